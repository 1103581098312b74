/*
 * Gson-mapped snapshot of host and page state.
 */
package com.sankuai.titans.protocol.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HostState {
    /**
     * Field names need not match JSON keys; SerializedName decides the key, so renaming a field
     * keeps the wire format.
     */
    @Expose
    @SerializedName("appear")
    public boolean appear;

    /**
     * current web page's download url
     */
    @Expose
    @SerializedName("current_download_url")
    public String currentDownloadUrl;

    @Expose
    @SerializedName("foreground")
    public boolean foreground;

    @Expose
    @SerializedName("page_start_load_time")
    public long page_start_load_time;

    @Expose
    @SerializedName("page_tti_done")
    public boolean page_tti_done;
}
