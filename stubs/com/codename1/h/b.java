// Stand-in for com.codename1.notifications.LocalNotificationCallback (renamed h.b): the real callback calls the app's a(String).
package com.codename1.h;

public interface b extends com.codename1.notifications.LocalNotificationCallback {
    void a(String notificationId);

    @Override
    default void localNotificationReceived(String notificationId) { a(notificationId); }
}
