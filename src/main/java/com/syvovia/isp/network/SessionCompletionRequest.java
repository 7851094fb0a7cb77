/*
 * Request used by completeSession. It overrides only a(Exception), passing the exception on in a
 * SessionCompletionErrorTask.
 */
package com.syvovia.isp.network;

class SessionCompletionRequest extends com.codename1.f.e {

	@Override
	protected void a(Exception err) {
		com.codename1.o.q.c().a(SessionCompletionErrorTask.create(err));
	}
	
	final PatientNetworkClient client;
	SessionCompletionRequest(PatientNetworkClient client) {
		this.client = client;
	}
	
}
