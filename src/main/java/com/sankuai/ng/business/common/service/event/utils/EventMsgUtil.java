/*
 * Turns bus events and pushed order broadcasts into EventMsg prompts, and can downgrade an
 * existing prompt. The main path runs parseEventMsg → parseEventMsgWithFlags, which decodes the
 * MessageData JSON into a BroadcastDataTO. It then calls buildMsgFromResult, which first tries
 * checkMessageResult for types that end the search, then buildMsgByType for ordinary order
 * changes. Current-order and table checks read the order held by the OrderDataCenter singleton, so
 * results depend on which order is open when a push arrives. Each message is keyed by the
 * describeEvent string of its source event.
 */
package com.sankuai.ng.business.common.service.event.utils;

import com.sankuai.ng.business.common.service.IAppModeService;
import com.sankuai.ng.business.common.service.event.bean.EventMsg;
import com.sankuai.ng.business.common.service.event.bean.EventMsgResult;
import com.sankuai.ng.business.common.service.event.bean.SaleTimeMenuInfo;
import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.event.OrderVersionExpireEvent;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.commonutils.GsonUtils;
import com.sankuai.ng.commonutils.EmptyUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.deal.common.events.OpResultEvent;
import com.sankuai.ng.deal.common.sdk.message.handler.bean.MessageData;
import com.sankuai.ng.deal.data.sdk.OrderDataCenter;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.permission.Permissions;
import com.sankuai.ng.permission.Permissions2;
import com.sankuai.ng.rxbus.BusEvent;
import com.sankuai.sjst.rms.ls.common.push.MessageEnum;
import com.sankuai.sjst.rms.ls.order.common.BroadcastDataTO;
import com.sankuai.sjst.rms.ls.order.common.BroadcastMessageActionEnum;

import java.util.List;
import java.util.Locale;

/**
 * EventMsg工具类：从业务事件、广播等构建 EventMsg。
 */
public final class EventMsgUtil {

    /**
     * Tag passed to every LogHelper call in this class.
     */
    private static final String TAG = "EventMsgUtil";

    /**
     * No instances are made; every member is static.
     */
    private EventMsgUtil() {
    }

    /**
     * 事件类名@hashCode，用于 EventMsg 的 unionId。
     */
    public static String describeEvent(BusEvent event) {
        // A null event gives the empty string, which is the same unionId that
        // createConfigUpdateMsg uses.
        if (event == null) {
            return "";
        }
        // Simple class name plus the event's hashCode, for example "OrderVersionExpireEvent@1234".
        // Two events of the same class get different ids unless their class overrides hashCode to
        // make them equal.
        return event.getClass().getSimpleName() + "@" + event.hashCode();
    }

    // region 升级.降级ops

    /**
     * 进行消息降级处理
     * <p>
     * 如果之前消息是关单属性，不能进行降级
     *
     * @param eventMsg 消息
     * @param unionId  订单号
     */
    public static EventMsg downgradeMsg(EventMsg eventMsg, String unionId) {
        // Downgrading needs a matching unionId and ops above 1. For example, ops 2 with a matching
        // id becomes a new message with ops 1. A mismatched id, or ops of 1 or less, returns the
        // input unchanged through the else branch.
        if (EmptyUtils.isEqual(eventMsg.getUnionId(), unionId) && eventMsg.getOps() > 1) {
            // Ops 4 and 128 are never downgraded, even when the id matches.
            if (eventMsg.getOps() == 4 || eventMsg.getOps() == 128) {
                LogHelper.info(TAG, "消息降级处理-不能降级:" + eventMsg);
                return eventMsg;
            }
            // The replacement gets only the unionId and ops 1. Text, type, event and button text
            // of the old message are not copied.
            EventMsg eventMsg1 = new EventMsg(eventMsg.getUnionId());
            eventMsg1.setOps(1);
            LogHelper.info(TAG, "消息降级处理" + "->消息:" + eventMsg + ";降级为:" + eventMsg1);
            return eventMsg1;
        } else {
            LogHelper.info(TAG, "消息降级处理-不能降级:" + eventMsg + ";是否被消费:" + unionId);
        }
        return eventMsg;
    }
    // endregion

    // region 业务事件->构建EventMsg

    /**
     * 显式创建冻结事件消息
     */
    public static EventMsg createFrozenMsg(BusEvent boEvent) {
        // Ops 64 with frozenEffective false. A null event yields unionId "".
        EventMsg eventMsg = new EventMsg(describeEvent(boEvent));
        eventMsg.setFrozenEffective(false);
        eventMsg.setOps(64);
        return eventMsg;
    }

