/*
 * Event holder with public page, category, name and detail fields. The constructors only write a
 * debug log line, and the setters return the same object so calls can be chained. getStartTime
 * returns 0, and report does nothing.
 */
package com.meituan.hotel.android.hplus.diagnoseTool.picasso;

import android.util.Log;

import java.util.HashMap;

public class PicassoDiagnoseEvent {
    public String pageName;
    public String category;
    public String eventName;
    public String detail;

    /**
     * Log tag taken from the class's simple name.
     */
    private String tag = PicassoDiagnoseEvent.class.getSimpleName();

    public PicassoDiagnoseEvent(String pageName) {
        // Delegates with a start time of 0.
        this(pageName, 0);
    }

    public PicassoDiagnoseEvent(String pageName, long eventStartTime) {
        // pageName is only logged, not stored, so the pageName field stays null.
        Log.d(tag, "【trimVersion】PicassoDiagnoseEvent() called with: pageName = [" + pageName + "], eventStartTime = [" + eventStartTime + "]");
    }


    /**
     * Ignores its arguments and returns this so calls can be chained.
     */
    public PicassoDiagnoseEvent setTags(int tagEventFlag, HashMap<String, String> strings) {
        return this;
    }

    public PicassoDiagnoseEvent setPayload(int eventId, long startTime, HashMap<String, String> payloadMap) {
        return this;
    }

    public long getStartTime() {
        return 0;
    }

    public void report() {
    }
}
