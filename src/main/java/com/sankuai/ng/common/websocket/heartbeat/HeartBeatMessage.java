/*
 * Holds one outgoing ping. The constructor fills in the sender identity and msgId, fixes msgType
 * to the PING wire value and stamps the creation time. toJSONObject produces the payload that
 * HeartBeatHelper sends as text.
 */
package com.sankuai.ng.common.websocket.heartbeat;

import com.sankuai.ng.common.annotation.Keep;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

@Keep
public class HeartBeatMessage {
    public int fromDeviceId;
    public int fromDeviceType;
    public String msgType;
    public String data;
    public Map<String, Object> header;
    public String msgId;
    public long messageTime;
    public int poiId;

    public HeartBeatMessage(int fromDeviceId, int fromDeviceType, int poiId, String msgId) {
        this.fromDeviceId = fromDeviceId;
        this.fromDeviceType = fromDeviceType;
        this.msgId = msgId;
        this.poiId = poiId;
        this.msgType = HeartBeatMessageType.PING.getMsgType();
        this.messageTime = System.currentTimeMillis();
    }

    /**
     * Only six fields are written; messageTime and header are left out. data stays null unless
     * assigned, and org.json drops a key put with null, so data normally does not appear. If put
     * throws, the fields written so far are returned.
     */
    public JSONObject toJSONObject() {
        JSONObject object = new JSONObject();
        try {
            object.put("fromDeviceId", this.fromDeviceId);
            object.put("fromDeviceType", this.fromDeviceType);
            object.put("poiId", this.poiId);
            object.put("msgId", this.msgId);
            object.put("data", this.data);
            object.put("msgType", this.msgType);
        } catch (JSONException e) {

        }
        return object;
    }

    @Override
    public String toString() {
        return "HeartBeatMessage{" + "fromDeviceId=" + fromDeviceId + ", fromDeviceType=" + fromDeviceType +
               ", msgType='" + msgType + '\'' + ", data='" + data + '\'' + ", header=" + header + ", msgId='" +
               msgId + '\'' + ", messageTime=" + messageTime + '}';
    }
}
