package com.dianping.sdk.pike.packet;

import com.google.gson.annotations.SerializedName;

/**
 * 消息结构
 */
public class MessageItem {

    /**
     * 消息ID
     */
    @SerializedName("m")
    public String messageId;

    /**
     * 消息内容
     */
    @SerializedName("c")
    public String content;

}
