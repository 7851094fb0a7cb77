package com.syvovia.isp.network;

/**
 * Shared instance with a fixed message.
 */
final class PatientAssessmentsErrorTask implements Runnable {

	private static final PatientAssessmentsErrorTask INSTANCE = new PatientAssessmentsErrorTask();
	public static Runnable create() {
		return INSTANCE;
	}
	private PatientAssessmentsErrorTask() {}
	
	@Override
	public void run() {
		com.codename1.d.i
				.a(
						"Unable to connect to server");
	}
	
}
