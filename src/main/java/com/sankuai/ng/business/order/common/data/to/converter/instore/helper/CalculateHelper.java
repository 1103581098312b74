/*
 * Links order-level discounts to the goods they apply to. For each discount it reads the detail's
 * list of goods UUIDs and finds each goods item in a nested goods tree, which includes unions,
 * side dishes and combo items. It then either returns a map from goods id to description text or
 * writes the title and discount number onto the goods themselves. Both public entry points share
 * the same private search: getGoods, getSideGoods and getComboGoods.
 */
package com.sankuai.ng.business.order.common.data.to.converter.instore.helper;

import com.sankuai.ng.business.order.common.data.to.instore.OrderInStoreDetail;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.consants.enums.campain.DiscountMode;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.bean.goods.UnionGoods;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderDiscount;
import com.sankuai.ng.deal.data.sdk.converter.order.DiscountTextFormatter;
import com.sankuai.ng.deal.data.sdk.util.OrderDiscountUtils;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.detail.CouponDetail;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class CalculateHelper {


    private CalculateHelper() {

    }

    /**
     * 返回商品集合中 是否使用优惠 对应的商品
     *
     * @param inStoreOrderDetail
     * @return key：商品id  value:优惠描述
     */
    public static Map<String, String> filterGoodsWithDiscounts(OrderInStoreDetail inStoreOrderDetail) {
        // Returns an immutable empty map when there are no goods or no discounts, so callers must
        // not add entries to the result.
        if (CollectionUtils.isEmpty(inStoreOrderDetail.getGoods()) || CollectionUtils.isEmpty(inStoreOrderDetail.getDiscounts())) {
            return Collections.emptyMap();
        }
        // Unlike mapGoodsWithDiscount, this path applies no supported-type or display-name check:
        // every discount that has a number and a goods list contributes.
        return filterGoodsWithDiscounts(inStoreOrderDetail.getGoods(), inStoreOrderDetail.getDiscounts());

    }

    /**
     * 为优惠备注对应的商品
     *
     * @param inStoreOrderDetail
     */
    public static void mapGoodsWithDiscount(OrderInStoreDetail inStoreOrderDetail) {
        if (CollectionUtils.isEmpty(inStoreOrderDetail.getGoods()) || CollectionUtils.isEmpty(inStoreOrderDetail.getDiscounts())) {
            return;
        }
        // Any exception thrown in the middle of the loop is logged and swallowed. Goods already
        // handled keep their new titles, and the rest stay unchanged.
        try {
            mapGoodsWithDiscount(inStoreOrderDetail.getGoods(), inStoreOrderDetail.getDiscounts());
        } catch (Exception e) {
            LogHelper.logError(e);
        }

    }

    /**
     * 为优惠备注对应的商品
     */
    public static void mapGoodsWithDiscount(List<IGoods> goods, List<OrderDiscount> orderDiscountList) {
        if (orderDiscountList == null) {
            return;
        }
        for (OrderDiscount discount : orderDiscountList) {
            // Discounts without a discount number are skipped in both passes, so they never label
            // any goods.
            if (StringUtils.isEmpty(discount.getDisCountNo())) {
                continue;
            }
            AbstractDiscountDetail discountDetailBO = discount.getDetail();
            if (discountDetailBO == null) {
                continue;
            }
            // DiscountMode.valueOf is evaluated even for coupons, before the coupon override
            // below.
            boolean isSupportedDiscountType = OrderDiscountUtils.isSupportedDiscountType(DiscountMode.valueOf(discountDetailBO.getDiscountMode()), discountDetailBO.getSubDiscountTypeOfMode());
            // For coupons, the general supported-type result is replaced by isDisplayName. A
            // coupon is labelled only when it is marked for display, whatever its mode.
            if (discountDetailBO instanceof CouponDetail) {
                isSupportedDiscountType = ((CouponDetail) discountDetailBO).isDisplayName();
            }
            if (discountDetailBO == null || CollectionUtils.isEmpty(discountDetailBO.getDiscountGoodsNoList()) || !isSupportedDiscountType) {
                continue;
            }
            // When several discounts name the same goods, the later discount in the list
            // overwrites the title and number written by the earlier one.
            for (String discountGoodsId : discountDetailBO.getDiscountGoodsNoList()) {
                IGoods currentGoods = getGoods(discountGoodsId, goods);
                if (currentGoods != null) {
                    currentGoods.setDiscountTitle(DiscountTextFormatter.describeForGoods(discountDetailBO, currentGoods));
                    currentGoods.setDiscountNo(discount.getDisCountNo());
                }
            }
        }

    }

    /**
     * Builds a goods-UUID to description map. A goods id named by discounts A and then B ends with
     * B's text, because HashMap.put replaces the earlier value.
     */
    private static Map<String, String> filterGoodsWithDiscounts(List<IGoods> goods, List<OrderDiscount> orderDiscountList) {
        Map<String, String> result = new HashMap<>();
        for (OrderDiscount discount : orderDiscountList) {
            if (StringUtils.isEmpty(discount.getDisCountNo())) {
                continue;
            }
            AbstractDiscountDetail discountDetailBO = discount.getDetail();
            if (discountDetailBO == null || CollectionUtils.isEmpty(discountDetailBO.getDiscountGoodsNoList())) {
                continue;
            }
            for (String discountGoodsId : discountDetailBO.getDiscountGoodsNoList()) {
                IGoods currentGoods = getGoods(discountGoodsId, goods);
                // Ids that match no goods in the tree are silently skipped and do not appear in
                // the result.
                if (currentGoods != null) {
                    String discountDesc = DiscountTextFormatter.describeForGoods(discountDetailBO, currentGoods);
                    result.put(discountGoodsId, discountDesc);
                }
            }
        }
        return result;
    }

    /**
     * Depth-first search that returns the first match, in this order for each top-level item: the
     * item itself, then each union (the union, its sides, its combo items), then the item's sides,
     * then its combo items. If a UUID occurs twice, the earlier position in this order wins.
     */
    private static IGoods getGoods(String id, List<IGoods> goodsList) {
        if (CollectionUtils.isEmpty(goodsList)) {
            return null;
        }
        for (IGoods goodsVO : goodsList) {
            if (StringUtils.contentEquals(goodsVO.getUUID(), id)) {
                return goodsVO;
            }
            // 搭菜的商品
            if (!CollectionUtils.isEmpty(goodsVO.getUnions())) {
                // 判断是否为搭菜的商品
                for (IGoods unionGoods : goodsVO.getUnions()) {
                    if (StringUtils.contentEquals(unionGoods.getUUID(), id)) {
                        return unionGoods;
                    }
                    if (!CollectionUtils.isEmpty(unionGoods.getSideGoodsList())) {
                        IGoods sideGoods = getSideGoods(id, unionGoods.getSideGoodsList());
                        if (sideGoods != null) {
                            return sideGoods;
                        }
                    }
                    if (unionGoods.isCombo()) {
                        IGoods comboGoods = getComboGoods(id, unionGoods.getComboGoodsList());
                        if (comboGoods != null) {
                            return comboGoods;
                        }
                    }
                }
            }
            // 加料商品
            if (!CollectionUtils.isEmpty(goodsVO.getSideGoodsList())) {
                IGoods sideGoods = getSideGoods(id, goodsVO.getSideGoodsList());
                if (sideGoods != null) {
                    return sideGoods;
                }
            }
            // 单品商品
            if (goodsVO.isCombo()) {
                IGoods comboGoods = getComboGoods(id, goodsVO.getComboGoodsList());
                if (comboGoods != null) {
                    return comboGoods;
                }
            }
        }

        // Returns null when nothing in the tree matches. Both callers treat null as "skip this
        // id".
        return null;
    }

    /**
     * Searches a side list one level deep: each side itself, then the unions of a side that is a
     * UnionGoods. Sides of those unions are not searched.
     */
    private static IGoods getSideGoods(String id, List<IGoods> sideGoodsList) {
        if (CollectionUtils.isEmpty(sideGoodsList)) {
            return null;
        }
        for (IGoods sideGoods : sideGoodsList) {
            if (StringUtils.contentEquals(sideGoods.getUUID(), id)) {
                return sideGoods;
            }
            // 加料搭菜
            if (sideGoods instanceof UnionGoods) {
                List<IGoods> unionGoodsList = ((UnionGoods) sideGoods).getUnions();
                if (!CollectionUtils.isEmpty(unionGoodsList)) {
                    for (IGoods currentGoods : unionGoodsList) {
                        if (StringUtils.contentEquals(currentGoods.getUUID(), id)) {
                            return currentGoods;
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * Searches combo items: each item, its sides, and, for a UnionGoods item, its unions, each
     * union's sides and the unions of those sides.
     */
    private static IGoods getComboGoods(String id, List<IGoods> comboGoodsList) {
        if (CollectionUtils.isEmpty(comboGoodsList)) {
            return null;
        }
        for (IGoods comboGoods : comboGoodsList) {
            // 单品商品
            if (StringUtils.contentEquals(comboGoods.getUUID(), id)) {
                return comboGoods;
            }

            // 单品加料
            List<IGoods> sideGoodsList = comboGoods.getSideGoodsList();
            if (!CollectionUtils.isEmpty(sideGoodsList)) {
                for (IGoods sideGoods : sideGoodsList) {
                    if (StringUtils.contentEquals(sideGoods.getUUID(), id)) {
                        return sideGoods;
                    }
                }
            }

            // 单品搭菜
            if (comboGoods instanceof UnionGoods) {
                List<IGoods> unionGoodsList = ((UnionGoods) comboGoods).getUnions();
                for (IGoods unionGoods : unionGoodsList) {
                    if (StringUtils.contentEquals(unionGoods.getUUID(), id)) {
                        return unionGoods;
                    }
                    // 单品搭菜 + 加料
                    List<IGoods> unionSideGoodsList = unionGoods.getSideGoodsList();
                    if (!CollectionUtils.isEmpty(unionSideGoodsList)) {
                        for (IGoods sideGoods : unionSideGoodsList) {
                            if (StringUtils.contentEquals(sideGoods.getUUID(), id)) {
                                return sideGoods;
                            }

                            // 搭菜 + 加料 + 搭菜
                            if (sideGoods instanceof UnionGoods) {
                                // This is the deepest level searched: the unions of a side that
                                // belongs to a union of a combo item.
                                List<IGoods> unionSideGoodsList2 = ((UnionGoods) sideGoods).getUnions();
                                if (!CollectionUtils.isEmpty(unionSideGoodsList2)) {
                                    for (IGoods currentGoods : unionSideGoodsList2) {
                                        if (StringUtils.contentEquals(currentGoods.getUUID(), id)) {
                                            return currentGoods;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return null;
    }
}
