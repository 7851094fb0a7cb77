package com.syvovia.isp;

import com.codename1.components.MultiButton;
import com.codename1.components.SpanButton;
import com.codename1.components.SpanLabel;
import com.codename1.ui.Button;
import com.codename1.ui.Command;
import com.codename1.ui.Component;
import com.codename1.ui.Container;
import com.codename1.ui.Dialog;
import com.codename1.ui.Display;
import com.codename1.ui.Form;
import com.codename1.ui.Label;
import com.codename1.ui.TextArea;
import com.codename1.ui.events.ActionEvent;
import com.syvovia.hubserver.HubServer;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Test-thread helpers: launch ISPStub under Robolectric and drive its forms on the Codename One EDT as a user would. */
final class AppDriver {
    /**
     * Collects the errors thrown on the EDT. The handler consumes each one so the app keeps
     * running, and waitFor fails on the first one. Nothing here ever clears the list.
     */
    static final List<Throwable> edtErrors = new ArrayList<>();

    private AppDriver() { }

    static ActivityController<ISPStub> launch() {
        System.setProperty("java.awt.headless", "false");
        ActivityController<ISPStub> controller = Robolectric.buildActivity(ISPStub.class).setup();
        Display.getInstance().addEdtErrorHandler(evt -> {
            edtErrors.add((Throwable) evt.getSource());
            evt.consume();
        });
        return controller;
    }

