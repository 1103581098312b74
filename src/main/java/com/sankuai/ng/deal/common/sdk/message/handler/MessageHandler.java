/*
 * Shared handler for order-level push messages. It parses the payload into MessageData and drops
 * messages that this device sent itself. It also drops messages for another order unless a
 * table-union message lists the current order's table. Surviving messages are posted as
 * force-refreshed events, with the type looked up from the message type. One instance serves many
 * message types, and currentData holds the last parsed message between parsing and event building.
 */
package com.sankuai.ng.deal.common.sdk.message.handler;

import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.websocket.Message;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.GsonUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.deal.common.events.EventPoster;
import com.sankuai.ng.deal.common.events.EventTypeEnum;
import com.sankuai.ng.deal.common.events.OpResultEvent;
import com.sankuai.ng.deal.common.sdk.message.handler.bean.MessageData;
import com.sankuai.ng.deal.data.sdk.OrderDataCenter;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.sjst.rms.ls.common.push.MessageEnum;
import com.sankuai.sjst.rms.ls.order.common.BroadcastDataTO;

import java.util.HashMap;
import java.util.Map;

import com.google.gson.JsonParseException;

public class MessageHandler implements com.sankuai.ng.common.websocket.MessageHandler {
    public final static String TAG = "MessageHandler";

    /**
     * 该字段两个用途：
     *      1、判断是否按当前订单过滤消息 2、为true时dispatch中不发送无订单号的消息
     */
    private boolean filterByOrder = true;

    /**
     * Set on every call, including to null. The posted event's payload is taken from here, not
     * from buildEvent's argument.
     */
    private MessageData currentData;

    /**
     * Built per instance in both constructors. A message type missing from it produces an event
     * with a null type.
     */
    private Map<String, EventTypeEnum> eventTypeMap;

    public MessageHandler() {
        initEventMap();
    }

    public MessageHandler(boolean filterByOrder) {
        this.filterByOrder = filterByOrder;
        initEventMap();
    }

    @Override
    public final void handleMessage(Message message) {
        LogHelper.info(TAG, message == null ? "message == null" : message.toString());

        currentData = parseMessage(message);
        if (shouldIgnore(currentData)) {
            return;
        }
        this.dispatch(currentData);
    }

    /**
     * Ignored when parsing failed, when the sender is this device, or when both order filters say
     * the message is unrelated. A union message naming the current table therefore passes even if
     * its order ids differ.
     */
    private boolean shouldIgnore(MessageData data) {
        return data == null || data.fromDeviceId == UserCenter2.getInstance8().getDeviceId() ||
                (isOtherOrder(data) && isUnionNotForCurrentTable(data));
    }

    /**
     * 该消息是否与当前订单不同
     * @param data 消息
     * @return true：与当前订单不同，false：与当前订单相同或不按订单过滤
     */
    private boolean isOtherOrder(MessageData data) {
        if (!filterByOrder) {
            return false;
        }

        // With no current order id, every message counts as another order. Otherwise it matches on
        // either id. For example, current order "A", orderId "B" and targetOrderId "A" is treated
        // as the same order.
        return StringUtils.isEmpty(OrderDataCenter.getInstance().getOrderId()) ||
                !(StringUtils.contentEquals(data.orderId, OrderDataCenter.getInstance().getOrderId()) ||
                        StringUtils.contentEquals(data.targetOrderId, OrderDataCenter.getInstance().getOrderId()));
    }

    /**
     * 联台消息是否不涉及当前桌台
     * @param data 消息
     * @return true：非联台消息、无联台桌台或不涉及当前桌台  false：涉及当前桌台或不按订单过滤
     */
    private boolean isUnionNotForCurrentTable(MessageData data) {
        // Non-union messages return true, so for them only the order check decides.
        if (MessageEnum.getByType(data.msgType) != MessageEnum.ORDER_TABLE_UNION) {
            return true;
        }
        if (CollectionUtils.isEmpty(data.unionOrderTableIdList)) {
            return true;
        }
        if (!filterByOrder) {
            return false;
        }
        // Without an open order, or without its base info, the table cannot be compared, so the
        // message is treated as unrelated.
        Order curOrder = OrderDataCenter.getInstance().getOrder();
        if (curOrder == null || StringUtils.isEmpty(curOrder.getOrderId()) || curOrder.getBase() == null) {
            //无当前操作的单据，无法判断
            return true;
        }
        // Example: union table ids [3, 7] and current table 7 returns false, so the message is
        // kept.
        return !data.unionOrderTableIdList.contains(curOrder.getBase().getTableId());
    }

