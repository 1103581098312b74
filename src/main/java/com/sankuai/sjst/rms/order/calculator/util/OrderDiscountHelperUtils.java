/*
 * Helpers that read and rewrite order discounts, mostly by parsing each discount's JSON detail
 * into a typed detail object and, where needed, writing it back. recordDiscountInfo and
 * recoveryDiscountInfo work as a pair: the first indexes discounts by number, and the second
 * copies status and audit fields from that index onto the order's current discounts. Other methods
 * pick out coupon discounts, fill a coupon's detail with per-goods discount shares, and drop the
 * main goods from an order full-reduce campaign. They also sort discounts by apply time and
 * recognise oddment discounts by the last '#'-separated segment of their number.
 */
package com.sankuai.sjst.rms.order.calculator.util;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.GlobalDiscountType;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.OrderFullReduceCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.CouponType;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.detail.CouponDetail;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.bo.OrderDiscount;
import com.sankuai.sjst.rms.order.calculator.campaign.v2.DiscountTransformUtils;
import com.sankuai.sjst.rms.promotioncenter.constant.campaign.CampaignType;
import com.sankuai.sjst.rms.promotioncenter.constant.campaign.DiscountCouponRuleType;
import com.sankuai.sjst.rms.promotioncenter.constant.campaign.GoodsCouponChangeRuleType;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 订单优惠工具类
 *
 */
public class OrderDiscountHelperUtils {
    //尾差
    public static final String ODDMENT_NAME = "oddment";
    //自动抹零
    public static final String AUTO_ODDMENT_NAME = "autoOddment";

    //互斥支持分摊优惠
    public static final Set<GlobalDiscountType> apportionDiscount = new HashSet<GlobalDiscountType>() {

        {
            // Holds 22 discount types: member and ordinary goods campaigns, order-level full
            // campaigns, cash coupons and discount coupons.
            add(GlobalDiscountType.MEMBER_GOODS_BUY_SINGLE_FREE);
            add(GlobalDiscountType.MEMBER_GOODS_BUY_FREE_CAMPAIGN);
            add(GlobalDiscountType.MEMBER_GOODS_NTH_DISCOUNT_CAMPAIGN);
            add(GlobalDiscountType.MEMBER_GOODS_NTH_REDUCE_CAMPAIGN);
            add(GlobalDiscountType.MEMBER_GOODS_NTH_SPECIAL_CAMPAIGN);
            add(GlobalDiscountType.GOODS_BUY_FREE_CAMPAIGN);
            add(GlobalDiscountType.GOODS_BUY_SINGLE_FREE_CAMPAIGN);
            add(GlobalDiscountType.GOODS_NTH_DISCOUNT_CAMPAIGN);
            add(GlobalDiscountType.GOODS_NTH_REDUCE_CAMPAIGN);
            add(GlobalDiscountType.GOODS_NTH_SPECIAL_CAMPAIGN);
            add(GlobalDiscountType.GOODS_ADDITION_CAMPAIGN);
            add(GlobalDiscountType.GOODS_FULL_SPECIAL_CAMPAIGN);
            add(GlobalDiscountType.GOODS_PACKAGE_DISCOUNT_CAMPAIGN);
            add(GlobalDiscountType.GOODS_PACKAGE_REDUCE_CAMPAIGN);
            add(GlobalDiscountType.GOODS_PACKAGE_SPECIAL_CAMPAIGN);
            add(GlobalDiscountType.ORDER_FULL_REDUCE_CAMPAIGN);
            add(GlobalDiscountType.ORDER_FULL_FREE_CAMPAIGN);
            add(GlobalDiscountType.ORDER_FULL_ADDITION_CAMPAIGN);
            add(GlobalDiscountType.ORDER_FULL_DISCOUNT_CAMPAIGN);
            add(GlobalDiscountType.ORDER_FULL_GOODS_REDUCE_CAMPAIGN);
            add(GlobalDiscountType.CASH_COUPON);
            add(GlobalDiscountType.DISCOUNT_COUPON);
        }
    };

    //券作用域针对商品的数据
    public static final Set<CouponType> couponAboutGoods = new HashSet<CouponType>() {

        {
            // Three coupon types whose scope is goods: plain goods, goods addition and goods side.
            add(CouponType.GOODS);
            add(CouponType.GOODS_ADDITION);
            add(CouponType.GOODS_SIDE);
        }
    };

    /**
     * 记录订单优惠明细状态
     */
    public static Map<String, OrderDiscount> recordDiscountInfo(Order order) {
        // Keyed by discountNo, so if two discounts share a number the later one in the list wins;
        // a null or empty discount list gives an empty map.
        Map<String, OrderDiscount> discountMap = new HashMap<>();
        if (CollectionUtils.isNotEmpty(order.getDiscounts())) {
            for (OrderDiscount discount : order.getDiscounts()) {
                discountMap.put(discount.getDiscountNo(), discount);
            }
        }
        return discountMap;
    }

