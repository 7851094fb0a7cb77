/*
 * Stores the text from t.a in the client's updatePasswordResponse, which updatePassword returns
 * with "" turned into null. A read failure passes UpdatePasswordErrorTask on.
 */
package com.syvovia.isp.network;

import com.codename1.f.t;

import java.io.IOException;
import java.io.InputStream;

class UpdatePasswordRequest extends com.codename1.f.e {

	@Override
	public void a(InputStream input) throws IOException {
		try {
			client.updatePasswordResponse = t
					.a(input);
		} catch (Exception ex) {
			ex.printStackTrace();
			com.codename1.o.q
					.c()
					.a(UpdatePasswordErrorTask.create(this));
		}
	}

	final PatientNetworkClient client;
	UpdatePasswordRequest(PatientNetworkClient client) {
		this.client = client;
	}
	
}
