/*
 * Builds message-center notices and pushes them through PushSender as MSG_CENTER messages, with
 * the OperateMessageTO serialised to JSON by Gson. Each public method pairs a MessageFactory
 * message with an operation: UPDATE_OR_ADD shows or refreshes a notice and REMOVE takes it away.
 * The target is chosen by the send variant: master POS type, master plus waiter type, listed slave
 * POS ids, or individual device ids. A removal addresses the notice by the id it was added with,
 * so each add/remove pair must build the same id (the "connectNetWaring" name, "printer_" plus
 * printer id, task id, or order id). pushSender is injected after construction.
 */
package com.sankuai.sjst.rms.ls.push.service;

import com.sankuai.ng.business.messagecenter.common.model.MessageCatalogEnum;
import com.sankuai.ng.business.messagecenter.common.model.MessageFactory;
import com.sankuai.ng.business.messagecenter.common.model.MessageVO;
import com.sankuai.ng.business.messagecenter.common.model.OperateMessageTO;
import com.sankuai.ng.business.messagecenter.common.model.WaimaType;
import com.sankuai.sjst.local.server.annotation.BeanMap;
import com.sankuai.sjst.local.server.utils.GsonUtil;
import com.sankuai.sjst.rms.ls.common.msg.constants.DeviceType;
import com.sankuai.sjst.rms.ls.common.push.Message;
import com.sankuai.sjst.rms.ls.wm.constants.WmTypeEnum;

import java.util.List;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

import lombok.extern.slf4j.Slf4j;

/**
 * 消息中心推送
 */
@BeanMap
@Singleton
@Slf4j
public class MsgCenterSender {

    private static final String MSG_TYPE = "MSG_CENTER";

    /**
     * The sum of the master POS and waiter app type codes, given as one targetDeviceType; it is
     * used only by sendAllDevicesExceptKds.
     */
    public static final int MASTER_AND_WAITER = DeviceType.MASTER_POS.getType() + DeviceType.WAITER_APP.getType();

    @Inject
    PushSender pushSender;

    @Inject
    public MsgCenterSender() {
    }

    public void sendConnectNetWarning(int days) {
        // The title embeds the day count; for example, days = 5 shows 【5】. removeConnectNetWarning
        // builds its message with the same first argument so both refer to the same notice.
        MessageVO messageVO = MessageFactory.createNetworkLossWarningMessage("connectNetWaring", String.valueOf(days));
        messageVO.setTitle("你已超过【" + days + "】天没联网，可能影响报表准确性及收银机使用，请尽快联网");
        OperateMessageTO operateMessageTO = new OperateMessageTO();
        operateMessageTO.setMessage(messageVO);
        operateMessageTO.setOperation(OperateMessageTO.Operation.UPDATE_OR_ADD);
        send(operateMessageTO);
    }

    public void removeConnectNetWarning() {
        // The "0" only fills the factory's second argument; this message is sent with REMOVE and
        // no title.
        MessageVO messageVO = MessageFactory.createNetworkLossWarningMessage("connectNetWaring", "0");
        OperateMessageTO operateMessageTO = new OperateMessageTO();
        operateMessageTO.setMessage(messageVO);
        operateMessageTO.setOperation(OperateMessageTO.Operation.REMOVE);
        send(operateMessageTO);
    }

    public void send(OperateMessageTO operateMessageTO, int deviceId) {
        // Addresses one device by id and sets no device type.
        Message msg = Message.builder().targetDeviceId(deviceId).msgType(MSG_TYPE).data(GsonUtil.t2Json(operateMessageTO)).build();
        pushSender.send(msg);
    }

    public void send(OperateMessageTO operateMessageTO) {
        Message msg = Message.builder().targetDeviceType(DeviceType.MASTER_POS.getType()).msgType(MSG_TYPE).data(GsonUtil.t2Json(operateMessageTO)).build();
        pushSender.send(msg);
    }

    /**
     * 发送给pos
     */
    public void sendWithLogin(OperateMessageTO operateMessageTO) {
        Message msg = Message.builder().targetDeviceType(DeviceType.MASTER_POS.getType()).msgType(MSG_TYPE).data(GsonUtil.t2Json(operateMessageTO)).build();
        // Same target and payload as send(op); the only difference is the true flag, whose effect
        // lies in PushSender.
        pushSender.send(msg, true);
    }

    public void sendAllDevicesExceptKds(OperateMessageTO operateMessageTO) {
        Message msg = Message.builder().targetDeviceType(MASTER_AND_WAITER).msgType(MSG_TYPE).data(GsonUtil.t2Json(operateMessageTO)).build();
        pushSender.send(msg);
    }

