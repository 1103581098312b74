/*
 * Sends push messages to other devices through an injected PushSender, held in a single
 * application-wide instance. Each public method builds a Message with the builder: order
 * broadcasts go to device type ALL_DEVICE_TYPE with a Gson JSON payload of order ids, while the
 * payment-result path targets one device id and carries a serialized PayResultTO. A missing sender
 * device id becomes 0. broadcastGoodsReduceMessage sends only when the param asks for it and
 * attaches no data.
 */
package com.sankuai.sjst.rms.ls.order.remote;

import com.google.common.base.MoreObjects;
import com.sankuai.sjst.rms.ls.common.push.Message;
import com.sankuai.sjst.local.server.utils.GsonUtil;
import com.sankuai.sjst.local.server.utils.ObjectsUtil;
import com.sankuai.sjst.ls.log.Log;
import com.sankuai.sjst.rms.ls.common.context.MasterPosContext;
import com.sankuai.sjst.rms.ls.common.push.MessageEnum;
import com.sankuai.sjst.rms.ls.order.bo.OrderBase;
import com.sankuai.sjst.rms.ls.order.common.BroadcastDataTO;
import com.sankuai.sjst.rms.ls.order.common.PayResultTO;
import com.sankuai.sjst.rms.ls.order.manager.BaseParam;
import com.sankuai.sjst.rms.ls.order.message.PayResultMsg;
import com.sankuai.sjst.rms.ls.push.service.PushSender;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
@Log
public class PushRemote {

    /**
     * Device type put on every broadcast; the pay-result message sets a target device id instead.
     */
    public static final int ALL_DEVICE_TYPE = 7;

    @Inject
    PushSender pushSender;

    @Inject
    public PushRemote() {
    }

    public void broadcastGoodsReduceMessage(BaseParam baseParam) {
        // Sends only when the reduce-notify flag resolves to true, with Boolean.FALSE given as the
        // fallback.
        if (ObjectsUtil.getBooleanValue(baseParam.isNotifyReduceMsg(), Boolean.FALSE)) {
            // No data payload is attached, unlike broadcastMessage; the message type and
            // includeSelf both come from GOODS_QUANTITY_CHANGE.
            Message message = Message.builder()
                    .fromDeviceId(MoreObjects.firstNonNull(Integer.valueOf(baseParam.getDeviceId()), Integer.valueOf(0)).intValue())
                    .includeSelf(MessageEnum.GOODS_QUANTITY_CHANGE.isIncludeMyself())
                    .msgType(MessageEnum.GOODS_QUANTITY_CHANGE.getType()).targetDeviceType(ALL_DEVICE_TYPE).build();
            pushSender.send(message);
        }
    }

    public void broadcastMessage(MessageEnum messageEnum, String orderId, Integer fromDeviceId) {
        // Passes a null targetOrderId, so only orderId carries a value in the payload.
        broadcastMessage(messageEnum, orderId, null, fromDeviceId);
    }

    public void broadcastMessage(MessageEnum messageEnum, String orderId, String targetOrderId,
                                 Integer fromDeviceId) {
        BroadcastDataTO broadcastDataTO = new BroadcastDataTO(orderId, targetOrderId);
        pushSender.send(buildMessage(messageEnum, fromDeviceId, broadcastDataTO));
    }

    private Message buildMessage(MessageEnum messageEnum, Integer fromDeviceId, BroadcastDataTO broadcastDataTO) {
        // A null fromDeviceId becomes 0 via firstNonNull; includeSelf and msgType both come from
        // the enum, so the enum alone decides whether the sending device also receives it.
        return Message.builder()
                .fromDeviceId(MoreObjects.firstNonNull(fromDeviceId, Integer.valueOf(0)).intValue())
                .includeSelf(messageEnum.isIncludeMyself()).msgType(messageEnum.getType())
                .targetDeviceType(ALL_DEVICE_TYPE).data(GsonUtil.getGson().toJson(broadcastDataTO)).build();
    }

    public void broadcastPayResultMessage(MessageEnum messageEnum, PayResultMsg payResultMsg, OrderBase orderBase,
                                          Integer targetDeviceId) {
        PayResultTO result = buildPayResult(payResultMsg, orderBase);
        pushSender.send(buildPayMessage(messageEnum, targetDeviceId, result));
    }

    /**
     * Payment fields come from the message while businessType and pickupNo come from the order, so
     * both arguments must be non-null.
     */
    private PayResultTO buildPayResult(PayResultMsg payResultMsg, OrderBase orderBase) {
        PayResultTO payResultTO = new PayResultTO();
        payResultTO.setOrderId(payResultMsg.getOutOrderId());
        payResultTO.setPayed(payResultMsg.getTotalFee());
        payResultTO.setPayType(payResultMsg.getPayType());
        payResultTO.setBusinessType(orderBase.getBusinessType());
        payResultTO.setPickupNo(orderBase.getPickupNo());
        payResultTO.setStatus(payResultMsg.getStatus());
        payResultTO.setPayTime(payResultMsg.getCreatedTime());
        payResultTO.setTradeNo(payResultMsg.getTradeno());
        payResultTO.setQrType(payResultMsg.getQrType());
        return payResultTO;
    }

    private Message buildPayMessage(MessageEnum messageEnum, Integer targetDeviceId, PayResultTO payResult) {
        // The sender is the master POS device id from MasterPosContext, 0 when null, not a caller
        // value; the message targets one device id rather than a device type.
        return Message.builder()
                .fromDeviceId(MoreObjects.firstNonNull(MasterPosContext.getDeviceId(), Integer.valueOf(0)).intValue())
                .includeSelf(messageEnum.isIncludeMyself()).msgType(messageEnum.getType())
                .targetDeviceId(targetDeviceId)
                .data(GsonUtil.getGson().toJson(payResult)).build();
    }
}
