/*
 * Answers a POS heartbeat. The incoming ping's store id, sender device id and sender device type
 * become the send target. The pong echoes the ping's data and message id, and names the master POS
 * as its sender.
 */
package com.sankuai.sjst.rms.ls.push.handle.system;

import com.sankuai.sjst.rms.ls.common.context.MasterPosContext;
import com.sankuai.sjst.rms.ls.common.msg.constants.DeviceType;
import com.sankuai.sjst.rms.ls.common.push.Message;
import com.sankuai.sjst.rms.ls.common.push.MessageEnum;
import com.sankuai.sjst.rms.ls.push.AbstractPushServer;
import com.sankuai.sjst.rms.ls.push.handle.MessageProcessor;
import com.sankuai.sjst.rms.ls.push.util.PushCatUtil;

/**
 * @description: Pos机心跳包消息处理
 */
public class PosPingMsgHandler implements MessageProcessor {
    @Override
    public void handle(AbstractPushServer abstractPushServer, Message msg) {
        abstractPushServer.send(buildPongMessage(msg), msg.getPoiId(), msg.getFromDeviceId(), msg.getFromDeviceType());
    }

    public Message buildPongMessage(Message msg) {
        // The sender device id and store id come from MasterPosContext when the pong is built, not
        // from the incoming ping; the ping's msgId fills both msgId and originMsgId.
        Message pongMessage = Message.builder()
                .fromDeviceId(MasterPosContext.getDelayedDeviceId())
                .fromDeviceType(DeviceType.MASTER_POS.getType())
                .poiId(MasterPosContext.getDelayedPoiId())
                .includeSelf(true)
                .msgType(MessageEnum.SYSTEM_PONG.getType())
                .data(msg.getData())
                .originMsgId(msg.getMsgId())
                .msgId(msg.getMsgId())
                .build();
        // Send tracing is recorded here, so the mark exists before handle passes the pong to the
        // server.
        PushCatUtil.markSendInfo(pongMessage);
        return pongMessage;
    }
}
