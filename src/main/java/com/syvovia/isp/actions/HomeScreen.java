/*
 * Builds the home forms for the two roles and starts the concept refresh that leads to them.
 * showUpdateAndLoad shows a progress form and hands a ConceptUpdateTask to q.c().a. That task
 * calls back into saveConcepts, routeByRole, showPhysicianHome or startSession. routeByRole picks
 * the patient or physician home from the r.b value under iha6_ROLE. On each home form, selector
 * listeners call tabs.a(index, true) when a bar button fires, and a tab listener calls J(true) on
 * the button for the destination index. The static session starters set AppConstants.mode to the
 * same number they pass to startSession.
 */
package com.syvovia.isp.actions;

import com.codename1.o.af;
import com.codename1.o.ai;
import com.codename1.o.ak;
import com.codename1.o.an;
import com.codename1.o.d_2;
import com.codename1.ui.ButtonGroup;
import com.syvovia.isp.AppConstants;
import com.syvovia.isp.MedicalHubApp;
import com.syvovia.isp.ui.RecordUtil;
import com.syvovia.isp.ui.Theme;
import com.codename1.components.ToastBar;
import com.codename1.io.Storage;

public class HomeScreen {
  /**
   * This field is package-private so the listener classes here reach the app as owner.app;
   * FormsTabListener, KnowledgeTabListener and PatientsTabListener use it to get the network
   * service.
   */
  final MedicalHubApp app;

  public HomeScreen(MedicalHubApp app) {
    this.app = app;
  }

  /**
   * Fetches the concept fields into the shared static RecordUtil.records and writes that list to
   * Storage under "concepts". Only then does it pass serverVersion to r.a under
   * iha6_CONCEPT_VERSION. When ConceptUpdateTask finds that key's value is not behind, it reads
   * "concepts" back, so the list and the version have to be written together.
   */
  public void saveConcepts(long serverVersion) {
    RecordUtil.records = app.getNetworkService().getConceptFields();
    Storage.getInstance().writeObject("concepts", RecordUtil.records);
    com.codename1.f.r.a("iha6_CONCEPT_VERSION", serverVersion);
  }

  /**
   * A null role shows the E204 dialog and then the login screen. "ROLE_PATIENT" and
   * "ROLE_PHYSICIAN" open their home forms, and any other string does nothing. ConceptUpdateTask
   * repeats this check.
   */
  public void routeByRole() {
    String role = com.codename1.f.r.b("iha6_ROLE", null);
    if (role == null) {
      com.codename1.o.p.a("Error E204", "E204: We are enable to determine your user type", "Ok", null);
      app.getLoginScreen().showLoginScreen();
    } else {
      if (role.equals("ROLE_PATIENT")) {
        showPatientHome();
      } else if (role.equals("ROLE_PHYSICIAN")) {
        showPhysicianHome();
      }
    }
  }

  public void showUpdateAndLoad(boolean isPatient, long serverVersion) {
    com.codename1.o.u progressForm = new com.codename1.o.u("Updating knowledge base...");
    an cont3 = new an();
    progressForm.a(cont3);
    cont3.a("Container");

    // crea6 stacks the icon slot, the wait text, the ring and an empty label in that order, and
    // wrapInGridFour wraps it for the Center slot.
    com.codename1.o.n crea6 = new com.codename1.o.n(new com.codename1.o.e.b(2));
    com.codename1.d.h updText = new com.codename1.d.h();
    updText.b("spLabelMediumRight");
    updText.c("Please wait for a moment, updating knowledge base...");

    ai progRing = new ai();
    progRing.d(false);
    progRing.f(true);
    progRing.g(true);

    com.codename1.o.n container16 = new com.codename1.o.n(new com.codename1.o.e.b(2));
    com.codename1.o.n slot17 = RecordUtil.wrapInGridThree(new com.codename1.o.y(Theme.loadImage("largeicon.png")));
    container16.n(slot17);

    crea6.n(container16);
    crea6.n(updText);
    crea6.n(progRing);
    com.codename1.o.y spacer19 = new com.codename1.o.y("");
    crea6.n(spacer19);

    progressForm.a(new com.codename1.o.e.a());
    progressForm.a((Object) "Center", (com.codename1.o.l) RecordUtil.wrapInGridFour(crea6));
    progressForm.cc();

    app.initNotification();

    // isPatient becomes the task's refresh flag. For a ROLE_PATIENT user, true leads to
    // routeByRole, while false starts a mode 2 session from the iha6PROFILE_TEMPLATE_ID value.
    com.codename1.o.q.c().a(ConceptUpdateTask.create(this, serverVersion, isPatient));
  }

