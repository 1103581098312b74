/*
 * Handles incoming takeout order pushes by parsing the JSON data into a WmOrderPush and routing it
 * by push type. Pushes for a different store, or with no order body, are logged and dropped. An
 * accepted order in a store set to auto-confirm becomes an auto-confirm event. Every other push
 * updates the message center and is forwarded as raw data to the master POS through
 * WmMsgBuildHelper. A cancel request also posts a retreat-item event. The injected fields are
 * filled after construction by WmMsgHandler_MembersInjector.
 */
package com.sankuai.sjst.rms.ls.wm.msg;

import com.sankuai.sjst.local.server.annotation.BeanMap;
import com.sankuai.sjst.local.server.mns.MnsMsgHandler;
import com.sankuai.sjst.local.server.utils.GsonUtil;
import com.sankuai.sjst.local.server.utils.NumberUtils;
import com.sankuai.sjst.local.server.utils.StringUtils;
import com.sankuai.sjst.rms.ls.common.cloud.request.OrderByIdReq;
import com.sankuai.sjst.rms.ls.common.context.MasterPosContext;
import com.sankuai.sjst.rms.ls.common.msg.constants.DeviceType;
import com.sankuai.sjst.rms.ls.push.service.MsgCenterSender;
import com.sankuai.sjst.rms.ls.push.service.PushSender;
import com.sankuai.sjst.rms.ls.wm.cache.ConfirmModeCache;
import com.sankuai.sjst.rms.ls.wm.constants.ConfirmModeEnum;
import com.sankuai.sjst.rms.ls.wm.constants.WmPushTypeEnum;
import com.sankuai.sjst.rms.ls.wm.event.WaimaiAutoConfirmEvent;
import com.sankuai.sjst.rms.ls.wm.event.WaimaiRetreatItemEvent;
import com.sankuai.sjst.rms.ls.wm.event.service.WaimaiEventService;

import java.text.SimpleDateFormat;
import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Singleton;

import lombok.extern.slf4j.Slf4j;

/**
 * 外卖消息处理器
 *
 */
@Slf4j
@Singleton
@BeanMap
public class WmMsgHandler extends MnsMsgHandler {

    /**
     * Hour-and-minute pattern used only by buildWaimaiContent to print a booked delivery time.
     */
    private final static SimpleDateFormat sdf = new SimpleDateFormat("HH:mm", Locale.CHINA);

    @Inject
    PushSender pushSender;
    @Inject
    ConfirmModeCache confirmModeCache;

    @Inject
    WaimaiEventService eventService;
    @Inject
    MsgCenterSender msgCenterSender;
    /**
     * The constructor leaves every injected field null; the factory fills them through the members
     * injector right after creating the handler.
     */
    @Inject
    public WmMsgHandler() {
    }

    @Override
    public void handle(String data, String rawMsg, String atId) {
        // Empty data returns before parsing, so nothing is pushed or posted for it.
        if(StringUtils.isEmpty(data)){
            log.warn("推送过来的data是 空");
            return;
        }
        log.info("mns recv message, data:{}, rawMsg:{}", data, rawMsg);

        WmOrderPush wmPush = GsonUtil.json2T(data, WmOrderPush.class);
        // A push with no poiId is let through; only a poiId that differs from this POS's store id
        // is dropped.
        if (wmPush.getPoiId() != null && !wmPush.getPoiId().equals(MasterPosContext.getPoiId())) {
            log.error("poiId is null or poiId is not equal. push poiId -> {}, pos poiId -> {}", wmPush.getPoiId(),
                    MasterPosContext.getPoiId());
            return;
        }

        // Both branches below and the message-center calls read the order body, so a push without
        // it stops here.
        if (wmPush.getOrderLiteTO() == null) {
            log.error("wmOrder to is null, data -> {}, rawMsg -> {}", data, rawMsg);
            return;
        }
        // Auto-confirm applies only when the type is ORDER_ACCEPTED and the cached confirm mode
        // for this store equals AUTO_CONFIRM. Any other mode, or any other type, takes the
        // forwarding branch.
        if (WmPushTypeEnum.ORDER_ACCEPTED.getType().equals(wmPush.getType()) && ConfirmModeEnum.AUTO_CONFIRM
                .getMode().equals(confirmModeCache.getConfirmMode(MasterPosContext.getPoiId()))) {
            // 自动接单事件
            WaimaiAutoConfirmEvent waimaiAutoConfirmEvent = new WaimaiAutoConfirmEvent();
            waimaiAutoConfirmEvent.setDeviceId(MasterPosContext.getDeviceId() != null ? MasterPosContext.getDeviceId() : 0);
            waimaiAutoConfirmEvent.setDeviceType(DeviceType.MASTER_POS.getType());
            // orderId is parsed as a long; a non-numeric id throws NumberFormatException and ends
            // handling.
            waimaiAutoConfirmEvent.setOrderId(Long.parseLong(wmPush.getOrderId()));
            new OrderByIdReq().setOrderId(waimaiAutoConfirmEvent.getOrderId());
            // The type is rewritten before the push is attached to the event. Because of this, the
            // APPLY_CANCEL check below sees ORDER_AUTO_CONFIRMED on this path.
            wmPush.setType(WmPushTypeEnum.ORDER_AUTO_CONFIRMED.getType());
            waimaiAutoConfirmEvent.setWmOrderPush(wmPush);
            waimaiAutoConfirmEvent.setWaimaiType(wmPush.getOrderLiteTO().getWaimaiType());
            eventService.post(waimaiAutoConfirmEvent);
        } else {
            //发送到消息中心并推送给主POS
            sendMessageToMsgCenter(wmPush);
            // The original data string is forwarded, not the parsed object, so the receiver gets
            // the push exactly as it arrived.
            pushSender.send(WmMsgBuildHelper.buildMessage(data));
        }
        //申请取消时发送退菜事件
        if (WmPushTypeEnum.APPLY_CANCEL.getType().equals(wmPush.getType())) {
            // This runs after either branch. A cancel request therefore reaches the message
            // center, the master POS and the retreat-item event.
            WaimaiRetreatItemEvent event = new WaimaiRetreatItemEvent();
            event.setDeviceId(MasterPosContext.getDeviceId() != null ? MasterPosContext.getDeviceId() : 0);
            event.setDeviceType(DeviceType.MASTER_POS.getType());
            event.setOrderId(Long.parseLong(wmPush.getOrderId()));
            eventService.post(event);
        }

    }

