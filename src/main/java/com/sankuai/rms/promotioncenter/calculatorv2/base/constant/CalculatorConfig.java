/*
 * Holds the fixed lookup tables the promotion calculator consults about discount types: which
 * goods types each discount applies to, the order in which discount types are calculated, and
 * which discounts apply to side dishes, attribute prices, weighed goods, price-changeable goods,
 * combos, coupon sharing and gifts. Tables that need no instance are static with static helpers;
 * the rest are instance fields, and the shared INSTANCE is created when the class loads. The
 * constructor turns the type-level calculation order into a parallel list of PromotionGroupKey
 * entries, each flagged with whether its condition goods are dynamic, so a rank can be asked for
 * by type, by group key or by promotion. Most checks are plain set membership, but the
 * weighed-goods and price-changeable checks negate a deny-list, so an unlisted type is allowed.
 * Getters return the stored collections themselves rather than copies, so a change made through
 * one is seen by every later caller of the same instance.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.base.constant;

import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.CouponType;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.Promotion;
import com.sankuai.rms.promotioncenter.calculatorv3.key.bo.PromotionGroupKey;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static com.sankuai.rms.promotioncenter.calculatorv2.base.constant.ConflictConfig.DEFAULT_INSTANCE;
import static com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode.COUPON;
import static com.sankuai.rms.promotioncenter.calculatorv2.base.constant.GlobalDiscountType.*;
import static com.sankuai.rms.promotioncenter.calculatorv2.base.constant.GoodsType.DELIVERY_FEE;
import static com.sankuai.rms.promotioncenter.calculatorv2.base.constant.GoodsType.NORMAL_GOODS;
import static com.sankuai.rms.promotioncenter.calculatorv2.base.constant.GoodsType.SERVICE_FEE;
import static com.sankuai.rms.promotioncenter.calculatorv2.base.constant.GoodsType.VIRTUAL;

/**
 * 营销计算配置类
 */
public class CalculatorConfig {

    /**
     * Built during class initialization, before the static fields declared below it are assigned.
     * The constructor reads only instance fields, so this works, but any static field of this
     * class read from the constructor would still be null at this point. The field is not final,
     * so other code can replace the shared instance.
     */
    public static CalculatorConfig INSTANCE = new CalculatorConfig();

    /**
     * 现金券、折扣券
     */
    private static final Set<PromotionGroupKey> CASH_DISCOUNT_COUPON_TYPE_SET = Sets.newHashSet(new PromotionGroupKey(CASH_COUPON)
            , new PromotionGroupKey(GlobalDiscountType.DISCOUNT_COUPON));

    /**
     * Returns true only for the cash coupon and discount coupon keys, and a null key
     * short-circuits to false. Membership goes through PromotionGroupKey's equals and hashCode
     * against keys built with the GlobalDiscountType constructor, so a caller's key must compare
     * equal to one of those two.
     */
    public static final boolean needRemoveAndRecal(PromotionGroupKey promotionGroupKey) {
        if (promotionGroupKey == null) {
            return false;
        }
        return CASH_DISCOUNT_COUPON_TYPE_SET.contains(promotionGroupKey);
    }

