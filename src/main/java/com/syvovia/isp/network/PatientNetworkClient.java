/*
 * Sends the app's patient, concept, session and password calls to the server at
 * AppConstants.helpUrl and returns their results. Each public method builds one request subclass
 * bound to this client and gives it the url, parameters and, in most cases, an HTTP Basic
 * credential, then queues it with NetworkManager. The request's a(InputStream) override writes its
 * parsed result into a package field here. The blocking methods read that field after
 * addToQueueAndWait returns. sendErrorMessage and saveConceptFieldData only queue and return at
 * once. Most methods take g_() from a new com.codename1.d.c and call ce on that object when done.
 */
package com.syvovia.isp.network;

import com.syvovia.isp.AppConstants;
import com.syvovia.isp.MedicalHubApp;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Map;
import com.codename1.components.ToastBar;
import com.codename1.io.NetworkManager;
import com.codename1.util.Base64;

/**
 * General class for interacting with patient requests
 */
public class PatientNetworkClient {

	/**
	 * Written by NewSessionRequest and not reset by createNewSession, so a failed parse returns
	 * the previous id, or 0 on the first call.
	 */
	long newSessionId;

	/**
	 * Set from the "root" list by PatientListRequest. getPatientList clears it first, so null
	 * comes back when the body is missing or unreadable.
	 */
	List<Map<String, Object>> patientList;

	/**
	 * Filled by ConceptFieldsRequest and not cleared by getConceptFields, so a failed call returns
	 * an earlier list or null.
	 */
	List<Map<String, Object>> conceptFields;

	/**
	 * Filled by PatientAssessmentsRequest and set to null at the start of each
	 * getPatientAssessments.
	 */
	List<Map<String, Object>> patientAssessments;

	/**
	 * The whole parsed object from LastConceptFieldDataRequest; it is not cleared between calls.
	 */
	Map<String, Object> lastConceptFieldData;

	/**
	 * Parsed by ConceptVersionRequest; it stays 0 until a response parses.
	 */
	long conceptVersion;

	/**
	 * Written by SaveConceptFieldDataRequest, where -1 selects SaveDataErrorTask and any other
	 * value selects SaveDataSuccessTask.
	 */
	long saveResult;

	private long lastSessionId = -1;

	/**
	 * Parsed profile from UserProfileRequest; getUser sets it to null before each call.
	 */
	Map<String, Object> userProfile;

	/**
	 * Raw response text from PasswordResetRequest. It is null after a failed reset because
	 * requestPasswordReset clears it first.
	 */
	String passwordResetResponse;

	/**
	 * Raw response text from UpdatePasswordRequest; updatePassword turns an empty text into null.
	 */
	String updatePasswordResponse;

	/**
	 * Error tasks reach the login screen through this reference, via their request's client field.
	 */
	final MedicalHubApp app;

	public PatientNetworkClient(MedicalHubApp app) {
		this.app = app;
	}

	/**
	 * Blocks until the completion call finishes. Both ids go into the url path: for example,
	 * userId 7 and sessionId 42 give helpUrl + "/rest/patient/completeSession/7/42".
	 * SessionCompletionRequest reads no body; it overrides only a(Exception), which passes a toast
	 * task on.
	 */
	public void completeSession(long userId, long sessionId) {
		com.codename1.o.p release = new com.codename1.d.c().g_();
		try {
			String url = AppConstants.helpUrl + "/rest/patient/completeSession/"
					+ Long.toString(userId) + "/" + Long.toString(sessionId);
			SessionCompletionRequest request = new SessionCompletionRequest(this);
			request.e(url);
			request.a(false);
			NetworkManager.getInstance().addToQueueAndWait(request);
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			// ce sits in finally, so it runs whether or not building or queueing threw.
			release.ce();
		}
	}

	/**
	 * Sends the login under "username" through request.c with no credential, and also gives it to
	 * the request as its reason. The field is cleared first, so a failed request returns null
	 * rather than an earlier answer.
	 */
	public String requestPasswordReset(String login) {
		com.codename1.o.p dispose = new com.codename1.d.c().g_();
		passwordResetResponse = null;
		try {
			String url = AppConstants.helpUrl + "/openrest/requestPasswordReset";
			PasswordResetRequest request = new PasswordResetRequest(this,
					login);
			request.e(url);
			request.a(false);
			request.c("username", login);
			NetworkManager.getInstance().addToQueueAndWait(request);
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			dispose.ce();
		}
		return passwordResetResponse;
	}

