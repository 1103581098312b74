/*
 * Gson target for the remote JSON; its trafficSetting array becomes the manager's whole strategy
 * list.
 */
package com.sankuai.meituan.trafficcontroller.bean;

import android.support.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class TrafficConfigBean {
    @SerializedName("trafficSetting")
    public List<TrafficStrategy> trafficSetting;
}