    /**
     * Keeps the expired-version event as rawEvent so a consumer can reach it later. It uses type 2
     * and ops 256.
     */
    public static EventMsg createVersionExpireMsg(OrderVersionExpireEvent event) {
        EventMsg eventMsg = new EventMsg(describeEvent(event));
        eventMsg.setType(2);
        eventMsg.setOps(256);
        eventMsg.setFrozenEffective(false);
        eventMsg.setRawEvent(event);
        return eventMsg;
    }

    /**
     * The unionId is empty, so this message is not tied to any event. staffMode picks the message
     * text and the button text together.
     */
    public static EventMsg createConfigUpdateMsg(boolean staffMode) {
        EventMsg eventMsg = new EventMsg("");
        eventMsg.setType(2);
        eventMsg.setFrozenEffective(false);
        eventMsg.setMsg(staffMode ? "商户刚刚更新了门店经营信息，请联系服务员为您处理！" : "主收银配置已更新，请重新获取配置");
        eventMsg.setBtnText(staffMode ? "我是服务员，已知晓并继续处理！" : "重新获取");
        eventMsg.setOps(16);
        return eventMsg;
    }

    /**
     * 解析业务事件，生成订单事件消息EventMsg
     *
     * @param opEvent  需要解析的业务事件
     * @param isServer 是否使用"请联系服务员处理"的提示文案
     * @return 根据各种广播，业务事件，对服务员的提示消息：比如 当前订单已被取消
     */
    public static EventMsg parseEventMsg(OpResultEvent opEvent, boolean isServer) {
        // Passes false for hasLoginMemb, so the third-party-member branch in checkMessageResult
        // cannot match through this entry.
        return parseEventMsgWithFlags(opEvent, isServer, false);
    }

    /**
     * 解析业务事件，生成订单事件消息EventMsg
     *
     * @param opEvent      需要解析的业务事件
     * @param isServer     是否使用"请联系服务员处理"的提示文案
     * @param hasLoginMemb 为 true 时不再按普通消息类型构建
     * @return 根据各种广播，业务事件，对服务员的提示消息：比如 当前订单已被取消
     */
    public static EventMsg parseEventMsgWithFlags(OpResultEvent opEvent, boolean isServer, boolean hasLoginMemb) {
        // Only force-refresh events (pushes) carrying a MessageData payload produce a message.
        // Everything else returns null.
        if (opEvent != null && opEvent.isForceRefresh()) {
            MessageData messageData = null;
            // A payload of any other type leaves messageData null, and the method returns null.
            if (opEvent.getPayload() instanceof MessageData) {
                messageData = (MessageData) opEvent.getPayload();
            }
            if (messageData == null) {
                return null;
            }
            // If the JSON decode yields null, an empty BroadcastDataTO is used instead, so later
            // checks can call its getters without null guards.
            BroadcastDataTO broadcastDataTO = GsonUtils.fromJson(messageData.data, BroadcastDataTO.class);
            if (broadcastDataTO == null) {
                broadcastDataTO = new BroadcastDataTO();
            }
            return buildMsgFromResult(opEvent, isServer, messageData, broadcastDataTO, hasLoginMemb);
        }

        return null;
    }

    /**
     * 构建广播事件对应的EventMsg
     */
    private static EventMsg buildMsgFromResult(OpResultEvent opEvent, boolean isServer,
                                               MessageData messageData, BroadcastDataTO broadcastDataTO,
                                               boolean hasLoginMemb) {
        if (messageData == null) {
            return null;
        }
        // When hasLoginMemb is true, the check result is returned even if no type matched.
        // buildMsgByType runs only when hasLoginMemb is false and the check did not stop.
        EventMsgResult msgResult = checkMessageResult(opEvent, isServer, hasLoginMemb, messageData, broadcastDataTO);
        if (hasLoginMemb || msgResult.isStop()) {
            return msgResult.getEventMsg();
        }
        return buildMsgByType(opEvent, isServer, messageData, broadcastDataTO);
    }

