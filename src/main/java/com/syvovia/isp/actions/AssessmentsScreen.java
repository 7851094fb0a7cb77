/*
 * Shows the assigned assessments as a numbered list on a form. Each row gets an
 * AssessmentClickAction that starts a mode 3 session for that row. The list is fetched from the
 * network service on the first call and kept in the field for later calls. A Back command hands
 * control to the session service's routeByRole.
 */
package com.syvovia.isp.actions;

import com.codename1.o.an;
import com.codename1.o.k_2;
import com.syvovia.isp.MedicalHubApp;
import com.syvovia.isp.ui.RecordUtil;

import java.util.List;
import java.util.Map;

public class AssessmentsScreen {
  final MedicalHubApp app;
  private List<Map<String, Object>> assessments;

  public AssessmentsScreen(MedicalHubApp app) {
    this.app = app;
  }

  public void showAssessments() {
    // The field is only assigned here, so one instance fetches once and every later call reuses
    // that list.
    if (assessments == null) {
      assessments = app.getNetworkService().getPatientAssessments();
    }
    com.codename1.o.u form = new com.codename1.o.u(com.codename1.o.e.a.a());
    an cont7 = new an(true);
    form.a(cont7);
    app.getIdentityService().addMenuItems(cont7);
    cont7.a("Container");
    com.codename1.o.n listAll = new com.codename1.o.n(new com.codename1.o.e.b(2));
    listAll.n(new com.codename1.d.h("Below is a list of assessments assigned to you. You can get started by selecting any of them.", "spLabelMediumLightLeft"));
    listAll.n(RecordUtil.createSeparator());
    int assessCount = 0;
    for (Object assessment : assessments) {
      Map asm = (Map) assessment;
      com.codename1.d.f record = new com.codename1.d.f();
      assessCount = assessCount + 1;
      // assessCount is bumped before use, so rows read "1. name", "2. name" and so on. A missing
      // key prints as "null".
      record.b(assessCount + ". " + asm.get("name"));
      record.d(String.valueOf(asm.get("shortdesc")));
      record.e(String.valueOf(asm.get("created")));
      record.a(AssessmentClickAction.create(this, asm));
      // Boolean.valueOf is true only for the text "true" in any letter case, so a missing
      // attempted key, which reads "null", gives the plain row.
      Boolean attempted = Boolean.valueOf(String.valueOf(asm.get("attempted")));
      if (attempted) {
        listAll.n(com.codename1.d.a.b(String.valueOf("New")).a(record, 3, 0));
      } else {
        listAll.n(record);
      }

    }

    com.codename1.o.n crea2 = new com.codename1.o.n(new com.codename1.o.e.b(2));
    listAll.n(crea2);
    k_2 backCommand = new k_2("Back") {

      @Override
      public void a(com.codename1.o.b.a evt) {
        app.getSessionService().routeByRole();
      }
    };
    form.d(backCommand);


    form.a((Object) "Center", (com.codename1.o.l) listAll);
    form.cc();
  }

}
