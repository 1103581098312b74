/*
 * Push message as received over the socket or through LMQ, plus the hook for acknowledging it. The
 * public fields are filled from JSON; ack and autoAck are local only. SocketIOManager attaches the
 * packet's ack on receipt and, with autoAck left true, replies on the handler's behalf. A handler
 * that sets autoAck false must call ack itself.
 */
package com.sankuai.ng.common.websocket;

import com.sankuai.ng.common.annotation.Keep;
import com.sankuai.ng.common.websocket.monitor.SocketMonitor;

import java.util.Map;

@Keep
public class Message {

    public int targetDeviceType;

    public int targetDeviceId;

    public boolean includeSelf;

    public int fromDeviceId;

    public int fromDeviceType;

    public String msgType;

    public String data;

    public Map<String, Object> header;

    public int poiId;

    public String msgId;

    public String originMsgId;

    private io.socket.client.Ack ack;

    private boolean autoAck = true;

    void setAck(io.socket.client.Ack ack) {
        this.ack = ack;
    }

    /**
     * Does nothing when no ack was attached; otherwise it reports the ack to the monitor before
     * calling it.
     */
    public void ack(Object... args) {
        if (ack != null) {
            SocketMonitor.getInstance().reportMessageAck(msgId, msgType, originMsgId);
            ack.call(args);
        }
    }

    public boolean isAutoAck() {
        return autoAck;
    }

    /**
     * 是否主动执行ack
     *
     * @param autoAck if true, the ack of message will be set automatically
     */
    public void setAutoAck(boolean autoAck) {
        this.autoAck = autoAck;
    }

    @Override
    public String toString() {
        // Leaves out fromDeviceType and originMsgId.
        return "Message{" +
                "targetDeviceType=" + targetDeviceType +
                ", targetDeviceId=" + targetDeviceId +
                ", includeSelf=" + includeSelf +
                ", fromDeviceId=" + fromDeviceId +
                ", msgType='" + msgType + '\'' +
                ", data='" + data + '\'' +
                ", header=" + header +
                ", poiId=" + poiId +
                ", msgId='" + msgId + '\'' +
                '}';
    }
}
