package com.sankuai.sjst.lmq.common.bean;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * @description: AckMessage
 */
@Data
@EqualsAndHashCode
public class AckMessage {

    /**
     * 主题
     */
    private String topic;

    /**
     * 生产 taskId
     */
    private final String taskId;

    /**
     * 消息 id
     */
    private String messageId;

    /**
     * 业务唯一标实
     */
    private String bizId;

    /**
     * 任务版本号
     */
    private int version;

    /**
     * ack 状态
     */
    private final String status;

    /**
     * ack 消息
     */
    private String message;

    /**
     * 回执策略
     */
    private String ackPolicy;

    /**
     * ack 时间
     */
    private long ackTime;

    /**
     * 消息原始投递时间
     */
    private long originTime;

    /**
     * taskId and status are final and set only here; every other field stays null or 0 until its
     * setter runs. Equality covers all fields, ackTime included.
     */
    public AckMessage(String taskId, String status) {
        this.taskId = taskId;
        this.status = status;
    }
}
