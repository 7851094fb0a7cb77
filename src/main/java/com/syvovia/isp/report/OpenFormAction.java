/*
 * Runs for a form button from LoadFormsTask. It parses the entry's id, makes sure
 * PatientFormsView.formPages holds that form's page list, and calls showPages with the form's
 * title and id.
 */
package com.syvovia.isp.report;

import com.syvovia.isp.AppConstants;
import com.syvovia.isp.ui.RecordUtil;

import java.util.Map;

final class OpenFormAction implements com.codename1.o.b.b {
    private final PatientFormsView owner;
    private final Map formData;
    private final String formName;

    private OpenFormAction(PatientFormsView owner, Map formData, String formName) {
        this.owner = owner;
        this.formData = formData;
        this.formName = formName;
    }

    public static com.codename1.o.b.b create(PatientFormsView owner, Map formData, String formName) {
        return new OpenFormAction(owner, formData, formName);
    }

    @Override
    public void a(com.codename1.o.b.a event) {
        long formId = Long.parseLong(RecordUtil.stripDecimalPart(String.valueOf(formData.get("id"))));
        // formPages caches only one form's list. Reopening the same id reuses it; any other id
        // refetches from /rest/patientforms/list/<id> and overwrites it. For example, opening 5, 5
        // and then 8 fetches twice.
        if (owner.formPages == null || owner.formPagesId != formId) {
            owner.formPages = owner.host.getNetworkService().getPatientList(AppConstants.helpUrl + "/rest/patientforms/list/" + formId);
            owner.formPagesId = formId;
        }
        owner.showPages(formName, formId);
    }
}