    /**
     * 检查消息类型是否需要中断之后的检查
     */
    private static EventMsgResult checkMessageResult(
            OpResultEvent opEvent, boolean isServer, boolean hasLoginMemb,
            MessageData messageData, BroadcastDataTO broadcastDataTO) {
        // This default result is returned when no type matches. It is also returned when a matched
        // type's extra condition fails, as with unconfirmed goods outside that app mode or a table
        // union that does not touch the current order.
        EventMsgResult msgResult = new EventMsgResult();
        if (messageData == null) {
            return msgResult;
        }
        // Every branch starts from type 2, frozenEffective true and the attached event; the
        // branches only add text, ops and sometimes button text.
        EventMsg eventMsg = new EventMsg(describeEvent(opEvent));
        eventMsg.setEvent(opEvent);
        eventMsg.setType(2);
        eventMsg.setFrozenEffective(true);
        LogHelper.error(TAG, messageData.getMsgType() + "->" + messageData.getData());
        // Types are tested in this order and the first match wins. isServer only switches to the
        // wording that asks the user to contact a waiter.
        if (StringUtils.contentEquals(messageData.msgType, MessageEnum.ORDER_CHECKOUT.getType())) {
            eventMsg.setMsg(isServer ? "当前订单已在其他设备上操作结账，请联系服务员处理" : "当前订单已在其他设备上操作结账，请确认后操作");
            eventMsg.setOps(128);
            return new EventMsgResult(eventMsg, true);
        } else if (StringUtils.contentEquals(messageData.msgType, MessageEnum.ORDER_CANCEL.getType())) {
            eventMsg.setMsg(isServer ? "当前订单已在其他设备撤单，请联系服务员处理" : "当前订单已在其他设备撤单");
            eventMsg.setOps(4);
            return new EventMsgResult(eventMsg, true);
        } else if (StringUtils.contentEquals(messageData.msgType, MessageEnum.ORDER_THIRD_VIP_LOGIN.getType())
                && hasLoginMemb) {
            eventMsg.setMsg("当前桌台已登录第三方会员，请在收银机上操作本订单");
            eventMsg.setType(2);
            eventMsg.setBtnText("我知道了");
            eventMsg.setOps(4);
            return new EventMsgResult(eventMsg, true);
        } else if (StringUtils.contentEquals(messageData.msgType, MessageEnum.ORDER_ACCEPT_HAS_UNCONFIRMED_GOODS.getType())) {
            // ServiceLocator may give null here. Null counts as not being in that mode, so the
            // type falls through without stopping.
            IAppModeService appModeService = ServiceLocator.getService(IAppModeService.class);
            boolean s4DotZeroButNotInMoreOpenMode = appModeService != null
                    && appModeService.isS4DotZeroButNotInMoreOpenMode();
            if (s4DotZeroButNotInMoreOpenMode) {
                eventMsg.setMsg("当前桌台有待确认菜品，请在收银机上操作本订单");
                eventMsg.setType(2);
                eventMsg.setBtnText("我知道了");
                eventMsg.setOps(4);
                return new EventMsgResult(eventMsg, true);
            }
        } else if (StringUtils.contentEquals(messageData.msgType, MessageEnum.ORDER_STRIKE.getType())) {
            eventMsg.setMsg(isServer ? "当前订单已在其他设备上操作结账，请联系服务员处理" : "当前订单已在其他设备上操作结账，请确认后操作");
            eventMsg.setOps(4);
            return new EventMsgResult(eventMsg, true);
        } else if (StringUtils.contentEquals(messageData.msgType, MessageEnum.ORDER_TABLE_UNION.getType())) {
            // True when the broadcast's order is the current order, or when the current table
            // appears in the broadcast's union table list.
            boolean isUnionTableOrder = isUnionTableOrder(broadcastDataTO);
            if (isUnionTableOrder) {
                eventMsg.setMsg(isServer ? "其他设备操作联台，请联系服务员处理" : "其他设备操作联台，请查看最新桌台信息");
                eventMsg.setOps(4);
                return new EventMsgResult(eventMsg, true);
            }
        } else if (StringUtils.contentEquals(messageData.msgType, MessageEnum.ORDER_TABLE_MERGE.getType())) {
            // If the current order is the merge target, the message gets ops 2. Otherwise it gets
            // ops 4 and text about returning to the table page. Example: target "A" with current
            // order "A" gives ops 2. With no open order, getCurrentOrderId gives "", which is
            // compared against the target id.
            if (StringUtils.contentEquals(broadcastDataTO.getTargetOrderId(), getCurrentOrderId())) {
                eventMsg.setMsg(isServer ? "其他设备操作并台，请联系服务员处理" : "其他设备操作并台，请查看最新信息");
                eventMsg.setOps(2);
            } else {
                eventMsg.setMsg(isServer ? "其他设备操作并台，请联系服务员处理" : "当前订单已在其他设备上操作，即将返回桌台页");
                eventMsg.setOps(4);
            }
            return new EventMsgResult(eventMsg, true);
        } else if (StringUtils.contentEquals(messageData.msgType, MessageEnum.MENU_SALETIME_CHANGE.getType())) {
            // Sale-time and table-changed results stop the search even when the builder returns
            // null. buildTableLockMsg does that when unlocking is allowed, or for server callers
            // on non-lock actions, so the caller then gets null instead of a fallback message.
            return new EventMsgResult(buildSaleTimeMsg(opEvent), true);
        } else if (StringUtils.contentEquals(messageData.msgType, MessageEnum.ORDER_TABLE_CHANGED.getType())) {
            return new EventMsgResult(buildTableLockMsg(broadcastDataTO, opEvent, isServer), true);
        } else if (StringUtils.contentEquals(messageData.msgType, MessageEnum.ORDER_CHARGE_BACK.getType())) {
            eventMsg.setMsg("当前桌台订单退单异常，请前往pos端操作");
            eventMsg.setOps(4);
            return new EventMsgResult(eventMsg, true);
        }
        return msgResult;
    }

