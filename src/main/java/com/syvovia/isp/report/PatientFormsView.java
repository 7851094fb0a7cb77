/*
 * Presents patient forms on three levels, each level built in place by one method. showForms lists
 * the forms through LoadFormsTask, and each form's OpenFormAction loads formPages before calling
 * showPages. showPages lists those entries through LoadPagesTask, and each OpenPageAction loads an
 * image list into pagesByFormId before calling showPage. showPage gives that list to a
 * PatientPageModel, which fetches images into Storage. Each level's "Back" callback rebuilds the
 * level above, and the top level calls routeByRole.
 */
package com.syvovia.isp.report;

import com.codename1.o.an;
import com.codename1.o.k_2;
import com.codename1.o.t;
import com.codename1.o.u;
import com.syvovia.isp.MedicalHubApp;
import com.syvovia.isp.ui.RecordUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.codename1.io.Storage;

public class PatientFormsView {
    final MedicalHubApp host;
    final List<Map<String, Object>> forms;

    /**
     * The page list for the single form last opened. OpenFormAction sets it and formPagesId
     * together, and LoadPagesTask reads it.
     */
    List<Map<String, Object>> formPages;
    // id the cached formPages list was loaded for
    long formPagesId;
    /**
     * Keyed by the page entry id parsed in OpenPageAction. Each list is fetched once and never
     * removed here.
     */
    final Map<Long, List<Map<String, Object>>> pagesByFormId = new HashMap<Long, List<Map<String, Object>>>();

    public PatientFormsView(MedicalHubApp host, List<Map<String, Object>> forms) {
        this.host = host;
        this.forms = forms;
    }

    public void showForms() {
        u form = new u(com.codename1.o.e.a.a());
        an toolbar = new an(true);
        form.a(toolbar);
        host.getIdentityService().addMenuItems(toolbar);
        toolbar.a("Container");
        com.codename1.o.n cont = new com.codename1.o.n(new com.codename1.o.e.b(2));
        com.codename1.o.n footer = new com.codename1.o.n(new com.codename1.o.e.b(2));
        com.codename1.o.g.f footerStyle = com.codename1.o.g.i.a().a("MultiLine1");
        t.a('\ue416', footerStyle);
        com.codename1.o.n cont1 = new com.codename1.o.n(new com.codename1.o.e.b(2));
        // LoadFormsTask later makes one button per entry of forms and passes them, with cont1, to
        // the same d.a method.
        com.codename1.d.d.a(cont1, LoadFormsTask.create(this, cont1), true);
        cont.n(new com.codename1.d.h("Patient Forms", "spLabel"));
        cont.n(RecordUtil.createSeparator());
        cont.n(RecordUtil.wrapInGridFour(cont1));
        cont.n(footer);
        form.a((Object) "Center", (com.codename1.o.l) RecordUtil.wrapInGridFour(cont));
        form.d(new k_2("Back") {
            @Override
            public void a(com.codename1.o.b.a event) {
                host.getSessionService().routeByRole();
            }
        });
        form.cc();
    }

    /**
     * Expects formPages to hold the list for formId, as OpenFormAction sets before calling.
     * showPage's "Back" calls this again with the same arguments and reuses that list.
     */
    public void showPages(String formName, long formId) {
        u form = new u(com.codename1.o.e.a.a());
        an toolbar = new an(true);
        form.a(toolbar);
        this.host.getIdentityService().addMenuItems(toolbar);
        toolbar.a("Container");
        com.codename1.o.n cont = new com.codename1.o.n(new com.codename1.o.e.b(2));
        com.codename1.o.n footer = new com.codename1.o.n(new com.codename1.o.e.b(2));
        com.codename1.o.g.f style = com.codename1.o.g.i.a().a("MultiLine1");
        t.a('\ue416', style);
        com.codename1.o.n cont1 = new com.codename1.o.n(new com.codename1.o.e.b(2));
        // LoadPagesTask receives formName and formId so that every OpenPageAction it creates can
        // route "Back" to this method.
        com.codename1.d.d.a(cont1, LoadPagesTask.create(this, cont1, formName, formId), true);
        cont.n(new com.codename1.d.h("Patient Forms - " + formName, "spLabel"));
        cont.n(RecordUtil.createSeparator());
        cont.n(RecordUtil.wrapInGridFour(cont1));
        cont.n(footer);
        form.a((Object) "Center", (com.codename1.o.l) RecordUtil.wrapInGridFour(cont));
        form.d(new k_2("Back") {
            @Override
            public void a(com.codename1.o.b.a event) {
                showForms();
            }
        });
        form.cc();
    }

    /**
     * Precondition: pagesByFormId must hold a list for pageId, as OpenPageAction ensures.
     * Otherwise pages.size() throws a NullPointerException, which the IOException handler does not
     * catch.
     */
    public void showPage(long pageId, String pageName, String formName, long formId, int pageIndex) {
        try {
            List<Map<String, Object>> pages = this.pagesByFormId.get(Long.valueOf(pageId));
            com.codename1.d.h label = new com.codename1.d.h(pageName + " (" + pages.size() + " pages)", "spLabelLeft");
            com.codename1.o.g.f style = com.codename1.o.g.i.a().a("MultiLine1");

            u container = new u(new com.codename1.o.e.a());
            an toolbar = new an(true);
            container.a(toolbar);
            this.host.getIdentityService().addMenuItems(toolbar);
            toolbar.a("Container");
            com.codename1.o.r placeholder = com.codename1.o.r.a(t.a('\ue627', style).b(60, 60), false);
            // pageId becomes the model's pagesKey, which appears in both the image URLs and the
            // Storage names.
            PatientPageModel model = new PatientPageModel(this, pages, pageId, placeholder, formId);
            com.codename1.d.b imageViewer = new com.codename1.d.b(model.loadImage(pageIndex));
            imageViewer.a(model);
            container.b("North", label);
            container.b("Center", imageViewer);
            container.d(new k_2("Back") {
                @Override
                public void a(com.codename1.o.b.a event) {
                    showPages(formName, formId);
                }
            });
            container.cc();
            // This must match PatientPageModel.loadImage's key: formId 7, pageId 42 and index 0
            // give "7_42_page0", so an image stored earlier is read here.
            String filename = formId + "_" + pageId + "_" + "page" + pageIndex;
            try (java.io.InputStream stored = Storage.getInstance().createInputStream(filename)) {
                imageViewer.a(com.codename1.o.r.a(stored));
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

}