    /**
     * Maps each discount type to the integer codes of the goods types it may apply to. Nearly
     * every entry is normal goods only. The two service fee discounts cover only the service fee,
     * the delivery coupon covers normal goods plus the delivery fee, and the member virtual goods
     * special covers only virtual goods. Types missing here, such as CUSTOM_ORDER_FREE, fall back
     * to normal goods in getSupportGoodsTypeByGlobalDiscountType. The anonymous subclass
     * initializer fills the map once, at class load.
     */
    private static final Map<GlobalDiscountType, List<Integer>> DISCOUNT_SUPPORT_GOODS_TYPE_MAP = new HashMap<GlobalDiscountType, List<Integer>>() {{

        // 自定义类
        put(CUSTOM_GOODS_FREE, Lists.newArrayList(NORMAL_GOODS.getValue()));
        put(CUSTOM_GOODS_DISCOUNT, Lists.newArrayList(NORMAL_GOODS.getValue()));
        put(CUSTOM_GOODS_REDUCE, Lists.newArrayList(NORMAL_GOODS.getValue()));
        put(CUSTOM_ORDER_DISCOUNT, Lists.newArrayList(NORMAL_GOODS.getValue()));
        put(CUSTOM_ORDER_REDUCE, Lists.newArrayList(NORMAL_GOODS.getValue()));

        // 积分类
        put(MEMBER_CRM_POINT_BUY_CAMPAIGN, Lists.newArrayList(NORMAL_GOODS.getValue()));

        // 特价类
        put(MEMBER_GOODS_SPECIAL_CAMPAIGN, Lists.newArrayList(NORMAL_GOODS.getValue()));
        put(GOODS_SPECIAL_CAMPAIGN, Lists.newArrayList(NORMAL_GOODS.getValue()));
        put(MEMBER_GOODS_SPECIAL, Lists.newArrayList(NORMAL_GOODS.getValue()));
        put(THIRD_MEMBER_PRICE, Lists.newArrayList(NORMAL_GOODS.getValue()));

        // 指定商品类
        put(MEMBER_GOODS_DISCOUNT, Lists.newArrayList(NORMAL_GOODS.getValue()));
        put(GOODS_DISCOUNT_CAMPAIGN, Lists.newArrayList(NORMAL_GOODS.getValue()));
        put(MEMBER_GOODS_BUY_FREE_CAMPAIGN, Lists.newArrayList(NORMAL_GOODS.getValue()));
        put(GOODS_BUY_FREE_CAMPAIGN, Lists.newArrayList(NORMAL_GOODS.getValue()));
        put(MEMBER_GOODS_BUY_SINGLE_FREE, Lists.newArrayList(NORMAL_GOODS.getValue()));
        put(GOODS_BUY_SINGLE_FREE_CAMPAIGN, Lists.newArrayList(NORMAL_GOODS.getValue()));
        put(MEMBER_GOODS_NTH_SPECIAL_CAMPAIGN, Lists.newArrayList(NORMAL_GOODS.getValue()));
        put(GOODS_NTH_SPECIAL_CAMPAIGN, Lists.newArrayList(NORMAL_GOODS.getValue()));
        put(MEMBER_GOODS_NTH_REDUCE_CAMPAIGN, Lists.newArrayList(NORMAL_GOODS.getValue()));
        put(GOODS_NTH_REDUCE_CAMPAIGN, Lists.newArrayList(NORMAL_GOODS.getValue()));
        put(MEMBER_GOODS_NTH_DISCOUNT_CAMPAIGN, Lists.newArrayList(NORMAL_GOODS.getValue()));
        put(GOODS_NTH_DISCOUNT_CAMPAIGN, Lists.newArrayList(NORMAL_GOODS.getValue()));
        put(GOODS_FULL_SPECIAL_CAMPAIGN, Lists.newArrayList(NORMAL_GOODS.getValue()));
        put(GOODS_PACKAGE_SPECIAL_CAMPAIGN, Lists.newArrayList(NORMAL_GOODS.getValue()));
        put(GOODS_PACKAGE_REDUCE_CAMPAIGN, Lists.newArrayList(NORMAL_GOODS.getValue()));
        put(GOODS_PACKAGE_DISCOUNT_CAMPAIGN, Lists.newArrayList(NORMAL_GOODS.getValue()));
        put(GOODS_ADDITION_CAMPAIGN, Lists.newArrayList(NORMAL_GOODS.getValue()));

        // 订单类
        put(MEMBER_ORDER_MULTI_DISCOUNT, Lists.newArrayList(NORMAL_GOODS.getValue()));
        put(ORDER_MULTI_DISCOUNT_CAMPAIGN, Lists.newArrayList(NORMAL_GOODS.getValue()));
        put(MEMBER_DISCOUNT, Lists.newArrayList(NORMAL_GOODS.getValue()));
        put(MEMBER_ORDER_DISCOUNT, Lists.newArrayList(NORMAL_GOODS.getValue()));
        put(ORDER_DISCOUNT_CAMPAIGN, Lists.newArrayList(NORMAL_GOODS.getValue()));
        put(ORDER_FULL_REDUCE_CAMPAIGN, Lists.newArrayList(NORMAL_GOODS.getValue()));
        put(ORDER_FULL_DISCOUNT_CAMPAIGN, Lists.newArrayList(NORMAL_GOODS.getValue()));
        put(ORDER_FULL_FREE_CAMPAIGN, Lists.newArrayList(NORMAL_GOODS.getValue()));
        put(MEMBER_ORDER_FULL_FREE_CAMPAIGN, Lists.newArrayList(NORMAL_GOODS.getValue()));
        put(ORDER_FULL_GOODS_REDUCE_CAMPAIGN, Lists.newArrayList(NORMAL_GOODS.getValue()));
        put(ORDER_FULL_ADDITION_CAMPAIGN, Lists.newArrayList(NORMAL_GOODS.getValue()));

        // 券类
        put(GOODS_COUPON, Lists.newArrayList(NORMAL_GOODS.getValue()));
        put(GOODS_ADDITION_COUPON, Lists.newArrayList(NORMAL_GOODS.getValue()));
        put(GOODS_SIDE_COUPON, Lists.newArrayList(NORMAL_GOODS.getValue()));
        put(DISCOUNT_COUPON, Lists.newArrayList(NORMAL_GOODS.getValue()));
        put(CASH_COUPON, Lists.newArrayList(NORMAL_GOODS.getValue()));
        put(THIRD_MEMBER_COUPON, Lists.newArrayList(NORMAL_GOODS.getValue()));

        // 服务费类
        put(CUSTOM_SERVICE_FEE_DISCOUNT, Lists.newArrayList(SERVICE_FEE.getValue()));
        put(CUSTOM_SERVICE_FEE_REDUCE, Lists.newArrayList(SERVICE_FEE.getValue()));

        // 外卖配送
        put(DELIVERY_COUPON, Lists.newArrayList(NORMAL_GOODS.getValue(), DELIVERY_FEE.getValue()));

        // 虚拟商品类
        put(MEMBER_VIRTUAL_GOODS_SPECIAL, Lists.newArrayList(VIRTUAL.getValue()));
    }};

    /**
     * 根据营销类型获取支持的商品类型
     * @param globalDiscountType    {@link GlobalDiscountType}
     * @return                      商品类型 {@link GoodsType}
     */
    public static List<Integer> getSupportGoodsTypeByGlobalDiscountType(GlobalDiscountType globalDiscountType) {
        // A null or unmapped type gets a new single-element list holding the normal goods code,
        // built afresh on each call. A mapped type gets the list stored in the map itself, so
        // adding to or removing from that result changes the answer for every later caller.
        // Example: CUSTOM_SERVICE_FEE_REDUCE yields the stored list with only SERVICE_FEE's code,
        // while CUSTOM_ORDER_FREE yields a new list with NORMAL_GOODS's code.
        return DISCOUNT_SUPPORT_GOODS_TYPE_MAP.get(globalDiscountType) == null ? Lists.newArrayList(NORMAL_GOODS.getValue()) :
                DISCOUNT_SUPPORT_GOODS_TYPE_MAP.get(globalDiscountType);
    }

    /**
     * 商品券
     */
    private static final Set<PromotionGroupKey> GOODS_COUPON_GROUP_KEY_SET = Sets.newHashSet(PromotionGroupKey.builder().promotionType(COUPON).
                    promotionSubType(CouponType.GOODS.getValue()).build(),
            PromotionGroupKey.builder().promotionType(COUPON).promotionSubType(CouponType.GOODS_ADDITION.getValue()).build(),
            PromotionGroupKey.builder().promotionType(COUPON).promotionSubType(CouponType.GOODS_SIDE.getValue()).build());

    /**
     * Returns the stored set, not a copy. Its three coupon-mode keys cover the goods,
     * goods-addition and goods-side coupon subtypes, and are built with only the promotion type
     * and subtype set.
     */
    public static Set<PromotionGroupKey> getGoodsCouponGroupKeySet() {
        return GOODS_COUPON_GROUP_KEY_SET;
    }