	/**
	 * Authenticates with the old password in Basic form: login "ann" and password "pw" give "Basic
	 * YW5uOnB3". It passes both new-password entries as password1 and password2. An empty response
	 * and a failed request both return null, since the field is cleared first and "" is mapped to
	 * null at the end.
	 */
	public String updatePassword(String login, String oldPassword,
			String newPassword, String validateNewPassword) {
		com.codename1.o.p dispose = new com.codename1.d.c().g_();
		updatePasswordResponse = null;
		try {
			String url = AppConstants.helpUrl + "/rest/updatePassword";
			UpdatePasswordRequest request = new UpdatePasswordRequest(this);
			request.a("authorization",
					"Basic "
							+ Base64.encodeNoNewline((login + ":" + oldPassword)
									.getBytes()));
			request.e(url);
			request.a(true);
			request.c("password1", newPassword);
			request.c("password2", validateNewPassword);
			NetworkManager.getInstance().addToQueueAndWait(request);
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			dispose.ce();
		}
		return "".equals(updatePasswordResponse) ? null : updatePasswordResponse;
	}

	/**
	 * Uses the given login and password as the Basic credential, also passes an "appVersion"
	 * value, and returns the parsed JSON map, or null when nothing parsed.
	 */
	public Map<String, Object> getUser(String login, String password) {
		com.codename1.o.p dispose = new com.codename1.d.c().g_();

		userProfile = null;
		try {
			String url = AppConstants.helpUrl + "/rest/getUser";
			System.out.println("Getting profile from : " + url);
			UserProfileRequest request = new UserProfileRequest(this);
			request.a("authorization",
					"Basic "
							+ Base64
							.encodeNoNewline((login + ":" + password).getBytes()));
			request.e(url);
			request.a(false);
			request.c("appVersion", com.codename1.o.q.c().a("AppVersion", "0.0"));
			NetworkManager.getInstance().addToQueueAndWait(request);
		} catch (Exception ex) {
			// Only exceptions thrown while building or queueing land here. A body that fails to
			// parse is caught inside UserProfileRequest, which passes its own E201 task on, so
			// both paths show the same text.
			ToastBar
			.showErrorMessage("E201: Unable to retrieve profile");
			ex.printStackTrace();
		} finally {
			dispose.ce();
		}
		return userProfile;
	}

