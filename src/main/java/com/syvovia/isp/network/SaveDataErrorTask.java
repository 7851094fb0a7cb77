/*
 * Shared, stateless task that shows the "Unable to save data" toast when a save returns -1.
 */
package com.syvovia.isp.network;

import com.codename1.components.ToastBar;

final class SaveDataErrorTask implements Runnable {

	private static final SaveDataErrorTask INSTANCE = new SaveDataErrorTask();
	public static Runnable create() {
		return INSTANCE;
	}
	private SaveDataErrorTask() {}
	
	@Override
	public void run() {
		ToastBar
				.showErrorMessage("Unable to save data");
	}

	
}