    /**
     * Twenty-two types make isPartRefundCampaignType true: five member goods campaigns (buy-free,
     * single buy-free, nth special/reduce/discount), ten plain goods campaigns, five order-full
     * campaigns, and the cash and discount coupons. No CUSTOM_ type, no plain order discount or
     * multi-discount campaign, no member order type and no goods coupon is in it.
     */
    private static final Set<GlobalDiscountType> partRefundCampaignType = Sets.newHashSet(GlobalDiscountType.MEMBER_GOODS_BUY_SINGLE_FREE,
            GlobalDiscountType.MEMBER_GOODS_BUY_FREE_CAMPAIGN, GlobalDiscountType.MEMBER_GOODS_NTH_DISCOUNT_CAMPAIGN,
            GlobalDiscountType.MEMBER_GOODS_NTH_REDUCE_CAMPAIGN, GlobalDiscountType.MEMBER_GOODS_NTH_SPECIAL_CAMPAIGN,
            GlobalDiscountType.GOODS_BUY_FREE_CAMPAIGN, GlobalDiscountType.GOODS_BUY_SINGLE_FREE_CAMPAIGN,
            GlobalDiscountType.GOODS_NTH_DISCOUNT_CAMPAIGN, GlobalDiscountType.GOODS_NTH_REDUCE_CAMPAIGN,
            GlobalDiscountType.GOODS_NTH_SPECIAL_CAMPAIGN, GlobalDiscountType.GOODS_ADDITION_CAMPAIGN,
            GlobalDiscountType.GOODS_FULL_SPECIAL_CAMPAIGN, GlobalDiscountType.GOODS_PACKAGE_DISCOUNT_CAMPAIGN,
            GlobalDiscountType.GOODS_PACKAGE_REDUCE_CAMPAIGN, GlobalDiscountType.GOODS_PACKAGE_SPECIAL_CAMPAIGN,
            GlobalDiscountType.ORDER_FULL_REDUCE_CAMPAIGN, GlobalDiscountType.ORDER_FULL_FREE_CAMPAIGN,
            GlobalDiscountType.ORDER_FULL_ADDITION_CAMPAIGN, GlobalDiscountType.ORDER_FULL_DISCOUNT_CAMPAIGN,
            GlobalDiscountType.ORDER_FULL_GOODS_REDUCE_CAMPAIGN,
            GlobalDiscountType.CASH_COUPON, GlobalDiscountType.DISCOUNT_COUPON);

    /**
     * HashSet.contains gives false for null and for any unlisted type. For example,
     * GOODS_SPECIAL_CAMPAIGN gives false and ORDER_FULL_REDUCE_CAMPAIGN gives true.
     */
    public static boolean isPartRefundCampaignType(GlobalDiscountType globalDiscountType) {
        return partRefundCampaignType.contains(globalDiscountType);
    }

    /**
     * Master calculation order: a type's index here is its rank, and
     * listHigherPriorityDiscountType treats earlier entries as higher priority. The CUSTOM_ types
     * come first, then points, special prices, goods campaigns, order campaigns, coupons and
     * finally the member virtual goods special. Types absent from this list, such as
     * PAY_CRM_POINT_PAY, get rank -1. The constructor copies this order into
     * promotionCalculateSequence, so reordering here also reorders the key-based ranks.
     */
    private List<GlobalDiscountType> discountCalcSequence = Lists.newArrayList(
            // 整单免单
            CUSTOM_ORDER_FREE,
            // 单品赠送
            CUSTOM_GOODS_FREE,
            // 单品打折
            CUSTOM_GOODS_DISCOUNT,
            // 单品减价
            CUSTOM_GOODS_REDUCE,
            // 整单折扣
            CUSTOM_ORDER_DISCOUNT,
            // 整单减价
            CUSTOM_ORDER_REDUCE,
            // 服务费折扣
            CUSTOM_SERVICE_FEE_DISCOUNT,
            // 服务费减价
            CUSTOM_SERVICE_FEE_REDUCE,
            MEMBER_CRM_POINT_BUY_CAMPAIGN,
            MEMBER_GOODS_SPECIAL_CAMPAIGN,
            GOODS_SPECIAL_CAMPAIGN,
            MEMBER_GOODS_SPECIAL,
            THIRD_MEMBER_PRICE,
            MEMBER_GOODS_DISCOUNT,
            GOODS_DISCOUNT_CAMPAIGN,
            MEMBER_GOODS_BUY_FREE_CAMPAIGN,
            GOODS_BUY_FREE_CAMPAIGN,
            MEMBER_GOODS_BUY_SINGLE_FREE,
            GOODS_BUY_SINGLE_FREE_CAMPAIGN,
            MEMBER_GOODS_NTH_SPECIAL_CAMPAIGN,
            GOODS_NTH_SPECIAL_CAMPAIGN,
            MEMBER_GOODS_NTH_REDUCE_CAMPAIGN,
            GOODS_NTH_REDUCE_CAMPAIGN,
            MEMBER_GOODS_NTH_DISCOUNT_CAMPAIGN,
            GOODS_NTH_DISCOUNT_CAMPAIGN,
            GOODS_FULL_SPECIAL_CAMPAIGN,
            GOODS_PACKAGE_SPECIAL_CAMPAIGN,
            GOODS_PACKAGE_REDUCE_CAMPAIGN,
            GOODS_PACKAGE_DISCOUNT_CAMPAIGN,
            GOODS_ADDITION_CAMPAIGN,
            MEMBER_ORDER_MULTI_DISCOUNT,
            ORDER_MULTI_DISCOUNT_CAMPAIGN,
            MEMBER_DISCOUNT,
            MEMBER_ORDER_DISCOUNT,
            ORDER_DISCOUNT_CAMPAIGN,
            ORDER_FULL_REDUCE_CAMPAIGN,
            ORDER_FULL_DISCOUNT_CAMPAIGN,
            MEMBER_ORDER_FULL_FREE_CAMPAIGN,
            ORDER_FULL_FREE_CAMPAIGN,
            ORDER_FULL_GOODS_REDUCE_CAMPAIGN,
            ORDER_FULL_ADDITION_CAMPAIGN,
            GOODS_COUPON,
            GOODS_ADDITION_COUPON,
            GOODS_SIDE_COUPON,
            DISCOUNT_COUPON,
            CASH_COUPON,
            DELIVERY_COUPON,
            THIRD_MEMBER_COUPON,
            // 虚拟商品类
            MEMBER_VIRTUAL_GOODS_SPECIAL
    );

