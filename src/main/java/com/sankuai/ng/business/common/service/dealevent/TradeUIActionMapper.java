/*
 * Builds TradeUIActionEvents with fixed action codes, flags and modules for config, member, table
 * and expiry events. For order events it either parses a force-refresh push message or maps the
 * operation type to an action and flag bits. The deal scene and business type captured from
 * DealEventParams decide the add-goods flag used in message parsing. OrderDataCenter's current
 * order decides whether a pushed message concerns it, and only toOrderAction can return null.
 */
package com.sankuai.ng.business.common.service.dealevent;

import com.sankuai.ng.business.common.service.dealevent.bean.DealEventParams;
import com.sankuai.ng.business.common.service.dealevent.bean.DealSceneEnum;
import com.sankuai.ng.business.common.service.dealevent.bean.TradeUIActionEvent;
import com.sankuai.ng.business.common.service.event.MessageTypeConfig;
import com.sankuai.ng.business.common.service.event.bean.EventMsg;
import com.sankuai.ng.business.common.service.event.utils.EventMsgUtil;
import com.sankuai.ng.business.mobile.member.common.pay.event.PayStatusEvent;
import com.sankuai.ng.common.info.AppInfo;
import com.sankuai.ng.common.network.event.OrderVersionExpireEvent;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.EmptyUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.config.events.ConfigUpdateEvent;
import com.sankuai.ng.deal.common.events.FlagEvent;
import com.sankuai.ng.deal.common.events.MessageEvent;
import com.sankuai.ng.deal.common.events.OpResultEvent;
import com.sankuai.ng.deal.common.sdk.message.handler.bean.MessageData;
import com.sankuai.ng.deal.data.sdk.OrderDataCenter;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.sjst.rms.ls.common.push.MessageEnum;
import com.sankuai.sjst.rms.ls.trade.model.OrderBusinessTypeEnum;

public class TradeUIActionMapper implements DealEventConverter {
    int dealScene;
    int businessType;

    /**
     * Both fields are copied once at construction, so params must not be null.
     */
    public TradeUIActionMapper(DealEventParams params) {
        this.dealScene = params.dealScene;
        this.businessType = params.businessType;
    }

    @Override
    public TradeUIActionEvent toConfigAction(ConfigUpdateEvent configEvent) {
        TradeUIActionEvent event = new TradeUIActionEvent();
        event.action = 2;
        event.additionsFlags = 1024;
        event.module = "config";
        return event;
    }

    @Override
    public TradeUIActionEvent toMemberLoginAction(PayStatusEvent payEvent) {
        TradeUIActionEvent event = new TradeUIActionEvent();
        event.action = 3;
        event.additionsFlags = 1024;
        event.module = "member";
        return event;
    }

    @Override
    public TradeUIActionEvent toTableAction(MessageEvent messageEvent) {
        TradeUIActionEvent event = new TradeUIActionEvent();
        event.module = "table";
        event.warningType = 2;
        // The bus message text is passed straight through as the warning, with warning type 2.
        event.warningMsg = messageEvent.message;
        event.action = 5;
        return event;
    }

    @Override
    public TradeUIActionEvent toMemberInfoAction(FlagEvent flagEvent) {
        TradeUIActionEvent event = new TradeUIActionEvent();
        event.action = 3;
        event.additionsFlags = 1024;
        event.module = "member";
        return event;
    }

    @Override
    public TradeUIActionEvent toOrderExpireAction(OrderVersionExpireEvent rawEvent) {
        TradeUIActionEvent event = new TradeUIActionEvent();
        event.warningType = 2;
        event.warningMsg = "";
        event.action = 7;
        // The raw event travels with action 7 because OrderExpireActionHandler casts rawEvent back
        // to OrderVersionExpireEvent for that action.
        event.rawEvent = rawEvent;
        return event;
    }

    TradeUIActionEvent toMessageAction(EventMsg msg) {
        if(msg == null){
            return null;
        }
        TradeUIActionEvent event = new TradeUIActionEvent();
        event.warningType = msg.getType();
        event.warningMsg = msg.getMsg();
        event.action = msg.getOps();
        // The ops value becomes the action, except that 1 and 2 swap: ops 1 gives action 2 and ops
        // 2 gives action 1, while 4 and any other value stay as they are.
        switch (msg.getOps()) {
            case 1:
                event.action = 2;
                break;
            case 2:
                event.action = 1;
                break;
            case 4:
                event.action = 4;
        }
        return event;
    }

