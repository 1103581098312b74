/*
 * A card type's recharge rule: gift mode, consume order, first-charge limit and a list of tiered
 * details. reArrange sorts the tiers by threshold, and equals and hashCode compare rules by id,
 * gift type and tiers only. getConsumeType turns a consume code into a label.
 */
package com.sankuai.ng.business.mobile.member.pay.api.bean.resp;

import com.sankuai.ng.common.annotation.Keep;
import com.sankuai.ng.commonutils.CollectionUtils;

import java.io.Serializable;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

@Keep
public class CompleteRechargeRuleTO implements Serializable {
    public long id;
    // 赠送类型：1. 固定  2. 按比例  具体赠送支付见rechargeRuleDetail
    public byte giftType;
    // 是否可以参加会员充值优惠
    public byte customerRecharge;
    // 首充优惠限制 0:无，1：限制首次充值
    public int limitType;
    // 首充优惠限制值
    public String limitValue;
    // 首充优惠限制的过期时间
    public String limitExpiredTime;
    // 消费方式  1. 按比例  2. 优先主余额  3. 优先赠送余额
    public byte consumeType;
    public List<RechargeRuleDetailTO> rechargeRuleDetails;

    public static final int GIFT_FIX = 1;
    public static final int GIFT_RATE = 2;

    // 1 : 按比例  2 : 优先主余额  3 : 优先赠送余额
    public static final int CONSUME_TYPE_RATE = 1;
    public static final int CONSUME_TYPE_MAIN = 2;
    public static final int CONSUME_TYPE_GIFT = 3;

    // 限制类型  0:无，1：限制首次充值
    public static final int LIMIT_NONE = 0;
    public static final int LIMIT_FIRST_DAT_PAY = 1;


    /**
     * Sorts in place in ascending order of lowValue; for example, tiers with lowValue 10000, 5000
     * and 20000 end up as 5000, 10000 and 20000. A null or empty list is left as it is.
     */
    public void reArrange() {
        if (CollectionUtils.isEmpty(rechargeRuleDetails)) {
            return;
        }

        //按充值门槛从低到高排序
        Collections.sort(rechargeRuleDetails, new Comparator<RechargeRuleDetailTO>() {
            @Override
            public int compare(RechargeRuleDetailTO o1, RechargeRuleDetailTO o2) {
                return o1.lowValue - o2.lowValue;
            }
        });
    }

    /**
     * customerRecharge, the limit fields and consumeType take no part here, so two rules that
     * differ only in those fields are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CompleteRechargeRuleTO that = (CompleteRechargeRuleTO) o;
        if (id != that.id) {
            return false;
        }
        if (!Objects.equals(giftType, that.giftType)) {
            return false;
        }
        if (!isEqualRechargeRuleDetails(rechargeRuleDetails, that.rechargeRuleDetails)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Only the tier count is hashed, not the tier contents, which keeps this consistent with
        // equals: lists judged equal always have equal size, and null and empty both count as 0.
        return Objects.hash(id, giftType, rechargeRuleDetails == null ? 0 : rechargeRuleDetails.size());
    }

    /**
     * The comparison ignores order, so [a, b] matches [b, a]. A null list and an empty list count
     * as the same, while one empty list and one non-empty list are unequal.
     */
    private boolean isEqualRechargeRuleDetails(List<RechargeRuleDetailTO> detail1,
                                               List<RechargeRuleDetailTO> detail2) {
        if (CollectionUtils.isEmpty(detail1) && CollectionUtils.isEmpty(detail2)) {
            return true;
        } else if (!CollectionUtils.isEmpty(detail1) && !CollectionUtils.isEmpty(detail2)) {
            if (detail1.size() != detail2.size()) {
                return false;
            } else {
                return detail1.containsAll(detail2);
            }
        } else {
            return false;
        }
    }

    /**
     * Uses its argument, not the consumeType field. Any code other than 1, 2 or 3 returns the
     * fallback label.
     */
    public String getConsumeType(int consumeType) {

        switch (consumeType) {
            case CONSUME_TYPE_RATE:
                return "按比例";
            case CONSUME_TYPE_MAIN:
                return "先主后赠";
            case CONSUME_TYPE_GIFT:
                return "先赠后主";
            default:
                return "无";
        }
    }

}