    /**
     * 构建广播事件对应的EventMsg
     */
    private static EventMsg buildMsgByType(OpResultEvent opEvent, boolean isServer, MessageData messageData,
                                           BroadcastDataTO broadcastDataTO) {
        if (messageData == null) {
            return null;
        }
        // Same base settings as in checkMessageResult. Unmatched types end with a null return.
        EventMsg eventMsg = new EventMsg(describeEvent(opEvent));
        eventMsg.setEvent(opEvent);
        eventMsg.setType(2);
        eventMsg.setFrozenEffective(true);
        LogHelper.error(TAG, messageData.getMsgType() + "->" + messageData.getData());
        if (StringUtils.contentEquals(messageData.msgType, MessageEnum.ORDER_PAY_CHANGED.getType())) {
            eventMsg.setMsg(isServer ? "当前订单已在其他设备上操作，请联系服务员处理" : "当前订单已在其他设备上操作，请查看最新订单信息");
            eventMsg.setOps(2);
            return eventMsg;
        } else if (StringUtils.contentEquals(messageData.msgType, MessageEnum.ORDER_DISCOUNT_CHANGED.getType())) {
            eventMsg.setMsg(isServer ? "当前订单已在其他设备上操作优惠，请联系服务员处理" : "当前订单已在其他设备上操作优惠，请查看最新订单信息");
            eventMsg.setOps(2);
            return eventMsg;
        } else if (StringUtils.contentEquals(messageData.msgType, MessageEnum.ORDER_GOODS_CHANGED.getType())) {
            eventMsg.setMsg(isServer ? "菜品信息发生变更，请联系服务员处理" : "菜品信息发生变更，请查看最新订单信息");
            eventMsg.setOps(2);
            return eventMsg;
        } else if (StringUtils.contentEquals(messageData.msgType, MessageEnum.ORDER_SERVICE_FEE_CHANGED.getType())
                && isCurrentOrder(broadcastDataTO)) {
            eventMsg.setMsg(isServer ? "当前订单服务费已变更，请联系服务员处理" : "当前订单服务费已变更，请刷新查看最新订单");
            eventMsg.setOps(2);
            return eventMsg;
        } else if (StringUtils.contentEquals(messageData.msgType, MessageEnum.ORDER_PAY_C_SCAN_B_RESULT.getType())
                && isCurrentOrderId(messageData.getOrderId())) {
            eventMsg.setMsg(isServer ? "当前订单扫码支付成功，请联系服务员处理" : "当前订单扫码支付成功，请刷新页面查看最新支付情况");
            eventMsg.setOps(2);
            return eventMsg;
        } else if (StringUtils.contentEquals(messageData.msgType, MessageEnum.ORDER_DINNER_SAVE.getType())
                && isCurrentOrder(broadcastDataTO)) {
            eventMsg.setMsg(isServer ? "当前订单已在其他设备上操作，请联系服务员处理" : "当前订单已在其他设备上操作，请查看最新订单信息");
            eventMsg.setOps(2);
            return eventMsg;
        } else if (StringUtils.contentEquals(messageData.msgType, MessageEnum.ORDER_PLACE.getType())) {
            eventMsg.setMsg(isServer ? "当前订单已在其他设备上操作，请联系服务员处理" : "当前订单已在其他设备上操作，请查看最新订单信息");
            eventMsg.setOps(2);
            return eventMsg;
        } else if (StringUtils.contentEquals(messageData.msgType, MessageEnum.ORDER_CHECKOUT.getType())) {
            eventMsg.setMsg(isServer ? "当前订单已在其他设备上操作结账，请联系服务员处理" : "当前订单已在其他设备上操作结账，请确认后操作");
            eventMsg.setOps(4);
            return eventMsg;
        }
        return null;
    }

