package com.sankuai.ng.account.to;

import com.sankuai.ng.common.annotation.Keep;

/**
 * D1校验自己本身绑定的情况
 * S1校验两个设备是否被绑到同一收银机下
 */
@Keep
public class DeviceRuleCheckReqTO {

    /**
     * 规则code
     */
    public int ruleType;

    /**
     * 设备Id 必填
     */
    public long deviceId;

    /**
     * 规则id
     * S1 必填
     */
    public long ruleId;

    /**
     * Has no doc, unlike its neighbours, and stays false unless a caller sets it.
     */
    public boolean isPosMaster;

    /**
     * 强制 Master 模式
     */
    public boolean forceMaster;

}