    /**
     * 恢复订单优惠明细状态
     */
    public static void recoveryDiscountInfo(Order order, Map<String, OrderDiscount> couponDetailMap) {
        // Restores only status, audit fields and extra; amounts and detail keep their current
        // values, and a discount whose number is not in the map is left untouched.
        if (CollectionUtils.isNotEmpty(order.getDiscounts())) {
            for (OrderDiscount discount : order.getDiscounts()) {
                OrderDiscount storeDiscount = couponDetailMap.get(discount.getDiscountNo());
                if (storeDiscount != null) {
                    discount.setStatus(storeDiscount.getStatus());
                    discount.setCreator(storeDiscount.getCreator());
                    discount.setCreatedTime(storeDiscount.getCreatedTime());
                    discount.setModifier(storeDiscount.getModifier());
                    discount.setModifyTime(storeDiscount.getModifyTime());
                    discount.setExtra(storeDiscount.getExtra());
                }
            }
        }
    }

    /**
     * 涉及商品批量优惠切换单优惠，需校验
     */
    public static List<OrderDiscount> checkNeedRecoveryDiscount(List<OrderDiscount> discounts) {
        List<OrderDiscount> list = new ArrayList<OrderDiscount>();
        if (CollectionUtils.isEmpty(discounts)) {
            return list;
        }
        // A NullPointerException skips that discount instead of failing; later discounts are still
        // examined. This covers a missing coupon info, a missing rule or an unparsed detail.
        for (OrderDiscount discount : discounts) {
            try {
                // The global type comes from the discount's mode plus its calculated sub-type.
                // Only GOODS_COUPON and DISCOUNT_COUPON can add to the result, and since the type
                // matches at most one branch, a discount is added at most once.
                GlobalDiscountType globalDiscountType = GlobalDiscountType.getByModeAndSubType(DiscountMode.valueOf(discount.getMode()),
                        CalculateDiscountTypeUtil.getCalculateDiscountTypeFromDiscount(discount));
                if (GlobalDiscountType.GOODS_COUPON.equals(globalDiscountType)) {
                    //商品券买赠，判断切换单品券
                    CouponDetail couponDetail = CalculateGsonUtil.json2T(discount.getDetail(), CouponDetail.class);
                    if (GoodsCouponChangeRuleType.GOODS_BUY_FREE_RULE_CHANGE.getValue() == couponDetail.getCouponInfo()
                            .getGoodsCouponRule().getGoodsCouponChangeRuleType()) {
                        list.add(discount);
                    }
                }
                if (GlobalDiscountType.DISCOUNT_COUPON.equals(globalDiscountType)) {
                    //折扣券，判断套餐单品折扣
                    CouponDetail couponDetail = CalculateGsonUtil.json2T(discount.getDetail(), CouponDetail.class);
                    // A discount coupon is returned only when its rule type is
                    // GOODS_PACKAGE_SINGLE_DISCOUNT; likewise, a goods coupon above is returned
                    // only when its change rule type is GOODS_BUY_FREE_RULE_CHANGE.
                    if (DiscountCouponRuleType.GOODS_PACKAGE_SINGLE_DISCOUNT.getValue() == couponDetail.getCouponInfo()
                            .getDiscountCouponRule().getDiscountCouponRuleType()) {
                        list.add(discount);
                    }
                }
            } catch (NullPointerException e) {
                continue;
            }
        }
        return list;
    }

    /**
     * 过滤已选券优惠
     */
    public static List<AbstractDiscountDetail> filterCouponDiscount(List<OrderDiscount> discounts) {
        // The list must not be null. Non-coupon discounts are skipped, and each coupon discount is
        // transformed into its typed detail, keeping input order.
        List<AbstractDiscountDetail> result = new ArrayList<>();
        for (OrderDiscount discount : discounts) {
            if (discount.getMode() != DiscountMode.COUPON.getValue()) {
                continue;
            }
            result.add(DiscountTransformUtils.transform(discount));
        }
        return result;
    }

