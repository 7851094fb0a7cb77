/*
 * Reads the save response as a long into the client's saveResult and picks a follow-up task: -1
 * gives SaveDataErrorTask, and any other number, such as 57, gives SaveDataSuccessTask. An
 * unparsable body passes ConnectionErrorTask on instead.
 */
package com.syvovia.isp.network;

import com.codename1.f.t;

import java.io.IOException;
import java.io.InputStream;

class SaveConceptFieldDataRequest extends com.codename1.f.e {

	@Override
	public void a(InputStream input) throws IOException {
		try {
			client.saveResult = Long.parseLong(t.a(input));
			if (client.saveResult == -1)
				com.codename1.o.q.c().a(
						SaveDataErrorTask.create());
			else
				com.codename1.o.q.c().a(
						SaveDataSuccessTask.create());
		} catch (Exception ex) {
			ex.printStackTrace();
			com.codename1.o.q.c().a(ConnectionErrorTask.create());
		}
	}
	
	final PatientNetworkClient client;
	SaveConceptFieldDataRequest(PatientNetworkClient client) {
		this.client = client;
	}
	
}
