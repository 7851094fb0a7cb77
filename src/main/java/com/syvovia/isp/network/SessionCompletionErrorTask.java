package com.syvovia.isp.network;

/**
 * Shows the request exception's message; a null message appears as "null".
 */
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
		com.codename1.d.i
				.a(
						"Session Completion Error: " + exception.getMessage());
	}
}