    /**
     * Parses the payload only to pull the order ids, action type and union table list. The raw
     * data string is also kept for listeners.
     */
    private MessageData parseMessage(Message message) {
        if (message == null) {
            return null;
        }
        // A JsonParseException can only come from parsing the payload. A null result here
        // is dropped by shouldIgnore.
        try {
            BroadcastDataTO payload = GsonUtils.fromJson(message.data, BroadcastDataTO.class);
            if (payload == null) {
                return null;
            }
            return new MessageData.Builder()
                    .msgType(message.msgType)
                    .orderId(payload.getOrderId())
                    .targetOrderId(payload.getTargetOrderId())
                    .fromDeviceId(message.fromDeviceId)
                    .data(message.data)
                    .messageActionType(payload.getMessageActionType())
                    .unionOrderTableIdList(payload.getUnionOrderTableIdList())
                    .build();
        } catch (JsonParseException e) {
            LogHelper.debug(TAG, "onMessageReceived Error:消息解析失败" + e.toString());
        }
        return null;
    }

    /**
     * Several message types collapse to the generic update event, such as order place, strike,
     * table change and dinner save.
     */
    private void initEventMap() {
        eventTypeMap = new HashMap<>();
        eventTypeMap.put(MessageEnum.ORDER_CHECKOUT.getType(), EventTypeEnum.CHECK_OUT);
        eventTypeMap.put(MessageEnum.ORDER_PLACE.getType(), EventTypeEnum.UPDATE);
        eventTypeMap.put(MessageEnum.ORDER_CANCEL.getType(), EventTypeEnum.CANCEL_ORDER);
        eventTypeMap.put(MessageEnum.ORDER_STRIKE.getType(), EventTypeEnum.UPDATE);
        eventTypeMap.put(MessageEnum.ORDER_DISCOUNT_CHANGED.getType(), EventTypeEnum.DISCOUNT_CHANGED);
        eventTypeMap.put(MessageEnum.ORDER_SERVICE_FEE_CHANGED.getType(), EventTypeEnum.SERVICE_FEE_CHANGE);
        eventTypeMap.put(MessageEnum.ORDER_GOODS_CHANGED.getType(), EventTypeEnum.GOODS_CHANGED);
        eventTypeMap.put(MessageEnum.DISH_SELLING_OFF.getType(), EventTypeEnum.STOCK);
        eventTypeMap.put(MessageEnum.ORDER_TABLE_MERGE.getType(), EventTypeEnum.ORDER_MERGE);
        eventTypeMap.put(MessageEnum.ORDER_TABLE_CHANGED.getType(), EventTypeEnum.UPDATE);
        eventTypeMap.put(MessageEnum.ORDER_PAY_CHANGED.getType(), EventTypeEnum.ORDER_PAY_CHANGED);
        eventTypeMap.put(MessageEnum.ORDER_DINNER_SAVE.getType(), EventTypeEnum.UPDATE);
        eventTypeMap.put(MessageEnum.ORDER_TABLE_UNION.getType(), EventTypeEnum.ORDER_TABLE_UNION);
        eventTypeMap.put(MessageEnum.ORDER_PAY_C_SCAN_B_RESULT.getType(), EventTypeEnum.ORDER_PAY_C_SCAN_B_RESULT);
        eventTypeMap.put(MessageEnum.ORDER_CHARGE_BACK.getType(), EventTypeEnum.ORDER_CHARGE_BACK);
        eventTypeMap.put(MessageEnum.ORDER_THIRD_VIP_LOGIN.getType(),EventTypeEnum.ORDER_THIRD_VIP_LOGIN);
        eventTypeMap.put(MessageEnum.ORDER_ACCEPT_HAS_UNCONFIRMED_GOODS.getType(), EventTypeEnum.ORDER_ACCEPT_HAS_UNCONFIRMED_GOODS);
    }

    /**
     * With filtering on, a message without an order id is dropped even if it passed shouldIgnore,
     * which can happen for union messages that name the current table.
     */
    protected void dispatch(MessageData data) {
        if (filterByOrder && StringUtils.isEmpty(data.orderId)) {
            return;
        }

        OpResultEvent event = buildEvent(data);
        EventPoster.post(event);
    }

    private OpResultEvent buildEvent(MessageData data) {
        EventTypeEnum eventType = eventTypeMap.get(data.msgType);

        return new OpResultEvent.Builder2().withEventType(eventType)
                .withPayload(currentData).withForceRefresh(true).build();
    }
}
