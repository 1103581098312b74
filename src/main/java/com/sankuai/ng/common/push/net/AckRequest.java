/*
 * Request body for acknowledging pulled messages: Gson writes it as JSON with the keys
 * ackUniqueIds and applicationName, and PullApi.ackMessages sends it on a DELETE request. The
 * constructor and setter store the list reference as passed, without copying it.
 */
package com.sankuai.ng.common.push.net;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AckRequest {

    /**
     * 操作唯一标识符列表
     */
    @SerializedName("ackUniqueIds")
    private List<String> ackUniqueIds;
    /**
     * 应用名称
     */
    @SerializedName("applicationName")
    private int applicationName;

    public AckRequest(List<String> ackUniqueIds, int applicationName) {
        this.ackUniqueIds = ackUniqueIds;
        this.applicationName = applicationName;
    }

    public List<String> getAckUniqueIds() {
        return ackUniqueIds;
    }

    public void setAckUniqueIds(List<String> ackUniqueIds) {
        this.ackUniqueIds = ackUniqueIds;
    }

    public int getApplicationName() {
        return applicationName;
    }

    public void setApplicationName(int applicationName) {
        this.applicationName = applicationName;
    }

}
