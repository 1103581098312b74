/*
 * Gson-mapped data of the count call holding the total that MessageRequests.fetchMessageCount
 * returns; a missing field reads as 0.
 */
package com.sankuai.ng.common.message.network;

import com.google.gson.annotations.SerializedName;

public class MessageCountResponse {
    @SerializedName(value = "total")
    private int total;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    @Override
    public String toString() {
        // The quotes appear only in this log text; the field stays an int.
        return "MessageCountResponse{"
                + "total='" + total + '\''
                + '}';
    }
}
