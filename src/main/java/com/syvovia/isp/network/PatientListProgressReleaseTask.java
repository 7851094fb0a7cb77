/*
 * Holds one com.codename1.o.p object and calls its ce method when run, so PatientListRequest can
 * pass that call on as a Runnable.
 */
package com.syvovia.isp.network;

final class PatientListProgressReleaseTask implements Runnable {

	public static Runnable create(com.codename1.o.p progress) {
		return new PatientListProgressReleaseTask(progress);
	}
	
	private final com.codename1.o.p progress;
	private PatientListProgressReleaseTask(com.codename1.o.p progress) {
		this.progress = progress;
	}
	
	@Override
	public void run() {
		progress.ce();
	}

}
