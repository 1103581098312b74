/*
 * Report section of the web config with three string lists, dns, query and devices, each read from
 * the JSON field of the same name and null when absent.
 */
package com.sankuai.titans.config;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ReportConfig {

    @Expose
    @SerializedName("dns")
    public List<String> dns;

    @Expose
    @SerializedName("query")
    public List<String> query;

    @Expose
    @SerializedName("devices")
    public List<String> devices;
}
