/*
 * Reads the response as a decimal long session id into the client's newSessionId, which
 * createNewSession returns.
 */
package com.syvovia.isp.network;

import com.codename1.f.t;

import java.io.IOException;
import java.io.InputStream;

class NewSessionRequest extends com.codename1.f.e {

	@Override
	public void a(InputStream input) throws IOException {
		try {
			// On a body like "abc", parseLong throws, newSessionId keeps its previous value, and
			// NewSessionErrorTask is passed to q.c().a.
			client.newSessionId = Long.parseLong(t.a(input));
			System.out
			.println("New session id: " + client.newSessionId);
		} catch (Exception ex) {
			ex.printStackTrace();
			com.codename1.o.q.c().a(NewSessionErrorTask.create());
		}
	}
	
	final PatientNetworkClient client;
	NewSessionRequest(PatientNetworkClient client) {
		this.client = client;
	}
	
}
