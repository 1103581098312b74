package com.sankuai.ng.common.push.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 长链推送原文的解析形式：data和extra的类型随消息类型不同（字符串或对象），解析后再转成 {@link PushExtraMessage}
 */
public class TypeTokenPushExtraMessage<D, E> {

    @SerializedName("title")
    private String title;

    @SerializedName("content")
    private String content;

    @SerializedName("url")
    private String url;

    @SerializedName("uniqueId")
    private String uniqueId;

    @SerializedName("msgPushType")
    private int msgPushType = -1;

    @SerializedName("businessType")
    private String businessType;

    @SerializedName("data")
    private D data;

    @SerializedName("extra")
    private E extra;

    private boolean isHandle;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getUrl() {
        return url;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public int getMsgPushType() {
        return msgPushType;
    }

    public String getBusinessType() {
        return businessType;
    }

    public D getData() {
        return data;
    }

    public E getExtra() {
        return extra;
    }

    public boolean isHandle() {
        return isHandle;
    }
}
