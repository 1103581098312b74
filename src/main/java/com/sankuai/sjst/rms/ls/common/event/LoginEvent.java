/*
 * Login event with new and old tokens and the device type and id; post() runs its listeners on the
 * core pool.
 */
package com.sankuai.sjst.rms.ls.common.event;

import com.sankuai.sjst.rms.ls.common.msg.constants.DeviceType;

import lombok.Builder;
import lombok.Data;

/**
 * 用户登陆事件
 */
@Data
@Builder
public class LoginEvent extends CoreLoginEvent{

    String newToken;
    String oldToken;

    DeviceType deviceType;
    int deviceId;
}
