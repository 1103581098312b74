/*
 * Answers per-goods discount questions against an Order: which discount or coupon payments a goods
 * carries, whether a goods and its sides and combo items pass the eligibility check, and whether a
 * temporary union goods is blocked by a custom discount. Every lookup is keyed through
 * getGoodsUuid. The package's small function and predicate classes supply the stream steps.
 */
package com.sankuai.ng.business.shoppingcart.sdk.helper;

import com.sankuai.ng.business.discount.common.bean.GoodsDiscountInfo;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.EmptyUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.commonutils.ToastUtils;
import com.sankuai.ng.consants.enums.campain.CampaignType;
import com.sankuai.ng.consants.enums.campain.CustomType;
import com.sankuai.ng.consants.enums.campain.DiscountMode;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.bean.goods.UnionGoods;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderDiscount;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.AbstractCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.CouponType;
import com.sankuai.sjst.rms.ls.order.bo.AbstractOrderPayDetail;
import com.sankuai.sjst.rms.ls.order.common.GoodsStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.GoodsTypeEnum;

import com.annimon.stream.Stream;
import com.annimon.stream.function.Predicate;

import io.reactivex.annotations.NonNull;
import io.reactivex.annotations.Nullable;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

@SuppressWarnings("CPD-START")
public final class OrderDiscountHelper2 {
    
    private OrderDiscountHelper2() {
    }

    /**
     * Returns null when either argument is null; otherwise the order's discount for the key from
     * getGoodsUuid, which may also be null.
     */
    @Nullable
    public static OrderDiscount findUsedDiscount(Order order, IGoods goods) {
        if (order != null && goods != null) {
            return order.getGoodsUsedDiscount(getGoodsUuid(order, goods));
        }
        return null;
    }

    /**
     * A null order gives an immutable empty list, which callers must not modify.
     */
    @NonNull
    public static List<AbstractOrderPayDetail> getCouponPayDetails(Order order, IGoods goods) {
        if (order == null) {
            return Collections.emptyList();
        }
        return order.getGoodsJoinCouponPay(getGoodsUuid(order, goods));
    }

    /**
     * Union orders key goods by the first entry of the union UUID list, so that list must be
     * non-empty there; other orders use the goods' own UUID.
     */
    @Nullable
    public static String getGoodsUuid(Order order, IGoods goods) {
        if (order == null || goods == null) {
            return null;
        }
        return order.isUnionOrder() ? goods.getUnionsUUidList().get(0) : goods.getUUID();
    }

