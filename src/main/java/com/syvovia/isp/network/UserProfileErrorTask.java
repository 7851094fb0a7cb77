package com.syvovia.isp.network;

/**
 * Same text as the exception path in getUser.
 */
final class UserProfileErrorTask implements Runnable {

	private static final UserProfileErrorTask INSTANCE = new UserProfileErrorTask();
	public static Runnable create() {
		return INSTANCE;
	}
	private UserProfileErrorTask() {}
	
	@Override
	public void run() {
		com.codename1.d.i
				.a("E201: Unable to retrieve profile");
	}
	
}
