/*
 * Plain data holder for a rule id, a POI group switch and a store count.
 */
package com.sankuai.ng.member.verification.common;

import com.sankuai.ng.common.annotation.Keep;

@Keep
public class PoiGroupRuleDTO {
    public long ruleId;//业务规则ID
    public boolean isPoiGroupSwitchOn;//POI组开关
    public int applyPoiCount;//应用门店数
}
