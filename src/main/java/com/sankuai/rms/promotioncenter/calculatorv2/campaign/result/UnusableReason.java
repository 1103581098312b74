/*
 * Describes why a promotion cannot be used, as a numeric code, a message and an optional Extra
 * with conflicting discount numbers, the gap to a threshold and the matched goods. Instances are
 * built from a code and message, from a PromotionUnusableReason, or through create from a coupon
 * reason, and each of these leaves extra null. clone copies Extra as well, so a copy can be
 * changed without touching the lists of the source.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.campaign.result;

import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.CouponUnusableReason;
import com.sankuai.rms.promotioncenter.calculatorv2.enums.PromotionUnusableReason;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述活动不可用的原因
 */
@Data
@AllArgsConstructor
@Builder
@NoArgsConstructor
public class UnusableReason implements Cloneable {
    /**
     * 错误码
     */
    private int code;
    /**
     * 错误信息描述
     */
    private String msg;
    /**
     * 按需添加信息
     */
    private Extra extra;

    public UnusableReason(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    /**
     * The argument is dereferenced without a check, so a null reason throws NullPointerException.
     */
    public UnusableReason(PromotionUnusableReason promotionUnusableReason) {
        this.code = promotionUnusableReason.getCode();
        this.msg = promotionUnusableReason.getMessage();
    }

    /**
     * super.clone copies fields shallowly, so extra is cloned on its own to keep the copy's lists
     * apart from the source's; code and msg are copied by value or shared as an immutable String.
     */
    @Override
    public UnusableReason clone() throws CloneNotSupportedException {
        UnusableReason obj = (UnusableReason) super.clone();
        if (extra != null) {
            obj.setExtra(extra.clone());
        }
        return obj;
    }
    
    /**
     * A null coupon reason gives an empty reason (code 0, msg null) instead of throwing.
     */
    public static UnusableReason create(CouponUnusableReason couponUnusableReason) {
        if (couponUnusableReason == null) {
            return new UnusableReason();
        }
        return new UnusableReason(couponUnusableReason.getCode(), couponUnusableReason.getMessage());
    }

    @Data
    @AllArgsConstructor
    @NoArgsConstructor
    public static class Extra implements Cloneable {
        /**
         * 冲突的优惠券
         */
        private List<String> conflictDiscountNoList;
        /**
         * 达到门槛距离
         */
        private int thresholdGap;
        /**
         * 匹配到的商品信息
         */
        private List<GoodsInfo> matchedGoodsInfoList;

        /**
         * thresholdGap stays 0 and matchedGoodsInfoList stays null with this constructor.
         */
        public Extra(List<String> conflictDiscountNoList) {
            this.conflictDiscountNoList = conflictDiscountNoList;
        }

        /**
         * thresholdGap comes over through super.clone, while lists are copied only when non-empty,
         * so a null or empty list is shared by the source and the copy. Each GoodsInfo is cloned
         * one by one, and a null element throws NullPointerException.
         */
        @Override
        public Extra clone() throws CloneNotSupportedException {
            Extra obj = (Extra) super.clone();
            if (CollectionUtils.isNotEmpty(conflictDiscountNoList)) {
                obj.setConflictDiscountNoList(new ArrayList<>(conflictDiscountNoList));
            }
            if (CollectionUtils.isNotEmpty(matchedGoodsInfoList)) {
                List<GoodsInfo> cloneList = new ArrayList<>();
                for (GoodsInfo goodsInfo : matchedGoodsInfoList) {
                    cloneList.add(goodsInfo.clone());
                }
                obj.setMatchedGoodsInfoList(cloneList);
            }
            return obj;
        }
    }
}
