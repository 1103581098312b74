/*
 * Broadcasts the removal of one message-center message. It builds a REMOVE OperateMessageTO
 * carrying only the message id. That is pushed as a MSG_CENTER message twice: once to the master
 * POS device type, and once to the slave POS type with the explicit slave device ids taken from
 * SlavePosConfigService. Both fields are filled by the members injector after the no-arg
 * constructor runs.
 */
package com.sankuai.sjst.rms.ls.push.service;

import com.sankuai.ng.business.messagecenter.common.model.MessageVO;
import com.sankuai.ng.business.messagecenter.common.model.OperateMessageTO;
import com.sankuai.sjst.local.server.utils.GsonUtil;
import com.sankuai.sjst.rms.ls.common.msg.constants.DeviceType;
import com.sankuai.sjst.rms.ls.common.push.Message;
import com.service.SlavePosConfigService;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import lombok.extern.slf4j.Slf4j;

@Singleton
@Slf4j
public class MessageManageService {

    private static final String MSG_TYPE = "MSG_CENTER";

    @Inject
    PushSender sender;

    @Inject
    SlavePosConfigService slavePosConfigService;

    @Inject
    public MessageManageService() {
    }

    /**
     * 移除消息
     *
     * @param messageId 消息ID
     * @return 是否成功
     */
    public boolean removeMessage(String messageId) {
        log.info("MessageManageService removeMessage messageId = {}", messageId);
        OperateMessageTO operateMessageTO = buildRemoveMessage(messageId);
        // The master goes first, then the slaves. The method returns true whenever both sends
        // return, and an exception from either send propagates to the caller.
        sendToMaster(operateMessageTO);
        sendToAllSlave(operateMessageTO);
        return true;
    }

    public void sendToMaster(OperateMessageTO operateMessageTO) {
        Message msg = Message.builder().targetDeviceType(DeviceType.MASTER_POS.getType()).msgType(MSG_TYPE).data(GsonUtil.t2Json(operateMessageTO)).build();
        sender.send(msg);
    }

    public void sendToAllSlave(OperateMessageTO operateMessageTO) {
        List<Integer> slaveDeviceIds = getAllSlaveDeviceIds();
        // The id list is passed as returned, so an empty list still produces a push.
        Message msg = Message.builder().targetDeviceType(DeviceType.SLAVE_POS.getType()).msgType(MSG_TYPE).data(GsonUtil.t2Json(operateMessageTO)).targetDeviceIds(slaveDeviceIds).build();
        sender.send(msg);
    }

    private OperateMessageTO buildRemoveMessage(String messageId) {
        // Only the id is set, because removal needs nothing else from the message.
        MessageVO messageVO = new MessageVO();
        messageVO.setId(messageId);
        OperateMessageTO operateMessageTO = new OperateMessageTO();
        operateMessageTO.setMessage(messageVO);
        operateMessageTO.setOperation(OperateMessageTO.Operation.REMOVE);
        return operateMessageTO;
    }

    private List<Integer> getAllSlaveDeviceIds() {
        return slavePosConfigService.getSlaveDeviceIds();
    }
}
