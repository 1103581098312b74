/*
 * Carries a member's asset snapshot: benefit cards, main and gift balances, total, available and
 * limited balances, point count with its display text, and coupon count. Each getter returns its
 * field as stored; nothing here computes one balance from the others, so any relation between them
 * comes from whoever fills the object.
 */
package com.sankuai.ng.member.verification.sdk.to;

import com.sankuai.ng.common.annotation.Keep;

import java.io.Serializable;
import java.util.List;

/**
 * 会员资产
 */
@Keep
public class SimpleAssetsDTO implements Serializable {

    /**
     * 会员拥有的权益卡
     */
    private List<BenefitCardAssetTO> benefitCards;
    /**
     * 会员余额
     */
    private long mainBalance;
    /**
     * 会员赠送余额
     */
    private long giftBalance;
    /**
     * 积分数量
     */
    private long pointsNum;
    /**
     * 积分数量文案
     */
    private String pointsNumTxt;
    /**
     * 券数量
     */
    private int coupons;
    /**
     * 余额总额
     */
    private long balance;
    /**
     * 可用余额
     */
    private long availableBalance;

    /**
     * 受限余额
     */
    private long limitBalance;

    /**
     * Returns the stored list itself, null until set, so changes a caller makes to it show through
     * this object.
     */
    public List<BenefitCardAssetTO> getBenefitCards() {
        return benefitCards;
    }

    public void setBenefitCards(List<BenefitCardAssetTO> benefitCards) {
        this.benefitCards = benefitCards;
    }

    public long getMainBalance() {
        return mainBalance;
    }

    public void setMainBalance(long mainBalance) {
        this.mainBalance = mainBalance;
    }

    public long getGiftBalance() {
        return giftBalance;
    }

    public void setGiftBalance(long giftBalance) {
        this.giftBalance = giftBalance;
    }

    public long getPointsNum() {
        return pointsNum;
    }

    public void setPointsNum(long pointsNum) {
        this.pointsNum = pointsNum;
    }

    /**
     * Text form of the point count, set apart from pointsNum, so the two can differ if only one is
     * updated.
     */
    public String getPointsNumTxt() {
        return pointsNumTxt;
    }

    public void setPointsNumTxt(String pointsNumTxt) {
        this.pointsNumTxt = pointsNumTxt;
    }

    public int getCoupons() {
        return coupons;
    }

    public void setCoupons(int coupons) {
        this.coupons = coupons;
    }

    /**
     * A new instance reads zero for every balance because the fields are primitive longs.
     */
    public long getBalance() {
        return balance;
    }

    public void setBalance(long balance) {
        this.balance = balance;
    }

    public long getAvailableBalance() {
        return availableBalance;
    }

    public void setAvailableBalance(long availableBalance) {
        this.availableBalance = availableBalance;
    }

    public long getLimitBalance() {
        return limitBalance;
    }

    public void setLimitBalance(long limitBalance) {
        this.limitBalance = limitBalance;
    }
}
