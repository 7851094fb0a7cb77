package com.syvovia.isp.network;

/**
 * Used when a save response cannot be read or parsed.
 */
final class ConnectionErrorTask implements Runnable {

	private static final ConnectionErrorTask INSTANCE = new ConnectionErrorTask();
	public static Runnable create() {
		return INSTANCE;
	}
	private ConnectionErrorTask() {}

	@Override
	public void run() {
		com.codename1.d.i
				.a(
						"Unable to connect to server");
	}
}
