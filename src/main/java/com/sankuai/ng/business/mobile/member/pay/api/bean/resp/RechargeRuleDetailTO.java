/*
 * One tier of a recharge rule: lower and upper bound, gift money, gift points and a condition
 * type. It provides a display text builder and value equality over all six fields.
 */
package com.sankuai.ng.business.mobile.member.pay.api.bean.resp;

import com.sankuai.ng.common.annotation.Keep;
import com.sankuai.ng.commonutils.MoneyUtils;

import java.io.Serializable;
import java.util.Objects;

@Keep
public class RechargeRuleDetailTO implements Serializable {
    public long id;
    public int lowValue;
    //上限值
    public int highValue;
    //赠送值
    public long giftValue;
    //赠送积分
    public long giftPoints;
    //值的关联关系
    public byte conditionType;

    public long getGiftValueForRate() {
        return giftValue;
    }

    /**
     * For GIFT_RATE the text reads as a repeating "每满" tier, and otherwise as a single "满"
     * threshold. lowValue and the gift value both pass through MoneyUtils.formatYuan, while points
     * are printed raw. getGiftValueForRate returns giftValue unchanged, so the amount shown is the
     * same in both modes.
     */
    public String getStr(int giftType) {
        boolean isRate = giftType == CompleteRechargeRuleTO.GIFT_RATE;
        long showGiftValue = giftValue;
        if (isRate) {
            showGiftValue = getGiftValueForRate();
        }
        if (giftType == CompleteRechargeRuleTO.GIFT_RATE) {
            return "每满" + MoneyUtils.formatYuan(lowValue) + "元，赠"
                    + MoneyUtils.formatYuan(showGiftValue) + "元，赠" + giftPoints + "积分";
        } else {
            return "满" + MoneyUtils.formatYuan(lowValue) + "元，赠"
                    + MoneyUtils.formatYuan(showGiftValue) + "元，赠" + giftPoints + "积分";
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        RechargeRuleDetailTO that = (RechargeRuleDetailTO) o;

        if (id != that.id) {
            return false;
        }
        if (lowValue != that.lowValue) {
            return false;
        }
        if (highValue != that.highValue) {
            return false;
        }
        if (giftValue != that.giftValue) {
            return false;
        }
        if (conditionType != that.conditionType) {
            return false;
        }
        if (giftPoints != that.giftPoints) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hashes the same six fields that equals compares, so equal tiers always produce equal
        // hash codes in hash-based collections.
        return Objects.hash(id, lowValue, highValue, giftValue, conditionType, giftPoints);
    }
}
