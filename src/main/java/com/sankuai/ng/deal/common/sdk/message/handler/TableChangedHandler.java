/*
 * Posts a table status changed event for every non-null table status push. The payload carries
 * only the message type and raw data, wrapped in a status event marked successful rather than an
 * operation result event.
 */
package com.sankuai.ng.deal.common.sdk.message.handler;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.websocket.Message;
import com.sankuai.ng.deal.common.events.EventPoster;
import com.sankuai.ng.deal.common.events.EventTypeEnum;
import com.sankuai.ng.deal.common.events.StatusEvent;
import com.sankuai.ng.deal.common.sdk.message.handler.bean.MessageData;

import com.google.gson.JsonParseException;

/**
 * @Description 桌位变更推送处理类
 */
public class TableChangedHandler implements com.sankuai.ng.common.websocket.MessageHandler {

    public final static String TAG = "TableChangedHandler";

    @Override
    public void handleMessage(Message message) {

        LogHelper.debug(TAG,  message == null ? "message == null" : message.toString());

        if (message == null) {
            return;
        }

        MessageData data = parseMessage(message);
        this.dispatch(data);
    }

    /**
     * Copies only the type and raw data; no sender or order fields are set, so listeners must
     * parse the data themselves.
     */
    static MessageData parseMessage(Message message) {
        if (message == null) {
            return null;
        }

        try {
            MessageData messageData =new MessageData.Builder()
                    .msgType(message.msgType)
                    .data(message.data).build();
            return messageData;
        } catch (JsonParseException e) {
            LogHelper.debug(TAG, "onMessageReceived Error:消息解析失败" + e.toString());
        }

        return null;
    }

    protected void dispatch(MessageData data) {
        StatusEvent event = buildEvent(data);
        EventPoster.post(event);
    }

    /**
     * Success is always set to true, because a push reports a change that has already happened.
     */
    private StatusEvent buildEvent(MessageData data) {
        StatusEvent statusEvent = new StatusEvent();
        statusEvent.setEventType(EventTypeEnum.TABLE_STATUS_CHANGED);
        statusEvent.setSuccess(true);
        statusEvent.setPayload(data);
        return statusEvent;
    }

}
