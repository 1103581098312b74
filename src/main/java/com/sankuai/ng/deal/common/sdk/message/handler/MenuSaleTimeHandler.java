/*
 * Forwards menu sale time change pushes as force-refreshed events. No order or device filtering is
 * applied. The event payload holds the message type, sending device and raw data.
 */
package com.sankuai.ng.deal.common.sdk.message.handler;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.websocket.Message;
import com.sankuai.ng.deal.common.events.EventPoster;
import com.sankuai.ng.deal.common.events.EventTypeEnum;
import com.sankuai.ng.deal.common.events.OpResultEvent;
import com.sankuai.ng.deal.common.sdk.message.handler.bean.MessageData;

import com.google.gson.JsonParseException;

/**
 * @Description 菜单售卖时间变更消息处理类
 */
public class MenuSaleTimeHandler implements com.sankuai.ng.common.websocket.MessageHandler {
    public final static String TAG = "MenuSaleTimeHandler";

    @Override
    public void handleMessage(Message message) {
        LogHelper.debug(TAG, message == null ? "message == null" : message.toString());

        if (message == null) {
            return;
        }

        // A null result from parsing is still dispatched, so the event payload can be null.
        MessageData data = parseMessage(message);
        this.dispatch(data);
    }

    /**
     * Copies only header fields and the raw data string; the payload is not parsed here.
     */
    static MessageData parseMessage(Message message) {
        if (message == null) {
            return null;
        }
        try {
            MessageData messageData = new MessageData.Builder()
                    .msgType(message.msgType)
                    .fromDeviceId(message.fromDeviceId)
                    .data(message.data).build();

            return messageData;

        } catch (JsonParseException e) {
            LogHelper.debug(TAG, "onMessageReceived Error:消息解析失败" + e.toString());
        }
        return null;
    }

    protected void dispatch(MessageData data) {
        OpResultEvent event = buildEvent(data);
        EventPoster.post(event);
    }

    /**
     * Always the same event type, whatever message type was received.
     */
    private OpResultEvent buildEvent(MessageData data) {
        return new OpResultEvent.Builder2().withEventType(EventTypeEnum.MENU_SALETIME_CHANGE).withPayload(data).withForceRefresh(true).build();
    }
}