    /**
     * 回填券 分摊优惠给券信息
     */
    public static void fillCouponDetailDiscount(OrderDiscount discount,
                                                List<GoodsDiscountDetail> goodsDiscountDetails) {
        // Does nothing for a null discount or an empty share list; otherwise the discount's detail
        // JSON must parse into a CouponDetail.
        if (discount == null || CollectionUtils.isEmpty(goodsDiscountDetails)) {
            return;
        }
        CouponDetail couponDetail = CalculateGsonUtil.json2T(discount.getDetail(), CouponDetail.class);
        List<GoodsDetailBean> discountAffectGoodsList = Lists.newArrayList();
        // Each goods line with a positive share is listed once with count 1, while the full share
        // list, zeros included, is stored as the per-goods amounts. Example: shares A=300 and B=0
        // give affected goods [A×1] and amounts for both A and B.
        for (GoodsDiscountDetail goodsDiscountDetail : goodsDiscountDetails) {
            if (goodsDiscountDetail.getGoodsDiscountAmount() > 0) {
                discountAffectGoodsList.add(new GoodsDetailBean(goodsDiscountDetail.getGoodsNo(), 1));
            }
        }
        couponDetail.setDiscountAffectGoodsList(discountAffectGoodsList);
        couponDetail.setGoodsDiscountAmount(goodsDiscountDetails);
        // The coupon total is taken from the discount itself, not summed from the shares. The
        // updated detail is written back as JSON so later reads of the discount see it.
        couponDetail.setDiscountAmount(discount.getDiscountAmount());
        discount.setDetail(CalculateGsonUtil.t2Json(couponDetail));
    }

    /**
     * 移除满减优惠 主商品信息
     */
    public static void removeMainGoodsInOrderFullReduceCampaign(OrderDiscount discount) {
        // Only an order full-reduce campaign is changed: its transformed detail is cast to
        // OrderFullReduceCampaignDetail, its main goods list is cleared and the JSON is rewritten.
        // Any other discount is left as it is.
        if (CalculateDiscountTypeUtil.getCalculateDiscountTypeFromDiscount(discount)
                == CampaignType.ORDER_FULL_REDUCE.getValue()) {
            OrderFullReduceCampaignDetail orderFullReduceCampaignDetail =
                    (OrderFullReduceCampaignDetail) DiscountTransformUtils.transform(discount);
            orderFullReduceCampaignDetail.setMainGoodsList(null);
            discount.setDetail(CalculateGsonUtil.t2Json(orderFullReduceCampaignDetail));
        }
    }

    /**
     * 按照优惠应用时间排序
     */
    public static void sortOrderDiscountByCreateTime(List<OrderDiscount> discounts) {
        // Collections.sort is stable, so discounts with equal apply times keep their input order.
        // Each comparison transforms both details again, so every discount must transform to a
        // non-null detail.
        Collections.sort(discounts, new Comparator<OrderDiscount>() {
            @Override
            public int compare(OrderDiscount o1, OrderDiscount o2) {
                //解析优惠明细
                AbstractDiscountDetail d1 = DiscountTransformUtils.transform(o1);
                AbstractDiscountDetail d2 = DiscountTransformUtils.transform(o2);

                // 升序
                return Long.compare(d1.getApplyTime(), d2.getApplyTime());
            }
        });
    }

    /**
     * 以couponId为key，封装券优惠明细
     */
    public static Map<Long, CouponDetail> getOrderCouponDetailMap(List<OrderDiscount> coupons) {

        // Only coupon-mode discounts with a transformable detail are kept, and two coupons with
        // the same couponId leave the later one in the map.
        Map<Long, CouponDetail> couponDetailMap = Maps.newHashMap();
        if (CollectionUtils.isEmpty(coupons)) {
            return couponDetailMap;
        }
        for (OrderDiscount discount : coupons) {
            if (discount.getMode() != DiscountMode.COUPON.getValue()) {
                continue;
            }
            CouponDetail couponDetail = (CouponDetail) DiscountTransformUtils.transform(discount);
            if (couponDetail == null) {
                continue;
            }
            couponDetailMap.put(couponDetail.getCouponInfo().getCouponId(), couponDetail);
        }
        return couponDetailMap;
    }

    /**
     * Example: 'D1#oddment' and a bare 'oddment' both match, while 'D1#autoOddment' matches only
     * isAutoOddmentDiscount.
     */
    public static boolean isOddmentDiscount(String discountNo) {
        if (CalculateStringUtil.safeEquals(splitStringAndGetLast(discountNo), ODDMENT_NAME)) {
            return true;
        }
        return false;
    }

    public static boolean isAutoOddmentDiscount(String discountNo) {
        if (CalculateStringUtil.safeEquals(splitStringAndGetLast(discountNo), AUTO_ODDMENT_NAME)) {
            return true;
        }
        return false;
    }

    private static String  splitStringAndGetLast(String discountNo) {
        // discountNo must not be null. String.split drops trailing empty parts, so 'a#b#' yields
        // 'b', and a number made only of '#' gives an empty array and thus an empty string.
        String[] split = discountNo.split("#");
        if (split != null && split.length > 0) {
            return split[split.length - 1];
        }
        return "";
    }
}
