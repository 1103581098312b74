/*
 * Sends ODC notices over two channels. The first is device push, which broadcasts either a bare
 * ODC message type or a call-waiter message with a JSON payload. The second is the message centre,
 * whose order notices each carry a subheading built from the order's pickup type, pickup number
 * and new goods count. Both senders are field-injected, so they are set only after construction;
 * none of the send methods may run before that.
 */
package com.sankuai.sjst.rms.ls.odc.helper;

import com.google.common.base.MoreObjects;
import com.sankuai.sjst.rms.ls.common.push.Message;
import com.sankuai.sjst.local.server.utils.GsonUtil;
import com.sankuai.sjst.rms.ls.common.push.MessageEnum;
import com.sankuai.sjst.rms.ls.odc.domain.order.OdcOrder;
import com.sankuai.sjst.rms.ls.odc.domain.order.OdcOrderBase;
import com.sankuai.sjst.rms.ls.odc.to.CallWaiterMsg;
import com.sankuai.sjst.rms.ls.order.common.OrderPickupTypeEnum;
import com.sankuai.sjst.rms.ls.push.service.MsgCenterSender;
import com.sankuai.sjst.rms.ls.push.service.PushSender;

import javax.inject.Inject;
import javax.inject.Singleton;

import lombok.extern.slf4j.Slf4j;

/**
 * ODC 消息推送与消息中心通知发送
 */
@Slf4j
@Singleton
public class MsgSendHelper {
    /**
     * Empty constructor; the senders below are filled in by member injection afterwards.
     */
    @Inject
    public MsgSendHelper() {
    }

    @Inject
    PushSender pushSender;

    @Inject
    MsgCenterSender msgCenterSender;


    /**
     * No source device is given, so the message goes out with device id 0.
     */
    public void broadcastOdcMessage(MessageEnum messageEnum) {
        pushSender.send(buildOdcMessage(messageEnum, null));
    }

    /**
     * Target device type set on every message built here.
     */
    private static final int ALL_DEVICE_TYPE = 7;

    /**
     * A null source device id is sent as 0; includeSelf comes from the message type's own flag.
     */
    private Message buildOdcMessage(MessageEnum messageEnum, Integer srcDeviceId) {
        return Message.builder().
                fromDeviceId(MoreObjects.firstNonNull(srcDeviceId, Integer.valueOf(0)).intValue()).
                includeSelf(messageEnum.isIncludeMyself()).
                msgType(messageEnum.getType()).
                targetDeviceType(ALL_DEVICE_TYPE).
                        build();
    }

    public void broadcastCallWaiterMessage(MessageEnum messageEnum, CallWaiterMsg callWaiterMsg, Integer srcDeviceId) {
        pushSender.send(buildCallWaiterMessage(messageEnum, srcDeviceId, callWaiterMsg));
    }

    /**
     * Same header fields as the plain ODC message, plus the call-waiter object serialised to JSON
     * as the data.
     */
    private Message buildCallWaiterMessage(MessageEnum messageEnum, Integer srcDeviceId,
                                           CallWaiterMsg callWaiterMsg) {
        return Message.builder().
                fromDeviceId(MoreObjects.firstNonNull(srcDeviceId, Integer.valueOf(0)).intValue()).
                includeSelf(messageEnum.isIncludeMyself()).
                msgType(messageEnum.getType()).
                targetDeviceType(ALL_DEVICE_TYPE).
                        data(GsonUtil.getGson().toJson(callWaiterMsg)).
                        build();
    }

    /**
     * Returns an empty string when the order base or its pickup type is missing, so a notice still
     * goes out without detail. Otherwise it appends the new goods count when positive: a table
     * pickup numbered A3 with 2 new goods gives "桌台A3，共2个菜品".
     */
    private String buildSubheading(long taskId, OdcOrder order) {
        String subheading = "";
        OdcOrderBase orderBase = order.getOrderBase();
        if (orderBase == null) {
            log.error("send msg lost orderBase, taskId:{}", taskId);
            return subheading;
        }
        if (orderBase.getPickupType() == null) {
            log.warn("send msg lost pickup type, taskId:{}, orderId:{}", taskId, orderBase.getId());
            return subheading;
        }
        subheading = buildPickupText(taskId, orderBase);
        if (order.getNewGoodsCount() > 0) {
            subheading += "共" + order.getNewGoodsCount() + "个菜品";
        }

        return subheading;
    }

    /**
     * A known pickup type yields its label, number and a trailing Chinese comma. A flow-number
     * pickup or an unknown type yields an empty string; the unknown type is also logged.
     */
    private String buildPickupText(long taskId, OdcOrderBase orderBase) {
        String pickupText = "";
        if (OrderPickupTypeEnum.TABLE.getCode().equals(orderBase.getPickupType())) {
            pickupText = "桌台" + orderBase.getPickupNo() + "，";
        } else if (OrderPickupTypeEnum.BRAND_NO.getCode().equals(orderBase.getPickupType())) {
            pickupText = "牌号" + orderBase.getPickupNo() + "，";
        } else if (OrderPickupTypeEnum.FLOW_NO.getCode().equals(orderBase.getPickupType())) {
            // 取流水号时不返回具体信息
            pickupText = "";
        } else {
            log.warn("send msg lost pickup type, taskId:{}, orderId:{}", taskId, orderBase.getId());
        }
        return pickupText;
    }


    /**
     * 发送拒绝通知中心
     *
     * @param taskId
     * @param order
     */
    public void sendODCTimeoutReject(long taskId, OdcOrder order) {
        // The other order notices below follow the same shape: build the subheading, then hand it
        // to the matching message centre call with the task id.
        msgCenterSender.sendODCTimeoutReject(taskId, buildSubheading(taskId, order));
    }

    /**
     * 自动接单
     *
     * @param taskId
     * @param order
     */
    public void sendODCAutoReceipt(long taskId, OdcOrder order) {
        msgCenterSender.sendODCAutoReceipt(taskId, buildSubheading(taskId, order));
    }


    public void sendODCHandUnusual(long taskId, OdcOrder order) {
        msgCenterSender.sendODCHandUnusual(taskId, buildSubheading(taskId, order));
    }

    public void sendODCHandReceipt(Long taskId, OdcOrder order) {
        msgCenterSender.sendODCHandReceipt(taskId, buildSubheading(taskId, order));
    }

    public void sendODCUserCancel(Long taskId, OdcOrder order) {
        msgCenterSender.sendODCUserCancel(taskId, buildSubheading(taskId, order));
    }

    /**
     * 发送ODC自动接单并收款
     *
     * @param taskId
     * @param order
     */
    public void sendODCAutoReceiptPay(Long taskId, OdcOrder order) {
        log.info("send pay msg, fromTicket:{}, deviceId:{}", order.isTicketQrCodePay(), order.getTicketQrCodePayPushDeviceId());
        // An order paid by ticket QR code sends the notice to the device recorded on the order;
        // any other order uses the overload without a device.
        if (order.isTicketQrCodePay()) {
            msgCenterSender.sendODCAutoReceiptPay(taskId, buildSubheading(taskId, order), order.getTicketQrCodePayPushDeviceId());
        } else {
            msgCenterSender.sendODCAutoReceiptPay(taskId, buildSubheading(taskId, order));
        }
    }
}
