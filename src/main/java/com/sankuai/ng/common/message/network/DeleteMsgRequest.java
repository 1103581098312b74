/*
 * Gson request body for message deletion, serialized as a JSON object with one messageIds array.
 */
package com.sankuai.ng.common.message.network;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * 删除消息请求
 */
public class DeleteMsgRequest {

    public DeleteMsgRequest() {
        this.messageIds = new ArrayList<>();
    }

    /**
     * Keeps the caller's list itself, not a copy, so later changes to it show in the body; a null
     * list leaves the field null, which Gson by default omits.
     */
    public DeleteMsgRequest(List<Long> msgIds) {
        this.messageIds = msgIds;
    }

    // id列表
    @SerializedName("messageIds")
    private List<Long> messageIds;

    public List<Long> getMessageIds() {
        return messageIds;
    }

    public void setMessageIds(List<Long> messageIds) {
        this.messageIds = messageIds;
    }

    @Override
    public String toString() {
        return "DeleteMsgRequest{"
                + "msgIds=" + messageIds
                + '}';
    }
}
