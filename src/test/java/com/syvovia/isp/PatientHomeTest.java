/*
 * Logs in once as the patient whose identification is complete and exercises the home screen. It
 * covers the tab radio buttons and a swipe, Background Info restarting identification, Medical
 * History resuming an open session, and My Assessments listing and starting assignments. @Before
 * waits for My Medical Notes, so every test must end on home. Tests run in name order against one
 * server whose hit counts add up, and AppConstants.mode is checked as 1, 2 and 3 after the three
 * entry points.
 */
package com.syvovia.isp;

import static com.syvovia.isp.AppDriver.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.codename1.io.Storage;
import com.codename1.ui.Component;
import com.codename1.ui.Display;
import com.codename1.ui.Form;
import com.codename1.ui.RadioButton;
import com.codename1.ui.Tabs;
import com.syvovia.hubserver.HubServer;
import java.util.List;
import java.util.stream.Collectors;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;

/** Jane's home: its tabs, starting and resuming her sessions, and her assessments. */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class PatientHomeTest {
    static HubServer server;

    @Before
    public void logInAsJaneOnce() throws Exception {
        if (server == null) {
            server = AppDriver.serve();
            launchAndLogIn("jane@hub.test", "patient1");
        }
        find("My Medical Notes");
    }

    @AfterClass
    public static void stopServerAndForget() {
        AppDriver.stop(server);
    }

    @Test
    public void a_eachRadioButtonShowsItsTabAndASwipeMarksIt() {
        List<Component> all = components();
        Tabs tabs = (Tabs) all.stream().filter(c -> c instanceof Tabs).findFirst().get();
        List<Component> radios = all.stream().filter(c -> c instanceof RadioButton).collect(Collectors.toList());
        // Pressing out of order (1, 3, 2, 0) shows that each radio button selects its own tab,
        // taking the radio buttons to come in tab order.
        for (int i : new int[] {1, 3, 2, 0}) {
            press(radios.get(i));
            waitFor("tab " + i, () -> tabs.getSelectedIndex() == i && ((RadioButton) radios.get(i)).isSelected());
        }
        Display.getInstance().callSerially(() -> {
            Form f = Display.getInstance().getCurrent();
            // A synthetic left swipe on the EDT: press 40 px inside the right edge at mid height,
            // drag left in ten 30 px steps, then release 300 px left. This moves from tab 0, the
            // last one pressed, to tab 1.
            int x = tabs.getAbsoluteX() + tabs.getWidth() - 40, y = tabs.getAbsoluteY() + tabs.getHeight() / 2;
            f.pointerPressed(x, y);
            for (int i = 1; i <= 10; i++) {
                f.pointerDragged(x - 30 * i, y);
            }
            f.pointerReleased(x - 300, y);
        });
        waitFor("swiped to tab 1", () -> tabs.getSelectedIndex() == 1 && ((RadioButton) radios.get(1)).isSelected());
        tap("My Medical Notes");
        find("No results available");
    }

    @Test
    public void b_backgroundInfoStartsIdentificationAfreshAndBackLeadsHome() {
        tap("Background Info");
        find("Welcome! Let us get to know you.");
        assertEquals(1, AppConstants.mode);
        back("My Medical Notes");
    }

    @Test
    public void c_medicalHistoryResumesTheOpenSessionWithTheServersAnswers() {
        tap("Medical History");
        find("It looks like you didn't complete the last session.");
        back("My Medical Notes");
        tap("Medical History");
        tap("Continue with last session");
        find("What is your weight?");
        // Storage holds the open session's answers from the server, keyed by concept field, and
        // the ids print as doubles.
        assertEquals("[{concept_field_id=204.0, content=202,204,}, {concept_field_id=205.0, content=72#kg}]",
                String.valueOf(onEdt(() -> Storage.getInstance().readObject("iha6_PATIENT_DATA"))));
        assertEquals(2, AppConstants.mode);
        back("My Medical Notes");
    }

    @Test
    public void d_myAssessmentsListsAndStartsTheAssignedOnes() {
        tap("My Assessments");
        find("Below is a list of assessments assigned to you.");
        // Exactly two numbered entries are expected: a third one, starting with 3., must not
        // appear.
        waitFor("the numbered list", () -> texts().toString().contains("1. Mood check|Two questions about your mood|01 Mar 2024, New, "
                + "2. Sleep diary|Draft: not closed yet|03 Mar 2024") && !shows("3. "));
        tap("Sleep diary");
        find("How did you sleep last night?");
        press(named("next"));
        answer("End of questions", "Ok");
        // Pressing next on the unclosed draft shows End of questions, and the server records an
        // error naming concept 501 while the question stays on screen.
        waitFor("the open field reported", () -> server.errorMessages().contains("Concept ID 501 not closed"));
        assertTrue(shows("How did you sleep last night?"));
        back("My Medical Notes");
        tap("My Assessments");
        find("Below is a list of assessments assigned to you.");
        back("My Medical Notes");
        tap("My Assessments");
        tap("Mood check");
        find("Over the last 2 weeks, how often have you been bothered by the following?");
        assertEquals(3, AppConstants.mode);
        // My Assessments was opened three times, but the assignments were fetched only once.
        assertEquals(1, server.hits("/rest/patient/getPatientAssessments/"));
    }
}
