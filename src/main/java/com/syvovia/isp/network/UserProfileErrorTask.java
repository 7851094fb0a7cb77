/*
 * Shared, stateless task that shows the "E201: Unable to retrieve profile" toast, the same text
 * getUser shows when queueing itself throws.
 */
package com.syvovia.isp.network;

import com.codename1.components.ToastBar;

final class UserProfileErrorTask implements Runnable {

	private static final UserProfileErrorTask INSTANCE = new UserProfileErrorTask();
	public static Runnable create() {
		return INSTANCE;
	}
	private UserProfileErrorTask() {}
	
	@Override
	public void run() {
		ToastBar
				.showErrorMessage("E201: Unable to retrieve profile");
	}
	
}
