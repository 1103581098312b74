/*
 * Builds the short promotion tag shown on a cart item from a campaign type value. Each mapped
 * template may hold {threshold}, {count} and {value} placeholders. getTag fills them by plain text
 * replacement, using the strings defined in PlaceholderEnum. Several campaign types share one
 * template, and some templates are fixed text with no placeholder.
 */
package com.sankuai.sjst.rms.promotioncenter.constant.tag;

import com.google.common.collect.Maps;
import com.sankuai.sjst.rms.promotioncenter.constant.campaign.CampaignType;

import java.util.Map;

public class NormalGoodsTagConfig {
    public static final NormalGoodsTagConfig INSTANCE = new NormalGoodsTagConfig();

    public static final String BASE_DISCOUNT = "菜品折扣";

    public static final String GOODS_SPECIAL = "特价菜";

    /**
     * Uses threshold and count; the value argument is ignored for this template.
     */
    public static final String GOODS_FREE = "买{threshold}赠{count}";

    public static final String NTH_FREE = "买免";

    public static final String FULL_FREE = "满赠";

    public static final String NTH_DISCOUNT = "第{threshold}份{value}折";

    public static final String NTH_SPECIAL = "第{threshold}份{value}元";

    public static final String NTH_REDUCE = "第{threshold}份减{value}元";

    public static final String ADDITION = "加价购";

    public static final String PACKAGE_DISCOUNT = "满{threshold}份{value}折";

    public static final String PACKAGE_REDUCE = "满{threshold}份减{value}元";

    public static final String PACKAGE_SPECIAL = "满{threshold}份一口价";

    public static final String GOODS_FULL_SPECIAL = "满{threshold}份享特价";

    /**
     * Filled only in the static block; unmapped types get an empty tag from getTag.
     */
    public static final Map<Integer,String> CART_GOODS_TAG_MAP = Maps.newHashMap();

    static {
        CART_GOODS_TAG_MAP.put(CampaignType.ORDER_DISCOUNT.getValue(), BASE_DISCOUNT);
        CART_GOODS_TAG_MAP.put(CampaignType.ORDER_MULTI_DISCOUNT.getValue(), BASE_DISCOUNT);
        CART_GOODS_TAG_MAP.put(CampaignType.GOODS_DISCOUNT.getValue(), BASE_DISCOUNT);
        CART_GOODS_TAG_MAP.put(CampaignType.GOODS_SPECIAL_PRICE.getValue(), GOODS_SPECIAL);
        CART_GOODS_TAG_MAP.put(CampaignType.GOODS_BUY_FREE.getValue(), GOODS_FREE);
        CART_GOODS_TAG_MAP.put(CampaignType.GOODS_BUY_SINGLE_FREE.getValue(), NTH_FREE );
        CART_GOODS_TAG_MAP.put(CampaignType.ORDER_FULL_FREE.getValue(), FULL_FREE);
        CART_GOODS_TAG_MAP.put(CampaignType.GOODS_NTH_DISCOUNT.getValue(), NTH_DISCOUNT);
        CART_GOODS_TAG_MAP.put(CampaignType.GOODS_NTH_REDUCE.getValue(), NTH_REDUCE);
        CART_GOODS_TAG_MAP.put(CampaignType.GOODS_NTH_SPECIAL.getValue(), NTH_SPECIAL);
        CART_GOODS_TAG_MAP.put(CampaignType.GOODS_FULL_ADDITION.getValue(), ADDITION);
        CART_GOODS_TAG_MAP.put(CampaignType.ORDER_FULL_ADDITION.getValue(), ADDITION);
        // ORDER_FULL_GOODS_REDUCE shows the same tag as the two addition campaign types.
        CART_GOODS_TAG_MAP.put(CampaignType.ORDER_FULL_GOODS_REDUCE.getValue(), ADDITION);
        CART_GOODS_TAG_MAP.put(CampaignType.GOODS_PACKAGE_DISCOUNT.getValue(),PACKAGE_DISCOUNT);
        CART_GOODS_TAG_MAP.put(CampaignType.GOODS_PACKAGE_REDUCE.getValue(),PACKAGE_REDUCE);
        CART_GOODS_TAG_MAP.put(CampaignType.GOODS_PACKAGE_SPECIAL.getValue(),PACKAGE_SPECIAL);
        CART_GOODS_TAG_MAP.put(CampaignType.GOODS_FULL_SPECIAL.getValue(),GOODS_FULL_SPECIAL);

    }

    /**
     * Returns "" for an unmapped type; otherwise it replaces each placeholder literally, not as a
     * regex, in the order threshold, count, value. For GOODS_NTH_DISCOUNT with threshold "2" and
     * value "8", the result is 第2份8折. All three strings must be non-null even when the template
     * lacks that placeholder, because String.replace throws on a null replacement.
     */
    public String getTag(Integer type, String threshold, String count, String value) {
        String tag = CART_GOODS_TAG_MAP.get(type);
        if (tag == null) {
            return "";
        }
        return tag.replace(PlaceholderEnum.THRESHOLD_TEMPLATE.getPlaceHolder(), threshold)
                .replace(PlaceholderEnum.COUNT_TEMPLATE.getPlaceHolder(), count)
                .replace(PlaceholderEnum.VALUE_TEMPLATE.getPlaceHolder(), value);
    }



}
