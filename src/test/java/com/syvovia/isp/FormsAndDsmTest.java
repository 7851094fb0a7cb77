/*
 * Drives the physician's Assessment Forms and Knowledge Base screens against a local HubServer,
 * checking list texts, page counts, the page images in the ImageViewer and how often each endpoint
 * is hit. The server is started and the physician logged in only once, so every test must end back
 * on the home screen that @Before waits for. Tests run in name order, and server hit counts add up
 * across them. viewer finds the ImageViewer on screen, showsImage polls until it holds a loaded
 * page of a given colour, and next posts a right key to turn the page.
 */
package com.syvovia.isp;

import static org.junit.Assert.assertEquals;

import com.codename1.components.ImageViewer;
import com.codename1.ui.Component;
import com.codename1.ui.Display;
import com.syvovia.hubserver.HubServer;
import java.util.Arrays;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;

/** Issue 7: Assessment Forms and the DSM Knowledge Base, their page images in the viewer, driven as the seeded physician. */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class FormsAndDsmTest {
    static HubServer server;

    @Before
    public void logIn() throws Exception {
        if (server == null) {
            server = AppDriver.serve();
            AppDriver.launchAndLogIn("dr.house@hub.test", "doctor1");
        }
        AppDriver.find("Knowledge Base");
    }

    @AfterClass
    public static void stop() {
        AppDriver.stop(server);
    }

    static ImageViewer viewer() {
        for (Component c : AppDriver.components()) {
            if (c instanceof ImageViewer) return (ImageViewer) c;
        }
        return null;
    }

    /** Waits until the viewer shows page index with the server's colour for it (the placeholder is 60x60). */
    static void showsImage(int index, int rgb) {
        // A page counts as shown only when all of these hold: the selected index matches, the
        // image is 150 wide rather than the 60-wide placeholder, and the first pixel equals the
        // expected colour once alpha is masked off by 0xffffff.
        AppDriver.waitFor("image " + index, () -> {
            ImageViewer v = viewer();
            return v != null && v.getImageList().getSelectedIndex() == index && v.getImage().getWidth() == 150 && (v.getImage().getRGB()[0] & 0xffffff) == rgb;
        });
    }

    static void next() {
        ImageViewer v = viewer();
        // The viewer is looked up on the calling thread, then the key release runs on the EDT
        // through callSerially.
        Display.getInstance().callSerially(() -> v.keyReleased(Display.getInstance().getKeyCode(Display.GAME_RIGHT)));
    }

    @Test
    public void a_formPagesAndTheirImages() {
        AppDriver.tap("Assessment Forms");
        AppDriver.find("Discharge forms|Active|");
        assertEquals(Arrays.asList("Patient Forms", "Intake forms|Active|", "Discharge forms|Active|"), AppDriver.texts());
        AppDriver.tap("Intake forms");
        AppDriver.find("Patient Forms - Intake forms");
        assertEquals(Arrays.asList("Patient Forms - Intake forms", "Consent form|Consent to treatment|", "Insurance details|Insurer and policy number|"), AppDriver.texts());
        // While image requests are answered with 404, the viewer keeps the 60-wide placeholder.
        // The wait below confirms that both pages of form 11 were still requested.
        server.breakPath("/rest/patientforms/getPageImage/", 404, "Not found");
        AppDriver.tap("Consent form");
        AppDriver.find("Consent form (2 pages)");
        AppDriver.waitFor("both images asked for", () -> server.hits("/rest/patientforms/getPageImage/11/") == 2);
        assertEquals(60, (int) AppDriver.onEdt(() -> viewer().getImage().getWidth()));
        server.breakPath("/rest/patientforms/getPageImage/", 0, null);
        AppDriver.back("Insurance details|");
        AppDriver.tap("Consent form");
        showsImage(0, 0xf5e6c8);
        next();
        showsImage(1, 0xe8d5b0);
        AppDriver.back("Insurance details|", "Discharge forms|");
        AppDriver.tap("Intake forms");
        AppDriver.tap("Insurance details");
        AppDriver.find("Insurance details (1 pages)");
        showsImage(0, 0xd8ecf3);
        // Each count is 1 although the consent form was opened twice, so reopening a form reuses
        // its page list instead of asking the server again.
        assertEquals(Arrays.asList(1, 1, 1), Arrays.asList(server.hits("/rest/patientforms/list/1"),
                server.hits("/rest/patientforms/pages/11"), server.hits("/rest/patientforms/pages/12")));
        AppDriver.back("Consent form|", "Intake forms|", "Knowledge Base");
        assertEquals(0, AppDriver.edtErrors.size());
    }

    @Test
    public void b_dsmCodeFormsAndTheirImages() {
        AppDriver.tap("Knowledge Base");
        AppDriver.find("Anxiety disorders|Active|");
        assertEquals(Arrays.asList("Patient Forms", "Depressive disorders|Active|", "Anxiety disorders|Active|"), AppDriver.texts());
        AppDriver.tap("Depressive disorders");
        AppDriver.find("Depressive disorders (2 pages)");
        showsImage(0, 0xf3d9d9);
        next();
        showsImage(1, 0xf0e0c0);
        AppDriver.back("Anxiety disorders|");
        AppDriver.tap("Depressive disorders");
        showsImage(0, 0xf3d9d9);
        assertEquals(1, server.hits("/rest/dsmcodes/pages/1"));
        AppDriver.back("Anxiety disorders|", "Knowledge Base");
        assertEquals(0, AppDriver.edtErrors.size());
    }
}
