/*
 * Central controller: start() builds every screen and service with a back reference to this
 * object, and the getters let screens and actions reach one another through it. ISPStub drives it,
 * calling start on the first launch, loadProfile to restore a session, refreshForm when the
 * activity stops, and cancelRunningNotification on destroy. loadProfile either re-shows the form
 * remembered by refreshForm or signs in again with the credentials read through r.b. It then
 * passes the returned fields to r.a and hands off to HomeScreen.showUpdateAndLoad, and any failure
 * sends the user to LoginScreen with an E100 or E202 toast.
 */
package com.syvovia.isp;

import com.codename1.f.r;
import com.codename1.notifications.LocalNotificationCallback;
import com.codename1.o.an;
import com.codename1.o.k.d;
import com.codename1.o.p;
import com.codename1.o.q;
import com.codename1.o.u;
import com.syvovia.isp.account.AccountScreen;
import com.syvovia.isp.actions.AssessmentsScreen;
import com.syvovia.isp.actions.DataInputManager;
import com.syvovia.isp.actions.HomeScreen;
import com.syvovia.isp.menu.MainMenu;
import com.syvovia.isp.network.PatientNetworkClient;
import com.syvovia.isp.session.AppHolder;
import com.syvovia.isp.ui.RecordUtil;

import java.util.Map;
import com.codename1.components.ToastBar;
import com.codename1.io.Log;

public class MedicalHubApp implements LocalNotificationCallback {
    private AccountScreen storageService;

    public AccountScreen getStorageService() {
        return storageService;
    }

    public AssessmentsScreen getProfileService() {
        return profileService;
    }

    public DataInputManager getApiClient() {
        return apiClient;
    }

    public HomeScreen getSessionService() {
        return sessionService;
    }

    private AssessmentsScreen profileService;
    private DataInputManager apiClient;
    private HomeScreen sessionService;

    private static d theme;
    
    /**
     * Every getter returns null until this has run, and ISPStub calls it once per process because
     * its firstLaunch flag is static. PatientNetworkClient is created after the first four
     * services, so getNetworkService() still returns null while their constructors run.
     */
    public void start(Object context) {
        com.codename1.o.f_2.a(2);
        theme = com.codename1.o.g.i.f("/theme");
        
        an.F(false);
        Log.bindCrashProtection(true);
        com.codename1.o.f_2.a(NetworkErrorHandler.instance());
        identityService = new MainMenu(this);
        loginScreen = new LoginScreen(this);
        apiClient = new DataInputManager(this);
        notificationService = new AppHolder(this);
        networkService = new PatientNetworkClient(this);
        sessionService = new HomeScreen(this);
        profileService = new AssessmentsScreen(this);
        storageService = new AccountScreen(this);

    }

   

    public void loadProfile() {
        // currentForm is set by refreshForm when the activity stops, so on a restart the previous
        // form is re-shown and no network call is made.
        if(this.currentForm != null) {
            this.currentForm.cc();
            return;
        }
        try {
            // A placeholder holding only the large icon row is shown before getUser is called.
            u e = new u(new com.codename1.o.e.a());
            an foo = new an(true);
            e.a(foo);
            e.a((Object) "Center", (com.codename1.o.l) RecordUtil.createLargeIconRow());
            foo.a("Container");

            e.cc();
            prepare();
            String userNm = r.b("iha6_username", null);
            String pwd = r.b("iha6_password", null);

            // If no credentials were ever passed to r.a, userNm and pwd are null here and go to
            // getUser unchanged.
            Map userData = networkService.getUser(userNm, pwd);
            // An empty map is treated like null: E202, then back to the login form.
            if (userData == null || userData.size() <= 0) {
                ToastBar.showErrorMessage("E202: Unable to retrieve your profile information");
                loginScreen.showLoginScreen();
                return;
            }
            // Parse failures land in the inner catch (E100), while exceptions from getUser or the
            // placeholder land in the outer one (E202); both return to the login form.
            try {
                r.a("iha6_password", pwd);
                r.a("iha6_username", userNm);
                r.a("iha6_FIRSTNAME", String.valueOf(userData.get("firstname")));
                r.a("iha6_LASTNAME", String.valueOf(userData.get("lastname")));
                r.a("iha6_ROLE", String.valueOf(userData.get("role")));
                r.a("iha6_EMAIL", String.valueOf(userData.get("emailaddress")));
                long userid = Long.parseLong(RecordUtil.stripDecimalPart(String.valueOf(userData.get("id"))));
                r.a("iha6_USERID", userid);
                r.a("iha6_PROFILE_CREATED", true);
                boolean isIdenComp = Boolean.valueOf(String.valueOf(userData.get("identificationCompleted"))).booleanValue();
                r.a("iha6IDENTIFICATION_COMPLETED", isIdenComp);
                long profileTmplteId = Long.parseLong(RecordUtil.stripDecimalPart(String.valueOf(userData.get("initialIdentificationTemplateId"))));
                r.a("iha6PROFILE_TEMPLATE_ID", profileTmplteId);
                long medicalHistTmplteId = Long.parseLong(RecordUtil.stripDecimalPart(String.valueOf(userData.get("initialMedicalHistoryTemplateId"))));
                r.a("iha6MEDICAL_HISTORY_TEMPLATE_ID", medicalHistTmplteId);
                System.out.println("com.syvovia.isp.ISP.start(): Profile " + profileTmplteId + ", MEdical Hist " + medicalHistTmplteId);
                long conceptVersion = Long.parseLong(RecordUtil.stripDecimalPart(String.valueOf(userData.get("dataVersion"))));
                r.a("iha6_CONCEPT_VERSION", conceptVersion);
                sessionService.showUpdateAndLoad(isIdenComp, conceptVersion);
            } catch (Exception ex) {
                ex.printStackTrace();
                ToastBar.showErrorMessage("E100: Unable to get details necessary to connect to your medical hub");
                loginScreen.showLoginScreen();
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastBar.showErrorMessage("E202: Unable to retrieve your profile information");
            loginScreen.showLoginScreen();
        }
    }

    public void refreshForm() {
        // f_2.a() is read again after ce(), so currentForm holds whatever it returns after that
        // call, and loadProfile later re-shows this value with cc().
        currentForm = com.codename1.o.f_2.a();
        if(currentForm instanceof p) {
            ((p) currentForm).ce();
            currentForm = com.codename1.o.f_2.a();
        }
    }

    private void prepare() {

    }

    public void cancelRunningNotification() {
        q.c().c("running-notification");
    }

    public void initNotification() {
        System.out.println("com.syvovia.isp.ISP.initNotification()");
        // Only whether the key exists is printed, as <set> or null, never its value.
        String key = r.b("iha6gcm_registered_key", null);
        System.out.println("com.syvovia.isp.ISP.initNotification(): KEy == " + (key != null ? "<set>" : null));
    }

    @Override
    public void localNotificationReceived(String message) {

    }

    /**
     * Null until start() has run.
     */
    public static d getTheme() {
        return theme;
    }
	
    private MainMenu identityService;
    private AppHolder notificationService;
    /**
     * Set only by refreshForm and never cleared in this class, so once it is set every later
     * loadProfile takes the early return.
     */
    private u currentForm;

    public LoginScreen getLoginScreen() {
        return loginScreen;
    }

    private LoginScreen loginScreen;

    public MainMenu getIdentityService() {
        return identityService;
    }

    public PatientNetworkClient getNetworkService() {
        return networkService;
    }

    private PatientNetworkClient networkService;
    
}
