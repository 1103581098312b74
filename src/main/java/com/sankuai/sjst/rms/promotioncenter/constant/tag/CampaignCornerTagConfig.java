/*
 * Maps promotion campaign type codes to short corner-tag labels and returns them by lookup. A
 * static initializer fills CAMPAIGN_CORNER_TAG_MAP once at class load, keyed by CampaignType
 * values, and getTag reads it through INSTANCE. Several campaign types share one label, so the map
 * is many-to-one.
 */
package com.sankuai.sjst.rms.promotioncenter.constant.tag;

import com.google.common.collect.Maps;
import com.sankuai.sjst.rms.promotioncenter.constant.campaign.CampaignType;

import java.util.Map;

public class CampaignCornerTagConfig {

    /**菜品折扣*/
    public static final String BASE_DISCOUNT = "菜品折扣";

    /**特价菜*/
    public static final String GOODS_SPECIAL = "特价菜";

    /**买免*/
    public static final String NTH_FREE = "买免";
    /**买赠*/
    public static final String GOODS_FREE = "买赠";
    /**满赠*/
    public static final String FULL_FREE = "满赠";

    /**第N份优惠*/
    public static final String NTH = "第N份优惠";
    /**加价购*/
    public static final String ADDITION = "加价购";

    /***满量特价*/
    public static final String GOODS_FULL_SPECIAL = "满量特价";
    /**满量一口价*/
    public static final String PACKAGE_SPECIAL = "满量一口价";
    /**满量折*/
    public static final String PACKAGE_DISCOUNT = "满量折";
    /**满量减*/
    public static final String PACKAGE_REDUCE = "满量减";

    /**满额折*/
    public static final String FULL_DISCOUNT = "满额折";
    /**满额减*/
    public static final String FULL_REDUCE = "满额减";

    /**
     * getTag reads only static state, so this shared instance gives callers a receiver without
     * creating new objects.
     */
    public static final CampaignCornerTagConfig INSTANCE = new CampaignCornerTagConfig();

    /**
     * Keys are CampaignType integer values; if two puts use the same key, the later one replaces
     * the earlier label.
     */
    public static final Map<Integer,String> CAMPAIGN_CORNER_TAG_MAP = Maps.newHashMap();
    static{
        //整单折扣
        CAMPAIGN_CORNER_TAG_MAP.put(CampaignType.ORDER_DISCOUNT.getValue(),BASE_DISCOUNT);
        //整单多价
        CAMPAIGN_CORNER_TAG_MAP.put(CampaignType.ORDER_MULTI_DISCOUNT.getValue(),BASE_DISCOUNT);
        //商品折扣
        CAMPAIGN_CORNER_TAG_MAP.put(CampaignType.GOODS_DISCOUNT.getValue(),BASE_DISCOUNT);

        //商品特价
        CAMPAIGN_CORNER_TAG_MAP.put(CampaignType.GOODS_SPECIAL_PRICE.getValue(),GOODS_SPECIAL);


        //买赠 + 买免
        CAMPAIGN_CORNER_TAG_MAP.put(CampaignType.GOODS_BUY_FREE.getValue(),GOODS_FREE);
        // GOODS_BUY_FREE and GOODS_BUY_SINGLE_FREE get different labels, GOODS_FREE and NTH_FREE,
        // although one heading comment covers both.
        CAMPAIGN_CORNER_TAG_MAP.put(CampaignType.GOODS_BUY_SINGLE_FREE.getValue(),NTH_FREE);
        //整单满赠
        CAMPAIGN_CORNER_TAG_MAP.put(CampaignType.ORDER_FULL_FREE.getValue(),FULL_FREE);


        //第N份 折扣优惠
        CAMPAIGN_CORNER_TAG_MAP.put(CampaignType.GOODS_NTH_DISCOUNT.getValue(),NTH);
        //第N份 价格减
        CAMPAIGN_CORNER_TAG_MAP.put(CampaignType.GOODS_NTH_REDUCE.getValue(),NTH);
        //第N份 特价
        CAMPAIGN_CORNER_TAG_MAP.put(CampaignType.GOODS_NTH_SPECIAL.getValue(),NTH);


        //商品加价购
        CAMPAIGN_CORNER_TAG_MAP.put(CampaignType.GOODS_FULL_ADDITION.getValue(),ADDITION);
        //整单加价购
        CAMPAIGN_CORNER_TAG_MAP.put(CampaignType.ORDER_FULL_ADDITION.getValue(),ADDITION);
        //满额加购
        CAMPAIGN_CORNER_TAG_MAP.put(CampaignType.ORDER_FULL_GOODS_REDUCE.getValue(),ADDITION);


        //满量折
        CAMPAIGN_CORNER_TAG_MAP.put(CampaignType.GOODS_PACKAGE_DISCOUNT.getValue(),PACKAGE_DISCOUNT);
        //满量减
        CAMPAIGN_CORNER_TAG_MAP.put(CampaignType.GOODS_PACKAGE_REDUCE.getValue(),PACKAGE_REDUCE);
        //满量一口价
        CAMPAIGN_CORNER_TAG_MAP.put(CampaignType.GOODS_PACKAGE_SPECIAL.getValue(),PACKAGE_SPECIAL);
        //满量特价
        CAMPAIGN_CORNER_TAG_MAP.put(CampaignType.GOODS_FULL_SPECIAL.getValue(),GOODS_FULL_SPECIAL);


        //满额折
        CAMPAIGN_CORNER_TAG_MAP.put(CampaignType.ORDER_FULL_DISCOUNT.getValue(),FULL_DISCOUNT);
        //满额减
        CAMPAIGN_CORNER_TAG_MAP.put(CampaignType.ORDER_FULL_REDUCE.getValue(),FULL_REDUCE);
    }

    /**
     * Returns the label for a campaign type code, or an empty string when the code has no entry,
     * including a null code, since no null key is ever put and HashMap.get(null) then returns
     * null. For example, GOODS_NTH_DISCOUNT, GOODS_NTH_REDUCE and GOODS_NTH_SPECIAL all return
     * NTH.
     */
    public String getTag(Integer type){
        return CAMPAIGN_CORNER_TAG_MAP.get(type)==null?"":CAMPAIGN_CORNER_TAG_MAP.get(type);
    }

}
