/*
 * Parses the profile response as one JSON object into the client's userProfile, which getUser
 * resets to null and returns after waiting. Because parse failures are caught here, getUser
 * returns null while UserProfileErrorTask is passed on.
 */
package com.syvovia.isp.network;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import com.codename1.io.JSONParser;

class UserProfileRequest extends com.codename1.f.e {

	@Override
	public void a(InputStream input) throws IOException {
		try {
			JSONParser parser = new JSONParser();
			client.userProfile = parser
					.parseJSON(new InputStreamReader(input, "UTF-8"));
		} catch (Exception ex) {
			ex.printStackTrace();
			com.codename1.o.q.c().a(UserProfileErrorTask.create());
		}
	}
	
	final PatientNetworkClient client;
	UserProfileRequest(PatientNetworkClient client) {
		this.client = client;
	}
	
}
