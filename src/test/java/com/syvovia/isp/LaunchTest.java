/*
 * Launches with nothing stored and a help URL that no server listens on. It expects a Connection
 * Error mentioning a networking error, then the login screen with its fields and no EDT errors.
 */
package com.syvovia.isp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.net.ServerSocket;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    @Test
    public void withNothingStoredTheLoginScreenFollowsTheConnectionError() throws Exception {
        // Port 0 picks a free port, and closing the socket when the try ends leaves that port
        // closed.
        try (ServerSocket closed = new ServerSocket(0)) {
            AppConstants.helpUrl = "http://127.0.0.1:" + closed.getLocalPort();
        }
        AppDriver.forgetStored();
        ISPStub activity = AppDriver.launch().get();
        assertEquals("com.syvovia.isp", activity.getPackageName());
        String message = AppDriver.answer("Connection Error", "OK");
        assertTrue(message, message.contains("networking error"));
        AppDriver.find("Login");
        for (String text : new String[] {"Email Address", "Password", "Login", "Forgot password"}) {
            assertTrue(text, AppDriver.shows(text));
        }
        assertEquals(0, AppDriver.edtErrors.size());
    }
}
