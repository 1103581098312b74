/*
 * Maps promotion campaign type codes to Chinese popup prompt templates, held in two static
 * HashMaps that the static block fills once: one for the item-selection prompt and one for the
 * per-threshold level prompt. getTag and getLevelTag look a code up and return the raw template,
 * or an empty string when the type has no entry, so callers need not check for null.
 */
package com.sankuai.sjst.rms.promotioncenter.constant.tag;

import com.google.common.collect.Maps;
import com.sankuai.sjst.rms.promotioncenter.constant.campaign.CampaignType;

import java.util.Map;

public class PopupTagConfig {

    public static final PopupTagConfig INSTANCE = new PopupTagConfig();

    /**
     * Templates mix {name} placeholders with a %s format slot; nothing here fills either, so the
     * strings are returned unchanged.
     */
    public static final String FREE = "请选择赠送菜品，最多可选 {count} 个，已选 %s 个";
    public static final String ADDITION = "请选择优惠菜品，最多可选 {count} 个，已选 %s 个";

    public static final String PACKAGE_DISCOUNT_LEVEL = "满{threshold}件{value}折，需选择 {threshold} 或 {threshold} 的倍数个{same}菜品，最多选 {count} 个{extra}";
    public static final String PACKAGE_REDUCE_LEVEL = "满{threshold}件减{value}元，需选择 {threshold} 或 {threshold} 的倍数个{same}菜品，最多选 {count} 个{extra}";
    public static final String PACKAGE_SPECIAL_LEVEL = "满{threshold}件{value}元，需选择 {threshold} 或 {threshold} 的倍数个{same}菜品，最多选 {count} 个{extra}";


    public static final String FULL_FREE_LEVEL = "满 {threshold} 元，可赠送菜品，最多可选 {count} 个";
    public static final String FULL_ADDITION_LEVEL = "满 {threshold} 元，可加价购菜品";
    public static final String FULL_SPECIAL = "已买 {count} 件，可选择适用的活动门槛";
    public static final String FULL_SPECIAL_LEVEL = "满 {threshold} 件，享特价优惠";

    public static final String FULL_GOODS_REDUCE = "请选择优惠购商品，最多可减{max}元";
    public static final String FULL_GOODS_REDUCE_LEVEL = "满 {threshold} 元，可选优惠菜品";


    /**
     * Keyed by CampaignType.getValue(); a type may appear in one map, both or neither, e.g.
     * GOODS_BUY_FREE has only a selection prompt and the GOODS_PACKAGE types only a level prompt.
     */
    public static final Map<Integer, String> OPTIONAL_DESC_MAP = Maps.newHashMap();

    public static final Map<Integer, String> OPTIONAL_DESC_LEVEL_MAP = Maps.newHashMap();


    static {
        OPTIONAL_DESC_MAP.put(CampaignType.GOODS_FULL_SPECIAL.getValue(), FULL_SPECIAL);
        OPTIONAL_DESC_LEVEL_MAP.put(CampaignType.GOODS_FULL_SPECIAL.getValue(), FULL_SPECIAL_LEVEL);

        OPTIONAL_DESC_LEVEL_MAP.put(CampaignType.GOODS_PACKAGE_DISCOUNT.getValue(), PACKAGE_DISCOUNT_LEVEL);
        OPTIONAL_DESC_LEVEL_MAP.put(CampaignType.GOODS_PACKAGE_REDUCE.getValue(), PACKAGE_REDUCE_LEVEL);
        OPTIONAL_DESC_LEVEL_MAP.put(CampaignType.GOODS_PACKAGE_SPECIAL.getValue(), PACKAGE_SPECIAL_LEVEL);

        OPTIONAL_DESC_MAP.put(CampaignType.GOODS_BUY_FREE.getValue(), FREE);
        OPTIONAL_DESC_MAP.put(CampaignType.ORDER_FULL_FREE.getValue(), FREE);
        OPTIONAL_DESC_LEVEL_MAP.put(CampaignType.ORDER_FULL_FREE.getValue(), FULL_FREE_LEVEL);

        OPTIONAL_DESC_MAP.put(CampaignType.GOODS_FULL_ADDITION.getValue(), ADDITION);
        OPTIONAL_DESC_MAP.put(CampaignType.ORDER_FULL_ADDITION.getValue(), ADDITION);
        OPTIONAL_DESC_LEVEL_MAP.put(CampaignType.ORDER_FULL_ADDITION.getValue(), FULL_ADDITION_LEVEL);

        OPTIONAL_DESC_MAP.put(CampaignType.ORDER_FULL_GOODS_REDUCE.getValue(), ADDITION);
        OPTIONAL_DESC_LEVEL_MAP.put(CampaignType.ORDER_FULL_GOODS_REDUCE.getValue(), FULL_ADDITION_LEVEL);

        OPTIONAL_DESC_MAP.put(CampaignType.GOODS_NTH_DISCOUNT.getValue(), ADDITION);
        OPTIONAL_DESC_MAP.put(CampaignType.GOODS_NTH_REDUCE.getValue(), ADDITION);
        OPTIONAL_DESC_MAP.put(CampaignType.GOODS_NTH_SPECIAL.getValue(), ADDITION);

        // These two puts reuse the ORDER_FULL_GOODS_REDUCE key set above, and HashMap keeps the
        // last value, so that type ends with FULL_GOODS_REDUCE and FULL_GOODS_REDUCE_LEVEL; moving
        // this pair earlier would bring back the ADDITION texts.
        OPTIONAL_DESC_MAP.put(CampaignType.ORDER_FULL_GOODS_REDUCE.getValue(), FULL_GOODS_REDUCE);
        OPTIONAL_DESC_LEVEL_MAP.put(CampaignType.ORDER_FULL_GOODS_REDUCE.getValue(), FULL_GOODS_REDUCE_LEVEL);

    }


    /**
     * A null type and a type without an entry both yield "" because HashMap.get returns null for
     * them.
     */
    public String getTag(Integer type) {
        String tag = OPTIONAL_DESC_MAP.get(type);
        if(tag == null) {
            return "";
        }
        return tag;
    }

    /**
     * Same empty-string fallback as getTag, but read from the level map.
     */
    public String getLevelTag(Integer type) {
        String tag = OPTIONAL_DESC_LEVEL_MAP.get(type);
        if(tag == null) {
            return "";
        }
        return tag;
    }
}
