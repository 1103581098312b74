/*
 * Holds the Chinese cart-tip templates for promotion campaigns, in two maps keyed by a campaign
 * type's integer value: one for a campaign the cart can still join and one for a campaign it has
 * already joined. The static block fills both maps once, during class initialization, and getTag
 * only reads them. Templates use String.format %s slots, and getTag returns a template still
 * unformatted, so the caller must supply as many arguments as that template has slots.
 */
package com.sankuai.sjst.rms.promotioncenter.constant.tag;

import com.google.common.collect.Maps;
import com.sankuai.sjst.rms.promotioncenter.constant.campaign.CampaignType;

import java.util.Map;

public class CartTipsTagConfig {
    public static final CartTipsTagConfig INSTANCE = new CartTipsTagConfig();

    /**
     * Keys are CampaignType values; both maps get the same fifteen campaign types in the static
     * block below, so a type has either both templates or neither.
     */
    public static final Map<Integer,String> CART_TIP_USABLE_MAP = Maps.newHashMap();
    public static final Map<Integer,String> CART_TIP_USED_MAP = Maps.newHashMap();

    /**
     * Fallback templates for unmapped campaign types; each has a single slot.
     */
    public static final String BASE_USABLE = "可参与%s";
    public static final String BASE_USED = "已参与%s";

    /**
     * Two slots: the item count per step, then the number of free portions.
     */
    public static final String NTH_FREE_USABLE = "每满%s件，免%s份";

    public static final String NTH_USABLE = "已满%s件，可享受%s";

    public static final String NTH_FREE_USED = "已满%s件，已免%s份";

    public static final String GOODS_FREE_USABLE = "已满%s件，可赠送%s份赠品";

    public static final String GOODS_FREE_USED = "已满%s件，已赠送%s份赠品";

    public static final String PACKAGE_REDUCE_USABLE = "已满%s件，可减%s元";

    public static final String PACKAGE_REDUCE_USED = "已满%s件，已减%s元";

    public static final String FULL_REDUCE_USABLE = "已满%s元，可减%s元";

    public static final String FULL_REDUCE_USED = "已满%s元，已减%s元";

    public static final String FULL_DISCOUNT_USABLE = "已满%s元，可打%s折";

    public static final String FULL_DISCOUNT_USED = "已满%s元，已打%s折";

    public static final String FULL_FREE_USABLE = "已满%s元，可赠%s份赠品";

    public static final String FULL_FREE_USED = "已满%s元，已赠送%s份赠品";

    public static final String GOODS_FULL_SPECIAL_USABLE = "已满%s件，可参与%s";

    public static final String GOODS_FULL_SPECIAL_USED = "已满%s件，已参与%s";

    public static final String PACKAGE_DISCOUNT_USABLE = "已满%s件，可打%s折";

    public static final String PACKAGE_DISCOUNT_USED = "已满%s件，已打%s折";

    /**
     * Only one slot (the item count), unlike most templates here, which take two.
     */
    public static final String GOODS_ADDITION_USABLE = "已满%s件，可加价换购商品";

    public static final String GOODS_ADDITION_USED = "已满%s件，已加价换购商品";

    public static final String FULL_ADDITION_USABLE = "已满%s元，可换购%s份商品";

    public static final String FULL_ADDITION_USED = "已满%s元，已换购%s份商品";

    /**
     * Three slots: the threshold count, then the item count and the price of the package offer, so
     * callers must pass three arguments.
     */
    public static final String PACKAGE_SPECIAL_USABLE = "已满%s件，可享受%s件%s元优惠";

    public static final String PACKAGE_SPECIAL_USED = "已满%s件，已享受%s件%s元优惠";

    public static final String FULL_GOODS_REDUCE_USABLE = "已满%s元，最多可减%s元";

    public static final String FULL_GOODS_REDUCE_USED = "已满%s元，已减%s元";



    /**
     * Looks the value up in the map picked by used and falls back to the base template when the
     * lookup yields null, which includes a null campaignValue. For example, GOODS_NTH_REDUCE with
     * used true gives NTH_USED, while an unmapped value with used false gives BASE_USABLE. The
     * result still has its %s slots.
     */
    public String getTag(Integer campaignValue, boolean used) {
        if (used) {
            return CART_TIP_USED_MAP.get(campaignValue) == null ? BASE_USED : CART_TIP_USED_MAP.get(campaignValue);
        }
        return CART_TIP_USABLE_MAP.get(campaignValue) == null ? BASE_USABLE : CART_TIP_USABLE_MAP.get(campaignValue);
    }

    /**
     * Shared by all three nth-item campaign types in the used map.
     */
    public static final String NTH_USED = "已满%s件，已享受%s";

