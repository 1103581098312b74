/*
 * Gson-mapped switch for gesture reporting, read from the JSON keys "isReportGesture" and
 * "blackTime"; a key missing from the JSON leaves that field at its default.
 */
package com.sankuai.ng.business.monitor.rms.gesture;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

public class GestureHornConfig {

    @SerializedName(value = "isReportGesture")
    private boolean isReportGesture = false;

    /**
     * The default is an immutable empty list, so callers must not add to it; setBlackTimes stores
     * the given list itself rather than a copy.
     */
    @SerializedName(value = "blackTime")
    private List<Integer> blackTime = Collections.emptyList();

    public List<Integer> getBlackTimes() {
        return blackTime;
    }

    public void setBlackTimes(List<Integer> blackTime) {
        this.blackTime = blackTime;
    }

    public boolean isReportGesture() {
        return isReportGesture;
    }

    public void setReportGesture(boolean reportGesture) {
        isReportGesture = reportGesture;
    }

    @Override
    public String toString() {
        return "GestureHornConfig{" +
                "blackTime=" + blackTime +
                ", isReportGesture=" + isReportGesture +
                '}';
    }
}
