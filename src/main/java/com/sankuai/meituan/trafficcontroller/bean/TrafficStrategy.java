/*
 * One throttling rule: every URL that starts with one of the prefixes in urls is throttled to one
 * call per timeInterval.
 */
package com.sankuai.meituan.trafficcontroller.bean;

import android.support.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.Arrays;
import java.util.List;

@Keep
public class TrafficStrategy {
    @SerializedName("timeInterval")
    public int timeInterval; //毫秒
    @SerializedName("urls")
    public List<String> urls;

    public TrafficStrategy() {

    }

    public TrafficStrategy(int timeInterval, List<String> urls) {
        this.timeInterval = timeInterval;
        this.urls = urls;
    }

    /**
     * Null or zero-length varargs leave urls null, so the strategy matches no URL.
     */
    public TrafficStrategy(int timeInterval, String... urls) {
        this.timeInterval = timeInterval;
        if (urls != null && urls.length > 0) {
            this.urls = Arrays.asList(urls);
        }
    }
}