    /**
     * Discount types that may apply to side dishes, checked by isSideGoodsSupportDiscountForType.
     * It holds the six CUSTOM_ goods and order types, the order discount campaign, the member
     * discount and member order discount, and the cash and discount coupons.
     */
    private Set<GlobalDiscountType> sideDishSupportedDiscounts = new HashSet<GlobalDiscountType>() {
        private static final long serialVersionUID = 2395796996332347657L;

        {
            add(CUSTOM_GOODS_FREE);
            add(CUSTOM_GOODS_DISCOUNT);
            add(CUSTOM_ORDER_FREE);
            add(CUSTOM_ORDER_DISCOUNT);
            add(CUSTOM_GOODS_REDUCE);
            add(CUSTOM_ORDER_REDUCE);

            add(ORDER_DISCOUNT_CAMPAIGN);
            add(MEMBER_ORDER_DISCOUNT);
            add(MEMBER_DISCOUNT);
            add(CASH_COUPON);
            add(DISCOUNT_COUPON);
        }
    };
    /**
     * Types a side dish may take as a single item. isSideAsSingleDishSupportedDiscountForType ORs
     * this set with sideAsSingleDishSupportedDiscounts. Every entry here is also in that set, so
     * the combined check currently answers the same as that set alone. A type added only here
     * would still count as supported.
     */
    private Set<GlobalDiscountType> sideSupportSingleDiscounts = new HashSet<GlobalDiscountType>() {
        {
            add(GOODS_SPECIAL_CAMPAIGN);
            add(GOODS_DISCOUNT_CAMPAIGN);
            add(MEMBER_GOODS_SPECIAL_CAMPAIGN);
            add(MEMBER_GOODS_DISCOUNT);
            add(ORDER_DISCOUNT_CAMPAIGN);
            add(GOODS_SIDE_COUPON);

            add(MEMBER_VIRTUAL_GOODS_SPECIAL);
        }
    };

    /**
     * 支持商品属性或做法价格的营销
     */
    private Set<GlobalDiscountType> attrPriceSupportedDiscounts = new HashSet<GlobalDiscountType>() {
        private static final long serialVersionUID = -4089858902296636995L;
        {
            // Types that may discount attribute or cooking-method prices: the six CUSTOM_ types,
            // most plain and member goods and order campaigns, and the cash and discount coupons.
            // The special-price types, GOODS_FULL_SPECIAL_CAMPAIGN, point purchase, and the goods
            // and delivery coupons are not in it, so isAttrSupportDiscountForType gives false for
            // them.
            add(CUSTOM_GOODS_FREE);
            add(CUSTOM_GOODS_DISCOUNT);
            add(CUSTOM_ORDER_FREE);
            add(CUSTOM_ORDER_DISCOUNT);
            add(CUSTOM_GOODS_REDUCE);
            add(CUSTOM_ORDER_REDUCE);

            add(GOODS_BUY_FREE_CAMPAIGN);
            add(GOODS_BUY_SINGLE_FREE_CAMPAIGN);
            add(GOODS_NTH_DISCOUNT_CAMPAIGN);
            add(GOODS_PACKAGE_REDUCE_CAMPAIGN);
            add(GOODS_PACKAGE_DISCOUNT_CAMPAIGN);
            add(GOODS_PACKAGE_SPECIAL_CAMPAIGN);
            add(GOODS_NTH_REDUCE_CAMPAIGN);
            add(GOODS_NTH_SPECIAL_CAMPAIGN);
            add(GOODS_ADDITION_CAMPAIGN);
            add(GOODS_DISCOUNT_CAMPAIGN);

            add(ORDER_MULTI_DISCOUNT_CAMPAIGN);
            add(ORDER_DISCOUNT_CAMPAIGN);
            add(ORDER_FULL_REDUCE_CAMPAIGN);
            add(ORDER_FULL_DISCOUNT_CAMPAIGN);
            add(ORDER_FULL_FREE_CAMPAIGN);
            add(ORDER_FULL_GOODS_REDUCE_CAMPAIGN);
            add(ORDER_FULL_ADDITION_CAMPAIGN);

            add(MEMBER_DISCOUNT);
            add(MEMBER_ORDER_DISCOUNT);
            add(MEMBER_ORDER_MULTI_DISCOUNT);
            add(MEMBER_GOODS_DISCOUNT);
            add(MEMBER_GOODS_BUY_FREE_CAMPAIGN);
            add(MEMBER_GOODS_BUY_SINGLE_FREE);
            add(MEMBER_GOODS_NTH_SPECIAL_CAMPAIGN);
            add(MEMBER_GOODS_NTH_REDUCE_CAMPAIGN);
            add(MEMBER_GOODS_NTH_DISCOUNT_CAMPAIGN);
            add(MEMBER_ORDER_FULL_FREE_CAMPAIGN);
            add(CASH_COUPON);
            add(DISCOUNT_COUPON);
        }
    };
    /**
     * isWeightGoodsSupportDiscountForType negates membership in this deny-list, so a type missing
     * here, or null, is allowed for weighed goods. It holds the nth-item, full-special, package,
     * addition and single buy-free goods campaigns, the member nth and single buy-free forms,
     * point purchase and the three goods coupons. GOODS_BUY_FREE_CAMPAIGN is not in it.
     */
    private Set<GlobalDiscountType> weightGoodsNotSupportedDiscounts = new HashSet<GlobalDiscountType>() {
        private static final long serialVersionUID = -3574141699918741064L;
        {
            add(GOODS_NTH_DISCOUNT_CAMPAIGN);
            add(GOODS_NTH_REDUCE_CAMPAIGN);
            add(GOODS_NTH_SPECIAL_CAMPAIGN);
            add(GOODS_FULL_SPECIAL_CAMPAIGN);
            add(GOODS_PACKAGE_DISCOUNT_CAMPAIGN);
            add(GOODS_PACKAGE_REDUCE_CAMPAIGN);
            add(GOODS_PACKAGE_SPECIAL_CAMPAIGN);
            add(GOODS_ADDITION_CAMPAIGN);
            add(GOODS_BUY_SINGLE_FREE_CAMPAIGN);
            add(MEMBER_GOODS_NTH_SPECIAL_CAMPAIGN);
            add(MEMBER_GOODS_NTH_REDUCE_CAMPAIGN);
            add(MEMBER_GOODS_NTH_DISCOUNT_CAMPAIGN);
            add(MEMBER_GOODS_BUY_SINGLE_FREE);
            add(MEMBER_CRM_POINT_BUY_CAMPAIGN);
            add(GOODS_COUPON);
            add(GOODS_ADDITION_COUPON);
            add(GOODS_SIDE_COUPON);
        }
    };

