/*
 * Chooses the tag text shown against a cart item for a discount, from one of three lookup tables.
 * Static initializers fill a campaign table keyed by CampaignType, a coupon table keyed by
 * CouponType and a custom table keyed by CustomType. getTag picks the table from the discount mode
 * and then looks up the type. Some values are templates containing a {value} placeholder, returned
 * unfilled, so callers substitute the number themselves.
 */
package com.sankuai.sjst.rms.promotioncenter.constant.tag;

import com.google.common.collect.Maps;
import com.sankuai.sjst.rms.promotioncenter.constant.CouponType;
import com.sankuai.sjst.rms.promotioncenter.constant.CustomType;
import com.sankuai.sjst.rms.promotioncenter.constant.DiscountMode;
import com.sankuai.sjst.rms.promotioncenter.constant.campaign.CampaignType;

import java.util.Map;

public class CartGoodsTagConfig {

    /**基础菜品折扣*/
    public static final String BASE_DISCOUNT = "{value}折";
    /**会员菜品券*/
    public static final String GOODS_COUPON = "会员菜品券";
    /**{}折优惠券*/
    public static final String DISCOUNT_COUPON = "会员{value}折券";

    /**特价菜*/
    public static final String GOODS_SPECIAL = "特价菜";

    /**买赠*/
    public static final String GOODS_FREE = "买赠";
    /**买免*/
    public static final String NTH_FREE = "买免";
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

    /**菜品减价*/
    public static final String CUSTOM_GOODS_REDUCE = "减{value}元";
    /**菜品赠送*/
    public static final String CUSTOM_GOODS_FREE = "赠";

    /**整单折扣*/
    public static final String CUSTOM_ORDER_DISCOUNT = "整单{value}折";
    /**整单减价*/
    public static final String CUSTOM_ORDER_REDUCE = "整单减{value}元";
    /**整单赠送*/
    public static final String CUSTOM_ORDER_FREE = "免";

    /**
     * Shared receiver for getTag, which reads only the static maps.
     */
    public static final CartGoodsTagConfig INSTANCE = new CartGoodsTagConfig();

    /**
     * Same campaign-type keys as the corner-tag table. The difference is that the three discount
     * types map to the BASE_DISCOUNT template with a placeholder rather than to a fixed label.
     */
    public static final Map<Integer,String> CART_GOODS_TAG_MAP = Maps.newHashMap();
    static{
        //整单折扣
        CART_GOODS_TAG_MAP.put(CampaignType.ORDER_DISCOUNT.getValue(),BASE_DISCOUNT);
        //整单多价
        CART_GOODS_TAG_MAP.put(CampaignType.ORDER_MULTI_DISCOUNT.getValue(),BASE_DISCOUNT);
        //商品折扣
        CART_GOODS_TAG_MAP.put(CampaignType.GOODS_DISCOUNT.getValue(),BASE_DISCOUNT);

        //商品特价
        CART_GOODS_TAG_MAP.put(CampaignType.GOODS_SPECIAL_PRICE.getValue(),GOODS_SPECIAL);


        //买赠 + 买免
        CART_GOODS_TAG_MAP.put(CampaignType.GOODS_BUY_FREE.getValue(),GOODS_FREE);
        // Buy-free and buy-single-free keep separate labels, GOODS_FREE and NTH_FREE.
        CART_GOODS_TAG_MAP.put(CampaignType.GOODS_BUY_SINGLE_FREE.getValue(),NTH_FREE);
        //整单满赠
        CART_GOODS_TAG_MAP.put(CampaignType.ORDER_FULL_FREE.getValue(),FULL_FREE);


        //第N份 折扣优惠
        CART_GOODS_TAG_MAP.put(CampaignType.GOODS_NTH_DISCOUNT.getValue(),NTH);
        //第N份 价格减
        CART_GOODS_TAG_MAP.put(CampaignType.GOODS_NTH_REDUCE.getValue(),NTH);
        //第N份 特价
        CART_GOODS_TAG_MAP.put(CampaignType.GOODS_NTH_SPECIAL.getValue(),NTH);


        //商品加价购
        CART_GOODS_TAG_MAP.put(CampaignType.GOODS_FULL_ADDITION.getValue(),ADDITION);
        //整单加价购
        CART_GOODS_TAG_MAP.put(CampaignType.ORDER_FULL_ADDITION.getValue(),ADDITION);
        //满额加购
        CART_GOODS_TAG_MAP.put(CampaignType.ORDER_FULL_GOODS_REDUCE.getValue(),ADDITION);


        //满量折
        CART_GOODS_TAG_MAP.put(CampaignType.GOODS_PACKAGE_DISCOUNT.getValue(),PACKAGE_DISCOUNT);
        //满量减
        CART_GOODS_TAG_MAP.put(CampaignType.GOODS_PACKAGE_REDUCE.getValue(),PACKAGE_REDUCE);
        //满量一口价
        CART_GOODS_TAG_MAP.put(CampaignType.GOODS_PACKAGE_SPECIAL.getValue(),PACKAGE_SPECIAL);
        //满量特价
        CART_GOODS_TAG_MAP.put(CampaignType.GOODS_FULL_SPECIAL.getValue(),GOODS_FULL_SPECIAL);


        //满额折
        CART_GOODS_TAG_MAP.put(CampaignType.ORDER_FULL_DISCOUNT.getValue(),FULL_DISCOUNT);
        //满额减
        CART_GOODS_TAG_MAP.put(CampaignType.ORDER_FULL_REDUCE.getValue(),FULL_REDUCE);
    }

