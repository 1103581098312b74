package com.meituan.android.common.analyse;

import android.util.Log;

import java.util.Map;

/**
 * The legacy analytics entry: an event is a name with its value/label map. Events go to the log
 * under the "MtAnalyzer" tag, one line each (the name, empty for a plain page view, then the map).
 */
public final class MtAnalyzer {

    private static final String TAG = "MtAnalyzer";

    private static final MtAnalyzer INSTANCE = new MtAnalyzer();

    private MtAnalyzer() {
    }

    public static MtAnalyzer getInstance() {
        return INSTANCE;
    }

    public void logEvent(String event, Map<String, String> valLab) {
        Log.i(TAG, "event=" + event + " " + valLab);
    }
}