    static {
        CART_TIP_USABLE_MAP.put(CampaignType.GOODS_FULL_ADDITION.getValue(), GOODS_ADDITION_USABLE);
        CART_TIP_USABLE_MAP.put(CampaignType.GOODS_BUY_FREE.getValue(), GOODS_FREE_USABLE);
        CART_TIP_USABLE_MAP.put(CampaignType.GOODS_BUY_SINGLE_FREE.getValue(), NTH_FREE_USABLE);
        // GOODS_NTH_DISCOUNT, GOODS_NTH_REDUCE and GOODS_NTH_SPECIAL all share NTH_USABLE.
        CART_TIP_USABLE_MAP.put(CampaignType.GOODS_NTH_DISCOUNT.getValue(), NTH_USABLE);
        CART_TIP_USABLE_MAP.put(CampaignType.GOODS_NTH_REDUCE.getValue(), NTH_USABLE);
        CART_TIP_USABLE_MAP.put(CampaignType.GOODS_NTH_SPECIAL.getValue(), NTH_USABLE);
        CART_TIP_USABLE_MAP.put(CampaignType.GOODS_PACKAGE_DISCOUNT.getValue(), PACKAGE_DISCOUNT_USABLE);
        CART_TIP_USABLE_MAP.put(CampaignType.GOODS_PACKAGE_REDUCE.getValue(), PACKAGE_REDUCE_USABLE);
        CART_TIP_USABLE_MAP.put(CampaignType.GOODS_PACKAGE_SPECIAL.getValue(), PACKAGE_SPECIAL_USABLE);
        CART_TIP_USABLE_MAP.put(CampaignType.GOODS_FULL_SPECIAL.getValue(), GOODS_FULL_SPECIAL_USABLE);
        CART_TIP_USABLE_MAP.put(CampaignType.ORDER_FULL_ADDITION.getValue(), FULL_ADDITION_USABLE);
        CART_TIP_USABLE_MAP.put(CampaignType.ORDER_FULL_DISCOUNT.getValue(), FULL_DISCOUNT_USABLE);
        CART_TIP_USABLE_MAP.put(CampaignType.ORDER_FULL_FREE.getValue(), FULL_FREE_USABLE);
        CART_TIP_USABLE_MAP.put(CampaignType.ORDER_FULL_GOODS_REDUCE.getValue(), FULL_GOODS_REDUCE_USABLE);
        CART_TIP_USABLE_MAP.put(CampaignType.ORDER_FULL_REDUCE.getValue(), FULL_REDUCE_USABLE);

        CART_TIP_USED_MAP.put(CampaignType.GOODS_FULL_ADDITION.getValue(), GOODS_ADDITION_USED);
        CART_TIP_USED_MAP.put(CampaignType.GOODS_BUY_FREE.getValue(), GOODS_FREE_USED);
        CART_TIP_USED_MAP.put(CampaignType.GOODS_BUY_SINGLE_FREE.getValue(), NTH_FREE_USED);
        CART_TIP_USED_MAP.put(CampaignType.GOODS_NTH_DISCOUNT.getValue(), NTH_USED);
        CART_TIP_USED_MAP.put(CampaignType.GOODS_NTH_REDUCE.getValue(), NTH_USED);
        CART_TIP_USED_MAP.put(CampaignType.GOODS_NTH_SPECIAL.getValue(), NTH_USED);
        CART_TIP_USED_MAP.put(CampaignType.GOODS_PACKAGE_DISCOUNT.getValue(), PACKAGE_DISCOUNT_USED);
        CART_TIP_USED_MAP.put(CampaignType.GOODS_PACKAGE_REDUCE.getValue(), PACKAGE_REDUCE_USED);
        CART_TIP_USED_MAP.put(CampaignType.GOODS_PACKAGE_SPECIAL.getValue(), PACKAGE_SPECIAL_USED);
        CART_TIP_USED_MAP.put(CampaignType.GOODS_FULL_SPECIAL.getValue(), GOODS_FULL_SPECIAL_USED);
        CART_TIP_USED_MAP.put(CampaignType.ORDER_FULL_ADDITION.getValue(), FULL_ADDITION_USED);
        CART_TIP_USED_MAP.put(CampaignType.ORDER_FULL_DISCOUNT.getValue(), FULL_DISCOUNT_USED);
        CART_TIP_USED_MAP.put(CampaignType.ORDER_FULL_FREE.getValue(), FULL_FREE_USED);
        // FULL_GOODS_REDUCE_USED has the same text as FULL_REDUCE_USED, so these two types read
        // alike once used.
        CART_TIP_USED_MAP.put(CampaignType.ORDER_FULL_GOODS_REDUCE.getValue(), FULL_GOODS_REDUCE_USED);
        CART_TIP_USED_MAP.put(CampaignType.ORDER_FULL_REDUCE.getValue(), FULL_REDUCE_USED);
    }
}
