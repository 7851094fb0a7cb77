/*
 * Runs for a page button from LoadPagesTask. It parses that entry's id, fetches its image page
 * list from /rest/patientforms/pages/<id> once per id into pagesByFormId, and opens the first
 * image through showPage.
 */
package com.syvovia.isp.report;

import com.syvovia.isp.AppConstants;
import com.syvovia.isp.ui.RecordUtil;

import java.util.Map;

final class OpenPageAction implements com.codename1.o.b.b {
    private final PatientFormsView owner;

    private final Map formData;
    private final String pageName;
    private final String formName;
    private final long formId;

    private OpenPageAction(PatientFormsView owner, Map formData, String pageName, String formName, long formId) {
        this.owner = owner;

        this.formData = formData;
        this.pageName = pageName;
        this.formName = formName;
        this.formId = formId;
    }

    public static com.codename1.o.b.b create(PatientFormsView owner, Map formData, String pageName, String formName, long formId) {
        return new OpenPageAction(owner, formData, pageName, formName, formId);
    }

    @Override
    public void a(com.codename1.o.b.a event) {
        // This is the page entry's own id, not formId. It keys pagesByFormId and, together with
        // formId, the Storage names PatientPageModel uses.
        long pageId = Long.parseLong(RecordUtil.stripDecimalPart(String.valueOf(formData.get("id"))));
        // Page lists are fetched once per id; revisiting a page reuses the stored list.
        if (owner.pagesByFormId.get(pageId) == null)
            owner.pagesByFormId.put(pageId, owner.host.getNetworkService().getPatientList(AppConstants.helpUrl + "/rest/patientforms/pages/" + pageId));
        // Index 0 opens the first image, and formName and formId are passed on for the "Back"
        // callback.
        owner.showPage(pageId, pageName, formName, formId, 0);
    }
}
