/*
 * Holds the tuning values read by VirtualMonitorReporterManager, with Lombok supplying the
 * accessors. defaultConfig is one shared mutable instance, so a setter called on it changes the
 * behavior of every manager that still uses it.
 */
package com.sankuai.sjst.rms.ls.common.monitor;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class VirtualMonitorReporterManagerConfig {

    public static final VirtualMonitorReporterManagerConfig defaultConfig = new VirtualMonitorReporterManagerConfig();

    /**
     * 队列大小
     */
    private int queueSize = 5000;
    /**
     * 上报间隔
     */
    private volatile int reportIntervalMs = 10000;
    /**
     * 单批最大上报条数
     */
    private int maxBatchSize = 500;
    /**
     * 数据压缩
     */
    private boolean dataCompress = true;
    /**
     * 采样率
     */
    private int rate = 20;

    /**
     * 触发上报的最小队列长度
     */
    private int minReportQueueSize = 30;

    /**
     * 强制上报前最多等待合并的次数
     */
    private int maxReportWaitRetry = 6;
}