	/**
	 * Unlike most calls here, it creates no com.codename1.d.c object and does not clear
	 * conceptFields first, so on failure it returns the list from an earlier call, or null.
	 */
	public List<Map<String, Object>> getConceptFields() {
		String url = AppConstants.helpUrl + "/rest/getConceptFields";
		System.out.println(url);
		try {
			ConceptFieldsRequest request = new ConceptFieldsRequest(
					this);
			// The credential joins the values r.b gives for "iha6_username" and "iha6_password"
			// with a colon. If r.b returns null, Java concatenation writes "null" in its place,
			// for example "null:null". The later methods build the same credential.
			request.a(
					"authorization",
					"Basic "
							+ Base64.encodeNoNewline((com.codename1.f.r
									.b(
											"iha6_username", null)
									+ ":" + com.codename1.f.r.b(
											"iha6_password", null))
									.getBytes()));
			request.e(url);
			request.a(false);
			NetworkManager.getInstance().addToQueueAndWait(request);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return conceptFields;
	}

	/**
	 * Queued with addToQueue, so the method returns before the server is reached. The anonymous
	 * request's a(InputStream) ignores the body.
	 */
	public void sendErrorMessage(String message) {
		String url = AppConstants.helpUrl + "/rest/sendErrorMessage";
		try {
			com.codename1.f.e request = new com.codename1.f.e() {

				@Override
				public void a(InputStream arg0) throws IOException {
					// the server's answer is ignored
				}

			};
			request.a(
					"authorization",
					"Basic "
							+ Base64.encodeNoNewline((com.codename1.f.r
									.b(
											"iha6_username", null)
									+ ":" + com.codename1.f.r.b(
											"iha6_password", null))
									.getBytes()));
			request.e(url);
			request.a(true);
			request.c("message", message);
			NetworkManager.getInstance().addToQueue(request);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * The user id goes into the url path as the r.b value for "iha6_USERID"; a null value makes
	 * the path end in "null".
	 */
	public List<Map<String, Object>> getPatientAssessments() {
		com.codename1.o.p dispose = new com.codename1.d.c().g_();
		patientAssessments = null;
		String url = AppConstants.helpUrl + "/rest/patient/getPatientAssessments/"
				+ com.codename1.f.r.b("iha6_USERID", null);
		System.out.println(url);
		try {
			PatientAssessmentsRequest request = new PatientAssessmentsRequest(
					this);
			request.a(
					"authorization",
					"Basic "
							+ Base64.encodeNoNewline((com.codename1.f.r
									.b(
											"iha6_username", null)
									+ ":" + com.codename1.f.r.b(
											"iha6_password", null))
									.getBytes()));
			request.e(url);
			request.a(false);
			NetworkManager.getInstance().addToQueueAndWait(request);
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			dispose.ce();
		}
		return patientAssessments;
	}

	/**
	 * Takes the full url from the caller. The same p object goes to the request, which passes its
	 * own ce task on as soon as a body arrives. ce can therefore be requested twice: once from the
	 * request and once from the finally block.
	 */
	public List<Map<String, Object>> getPatientList(String url) {
		System.out.println(url);
		patientList = null;
		com.codename1.o.p dispose = new com.codename1.d.c().g_();
		try {
			PatientListRequest request = new PatientListRequest(this,
					dispose);
			request.a(
					"authorization",
					"Basic "
							+ Base64.encodeNoNewline((com.codename1.f.r
									.b(
											"iha6_username", null)
									+ ":" + com.codename1.f.r.b(
											"iha6_password", null))
									.getBytes()));
			request.e(url);
			request.a(false);
			NetworkManager.getInstance().addToQueueAndWait(request);
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			// the dialog is closed later on the UI thread
			com.codename1.o.q.c().a(ProgressReleaseTask.create(dispose));
		}
		return patientList;
	}

	/**
	 * Passes userId under "templateId" and conceptFieldName under "type" as decimal text; for
	 * example, 12 and 3 become "12" and "3". The result is not cleared first, so a failed call
	 * returns the previous map.
	 */
	public Map<String, Object> getLastConceptFieldData(long userId, int conceptFieldName) {
		com.codename1.o.p dispose = new com.codename1.d.c().g_();
		try {
			String url = AppConstants.helpUrl + "/rest/patient/getLastConceptFieldData";
			System.out.println(url);
			LastConceptFieldDataRequest request = new LastConceptFieldDataRequest(
					this);
			request.a(
					"authorization",
					"Basic "
							+ Base64.encodeNoNewline((com.codename1.f.r
									.b(
											"iha6_username", null)
									+ ":" + com.codename1.f.r.b(
											"iha6_password", null))
									.getBytes()));
			request.e(url);
			request.a(false);
			request.c("templateId", String.valueOf(userId));
			request.c("type", String.valueOf(conceptFieldName));
			NetworkManager.getInstance().addToQueueAndWait(request);
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			dispose.ce();
		}
		return lastConceptFieldData;
	}

	/**
	 * Builds the same stored credential into a local string first. It returns 0 until a version
	 * has parsed, and after that the last parsed value even if this call fails.
	 */
	public long getConceptVersion() {
		com.codename1.o.p dispose = new com.codename1.d.c().g_();
		try {
			String url = AppConstants.helpUrl + "/rest/getConceptVersion";
			System.out.println(url);
			// get version
			ConceptVersionRequest request = new ConceptVersionRequest(
					this);
			String authorization = com.codename1.f.r.b("iha6_username",
					null)
					+ ":"
					+ com.codename1.f.r.b("iha6_password", null);
			System.out
			.println("com.syvovia.isp.net.NetworkConnectionManager.getConceptVersion(): ");
			request.a("authorization",
					"Basic " + Base64.encodeNoNewline(authorization.getBytes()));
			request.e(url);
			request.a(false);
			NetworkManager.getInstance().addToQueueAndWait(request);
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			dispose.ce();
		}
		return conceptVersion;
	}

	/**
	 * Sends userId and templateId as decimal text and returns newSessionId. That field is not
	 * reset, so a failed parse yields the previous id.
	 */
	public long createNewSession(long userId, long templateId) {
		com.codename1.o.p dispose = new com.codename1.d.c().g_();
		try {
			String url = AppConstants.helpUrl + "/rest/patient/createNewSession";
			System.out.println(url);
			NewSessionRequest request = new NewSessionRequest(
					this);
			request.a(
					"authorization",
					"Basic "
							+ Base64.encodeNoNewline((com.codename1.f.r
									.b(
											"iha6_username", null)
									+ ":" + com.codename1.f.r.b(
											"iha6_password", null))
									.getBytes()));
			request.e(url);
			request.a(false);
			request.c("userId", String.valueOf(userId));
			request.c("templateId", String.valueOf(templateId));
			NetworkManager.getInstance().addToQueueAndWait(request);
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			dispose.ce();
		}
		return newSessionId;
	}

	/**
	 * Queues without waiting, so the method returns before the server answers. The outcome only
	 * shows through the task SaveConceptFieldDataRequest passes on, chosen by whether the body is
	 * -1.
	 */
	public void saveConceptFieldData(long userId, long sessionId,
			long conceptFieldId, String data, long idToDeleteFrom) {
		try {
			String url = AppConstants.helpUrl + "/rest/patient/saveConceptFieldData";
			SaveConceptFieldDataRequest request = new SaveConceptFieldDataRequest(
					this);
			request.a(
					"authorization",
					"Basic "
							+ Base64.encodeNoNewline((com.codename1.f.r
									.b(
											"iha6_username", null)
									+ ":" + com.codename1.f.r.b(
											"iha6_password", null))
									.getBytes()));
			request.e(url);
			request.c("userId", String.valueOf(userId));
			request.c("sessionId", String.valueOf(sessionId));
			request.c("conceptFieldId", String.valueOf(conceptFieldId));
			request.c("data", data);
			request.c("idToDeleteFrom", String.valueOf(idToDeleteFrom));
			request.a(true);
			NetworkManager.getInstance().addToQueue(request);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

}
