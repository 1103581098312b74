package com.sankuai.ng.member.verification.common.to;

import com.sankuai.ng.common.annotation.Keep;

import lombok.Data;
import lombok.ToString;

/**
 * 储值规则具体格式
 *
 */
@Keep
@Data
@ToString
public class RechargeRuleDetail {
    /**
     * 储值规则id
     */
    private long id;
    /**
     * lowValue-highValue之间找到一条记录，获取giftValue/giftPoints
     */
    private int lowValue;
    /**
     * lowValue-highValue之间找到一条记录，获取giftValue/giftPoints
     */
    private int highValue;
    /**
     * 赠送积分
     */
    private int giftValue;
    /**
     * 消费类型 1.累计 2.单次
     */
    private int conditionType;
    /**
     * 赠送的具体积分值
     */
    private int giftPoints;
    /**
     * 是否首次充值赠送
     */
    private boolean isFirstChargeIncentive;
}
