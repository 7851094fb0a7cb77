/*
 * HomeScreen.showPhysicianHome attaches this to its Assessment Forms button. It passes helpUrl
 * plus "/rest/patientforms/group/list" to getPatientList and shows the result in a new
 * PatientFormsView.
 */
package com.syvovia.isp.actions;

import com.syvovia.isp.AppConstants;
import com.syvovia.isp.report.PatientFormsView;

final class FormsTabListener implements com.codename1.o.b.b {
  private final HomeScreen owner;

  private FormsTabListener(HomeScreen owner) {this.owner = owner;}

  public static com.codename1.o.b.b create(HomeScreen owner) {return new FormsTabListener(owner);}

  @Override
  public void a(com.codename1.o.b.a evt) {
    String serverUrl1 = AppConstants.helpUrl + "/rest/patientforms/group/list";
    PatientFormsView report1 = new PatientFormsView(owner.app, owner.app.getNetworkService().getPatientList(serverUrl1));
    report1.showForms();
  }
}
