/*
 * Gson-mapped bridge section of the web config: two string lists read from the "white" and "green"
 * JSON fields, plus a nested BridgeLog. It is filled by ConfigManager's Gson, which maps Expose
 * fields only.
 */
package com.sankuai.titans.config;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BridgeConfig {

    @Expose
    @SerializedName("white")
    public List<String> whiteList;

    @Expose
    @SerializedName("green")
    public List<String> greenList;

    @Expose
    @SerializedName("log")
    public BridgeLog log;

    @Override
    public String toString() {
        return "Bridge{" +
                "white=" + whiteList +
                ", green=" + greenList +
                ", log=" + log +
                '}';
    }
}
