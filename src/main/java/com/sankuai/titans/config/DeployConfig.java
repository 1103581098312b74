/*
 * Deploy section of the web config, holding the white list read from the "white" JSON field.
 */
package com.sankuai.titans.config;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DeployConfig {

    @Expose
    @SerializedName("white")
    public List<String> whiteList;
}
