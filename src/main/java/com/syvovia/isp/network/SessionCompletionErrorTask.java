/*
 * One instance is built for each failure, holding the exception. When run, it shows a toast
 * reading "Session Completion Error: " plus the exception's message, or "null" when the message is
 * null.
 */
package com.syvovia.isp.network;

import com.codename1.components.ToastBar;

final class SessionCompletionErrorTask implements Runnable {

	public static Runnable create(Exception err) {
		return new SessionCompletionErrorTask(err);
	}
	
	private final Exception exception;
	private SessionCompletionErrorTask(Exception exception) {
		this.exception = exception;
	}

	@Override
	public void run() {
		ToastBar
				.showErrorMessage(
						"Session Completion Error: " + exception.getMessage());
	}
}