    /**
     * getTag consults this only when the discount mode is COUPON. The three goods-coupon types
     * share GOODS_COUPON, while DISCOUNT takes the DISCOUNT_COUPON template that still needs its
     * {value} filled.
     */
    public static final Map<Integer,String> COUPON_CART_GOODS_TAG_MAP = Maps.newHashMap();
    static{
        COUPON_CART_GOODS_TAG_MAP.put(CouponType.GOODS.getValue(), GOODS_COUPON);
        COUPON_CART_GOODS_TAG_MAP.put(CouponType.GOODS_ADDITION.getValue(),GOODS_COUPON);
        COUPON_CART_GOODS_TAG_MAP.put(CouponType.GOODS_SIDE.getValue(),GOODS_COUPON);

        COUPON_CART_GOODS_TAG_MAP.put(CouponType.DISCOUNT.getValue(),DISCOUNT_COUPON);
    }

    /**
     * getTag consults this only when the discount mode is CUSTOM. Service-fee discount and
     * reduction reuse the goods templates BASE_DISCOUNT and CUSTOM_GOODS_REDUCE, so their tags
     * read the same as item-level ones. The order-level entries have their own templates.
     */
    public static final Map<Integer,String> CUSTOM_CART_GOODS_TAG_MAP = Maps.newHashMap();
    static {
        //商品折扣
        CUSTOM_CART_GOODS_TAG_MAP.put(CustomType.GOODS_CUSTOM.getValue(),BASE_DISCOUNT);
        //商品赠送
        CUSTOM_CART_GOODS_TAG_MAP.put(CustomType.GOODS_PRESENT.getValue(),CUSTOM_GOODS_FREE);
        //商品减价
        CUSTOM_CART_GOODS_TAG_MAP.put(CustomType.GOODS_REDUCE.getValue(),CUSTOM_GOODS_REDUCE);

        //服务费折扣
        CUSTOM_CART_GOODS_TAG_MAP.put(CustomType.SERVICE_FEE_CUSTOM.getValue(),BASE_DISCOUNT);
        //服务费减价
        CUSTOM_CART_GOODS_TAG_MAP.put(CustomType.SERVICE_FEE_REDUCE.getValue(),CUSTOM_GOODS_REDUCE);

        //整单折扣
        CUSTOM_CART_GOODS_TAG_MAP.put(CustomType.ORDER_CUSTOM.getValue(),CUSTOM_ORDER_DISCOUNT);
        //整单减价
        CUSTOM_CART_GOODS_TAG_MAP.put(CustomType.ORDER_REDUCE.getValue(), CUSTOM_ORDER_REDUCE);
        //整单赠送
        CUSTOM_CART_GOODS_TAG_MAP.put(CustomType.ORDER_FREE.getValue(),CUSTOM_ORDER_FREE);
    }

    /**
     * The meaning of type depends on discountMode: the same integer is read as a CouponType,
     * CustomType or CampaignType code. Any mode other than COUPON or CUSTOM falls through to the
     * campaign table. A missing type gives an empty string. For example, mode CUSTOM with
     * CustomType.ORDER_REDUCE returns CUSTOM_ORDER_REDUCE, whose placeholder the caller then
     * replaces.
     */
    public String getTag(Integer discountMode,Integer type){
        if ( discountMode == DiscountMode.COUPON.getValue() ) {
            // The lookup runs twice, once for the null check and once for the result. No stored
            // value is null, so a null result only means the type has no entry.
            return COUPON_CART_GOODS_TAG_MAP.get(type)==null?"":COUPON_CART_GOODS_TAG_MAP.get(type);
        }else if ( discountMode == DiscountMode.CUSTOM.getValue() ) {
            return CUSTOM_CART_GOODS_TAG_MAP.get(type)==null?"":CUSTOM_CART_GOODS_TAG_MAP.get(type);
        }else{
            return CART_GOODS_TAG_MAP.get(type)==null?"":CART_GOODS_TAG_MAP.get(type);
        }
    }

}