    /**
     * Runs the call inline when already on the EDT, otherwise waits for it there. Any failure
     * surfaces as an AssertionError carrying the cause.
     */
    static <T> T onEdt(Callable<T> call) {
        if (Display.getInstance().isEdt()) {
            try {
                return call.call();
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }
        AtomicReference<T> result = new AtomicReference<>();
        AtomicReference<Throwable> error = new AtomicReference<>();
        Display.getInstance().callSeriallyAndWait(() -> {
            try {
                result.set(call.call());
            } catch (Throwable t) {
                error.set(t);
            }
        });
        if (error.get() != null) {
            throw new AssertionError(error.get());
        }
        return result.get();
    }

    static void waitFor(String what, Callable<Boolean> condition) {
        // Gives up after 30 s, polling every 25 ms, and evaluates the condition on the EDT.
        long end = System.currentTimeMillis() + 30000;
        while (System.currentTimeMillis() < end) {
            // Checked before the condition, so an EDT error fails at once instead of ending in a
            // 30 s timeout.
            if (!edtErrors.isEmpty()) {
                throw new AssertionError("EDT error while waiting for " + what, edtErrors.get(0));
            }
            if (Boolean.TRUE.equals(onEdt(condition))) {
                return;
            }
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // describe() adds the form, its texts and the EDT's stack, which show where the app hangs.
        throw new AssertionError("Timed out waiting for " + what + " on " + describe());
    }

    static Form current() {
        return onEdt(() -> Display.getInstance().getCurrent());
    }

    /** The text a user reads on a component. */
    static String text(Component c) {
        if (c instanceof MultiButton) {
            MultiButton b = (MultiButton) c;
            // Reads as "line1|line2|line3", e.g. "Intake forms|Active|". A null line reads as
            // "null".
            return b.getTextLine1() + "|" + b.getTextLine2() + "|" + b.getTextLine3();
        }
        if (c instanceof SpanButton) {
            return ((SpanButton) c).getText();
        }
        if (c instanceof SpanLabel) {
            return ((SpanLabel) c).getText();
        }
        if (c instanceof Label) {
            return ((Label) c).getText();
        }
        if (c instanceof TextArea) {
            TextArea t = (TextArea) c;
            // An empty field reads as its hint, so find("Email Address") locates the field only
            // while it is still empty.
            return t.getText().isEmpty() ? t.getHint() : t.getText();
        }
        return null;
    }

    /** Every component of the showing form, dialogs and the side menu's commands included, in layout order. */
    static List<Component> components() {
        return onEdt(() -> {
            List<Component> out = new ArrayList<>();
            Form f = Display.getInstance().getCurrent();
            if (f != null) {
                Container root = f.getContentPane();
                // Climbs from the content pane to the root, so the toolbar and side menu are
                // collected too.
                while (root.getParent() != null) {
                    root = root.getParent();
                }
                collect(root, out);
            }
            return out;
        });
    }

    private static void collect(Container c, List<Component> out) {
        for (int i = 0; i < c.getComponentCount(); i++) {
            Component child = c.getComponentAt(i);
            out.add(child);
            // These composites are read whole by text(), so their inner labels are not listed a
            // second time.
            if (child instanceof Container && !(child instanceof MultiButton) && !(child instanceof SpanButton) && !(child instanceof SpanLabel)) {
                collect((Container) child, out);
            }
        }
    }

    static List<String> texts() {
        List<String> out = new ArrayList<>();
        for (Component c : components()) {
            String t = text(c);
            if (t != null && !t.trim().isEmpty()) {
                out.add(t);
            }
        }
        return out;
    }

    static boolean shows(String text) {
        for (String t : texts()) {
            if (t.contains(text)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Waits for the text to appear, then returns the first component in layout order whose text
     * contains it. Because this is a substring match, an earlier component that contains the text
     * wins.
     */
    static Component find(String text) {
        waitFor("\"" + text + "\"", () -> shows(text));
        for (Component c : components()) {
            String t = text(c);
            if (t != null && t.contains(text)) {
                return c;
            }
        }
        throw new AssertionError(text);
    }

    /** Taps a button, a span button or a multi button by its text; the tap runs later on the EDT, as a listener may block. */
    static void tap(String text) {
        Component c = find(text);
        // The tap is queued and not awaited. Pressing then releasing the button fires its action.
        Display.getInstance().callSerially(() -> {
            // A container with a lead component is pressed through that lead. The target must be a
            // Button.
            Component target = c instanceof Container && ((Container) c).getLeadComponent() != null ? ((Container) c).getLeadComponent() : c;
            ((Button) target).pressed();
            ((Button) target).released();
        });
    }

    static void type(String hint, String value) {
        TextArea field = (TextArea) find(hint);
        onEdt(() -> {
            field.setText(value);
            return null;
        });
    }

    /** Waits for a dialog with this title and answers it with the given button. */
    static String answer(String dialogTitle, String button) {
        waitFor("dialog " + dialogTitle, () -> Display.getInstance().getCurrent() instanceof Dialog
                && dialogTitle.equals(Display.getInstance().getCurrent().getTitle()));
        // The body is read before the tap, since the dialog closes afterwards.
        String body = String.join("\n", texts());
        tap(button);
        // A different dialog with another title also ends the wait.
        waitFor("dialog " + dialogTitle + " closed", () -> !(Display.getInstance().getCurrent() instanceof Dialog)
                || !dialogTitle.equals(Display.getInstance().getCurrent().getTitle()));
        return body;
    }

    static String describe() {
        StringBuilder edt = new StringBuilder();
        Thread.getAllStackTraces().forEach((t, stack) -> {
            // Only the thread named "EDT" is dumped.
            if (t.getName().equals("EDT")) {
                for (StackTraceElement e : stack) {
                    edt.append("\n  ").append(e);
                }
            }
        });
        return current() + " " + texts() + edt;
    }

    /** Presses the device's back key (the showing form's back command) once per screen, waiting for each screen's text. */
    static void back(String... screens) {
        for (String screen : screens) {
            // Goes back once per screen and waits for that screen's text before the next step, so
            // back("A", "B") goes back two screens.
            Form f = current();
            Command back = onEdt(f::getBackCommand);
            if (back == null) {
                throw new AssertionError("No back command on " + describe());
            }
            Display.getInstance().callSerially(() -> f.dispatchCommand(back, new ActionEvent(back, ActionEvent.Type.Command)));
            find(screen);
        }
    }

    /** Forgets what an earlier test class stored (Preferences, Storage), so the app starts as on a new phone. */
    static void forgetStored() {
        // Deletes only the plain files in ~/.cn1. listFiles() returns null when the folder is
        // absent, and the loop allows for that.
        File[] stored = new File(System.getProperty("user.home"), ".cn1").listFiles();
        for (int i = 0; stored != null && i < stored.length; i++) {
            stored[i].delete();
        }
    }

    /** Starts the hub's server stand-in with nothing stored on the phone, and points the app at it. */
    static HubServer serve() throws IOException {
        // Stored data is cleared before the server starts. Port 0 lets the server take any free
        // port.
        forgetStored();
        HubServer server = HubServer.start(0);
        AppConstants.helpUrl = server.url();
        return server;
    }

    /** Stops the server and forgets what the app stored, so the next test class starts as on a new phone. */
    static void stop(HubServer server) {
        server.stop();
        forgetStored();
    }

    /** Launches the app (after serve()), answers the first Connection Error and logs in on the login screen. */
    static void launchAndLogIn(String email, String password) {
        launch();
        answer("Connection Error", "OK");
        type("Email Address", email);
        type("Password", password);
        tap("Login");
    }

    /** The toasts the ToastBar holds now (shown or queued; they expire after 4 s), a copy; call on the EDT. */
    static List<com.codename1.components.ToastBar.Status> statuses() throws ReflectiveOperationException {
        java.lang.reflect.Field f = com.codename1.components.ToastBar.class.getDeclaredField("statuses");
        f.setAccessible(true);
        // A copy, so the caller can iterate while the ToastBar adds or removes entries.
        return new ArrayList<>((List<com.codename1.components.ToastBar.Status>) f.get(com.codename1.components.ToastBar.getInstance()));
    }

    /** The messages the ToastBar holds now. */
    static String toasts() {
        return onEdt(() -> {
            StringBuilder b = new StringBuilder();
            for (com.codename1.components.ToastBar.Status s : statuses()) {
                b.append(s.getMessage()).append('\n');
            }
            return b.toString();
        });
    }

    static void waitForToast(String text) {
        // Toasts expire after 4 s, so this must be called right after the action that raises one.
        waitFor("toast " + text, () -> toasts().contains(text));
    }

    /** Opens the side menu of the showing form and taps one of its commands. */
    static void menu(String command) {
        onEdt(() -> {
            // Opening the menu is awaited, so its commands are in the component tree before tap()
            // searches it.
            Display.getInstance().getCurrent().getToolbar().openSideMenu();
            return null;
        });
        tap(command);
    }

    /** Types the values into the showing form's text fields, in layout order. */
    static void fill(String... values) {
        // Waits until there are enough text areas. The values go into the first ones in layout
        // order, and any further fields are left as they are.
        waitFor("text fields", () -> components().stream().filter(c -> c instanceof TextArea).count() >= values.length);
        onEdt(() -> {
            int i = 0;
            for (Component c : components()) {
                if (c instanceof TextArea && i < values.length) {
                    ((TextArea) c).setText(values[i++]);
                }
            }
            return null;
        });
    }

    /** The showing form's component with this name (question screens name their inputs and the Next arrow). */
    static Component named(String name) {
        waitFor("component " + name, () -> components().stream().anyMatch(c -> name.equals(c.getName())));
        // The first component in layout order with this name wins.
        return components().stream().filter(c -> name.equals(c.getName())).findFirst().get();
    }

    /** Presses a button later on the EDT, as a user's tap does. */
    static void press(Component c) {
        Display.getInstance().callSerially(() -> {
            ((Button) c).pressed();
            ((Button) c).released();
        });
    }
}