    /**
     * 变价商品不支持的营销 {@link GlobalDiscountType}
     */
    private Set<GlobalDiscountType> priceChangeableGoodsNotSupportedDiscounts = new HashSet<GlobalDiscountType>() {
        private static final long serialVersionUID = 2975748463420818770L;
        {
            // This deny-list is read through isPriceChangeableGoodsSupportDiscountForType, which
            // negates membership, so unlisted types and null are allowed for price-changeable
            // goods. It holds the special, full-special, package, addition, discount and single
            // buy-free goods campaigns, their member counterparts where listed, point purchase and
            // the member virtual goods special.
            add(GOODS_SPECIAL_CAMPAIGN);
            add(GOODS_FULL_SPECIAL_CAMPAIGN);
            add(GOODS_PACKAGE_DISCOUNT_CAMPAIGN);
            add(GOODS_PACKAGE_REDUCE_CAMPAIGN);
            add(GOODS_PACKAGE_SPECIAL_CAMPAIGN);
            add(GOODS_ADDITION_CAMPAIGN);
            add(GOODS_DISCOUNT_CAMPAIGN);
            add(GOODS_BUY_SINGLE_FREE_CAMPAIGN);

            add(MEMBER_GOODS_DISCOUNT);
            add(MEMBER_GOODS_SPECIAL_CAMPAIGN);
            add(MEMBER_GOODS_BUY_SINGLE_FREE);

            add(MEMBER_CRM_POINT_BUY_CAMPAIGN);
            add(MEMBER_VIRTUAL_GOODS_SPECIAL);
        }
    };
    /**
     * The constructor sets supportDynamicCondition to true on the group keys of exactly these
     * types and to false on all others, so changing this set changes the flags inside
     * promotionCalculateSequence. The set holds the custom, member and campaign order-level types
     * plus the cash and discount coupons.
     */
    private Set<GlobalDiscountType> discountTypesWithDynamicConditionGoods = new HashSet<GlobalDiscountType>() {
        private static final long serialVersionUID = -3574141699918741064L;

        {
            add(CUSTOM_ORDER_FREE);
            add(CUSTOM_ORDER_DISCOUNT);
            add(CUSTOM_ORDER_REDUCE);
            add(MEMBER_DISCOUNT);
            add(MEMBER_ORDER_DISCOUNT);
            add(MEMBER_ORDER_MULTI_DISCOUNT);
            add(MEMBER_ORDER_FULL_FREE_CAMPAIGN);
            add(ORDER_FULL_FREE_CAMPAIGN);
            add(ORDER_FULL_GOODS_REDUCE_CAMPAIGN);
            add(ORDER_FULL_REDUCE_CAMPAIGN);
            add(ORDER_FULL_DISCOUNT_CAMPAIGN);
            add(ORDER_DISCOUNT_CAMPAIGN);
            add(ORDER_FULL_ADDITION_CAMPAIGN);
            add(ORDER_MULTI_DISCOUNT_CAMPAIGN);
            add(CASH_COUPON);
            add(DISCOUNT_COUPON);
        }
    };

    /**
     * Parallel to discountCalcSequence. The constructor fills it so that index i here holds the
     * key of the type at index i there. It starts empty, so rank lookups by key depend on the
     * constructor having run.
     */
    private List<PromotionGroupKey> promotionCalculateSequence = Lists.newArrayList();

    /**
     * Relies on discountCalcSequence and discountTypesWithDynamicConditionGoods already holding
     * their values, which Java guarantees because all instance field initializers run before the
     * constructor body, whatever their position in the class. Example: CUSTOM_ORDER_FREE becomes
     * the key at index 0 with its mode, subtype value and supportDynamicCondition true, while
     * CUSTOM_GOODS_FREE at index 1 gets false.
     */
    public CalculatorConfig() {
        for (GlobalDiscountType globalDiscountType : discountCalcSequence) {
            PromotionGroupKey calculateItemGroupKey = PromotionGroupKey.builder().promotionType(globalDiscountType.getMode()).
                    promotionSubType(globalDiscountType.getSubTypeValue()).supportDynamicCondition(this.conditionGoodsIsDynamic(globalDiscountType)).
                    build();
            promotionCalculateSequence.add(calculateItemGroupKey);
        }
    }

    /**
     * 该营销类型的条件商品是否为动态
     * @param globalDiscountType    GlobalDiscountType
     * @return                      是 or 否
     */
    public boolean conditionGoodsIsDynamic(GlobalDiscountType globalDiscountType) {
        if (globalDiscountType == null) {
            return false;
        }
        // The constructor calls this while building keys, so it must keep reading only fields that
        // are initialized before the constructor body runs.
        return discountTypesWithDynamicConditionGoods.contains(globalDiscountType);
    }

    /**
     * 返回当前折扣类型在优惠顺序列表中的序号，如果不存在则为-1
     * @param type      {@link GlobalDiscountType}
     * @return          int
     */
    public int getCalculateRank(GlobalDiscountType type) {
        // ArrayList.indexOf returns the first equal position, or -1 for null or for a type outside
        // the sequence. Example: CUSTOM_GOODS_DISCOUNT returns 2, and PAY_CRM_POINT_PAY returns
        // -1.
        int calculateRank = discountCalcSequence.indexOf(type);
        return calculateRank;
    }

    /**
     * 返回当前优惠在优惠顺序列表中的序号，如果不存在则为-1，promotion为空时为Integer.MAX_VALUE
     * @param promotion     {@link Promotion}
     * @return              int
     */
    public int getCalculateRank(Promotion promotion) {
        if (promotion == null) {
            // A null promotion ranks as Integer.MAX_VALUE, which sorts after every ranked entry
            // when ranks are compared ascending. A known promotion whose key is not in the
            // sequence gets -1 instead, which sorts before them.
            return Integer.MAX_VALUE;
        }

        // Rebuilds the same three fields the constructor sets on each sequence key: the mode from
        // the activity's promotion type, the subtype code, and the dynamic-condition flag from the
        // preferential. getActivity() and getPreferential() are dereferenced without checks, so
        // both must be non-null.
        PromotionGroupKey promotionGroupKey = PromotionGroupKey.builder().
                promotionType(DiscountMode.valueOf(promotion.getActivity().getPromotionType())).
                promotionSubType(promotion.getActivity().getPromotionSubTypeCode()).
                supportDynamicCondition(promotion.getPreferential().isSupportDynamicConditionGoodsList()).build();

        return getCalculateRank(promotionGroupKey);
    }

