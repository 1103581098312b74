/*
 * Request data naming a device by id, code and name, together with a rule id and rule type; all
 * fields start at 0 or null.
 */
package com.sankuai.ng.business.setting.base.net.bean;

import com.sankuai.ng.common.annotation.Keep;

@Keep
public class UpdateDeviceRuleCheckReqTO {
    public long deviceId;

    public String deviceCode;

    public String deviceName;

    public long ruleId;

    public int ruleType;
}