  /**
   * Stacks a Medical History button wired to MedicalHistoryAction, a separator, a greeting and the
   * large icon panel in container13. That stack goes in the Center of crea7Tab1, which e.a.c then
   * wraps and tags "spContainer".
   */
  private com.codename1.o.n buildMedicalHistoryTab() {
    d_2 patientFormsBtn = new d_2("Medical History");
    patientFormsBtn.a("linkButtonLeft");
    patientFormsBtn.u(2);
    com.codename1.o.t.a(patientFormsBtn, '\ue8e5', (float) 12);
    patientFormsBtn.a(MedicalHistoryAction.create(this));
    com.codename1.o.n crea7Tab1 = new com.codename1.o.n(new com.codename1.o.e.a());

    // If r.b returns its "there" argument, the header reads "Hello there! Swipe to the left to see
    // more". A stored first name takes the place of "there" in the same text.
    String firstName1 = com.codename1.f.r.b("iha6_FIRSTNAME", "there");
    com.codename1.o.n container13 = new com.codename1.o.n(com.codename1.o.e.b.a());
    container13.n(RecordUtil.wrapInGridFour(patientFormsBtn));
    container13.n(RecordUtil.createSeparator());

    com.codename1.d.h headerText1 = new com.codename1.d.h("Hello " + firstName1 + "! Swipe to the left to see more", "spLabel");
    container13.n(headerText1);
    container13.n(RecordUtil.createLargeIconPanel());

    crea7Tab1.b("Center", RecordUtil.wrapInGridFour(container13));
    com.codename1.o.n crea5Tab1 = com.codename1.o.e.a.c((com.codename1.o.l) crea7Tab1);
    crea5Tab1.a("spContainer");
    return crea5Tab1;
  }

  /**
   * Reads the template id under iha6MEDICAL_HISTORY_TEMPLATE_ID with -1 as the second argument,
   * and evt is not read. Together with startProfileSession (1) and AssessmentClickAction (3), mode
   * and the session argument agree on each of these paths.
   */
  static void startMedicalHistory(HomeScreen screen, com.codename1.o.b.a evt) {
    long templateId = com.codename1.f.r.b("iha6MEDICAL_HISTORY_TEMPLATE_ID", -1L);
    AppConstants.mode = 2;
    screen.app.getApiClient().startSession(templateId, 2);
  }

  /**
   * Same layout as the Medical History tab but without the greeting: a Background Info button
   * wired to ProfileSessionAction, a separator and the icon panel.
   */
  private com.codename1.o.n buildBackgroundTab() {
    d_2 myBkgButton = new d_2("Background Info");
    myBkgButton.a("linkButtonLeft");
    myBkgButton.u(2);
    com.codename1.o.t.a(myBkgButton, '\ue0ba', (float) 12);
    myBkgButton.a(ProfileSessionAction.create(this));
    com.codename1.o.n crea6Tab0 = new com.codename1.o.n(new com.codename1.o.e.a());

    com.codename1.f.r.b("iha6_FIRSTNAME", "there");
    com.codename1.o.n container10 = new com.codename1.o.n(com.codename1.o.e.b.a());
    container10.n(RecordUtil.wrapInGridFour(myBkgButton));
    container10.n(RecordUtil.createSeparator());

    container10.n(RecordUtil.createLargeIconPanel());
    crea6Tab0.b("Center", RecordUtil.wrapInGridFour(container10));

    com.codename1.o.n crea4 = com.codename1.o.e.a.c((com.codename1.o.l) crea6Tab0);
    crea4.a("spContainer");
    return crea4;
  }

