/*
 * Builds one button per entry of PatientFormsView.formPages, labelled by its "name" and given its
 * "shortDesc" through d. Each button gets an OpenPageAction that carries formName and formId, so
 * the page view's "Back" can rebuild this same list.
 */
package com.syvovia.isp.report;

import java.util.Map;

final class LoadPagesTask implements Runnable {
    private final PatientFormsView owner;
    private final com.codename1.o.n container;
    private final String formName;
    private final long formId;

    private LoadPagesTask(PatientFormsView owner, com.codename1.o.n container, String formName, long formId) {
        this.owner = owner;
        this.container = container;
        this.formName = formName;
        this.formId = formId;
    }

    public static Runnable create(PatientFormsView owner, com.codename1.o.n container, String formName, long formId) {
        return new LoadPagesTask(owner, container, formName, formId);
    }

    @Override
    public void run() {
        // Reads formPages, which OpenFormAction sets just before calling showPages; it must be
        // non-null when this runs.
        com.codename1.d.f[] buttons = new com.codename1.d.f[owner.formPages.size()];


        Map viewPatientFormsCommand;
        int i;
        for (i = 0; i < buttons.length; ++i) {
            viewPatientFormsCommand = (Map) owner.formPages.get(i);
            // One null entry discards every button built so far and passes an empty array instead.
            if (viewPatientFormsCommand == null) {
                com.codename1.d.d.a(this.container, new com.codename1.o.l[0], false);
                return;
            }

            String pageName = (String) viewPatientFormsCommand.get("name");


            com.codename1.d.f button = new com.codename1.d.f(pageName);
            button.a(OpenPageAction.create(owner, viewPatientFormsCommand, pageName, formName, formId));
            // String concatenation turns a missing shortDesc into the text "null".
            button.d(viewPatientFormsCommand.get("shortDesc") + "");
            buttons[i] = button;
        }

        // Here i equals the number of pages, so the flag is true only above 10: 11 pages give
        // true, 10 give false.
        com.codename1.d.d.a(container, buttons, i > 10);
    }
}
