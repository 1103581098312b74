/*
 * Gson target for the report reply; status stays -1 when absent.
 */
package com.sankuai.sjst.rms.storemonitor.client.network.dto;

import com.google.gson.annotations.SerializedName;

public class LinkResponse {
    /**
     * 响应状态
     */
    @SerializedName("status")
    public int status = -1;
}
