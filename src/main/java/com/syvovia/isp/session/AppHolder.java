/*
 * Stores the MedicalHubApp passed at construction in a private final field.
 */
package com.syvovia.isp.session;

import com.syvovia.isp.MedicalHubApp;

public class AppHolder {

    private final MedicalHubApp app;

    public AppHolder(MedicalHubApp app) {
        this.app = app;
    }
}
