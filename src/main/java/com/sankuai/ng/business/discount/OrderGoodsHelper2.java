/*
 * Picks the order goods that may take a manual discount of a given type and sums the most each can
 * be reduced by. getGoodsByUuids expands goods into their union members, keeps those in temp or
 * ordered status that have no coupon payment and pass canCustomize, then groups them by key and
 * re-fetches one goods per key from the order. canCustomize needs all three checks to pass: no
 * coupon payment, no discount already used for goods-level types, and manual discount allowed.
 * sumGoodsAmount converts each goods with one converter chosen by order kind and lets the order
 * calculator compute its maximum reduction on a temporary order.
 */
package com.sankuai.ng.business.discount;

import com.annimon.stream.Stream;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.consants.enums.campain.CustomType;
import com.sankuai.ng.deal.data.sdk.bean.campain.DiscountGoods;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.bean.goods.UnionGoods;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.bean.goods.GoodsUtils;
import com.sankuai.ng.deal.data.sdk.converter.ConverterFactory;
import com.sankuai.ng.deal.data.sdk.converter.base.BaseConverter;
import com.sankuai.ng.deal.data.sdk.converter.goods.UnionGoodsConverter;
import com.sankuai.ng.business.shoppingcart.sdk.helper.OrderDiscountHelper2;
import com.sankuai.sjst.rms.ls.order.bo.OrderBase;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;
import com.sankuai.sjst.rms.ls.order.common.GoodsStatusEnum;
import com.sankuai.sjst.rms.order.calculator.util.CalculateUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class OrderGoodsHelper2 {

    private OrderGoodsHelper2() {
    }

    /**
     * 判断商品是否可以自定义
     *
     * @param order 订单
     * @param type  要计算优惠的类型
     * @param goods 商品
     * @return 是否可以自定义优惠的标识
     */
    public static boolean canCustomize(Order order, CustomType type, IGoods goods) {
        // All three checks are evaluated before combining, and the goods qualifies only if every
        // one returns true.
        boolean hasNoCoupon = hasNoCouponPay(order, type, goods);
        boolean canApplyGoodsCustom = canApplyGoodsCustom(order, type, goods);
        boolean canManualDiscount = canManualDiscount(type, goods);
        return hasNoCoupon && canApplyGoodsCustom && canManualDiscount;
    }

    /**
     * 根据商品ID集合查询商品集合
     * 过滤已退、已参与券支付及不可优惠的商品，并按商品key去重
     *
     * @param order 订单
     * @param type  要计算优惠的类型
     * @param uuids 商品ID集合
     * @return 商品列表
     */
    protected static List<IGoods> getGoodsByUuids(Order order, CustomType type, final List<String> uuids) {
        if (order == null || CollectionUtils.isEmpty(order.getGoodsMap())) {
            return Collections.emptyList();
        }
        // The three goods-level types work only on the given uuids; every other type works on all
        // goods in the order's map and ignores uuids.
        boolean isGoodsType = type == CustomType.GOODS_CUSTOM || type == CustomType.GOODS_REDUCE
                || type == CustomType.GOODS_PRESENT;
        // 单品优惠只取指定的商品，其余取订单全部商品，都展开为组合内的商品
        List<IGoods> goodsList = isGoodsType
                ? Stream.ofNullable(uuids)
                        .map(GoodsLookupFunction.of(order))
                        .filter(OrderGoodsHelper2::isNotRetreat)
                        .<IGoods>flatMap(OrderGoodsHelper2::toUnionStream)
                        .toList()
                : Stream.ofNullable(new ArrayList<IGoods>(order.getGoodsMap().values()))
                        .<IGoods>flatMap(OrderGoodsHelper2::toAllUnionStream)
                        .toList();
        // Filters run in this order: status, coupon payment, then canCustomize, which repeats the
        // coupon check through hasNoCouponPay. Each group is replaced by order.getGoods(key), so
        // the result holds what the order stores under the key rather than the expanded member,
        // and keys the order cannot resolve are dropped.
        return Stream.ofNullable(goodsList)
                .filter(OrderGoodsHelper2::isTempOrOrderStatus)
                .filter((IGoods goods) -> isNotJoinCouponPay(order, goods))
                .filter((IGoods goods) -> canCustomize(order, type, goods))
                // 按商品key分组去重
                .groupBy((IGoods goods) -> getGoodsKey(order, goods))
                .map((Map.Entry<String, List<IGoods>> entry) -> getGoodsByEntry(order, entry))
                .filter(NonNullGoodsPredicate.getInstance())
                .toList();
    }

    /**
     * order must be non-null; the lookup is left entirely to Order.getGoods.
     */
    static IGoods findGoods(Order order, String uuid) {
        return order.getGoods(uuid);
    }

    static boolean isNotRetreat(IGoods goods) {
        return goods != null && !goods.isRetreat();
    }

    /**
     * A goods whose unions are null contributes nothing, because Stream.ofNullable gives an empty
     * stream for a null collection.
     */
    static Stream<? extends IGoods> toUnionStream(IGoods goods) {
        return Stream.ofNullable(goods.getUnions());
    }

    /**
     * Behaves the same as toUnionStream; it is used for the whole-order branch.
     */
    static Stream<? extends IGoods> toAllUnionStream(IGoods goods) {
        return Stream.ofNullable(goods.getUnions());
    }

    /**
     * Only TEMP and ORDER statuses pass, so goods in any other status are left out.
     */
    static boolean isTempOrOrderStatus(IGoods goods) {
        return goods.getStatus() == GoodsStatusEnum.TEMP || goods.getStatus() == GoodsStatusEnum.ORDER;
    }

    static boolean isNotJoinCouponPay(Order order, IGoods goods) {
        return CollectionUtils.isEmpty(order.getGoodsJoinCouponPay(goods.getUUID()));
    }

    /**
     * Union orders group by union uuid so members of one union collapse to one entry; other orders
     * group by the goods' own uuid.
     */
    static String getGoodsKey(Order order, IGoods goods) {
        return order.isUnionOrder() ? goods.getUnionUuid() : goods.getUUID();
    }

    /**
     * Only the key is used; the grouped goods in the entry value are ignored.
     */
    static IGoods getGoodsByEntry(Order order, Map.Entry<String, ?> entry) {
        return order.getGoods(entry.getKey());
    }

    /**
     * 累加各商品的最大可减免金额
     *
     * @param order 订单
     * @param goods 商品集合
     * @return 金额
     */
    @SuppressWarnings("unchecked")
    public static long sumGoodsAmount(Order order, List<IGoods> goods) {
        // A null or empty list, or a null order, sums to 0.
        if (CollectionUtils.isEmpty(goods) || order == null) {
            return 0L;
        }
        BaseConverter baseConverter;
        // The converter is chosen from the first goods only: a union order whose first item is a
        // UnionGoods uses the union converter with the sub-order ids, and every other case uses
        // the spec converter. The same converter is then used for all items.
        if (order.isUnionOrder() && goods.get(0) instanceof UnionGoods) {
            baseConverter = new UnionGoodsConverter(order.getSubOrderIds());
        } else {
            baseConverter = ConverterFactory.getGoodsSpecConverter();
        }

        // Each goods is converted and measured on its own, and the separate maximums are added
        // together.
        return Stream.ofNullable(goods)
                .mapToLong((IGoods item) -> calculateMaxReduceAmount(baseConverter, item))
                .sum();
    }

    @SuppressWarnings("unchecked")
    static long calculateMaxReduceAmount(BaseConverter baseConverter, IGoods goods) {
        // The converter's output is untyped, so it is cast to a raw List and passed on as
        // OrderGoods.
        return getMaxCustomerReduceAmount((List) baseConverter.to(
                GoodsUtils.goodsListToMap(Collections.singletonList(goods))));
    }

    static String getGoodsUuid(IGoods goods) {
        return goods.getUUID();
    }

    static String getGoodsName(IGoods goods) {
        return goods.getName();
    }

    static boolean isGoodsNotNull(IGoods goods) {
        return goods != null;
    }

    /**
     * 按skuId去重后用顿号拼接商品名称
     */
    public static String joinGoodsNames(List<DiscountGoods> goodList) {
        // A null or empty list gives an empty string, which also ensures the trailing-separator
        // trim below always has a character to remove.
        if (CollectionUtils.isEmpty(goodList)) {
            return "";
        }
        StringBuilder goodsNameBuilder = new StringBuilder();
        // Only the first goods seen for each skuId adds its name, and input order is kept.
        Set<Object> skuIds = new HashSet<>();
        for (DiscountGoods goodsSpec : goodList) {
            if (!skuIds.contains(goodsSpec.getSkuId())) {
                skuIds.add(goodsSpec.getSkuId());
                goodsNameBuilder.append(goodsSpec.getGoodsName());
                goodsNameBuilder.append("、");
            }
        }
        // Removes the trailing "、"; for names A (sku 1), B (sku 2), A (sku 1) the result is "A、B".
        return goodsNameBuilder.substring(0, goodsNameBuilder.length() - 1);
    }

    /**
     * 商品未参与券支付
     *
     * @param order 订单
     * @param type  要计算优惠的类型
     * @param goods 商品
     * @return 是否可以优惠的标识
     */
    protected static boolean hasNoCouponPay(Order order, CustomType type, IGoods goods) {
        // type is not used; the result depends only on whether the goods has any coupon-payment
        // entries in the order.
        return CollectionUtils.isEmpty(order.getGoodsJoinCouponPay(goods.getUUID()));
    }

    /**
     * 单品优惠时判断商品是否未使用过优惠
     *
     * @param order 订单
     * @param type  要计算优惠的类型
     * @param goods 商品
     * @return true可以使用优惠
     */
    protected static boolean canApplyGoodsCustom(Order order, CustomType type, IGoods goods) {
        // Order-level types always pass; the three goods-level types fail once the goods already
        // has a used discount.
        switch (type) {
            case GOODS_PRESENT:
            case GOODS_CUSTOM:
            case GOODS_REDUCE:
                // 商品已使用优惠时不可再优惠
                if (OrderDiscountHelper2.findUsedDiscount(order, goods) != null) {
                    return false;
                }
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * 判断商品是否可手动优惠的标识
     *
     * @param type  要计算优惠的类型
     * @param goods 商品
     * @return true可以使用手动优惠
     */
    protected static boolean canManualDiscount(CustomType type, IGoods goods) {
        // ORDER_REDUCE, ORDER_CUSTOM, GOODS_CUSTOM and GOODS_REDUCE defer to the goods' own
        // manual-discount flag; GOODS_PRESENT and every other type pass.
        switch (type) {
            case GOODS_PRESENT:
                break;
            case ORDER_REDUCE:
            case ORDER_CUSTOM:
            case GOODS_CUSTOM:
            case GOODS_REDUCE:
                return goods.manualTotalDiscountAble();
            default:
                break;

        }
        return true;
    }

    /**
     * 获取商品的最大减免金额
     *
     * @param orderGoods 商品集合
     * @return 最大减免金额
     */
    static long getMaxCustomerReduceAmount(List<OrderGoods> orderGoods) {
        // An empty or null list gives 0 without calling the calculator.
        if (CollectionUtils.isEmpty(orderGoods)) {
            return 0;
        }
        // The goods are wrapped in a new calculator order that has only its goods and a fresh
        // OrderBase set, so the result depends on these goods alone.
        com.sankuai.sjst.rms.ls.order.bo.Order order = new com.sankuai.sjst.rms.ls.order.bo.Order();
        order.setGoods(orderGoods);
        order.setBase(new OrderBase());
        return CalculateUtil.getMaxCustomerOrderReduceAmount(order);
    }


}
