/*
 * One instance is built for each failed ConceptVersionRequest. When run, it passes "Error", a
 * session message, "Ok" and null to p.a, then calls showLoginScreen on the login screen of the app
 * held by the request's client.
 */
package com.syvovia.isp.network;

final class ConceptVersionErrorTask implements Runnable {

public static Runnable create(ConceptVersionRequest request) {
		return new ConceptVersionErrorTask(request);
	}
	
	private final ConceptVersionRequest request;
	private ConceptVersionErrorTask(ConceptVersionRequest request) {
		this.request = request;
	}
	
	@Override
	public void run() {
		com.codename1.o.p
				.a(
						"Error",
						"Unable to retrieve patient session",
						"Ok", null);
		request.client.app.getLoginScreen().showLoginScreen();
	}
}
