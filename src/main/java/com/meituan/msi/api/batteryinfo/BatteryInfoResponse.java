package com.meituan.msi.api.batteryinfo;

import com.meituan.msi.annotations.MsiSupport;

/**
 * 电池信息返回值
 */
@MsiSupport
public class BatteryInfoResponse {
    // 设备电量
    public int level;
    // 是否正在充电中
    public boolean isCharging;
}
