/*
 * Settings for one polling task: module, task class, priority, period, batch sizing and sleep,
 * monitor class, and network and sync flags.
 */
package com.sankuai.sjst.local.server.config.config;

import lombok.Data;

@Data
public class PollingTaskConfig {
    private String module;
    private String taskClass;
    private int priority;
    private int period;
    private int batchSize;
    private int total;
    private long batchSleep;
    private String monitorClass;
    private boolean needNetwork;
    /**
     * Starts as true unless it is set to something else.
     */
    private boolean dataSync = true;

}
