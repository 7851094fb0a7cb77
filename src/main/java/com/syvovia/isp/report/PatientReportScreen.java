/*
 * Drives a four-level drill-down over patient records: the patient list, one patient's
 * assessments, one assessment's sessions, and one session's question-and-answer responses. Each
 * show method builds a fresh screen whose row-building Runnable reads one list field. A row's
 * click handler first fetches the next level's records from the network service into the matching
 * field (assessments, sessions or patientData), then calls the next show method, which reads that
 * field. Back handlers call the previous show method with ids carried in their parameters and do
 * not refetch, so rows are rebuilt from whatever the field still holds. The patient list alone
 * comes from the constructor.
 */
package com.syvovia.isp.report;

import com.codename1.o.an;
import com.codename1.o.k_2;
import com.codename1.o.t;
import com.codename1.o.u;
import com.syvovia.isp.AppConstants;
import com.syvovia.isp.MedicalHubApp;
import com.syvovia.isp.ui.RecordUtil;

import java.util.List;
import java.util.Map;

public class PatientReportScreen {

    final MedicalHubApp app;
    /**
     * Fixed at construction and read by showPatientList for the keys name, invited,
     * lastReminderDateFormatted, id and assessmentCount.
     */
    final List<Map<String, Object>> patients;
    /**
     * Each is assigned by a click handler just before the matching show method is called, and is
     * read inside that screen's Runnable; none is set in the constructor, so calling
     * showAssessments, showSessions or showPatientData before its fetch sizes the row array from a
     * null list and fails.
     */
    List<Map<String, Object>> assessments, sessions, patientData;

    public PatientReportScreen(MedicalHubApp app, List<Map<String, Object>> patients) {
        this.app = app;
        this.patients = patients;
    }

    /**
     * Builds the list from the patients passed to the constructor. Back here calls the session
     * service's routeByRole instead of another screen in this class.
     */
    public void showPatientList() {
        u f = new u(com.codename1.o.e.a.a());
        an toolbar = new an(true);
        f.a(toolbar);
        app.getIdentityService().addMenuItems(toolbar);
        toolbar.a("Container");
        com.codename1.o.n content = new com.codename1.o.n(new com.codename1.o.e.b(2));
        com.codename1.o.n cnt = new com.codename1.o.n(new com.codename1.o.e.b(2));
        t.a('\ue416', com.codename1.o.g.i.a().a("MultiLine1"));
        final com.codename1.o.n resultList = new com.codename1.o.n(new com.codename1.o.e.b(2));
        // patients is read inside the Runnable, so its contents when the Runnable runs decide the
        // rows, not its contents when this method was called.
        com.codename1.d.d.a(resultList, new Runnable() {
            @Override
            public void run() {
                com.codename1.d.f[] cmps = new com.codename1.d.f[patients.size()];
                int i;
                for (i = 0; i < cmps.length; i++) {
                    final Map map = patients.get(i);
                    // A null entry abandons the whole list: rows already built are dropped, and an
                    // empty component array with false is passed for resultList instead.
                    if (map == null) {
                        com.codename1.d.d.a(resultList, new com.codename1.o.l[0], false);
                        return;
                    }
                    final String patientName = (String) map.get("name");
                    // Boolean.valueOf on the string form is true only for the text true in any
                    // letter case, so a missing key (which becomes the string null) or any other
                    // value shows Not invited.
                    boolean invited = Boolean.valueOf(String.valueOf(map.get("invited")));
                    com.codename1.d.f comp = new com.codename1.d.f(patientName);
                    comp.a(new com.codename1.o.b.b() {
                        @Override
                        public void a(com.codename1.o.b.a ev) {

                            // The id is parsed inside the click handler, not while rows are built,
                            // so text that Long.parseLong rejects throws only when that row is
                            // clicked; the text first passes through RecordUtil.stripDecimalPart.
                            final long userId = Long.parseLong(RecordUtil.stripDecimalPart(String.valueOf(map.get("id"))));
                            // The fetch must assign assessments before showAssessments runs, since
                            // its Runnable reads the field; for id 42 the URL ends in
                            // /rest/patient/getPatientAssessments/42.
                            assessments = app.getNetworkService().getPatientList(AppConstants.helpUrl + "/rest/patient/getPatientAssessments/" + userId);
                            showAssessments(patientName, userId);
                        }

                    });
                    if (invited) {
                        comp.d("Invited " + map.get("lastReminderDateFormatted"));
                    } else {
                        comp.d("Not invited");
                    }
                    comp.e(RecordUtil.stripDecimalPart(String.valueOf(map.get("assessmentCount"))) + " assessment(s)");
                    cmps[i] = comp;
                }
                // The loop leaves i equal to the row count, so the flag is true only past ten
                // rows: 11 patients pass true, 10 pass false.
                com.codename1.d.d.a(resultList, cmps, i > 10);
            }
        }, true);
        cnt.n(RecordUtil.createSeparator());
        cnt.n(RecordUtil.wrapInGridFour(resultList));
        cnt.n(content);
        f.a((Object) "Center", (com.codename1.o.l) RecordUtil.wrapInGridFour(cnt));
        f.d(new k_2("Back") {
            @Override
            public void a(com.codename1.o.b.a ev) {
                app.getSessionService().routeByRole();
            }
        });
        f.cc();
    }

