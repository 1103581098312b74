package com.sankuai.ng.business.common.monitor.runtime.alarm;

/**
 * 告警阈值
 */
public interface IAlarmConfig {

    /** 磁盘剩余空间告警值,单位MB,低于即告警 */
    double getDiskAlarmNum();

    /** 进程打开文件数告警值,高于即告警 */
    long getFdAlarmNum();

    /** 进程CPU占用告警值,单位%,高于即告警 */
    double getCpuAlarmNum();

    /** 堆内存剩余告警值,单位%,低于即告警 */
    double getMemAlarmNum();
}