  /**
   * Same steps with the iha6PROFILE_TEMPLATE_ID key and mode 1. ConceptUpdateTask starts from this
   * same key but uses mode 2.
   */
  static void startProfileSession(HomeScreen screen, com.codename1.o.b.a evt) {
    long templateId = com.codename1.f.r.b("iha6PROFILE_TEMPLATE_ID", -1L);
    AppConstants.mode = 1;
    screen.app.getApiClient().startSession(templateId, 1);
  }

  /**
   * The notes button is wired to NoResultsAction.get() rather than a create call that takes this
   * screen. The icon panel sits in the South slot.
   */
  private com.codename1.o.n buildNotesTab() {
    d_2 myNotesButton = new d_2("My Medical Notes");
    myNotesButton.u(2);
    myNotesButton.a("linkButtonLeft");

    com.codename1.o.t.a(myNotesButton, '\ue02f', (float) 12);
    myNotesButton.a(NoResultsAction.get());
    com.codename1.o.n crea = com.codename1.o.e.a.c((com.codename1.o.l) RecordUtil.wrapInGridFour(myNotesButton));
    crea.b("South", RecordUtil.createLargeIconPanel());
    crea.a("spContainer");
    return crea;
  }

  /**
   * Shows a ToastBar info message; evt is not read and no state changes.
   */
  static void showNoResults(com.codename1.o.b.a evt) {
    ToastBar.showInfoMessage("No results available");
  }

  private com.codename1.o.n buildAssessmentsTab() {
    d_2 myAsmsButton = new d_2("My Assessments");
    myAsmsButton.a("linkButtonLeft");
    myAsmsButton.u(2);
    com.codename1.o.t.a(myAsmsButton, '\ue85c', (float) 12);
    myAsmsButton.a(AssessmentsAction.create(this));
    com.codename1.o.n crea7Tab2 = new com.codename1.o.n(new com.codename1.o.e.a());
    crea7Tab2.b("South", RecordUtil.createLargeIconPanel());

    // the badge count is fixed at zero, so the badge is never shown
    long count6 = 0L;
    if (count6 > 0L) {
      com.codename1.d.a badge6 = com.codename1.d.a.b(String.valueOf(count6));
      com.codename1.o.n container8 = badge6.a(RecordUtil.wrapInGridFour(myAsmsButton), 3, 0);
      crea7Tab2.b("Center", container8);
    } else {
      crea7Tab2.b("Center", RecordUtil.wrapInGridFour(myAsmsButton));
    }
    com.codename1.o.n crea6Tab2 = com.codename1.o.e.a.c((com.codename1.o.l) crea7Tab2);
    crea6Tab2.a("spContainer");
    return crea6Tab2;
  }

  /**
   * Delegates to the profile service; evt is not read.
   */
  static void showAssessments(HomeScreen screen, com.codename1.o.b.a evt) {
    screen.app.getProfileService().showAssessments();
  }

