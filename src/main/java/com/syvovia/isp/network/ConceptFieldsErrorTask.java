/*
 * Shows the "Unable to connect to server" error toast when run; create always returns the same
 * shared instance because the task holds no state.
 */
package com.syvovia.isp.network;

import com.codename1.components.ToastBar;

final class ConceptFieldsErrorTask implements Runnable {

	private static final ConceptFieldsErrorTask INSTANCE = new ConceptFieldsErrorTask();
	public static Runnable create() {
		return INSTANCE;
	}
	private ConceptFieldsErrorTask() {}
	
	@Override
	public void run() {
		ToastBar
				.showErrorMessage(
						"Unable to connect to server");
	}
	
}
