/*
 * Value key pairing deviceId with deviceType; Lombok equality makes equal pairs match in maps.
 */
package com.sankuai.sjst.rms.ls.common.statemachine.machine;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.Getter;

/**
 * 设备登录状态机Key
 */
@Data
@AllArgsConstructor
@Getter
public class DeviceStateMachineKey {

    private String deviceId;

    private int deviceType;
}
