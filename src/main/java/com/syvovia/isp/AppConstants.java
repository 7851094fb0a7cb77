/*
 * Two public mutable static settings: a mode number starting at zero and a help link.
 */
package com.syvovia.isp;

public class AppConstants {
    public static int mode = 0;
    public static String helpUrl = "https://portal.example/health-hub";

}
