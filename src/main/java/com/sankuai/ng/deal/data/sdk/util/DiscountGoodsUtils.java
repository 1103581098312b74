/*
 * Converts between the deal SDK's order goods and the DiscountGoods used for discount calculation,
 * in both directions, and checks goods for member price discounts. Conversions are
 * Lightweight-Stream-API pipelines built from the small Function and Predicate classes in this
 * package, such as GoodsToDiscountGoodsMapper, UnionGoodsExpander, OrderGoodsLookup and
 * NonNullGoodsPredicate. Union goods are expanded to their child goods on the way to DiscountGoods
 * and folded back to the parent union goods on the way back.
 */
package com.sankuai.ng.deal.data.sdk.util;

import com.annimon.stream.Stream;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.EmptyUtils;
import com.sankuai.ng.consants.enums.campain.DiscountMode;
import com.sankuai.ng.deal.data.sdk.bean.campain.DiscountGoods;
import com.sankuai.ng.deal.data.sdk.bean.goods.GoodsUtils;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.bean.goods.UnionGoods;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderDiscount;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.member.detail.MemberPriceDiscountDetail;
import com.sankuai.sjst.rms.ls.order.bo.OrderServiceFee;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 转换工具
 */
public final class DiscountGoodsUtils {

    private DiscountGoodsUtils() {
    }

    /**
     * Convert deal goods to discount goods.
     *
     * @param dealGoodsList List<IGoods>
     * @return List<DiscountGoods>
     */
    public static List<DiscountGoods> toDiscountGoods(final List<IGoods> dealGoodsList) {
        if (CollectionUtils.isEmpty(dealGoodsList)) {
            return Collections.emptyList();
        }
        if (dealGoodsList.get(0) instanceof UnionGoods) {
            return unionGoodsToDiscountGoods(dealGoodsList);
        }
        return goodsToDiscountGoods(dealGoodsList);
    }

    /**
     * flatMap turns each union goods into the DiscountGoods of its child goods, so a union with
     * three children yields three entries.
     */
    private static List<DiscountGoods> unionGoodsToDiscountGoods(final List<IGoods> dealGoodsList) {
        return Stream.ofNullable(dealGoodsList)
                .flatMap(UnionGoodsExpander.getInstance())
                .toList();
    }

    /**
     * For a plain order, each DiscountGoods number is looked up in the order and null lookups are
     * dropped. For a union order, each number is looked up among the flattened child goods and the
     * parent union goods is collected instead, keyed by union UUID. Two discounted children of one
     * union therefore give that union once, and the result order follows the HashMap.
     */
    public static List<IGoods> mapDiscountGoodsToOrderGoods(final Order dealOrder,
            final List<DiscountGoods> discountGoods) {
        if (CollectionUtils.isEmpty(discountGoods)) {
            return Collections.emptyList();
        }
        if (!dealOrder.isUnionOrder()) {
            return Stream.ofNullable(discountGoods)
                    .map(OrderGoodsLookup.forOrder(dealOrder))
                    .filter(NonNullGoodsPredicate.getInstance())
                    .toList();
        }

        Map<String, IGoods> unionGoodsMap = dealOrder.getGoodsMap();
        Map<String, IGoods> flatUnionGoodsMap = GoodsUtils.flatUnionGoodsMap(unionGoodsMap);
        Map<String, IGoods> selectedUnionGoodsMap = new HashMap<>();
        for (DiscountGoods discountGood : discountGoods) {
            IGoods unionGoods = flatUnionGoodsMap.get(discountGood.getGoodsNo());
            // A child is kept only if its union UUID is a key of the order's top-level goods map.
            if (unionGoods != null && unionGoodsMap.containsKey(unionGoods.getUnionUuid())) {
                selectedUnionGoodsMap.put(unionGoods.getUnionUuid(), unionGoodsMap.get(unionGoods.getUnionUuid()));
            }
        }
        return new ArrayList<>(selectedUnionGoodsMap.values());
    }

    /**
     * Package-private so UnionGoodsExpander can convert child goods. Null goods map to null before
     * the DiscountGoodsPredicate filter runs.
     */
    static List<DiscountGoods> goodsToDiscountGoods(final List<IGoods> goods) {
        return Stream.ofNullable(goods)
                .map(GoodsToDiscountGoodsMapper.getInstance())
                .filter(DiscountGoodsPredicate.getInstance())
                .toList();
    }

    /**
     * Maps calculator goods details against order via OrderGoodsDetailMapper and keeps those
     * accepted by DiscountGoodsMatcher. A null list gives an empty list.
     */
    public static List<DiscountGoods> detailsToDiscountGoods(final Order order,
            final List<GoodsDetailBean> details) {
        return Stream.ofNullable(details)
                .map(OrderGoodsDetailMapper.of(order))
                .filter(DiscountGoodsMatcher.getInstance())
                .toList();
    }

    /**
     * Same pipeline for service fees, using ServiceFeeMapper and DiscountGoodsChecker.
     */
    public static List<DiscountGoods> serviceFeesToDiscountGoods(final List<OrderServiceFee> serviceFees) {
        return Stream.ofNullable(serviceFees)
                .map(ServiceFeeMapper.getInstance())
                .filter(DiscountGoodsChecker.getInstance())
                .toList();
    }

    /**
     * 判断菜品上是否有VIP优惠
     */
    public static boolean hasVipDiscountOnGoods(Order order, String goodsNo) {
        if (order == null) {
            return false;
        }
        List<OrderDiscount> discounts = order.getDiscounts();
        if (CollectionUtils.isEmpty(discounts)) {
            return false;
        }

        IGoods goods = order.getGoods(goodsNo);
        if (goods instanceof UnionGoods && !EmptyUtils.isEmptyObject(goods.getUnions()) && goods.getUnions().get(0) != null) {
            goodsNo = goods.getUnions().get(0).getUUID();
        }

        for (OrderDiscount orderDiscount : discounts) {
            // Discounts of other modes, and VIP discounts with another detail type, are skipped.
            if (orderDiscount.getDiscountMode() == DiscountMode.VIP) {
                MemberPriceDiscountDetail detail = null;
                if (orderDiscount.getDetail() instanceof MemberPriceDiscountDetail) {
                    detail = (MemberPriceDiscountDetail) orderDiscount.getDetail();
                }
                if (detail != null) {
                    GoodsDetailBean detailGoods = detail.getGoods();
                    if (detailGoods != null && EmptyUtils.isEqual(detailGoods.getGoodsNo(), goodsNo)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
