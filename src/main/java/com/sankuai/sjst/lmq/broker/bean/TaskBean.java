/*
 * Holds one delivery task: a message bound to a client, a channel, a device and an ack policy,
 * with an id and a creation time. It is built either from a stored task row or fresh for a reload.
 * It is converted to a TaskMessage for sending, and it is compared across all fields by the
 * generated equals and hashCode.
 */
package com.sankuai.sjst.lmq.broker.bean;

import com.sankuai.sjst.lmq.base.utils.IdGenerator;
import com.sankuai.sjst.lmq.base.utils.TimeUtils;
import com.sankuai.sjst.lmq.broker.domain.TaskDO;
import com.sankuai.sjst.lmq.common.bean.LmqMessage;
import com.sankuai.sjst.lmq.common.bean.TaskMessage;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * task bean
 */
@Builder(builderClassName = "TaskBeanBuilder")
@ToString
@EqualsAndHashCode
public class TaskBean {

    @Getter
    @Setter
    private String taskId;

    @Getter
    @Setter
    private String clientId;

    @Getter
    @Setter
    private String channelName;

    @Getter
    @Setter
    private String ackPolicy;

    @Getter
    @Setter
    private long createdTime;

    @Getter
    @Setter
    private int deviceId;

    @Getter
    @Setter
    LmqMessage message;

    /**
     * Copies only the message, task id and ack policy; the client, channel, device and creation
     * time stay on the bean.
     */
    public TaskMessage toTaskMessage() {
        TaskMessage taskMessage = new TaskMessage();
        taskMessage.setMessage(message);
        taskMessage.setTaskId(taskId);
        taskMessage.setAckPolicy(ackPolicy);
        return taskMessage;
    }

    /**
     * The id, client, channel and creation time come from the stored row, while the message,
     * device and ack policy come from the caller.
     */
    public static TaskBean buildFromDo(LmqMessage message, TaskDO td, int deviceId, String ackPolicy) {
        return TaskBean.builder().message(message).taskId(td.getTaskId()).deviceId(deviceId).clientId(td.getClientId())
            .channelName(td.getChannelName()).ackPolicy(ackPolicy).createdTime(td.getCreatedTime()).build();
    }

    /**
     * A reload task gets a newly generated id, the current time and the NO_ACK policy; its
     * deviceId is left at 0.
     */
    public static TaskBean build4Reload(LmqMessage message, String client, String channel) {
        return TaskBean.builder().message(message).taskId(IdGenerator.generate()).clientId(client)
            .channelName(channel).ackPolicy("NO_ACK").createdTime(TimeUtils.getTime()).build();
    }
}
