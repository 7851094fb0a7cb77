package com.syvovia.isp.network;

/**
 * Used when the save response is -1.
 */
final class SaveDataErrorTask implements Runnable {

	private static final SaveDataErrorTask INSTANCE = new SaveDataErrorTask();
	public static Runnable create() {
		return INSTANCE;
	}
	private SaveDataErrorTask() {}
	
	@Override
	public void run() {
		com.codename1.d.i
				.a("Unable to save data");
	}

	
}
