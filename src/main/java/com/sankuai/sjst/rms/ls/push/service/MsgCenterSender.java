package com.sankuai.sjst.rms.ls.push.service;

import com.sankuai.ng.business.messagecenter.common.model.MessageFactory;
import com.sankuai.ng.business.messagecenter.common.model.MessageVO;
import com.sankuai.ng.business.messagecenter.common.model.OperateMessageTO;
import com.sankuai.sjst.local.server.annotation.BeanMap;
import com.sankuai.sjst.local.server.utils.GsonUtil;
import com.sankuai.sjst.rms.ls.common.msg.constants.DeviceType;
import com.sankuai.sjst.rms.ls.common.push.Message;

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
     * Sum of the two device type codes, used as one target type so that a single message is
     * addressed to both master POS and waiter app.
     */
    public static final int MASTER_AND_WAITER = DeviceType.MASTER_POS.getType() + DeviceType.WAITER_APP.getType();

    @Inject
    PushSender pushSender;

    @Inject
    public MsgCenterSender() {
    }

    public void sendConnectNetWarning(int days) {
        // The fixed key "connectNetWaring" is shared with removeConnectNetWarning. Repeated calls
        // go out as UPDATE_OR_ADD under that key, with the day count in both argument and title.
        MessageVO messageVO = MessageFactory.createNetworkLossWarningMessage("connectNetWaring", String.valueOf(days));
        messageVO.setTitle("你已超过【" + days + "】天没联网，可能影响报表准确性及收银机使用，请尽快联网");
        OperateMessageTO operateMessageTO = new OperateMessageTO();
        operateMessageTO.setMessage(messageVO);
        operateMessageTO.setOperation(OperateMessageTO.Operation.UPDATE_OR_ADD);
        send(operateMessageTO);
    }

    public void removeConnectNetWarning() {
        // "0" fills the days argument, and REMOVE is sent under the same key as the warning.
        MessageVO messageVO = MessageFactory.createNetworkLossWarningMessage("connectNetWaring", "0");
        OperateMessageTO operateMessageTO = new OperateMessageTO();
        operateMessageTO.setMessage(messageVO);
        operateMessageTO.setOperation(OperateMessageTO.Operation.REMOVE);
        send(operateMessageTO);
    }

    public void send(OperateMessageTO operateMessageTO, int deviceId) {
        Message msg = Message.builder().targetDeviceId(deviceId).msgType(MSG_TYPE).data(GsonUtil.t2Json(operateMessageTO)).build();
        pushSender.send(msg);
    }

    /**
     * Targets the master POS type only.
     */
    public void send(OperateMessageTO operateMessageTO) {
        Message msg = Message.builder().targetDeviceType(DeviceType.MASTER_POS.getType()).msgType(MSG_TYPE).data(GsonUtil.t2Json(operateMessageTO)).build();
        pushSender.send(msg);
    }

    /**
     * 发送给pos
     */
    public void sendWithLogin(OperateMessageTO operateMessageTO) {
        Message msg = Message.builder().targetDeviceType(DeviceType.MASTER_POS.getType()).msgType(MSG_TYPE).data(GsonUtil.t2Json(operateMessageTO)).build();
        // Same message as send, but passes the extra true flag to PushSender.
        pushSender.send(msg, true);
    }

    public void sendAllDevicesExceptKds(OperateMessageTO operateMessageTO) {
        Message msg = Message.builder().targetDeviceType(MASTER_AND_WAITER).msgType(MSG_TYPE).data(GsonUtil.t2Json(operateMessageTO)).build();
        pushSender.send(msg);
    }

    public void sendSlaveDevices(OperateMessageTO operateMessageTO, List<Integer> targetIds) {
        // An empty list sends nothing, while a null list throws here.
        if (targetIds.isEmpty()) {
            return;
        }
        Message msg = Message.builder().targetDeviceType(DeviceType.SLAVE_POS.getType()).msgType(MSG_TYPE).data(GsonUtil.t2Json(operateMessageTO)).targetDeviceIds(targetIds).build();
        pushSender.send(msg);
    }


    public void send(Set<Integer> deviceId, OperateMessageTO operateMessageTO) {
        // One message per device id, and the payload is serialized again for each one. An empty
        // set sends nothing.
        for (int targetId : deviceId) {
            Message msg = Message.builder().targetDeviceId(targetId).msgType(MSG_TYPE).data(GsonUtil.t2Json(operateMessageTO)).build();
            pushSender.send(msg);
        }
    }
}
