// Stand-in for the Android port's com.codename1.impl.android.AndroidImplementation: starting the context starts
// Codename One with the JavaSE port drawing into a 480x800 window; no pushes or services. The Codename One cloud that
// registers devices and receives their logs can't be had: the log goes to the console, so Log.sendLog has nothing to send
// (a crash still asks the cloud for a device key, which fails as a network error).
package com.codename1.impl.android;

import android.content.Context;
import com.codename1.io.Log;
import com.codename1.ui.Display;
import java.io.IOException;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import com.codename1.push.PushActionsProvider;
import com.codename1.push.PushCallback;

public class AndroidImplementation {
    public static void startContext(Context ctx) {
        if (!Display.isInitialized()) {
            System.setProperty("java.awt.headless", "false");
            JFrame[] frame = new JFrame[1];
            try {
                SwingUtilities.invokeAndWait(() -> {
                    frame[0] = new JFrame();
                    // Disposing on close makes the frame undisplayable, which ends the wait loop
                    // in StartApp.
                    frame[0].setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
                    frame[0].setSize(480, 800);
                });
                Display.init(frame[0].getContentPane());
                Log.install(new Log() {
                    @Override
                    protected void print(String text, int level) {
                        System.out.println(text);
                    }
                });
                SwingUtilities.invokeAndWait(() -> frame[0].setVisible(true));
            } catch (Exception ex) {
                throw new RuntimeException(ex);
            }
        }
    }

    public static void stopContext(Context ctx) { }

    public static void installNotificationActionCategories(PushActionsProvider provider) throws IOException { }

    public static void firePendingPushes(PushCallback callback, Context ctx) { }

    public static void writeServiceProperties(Context ctx) { }
}
