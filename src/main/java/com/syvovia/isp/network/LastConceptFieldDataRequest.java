package com.syvovia.isp.network;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

class LastConceptFieldDataRequest extends com.codename1.f.e {

	@Override
	public void a(InputStream input) throws IOException {
		try {
			com.codename1.f.k parser = new com.codename1.f.k();
			client.lastConceptFieldData = parser
					.a(new InputStreamReader(input, "UTF-8"));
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
