/*
 * Shared task whose run does nothing; it is passed on after a save returns any value other than
 * -1.
 */
package com.syvovia.isp.network;

final class SaveDataSuccessTask implements Runnable {

	private static final SaveDataSuccessTask INSTANCE = new SaveDataSuccessTask();
	public static Runnable create() {
		return INSTANCE;
	}
	private SaveDataSuccessTask() {}
	
	@Override
	public void run() {
	}

	
}
