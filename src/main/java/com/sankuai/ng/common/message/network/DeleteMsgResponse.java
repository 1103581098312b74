/*
 * Gson-mapped data of the delete call holding one result flag, false when absent, which
 * MessageRequests.deleteMessages returns.
 */
package com.sankuai.ng.common.message.network;

import com.google.gson.annotations.SerializedName;

public class DeleteMsgResponse {
    @SerializedName(value = "result")
    private boolean result;

    @Override
    public String toString() {
        return "DeleteMsgResponse{"
                + "result=" + result
                + '}';
    }

    public boolean getResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }
}
