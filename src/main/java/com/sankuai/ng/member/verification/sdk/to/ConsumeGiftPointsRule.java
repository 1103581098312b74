package com.sankuai.ng.member.verification.sdk.to;

import com.sankuai.ng.common.annotation.Keep;

import java.io.Serializable;

/**
 * 消费获得积分规则：每消费 consumeMoney 分送 giftPoints 积分。
 */
@Keep
public class ConsumeGiftPointsRule implements Serializable {
    /**
     * 卡等级id
     */
    private long gradeId;
    /**
     * 卡等级名
     */
    private String gradeName;
    /**
     * 规则中的消费金额
     */
    private long consumeMoney;
    /**
     * 消费金额对应的积分数
     */
    private long giftPoints;
    /**
     * 文字说明
     */
    private String giftPointsTxt;

    public long getGradeId() {
        return gradeId;
    }

    public String getGradeName() {
        return gradeName;
    }

    public long getConsumeMoney() {
        return consumeMoney;
    }

    public long getGiftPoints() {
        return giftPoints;
    }

    public String getGiftPointsTxt() {
        return giftPointsTxt;
    }
}