    public int getCalculateRank(PromotionGroupKey promotionGroupKey) {
        // Returns -1 when no sequence key equals the given one, including when the argument is
        // null, since the list holds no null entries.
        int rank = promotionCalculateSequence.indexOf(promotionGroupKey);
        return rank;
    }

    /**
     * Returns the stored list. Editing it changes type ranks for every user of this instance, but
     * promotionCalculateSequence is not rebuilt to match.
     */
    public List<GlobalDiscountType> getDiscountCalcSequence() {
        return discountCalcSequence;
    }

    /**
     * Returns the stored key list, whose index i corresponds to index i of discountCalcSequence as
     * built by the constructor.
     */
    public List<PromotionGroupKey> getPromotionCalSequence() {
        return promotionCalculateSequence;
    }

    

    /**
     * Assigned only here, to ConflictConfig.DEFAULT_INSTANCE, so every instance of this class
     * returns that one shared object.
     */
    private ConflictConfig conflictConfig = DEFAULT_INSTANCE;
    
    public ConflictConfig getConflictConfig() {
        return conflictConfig;
    }

    /**
     * 支持组合优惠的营销
     */
    private Set<GlobalDiscountType> comboSupportedDiscounts = new HashSet<GlobalDiscountType>() {
        private static final long serialVersionUID = -2802361380584723984L;

        {
            // Types that may take part in combined discounts, read through
            // isComboSupportDiscountForType and getComboSupportedDiscounts. Of the sequence types,
            // only the two service fee types, MEMBER_GOODS_SPECIAL, THIRD_MEMBER_PRICE, the three
            // goods coupons, the delivery coupon and the third member coupon are left out.
            add(CUSTOM_ORDER_FREE);
            add(CUSTOM_ORDER_DISCOUNT);
            add(CUSTOM_GOODS_FREE);
            add(CUSTOM_GOODS_DISCOUNT);
            add(CUSTOM_GOODS_REDUCE);
            add(CUSTOM_ORDER_REDUCE);
            add(MEMBER_DISCOUNT);
            add(MEMBER_ORDER_DISCOUNT);
            add(MEMBER_ORDER_MULTI_DISCOUNT);
            add(MEMBER_GOODS_DISCOUNT);
            add(MEMBER_GOODS_SPECIAL_CAMPAIGN);
            add(MEMBER_GOODS_BUY_FREE_CAMPAIGN);
            add(MEMBER_GOODS_NTH_SPECIAL_CAMPAIGN);
            add(MEMBER_GOODS_NTH_REDUCE_CAMPAIGN);
            add(MEMBER_GOODS_NTH_DISCOUNT_CAMPAIGN);
            add(MEMBER_GOODS_BUY_SINGLE_FREE);
            add(MEMBER_CRM_POINT_BUY_CAMPAIGN);

            add(MEMBER_VIRTUAL_GOODS_SPECIAL);

            add(MEMBER_ORDER_FULL_FREE_CAMPAIGN);
            add(ORDER_FULL_FREE_CAMPAIGN);
            add(ORDER_FULL_GOODS_REDUCE_CAMPAIGN);
            add(ORDER_FULL_REDUCE_CAMPAIGN);
            add(ORDER_FULL_DISCOUNT_CAMPAIGN);
            add(ORDER_DISCOUNT_CAMPAIGN);
            add(ORDER_FULL_ADDITION_CAMPAIGN);
            add(ORDER_MULTI_DISCOUNT_CAMPAIGN);
            add(GOODS_DISCOUNT_CAMPAIGN);
            add(GOODS_ADDITION_CAMPAIGN);
            add(GOODS_SPECIAL_CAMPAIGN);
            add(GOODS_NTH_DISCOUNT_CAMPAIGN);
            add(GOODS_NTH_SPECIAL_CAMPAIGN);
            add(GOODS_NTH_REDUCE_CAMPAIGN);
            add(GOODS_BUY_FREE_CAMPAIGN);

            add(GOODS_FULL_SPECIAL_CAMPAIGN);
            add(GOODS_PACKAGE_DISCOUNT_CAMPAIGN);
            add(GOODS_PACKAGE_SPECIAL_CAMPAIGN);
            add(GOODS_PACKAGE_REDUCE_CAMPAIGN);
            add(GOODS_BUY_SINGLE_FREE_CAMPAIGN);
            add(CASH_COUPON);
            add(DISCOUNT_COUPON);
        }
    };

    /**
     * Returns the stored set, so additions through it also change isComboSupportDiscountForType.
     */
    public Set<GlobalDiscountType> getComboSupportedDiscounts() {
        return comboSupportedDiscounts;
    }

    /**
     * Plain membership, so null and unlisted types give false.
     */
    public boolean isAttrSupportDiscountForType(GlobalDiscountType type) {
        return this.attrPriceSupportedDiscounts.contains(type);
    }

    public boolean isAttrSupportDiscountForType(PromotionGroupKey type) {
        // Turns the key back into a GlobalDiscountType by mode and subtype, so the key's
        // dynamic-condition flag plays no part. A null key throws NullPointerException here. If
        // the lookup yields null, contains gives false.
        GlobalDiscountType globalDiscountType = GlobalDiscountType.getByModeAndSubType(type.getPromotionType(),
                type.getPromotionSubType());
        return this.isAttrSupportDiscountForType(globalDiscountType);
    }

    public boolean isSideGoodsSupportDiscountForType(GlobalDiscountType type) {
        return sideDishSupportedDiscounts.contains(type);
    }

    public boolean isSideGoodsSupportSingleDiscountForType(GlobalDiscountType type) {
        return sideSupportSingleDiscounts.contains(type);
    }

    public boolean isSideAsSingleDishSupportedDiscountForType(GlobalDiscountType type) {
        // Example: ORDER_FULL_REDUCE_CAMPAIGN is only in sideAsSingleDishSupportedDiscounts and
        // gives true; GOODS_SIDE_COUPON is in both and gives true; GOODS_COUPON is in neither and
        // gives false.
        return sideAsSingleDishSupportedDiscounts.contains(type) || this.isSideGoodsSupportSingleDiscountForType(type);
    }

