package com.syvovia.isp.network;

/**
 * Shared instance with a fixed message.
 */
final class ConceptFieldsErrorTask implements Runnable {

	private static final ConceptFieldsErrorTask INSTANCE = new ConceptFieldsErrorTask();
	public static Runnable create() {
		return INSTANCE;
	}
	private ConceptFieldsErrorTask() {}
	
	@Override
	public void run() {
		com.codename1.d.i
				.a(
						"Unable to connect to server");
	}
	
}
