/*
 * Inject section of the web config: a debug string list, a list of InjectPatch page patches and a
 * list of InjectScript debug scripts. Each stays null when its JSON field is absent.
 */
package com.sankuai.titans.config;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class InjectConfig {

    @Expose
    @SerializedName("debug")
    public List<String> debugList;

    @Expose
    @SerializedName("patches")
    public List<InjectPatch> patches;

    @Expose
    @SerializedName("debugJsInjectList")
    public List<InjectScript> debugJsInjectList;

    @Override
    public String toString() {
        return "Inject{" +
                "debug=" + debugList +
                ", patches=" + patches +
                ", debugJsInjectList=" + debugJsInjectList +
                '}';
    }
}
