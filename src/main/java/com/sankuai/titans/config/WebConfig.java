/*
 * Root of the config tree that ConfigManager parses from Horn JSON. Each nested section is created
 * by its initializer, so a fresh WebConfig, such as the fallback from getWebConfig, has no null
 * sections. Gson replaces a section only when its field appears in the JSON.
 */
package com.sankuai.titans.config;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WebConfig {

    /**
     * Has no initializer, so it is false unless the JSON sets it.
     */
    @Expose
    @SerializedName("enable")
    public boolean enable;

    @Expose
    @SerializedName("access")
    public AccessConfig access = new AccessConfig();

    @Expose
    @SerializedName("bridge")
    public BridgeConfig bridge = new BridgeConfig();

    /**
     * Unlike the nested sections, blackList and whiteList have no initializer and stay null when
     * absent from the JSON.
     */
    @Expose
    @SerializedName("blackList")
    public List<String> blackList;

    @Expose
    @SerializedName("whiteList")
    public List<String> whiteList;

    @Expose
    @SerializedName("cache")
    public CacheConfig cache = new CacheConfig();

    @Expose
    @SerializedName("deploy")
    public DeployConfig deploy = new DeployConfig();

    @Expose
    @SerializedName("inject")
    public InjectConfig inject = new InjectConfig();

    @Expose
    @SerializedName("report")
    public ReportConfig report = new ReportConfig();

    @Expose
    @SerializedName("scheme")
    public SchemeConfig scheme = new SchemeConfig();

    @Expose
    @SerializedName("plugin")
    public PluginConfig2 plugin = new PluginConfig2();

    @Expose
    @SerializedName("switcher")
    public SwitchConfig switcher = new SwitchConfig();
}
