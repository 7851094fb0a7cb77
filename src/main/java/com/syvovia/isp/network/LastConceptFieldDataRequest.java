/*
 * Parses the whole response as one JSON object into the client's lastConceptFieldData, which
 * getLastConceptFieldData returns after waiting.
 */
package com.syvovia.isp.network;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import com.codename1.io.JSONParser;

class LastConceptFieldDataRequest extends com.codename1.f.e {

	@Override
	public void a(InputStream input) throws IOException {
		try {
			JSONParser parser = new JSONParser();
			// The parsed map is stored as is, with no "root" lookup. If parsing throws, the field
			// keeps whatever an earlier call left, and LastConceptFieldDataErrorTask is passed on.
			client.lastConceptFieldData = parser
					.parseJSON(new InputStreamReader(input, "UTF-8"));
			System.out.println("getLastConceptFieldData: "
					+ String.valueOf(client.lastConceptFieldData));
		} catch (Exception ex) {
			ex.printStackTrace();
			com.codename1.o.q.c().a(
					LastConceptFieldDataErrorTask.create());
		}
	}
	
	final PatientNetworkClient client;
	LastConceptFieldDataRequest(PatientNetworkClient client) {
		this.client = client;
	}
	
}