  /**
   * Builds the patient home: four tabs from the build helpers, added as Tab0 to Tab3, with a bar
   * of four buttons below. The two directions stay paired only while the bar's button order
   * matches the tab indices the selectors use.
   */
  public void showPatientHome() {
    com.codename1.o.u lform = new com.codename1.o.u(new com.codename1.o.e.e());
    an cont3 = new an(true);
    lform.a(cont3);
    app.getIdentityService().addMenuItems(cont3);
    cont3.a("Container");
    ak tabs3 = new ak();
    tabs3.s();

    // Both arrow icons are built from mutable40, and the pair is passed twice to g.b.c, with back
    // before forward.
    com.codename1.o.g.f mutable40 = com.codename1.o.g.i.a().a("Button");
    mutable40.g(14901288, true);
    com.codename1.o.t fwd41 = com.codename1.o.t.a('\ue836', mutable40);
    com.codename1.o.t back41 = com.codename1.o.t.a('\ue837', mutable40);
    ((com.codename1.o.g.b) com.codename1.o.g.i.a().b()).c(back41, fwd41, back41, fwd41);

    com.codename1.o.t.a('\ue5d2', mutable40);

    com.codename1.o.n crea6Tab0 = buildBackgroundTab();
    tabs3.a("Tab0", crea6Tab0);

    com.codename1.o.n addTab = buildMedicalHistoryTab();
    tabs3.a("Tab1", addTab);

    com.codename1.o.n addTab2 = buildAssessmentsTab();
    tabs3.a("Tab2", addTab2);

    com.codename1.o.n addTab3 = buildNotesTab();
    tabs3.a("Tab3", addTab3);

    tabs3.a("spContainer");
    // rb3 selects tab 0, rb4 tab 1, rb2 tab 2 and rb tab 3.
    af rb4 = new af("");
    com.codename1.o.b.b actLst42 = PatientTabOneSelector.create(tabs3);
    rb4.a(actLst42);

    af rb3 = new af("");
    com.codename1.o.b.b actLst41 = PatientTabZeroSelector.create(tabs3);
    rb3.a(actLst41);

    af rb2 = new af("");
    com.codename1.o.b.b actLst40 = PatientTabTwoSelector.create(tabs3);
    rb2.a(actLst40);

    af rb = new af("");
    com.codename1.o.b.b actLst39 = TabThreeSelector.create(tabs3);
    rb.a(actLst39);

    // The group lets only one button be selected; rb3, which selects tab 0, is selected at start.
    ButtonGroup bg38 = new ButtonGroup(rb3, rb4, rb2, rb);
    rb3.J(true);

    // The bar, the ButtonGroup and TabSwitchListener all take the buttons as rb3, rb4, rb2, rb,
    // which is tab index order 0 to 3 rather than the variable names' order.
    com.codename1.o.n bar37 = com.codename1.o.e.c.a(rb3, rb4, rb2, rb);
    lform.n(tabs3);
    com.codename1.o.n cont1 = com.codename1.o.e.a.e(bar37);
    lform.n(cont1);
    com.codename1.o.b.g il37 = TabSwitchListener.create(rb3, rb4, rb2, rb);
    tabs3.a(il37);
    lform.cc();
  }

  /**
   * Each helper calls tabs.a with a fixed index and true, the same call TabZeroSelector and
   * TabThreeSelector make; evt is not read.
   */
  static void selectPatientTabZero(ak tabs, com.codename1.o.b.a evt) {
    tabs.a(0, true);
  }

  static void selectPatientTabOne(ak tabs, com.codename1.o.b.a evt) {
    tabs.a(1, true);
  }

  static void selectPatientTabTwo(ak tabs, com.codename1.o.b.a evt) {
    tabs.a(2, true);
  }

