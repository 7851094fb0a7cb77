// Stand-in for com.codename1.ui.Dialog (renamed o.p): a Form type that holds the real Dialog the framework made.
package com.codename1.o;

import com.codename1.ui.Dialog;

public class p extends u {
    public final Dialog real;

    /**
     * Inherited Form methods act on this wrapper, not on the real Dialog.
     */
    public p(Dialog real) { this.real = real; }

    public static boolean a(String title, String text, String okCommand, String cancelCommand) {
        return Dialog.show(title, text, okCommand, cancelCommand);
    }

    public void cc() { real.show(); }
    public void cd() { real.showModeless(); }
    public void ce() { real.dispose(); }
}
