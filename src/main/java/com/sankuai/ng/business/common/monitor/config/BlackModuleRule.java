/*
 * Gson-mapped rule naming a module, its action list and a sampling rate. RmsMonitorConfigImpl
 * builds these rules from a settings array.
 */
package com.sankuai.ng.business.common.monitor.config;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * desc: rms黑名单规则
 */
public class BlackModuleRule {

    //上报模块
    @SerializedName("module")
    private String module;

    //action模块列表
    @SerializedName("actions")
    private ArrayList<String> actions;

    //采样率（每100条有几条成功上报rms）
    @SerializedName("samplingRate")
    private int samplingRate = 100;

    public String getModule() {
        return module;
    }

    public void setModule(String module) {
        this.module = module;
    }

    /**
     * May be null when the JSON omits actions, since the field has no default.
     */
    public ArrayList<String> getActions() {
        return actions;
    }

    public void setActions(ArrayList<String> actions) {
        this.actions = actions;
    }

    /**
     * Stays 100 when the JSON omits samplingRate, because Gson builds the object through its
     * no-argument constructor before filling fields.
     */
    public int getSamplingRate() {
        return samplingRate;
    }

    public void setSamplingRate(int samplingRate) {
        this.samplingRate = samplingRate;
    }
}
