package com.sankuai.sjst.lmq.common.bean;

import lombok.Data;

/**
 * One delivery of a message to a client: the task id the client acknowledges, the message and
 * how it is to be acknowledged (e.g. "NO_ACK").
 */
@Data
public class TaskMessage {

    private String taskId;

    private LmqMessage message;

    private String ackPolicy;
}
