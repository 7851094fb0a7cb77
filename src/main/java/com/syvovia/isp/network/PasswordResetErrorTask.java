/*
 * One instance is built for each failure, holding the request and a reason string. When run, it
 * passes "Error E205", a message that embeds the reason, "Ok" and null to p.a, then calls
 * showLoginScreen on the app's login screen.
 */
package com.syvovia.isp.network;

final class PasswordResetErrorTask implements Runnable {
	
	public static Runnable create(PasswordResetRequest request, String reason) {
		return new PasswordResetErrorTask(request, reason);
	}
	
	private final PasswordResetRequest request;
	private final String reason;
	private PasswordResetErrorTask(PasswordResetRequest request, String reason) {
		this.request = request;
		this.reason = reason;
	}

	@Override
	public void run() {
		// With reason "ann", the message text reads "E205: ann. An error occured. Please try again
		// after a short period of time."
		com.codename1.o.p
				.a(
						"Error E205",
						"E205: "
								+ reason
								+ ". An error occured. Please try again after a short period of time.",
						"Ok", null);
		request.client.app.getLoginScreen().showLoginScreen();
	}
}
