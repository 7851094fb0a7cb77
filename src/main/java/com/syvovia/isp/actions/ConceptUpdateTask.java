/*
 * HomeScreen.showUpdateAndLoad creates this task with the server concept version and its isPatient
 * flag as refresh. It compares the r.b value under iha6_CONCEPT_VERSION with that version, then
 * either refreshes concepts through saveConcepts or reads them from Storage. Afterwards it routes
 * by the iha6_ROLE value, as HomeScreen.routeByRole does.
 */
package com.syvovia.isp.actions;

import com.syvovia.isp.AppConstants;
import com.syvovia.isp.ui.RecordUtil;

import java.util.List;
import com.codename1.io.Storage;

final class ConceptUpdateTask implements Runnable {
  private final HomeScreen owner;
  private final long version;
  private final boolean refresh;

  private ConceptUpdateTask(HomeScreen owner, long version, boolean refresh) {
    this.owner = owner;
    this.version = version;
    this.refresh = refresh;
  }

  public static Runnable create(HomeScreen owner, long version, boolean refresh) {
    return new ConceptUpdateTask(owner, version, refresh);
  }

  @Override
  public void run() {
    long ver = com.codename1.f.r.b("iha6_CONCEPT_VERSION", -1L);
    System.out.println("My concept Version == " + ver);
    if (RecordUtil.records == null) {
      owner.saveConcepts(version);
    }
    System.out.println("Server concept version == " + version);
    // With a stored value of 3 and a server value of 5, 3 < 5 fetches and saves. With 5 and 5, the
    // list is read back from the "concepts" key that saveConcepts writes.
    if (ver < version) {
      System.out.println("Am behind, updating ..");
      owner.saveConcepts(version);
    } else {
      System.out.println("Am all upto date. Loading..");
      RecordUtil.records = (List) Storage.getInstance().readObject("concepts");
    }


    String role = com.codename1.f.r.b("iha6_ROLE", null);
    if (role == null) {
      com.codename1.o.p.a("Error E204", "E204: We are enable to determine your user type", "Ok", null);
      owner.app.getLoginScreen().showLoginScreen();
    } else {
      // A role that is neither string does nothing.
      if (role.equals("ROLE_PATIENT")) {
        if (refresh) {
          owner.routeByRole();
        } else {
          long mode = com.codename1.f.r.b("iha6PROFILE_TEMPLATE_ID", -1L);
          // This branch runs only when refresh is false, so srcVer equals mode, the
          // iha6PROFILE_TEMPLATE_ID value.
          long srcVer = refresh ? com.codename1.f.r.b("iha6MEDICAL_HISTORY_TEMPLATE_ID", -1L) : mode;


          // The mode is set before startSession and matches its second argument.
          AppConstants.mode = 2;
          owner.app.getApiClient().startSession(srcVer, 2);
        }
      } else if (role.equals("ROLE_PHYSICIAN")) {
        owner.showPhysicianHome();
      }
    }
  }
}
