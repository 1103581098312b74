/*
 * Decides whether a discount applies at the goods level, at the order level, or is unknown, from
 * its discount mode together with its type within that mode. It covers member, coupon, custom and
 * campaign discounts. A static initializer builds the lookup table once from enum values, and
 * getDiscountTarget only reads it. Any pair missing from the table falls back to the unknown
 * status.
 */
package com.sankuai.sjst.rms.order.calculator.campaign.util;

import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.CouponType;
import com.sankuai.rms.promotioncenter.calculatorv2.custom.CustomType;
import com.sankuai.sjst.rms.promotioncenter.discountshared.constant.MemberDiscountType;
import com.sankuai.sjst.rms.ls.order.common.OrderDiscountTargetEnum;
import com.sankuai.sjst.rms.promotioncenter.constant.campaign.CampaignType;
import lombok.Data;

import java.util.HashMap;
import java.util.Map;

public class DiscountTargetUtils {
    @Data
    private static class Key {
        int mode;
        int type;

        private Key() {}

        Key(int mode, int type) {
            this.mode = mode;
            this.type = type;
        }

        /**
         * Shorthand factory used by the static block; it is the same as calling the two-argument
         * constructor.
         */
        static Key get(int mode, int type) {
            return new Key(mode, type);
        }
    }

    /**
     * Filled once during class initialization and not changed afterwards in this class. The JVM
     * finishes static initialization before any caller can reach getDiscountTarget, so every read
     * sees the complete table.
     */
    private static Map<Key, Integer> discountTargetMap;