    public boolean isWeightGoodsSupportDiscountForType(GlobalDiscountType type) {
        // Example: GOODS_NTH_DISCOUNT_CAMPAIGN gives false, while GOODS_BUY_FREE_CAMPAIGN and null
        // give true.
        return !weightGoodsNotSupportedDiscounts.contains(type);
    }

    public boolean isPriceChangeableGoodsSupportDiscountForType(GlobalDiscountType type) {
        // Same negated pattern: GOODS_SPECIAL_CAMPAIGN gives false, and
        // GOODS_NTH_DISCOUNT_CAMPAIGN, which is not in the deny-list, gives true.
        return !this.priceChangeableGoodsNotSupportedDiscounts.contains(type);
    }

    public Set<GlobalDiscountType> getDiscountTypesWithDynamicConditionGoods() {
        return discountTypesWithDynamicConditionGoods;
    }

    /**
     * Collects the sequence entries before the first occurrence of the given type into a new list.
     * Example: CUSTOM_GOODS_DISCOUNT gives [CUSTOM_ORDER_FREE, CUSTOM_GOODS_FREE], and
     * CUSTOM_ORDER_FREE gives an empty list. A null or unsequenced type never reaches the break,
     * so it gets the whole sequence.
     */
    public List<GlobalDiscountType> listHigherPriorityDiscountType(GlobalDiscountType type) {
        List<GlobalDiscountType> types = Lists.newArrayList();
        for (GlobalDiscountType globalDiscountType : discountCalcSequence) {
            // Enum constants are singletons, so identity comparison finds the same entry that
            // equals would.
            if (globalDiscountType == type) {
                break;
            }

            types.add(globalDiscountType);
        }

        return types;
    }

    public boolean isComboSupportDiscountForType(GlobalDiscountType type) {
        return this.comboSupportedDiscounts.contains(type);
    }

    /**
     * 涉及到优惠券灵活共享的营销类型
     */
    private Set<DiscountMode> modesRelatedToCouponShared = new HashSet<DiscountMode>() {
        private static final long serialVersionUID = -4760812338763360603L;

        {
            // Campaign, custom and VIP modes. modesRelatedToPayOfflineVoucherShared below holds
            // these three plus COUPON.
            add(DiscountMode.CAMPAIGN);
            add(DiscountMode.CUSTOM);
            add(DiscountMode.VIP);
        }
    };

    /**
     * 涉及到优惠券叠加的营销类型
     */
    private Set<GlobalDiscountType> typesRelatedToCouponOverlay = new HashSet<GlobalDiscountType>() {
        {
            // Coupon overlay types exposed by typesRelatedToCouponOverlay(): the three goods
            // coupons plus the cash, discount and delivery coupons. THIRD_MEMBER_COUPON is not
            // among them.
            add(GlobalDiscountType.GOODS_COUPON);
            add(GlobalDiscountType.GOODS_ADDITION_COUPON);
            add(GlobalDiscountType.GOODS_SIDE_COUPON);
            add(GlobalDiscountType.CASH_COUPON);
            add(GlobalDiscountType.DISCOUNT_COUPON);
            add(GlobalDiscountType.DELIVERY_COUPON);
        }
    };
    
    /**
     * 涉及到线下支付券灵活共享的营销模式
     */
    private Set<DiscountMode> modesRelatedToPayOfflineVoucherShared = new HashSet<DiscountMode>() {
        {
            add(DiscountMode.CAMPAIGN);
            add(DiscountMode.CUSTOM);
            add(DiscountMode.VIP);
            add(DiscountMode.COUPON);
        }
    };

    /**
     * Both mode getters return the stored sets, not copies.
     */
    public Set<DiscountMode> getModesRelatedToCouponShared() {
        return modesRelatedToCouponShared;
    }

    public Set<DiscountMode> getModesRelatedToPayOfflineVoucherShared() {
        return modesRelatedToPayOfflineVoucherShared;
    }

    /**
     * 受手动优惠影响的营销类型
     */
    private Set<GlobalDiscountType> manualDiscountableAffectedDiscountTypeList = new HashSet<GlobalDiscountType>() {
        private static final long serialVersionUID = 8714166617854018197L;

        {
            // Only the discount and reduce variants of the custom goods and order types are here.
            // CUSTOM_GOODS_FREE and CUSTOM_ORDER_FREE give false.
            add(GlobalDiscountType.CUSTOM_GOODS_DISCOUNT);
            add(GlobalDiscountType.CUSTOM_GOODS_REDUCE);
            add(GlobalDiscountType.CUSTOM_ORDER_DISCOUNT);
            add(GlobalDiscountType.CUSTOM_ORDER_REDUCE);
        }
    };

    public boolean isManualDiscountableAffectedForType(GlobalDiscountType type) {
        return this.manualDiscountableAffectedDiscountTypeList.contains(type);
    }

    public boolean isManualDiscountableAffectedForType(PromotionGroupKey promotionGroupKey) {
        // Resolves the key by mode and subtype, so the dynamic-condition flag plays no part. The
        // key must be non-null, and a pair that resolves to null gives false.
        GlobalDiscountType type = GlobalDiscountType.getByModeAndSubType(promotionGroupKey.getPromotionType(),
                promotionGroupKey.getPromotionSubType());
        return this.isManualDiscountableAffectedForType(type);
    }

    /**
     * 没有对应业务实体id的营销类型
     */
    private Set<GlobalDiscountType> withoutEntityIdDiscountTypeList = new HashSet<GlobalDiscountType>() {
        {
            // Types treated as having no entity id by isWithoutEntityId and
            // isSameWithoutEntityDiscounts. PAY_CRM_POINT_PAY, THIRD_CRM_POINT_PAY and
            // THIRD_CRM_STORE_PAY are not in discountCalcSequence, so their type rank is -1.
            add(MEMBER_GOODS_SPECIAL);
            add(PAY_CRM_POINT_PAY);
            add(THIRD_MEMBER_PRICE);
            add(THIRD_CRM_POINT_PAY);
            add(THIRD_CRM_STORE_PAY);
        }
    };
    
