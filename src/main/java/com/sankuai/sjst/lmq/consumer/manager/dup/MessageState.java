/*
 * Records what the duplicate check needs for one message: the set of taskIds seen, a status
 * string, and creation and last-change times in milliseconds. refresh adds a taskId and moves the
 * last-change time to now.
 */
package com.sankuai.sjst.lmq.consumer.manager.dup;

import lombok.Data;

import java.util.HashSet;
import java.util.Set;

/**
 * 消息去重使用的消息状态
 */
@Data
public class MessageState {

    private String id;

    private Set<String> taskIds;

    /**
     * 详见 MessageStatus
     * 消息去重使用
     */
    private String status;

    /**
     * 毫秒时间戳
     */
    private long createdTime;

    /**
     * 状态最后更新的时间
     */
    private long lastModifiedTime;

    public MessageState() {
        this.taskIds = new HashSet<>();
        this.createdTime = System.currentTimeMillis();
        this.lastModifiedTime = this.createdTime;
    }

    public void refresh(String taskId) {
        this.taskIds.add(taskId);
        this.lastModifiedTime = System.currentTimeMillis();
    }
}
