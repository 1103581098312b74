/*
 * Holds the DNS switch and domain whitelist read from JSON, where the switch is stored under the
 * key "enable".
 */
package com.sankuai.titans.dns.config;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sankuai.titans.dns.util.GsonUtil2;

import java.util.List;

/**
 * Dns 配置格式
 */
public class DnsConfig {
    /**
     * 是否启用
     */
    @Expose
    @SerializedName("enable")
    public boolean enabled;

    /**
     * 域名白名单
     */
    @Expose
    @SerializedName("whiteList")
    public List<String> whiteList;


    @Override
    public String toString() {
        // Uses the shared Gson that keeps only @Expose fields, so both fields appear under their
        // JSON names.
        return GsonUtil2.getGson().toJson(this);
    }
}
