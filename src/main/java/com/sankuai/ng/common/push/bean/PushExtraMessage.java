/*
 * Message model filled in three ways: by Gson from JSON, by PollingPullMsg.convert from a polled
 * item, and by the copy constructor from a TypeTokenPushExtraMessage whose data and extra are
 * loosely typed. Either constructor leaves data non-null, though setData can clear it later.
 */
package com.sankuai.ng.common.push.bean;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;
import com.sankuai.ng.commonutils.GsonUtils;

public final class PushExtraMessage {

    @SerializedName("title")
    private String title;


    @SerializedName("content")
    private String content;


    @SerializedName("url")
    private String url;


    @SerializedName("uniqueId")
    private String uniqueId;

    /**
     * Stays -1 whenever a source does not set the type, because Gson runs the no-arg constructor
     * before it fills fields. PollingPullMsg.convert sets it to 1.
     */
    @SerializedName("msgPushType")
    private int msgPushType = -1;


    @SerializedName("businessType")
    private String businessType;

    @SerializedName("data")
    private PushDataMsg data;


    @SerializedName("extra")
    private String extra;

    /**
     * 该消息体是否已经被处理过了
     */
    private boolean isHandle = false;

    /**
     * Gives data an empty PushDataMsg, so reading getData on a fresh message returns an object
     * rather than null.
     */
    public PushExtraMessage() {
        data = new PushDataMsg();
    }

    public PushExtraMessage(TypeTokenPushExtraMessage pushExtraMessage) {
        this.title = pushExtraMessage.getTitle();
        this.url = pushExtraMessage.getUrl();
        this.isHandle = pushExtraMessage.isHandle();
        this.content = pushExtraMessage.getContent();
        this.uniqueId = pushExtraMessage.getUniqueId();
        this.msgPushType = pushExtraMessage.getMsgPushType();
        this.businessType = pushExtraMessage.getBusinessType();
        // There are three cases. Missing data becomes an empty PushDataMsg, and a PushDataMsg is
        // reused by reference. Anything else is converted through its toString text, which must be
        // JSON for fromJson to produce populated fields.
        if (pushExtraMessage.getData() == null) {
            this.data = new PushDataMsg();
        } else if (pushExtraMessage.getData() instanceof PushDataMsg) {
            this.data = (PushDataMsg) pushExtraMessage.getData();
        } else {
            this.data = GsonUtils.fromJson(pushExtraMessage.getData().toString(), PushDataMsg.class);
        }
        // extra is kept as a string: a JsonObject is serialized with GsonUtils.toJson and any
        // other value uses its toString. A String therefore passes through unchanged, and null
        // stays null.
        if (pushExtraMessage.getExtra() == null) {
            this.extra = null;
        } else if (pushExtraMessage.getExtra() instanceof JsonObject) {
            this.extra = GsonUtils.toJson(pushExtraMessage.getExtra());
        } else {
            this.extra = pushExtraMessage.getExtra().toString();
        }
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    public int getMsgPushType() {
        return msgPushType;
    }

    public void setMsgPushType(int msgPushType) {
        this.msgPushType = msgPushType;
    }

    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public PushDataMsg getData() {
        return data;
    }

    public void setData(PushDataMsg data) {
        this.data = data;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public boolean isHandle() {
        return isHandle;
    }

    public void setHandle(boolean handle) {
        isHandle = handle;
    }

    @Override
    public String toString() {
        return "PushExtraMessage{" +
                "title='" + title + '\'' +
                ", content='" + content + '\'' +
                ", url='" + url + '\'' +
                ", uniqueId='" + uniqueId + '\'' +
                ", msgPushType=" + msgPushType +
                ", businessType='" + businessType + '\'' +
                ", data=" + data +
                ", extra=" + extra +
                ", isHandle=" + isHandle +
                '}';
    }

}