  /**
   * Builds the physician home like the patient one, but with three tabs and three buttons. Its
   * listeners fetch lists through the network service and show them in PatientReportScreen,
   * PatientFormsView or DsmCodesView.
   */
  public void showPhysicianHome() {
    com.codename1.o.u lform = new com.codename1.o.u(new com.codename1.o.e.e());
    an cont3 = new an(true);
    lform.a(cont3);
    app.getIdentityService().addMenuItems(cont3);
    cont3.a("Container");
    ak tabs3 = new ak();
    tabs3.s();

    com.codename1.o.g.f mutable483 = com.codename1.o.g.i.a().a("Button");
    com.codename1.o.t fwd484 = com.codename1.o.t.a('\ue836', mutable483);
    com.codename1.o.t back484 = com.codename1.o.t.a('\ue837', mutable483);
    ((com.codename1.o.g.b) com.codename1.o.g.i.a().b()).c(back484, fwd484, back484, fwd484);

    d_2 btn482 = new d_2("Patients");
    btn482.a("linkButtonLeft");
    com.codename1.o.t.a(btn482, '\ue7fb', (float) 12);
    com.codename1.o.b.b actLst42481 = PatientsTabListener.create(this);
    btn482.a(actLst42481);

    com.codename1.o.n crea6Tab1 = new com.codename1.o.n(new com.codename1.o.e.a());
    com.codename1.o.n Iteration483 = RecordUtil.createLargeIconRow();
    crea6Tab1.b("North", Iteration483);

    // the badge count is fixed at zero, so the badge is never shown
    long count4 = 0L;
    if (count4 > 0L) {
      com.codename1.d.a badge4 = com.codename1.d.a.b(String.valueOf(count4));
      com.codename1.o.n container14 = badge4.a(RecordUtil.wrapInGridFour(btn482), 3, 0);
      crea6Tab1.b("Center", container14);
    } else {
      crea6Tab1.b("Center", RecordUtil.wrapInGridFour(btn482));
    }
    com.codename1.o.n crea5Tab1 = com.codename1.o.e.a.c((com.codename1.o.l) crea6Tab1);
    crea5Tab1.a("spContainer");
    tabs3.a("Tab1", crea5Tab1);

    d_2 btn481 = new d_2("Assessment Forms");
    btn481.a("linkButtonLeft");
    com.codename1.o.t.a(btn481, '\ue85c', (float) 12);
    com.codename1.o.b.b actLst421 = FormsTabListener.create(this);
    btn481.a(actLst421);

    com.codename1.o.n crea6Tab2 = com.codename1.o.e.a.c((com.codename1.o.l) RecordUtil.wrapInGridFour(btn481));
    com.codename1.o.n Iteration4831 = RecordUtil.createLargeIconRow();
    crea6Tab2.b("North", Iteration4831);
    crea6Tab2.a("spContainer");
    tabs3.a("Tab2", crea6Tab2);

    d_2 btn480 = new d_2("Knowledge Base");
    btn480.a("linkButtonLeft");
    com.codename1.o.t.a(btn480, '\ue02f', (float) 12);
    com.codename1.o.b.b actLst423 = KnowledgeTabListener.create(this);
    btn480.a(actLst423);

    com.codename1.o.n crea6Tab3 = com.codename1.o.e.a.c((com.codename1.o.l) RecordUtil.wrapInGridFour(btn480));
    com.codename1.o.n Iteration4832 = RecordUtil.createLargeIconRow();
    crea6Tab3.b("North", Iteration4832);
    crea6Tab3.a("spContainer");
    tabs3.a("Tab3", crea6Tab3);
    tabs3.a("spContainer");
    // Tab titles run "Tab1" to "Tab3" while the selectors use indices 0 to 2, so rb24 with
    // TabZeroSelector goes with the first tab added, titled "Tab1".
    af rb24 = new af("");
    com.codename1.o.b.b actLst384 = TabZeroSelector.create(tabs3);
    rb24.a(actLst384);

    af rb23 = new af("");
    com.codename1.o.b.b actLst385 = PhysicianTabOneSelector.create(tabs3);
    rb23.a(actLst385);

    af rb22 = new af("");
    com.codename1.o.b.b actLst386 = PhysicianTabTwoSelector.create(tabs3);
    rb22.a(actLst386);

    ButtonGroup bg385 = new ButtonGroup(rb24, rb23, rb22);
    rb24.J(true);

    com.codename1.o.n bar484 = com.codename1.o.e.c.a(rb24, rb23, rb22);
    lform.n(tabs3);
    com.codename1.o.n cont2 = com.codename1.o.e.a.e(bar484);

    lform.n(cont2);
    // The buttons are passed in index order rb24, rb23, rb22, the same order
    // syncPhysicianRadioButtons takes as first, second and third.
    com.codename1.o.b.g il388 = PhysicianTabSwitchListener.create(rb24, rb23, rb22);
    tabs3.a(il388);

    lform.cc();
  }

  static void selectPhysicianTabOne(ak tabs, com.codename1.o.b.a evt) {
    tabs.a(1, true);
  }

  static void selectPhysicianTabTwo(ak tabs, com.codename1.o.b.a evt) {
    tabs.a(2, true);
  }

  // keeps the radio button bar in step with the selected tab
  static void syncPhysicianRadioButtons(af first, af second, af third, int source, int destination) {
    // source is not read. Destinations 0 to 2 pick first, second or third, and J(true) is called
    // only when E() is false, so a button that is already set is left alone. Any other
    // destination, such as 3, falls to default and changes nothing.
    switch (destination) {
      case 0:
        if (!first.E()) {
          first.J(true);
        }
        break;
      case 1:
        if (!second.E()) {
          second.J(true);
        }
        break;
      case 2:
        if (!third.E()) {
          third.J(true);
        }
        break;
      default:
        break;
    }
  }
}
