/*
 * Gson-mapped holder of an integer channel; when the JSON omits it, the int stays 0 and counts as
 * the default.
 */
package com.sankuai.titans.widget;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChannelInfo {
    @Expose
    @SerializedName("channel")
    public int channel;

    public ChannelInfo() {
    }

    public boolean isDefaultChannel() {
        return this.channel == 0;
    }
}
