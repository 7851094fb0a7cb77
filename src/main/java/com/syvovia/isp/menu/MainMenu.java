/*
 * Registers five entries on a given form, each pairing a label, a value built by t.a from a
 * character code and form.Q(), and an event handler.
 */
package com.syvovia.isp.menu;

import com.codename1.o.an;
import com.codename1.o.t;
import com.syvovia.isp.MedicalHubApp;

public class MainMenu {
    /**
     * Package-private so the command classes in this package can reach the app's services through
     * their owner.
     */
    MedicalHubApp app;
    
    public MainMenu(MedicalHubApp app) {
        this.app = app;
    }
    public void addMenuItems(an form){
        // Computed once and reused for all five entries.
        com.codename1.o.g.f fontImg = form.Q();
        
        form.a("Home", t.a('\ue88a', fontImg), HomeCommand.create(this));
        form.a("My Profile", t.a('\ue7ff', fontImg), ProfileCommand.create(this));
        form.a("Change Password", t.a('\ue898', fontImg), ChangePasswordCommand.create(this));
        form.a("Log Out", t.a('\ue5c4', fontImg), LogoutCommand.create(this));
        form.a("About", t.a('\ue88e', fontImg), AboutCommand.get());
    }
    
    
}