    /**
     * 判断订单是否当前订单
     *
     * @return true 是当前订单 false 非当前订单
     */
    public static boolean isCurrentOrder(BroadcastDataTO broadcastDataTO) {
        // Null broadcast means not current. Otherwise the decision is left to isCurrentOrderId.
        if (broadcastDataTO == null) {
            return false;
        }
        return isCurrentOrderId(broadcastDataTO.getOrderId());
    }

    /**
     * 判断订单是否当前订单
     */
    public static boolean isCurrentOrderId(String orderId) {
        // An empty id never matches, even if the current order's actual id is also empty.
        if (StringUtils.isEmpty(orderId)) {
            return false;
        }
        Order nowOrder = OrderDataCenter.getInstance().getOrder();
        if (nowOrder == null) {
            return false;
        }
        // Compared against the actual order id of the order held by OrderDataCenter; no open order
        // gives false.
        return StringUtils.contentEquals(nowOrder.getActualOrderId(), orderId);
    }

    public static String getCurrentOrderId() {
        Order nowOrder = OrderDataCenter.getInstance().getOrder();
        // With no open order this returns "", and comparisons against a real id then fail.
        if (nowOrder == null) {
            return "";
        }
        return nowOrder.getActualOrderId();
    }

    /**
     * 是否当前台位的联合台
     *
     * @param broadcastDataTO 广播消息
     */
    public static boolean isTableInUnion(BroadcastDataTO broadcastDataTO) {
        // Unlike isUnionTableOrder, this checks only the union table list and not the broadcast's
        // order id.
        Order nowOrder = OrderDataCenter.getInstance().getOrder();
        if (nowOrder == null || broadcastDataTO == null) {
            return false;
        }
        List<Long> unionOrderTableIdList = broadcastDataTO.getUnionOrderTableIdList();
        if (EmptyUtils.isEmptyObject(unionOrderTableIdList)) {
            return false;
        }
        // An order without base data cannot be matched by table, so the answer is false.
        if (nowOrder.getBase() != null) {
            return unionOrderTableIdList.contains(nowOrder.getBase().getTableId());
        }
        return false;
    }

    private static boolean isUnionTableOrder(BroadcastDataTO broadcastDataTO) {
        Order nowOrder = OrderDataCenter.getInstance().getOrder();
        if (nowOrder == null || broadcastDataTO == null) {
            return false;
        }
        // A matching order id is enough, and the union table list is not consulted.
        if (StringUtils.contentEquals(nowOrder.getActualOrderId(), broadcastDataTO.getOrderId())) {
            return true;
        }
        List<Long> unionOrderTableIdList = broadcastDataTO.getUnionOrderTableIdList();
        if (EmptyUtils.isEmptyObject(unionOrderTableIdList)) {
            return false;
        }
        if (nowOrder.getBase() != null) {
            return unionOrderTableIdList.contains(nowOrder.getBase().getTableId());
        }
        return false;
    }

