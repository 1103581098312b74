/*
 * Shared settings for the order calculator: three static switches for virtual-good support, two
 * string keys, and fixed groups of campaign types and global discount types that other code checks
 * membership against. The fields that are not final can be reassigned at runtime, and the change
 * then reaches every reader in the process.
 */
package com.sankuai.sjst.rms.order.calculator.newcal.common;

import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.GlobalDiscountType;
import com.sankuai.sjst.rms.promotioncenter.constant.campaign.CampaignType;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class Constants {

    /**
     * 是否支持虚拟商品营销，true-支持，默认
     */
    public static boolean discountSupportVirtualGood = true;

    /**
     * 是否支持虚拟商品抹零，true-支持
     */
    public static boolean autoOddmentSupportVirtualGood = false;

    /**
     * 是否支持虚拟商品服务费，true-支持
     */
    public static boolean serviceFeeSupportVirtualGood = false;

    /**
     * Key string; the value is a fixed name, not a version number.
     */
    public static final String POS_VERSION = "posVersion";

    /**
     * Built as a HashSet through an anonymous subclass, so unlike the Guava sets below its
     * contents can still be changed after class load.
     */
    public static final Set<CampaignType> needHandlePresentGoodsCampaignTypes = new HashSet<CampaignType>(){{
        add(CampaignType.GOODS_BUY_FREE);
        add(CampaignType.GOODS_FULL_ADDITION);
        add(CampaignType.ORDER_FULL_FREE);
        add(CampaignType.ORDER_FULL_ADDITION);
        add(CampaignType.ORDER_FULL_GOODS_REDUCE);
    }};

    /**
     * Guava ImmutableSet, so add or remove calls throw and iteration follows insertion order; it
     * includes every Nth type and every package type listed below.
     */
    public static final Set<CampaignType> canUpgradeCampaignTypes = new ImmutableSet.Builder<CampaignType>()
            .add(CampaignType.ORDER_FULL_REDUCE)
            .add(CampaignType.ORDER_FULL_DISCOUNT)
            .add(CampaignType.GOODS_PACKAGE_DISCOUNT)
            .add(CampaignType.GOODS_PACKAGE_REDUCE)
            .add(CampaignType.GOODS_PACKAGE_SPECIAL)
            .add(CampaignType.GOODS_FULL_SPECIAL)
            .add(CampaignType.ORDER_FULL_GOODS_REDUCE)
            .add(CampaignType.GOODS_NTH_DISCOUNT)
            .add(CampaignType.GOODS_NTH_REDUCE)
            .add(CampaignType.GOODS_NTH_SPECIAL)
            .add(CampaignType.GOODS_BUY_SINGLE_FREE).build();

    /**
     * All three entries are also upgradeable types in the set above.
     */
    public static final Set<CampaignType> goodNthCampaignTypes = new ImmutableSet.Builder<CampaignType>()
            .add(CampaignType.GOODS_NTH_DISCOUNT)
            .add(CampaignType.GOODS_NTH_REDUCE)
            .add(CampaignType.GOODS_NTH_SPECIAL).build();

    /**
     * All four entries also appear in the upgradeable set; like the present-goods set it stays a
     * mutable HashSet.
     */
    public static final Set<CampaignType> goodPackageCampaignTypes = new HashSet<CampaignType>(){{
        add(CampaignType.GOODS_PACKAGE_DISCOUNT);
        add(CampaignType.GOODS_PACKAGE_REDUCE);
        add(CampaignType.GOODS_PACKAGE_SPECIAL);
        add(CampaignType.GOODS_FULL_SPECIAL);
    }};


    /**
     * Not final, so this key can be reassigned, unlike the POS version key.
     */
    public static String NON_EXPIRED_CAMPAIGN = "nonExpiredCampaign";

    /**
     * Mutable ArrayList kept in the listed order and not final; both types in the gift list below
     * also appear here.
     */
    public static List<GlobalDiscountType> AUTO_USE_ODC_CAMPAIGN = Lists.newArrayList(
            GlobalDiscountType.MEMBER_GOODS_SPECIAL_CAMPAIGN,
            GlobalDiscountType.GOODS_SPECIAL_CAMPAIGN,
            GlobalDiscountType.MEMBER_GOODS_BUY_SINGLE_FREE,
            GlobalDiscountType.GOODS_BUY_SINGLE_FREE_CAMPAIGN,
            GlobalDiscountType.MEMBER_GOODS_NTH_DISCOUNT_CAMPAIGN,
            GlobalDiscountType.GOODS_NTH_DISCOUNT_CAMPAIGN,
            GlobalDiscountType.MEMBER_GOODS_NTH_REDUCE_CAMPAIGN,
            GlobalDiscountType.GOODS_NTH_REDUCE_CAMPAIGN,
            GlobalDiscountType.MEMBER_GOODS_NTH_SPECIAL_CAMPAIGN,
            GlobalDiscountType.GOODS_NTH_SPECIAL_CAMPAIGN,
            GlobalDiscountType.GOODS_PACKAGE_DISCOUNT_CAMPAIGN,
            GlobalDiscountType.GOODS_PACKAGE_REDUCE_CAMPAIGN,
            GlobalDiscountType.GOODS_PACKAGE_SPECIAL_CAMPAIGN,
            GlobalDiscountType.GOODS_FULL_SPECIAL_CAMPAIGN,
            GlobalDiscountType.MEMBER_GOODS_SPECIAL,
            GlobalDiscountType.MEMBER_GOODS_DISCOUNT,
            GlobalDiscountType.GOODS_DISCOUNT_CAMPAIGN,
            GlobalDiscountType.MEMBER_ORDER_MULTI_DISCOUNT,
            GlobalDiscountType.ORDER_MULTI_DISCOUNT_CAMPAIGN,
            GlobalDiscountType.ORDER_FULL_DISCOUNT_CAMPAIGN,
            GlobalDiscountType.MEMBER_ORDER_DISCOUNT,
            GlobalDiscountType.ORDER_DISCOUNT_CAMPAIGN,
            GlobalDiscountType.ORDER_FULL_REDUCE_CAMPAIGN,
            GlobalDiscountType.MEMBER_DISCOUNT,
            GlobalDiscountType.MEMBER_GOODS_BUY_FREE_CAMPAIGN,
            GlobalDiscountType.GOODS_BUY_FREE_CAMPAIGN,
            GlobalDiscountType.MEMBER_ORDER_FULL_FREE_CAMPAIGN,
            GlobalDiscountType.ORDER_FULL_FREE_CAMPAIGN);

    /**
     * The reference is final, but the ArrayList itself can still be changed; it holds only the two
     * free-goods campaign types.
     */
    public static final List<GlobalDiscountType> AUTO_USE_GIFT_CAMPAIGN = Lists.newArrayList(
        GlobalDiscountType.ORDER_FULL_FREE_CAMPAIGN,
        GlobalDiscountType.GOODS_BUY_FREE_CAMPAIGN
    );
}
