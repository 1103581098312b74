/*
 * Plugin section of the web config, holding a black list in a private field that only Gson fills
 * and the getter returns.
 */
package com.sankuai.titans.config;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PluginConfig2 {

    @Expose
    @SerializedName("blackList")
    private List<String> blackList;

    public List<String> getBlackList() {
        return blackList;
    }
}
