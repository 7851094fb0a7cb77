package com.syvovia.isp.network;

/**
 * Shared stateless instance, because the message is fixed.
 */
final class LastConceptFieldDataErrorTask implements Runnable {
	
	private static final LastConceptFieldDataErrorTask INSTANCE = new LastConceptFieldDataErrorTask();
	public static Runnable create() {
		return INSTANCE;
	}
	private LastConceptFieldDataErrorTask() {}
	
	@Override
	public void run() {
		com.codename1.d.i
				.a(
						"Unable to retrieve patient session");
	}
	
}
