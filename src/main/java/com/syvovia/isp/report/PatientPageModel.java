/*
 * Holds image state for one page entry opened from PatientFormsView: one URL per image entry and
 * one slot per URL, filled on demand. loadImage puts the placeholder in a slot and starts a
 * request under a Storage name built from formId and pagesKey. LoadImageAction later replaces the
 * slot from Storage and fires a change event through loader, whose listeners are added and removed
 * by the a/b overrides taking com.codename1.o.b.d.
 */
package com.syvovia.isp.report;

import com.codename1.f.t;
import com.codename1.o.w;
import com.syvovia.isp.AppConstants;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import com.codename1.ui.util.EventDispatcher;

class PatientPageModel implements com.codename1.o.f.d {
    final PatientFormsView view;
    final List pages;
    final long pagesKey;
    final com.codename1.o.r placeholder;
    final long formId;

    /**
     * The runtime type is com.codename1.o.r[], so Java array rules allow only r instances to be
     * stored. A null slot means that image was never requested.
     */
    w[] images;

    private String[] imageUrls;

    EventDispatcher loader;

    private int selectedIndex;
    
    @Override
    public Object a(int index) {
        return loadImage(index);
    }
    
    public void onImageReady(w image) {
    }

    @Override
    public void c(Object item) {
        onImageReady((w) item);
    }

    public PatientPageModel(PatientFormsView view, List pages, long pagesKey, com.codename1.o.r placeholder, long formId) {
        this.view = view;
        this.pages = pages;
        this.pagesKey = pagesKey;
        this.placeholder = placeholder;
        this.formId = formId;

        this.imageUrls = new String[this.pages.size()];
        this.loader = new EventDispatcher();
        int index = 0;

        Map page;
        // The update clause runs after the body assigns page, so each URL uses the entry just
        // read. For example, pagesKey 42 and pageNo 3 give helpUrl +
        // "/rest/patientforms/getPageImage/42/3"; a missing pageNo becomes "null".
        for (Iterator it = this.pages.iterator(); it.hasNext(); this.imageUrls[index++] = AppConstants.helpUrl + "/rest/patientforms/getPageImage/" + this.pagesKey + "/" + page.get("pageNo")) {
            page = (Map) it.next();
        }

        this.images = new com.codename1.o.r[this.imageUrls.length];
    }

    /**
     * Only the first call for an index reaches t.a, because the slot is non-null afterwards. Later
     * calls return the placeholder until LoadImageAction stores the loaded image.
     */
    public w loadImage(int index) {
        if (this.images[index] == null) {
            this.images[index] = this.placeholder;
            // formId is included so that pages with the same pagesKey under different forms get
            // separate names. This must match what PatientFormsView.showPage reads.
            String filename = this.formId + "_" + this.pagesKey + "_" + "page" + index;
            t.a(this.imageUrls[index], filename, LoadImageAction.create(this, index, filename));
        }

        return this.images[index];
    }

    @Override
    public int a() {
        return this.imageUrls.length;
    }

    @Override
    public int b() {
        return this.selectedIndex;
    }

    @Override
    public void c(int index) {
        this.selectedIndex = index;
    }

    @Override
    public void a(com.codename1.o.b.d listener) {
        this.loader.addListener(listener);
    }

    @Override
    public void b(com.codename1.o.b.d listener) {
        this.loader.removeListener(listener);
    }

    @Override
    public void a(com.codename1.o.b.g listener) {
    }

    @Override
    public void b(com.codename1.o.b.g listener) {
    }

}
