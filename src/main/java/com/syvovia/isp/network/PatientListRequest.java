/*
 * Parses the patient-list response into the client's patientList, taking the list under "root". It
 * carries the same p object that getPatientList later also wraps in a ProgressReleaseTask.
 */
package com.syvovia.isp.network;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;
import java.util.Map;
import com.codename1.components.ToastBar;
import com.codename1.io.JSONParser;

class PatientListRequest extends com.codename1.f.e {

	@Override
	public void a(InputStream input) throws IOException {
		// The ce task is passed on before parsing starts, so it is queued whether or not the body
		// parses.
		com.codename1.o.q.c().a(
				PatientListProgressReleaseTask.create(progress));
		try {
			JSONParser parser = new JSONParser();
			Map<String, Object> dataMap = parser
					.parseJSON(new InputStreamReader(input, "UTF-8"));
			client.patientList = (List<Map<String, Object>>) dataMap
					.get("root");
		} catch (Exception ex) {
			ex.printStackTrace();
			// On failure, patientList stays null because getPatientList clears it before queueing.
			// ForwardingTask's shared instance is passed on instead of a toast task.
			com.codename1.o.q.c().a(ForwardingTask.getInstance());
		}
	}
	
	final com.codename1.o.p progress;
	final PatientNetworkClient client;
	PatientListRequest(PatientNetworkClient client, com.codename1.o.p progress) {
		this.client = client;
		this.progress = progress;
	}

	/**
	 * Shows the connection error toast directly through ToastBar, without passing a task on.
	 */
	static void showConnectionError() {
		ToastBar.showErrorMessage("Unable to connect to server");
	}
	
}
