// Stand-in for com.codename1.push.PushActionsProvider (renamed m.c): the real interface under its renamed name.
package com.codename1.m;

public interface c extends com.codename1.push.PushActionsProvider {
}
