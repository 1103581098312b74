/*
 * Acknowledgement payload sent back to the server, holding the acked message id and optional data.
 */
package com.sankuai.ng.common.websocket;

import com.sankuai.ng.common.annotation.Keep;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * socket消息回调
 */
@Keep
public class AckMessage {
    /**
     * 消息id
     */
    public String msgId;

    /**
     * 回调信息
     */
    public String data;

    public AckMessage() {
    }

    public AckMessage(String msgId, String data) {
        this.msgId = msgId;
        this.data = data;
    }

    /**
     * A JSONException is swallowed, and org.json's put drops a key whose value is null, so null
     * data yields an object with msgId only.
     */
    public JSONObject toJSONObject() {
        JSONObject object = new JSONObject();
        try {
            object.put("msgId", msgId);
            object.put("data", data);
        } catch (JSONException e) {
        }
        return object;
    }
}
