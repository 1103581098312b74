/*
 * One inject patch: a page string and an extra string list read from the "more" field, both null
 * when absent.
 */
package com.sankuai.titans.config;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class InjectPatch {

    @Expose
    @SerializedName("page")
    public String page;

    @Expose
    @SerializedName("more")
    public List<String> moreList;
}