    /**
     * Example: a dish that passes but has one failing side returns false; a combo returns true
     * only when every combo item passes this same method. Empty side or combo lists add no
     * conditions.
     */
    public static boolean isAllGoodsDiscounted(Order order, IGoods goods) {
        if (goods == null) {
            return false;
        }
        // An inner feeding item is judged on itself alone.
        if (goods.isInnerDish() && EmptyUtils.isEqual(goods.getType(), GoodsTypeEnum.FEEDING)) {
            return isGoodsDiscountEligible(order, goods);
        }
        if (!isGoodsDiscountEligible(order, goods)) {
            return false;
        }
        // Sides are checked one level deep, not recursively.
        if (!CollectionUtils.isEmpty(goods.getSideGoodsList())) { // 菜品是否优免完
            for (IGoods sideGoods : goods.getSideGoodsList()) {
                if (!isGoodsDiscountEligible(order, sideGoods)) {
                    return false;
                }
            }
        }
        // Combo items recurse, so their own sides and nested combos are covered.
        if (!CollectionUtils.isEmpty(goods.getComboGoodsList())) { // 套餐是否优免完
            for (IGoods comboGoods : goods.getComboGoodsList()) {
                if (!isAllGoodsDiscounted(order, comboGoods)) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Goods not flagged as discounted always qualify. For discounted goods, the branch is chosen
     * by the detail type first and by the coupon mode second.
     */
    public static boolean isGoodsDiscountEligible(Order order, IGoods goods) {
        if (goods == null) {
            return false;
        }
        if (!goods.isDiscount()) {
            return true;
        }

        OrderDiscount discount = findUsedDiscount(order, goods);
        if (discount != null) {
            // && binds tighter than ||. A weighed goods under GOODS_BUY_FREE gives true, an
            // unweighed one gives false, and GOODS_FULL_SPECIAL gives true for either.
            if (discount.getDetail() instanceof AbstractCampaignDetail) {
                // 计重商品可以按{@link DiscountMode.CAMPAIGN}优免
                return goods.isWeight() &&
                        isGoodsCampaignType(DiscountMode.CAMPAIGN, discount.getSubModeValue())
                        || isGoodsPriceCampaignType(DiscountMode.CAMPAIGN, discount.getSubModeValue());
            } else if (discount.getDiscountMode() == DiscountMode.COUPON) {
                // Only a goods-type coupon disqualifies; coupon payments are not consulted here.
                return discount.getSubModeValue() != CouponType.GOODS.getValue();
            }
        }

        // Also reached for a discount that is neither a campaign detail nor a coupon.
        return CollectionUtils.isEmpty(getCouponPayDetails(order, goods));
    }

    /**
     * Both callers pass CAMPAIGN, so the mode guard always holds for them.
     */
    private static boolean isGoodsCampaignType(DiscountMode discountMode, int subMode) {
        if (discountMode == DiscountMode.CAMPAIGN) {
            return switch (CampaignType.valueOf(subMode)) {
                case GOODS_BUY_FREE, GOODS_DISCOUNT, ORDER_FULL_GOODS_REDUCE, GOODS_SPECIAL_PRICE -> true;
                default -> false;
            };
        }
        return false;
    }

    private static boolean isGoodsPriceCampaignType(DiscountMode discountMode, int subMode) {
        if (discountMode == DiscountMode.CAMPAIGN) {
            return switch (CampaignType.valueOf(subMode)) {
                case GOODS_DISCOUNT, GOODS_SPECIAL_PRICE, GOODS_FULL_SPECIAL -> true;
                default -> false;
            };
        }
        return false;
    }

    /**
     * Returns whether the caller may proceed. A null goods gives false with no hint. A temporary
     * UnionGoods whose members carry a known non-coupon custom discount gives false, after a hint
     * when goodsName is non-empty. All other goods give true.
     */
    public static boolean checkCustomDiscountCancel(Order order, IGoods goods, String goodsName) {
        if (goods == null) {
            return false;
        }
        if (goods instanceof UnionGoods && goods.getStatus() == GoodsStatusEnum.TEMP) {
            UnionGoods unionsGoods = (UnionGoods) goods;
            CustomType customType = findCustomType(order, unionsGoods);
            if (customType != null) {
                if (!StringUtils.isEmpty(goodsName)) {
                    showCancelHint(customType, goodsName);
                }
                return false;
            }
        }
        return true;
    }

    /**
     * A null union list streams as empty, giving null. Members with no used discount and coupon
     * discounts are dropped before conversion, and UNKNOWN results are skipped.
     */
    private static CustomType findCustomType(Order order, UnionGoods unionsGoods) {
        return Stream.ofNullable(unionsGoods.getUnions())
            .map(GoodsUuidFunction2.create(order))
            .filter(Predicate.Util.<OrderDiscount>notNull())
            .filter(new Predicate<OrderDiscount>() {
                @Override
                public boolean test(OrderDiscount discount) {
                    return discount.getDiscountMode() != DiscountMode.COUPON;
                }
            })
            .map(OrderDiscountToCustomType.getInstance())
            .filter(KnownCustomTypePredicate.getInstance())
            .distinct()
            .findFirst()
            .orElse(null);
    }

    /**
     * Only these three types produce a toast, labelled as a gift dish or a discount; other known
     * types block silently.
     */
    private static void showCancelHint(CustomType customType, String goodsName) {
        if (customType == CustomType.GOODS_PRESENT) {
            ToastUtils.show(String.format(Locale.getDefault(), "请取消%1$s后%2$s", "赠菜", goodsName));
        }
        if (customType == CustomType.GOODS_CUSTOM || customType == CustomType.GOODS_REDUCE) {
            ToastUtils.show(String.format(Locale.getDefault(), "请取消%1$s后%2$s", "折扣", goodsName));
        }
    }

    /**
     * 获得含有非条件优惠且描述不为空的商品uuid集合
     * @param discountMap 折扣信息
     * @return 商品uuid集合
     */
    public static Set<String> getDiscountedGoodsUuids(Map<String, List<GoodsDiscountInfo>> discountMap) {
        Set<String> uuids = new HashSet<>();
        if (!CollectionUtils.isEmpty(discountMap)) {
            for (Map.Entry<String, List<GoodsDiscountInfo>> entry : discountMap.entrySet()) {
                String goodsUuid = entry.getKey();
                List<GoodsDiscountInfo> infoList = entry.getValue();
                // A null list streams as empty. Example: a key with one unconditional, described
                // info is kept, while a key whose infos all lack descriptions is not.
                List<GoodsDiscountInfo> newList = Stream.ofNullable(infoList)
                        .filter(DiscountInfoPredicate.getInstance())
                        .toList();
                if (!CollectionUtils.isEmpty(newList)) {
                    uuids.add(goodsUuid);
                }
            }
        }
        return uuids;
    }

}