    public void sendSlaveDevices(OperateMessageTO operateMessageTO, List<Integer> targetIds) {
        // An empty list returns without pushing anything; a null list throws here.
        if (targetIds.isEmpty()) {
            return;
        }
        Message msg = Message.builder().targetDeviceType(DeviceType.SLAVE_POS.getType()).msgType(MSG_TYPE).data(GsonUtil.t2Json(operateMessageTO)).targetDeviceIds(targetIds).build();
        pushSender.send(msg);
    }


    public void send(Set<Integer> deviceId, OperateMessageTO operateMessageTO) {
        // Sends one push per device id and serialises the same object again each time. An empty
        // set sends nothing, and a null element throws when it is unboxed to int.
        for (int targetId : deviceId) {
            Message msg = Message.builder().targetDeviceId(targetId).msgType(MSG_TYPE).data(GsonUtil.t2Json(operateMessageTO)).build();
            pushSender.send(msg);
        }
    }

    /**
     * 打印机状态提醒: ADD puts a disconnect notice for the printer on the given devices, REMOVE takes
     * it away again once the printer is back. The message is keyed by the printer id, so both
     * operations address the same notice.
     */
    public void sendPrinterStatus(OperateMessageTO.Operation operation, Set<Integer> deviceIds, int printerId,
                                  String printerName) {
        // For example, printerId 12 gives the id "printer_12" for both the ADD and the REMOVE.
        MessageVO messageVO = MessageFactory.createPrintDisconnectMessage("printer_" + printerId,
                "打印机【" + printerName + "】连接异常，请检查打印机");
        OperateMessageTO operateMessageTO = new OperateMessageTO();
        operateMessageTO.setMessage(messageVO);
        operateMessageTO.setOperation(operation);
        send(deviceIds, operateMessageTO);
    }

    /**
     * 线上点餐 (ODC) 消息: keyed by the task id, so removeODCMsg takes the task's message away on
     * every device; sent to master POS and waiter app with the task id as data.
     */
    private void sendODC(MessageVO messageVO, Long taskId) {
        // The id is always overwritten with the task id. data is filled only when the factory left
        // it null; for example, task 42 then gets data 42.
        messageVO.setId(String.valueOf(taskId));
        if (messageVO.getData() == null) {
            messageVO.setData(taskId);
        }
        OperateMessageTO operateMessageTO = new OperateMessageTO();
        operateMessageTO.setMessage(messageVO);
        operateMessageTO.setOperation(OperateMessageTO.Operation.UPDATE_OR_ADD);
        sendAllDevicesExceptKds(operateMessageTO);
    }

    /**
     * 接单超时, 已自动拒单
     */
    public void sendODCTimeoutReject(long taskId, String subheading) {
        // The primitive taskId is boxed to Long for sendODC.
        sendODC(MessageFactory.createOnlineOrderTimeoutMessage(String.valueOf(taskId), "顾客点餐订单接单超时，已自动拒单", subheading, taskId), taskId);
    }

    /**
     * 已自动接单
     */
    public void sendODCAutoReceipt(long taskId, String subheading) {
        sendODC(MessageFactory.createOnlineOrderAutoReceiptMessage(subheading), taskId);
    }

    /**
     * 订单异常, 需手动处理
     */
    public void sendODCHandUnusual(long taskId, String subheading) {
        sendODC(MessageFactory.createOnlineOrderUnusualMessage(String.valueOf(taskId), subheading, taskId, null), taskId);
    }

    /**
     * 新订单, 需手动接单
     */
    public void sendODCHandReceipt(Long taskId, String subheading) {
        sendODC(MessageFactory.createOnlineOrderHandReceiptMessage(String.valueOf(taskId), subheading, taskId, null), taskId);
    }

    /**
     * 顾客取消订单
     */
    public void sendODCUserCancel(Long taskId, String subheading) {
        sendODC(MessageFactory.createOnlineOrderCancelMessage(String.valueOf(taskId), "顾客已取消订单", subheading, taskId), taskId);
    }

    /**
     * 自动接单并收款
     */
    public void sendODCAutoReceiptPay(Long taskId, String subheading) {
        MessageVO messageVO = MessageFactory.createOnlineOrderSelfPayMessage(String.valueOf(taskId), null, taskId);
        // The content is replaced with the subheading after the factory builds the message.
        messageVO.setContent(subheading);
        sendODC(messageVO, taskId);
    }

