package com.sankuai.ng.account.to;

import com.sankuai.ng.common.annotation.Keep;

/**
 * 绑定默认设备
 */
@Keep
public class DeviceRuleBindDefaultReqTO {

    /**
     * 规则code
     */
    public int ruleType;

    /**
     * 设备id
     */
    public long deviceId;
}
