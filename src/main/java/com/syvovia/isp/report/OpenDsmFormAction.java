/*
 * Runs for a form button from LoadDsmFormsTask. It parses the entry's id, fetches the page list
 * from /rest/dsmcodes/pages/<id> only when pagesByFormId has none for that id, and then opens the
 * first page through showPage.
 */
package com.syvovia.isp.report;

import com.syvovia.isp.AppConstants;
import com.syvovia.isp.ui.RecordUtil;

import java.util.Map;

final class OpenDsmFormAction implements com.codename1.o.b.b {
    private final DsmCodesView owner;
    private final Map formData;
    private final String formName;

    private OpenDsmFormAction(DsmCodesView owner, Map formData, String formName) {
        this.owner = owner;
        this.formData = formData;
        this.formName = formName;
    }

    public static com.codename1.o.b.b create(DsmCodesView owner, Map formData, String formName) {
        return new OpenDsmFormAction(owner, formData, formName);
    }

    @Override
    public void a(com.codename1.o.b.a event) {
        // The id is turned into a String and passed through stripDecimalPart. Long.parseLong then
        // throws NumberFormatException unless the result is an optional sign followed by digits.
        long formId = Long.parseLong(RecordUtil.stripDecimalPart(String.valueOf(formData.get("id"))));
        if (owner.pagesByFormId.get(formId) == null)
            owner.pagesByFormId.put(formId, owner.host.getNetworkService().getPatientList(AppConstants.helpUrl + "/rest/dsmcodes/pages/" + formId));
        // Index 0 means the view always opens at the form's first page.
        owner.showPage(formId, formName, 0);
    }
}
