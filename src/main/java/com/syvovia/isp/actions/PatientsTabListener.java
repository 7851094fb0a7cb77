/*
 * HomeScreen.showPhysicianHome attaches this to its Patients button. It passes helpUrl plus
 * "/rest/patient/getPatients" to getPatientList and shows that list in a new PatientReportScreen.
 */
package com.syvovia.isp.actions;

import com.syvovia.isp.AppConstants;
import com.syvovia.isp.report.PatientReportScreen;

final class PatientsTabListener implements com.codename1.o.b.b {
  private final HomeScreen owner;

  private PatientsTabListener(HomeScreen owner) {this.owner = owner;}

  public static com.codename1.o.b.b create(HomeScreen owner) {return new PatientsTabListener(owner);}

  @Override
  public void a(com.codename1.o.b.a evt) {
    String serverUrl = AppConstants.helpUrl + "/rest/patient/getPatients";
    PatientReportScreen report = new PatientReportScreen(owner.app, owner.app.getNetworkService().getPatientList(serverUrl));
    report.showPatientList();
  }
}
