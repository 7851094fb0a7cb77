// Stand-in for com.codename1.push.PushCallback (renamed m.d): the real interface under its renamed name.
package com.codename1.m;

public interface d extends com.codename1.push.PushCallback {
}
