/*
 * Wraps one com.codename1.o.p object and calls its ce method when run; getPatientList passes it on
 * from its finally block.
 */
package com.syvovia.isp.network;

final class ProgressReleaseTask implements Runnable {

	public static Runnable create(com.codename1.o.p progress) {
		return new ProgressReleaseTask(progress);
	}
	
	private final com.codename1.o.p progress;
	private ProgressReleaseTask(com.codename1.o.p progress) {
		this.progress = progress;
	}
	
	@Override
	public void run() {
		progress.ce();
	}

}
