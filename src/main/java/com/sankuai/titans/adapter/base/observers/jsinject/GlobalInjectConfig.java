/*
 * Holds the remotely delivered JSON for global script injection, an on/off flag and a list of
 * script URLs, bound by Gson.
 */
package com.sankuai.titans.adapter.base.observers.jsinject;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GlobalInjectConfig{
    @Expose
    @SerializedName("enable")
    public boolean enable;
    @Expose
    @SerializedName("scriptList")
    public List<String> scriptList;
}
