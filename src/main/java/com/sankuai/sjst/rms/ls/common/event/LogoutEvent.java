/*
 * Logout event holding the token and device details; it is not a CoreLoginEvent, so post() runs
 * its listeners on the base pool.
 */
package com.sankuai.sjst.rms.ls.common.event;

import com.sankuai.sjst.rms.ls.common.msg.constants.DeviceType;

import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

/**
 * 用户退出事件
 *
 */
@Getter
@Setter
@Builder
public class LogoutEvent {

    String token;
    DeviceType deviceType;
    int deviceId;

}
