/*
 * Holds one item of a polling response as read by Gson, and converts it into a PushExtraMessage
 * whose data field is parsed into a PushDataMsg.
 */
package com.sankuai.ng.common.push.bean;

import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;
import com.sankuai.ng.commonutils.GsonUtils;

public class PollingPullMsg {

    @SerializedName("uniqueId")
    private String uniqueId;

    @SerializedName("businessType")
    private int businessType;

    @SerializedName("data")
    private JsonElement data;

    /**
     * Copies uniqueId, turns businessType into text (7 becomes "7"), sets the push type to 1 and
     * stores the caller's handled flag on the new message.
     */
    public PushExtraMessage convert(boolean isHandle) {
        PushExtraMessage pushExtraMessage = new PushExtraMessage();
        pushExtraMessage.setBusinessType(String.valueOf(businessType));
        pushExtraMessage.setUniqueId(uniqueId);
        pushExtraMessage.setMsgPushType(1);
        // The payload may arrive as a nested JSON object or as a JSON string holding JSON text. An
        // object is written back out with toString and a string is unwrapped with getAsString, so
        // both reach fromJson as JSON text.
        pushExtraMessage.setData(GsonUtils.fromJson(data.isJsonObject() ? data.toString() : data.getAsString(), PushDataMsg.class));
        pushExtraMessage.setHandle(isHandle);
        return pushExtraMessage;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    public int getBusinessType() {
        return businessType;
    }

    public void setBusinessType(int businessType) {
        this.businessType = businessType;
    }

    public JsonElement getData() {
        return data;
    }

    public void setData(JsonElement data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "PollingPullMsg{" +
                "uniqueId='" + uniqueId + '\'' +
                ", businessType=" + businessType +
                ", data=" + data +
                '}';
    }
}
