// Stand-in for com.codename1.impl.CodenameOneImplementation (renamed impl.a): hands on its static setPushCallback.
package com.codename1.impl;

public class a {
    public static void a(com.codename1.m.d callback) { CodenameOneImplementation.setPushCallback(callback); }
}
