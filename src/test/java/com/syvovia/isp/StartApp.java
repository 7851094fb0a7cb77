package com.syvovia.isp;

import com.syvovia.hubserver.HubServer;
import java.awt.Frame;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app's start (README): the hub's server stand-in, then ISPStub in Robolectric, until its window is closed. */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void run() throws Exception {
        HubServer server = HubServer.start(0);
        AppConstants.helpUrl = server.url();
        AppDriver.launch();
        // Runs until every AWT frame is closed; the stub's frame is disposed when its window
        // closes.
        while (Arrays.stream(Frame.getFrames()).anyMatch(Frame::isDisplayable)) {
            Thread.sleep(500);
        }
        server.stop();
    }
}
