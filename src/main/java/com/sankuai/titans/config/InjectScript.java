/*
 * One debug script to inject, carrying a label, a label id and the script text as plain strings
 * mapped by Gson.
 */
package com.sankuai.titans.config;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InjectScript {

    @Expose
    @SerializedName("label")
    public String label;

    @Expose
    @SerializedName("labelId")
    public String labelId;

    @Expose
    @SerializedName("script")
    public String script;
}
