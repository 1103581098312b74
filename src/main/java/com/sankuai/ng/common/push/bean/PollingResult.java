/*
 * Polling response: the items under the JSON key items, an interval given by the server, and a
 * local handled flag.
 */
package com.sankuai.ng.common.push.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class PollingResult {

    @SerializedName("items")
    private List<PollingPullMsg> instructions = new ArrayList<>();

    @SerializedName("interval")
    private int interval;

    private boolean isHandle = false;

    public List<PollingPullMsg> getInstructions() {
        return instructions;
    }

    public void setInstructions(List<PollingPullMsg> instructions) {
        this.instructions = instructions;
    }

    public int getInterval() {
        return interval;
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }

    public boolean isHandle() {
        return isHandle;
    }

    public void setHandle(boolean handle) {
        isHandle = handle;
    }

    @Override
    public String toString() {
        return "PollingResult{" +
                "instructions=" + instructions +
                ", interval=" + interval +
                ", isHandle=" + isHandle +
                '}';
    }
}
