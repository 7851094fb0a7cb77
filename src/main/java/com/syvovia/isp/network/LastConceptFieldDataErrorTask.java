/*
 * Stateless task, handed out as one shared instance, that shows the "Unable to retrieve patient
 * session" toast after LastConceptFieldDataRequest fails to parse its response.
 */
package com.syvovia.isp.network;

import com.codename1.components.ToastBar;

final class LastConceptFieldDataErrorTask implements Runnable {
	
	private static final LastConceptFieldDataErrorTask INSTANCE = new LastConceptFieldDataErrorTask();
	public static Runnable create() {
		return INSTANCE;
	}
	private LastConceptFieldDataErrorTask() {}
	
	@Override
	public void run() {
		ToastBar
				.showErrorMessage(
						"Unable to retrieve patient session");
	}
	
}
