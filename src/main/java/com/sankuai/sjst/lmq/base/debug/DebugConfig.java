/*
 * Holds debug switches read from a JSON file, and answers whether a device is blocked from task
 * generation.
 */
package com.sankuai.sjst.lmq.base.debug;

import java.util.List;

import lombok.Data;

@Data
public class DebugConfig {

    /**
     * 是否不确认 LMQ 消息
     */
    private boolean noAck;

    /**
     * 阻止生成任务的设备ID列表，例如: [2019816113]
     */
    private List<Integer> blockGenTaskDeviceIds;

    /**
     * 最大拉取数量
     */
    private int maxPullSize;

    /**
     * 不重新读取订阅列表
     */
    private boolean noReloadSubscription;

    public boolean blockDevice(int deviceId) {
        // When the list is absent, no device is blocked.
        if (blockGenTaskDeviceIds == null) {
            return false;
        }
        return blockGenTaskDeviceIds.contains(deviceId);
    }
}