    /**
     * 自动接单并收款, pushed to the one device the payment came from (ticket QR code payments).
     */
    public void sendODCAutoReceiptPay(Long taskId, String subheading, Integer deviceId) {
        MessageVO messageVO = MessageFactory.createOnlineOrderSelfPayMessage(String.valueOf(taskId), null, taskId);
        messageVO.setContent(subheading);
        OperateMessageTO operateMessageTO = new OperateMessageTO();
        operateMessageTO.setMessage(messageVO);
        operateMessageTO.setOperation(OperateMessageTO.Operation.UPDATE_OR_ADD);
        // A null device id is sent as 0. This overload goes to that single device, not to the
        // master and waiter types.
        send(operateMessageTO, deviceId == null ? 0 : deviceId);
    }

    /**
     * Removes the task's ODC message everywhere.
     */
    public void removeODCMsg(Long taskId) {
        MessageVO messageVO = new MessageVO();
        // Only the id and catalog are set. The id is the same string that sendODC assigns, so this
        // addresses the task's notice.
        messageVO.setId(String.valueOf(taskId));
        messageVO.setCatalog(MessageCatalogEnum.ONLINE_ORDER);
        OperateMessageTO operateMessageTO = new OperateMessageTO();
        operateMessageTO.setMessage(messageVO);
        operateMessageTO.setOperation(OperateMessageTO.Operation.REMOVE);
        sendAllDevicesExceptKds(operateMessageTO);
    }

    /**
     * 外卖消息: keyed by the order id and sent to the master POS; the waimai type picks the
     * platform's message type (ELEM is Eleme, anything else Meituan).
     */
    private static WaimaType toWaimaType(Integer waimaiType) {
        // The null check comes before unboxing, so a null or any non-ELEM code falls through to
        // MEITUAN.
        return waimaiType != null && waimaiType == WmTypeEnum.ELEM.getCode() ? WaimaType.ELEME : WaimaType.MEITUAN;
    }

    /**
     * Every waimai message goes to the master POS type only, through send(op).
     */
    private void sendWaimai(MessageVO messageVO, OperateMessageTO.Operation operation) {
        OperateMessageTO operateMessageTO = new OperateMessageTO();
        operateMessageTO.setMessage(messageVO);
        operateMessageTO.setOperation(operation);
        send(operateMessageTO);
    }

    /**
     * 外卖已自动接单 (voice only)
     */
    public void sendWaimaiAutoReceipt(Integer waimaiType) {
        // No order id is passed, unlike the other waimai messages.
        sendWaimai(MessageFactory.createWaimaiAutoReceiptMessage(toWaimaType(waimaiType)), OperateMessageTO.Operation.UPDATE_OR_ADD);
    }

    /**
     * 新外卖订单, 需手动接单
     */
    public void sendWaimaiPush(String orderId, String content, Integer waimaiType) {
        sendWaimai(MessageFactory.createWaimaiHandReceiptMessage(orderId, content, orderId, null, toWaimaType(waimaiType)), OperateMessageTO.Operation.UPDATE_OR_ADD);
    }

    /**
     * 外卖用户申请取消
     */
    public void sendWaimaiCancel(String orderId, String content, Integer waimaiType) {
        sendWaimai(MessageFactory.createWaimaiCancelMessage(orderId, content, orderId, null, toWaimaType(waimaiType)), OperateMessageTO.Operation.UPDATE_OR_ADD);
    }

    /**
     * 外卖用户申请退款
     */
    public void sendWaimaiRefund(String orderId, String content, Integer waimaiType) {
        sendWaimai(MessageFactory.createWaimaiRefundMessage(orderId, content, orderId, null, toWaimaType(waimaiType)), OperateMessageTO.Operation.UPDATE_OR_ADD);
    }

    /**
     * Removes the order's new-order message (handled here or on another device).
     */
    public void removeWaimaiPush(String orderId, String content, Integer waimaiType) {
        // Built with the same factory, order id and type as sendWaimaiPush, so the REMOVE matches
        // the notice that method added.
        sendWaimai(MessageFactory.createWaimaiHandReceiptMessage(orderId, content, orderId, null, toWaimaType(waimaiType)), OperateMessageTO.Operation.REMOVE);
    }

    /**
     * Removes the order's refund message once the refund is agreed or rejected.
     */
    public void removeWaimaiRefund(String orderId, String content, Integer waimaiType) {
        // Mirrors sendWaimaiRefund with the same inputs, so the same refund notice is addressed.
        sendWaimai(MessageFactory.createWaimaiRefundMessage(orderId, content, orderId, null, toWaimaType(waimaiType)), OperateMessageTO.Operation.REMOVE);
    }
}
