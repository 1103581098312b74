/*
 * Static helpers for campaign goods. The id filter resolves each id to its SPU and SKU config
 * through DealDataService, wraps them in a GoodsCampaignItem and lets a GoodsStateChecker's
 * isVoidable decide, running in parallel on RxJava for large lists. The order helpers take a goods
 * out of an order and test whether active discounts or coupon pays involve a goods.
 */
package com.sankuai.ng.deal.common.sdk.campaign;

import com.annimon.stream.Stream;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.config.sdk.goods.Goods2;
import com.sankuai.ng.config.sdk.goods.GoodsSpu;
import com.sankuai.ng.deal.data.sdk.bean.goods.GoodsUtils;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.service.DealDataService;

import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class CampaignGoodsUtils {
    private CampaignGoodsUtils() {
    }

    /**
     * 按默认规则过滤商品
     *
     * @param goodsIds 商品ID
     * @return 可用商品ID
     */
    public static List<Long> filterAvailableGoodsIds(List<Long> goodsIds) {
        // A fresh CampaignGoodsFilter reads the current order's table areas and the present time
        // on each call.
        return filterAvailableGoodsIds(goodsIds, new CampaignGoodsFilter());
    }

    /**
     * 取出可用商品
     *
     * @param goodsIds 商品ID
     * @param rule     商品规则
     * @return 可用商品ID
     */
    public static List<Long> filterAvailableGoodsIds(List<Long> goodsIds, GoodsStateChecker rule) {
        List<Long> availableIds = new ArrayList<>();
        if (CollectionUtils.isEmpty(goodsIds)) {
            return availableIds;
        }
        if (rule == null) {
            rule = new CampaignGoodsFilter();
        }
        // At 100 ids or more, each id is tested on the computation scheduler, and blockingGet
        // holds the calling thread until the list is built; 99 ids or fewer are checked in a loop
        // on the calling thread.
        if (goodsIds.size() >= 100) {
            // 商品较多时并行过滤
            availableIds = Flowable.fromIterable(goodsIds)
                    .parallel().runOn(Schedulers.computation())
                    .filter(GoodsRulePredicate.create(rule))
                    .sequential()
                    .toList()
                    .blockingGet();
        } else {
            for (Long goodsId : goodsIds) {
                if (isGoodsAvailable(rule, goodsId)) {
                    availableIds.add(goodsId);
                }
            }
        }
        return availableIds;
    }

    /**
     * An id with neither SPU nor SKU config is rejected without consulting the rule.
     */
    static boolean isGoodsAvailable(GoodsStateChecker rule, Long goodsId) {
        GoodsSpu spu = DealDataService.getInstance().getSpu(goodsId);
        Goods2 sku = DealDataService.getInstance().getGoods(goodsId);
        if (spu == null && sku == null) {
            return false;
        }
        return rule.isVoidable(new GoodsCampaignItem(spu, sku));
    }

    /**
     * 从订单中取出商品，组合订单中的商品会先拆分出一份再取出。
     * 这个方法会修改原订单的商品列表。
     *
     * @param order     订单
     * @param goodsUuid 待取出的商品ID
     * @return 商品
     */
    public static IGoods takeGoods(Order order, String goodsUuid) {
        if (order == null || StringUtils.isEmpty(goodsUuid) || CollectionUtils.isEmpty(order.getGoodsMap())) {
            return null;
        }
        // A plain order searches only its top-level goods; an absent uuid returns null and leaves
        // the map unchanged.
        if (!order.isUnionOrder()) {//普通订单可直接删除
            return order.getGoodsMap().remove(goodsUuid);
        }
        if (order.getGoodsMap().containsKey(goodsUuid)) {
            return order.getGoodsMap().remove(goodsUuid);
        }
        // Here the uuid is nested in union goods: the flattened map finds it, and splitGoods is
        // called with the whole count of that goods before it is returned.
        Map<String, IGoods> unionGoods = GoodsUtils.flatUnionGoodsMap(order.getGoodsMap());
        IGoods goods = unionGoods.get(goodsUuid);
        if (goods != null) {
            order.splitGoods(goodsUuid, goods.getCount());//从组合商品拆分出一份
        }
        return goods;
    }

    /**
     * 是否存在不可合并的商品
     *
     * @param order 订单
     * @param goods 需要校验的商品
     * @return 订单已生效的优惠中是否有将此商品列为不可合并的
     */
    public static boolean hasUnmergeableDiscount(Order order, IGoods goods) {
        // A null order or goods answers true, as if the goods were unmergeable.
        if (order == null || goods == null) {
            return true;
        }
        if (CollectionUtils.isEmpty(order.getDiscounts())) {
            return false;
        }
        // Active discounts are mapped to their unmergeable goods uuids, and the search stops at
        // the first list that holds this goods' uuid.
        return Stream.ofNullable(order.getDiscounts())
                .filter(ActiveDiscountPredicate.getInstance())
                .map(UnableMergeGoodsMapper.getInstance())
                .anyMatch(GoodsUuidPredicate.create(goods));
    }

    /**
     * 检查商品是否参与券
     *
     * @param order order
     * @param goods goods
     * @return false表示商品不参与券
     */
    public static boolean hasCouponPay(Order order, IGoods goods) {
        // Null input again answers true; an order without pays answers false before the coupon-pay
        // lookup is made.
        if (order == null || goods == null) {
            return true;
        }
        if (CollectionUtils.isEmpty(order.getPays())) {
            return false;
        }
        return !CollectionUtils.isEmpty(order.getGoodsJoinCouponPay(goods.getUUID()));
    }
}
