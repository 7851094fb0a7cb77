/*
 * Stateless task with one shared instance that shows the "Unable to retrieve patient session"
 * toast after NewSessionRequest fails to read a session id.
 */
package com.syvovia.isp.network;

import com.codename1.components.ToastBar;

final class NewSessionErrorTask implements Runnable {
private static final NewSessionErrorTask INSTANCE = new NewSessionErrorTask();
public static Runnable create() {
		return INSTANCE;
	}
private NewSessionErrorTask() {}

	@Override
	public void run() {
		ToastBar
				.showErrorMessage(
						"Unable to retrieve patient session");
	}
	
}
