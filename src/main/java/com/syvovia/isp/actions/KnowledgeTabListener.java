/*
 * HomeScreen.showPhysicianHome attaches this to its Knowledge Base button. It passes helpUrl plus
 * "/rest/dsmcodes/list" to getPatientList and shows the result in a new DsmCodesView.
 */
package com.syvovia.isp.actions;

import com.syvovia.isp.AppConstants;
import com.syvovia.isp.report.DsmCodesView;

final class KnowledgeTabListener implements com.codename1.o.b.b {
  private final HomeScreen owner;

  private KnowledgeTabListener(HomeScreen owner) {this.owner = owner;}

  public static com.codename1.o.b.b create(HomeScreen owner) {return new KnowledgeTabListener(owner);}

  @Override
  public void a(com.codename1.o.b.a evt) {
    String serverUrl2 = AppConstants.helpUrl + "/rest/dsmcodes/list";
    DsmCodesView report2 = new DsmCodesView(owner.app, owner.app.getNetworkService().getPatientList(serverUrl2));
    report2.showForms();
  }
}
