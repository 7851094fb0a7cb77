/*
 * Parses the response text as a long into the client's conceptVersion, which getConceptVersion
 * returns once its queued call finishes.
 */
package com.syvovia.isp.network;

import com.codename1.f.t;

import java.io.IOException;
import java.io.InputStream;

class ConceptVersionRequest extends com.codename1.f.e {

	final PatientNetworkClient client;
	ConceptVersionRequest(PatientNetworkClient client) {
		this.client = client;
	}
	
	@Override
	public void a(InputStream input) throws IOException {
		try {
			// A non-numeric body such as "v3" makes parseLong throw. conceptVersion then keeps its
			// earlier value, and a ConceptVersionErrorTask is passed to q.c().a.
			client.conceptVersion = Long.parseLong(t.a(input));
			System.out.println("Concept Version: " + client.conceptVersion);
		} catch (Exception ex) {
			ex.printStackTrace();
			com.codename1.o.q.c().a(ConceptVersionErrorTask.create(this));
		}
	}
}
