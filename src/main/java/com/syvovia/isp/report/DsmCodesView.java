/*
 * Presents a list of forms and, for a chosen form, its page images. showForms builds the list, and
 * LoadDsmFormsTask creates its buttons. Each button's OpenDsmFormAction fetches that form's page
 * list into pagesByFormId and then calls showPage. showPage gives the list to a DsmPageModel,
 * which requests page images and keys them in Storage as "dsmcodes_<id>_page<index>"; showPage
 * then reads the same Storage entry itself. Its "Back" callback calls showForms, whose own "Back"
 * calls routeByRole on the session service.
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

public class DsmCodesView {
    final MedicalHubApp host;
    final List<Map<String, Object>> forms;

    /**
     * Page lists per form id. Only OpenDsmFormAction fills it, fetching once per id; showPage
     * reads it. Nothing here removes entries.
     */
    final Map<Long, List<Map<String, Object>>> pagesByFormId = new HashMap<Long, List<Map<String, Object>>>();

    public DsmCodesView(MedicalHubApp host, List<Map<String, Object>> forms) {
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
        // LoadDsmFormsTask later makes one button per entry of forms and passes them, with cont1,
        // to the same d.a method.
        com.codename1.d.d.a(cont1, LoadDsmFormsTask.create(this, cont1), true);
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
     * Precondition: pagesByFormId must already hold a list for pageId, as OpenDsmFormAction
     * ensures. Otherwise pages is null, pages.size() throws a NullPointerException, and the
     * IOException handler below does not catch it.
     */
    public void showPage(long pageId, String formName, int pageIndex) {
        try {
            List<Map<String, Object>> pages = this.pagesByFormId.get(pageId);
            com.codename1.d.h label = new com.codename1.d.h(formName + " (" + pages.size() + " pages)", "spLabelLeft");
            com.codename1.o.g.f style = com.codename1.o.g.i.a().a("MultiLine1");

            u container = new u(new com.codename1.o.e.a());
            an toolbar = new an(true);
            container.a(toolbar);
            this.host.getIdentityService().addMenuItems(toolbar);
            toolbar.a("Container");
            com.codename1.o.r placeholder = com.codename1.o.r.a(t.a('\ue627', style).b(60, 60), false);
            // The model builds one image URL per page entry and puts the placeholder in each slot
            // it requests.
            DsmPageModel model = new DsmPageModel(this, pages, pageId, placeholder);
            com.codename1.d.b imageViewer = new com.codename1.d.b(model.loadImage(pageIndex));
            imageViewer.a(model);
            container.b("North", label);
            container.b("Center", imageViewer);
            container.d(new k_2("Back") {
                @Override
                public void a(com.codename1.o.b.a event) {
                    showForms();
                }
            });
            container.cc();
            // This is the same key DsmPageModel.loadImage uses, so a page stored by an earlier
            // load is read here. For example, pageId 42 with pageIndex 0 gives
            // "dsmcodes_42_page0".
            String filename = "dsmcodes_" + pageId + "_" + "page" + pageIndex;
            try (java.io.InputStream stored = Storage.getInstance().createInputStream(filename)) {
                imageViewer.a(com.codename1.o.r.a(stored));
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
