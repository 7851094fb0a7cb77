/*
 * Parses the assessments response as JSON and stores the list under "root" in the client's
 * patientAssessments. getPatientAssessments clears that field before queueing and returns it after
 * waiting.
 */
package com.syvovia.isp.network;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;
import java.util.Map;
import com.codename1.io.JSONParser;

class PatientAssessmentsRequest extends com.codename1.f.e {

	@Override
	public void a(InputStream input) throws IOException {
		try {
			JSONParser parser = new JSONParser();
			Map<String, Object> dataMap = parser
					.parseJSON(new InputStreamReader(input, "UTF-8"));
			client.patientAssessments = (List<Map<String, Object>>) dataMap
					.get("root");
		} catch (Exception ex) {
			// Any parse or cast failure leaves patientAssessments null, so the caller gets null
			// while PatientAssessmentsErrorTask is passed on.
			com.codename1.o.q
					.c()
					.a(PatientAssessmentsErrorTask.create());
		}
	}
	
	final PatientNetworkClient client;
	PatientAssessmentsRequest(PatientNetworkClient client) {
		this.client = client;
	}
	
}
