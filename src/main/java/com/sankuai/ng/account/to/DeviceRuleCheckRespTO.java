/*
 * Carries the result of checking one device rule: its id, code and name, a pass flag, binding
 * flags and a bind time.
 */
package com.sankuai.ng.account.to;

import com.sankuai.ng.common.annotation.Keep;

@Keep
public class DeviceRuleCheckRespTO {


    public long ruleId;

    /**
     * ruleCode is a string here, unlike the int ruleType in the request objects.
     */
    public String ruleCode;

    /**
     * 规则名称
     */
    public String ruleName;

    /**
     * 检验结果，true代表通过
     */
    public boolean result;

    /**
     * 是否是当前设备 和 pos绑定
     */
    public boolean isBound;

    public boolean bindDefault;
    public long bindTime ;

    public boolean isBoundCase;
}
