package com.sankuai.ng.business.setting.base.net.bean;

import com.sankuai.ng.common.annotation.Keep;

/**
 * @description: 期望连接的规则设备
 */
@Keep
public class DeviceRuleCheckReqTO {
    /**
     * 设备id
     */
    public long deviceId;

    /**
     * 连接规则编号
     */
    public long ruleId;

    /**
     * 规则校验端类型
     */
    public int ruleType;
}
