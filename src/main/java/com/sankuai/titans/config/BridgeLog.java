/*
 * Holds the bridge log rate from the "rate" JSON field; it stays 0 when that field is absent.
 */
package com.sankuai.titans.config;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BridgeLog {

    @Expose
    @SerializedName("rate")
    public float rate;

    @Override
    public String toString() {
        return "BridgeLog{" +
                "rate=" + rate +
                '}';
    }
}
