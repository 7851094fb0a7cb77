/*
 * Shared, stateless task that shows the "Unable to connect to server" toast when
 * PatientAssessmentsRequest cannot parse the assessments response.
 */
package com.syvovia.isp.network;

import com.codename1.components.ToastBar;

final class PatientAssessmentsErrorTask implements Runnable {

	private static final PatientAssessmentsErrorTask INSTANCE = new PatientAssessmentsErrorTask();
	public static Runnable create() {
		return INSTANCE;
	}
	private PatientAssessmentsErrorTask() {}
	
	@Override
	public void run() {
		ToastBar
				.showErrorMessage(
						"Unable to connect to server");
	}
	
}
