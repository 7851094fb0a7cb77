/*
 * Shared, stateless task that shows the "Unable to connect to server" toast.
 * SaveConceptFieldDataRequest passes it on when the save response cannot be parsed.
 */
package com.syvovia.isp.network;

import com.codename1.components.ToastBar;

final class ConnectionErrorTask implements Runnable {

	private static final ConnectionErrorTask INSTANCE = new ConnectionErrorTask();
	public static Runnable create() {
		return INSTANCE;
	}
	private ConnectionErrorTask() {}

	@Override
	public void run() {
		ToastBar
				.showErrorMessage(
						"Unable to connect to server");
	}
}
