/*
 * Lombok data holder naming the operating device, its device type, the acting account and an
 * optional app code.
 */
package com.sankuai.sjst.rms.ls.order.common;

import com.sankuai.sjst.rms.ls.common.msg.constants.DeviceType;

import lombok.Data;

@Data
public class BaseOperateParam {

    private int deviceId;

    private int accountId;

    private DeviceType deviceType;

    private Integer appCode;
}
