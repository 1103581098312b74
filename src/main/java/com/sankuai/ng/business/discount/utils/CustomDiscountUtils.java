/*
 * Picks an order's custom-mode discounts and turns them into reduce infos for the permission
 * checks. getCustomDiscounts filters the order's discounts with CustomModeFilter and then
 * GoodsCustomFilter. buildReduceInfos keys both the order's discounts and a given custom list by
 * discount number, both filtered to the request's mode and sub-mode. When the custom list holds
 * numbers the order lacks and the request has goods counts, each resolved goods gets one
 * CustomReduceInfo from calculateCustomReduceInfo via CustomReduceInfoMapper. The helper
 * predicates and functions in this package are the stream steps of that pipeline.
 */
package com.sankuai.ng.business.discount.utils;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.annimon.stream.function.Function;
import com.sankuai.ng.business.discount.common.bean.CustomDiscountParam;
import com.sankuai.ng.business.discount.common.bean.CustomReduceInfo;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.consants.enums.campain.CustomType;
import com.sankuai.ng.deal.campaign.bean.CustomDiscountReq;
import com.sankuai.ng.deal.data.sdk.bean.campain.CustomParserFactory;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderDiscount;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class CustomDiscountUtils {

    private CustomDiscountUtils() {
    }

    /**
     * Reads the reduced amount over the goods' whole union UUID list and the rate for only the
     * first UUID, both from CustomParserFactory. A null goods gives an order-level info with a
     * null UUID. A non-null goods must have at least one union UUID, since get(0) is called on its
     * list.
     */
    public static CustomReduceInfo calculateCustomReduceInfo(List<OrderDiscount> discounts, CustomType type, IGoods goods) {
        long reduceAmount = CustomParserFactory.getCustomReduceAmount(discounts, type, goods == null ? null : goods.getUnionsUUidList());
        int rate = CustomParserFactory.getCustomDiscountRate(discounts, type, goods == null ? null : goods.getUnionsUUidList().get(0));
        return new CustomReduceInfo(goods != null ? goods.getUUID() : null, reduceAmount, rate);
    }

    /**
     * param and its order must be non-null; an order with no discounts returns an immutable empty
     * list. The sub-mode test runs before the goods-overlap test.
     */
    public static List<OrderDiscount> getCustomDiscounts(CustomDiscountParam param) {
        Order order = param.getOrder();
        if (CollectionUtils.isEmpty(order.getDiscounts())) {
            return Collections.emptyList();
        }
        return Stream.ofNullable(order.getDiscounts())
                .filter(CustomModeFilter.of(param))
                .filter(GoodsCustomFilter.of(param))
                .toList();
    }

    public static List<CustomReduceInfo> buildReduceInfos(Order order, CustomDiscountReq req, List<OrderDiscount> customDiscounts) {
        // Discounts already on the order for the request's mode and sub-mode, keyed by
        // getDisCountNo with the discount itself as the value.
        Map<String, OrderDiscount> reqDiscountMap = (Map<String, OrderDiscount>) Stream.ofNullable(order.getDiscounts())
                .filter(ReqDiscountModeFilter.of(req))
                .collect(Collectors.toMap(new Function<OrderDiscount, String>() {
                    @Override
                    public String apply(OrderDiscount orderDiscount) {
                        return orderDiscount.getDisCountNo();
                    }
                }, new Function<OrderDiscount, OrderDiscount>() {
                    @Override
                    public OrderDiscount apply(OrderDiscount orderDiscount) {
                        return orderDiscount;
                    }
                }));
        // The same keying applied to the passed custom discounts, so the two key sets below
        // compare numbers of the same mode.
        Map<String, OrderDiscount> customDiscountMap = (Map<String, OrderDiscount>) Stream.ofNullable(customDiscounts)
                .filter(ReqDiscountMatchFilter.of(req))
                .collect(Collectors.toMap(new Function<OrderDiscount, String>() {
                    @Override
                    public String apply(OrderDiscount orderDiscount) {
                        return orderDiscount.getDisCountNo();
                    }
                }, new Function<OrderDiscount, OrderDiscount>() {
                    @Override
                    public OrderDiscount apply(OrderDiscount orderDiscount) {
                        return orderDiscount;
                    }
                }));

        // Keeps only numbers in the custom list that the order does not yet hold: custom keys {A,
        // B, C} against order keys {B} leave [A, C].
        List<String> diffKeys = new ArrayList<>(customDiscountMap.keySet());
        diffKeys.removeAll(new ArrayList<>(reqDiscountMap.keySet()));

        // Nothing new to apply, or no goods counts in the request, gives an empty list and so no
        // ranges for the permission request.
        if(CollectionUtils.isEmpty(diffKeys) || CollectionUtils.isEmpty(req.getGoodsCountList())) {
            return Collections.emptyList();
        } else if (req.getGoodsCountList().size() >= 1) {
            // For one or more goods count entries, each entry is treated as a list of
            // DiscountGoods. The entries are resolved to order goods, null goods are screened out,
            // and one reduce info is built per goods UUID.
            return Stream.ofNullable(req.getGoodsCountList())
                    .flatMap(ListToStreamMapper.getInstance())
                    .map(GoodsResolver.of(order))
                    .filter(NonNullGoodsFilter.getInstance())
                    .distinctBy(GoodsUuidExtractor.getInstance())
                    .map(CustomReduceInfoMapper.of(customDiscounts, req))
                    .toList();
        } else {
            // Otherwise the amounts of the new discounts are combined into one
            // order-level info with rate 100. For example, keys A and B holding 300 and 200 give
            // 500.
            long amount = Stream.ofNullable(diffKeys)
                    .mapToLong(DiscountAmountMapper.of(customDiscountMap))
                    .sum();
            return Collections.singletonList(new CustomReduceInfo(null, amount, 100));
        }
    }


}
