/*
 * Lombok @Data entry for one data sync task: its module, dataSync value, priority, period and
 * batch size.
 */
package com.sankuai.sjst.local.server.config.config;

import lombok.Data;

@Data
public class DataSyncTask {

    /**
     * module
     */
    private String module;

    /**
     * dataSync
     */
    private String dataSync;

    /**
     * priority
     */
    private int priority;

    /**
     * period
     */
    private int period;

    /**
     * batchSize
     */
    private int batchSize;

}
