/*
 * Holds a member's asset summary: wallet balances, group-shared balances, points, coupon count and
 * benefit cards, with accessors generated by Lombok; hasBalance looks only at the total balance
 * field.
 */
package com.sankuai.ng.member.verification.common.to;

import com.sankuai.ng.common.annotation.Keep;

import java.util.List;

import lombok.Data;
import lombok.ToString;

/**
 * SimpleAssetsDTO
 */
@Keep
@Data
@ToString
public class SimpleAssetsDTO {

    /**
     * 主钱包
     */
    private long mainBalance;

    /**
     * 赠送钱包
     */
    private long giftBalance;

    /**
     * 积分数额
     */
    private long pointsNum;

    /**
     * 券数量
     */
    private int coupons;

    /**
     * 总钱包
     */
    private long balance;

    /**
     * 联储总额度
     */
    public long poiGroupAvailableBalance;

    /**
     * 联储主余额
     */
    public long poiGroupAvailableMainBalance;

    /**
     * 联储赠送余额
     */
    public long poiGroupAvailableGiftBalance;

    /**
     * 前端展示金额=账户可用余额
     */
    private long availableBalance;

    /**
     * 额度限制,保留字段,暂时不用,吃喝玩乐 0
     */
    private long limitBalance;

    /**
     * 统一的权益卡信息
     */
    private List<BenefitCardAssetDTO> benefitCards;

    /**
     * pointsNum 展示文字
     */
    private String pointsNumTxt;




    /**
     * 判断是否有余额
     *
     * @return 是否
     */
    public boolean hasBalance() {
        // Reads only balance, not availableBalance or the group balances; a balance of 0 or below
        // gives false, while 1 gives true.
        return balance > 0;
    }
}
