package com.dianping.base.push.pushservice;

import android.content.Context;

/**
 * The push statistics: click events of notifications and the built push messages, handed as log
 * lines to the push log (and through it to the host's sink).
 */
public class StatisticsManager {
    private static final String TAG = "pushstat";
    private static volatile StatisticsManager instance;

    private StatisticsManager() {
    }

    public static StatisticsManager getInstance(Context context) {
        if (instance == null) {
            synchronized (StatisticsManager.class) {
                if (instance == null) {
                    instance = new StatisticsManager();
                }
            }
        }
        return instance;
    }

    /** An event by its id with its value (for notification clicks, the opened address). */
    public void logEvent(String eventId, String value) {
        PushLog.info(TAG, eventId + "," + value);
    }

    /** A message built by PushMessageBuilder. */
    public void logMessage(String message) {
        PushLog.info(TAG, message);
    }
}
