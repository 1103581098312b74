package com.sankuai.ng.member.verification.sdk.vo;

import com.sankuai.ng.common.annotation.Keep;

import lombok.Data;

/**
 * 积分VO: the points option of member verification (account points, how many may be used and
 * what they are worth against the amount still to pay).
 */
@Data
@Keep
public class PointVO {

    /**
     * 积分抵扣是否展示，默认false
     */
    private boolean isVisible;
    /**
     * Lombok drops the "is" prefix on boolean accessors, giving isEnabled() and setEnabled().
     */
    private boolean isEnabled;
    private String disableReason;
    /**
     * 会员卡积分
     */
    private long accountPoint;
    /**
     * 积分是否支持小数；支持时展示pointsNumTxt
     */
    private boolean supportDecimal;
    private String pointsNumTxt;
    /**
     * 待支付金额（分）
     */
    private long needPay;
    /**
     * 本次使用积分
     */
    private long usePoint;
    /**
     * 积分可抵扣金额（分）
     */
    private long asAmount;
    /**
     * 最多可用积分
     */
    private long maxAvailablePoint;
    /**
     * 是否有使用上限
     */
    private boolean haveLimit;
    /**
     * 积分规则描述
     */
    private String pointRuleDes;
}
