/*
 * Builds push Message objects and hands them to PushSender. The include variants send from the
 * master device with includeSelf true, either to one device or to each device in a collection. The
 * exclude variants send from a given device with target 0 and includeSelf false. schedule sends a
 * job-schedule message to the device named in the message. Payloads are serialized to JSON with
 * GsonUtil, and null data stays null.
 */
package com.sankuai.sjst.rms.ls.print.common.msg;

import com.google.gson.JsonObject;
import com.sankuai.sjst.rms.ls.common.push.Message;
import com.sankuai.sjst.rms.ls.common.push.MessageEnum;
import com.sankuai.sjst.rms.ls.print.common.log.PrintLog;
import com.sankuai.sjst.rms.ls.print.common.util.GsonUtil;
import com.sankuai.sjst.rms.ls.print.common.util.MasterPosUtil;
import com.sankuai.sjst.rms.ls.print.push.msg.JobScheduleMsg;
import com.sankuai.sjst.rms.ls.push.service.PushSender;

import java.util.Collection;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * @Description: 消息发送器
 */
@Singleton
public class MessageSender {

    @Inject
    PushSender pushSender;

    @Inject
    public MessageSender() {
    }

    public void sendInclude(Collection<Integer> targetDeviceIds, MessageEnum messageEnum) {
        sendInclude(targetDeviceIds, messageEnum, null);
    }

    /**
     * Each id gets its own message. An empty collection sends nothing. A null collection, or a
     * null element when unboxed to int, throws NullPointerException.
     */
    public void sendInclude(Collection<Integer> targetDeviceIds, MessageEnum messageEnum, Object data) {
        for (Integer targetDeviceId : targetDeviceIds) {
            sendInclude(targetDeviceId, messageEnum, data);
        }
    }

    public void sendInclude(int targetDeviceId, MessageEnum messageEnum) {
        sendInclude(targetDeviceId, messageEnum, null);
    }

    /**
     * The message is logged only after pushSender.send returns.
     */
    public void sendInclude(int targetDeviceId, MessageEnum messageEnum, Object data) {
        Message message = Message.builder()
                .msgType(messageEnum.getType())
                .fromDeviceId(MasterPosUtil.masterDeviceId())
                .includeSelf(true)
                .targetDeviceId(targetDeviceId)
                .targetDeviceType(0)
                .data(data == null ? null : GsonUtil.toJson(data))
                .build();

        pushSender.send(message);
        PrintLog.message("include, deviceId={}, {}", message.getTargetDeviceId(), message);
    }

    public void sendExclude(int deviceId, MessageEnum messageEnum) {
        sendExclude(deviceId, messageEnum, null);
    }

    /**
     * Here the given device becomes fromDeviceId and the target is fixed at 0. That is why the log
     * reports the from id.
     */
    public void sendExclude(int deviceId, MessageEnum messageEnum, Object data) {
        Message message = Message.builder()
                .msgType(messageEnum.getType())
                .fromDeviceId(deviceId)
                .includeSelf(false)
                .targetDeviceId(0)
                .targetDeviceType(0)
                .data(data == null ? null : GsonUtil.toJson(data))
                .build();

        pushSender.send(message);
        PrintLog.message("exclude, deviceId={}, {}", message.getFromDeviceId(), message);
    }

    /**
     * The jobId in the payload is replaced with a prefixed string, so job id 42 becomes
     * "print_42".
     */
    public void schedule(JobScheduleMsg scheduleMsg) {
        JsonObject dataJson = GsonUtil.toJsonObject(scheduleMsg);
        dataJson.addProperty("jobId", "print_" + scheduleMsg.getJobId());

        Message message = Message.builder()
                .msgType(MessageEnum.PRINT_JOB_SCHEDULE.getType())
                .fromDeviceId(MasterPosUtil.masterDeviceId())
                .includeSelf(true)
                .targetDeviceId(scheduleMsg.getDevId())
                .targetDeviceType(0)
                .data(dataJson.toString())
                .build();

        // Unlike the include and exclude senders, this method does not log the message.
        pushSender.send(message);
    }
}