    /**
     * 发送给消息中心
     *
     * @param push wmPush
     */
    private void sendMessageToMsgCenter(WmOrderPush push) {
        // Each recognised push type maps to one sender call, passing the order id, an empty string
        // and the order's waimai type. A type matching none of the checks sends nothing here,
        // though the caller still pushes it to the master POS.
        WmOrderPush.WmOrderTO orderLiteTO = push.getOrderLiteTO();
        
        if (WmPushTypeEnum.ORDER_ACCEPTED.getType().equals(push.getType())) {
            msgCenterSender
                    .sendWaimaiPush(push.getOrderId(), "", orderLiteTO.getWaimaiType());
        }
        if (WmPushTypeEnum.APPLY_CANCEL.getType().equals(push.getType())) {
            msgCenterSender
                    .sendWaimaiCancel(push.getOrderId(), "", orderLiteTO.getWaimaiType());
        }
        if (WmPushTypeEnum.APPLY_REFUND.getType().equals(push.getType())) {
            msgCenterSender
                    .sendWaimaiRefund(push.getOrderId(), "", orderLiteTO.getWaimaiType());
        }
        // ORDER_RECEIVED_ALREADY and AGREE_REFUND remove an earlier entry, while the checks above
        // add one.
        if (WmPushTypeEnum.ORDER_RECEIVED_ALREADY.getType().equals(push.getType())) {
            msgCenterSender
                    .removeWaimaiPush(push.getOrderId(), "", orderLiteTO.getWaimaiType());
        }
        if (WmPushTypeEnum.AGREE_REFUND.getType().equals(push.getType())) {
            msgCenterSender
                    .removeWaimaiRefund(push.getOrderId(), "", orderLiteTO.getWaimaiType());
        }
    }

    /**
     * 组装提示栏的内容字段
     *
     * @param orderTo orderTo
     * @return 组装内容
     */
    private String buildWaimaiContent(WmOrderPush.WmOrderTO orderTo) {
        // The result has the form "#<daySeq> 预约HH:mm送达，共<dishCount>个菜品，金额￥<price>". For example,
        // daySeq 12 with no booked time and 3 dishes gives "#12 立即送达，共3个菜品，金额￥" followed by the
        // formatted price.
        StringBuilder builder = new StringBuilder();
        builder.append("#");
        builder.append(orderTo.getDaySeq());

        if (orderTo.getDeliveryTime() > 0) {
            builder.append(" 预约");
            // deliveryTime is passed as a number, which SimpleDateFormat treats as epoch
            // milliseconds.
            builder.append(sdf.format(orderTo.getDeliveryTime()));
        } else {
            builder.append(" 立即");
        }

        builder.append("送达，共");
        builder.append(orderTo.getDishCount());
        builder.append("个菜品，金额￥");
        // The original price is cut to a long before NumberUtils.getPrice formats it.
        builder.append(NumberUtils.getPrice(orderTo.getOriginalPrice().longValue()));
        return builder.toString();
    }
}
