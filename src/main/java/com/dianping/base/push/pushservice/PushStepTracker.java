/*
 * Provides static hooks that report service startup and connection progress to an optional tracker
 * obtained from PushLogSink.extension. The constants supply group names for recordStart and
 * recordFinish and step names for recordStep. No call order is enforced here, so matching starts
 * with finishes is left to the tracker. Each hook looks up the tracker again on every call, and
 * when none is configured the call does nothing.
 */
package com.dianping.base.push.pushservice;

import android.app.Activity;

/**
 * Forwards service start and connection steps to the configured tracker, if one is set.
 */
public class PushStepTracker {

    public static final String TASK_START_SERVICE_COMPLETELY = "task_start_service_completely";
    public static final String TASK_START_CONNECTION_COMPLETELY = "task_start_connection_completely";

    public static final String STEP_SERVICE_ON_CREATE = "step_service_on_create";
    public static final String STEP_SERVICE_ON_CREATE_FINISH = "step_service_on_create_finish";
    public static final String STEP_SERVICE_ON_START_COMMAND = "step_service_on_start_command";
    public static final String STEP_SERVICE_ON_START_COMMAND_FINISH = "step_service_on_start_command_finish";
    public static final String STEP_CONNECTION_START = "step_connection_start";
    public static final String STEP_CONNECTION_FINISH = "step_connection_finish";
    public static final String STEP_REGISTER_START = "step_register_start";
    public static final String STEP_REGISTER_FINISH = "step_register_finish";
    public static final String STEP_LOAD_BALANCE_START = "step_load_balance_start";
    public static final String STEP_LOAD_BALANCE_FINISH = "step_load_balance_finish";
    public static final String STEP_LOGIN_START = "step_login_start";
    public static final String STEP_LOGIN_FINISH = "step_login_finish";

    public static void recordStart(String groupName) {
        // The null check guards the forwarded call, so starting a group with no tracker set
        // records nothing and throws nothing.
        if (PushLogSink.extension.getTracker() != null) {
            PushLogSink.extension.getTracker().recordStart(groupName);
        }
    }

    public static void recordFinish(String groupName) {
        if (PushLogSink.extension.getTracker() != null) {
            PushLogSink.extension.getTracker().recordFinish(groupName);
        }
    }

    public static void recordStep(String groupName, String stepName) {
        if (PushLogSink.extension.getTracker() != null) {
            PushLogSink.extension.getTracker().recordStep(groupName, stepName);
        }
    }

    /**
     * Unlike recordStep, this takes only a step name, so the error is not tied to a group at this
     * layer.
     */
    public static void recordError(String stepName) {
        if (PushLogSink.extension.getTracker() != null) {
            PushLogSink.extension.getTracker().recordError(stepName);
        }
    }

    /**
     * Activity lifecycle callbacks go through the same null guard, and the Activity reference is
     * passed on as received.
     */
    public static void onActivityCreated(Activity activity) {
        if (PushLogSink.extension.getTracker() != null) {
            PushLogSink.extension.getTracker().onActivityCreated(activity);
        }
    }

    public static void onActivityDestroyed(Activity activity) {
        if (PushLogSink.extension.getTracker() != null) {
            PushLogSink.extension.getTracker().onActivityDestroyed(activity);
        }
    }
}