    /**
     * patientData must already hold this session's records; patientName and id are kept so Back
     * can rebuild the sessions screen, while sessionLabel and date feed the two headings.
     */
    final void showPatientData(final String patientName, final String assessmentName, final String sessionLabel, final long id, final long sessionId, final String date) {
        u f = new u(com.codename1.o.e.a.a());
        an toolbar = new an(true);
        f.a(toolbar);
        app.getIdentityService().addMenuItems(toolbar);
        toolbar.a("Container");

        com.codename1.o.n content = new com.codename1.o.n(new com.codename1.o.e.b(2));
        com.codename1.o.n cnt = new com.codename1.o.n(new com.codename1.o.e.b(2));
        t.a('\ue416', com.codename1.o.g.i.a().a("MultiLine1"));
        final com.codename1.o.n resultList = new com.codename1.o.n(new com.codename1.o.e.b(2));
        com.codename1.d.d.a(resultList, new Runnable() {
            @Override
            public void run() {
                com.codename1.d.f[] cmps = new com.codename1.d.f[patientData.size()];
                int i;
                for (i = 0; i < cmps.length; i++) {
                    final Map map = patientData.get(i);
                    if (map == null) {
                        com.codename1.d.d.a(resultList, new com.codename1.o.l[0], false);
                        return;
                    }
                    final String question = (String) map.get("question");
                    com.codename1.d.f comp = new com.codename1.d.f(question);
                    // Response rows get the shared do-nothing listener, so clicking a question
                    // opens no further screen.
                    comp.a(NoopActionListener.instance());
                    // Concatenating with an empty string turns a missing answer into the text null
                    // instead of throwing.
                    comp.d(map.get("answer") + "");
                    cmps[i] = comp;
                }
                com.codename1.d.d.a(resultList, cmps, i > 10);
            }
        }, true);

        cnt.n(new com.codename1.d.h(assessmentName + " " + sessionLabel + " - Responses", "spLabel"));
        // The sessions click handler appends a period to date, so this heading ends with the
        // attempted date followed by a full stop.
        cnt.n(new com.codename1.d.h("Last Attempted " + date, "spLabel"));
        cnt.n(RecordUtil.createSeparator());
        cnt.n(RecordUtil.wrapInGridFour(resultList));
        cnt.n(content);
        f.a((Object) "Center", (com.codename1.o.l) RecordUtil.wrapInGridFour(cnt));

        f.d(new k_2("Back") {
            @Override
            public void a(com.codename1.o.b.a ev) {
                // Back reuses the sessions field as it stands, so the sessions screen is rebuilt
                // without a new fetch.
                showSessions(patientName, assessmentName, id);
            }
        });
        f.cc();
    }

    /**
     * Lists the sessions of one assessment for the patient with the given id; sessions must
     * already be filled by the assessments screen's click handler.
     */
    final void showSessions(final String patientName, final String assessmentName, final long id) {
        u f = new u(com.codename1.o.e.a.a());
        an toolbar = new an(true);
        f.a(toolbar);
        app.getIdentityService().addMenuItems(toolbar);
        toolbar.a("Container");

        com.codename1.o.n content = new com.codename1.o.n(new com.codename1.o.e.b(2));
        com.codename1.o.n cnt = new com.codename1.o.n(new com.codename1.o.e.b(2));
        t.a('\ue416', com.codename1.o.g.i.a().a("MultiLine1"));
        final com.codename1.o.n resultList = new com.codename1.o.n(new com.codename1.o.e.b(2));
        com.codename1.d.d.a(resultList, new Runnable() {
            @Override
            public void run() {
                com.codename1.d.f[] cmps = new com.codename1.d.f[sessions.size()];
                int i;
                for (i = 0; i < cmps.length; i++) {
                    final Map map = sessions.get(i);
                    if (map == null) {
                        com.codename1.d.d.a(resultList, new com.codename1.o.l[0], false);
                        return;
                    }
                    // userId here is taken from the session record's id key and becomes the second
                    // path segment of the getPatientData request.
                    final long userId = Long.parseLong(RecordUtil.stripDecimalPart(String.valueOf(map.get("id"))));
                    final String attemptedDate = (String) map.get("attemptedDate");
                    boolean completed = Boolean.valueOf(String.valueOf(map.get("completed")));
                    // Labels come from list position, not from any record field: index 0 gives
                    // Session 1 and index 2 gives Session 3, so a reordered list renumbers them.
                    final String sessionLabel = "Session " + (1 + i);
                    com.codename1.d.f comp = new com.codename1.d.f(sessionLabel);
                    comp.a(new com.codename1.o.b.b() {
                        @Override
                        public void a(com.codename1.o.b.a ev) {

                            // For patient 42 and session 7 the URL ends in
                            // /rest/patient/getPatientData/42/7; the result replaces patientData
                            // before showPatientData reads it.
                            patientData = app.getNetworkService().getPatientList(AppConstants.helpUrl + "/rest/patient/getPatientData/" + id + "/" + userId);
                            showPatientData(patientName, assessmentName, sessionLabel, id, userId, attemptedDate + ".");
                        }
                    });
                    // Uses the same string test as the other flags; dateCompletedFormatted appears
                    // only when completed reads as true.
                    if (completed) {
                        comp.d("Completed " + map.get("dateCompletedFormatted"));
                    } else {
                        comp.d("Not Completed");
                    }
                    cmps[i] = comp;
                }
                com.codename1.d.d.a(resultList, cmps, i > 10);
            }

        }, true);

        cnt.n(new com.codename1.d.h(assessmentName + " -Patient Responses", "spLabel"));
        cnt.n(RecordUtil.createSeparator());
        cnt.n(RecordUtil.wrapInGridFour(resultList));
        cnt.n(content);
        f.a((Object) "Center", (com.codename1.o.l) RecordUtil.wrapInGridFour(cnt));

        f.d(new k_2("Back") {
            @Override
            public void a(com.codename1.o.b.a ev) {
                // Back rebuilds the assessments screen from the current assessments field without
                // refetching.
                showAssessments(patientName, id);
            }
        });
        f.cc();
    }

