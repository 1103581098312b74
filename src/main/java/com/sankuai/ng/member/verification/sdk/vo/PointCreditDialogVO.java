package com.sankuai.ng.member.verification.sdk.vo;

import com.sankuai.ng.common.annotation.Keep;

import lombok.Data;

/**
 * 积分抵扣弹窗VO
 */
@Data
@Keep
public class PointCreditDialogVO {
    /**
     * 最多可抵扣积分，可能为空
     */
    private Long maxAvailablePoint;
    /**
     * 已使用（抵扣）的积分数量
     */
    private int usedPoint;
    /**
     * 不可使用原因，可能为空
     */
    private String unusedReason;
    /**
     * 积分抵扣规则（抵扣点数）
     */
    private String pointRule;
    /**
     * 积分抵扣金额（分）
     */
    private long asAmount;
}
