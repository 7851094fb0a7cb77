/*
 * Logs in once as the patient who has not completed identification and drives question sessions
 * through text, date, choice, multi-choice, unit and number answers. It checks the answers and the
 * completion that the server stores for each session. The identification test ends on home, where
 * the medical history test starts, so tests run in name order. The medical history test also
 * changes an earlier answer, and once confirmed the change replaces the follow-up answers. The
 * last test checks RecordUtil lookups for ids of ten million and above and restores the seeded
 * records afterwards.
 */
package com.syvovia.isp;

import static com.syvovia.isp.AppDriver.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.codename1.ui.spinner.Picker;
import com.syvovia.hubserver.HubServer;
import com.syvovia.isp.ui.RecordUtil;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;

/** John has not completed identification: his question sessions, through every answerType. */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class QuestionSessionTest {
    static HubServer server;

    @Before
    public void logInAsJohnOnce() throws Exception {
        if (server == null) {
            server = AppDriver.serve();
            launchAndLogIn("john@hub.test", "patient2");
        }
    }

    @AfterClass
    public static void stopServerAndForget() {
        AppDriver.stop(server);
    }

    static String date() {
        // Reads the picker named dt on the EDT and formats it as yyyy-MM-dd.
        Picker p = (Picker) named("dt");
        return onEdt(() -> new SimpleDateFormat("yyyy-MM-dd").format(p.getDate()));
    }

    @Test
    public void a_identificationStartsAfterTheUpdateAndRunsToItsEnd() {
        find("Welcome! Let us get to know you.");
        press(named("next"));
        find("What is your full name?");
        press(named("next"));
        // Pressing next with an empty answer shows the blank text warning and stays on the
        // question.
        find("Ooops..blank text");
        assertTrue(shows("What is your full name?"));
        type("Type here", "John Smith");
        press(named("next"));
        find("What is your date of birth?");
        Picker p = (Picker) named("dt");
        // GregorianCalendar months start at 0, so (1990, 1, 3) is 3 February 1990, which is read
        // back as 1990-02-03 after going back.
        onEdt(() -> { p.setDate(new GregorianCalendar(1990, 1, 3).getTime()); return null; });
        press(named("next"));
        tap("Female");
        find("What is your phone number?");
        tap("Previous Screen");
        find("What is your gender?");
        // The chosen answer is marked by the selectedLinkButton UIID, while the other keeps
        // linkButton.
        assertEquals("selectedLinkButton", find("Female").getUIID());
        assertEquals("linkButton", find("Male").getUIID());
        back("What is your date of birth?");
        assertEquals("1990-02-03", date());
        press(named("next"));
        tap("Female");
        type("Type here", "555-0199");
        press(named("next"));
        find("Thank you for taking time");
        long s = server.latestSession(3, 1);
        // The server's answers for user 3's latest session of template 1, keyed by concept id.
        assertEquals("{102=John Smith, 103=1990-02-03, 105=Female, 107=555-0199}", server.answers(s).toString());
        assertTrue(server.completed(s));
        tap("Go Home");
        find("My Medical Notes");
    }

    @Test
    public void b_medicalHistoryChangesAnAnswerAndSwitchesTemplate() {
        tap("Medical History");
        find("Which of these have you been diagnosed with?");
        press(named("next"));
        find("Ooops..blank text");
        tap("Diabetes");
        tap("None of these");
        press(named("next"));
        find("What is your weight?");
        // Pressing next with no weight entered stores 70#kg, with value and unit joined by #.
        press(named("next"));
        tap("Yes");
        find("How many cigarettes a day?");
        press(named("next"));
        find("How would you rate your general health?");
        long s = server.latestSession(3, 2);
        waitFor("answers saved", () -> server.answers(s).size() == 4);
        assertEquals("{204=202,204,, 205=70#kg, 207=Yes, 209=10}", server.answers(s).toString());
        tap("Previous Screen");
        find("Do you smoke?");
        assertEquals("selectedLinkButton", find("Yes").getUIID());
        tap("No");
        // Keeping 'Yes' leaves the question and the stored answers unchanged.
        answer("New answer", "Keep 'Yes'");
        assertTrue(shows("Do you smoke?"));
        assertEquals("{204=202,204,, 205=70#kg, 207=Yes, 209=10}", server.answers(s).toString());
        tap("No");
        // Confirming 'No' drops 207=Yes and 209=10, and the session follows the No branch, saving
        // 208=No.
        assertTrue(answer("New answer", "Yes Use 'No'").contains("Previously you had selected 'Yes'"));
        tap("Fair");
        find("Next time we will ask about your family's health.");
        press(named("next"));
        find("Thank you for taking time");
        assertEquals("{204=202,204,, 205=70#kg, 208=No, 213=Fair}", server.answers(s).toString());
        assertTrue(server.completed(s));
    }

    @Test
    public void c_idsOfTenMillionAndMoreAreMatchedWhole() {
        List<Map<String, Object>> seeded = RecordUtil.records;
        Map<String, Object> record = new HashMap<>();
        // Ids are stored as doubles, and the lookup by the int 12345678 must match this record
        // exactly.
        record.put("id", 12345678.0);
        record.put("parentId", 10000000.0);
        RecordUtil.records = Arrays.asList(record);
        try {
            assertEquals(record, RecordUtil.findRecordById(12345678));
            assertEquals(10000000, RecordUtil.findParentId(12345678));
        } finally {
            // Restores the seeded records even when an assertion fails.
            RecordUtil.records = seeded;
        }
    }
}
