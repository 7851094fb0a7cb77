/*
 * As the physician, checks that the home tabs and the three af components select each other. It
 * then walks from Patients to assessments, sessions and responses and back. It also checks that a
 * session opened through a direct REST call is listed as Not Completed with no answers. Login
 * happens once and @Before waits for Knowledge Base, so each test must end there, and tests run in
 * name order. shows waits for each given text in turn, and listed rows read as their texts joined
 * by |.
 */
package com.syvovia.isp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.codename1.o.af;
import com.codename1.ui.Component;
import com.codename1.ui.Display;
import com.codename1.ui.Tabs;
import com.syvovia.hubserver.HubServer;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;

/** Issue 6: the physician home and the patient reports, driven as the seeded physician. */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class PatientReportTest {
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

    static void shows(String... texts) {
        for (String t : texts) {
            AppDriver.find(t);
        }
    }

    @Test
    public void a_homeTabsAndRadioBarFollowEachOther() {
        List<af> bar = new ArrayList<>();
        // A one-slot array, so the lambdas below can read the Tabs found in the loop.
        Tabs[] tabs = new Tabs[1];
        for (Component c : AppDriver.components()) {
            if (c instanceof af) bar.add((af) c);
            if (c instanceof Tabs) tabs[0] = (Tabs) c;
        }
        assertEquals(3, bar.size());
        assertEquals(3, (int) AppDriver.onEdt(() -> tabs[0].getTabCount()));
        assertTrue(AppDriver.onEdt(() -> bar.get(0).isSelected()));
        for (int i : new int[] {1, 2, 0}) {
            af rb = bar.get(i);
            // Press and release run on the EDT, and the af at position i must bring tab i forward.
            Display.getInstance().callSerially(() -> { rb.pressed(); rb.released(); });
            AppDriver.waitFor("tab " + i, () -> tabs[0].getSelectedIndex() == i);
        }
        for (int i : new int[] {2, 1, 0}) {
            // The reverse direction: selecting tab i in code must select af i.
            AppDriver.onEdt(() -> { tabs[0].setSelectedIndex(i); return null; });
            AppDriver.waitFor("radio " + i, () -> bar.get(i).isSelected());
        }
    }

    @Test
    public void b_walkDownToResponsesAndBackUp() {
        AppDriver.tap("Patients");
        shows("Jane Doe|Invited 02 Mar 2024|2 assessment(s)", "John Smith|Not invited|1 assessment(s)");
        AppDriver.tap("Jane Doe");
        shows("Patient Assessments", "Mood check|Last attempted 01 Mar 2024|Attemped 1 sessions(s)", "Sleep diary|Not Attempted|Attemped 0 sessions(s)");
        AppDriver.tap("Mood check");
        shows("Mood check -Patient Responses", "Session 1|Completed 06 Mar 2024|");
        AppDriver.tap("Session 1|");
        shows("Mood check Session 1 - Responses");
        assertEquals(Arrays.asList("Mood check Session 1 - Responses", "Last Attempted 06 Mar 2024.",
                "Little interest or pleasure in doing things|Several days|", "Feeling down, depressed or hopeless|Not at all|"), AppDriver.texts().subList(0, 4));
        AppDriver.back("Session 1|", "Sleep diary|", "John Smith|", "Knowledge Base");
        // No exception reached the EDT while walking the screens.
        assertEquals(0, AppDriver.edtErrors.size());
    }

    @Test
    public void c_anOpenSessionIsNotCompletedAndHasNoAnswers() throws Exception {
        // Creates a session for user 3 and template 3 outside the app, using the second patient's
        // Basic credentials. The response body is the new session id.
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + "/rest/patient/createNewSession?userId=3&templateId=3").openConnection();
        c.setRequestProperty("Authorization", "Basic " + Base64.getEncoder().encodeToString("john@hub.test:patient2".getBytes()));
        long session = Long.parseLong(new String(c.getInputStream().readAllBytes()));
        AppDriver.tap("Patients");
        AppDriver.tap("John Smith");
        AppDriver.tap("Mood check|Last attempted 06 Mar 2024|Attemped 1 sessions(s)");
        AppDriver.tap("Session 1|Not Completed|");
        AppDriver.find("Session 1 - Responses");
        // The open session's Last Attempted line carries today's date in the English dd MMM yyyy
        // format.
        String today = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(new Date());
        // Only the two heading lines appear, so no answers are listed for an open session.
        assertEquals(Arrays.asList("Mood check Session 1 - Responses", "Last Attempted " + today + "."), AppDriver.texts());
        // The responses screen asked for exactly this session's data once.
        assertEquals(1, server.hits("/rest/patient/getPatientData/3/" + session));
        AppDriver.back("Session 1|", "Mood check|", "John Smith|", "Knowledge Base");
    }
}