    /**
     * id is the patient id; it is passed on to the sessions and responses screens so that their
     * Back handlers can return to this screen.
     */
    final void showAssessments(final String patientName, final long id) {
        u f = new u(com.codename1.o.e.a.a());
        an toolbar = new an(true);
        f.a(toolbar);
        app.getIdentityService().addMenuItems(toolbar);
        toolbar.a("Container");

        com.codename1.o.n content = new com.codename1.o.n(new com.codename1.o.e.b(2));
        com.codename1.o.n cnt = new com.codename1.o.n(new com.codename1.o.e.b(2));
        t.a('\ue416', com.codename1.o.g.i.a().a("MultiLine1"));
        final com.codename1.o.n resultList = new com.codename1.o.n(new com.codename1.o.e.b(2));
        com.codename1.d.d.a(resultList, new Runnable() {
            @Override
            public void run() {

                com.codename1.d.f[] cmps = new com.codename1.d.f[assessments.size()];
                int i;

                for (i = 0; i < cmps.length; i++) {
                    final Map map = assessments.get(i);
                    if (map == null) {
                        com.codename1.d.d.a(resultList, new com.codename1.o.l[0], false);
                        return;
                    }
                    final String assessmentName = (String) map.get("name");
                    // userId holds the assessment record's id and becomes the second segment of
                    // the getPatientSessions path.
                    final long userId = Long.parseLong(RecordUtil.stripDecimalPart(String.valueOf(map.get("id"))));
                    boolean attempted = Boolean.valueOf(String.valueOf(map.get("attempted")));
                    com.codename1.d.f comp = new com.codename1.d.f(assessmentName);
                    comp.a(new com.codename1.o.b.b() {
                        @Override
                        public void a(com.codename1.o.b.a ev) {

                            // For patient 42 and assessment 5 the request ends in
                            // /getPatientSessions/42/5; sessions is assigned before showSessions
                            // builds its Runnable.
                            sessions = app.getNetworkService().getPatientList(AppConstants.helpUrl + "/rest/patient/getPatientSessions/" + id + "/" + userId);
                            showSessions(patientName, assessmentName, id);
                        }

                    });
                    // The created value is shown only when attempted reads as true; any other
                    // text, including a missing key, shows Not Attempted.
                    if (attempted) {
                        comp.d("Last attempted " + map.get("created"));
                    } else {
                        comp.d("Not Attempted");
                    }
                    // The sessions count goes through RecordUtil.stripDecimalPart, as the ids do,
                    // before it is shown.
                    comp.e("Attemped " + RecordUtil.stripDecimalPart(String.valueOf(map.get("sessions"))) + " sessions(s)");
                    cmps[i] = comp;
                }
                // Same threshold as the other screens: more than ten assessments pass true.
                com.codename1.d.d.a(resultList, cmps, i > 10);
            }
        }, true);

        cnt.n(new com.codename1.d.h("Patient Assessments", "spLabel"));
        cnt.n(RecordUtil.createSeparator());
        cnt.n(RecordUtil.wrapInGridFour(resultList));
        cnt.n(content);
        f.a((Object) "Center", (com.codename1.o.l) RecordUtil.wrapInGridFour(cnt));

        f.d(new k_2("Back") {
            @Override
            public void a(com.codename1.o.b.a ev) {
                // Back returns to the patient list, which is rebuilt from the constructor's
                // patients rather than fetched again.
                showPatientList();
            }
        });
        f.cc();
    }
}