    /**
     * 配菜作为单品时支持的营销
     */
    private Set<GlobalDiscountType> sideAsSingleDishSupportedDiscounts = new HashSet<GlobalDiscountType>() {
        {
            // Read only through isSideAsSingleDishSupportedDiscountForType. It is declared after
            // that method, which causes no problem because instance field initializers run before
            // any instance method can be called.
            add(ORDER_FULL_ADDITION_CAMPAIGN);
            add(ORDER_FULL_REDUCE_CAMPAIGN);
            add(ORDER_DISCOUNT_CAMPAIGN);
            add(ORDER_FULL_FREE_CAMPAIGN);
            add(ORDER_FULL_DISCOUNT_CAMPAIGN);
            add(ORDER_FULL_GOODS_REDUCE_CAMPAIGN);
            
            add(GOODS_SPECIAL_CAMPAIGN);
            add(GOODS_DISCOUNT_CAMPAIGN);
            add(MEMBER_GOODS_SPECIAL_CAMPAIGN);
            add(MEMBER_GOODS_DISCOUNT);
            
            add(MEMBER_VIRTUAL_GOODS_SPECIAL);
            
            add(MEMBER_ORDER_FULL_FREE_CAMPAIGN);
            add(MEMBER_ORDER_DISCOUNT);
            add(CUSTOM_ORDER_REDUCE);
            add(CUSTOM_ORDER_FREE);
            add(CUSTOM_ORDER_DISCOUNT);
            
            add(CASH_COUPON);
            add(DISCOUNT_COUPON);
            add(GOODS_SIDE_COUPON);
        }
    };
    
    /**
     * 赠品类营销
     */
    private Set<GlobalDiscountType> presentGoodsOfDiscounts = new HashSet<GlobalDiscountType>(){
        {
            // Seven gift-giving types returned by getpresentGoodsOfDiscounts, and for null or
            // non-CUSTOM modes by getPresentGoodsOfDiscountsByDiscountMode.
            // giftGoodsDiscountTypeList holds these seven plus MEMBER_GOODS_BUY_SINGLE_FREE.
            add(GlobalDiscountType.GOODS_BUY_FREE_CAMPAIGN);
            add(GlobalDiscountType.GOODS_ADDITION_CAMPAIGN);
            add(GlobalDiscountType.ORDER_FULL_FREE_CAMPAIGN);
            add(GlobalDiscountType.ORDER_FULL_ADDITION_CAMPAIGN);
            add(GlobalDiscountType.GOODS_BUY_SINGLE_FREE_CAMPAIGN);
            add(GlobalDiscountType.MEMBER_GOODS_BUY_FREE_CAMPAIGN);
            add(GlobalDiscountType.MEMBER_ORDER_FULL_FREE_CAMPAIGN);
        }
    };

    public Set<GlobalDiscountType> getpresentGoodsOfDiscounts() {
        return presentGoodsOfDiscounts;
    }

    /**
     * 根据 discountMode 获取对应赠品类营销集合
     * @param discountMode: 营销模式
     * @return 对应模式下的赠品类营销集合
     */
    public Set<GlobalDiscountType> getPresentGoodsOfDiscountsByDiscountMode(DiscountMode discountMode) {
        // A null mode gets the shared full set. Switching on a null enum would otherwise throw
        // NullPointerException.
        if (null == discountMode){
            return presentGoodsOfDiscounts;
        }

        switch (discountMode){
            case CUSTOM:
                // CUSTOM gets a new set of four order-full types on each call, so changing it
                // leaves shared state untouched. It includes ORDER_FULL_REDUCE_CAMPAIGN, which
                // presentGoodsOfDiscounts does not hold, and leaves out the goods-level gift
                // types.
                return Sets.newHashSet(GlobalDiscountType.ORDER_FULL_FREE_CAMPAIGN, GlobalDiscountType.ORDER_FULL_ADDITION_CAMPAIGN,
                GlobalDiscountType.ORDER_FULL_REDUCE_CAMPAIGN, GlobalDiscountType.MEMBER_ORDER_FULL_FREE_CAMPAIGN);
            default:
                return presentGoodsOfDiscounts;
        }
    }
    
    /**
     * Returned by getGiftGoodsGlobalDiscountType. It equals presentGoodsOfDiscounts plus
     * MEMBER_GOODS_BUY_SINGLE_FREE, so the two sets answer differently for that one type.
     */
    private Set<GlobalDiscountType> giftGoodsDiscountTypeList = new HashSet<GlobalDiscountType>() {
        {
            // 买赠
            add(GlobalDiscountType.GOODS_BUY_FREE_CAMPAIGN);
            // 单品买赠
            add(GlobalDiscountType.GOODS_BUY_SINGLE_FREE_CAMPAIGN);
            // 加价购
            add(GlobalDiscountType.GOODS_ADDITION_CAMPAIGN);
            // 满赠
            add(GlobalDiscountType.ORDER_FULL_FREE_CAMPAIGN);
            // 满加价购
            add(GlobalDiscountType.ORDER_FULL_ADDITION_CAMPAIGN);
            // 会员买赠
            add(GlobalDiscountType.MEMBER_GOODS_BUY_FREE_CAMPAIGN);
            // 会员单品买赠
            add(GlobalDiscountType.MEMBER_GOODS_BUY_SINGLE_FREE);
            // 会员满赠
            add(GlobalDiscountType.MEMBER_ORDER_FULL_FREE_CAMPAIGN);
        }
    };

    public Set<GlobalDiscountType> getGiftGoodsGlobalDiscountType() {
        return giftGoodsDiscountTypeList;
    }

    /**
     * Returns the stored overlay set, not a copy.
     */
    public Set<GlobalDiscountType> typesRelatedToCouponOverlay() {
        return typesRelatedToCouponOverlay;
    }

    public boolean isWithoutEntityId(GlobalDiscountType globalDiscountType) {
        // A null type gives false before the set is consulted.
        if (globalDiscountType == null) {
            return false;
        }
        
        return withoutEntityIdDiscountTypeList.contains(globalDiscountType);
    }
    
    public boolean isSameWithoutEntityDiscounts(GlobalDiscountType discountA, GlobalDiscountType discountB) {
        // True only when both arguments are the same constant and that constant has no entity id.
        // Two nulls give false because isWithoutEntityId(null) is false. Example:
        // THIRD_MEMBER_PRICE with itself gives true, THIRD_MEMBER_PRICE with MEMBER_GOODS_SPECIAL
        // gives false, and CASH_COUPON with itself gives false.
        return ((discountA == discountB) && isWithoutEntityId(discountA));
    }
    
}
