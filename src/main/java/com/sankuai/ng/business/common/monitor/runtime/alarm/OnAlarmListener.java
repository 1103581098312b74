package com.sankuai.ng.business.common.monitor.runtime.alarm;

/**
 * 告警状态变化回调: true 进入告警, false 告警解除
 */
public interface OnAlarmListener {

    void onCpuAlarm(boolean isAlarm);

    void onDiskAlarm(boolean isAlarm);

    void onMemAlarm(boolean isAlarm);

    void onFdAlarm(boolean isAlarm);
}