    @Override
    public TradeUIActionEvent toOrderAction(OpResultEvent opEvent) {
        // Force-refresh events carry pushed messages. They return null unless isMessageRelevant
        // accepts them, and otherwise the parsed EventMsg's ops decide the action.
        if (opEvent.isForceRefresh()) {
            if (!isMessageRelevant(opEvent)) {
                return null;
            }
            EventMsg msg = EventMsgUtil.parseEventMsgWithFlags(opEvent, isSpecialVersion(), isAddGoodsScene());
            return toMessageAction(msg);
        }

        TradeUIActionEvent event = new TradeUIActionEvent();

        // UPDATE sets the flags outright to 44, which is 32+8+4, so it includes the 8 that
        // GOODS_CHANGED and the 4 that DISCOUNT_CHANGED OR in alone. CHECK_OUT sets only action 4,
        // and any other type returns the event exactly as constructed.
        switch (opEvent.getEventType()) {
            case UPDATE:
                event.action = 3;
                event.additionsFlags = 44;
                break;
            case CHECK_OUT:
                event.action = 4;
                break;
            case GOODS_CHANGED:
                event.action = 3;
                event.additionsFlags |= 8;
                break;
            case STOCK:
                event.additionsFlags |= 0x10;
                event.action = 3;
                break;
            case DISCOUNT_CHANGED:
                event.additionsFlags |= 4;
                event.action = 3;
                break;
            default:
                break;
        }
        return event;
    }

    public boolean isAddGoodsScene() {
        return businessType == OrderBusinessTypeEnum.FAST_FOOD.getType()
                || dealScene == DealSceneEnum.ADD_GOODS.getCode();
    }

    protected boolean isSpecialVersion() {
        return 58 == AppInfo.appCode;
    }

    /**
     * Message types in ALWAYS_HANDLED_MSG_TYPES pass before any order id test. Otherwise a payload
     * that is not MessageData, or has no order id, is dropped, and a message for another order is
     * kept only when it is a union message listing the current order's table.
     */
    protected boolean isMessageRelevant(OpResultEvent event) {
        MessageData data = null;
        if (event.getPayload() instanceof MessageData) {
            data = (MessageData) event.getPayload();
        }

        if (data != null && MessageTypeConfig.ALWAYS_HANDLED_MSG_TYPES.contains(data.getMsgType())) {
            return true;
        }

        if (data == null || EmptyUtils.isEmptyObject(data.getOrderId())) {
            return false;
        }
        boolean neglectMsg = isOrderMismatch(data);
        if (neglectMsg && isNotUnionTable(data)) {
            return false;
        }
        return true;
    }

    /**
     * True when there is no current order id, or when neither orderId nor targetOrderId equals it.
     * For current A, orderId B and targetOrderId A, the result is false, so the message is kept.
     */
    private boolean isOrderMismatch(MessageData data) {
        //当前订单号为空时不处理消息
        return StringUtils.isEmpty(OrderDataCenter.getInstance().getOrderId())
                //orderId不一致不处理消息
                || !(StringUtils.contentEquals(data.orderId, OrderDataCenter.getInstance().getOrderId())
                //targetOrderId也不一致不处理消息
                || StringUtils.contentEquals(data.targetOrderId, OrderDataCenter.getInstance().getOrderId()));
    }

    /**
     * Returns false, which keeps a mismatched message, only for an ORDER_TABLE_UNION message whose
     * non-empty union list contains the table id of a current order that has an id and a base;
     * every other path returns true.
     */
    private boolean isNotUnionTable(MessageData data) {
        if (MessageEnum.getByType(data.msgType) != MessageEnum.ORDER_TABLE_UNION) {
            return true;
        }
        //联台桌台列表为空时视为非联台
        if (CollectionUtils.isEmpty(data.unionOrderTableIdList)) {
            return true;
        }
        Order order = OrderDataCenter.getInstance().getOrder();
        //联台桌台列表包含当前订单的桌台时需处理
        if (order != null && !StringUtils.isEmpty(order.getOrderId()) && order.getBase() != null) {
            return !data.unionOrderTableIdList.contains(order.getBase().getTableId());
        }
        return true;
    }



}