    static {
        // Keys use the enums' numeric values, not the enum constants. If two constants under one
        // mode shared a value, the later put would replace the earlier one.
        discountTargetMap = new HashMap<>();

        // Member discounts: member price, third-party member price, special price, the three
        // nth-item types and single buy-free are goods-level. The GOODS_DISCOUNT and
        // GOODS_BUY_FREE member types are order-level, unlike the campaign types of the same
        // names, which are goods-level.
        discountTargetMap.put(Key.get(DiscountMode.VIP.getValue(), MemberDiscountType.MEMBER_PRICE.getValue()), OrderDiscountTargetEnum.GOODS.getStatus());
        discountTargetMap.put(Key.get(DiscountMode.VIP.getValue(), MemberDiscountType.DISCOUNT.getValue()), OrderDiscountTargetEnum.ORDER.getStatus());
        discountTargetMap.put(Key.get(DiscountMode.VIP.getValue(), MemberDiscountType.GOODS_DISCOUNT.getValue()), OrderDiscountTargetEnum.ORDER.getStatus());
        discountTargetMap.put(Key.get(DiscountMode.VIP.getValue(), MemberDiscountType.ORDER_DISCOUNT.getValue()), OrderDiscountTargetEnum.ORDER.getStatus());
        discountTargetMap.put(Key.get(DiscountMode.VIP.getValue(), MemberDiscountType.ORDER_MULTI_DISCOUNT.getValue()), OrderDiscountTargetEnum.ORDER.getStatus());
        discountTargetMap.put(Key.get(DiscountMode.VIP.getValue(), MemberDiscountType.THIRD_MEMBER_PRICE.getValue()), OrderDiscountTargetEnum.GOODS.getStatus());
        discountTargetMap.put(Key.get(DiscountMode.VIP.getValue(), MemberDiscountType.GOODS_SPECIAL_PRICE.getValue()), OrderDiscountTargetEnum.GOODS.getStatus());
        discountTargetMap.put(Key.get(DiscountMode.VIP.getValue(), MemberDiscountType.GOODS_BUY_FREE.getValue()), OrderDiscountTargetEnum.ORDER.getStatus());
        discountTargetMap.put(Key.get(DiscountMode.VIP.getValue(), MemberDiscountType.GOODS_NTH_DISCOUNT.getValue()), OrderDiscountTargetEnum.GOODS.getStatus());
        discountTargetMap.put(Key.get(DiscountMode.VIP.getValue(), MemberDiscountType.GOODS_NTH_REDUCE.getValue()), OrderDiscountTargetEnum.GOODS.getStatus());
        discountTargetMap.put(Key.get(DiscountMode.VIP.getValue(), MemberDiscountType.GOODS_NTH_SPECIAL.getValue()), OrderDiscountTargetEnum.GOODS.getStatus());
        discountTargetMap.put(Key.get(DiscountMode.VIP.getValue(), MemberDiscountType.GOODS_BUY_SINGLE_FREE.getValue()), OrderDiscountTargetEnum.GOODS.getStatus());

        // Coupons: CASH, DISCOUNT and DELIVERY are order-level, and the three goods coupon types
        // are goods-level. THIRD_MEMBER is stored explicitly as UNKNOWN, which gives the same
        // result as leaving it out of the table.
        discountTargetMap.put(Key.get(DiscountMode.COUPON.getValue(), CouponType.CASH.getValue()), OrderDiscountTargetEnum.ORDER.getStatus());
        discountTargetMap.put(Key.get(DiscountMode.COUPON.getValue(), CouponType.GOODS.getValue()), OrderDiscountTargetEnum.GOODS.getStatus());
        discountTargetMap.put(Key.get(DiscountMode.COUPON.getValue(), CouponType.GOODS_ADDITION.getValue()), OrderDiscountTargetEnum.GOODS.getStatus());
        discountTargetMap.put(Key.get(DiscountMode.COUPON.getValue(), CouponType.GOODS_SIDE.getValue()), OrderDiscountTargetEnum.GOODS.getStatus());
        discountTargetMap.put(Key.get(DiscountMode.COUPON.getValue(), CouponType.DISCOUNT.getValue()), OrderDiscountTargetEnum.ORDER.getStatus());
        discountTargetMap.put(Key.get(DiscountMode.COUPON.getValue(), CouponType.DELIVERY.getValue()), OrderDiscountTargetEnum.ORDER.getStatus());
        discountTargetMap.put(Key.get(DiscountMode.COUPON.getValue(), CouponType.THIRD_MEMBER.getValue()), OrderDiscountTargetEnum.UNKNOWN.getStatus());

        // Custom discounts: the three ORDER_ types are order-level. Goods present, goods custom,
        // goods reduce and both service-fee types are goods-level, matching the details that
        // DiscountDetailBuilder fills with goods or service-fee numbers.
        discountTargetMap.put(Key.get(DiscountMode.CUSTOM.getValue(), CustomType.GOODS_PRESENT.getValue()), OrderDiscountTargetEnum.GOODS.getStatus());
        discountTargetMap.put(Key.get(DiscountMode.CUSTOM.getValue(), CustomType.GOODS_CUSTOM.getValue()), OrderDiscountTargetEnum.GOODS.getStatus());
        discountTargetMap.put(Key.get(DiscountMode.CUSTOM.getValue(), CustomType.ORDER_FREE.getValue()), OrderDiscountTargetEnum.ORDER.getStatus());
        discountTargetMap.put(Key.get(DiscountMode.CUSTOM.getValue(), CustomType.ORDER_CUSTOM.getValue()), OrderDiscountTargetEnum.ORDER.getStatus());
        discountTargetMap.put(Key.get(DiscountMode.CUSTOM.getValue(), CustomType.ORDER_REDUCE.getValue()), OrderDiscountTargetEnum.ORDER.getStatus());
        discountTargetMap.put(Key.get(DiscountMode.CUSTOM.getValue(), CustomType.GOODS_REDUCE.getValue()), OrderDiscountTargetEnum.GOODS.getStatus());
        discountTargetMap.put(Key.get(DiscountMode.CUSTOM.getValue(), CustomType.SERVICE_FEE_CUSTOM.getValue()), OrderDiscountTargetEnum.GOODS.getStatus());
        discountTargetMap.put(Key.get(DiscountMode.CUSTOM.getValue(), CustomType.SERVICE_FEE_REDUCE.getValue()), OrderDiscountTargetEnum.GOODS.getStatus());


        // Campaigns: every ORDER_ type, including ORDER_FULL_GOODS_REDUCE, is order-level, and
        // every GOODS_ type is goods-level.
        discountTargetMap.put(Key.get(DiscountMode.CAMPAIGN.getValue(), CampaignType.ORDER_DISCOUNT.getValue()), OrderDiscountTargetEnum.ORDER.getStatus());
        discountTargetMap.put(Key.get(DiscountMode.CAMPAIGN.getValue(), CampaignType.ORDER_MULTI_DISCOUNT.getValue()), OrderDiscountTargetEnum.ORDER.getStatus());
        discountTargetMap.put(Key.get(DiscountMode.CAMPAIGN.getValue(), CampaignType.ORDER_FULL_REDUCE.getValue()), OrderDiscountTargetEnum.ORDER.getStatus());
        discountTargetMap.put(Key.get(DiscountMode.CAMPAIGN.getValue(), CampaignType.ORDER_FULL_FREE.getValue()), OrderDiscountTargetEnum.ORDER.getStatus());
        discountTargetMap.put(Key.get(DiscountMode.CAMPAIGN.getValue(), CampaignType.ORDER_FULL_ADDITION.getValue()), OrderDiscountTargetEnum.ORDER.getStatus());
        discountTargetMap.put(Key.get(DiscountMode.CAMPAIGN.getValue(), CampaignType.ORDER_FULL_DISCOUNT.getValue()), OrderDiscountTargetEnum.ORDER.getStatus());
        discountTargetMap.put(Key.get(DiscountMode.CAMPAIGN.getValue(), CampaignType.GOODS_BUY_FREE.getValue()), OrderDiscountTargetEnum.GOODS.getStatus());
        discountTargetMap.put(Key.get(DiscountMode.CAMPAIGN.getValue(), CampaignType.GOODS_SPECIAL_PRICE.getValue()), OrderDiscountTargetEnum.GOODS.getStatus());
        discountTargetMap.put(Key.get(DiscountMode.CAMPAIGN.getValue(), CampaignType.GOODS_NTH_DISCOUNT.getValue()), OrderDiscountTargetEnum.GOODS.getStatus());
        discountTargetMap.put(Key.get(DiscountMode.CAMPAIGN.getValue(), CampaignType.GOODS_NTH_REDUCE.getValue()), OrderDiscountTargetEnum.GOODS.getStatus());
        discountTargetMap.put(Key.get(DiscountMode.CAMPAIGN.getValue(), CampaignType.GOODS_NTH_SPECIAL.getValue()), OrderDiscountTargetEnum.GOODS.getStatus());
        discountTargetMap.put(Key.get(DiscountMode.CAMPAIGN.getValue(), CampaignType.GOODS_FULL_ADDITION.getValue()), OrderDiscountTargetEnum.GOODS.getStatus());
        discountTargetMap.put(Key.get(DiscountMode.CAMPAIGN.getValue(), CampaignType.GOODS_DISCOUNT.getValue()), OrderDiscountTargetEnum.GOODS.getStatus());
        discountTargetMap.put(Key.get(DiscountMode.CAMPAIGN.getValue(), CampaignType.GOODS_PACKAGE_DISCOUNT.getValue()), OrderDiscountTargetEnum.GOODS.getStatus());
        discountTargetMap.put(Key.get(DiscountMode.CAMPAIGN.getValue(), CampaignType.GOODS_PACKAGE_REDUCE.getValue()), OrderDiscountTargetEnum.GOODS.getStatus());
        discountTargetMap.put(Key.get(DiscountMode.CAMPAIGN.getValue(), CampaignType.GOODS_PACKAGE_SPECIAL.getValue()), OrderDiscountTargetEnum.GOODS.getStatus());
        discountTargetMap.put(Key.get(DiscountMode.CAMPAIGN.getValue(), CampaignType.GOODS_FULL_SPECIAL.getValue()), OrderDiscountTargetEnum.GOODS.getStatus());
        discountTargetMap.put(Key.get(DiscountMode.CAMPAIGN.getValue(), CampaignType.ORDER_FULL_GOODS_REDUCE.getValue()), OrderDiscountTargetEnum.ORDER.getStatus());
        discountTargetMap.put(Key.get(DiscountMode.CAMPAIGN.getValue(), CampaignType.GOODS_BUY_SINGLE_FREE.getValue()), OrderDiscountTargetEnum.GOODS.getStatus());
    }

    /**
     * Builds an equal Key from the arguments and looks it up. The containsKey check makes any
     * unlisted pair, including an unknown mode, return the UNKNOWN status instead of the null that
     * get would give.
     */
    public static Integer getDiscountTarget(int discountMode, int discountType) {
        Key key = new Key(discountMode, discountType);
        if (discountTargetMap.containsKey(key)) {
            return discountTargetMap.get(key);
        }
        return OrderDiscountTargetEnum.UNKNOWN.getStatus();
    }
}
