package com.sankuai.ng.member.to;

import com.sankuai.ng.common.annotation.Keep;

import java.io.Serializable;

/**
 * 会员卡详情: card, assets, grade right and rules.
 */
@Keep
public class CompleteCardInfoTO implements Serializable {
    /**
     * 会员卡信息
     */
    public CardInfoTO cardInfo;
    /**
     * 资产信息
     */
    public SimpleAssetsTO assets;
    /**
     * 等级权益
     */
    public GradeRightTO right;
    /**
     * 卡规则
     */
    public RuleTO rule;
    /**
     * 会员类型
     */
    public int memberType;
}
