/*
 * Turns DsmCodesView.forms into buttons, one per entry. Each is titled by the entry's "title",
 * wired to an OpenDsmFormAction and given the text "Active" via d. The array goes to
 * com.codename1.d.d.a together with the container.
 */
package com.syvovia.isp.report;

import java.util.Map;

final class LoadDsmFormsTask implements Runnable {
    private final DsmCodesView owner;
    private final com.codename1.o.n container;

    private LoadDsmFormsTask(DsmCodesView owner, com.codename1.o.n container) {
        this.owner = owner;
        this.container = container;
    }

    public static Runnable create(DsmCodesView owner, com.codename1.o.n container) {
        return new LoadDsmFormsTask(owner, container);
    }

    @Override
    public void run() {
        com.codename1.d.f[] buttons = new com.codename1.d.f[owner.forms.size()];

        Map viewPatientFormsCommand;
        int i;
        for (i = 0; i < buttons.length; ++i) {
            viewPatientFormsCommand = (Map) this.owner.forms.get(i);
            // One null entry discards every button built so far and passes an empty array instead.
            if (viewPatientFormsCommand == null) {
                com.codename1.d.d.a(this.container, new com.codename1.o.l[0], false);
                return;
            }

            String formName = (String) viewPatientFormsCommand.get("title");
            com.codename1.d.f button = new com.codename1.d.f(formName);
            button.a(OpenDsmFormAction.create(this.owner, viewPatientFormsCommand, formName));
            button.d("" + "Active");
            buttons[i] = button;
        }

        // Here i equals the number of forms, so the flag is true only above 10: 11 forms give
        // true, 10 give false.
        com.codename1.d.d.a(container, buttons, i > 10);
    }
}
