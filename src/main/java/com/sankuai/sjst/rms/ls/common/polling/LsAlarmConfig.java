/*
 * Supplies fixed alarm thresholds to the runtime monitor. The android flag, fixed at construction,
 * lowers the disk and file-descriptor limits, while the CPU and memory limits are the same either
 * way.
 */
package com.sankuai.sjst.rms.ls.common.polling;

import com.sankuai.ng.business.common.monitor.runtime.alarm.IAlarmConfig;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * <p>
 * 告警配置类
 * </p>
 *
 */
public class LsAlarmConfig implements IAlarmConfig {

    private static final Logger log = LoggerFactory.getLogger(LsAlarmConfig.class);
    private final boolean android;

    public LsAlarmConfig(boolean android) {
        this.android = android;
    }

    /** 磁盘告警值 */
    @Override
    public double getDiskAlarmNum() {
        return this.android ? 100 : 500;
    }

    /** FD 打开文件数的阈值 */
    @Override
    public long getFdAlarmNum() {
        return this.android ? 1024 : 1900;
    }

    /** CPU 的阈值 */
    @Override
    public double getCpuAlarmNum() {
        return 20;
    }

    /** 内存阈值 */
    @Override
    public double getMemAlarmNum() {
        return 10;
    }

}
