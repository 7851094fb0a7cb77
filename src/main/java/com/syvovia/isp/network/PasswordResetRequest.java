/*
 * Stores the text from t.a in the client's passwordResetResponse, which requestPasswordReset
 * returns. Read failures pass a PasswordResetErrorTask on.
 */
package com.syvovia.isp.network;

import com.codename1.f.t;

import java.io.IOException;
import java.io.InputStream;

class PasswordResetRequest extends com.codename1.f.e {

	@Override
	public void a(InputStream input) throws IOException {
		try {
			client.passwordResetResponse = t.a(input);
		} catch (Exception ex) {
			ex.printStackTrace();
			com.codename1.o.q
					.c()
					.a(PasswordResetErrorTask.create(this,
							reason));
		}
	}
	
	/**
	 * requestPasswordReset passes the login here, so the E205 message shows that login as its
	 * reason.
	 */
	final String reason;
	final PatientNetworkClient client;
	PasswordResetRequest(PatientNetworkClient client, String reason) {
		this.client = client;
		this.reason = reason;
	}
	
}
