/*
 * Turns reservation order pushes into reservation change events. Each instance is fixed by its
 * constructor as handling either newly added reservations or changes. Payloads that fail to parse
 * or lack an order id are dropped.
 */
package com.sankuai.ng.deal.common.sdk.message.handler;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.websocket.Message;
import com.sankuai.ng.commonutils.GsonUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.deal.common.events.EventPoster;
import com.sankuai.ng.deal.common.events.EventTypeEnum;
import com.sankuai.ng.deal.common.events.OpResultEvent;
import com.sankuai.ng.deal.common.sdk.message.handler.bean.ReservationMessageData;

import java.util.Objects;

/**
 * @Description 预约单处理消息入口
 */
public class ReservationMessageHandler implements com.sankuai.ng.common.websocket.MessageHandler {

    /**
     * Copied into each payload's isAdded field just before the event is built.
     */
    private boolean added;

    public final static String TAG = "CSBMessageHandler";

    public ReservationMessageHandler(boolean added) {
        this.added = added;
    }

    /**
     * 处理接收到的预约单消息通知
     */
    @Override
    public void handleMessage(Message message) {
        LogHelper.debug(TAG, message == null ? "message == null" : message.toString());

        if (message == null) {
            return;
        }
        // A null or unparsable payload yields null here, and isInvalid then drops it.
        ReservationMessageData data = GsonUtils.fromJson(message.data, ReservationMessageData.class);
        if (isInvalid(data)) {
            return;
        }

        this.dispatch(data);
    }

    /**
     * 发送推送处理后的事件
     */
    protected void dispatch(ReservationMessageData data) {
        if (StringUtils.isEmpty(data.orderId)) {
            return;
        }
        OpResultEvent event = buildEvent(data);
        EventPoster.post(event);
    }

    /**
     * 发送消息前预处理
     */
    private OpResultEvent buildEvent(ReservationMessageData data) {
        // Writes the flag into the parsed payload object itself, which is then the event payload.
        data.isAdded = this.added;
        return new OpResultEvent.Builder2().withEventType(EventTypeEnum.RESERVATION_ORDER_CHANGE).withPayload(data).withForceRefresh(true).build();
    }

    /**
     * 验证消息是否合法
     * @param data 消息
     * @return true or false
     */
    protected boolean isInvalid(ReservationMessageData data) {
        return data == null;
    }

    /**
     * Equality and hash depend only on the added flag, so two instances built with the same flag
     * are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ReservationMessageHandler that = (ReservationMessageHandler) o;
        return added == that.added;
    }

    @Override
    public int hashCode() {
        return Objects.hash(added);
    }
}
