/*
 * Builds the push Message that forwards raw takeout order data to the master POS device type,
 * using the WAIMAI message type and its include-self flag.
 */
package com.sankuai.sjst.rms.ls.wm.msg;

import com.sankuai.sjst.rms.ls.common.push.Message;
import com.sankuai.sjst.rms.ls.common.context.MasterPosContext;
import com.sankuai.sjst.rms.ls.common.msg.constants.DeviceType;
import com.sankuai.sjst.rms.ls.common.push.MessageEnum;

/**
 * 外卖消息推送构建
 *
 */
public class WmMsgBuildHelper {


    /**
     * 构造消息推送
     *
     * @param data data
     * @return Message
     */
    public static Message buildMessage(String data){

        // The sender and target device ids both come from the context device id, so the message
        // goes from this device to the same device. Each falls back to 0 when the context has no
        // device id.
        return Message.builder()
                .data(data)
                .fromDeviceId(MasterPosContext.getDeviceId() != null ?  MasterPosContext.getDeviceId() : 0)
                .includeSelf(MessageEnum.WAIMAI.isIncludeMyself())
                .msgType(MessageEnum.WAIMAI.getType())
                .targetDeviceId(MasterPosContext.getDeviceId() != null ? MasterPosContext.getDeviceId() : 0)
                .targetDeviceType(DeviceType.MASTER_POS.getType())
                .build();
    }
}