    private static EventMsg buildTableLockMsg(BroadcastDataTO broadcastDataTO, OpResultEvent opEvent, boolean isServer) {
        if (broadcastDataTO == null) {
            return null;
        }
        // Only the OPEN_TABLE_LOCK action can produce a lock warning. Other actions on a table
        // change get a generic refresh message for non-server callers.
        if (broadcastDataTO.getMessageActionType() == BroadcastMessageActionEnum.OPEN_TABLE_LOCK.getType()) {
            IAppModeService appModeService = ServiceLocator.getService(IAppModeService.class);
            // In that mode, unlocking is allowed if canUnlockTable passes, the app is not in
            // server mode, or the caller passed isServer. Outside it, only canUnlockTable decides.
            // Example: mode on and app not in server mode makes this true, so no message is built.
            boolean canUnlockTable = appModeService.isS4DotZeroButNotInMoreOpenMode()
                    ? canUnlockTable(broadcastDataTO.getLockOperatorId())
                    || !appModeService.isServer() || isServer : canUnlockTable(broadcastDataTO.getLockOperatorId());
            if (canUnlockTable) {
                return null;
            }
            EventMsg eventMsg = new EventMsg(describeEvent(opEvent));
            eventMsg.setType(2);
            eventMsg.setFrozenEffective(true);
            eventMsg.setEvent(opEvent);
            // %1$s is the table name, and %2$s, the lock operator's name, is used twice.
            eventMsg.setMsg(String.format(Locale.getDefault(),
                "%1$s已被%2$s锁台，无法操作。若需继续操作，请联系%2$s或管理员解锁桌台。",
                broadcastDataTO.getTableName(),
                broadcastDataTO.getLockOperatorName()));
            eventMsg.setOps(4);
            return eventMsg;
        } else {
            // Server callers get no message for non-lock table changes.
            if (isServer) {
                return null;
            }
            EventMsg eventMsg = new EventMsg(describeEvent(opEvent));
            eventMsg.setType(2);
            eventMsg.setEvent(opEvent);
            eventMsg.setFrozenEffective(true);
            eventMsg.setMsg("桌台信息发生变更，请查看最新订单信息");
            eventMsg.setOps(2);
            return eventMsg;
        }
    }

    private static boolean canUnlockTable(long lockOperatorId) {
        // A non-positive operator id is treated as no lock owner, so unlocking is allowed.
        if (lockOperatorId <= 0) {
            return true;
        }
        // 锁台人即当前登录账号时不用鉴权
        if (UserCenter2.getInstance8() != null && lockOperatorId == UserCenter2.getInstance8().getAccountId()) {
            return true;
        }
        //check权限
        return Permissions2.ofAbility(Permissions.Pay.MANAGE_LOCK_TABLE).checkAbility2();
    }

    /**
     * 根据时段菜变更广播生成 EventMsg (生成 ops = 1)
     *
     * @param opEvent 需要解析的业务事件
     * @return 时段菜变更的提示消息
     */
    private static EventMsg buildSaleTimeMsg(OpResultEvent opEvent) {
        EventMsg eventMsg = new EventMsg(describeEvent(opEvent));
        // Starts at ops -1. The early return below then hands back a message with ops -1, no text
        // and no event attached; only the full path sets ops 1.
        eventMsg.setOps(-1);
        Object payload = opEvent.getPayload();
        MessageData messageData = null;
        if (payload instanceof MessageData) {
            messageData = (MessageData) payload;
        }
        if (messageData == null || EmptyUtils.isEmptyObject(messageData)) {
            return eventMsg;
        }
        String result;
        // Empty data skips JSON parsing and uses the generic sale-time text.
        if (EmptyUtils.isEmptyObject(messageData.data)) {
            result = "时段菜已更新，需更新菜单";
        } else {
            // If decoding yields null, buildSaleTimeText returns "" and the message still gets ops
            // 1, with empty text.
            SaleTimeMenuInfo saleTimeMenuInfo = GsonUtils.fromJson(messageData.data, SaleTimeMenuInfo.class);
            result = buildSaleTimeText(saleTimeMenuInfo);
        }
        eventMsg.setMsg(result);
        eventMsg.setOps(1);
        eventMsg.setEvent(opEvent);
        return eventMsg;
    }

    /**
     * 构建消息文案
     */
    private static String buildSaleTimeText(SaleTimeMenuInfo saleTimeMenuInfo) {
        // A null info object gives empty text to the caller.
        if (saleTimeMenuInfo == null) {
            return "";
        }
        String menuName = "";
        String eventType = "";
        if (!EmptyUtils.isEmptyObject(saleTimeMenuInfo.getMenuName())) {
            menuName = saleTimeMenuInfo.getMenuName();
        }
        if (!EmptyUtils.isEmptyObject(saleTimeMenuInfo.getEventType())) {
            eventType = saleTimeMenuInfo.getEventType();
        }
        // Any event type other than "start", including a missing one, counts as expired. Example:
        // menu "Lunch" with "start" gives "Lunch已生效，需更新菜单". A missing menu name leaves the text
        // beginning with "已失效".
        if (eventType.equals("start")) {
            eventType = String.format("%s已生效，需更新菜单", menuName);
        } else {
            eventType = String.format("%s已失效，需更新菜单", menuName);
        }
        return eventType;
    }
    // endregion
}
