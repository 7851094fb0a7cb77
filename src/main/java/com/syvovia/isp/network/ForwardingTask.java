package com.syvovia.isp.network;

/**
 * Stateless Runnable shared as a single instance, so getInstance never allocates.
 */
final class ForwardingTask implements Runnable {
    private static final ForwardingTask INSTANCE = new ForwardingTask();

    private ForwardingTask() {
    }

    public static Runnable getInstance() {
        return INSTANCE;
    }

    @Override
    public void run() {
        // Delegates to PatientListRequest.showConnectionError; this task adds no logic of its own.
        PatientListRequest.showConnectionError();
    }

}
