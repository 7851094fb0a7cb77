// Stand-in for com.codename1.social.GoogleConnect (renamed social.a): the real GoogleConnect, whose instance GoogleImpl.init() makes a GoogleImpl.
package com.codename1.social;

public class a extends GoogleConnect {
    public static a getInstance() { return (a) GoogleConnect.getInstance(); }
}
