/*
 * Result of a device rule check: the rule's id, name and code, and whether login is allowed.
 */
package com.sankuai.ng.business.setting.base.net.bean;

import com.sankuai.ng.common.annotation.Keep;

@Keep
public class DeviceRuleCheckRespTO {

    /**
     * 规则id
     */
    public long ruleId;

    /**
     * 规则名称
     */
    public String ruleName;

    /**
     * 规则编号
     */
    public String ruleCode;


    /**
     * 是否允许登录
     */
    public boolean result;
}
