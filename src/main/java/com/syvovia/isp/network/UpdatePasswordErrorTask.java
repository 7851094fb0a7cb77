/*
 * One instance is built for each failed UpdatePasswordRequest. When run, it passes "Error E205", a
 * fixed password-update message, "Ok" and null to p.a, then calls showLoginScreen on the app's
 * login screen.
 */
package com.syvovia.isp.network;

final class UpdatePasswordErrorTask implements Runnable {

	public static Runnable create(UpdatePasswordRequest request) {
		return new UpdatePasswordErrorTask(request);
	}
	
	private final UpdatePasswordRequest request;
	private UpdatePasswordErrorTask(UpdatePasswordRequest request) {
		this.request = request;
	}
	
	@Override
	public void run() {
		com.codename1.o.p
				.a(
						"Error E205",
						"E205. An error occured when trying to update password. Please try again after a short period of time.",
						"Ok", null);
		request.client.app.getLoginScreen().showLoginScreen();
	}
	
}
