/*
 * Names the reasons a campaign can be unavailable; constants carry no code or title, so only their
 * name and ordinal identify them.
 */
package com.sankuai.ng.consants.enums.campain;

public enum DisableReasonType {

    /**
     * 不符合活动规则
     */
    CAMPAIGN_RULE_NOT_MATCH,


    /**
     * 与直降冲突
     */
    DIRECT_CONFLICT,

    /**
     * 不在有效时间
     */
    TIME_NOT_MATCH,

    /**
     * 活动条件不符合
     */
    CONDITION_NOT_MATCH
}
