package com.sankuai.erp.waiter.ng.member.api.bean.to;

/**
 * 完整卡信息
 */
public class CompleteCardInfoDTO {
    /**
     * 卡信息
     */
    public CardInfoDTO cardInfo;

    /**
     * 规则
     */
    public RuleDTO rule;

    /**
     * 权益
     */
    public GradeRightDTO right;

    /**
     * 会员资产信息
     */
    public SimpleAssetsDTO assets;
}
