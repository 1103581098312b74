/*
 * Static list helpers for order goods. They group goods, pick the first discount goods according
 * to a price rule, and filter goods or detail beans by goods-number sets, by a side flag or by a
 * non-positive unit price. Every filter keeps the input order and, apart from filterOffGoodsList
 * with an empty exclusion set, returns a new list.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.util;

import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv3.result.match.DiscountPlan;
import com.sankuai.sjst.rms.promotioncenter.constant.campaign.CalRule;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

public class GoodsUtilsV2 {

    /**
     *  将商品列表安SkuID分组
     *
     */
    public static List<List<GoodsInfo>> groupGoodsListBySkuId(List<GoodsInfo> goodsInfoList) {
        // 过滤空的商品列表
        if (CollectionUtils.isEmpty(goodsInfoList)) {
            return Lists.newArrayList();
        }

        // 过滤空的商品列表
        if (CollectionUtils.isEmpty(goodsInfoList)) {
            return Lists.newArrayList();
        }

        // Each inner list is one value of the map built by GoodsUtil.mapBySkuIdOrComboId, so group
        // order follows that map's iteration order. Null or empty input gives a new empty list.
        return Lists.newArrayList(GoodsUtil.mapBySkuIdOrComboId(goodsInfoList).values());
    }

    /***
     * 获取商品详情Bean列表中第一个商品详情的对应的商品信息
     * @param orderInfo
     * @param plan
     * @return
     */
    public static GoodsInfo getFirstGoodsInfoByGoodsDetailBeanList(OrderInfo orderInfo, DiscountPlan plan, CalRule calRule) {

        // Picks one goods row from the plan's discount goods. The matching order goods are
        // collected in order-list order, reordered by base price when the rule asks for the most
        // expensive or the cheapest, and the first one is returned.
        List<GoodsDetailBean> discountGoodsDetailBeanList = plan.getDiscountGoodsList();
        if (CollectionUtils.isEmpty(discountGoodsDetailBeanList) || CollectionUtils.isEmpty(orderInfo.getGoodsInfoList())) {
            return null;
        }
        List<GoodsInfo> goodsInfoList = Lists.newArrayList();
        // Only the goods numbers of the plan's beans matter here, so duplicates among the beans
        // collapse into one set entry.
        Set<String> discountGoodsNoSet = GoodsUtilV2.mapGoodsDetailBeanByGoodsNo(discountGoodsDetailBeanList).keySet();
        for (GoodsInfo goodsInfo : orderInfo.getGoodsInfoList()) {
            if (discountGoodsNoSet.contains(goodsInfo.getGoodsNo())) {
                goodsInfoList.add(goodsInfo);
            }
        }
        // Example with base prices 30, 50 and 20: DISCOUNT_MOST_EXPENSIVE_GOODS returns the 50 row
        // and DISCOUNT_CHEAPEST_GOODS returns the 20 row. Any other rule leaves the order, so the
        // 30 row is returned. Collections.sort is stable, so rows with equal prices keep their
        // order-list order.
        if (calRule == CalRule.DISCOUNT_MOST_EXPENSIVE_GOODS) {
            Collections.sort(goodsInfoList, new Comparator<GoodsInfo>() {
                // o1 和 o2 是两个待比较的对象
                @Override
                public int compare(GoodsInfo o1, GoodsInfo o2) {
                    int result = Long.compare(o2.getGoodsBasePrice(), o1.getGoodsBasePrice()); // 按照基础价格从大到小排序
                    return result;
                }
            });
        } else if (calRule == CalRule.DISCOUNT_CHEAPEST_GOODS) {
            Collections.sort(goodsInfoList, new Comparator<GoodsInfo>() {
                // o1 和 o2 是两个待比较的对象
                @Override
                public int compare(GoodsInfo o1, GoodsInfo o2) {
                    int result = Long.compare(o1.getGoodsBasePrice(), o2.getGoodsBasePrice()); // 按照基础价格从小到大排序
                    return result;
                }
            });
        }
        // It may be that no order goods matches a plan goods number.
        if (goodsInfoList.isEmpty()) {
            return null;
        }
        return goodsInfoList.get(0);
    }

    /**
     * 获取不为配菜的商品列表
     *
     * @param goodsInfoList
     * @return
     */
    public final static List<GoodsInfo> filterOffSideGoodsList(List<GoodsInfo> goodsInfoList) {
        // Rows flagged as side are dropped. Null or empty input gives a new empty list.
        if (CollectionUtils.isEmpty(goodsInfoList)) {
            return Lists.newArrayList();
        }

        List<GoodsInfo> result = Lists.newArrayList();

        for (GoodsInfo goodsInfo : goodsInfoList) {
            if (goodsInfo.isSide()) {
                continue;
            }
            result.add(goodsInfo);
        }
        return result;
    }

    /**
     * 过滤指定的商品列表
     *
     * @param goodsInfoList
     * @param offGoodsNoList
     * @return
     */
    public final static List<GoodsInfo> filterOffGoodsList(List<GoodsInfo> goodsInfoList, Set<String> offGoodsNoList) {
        // An empty or null exclusion set returns the caller's own list object rather than a copy,
        // so changes to the result affect the input.
        if (CollectionUtils.isEmpty(offGoodsNoList)) {
            return goodsInfoList;
        }

        List<GoodsInfo> result = Lists.newArrayList();

        for (GoodsInfo goodsInfo : goodsInfoList) {
            if (offGoodsNoList.contains(goodsInfo.getGoodsNo())) {
                continue;
            }
            result.add(goodsInfo);
        }
        return result;

    }


    /***
     * 过滤无效的商品列表GoodsDetailBean
     * @param goodsDetailBeanList
     * @return
     */
    public final static List<GoodsDetailBean> filterValidGoodsDetainBeanList(List<GoodsDetailBean> goodsDetailBeanList, Set<String> goodsNoSet) {
        // Unlike filterOffGoodsList, an empty goods-number set means nothing is valid, so the
        // result is an empty list.
        if (CollectionUtils.isEmpty(goodsNoSet)) {
            return new ArrayList<>();
        }
        List<GoodsDetailBean> result = Lists.newArrayList();
        for (GoodsDetailBean goodsDetailBean : goodsDetailBeanList) {
            if (goodsNoSet.contains(goodsDetailBean.getGoodsNo())) {
                result.add(goodsDetailBean);
            }
        }
        return result;
    }

    /***
     * 过滤无效的商品列表GoodsInfo
     * @param goodsInfoList
     * @param goodsNoSet
     * @return
     */
    public final static List<GoodsInfo> filterValidGoodsInfoList(List<GoodsInfo> goodsInfoList, Set<String> goodsNoSet) {
        // Same rule as the bean filter: an empty set yields an empty list, otherwise rows are kept
        // in input order when their goods number is in the set.
        if (CollectionUtils.isEmpty(goodsNoSet)) {
            return new ArrayList<>();
        }
        List<GoodsInfo> result = Lists.newArrayList();
        for (GoodsInfo goodsInfo : goodsInfoList) {
            if (goodsNoSet.contains(goodsInfo.getGoodsNo())) {
                result.add(goodsInfo);
            }
        }
        return result;
    }

    /***
     * 导出单价无效(单价不大于0)的商品编号
     * @param GoodsInfoList
     * @return
     */
    public final static Set<String> exportUnitPriceInvalidGoodsNo(List<GoodsInfo> GoodsInfoList) {
        if (CollectionUtils.isEmpty(GoodsInfoList)) {
            return Sets.newHashSet();
        }
        Set<String> goodsNoDescendSet = Sets.newHashSet();
        for (GoodsInfo goodsInfo : GoodsInfoList) {
            // Only prices strictly above 0 pass; a unit price of 0 or below puts the goods number
            // in the result, and repeated numbers appear once.
            if (goodsInfo.getUnitPrice() > 0) {
                continue;
            }
            goodsNoDescendSet.add(goodsInfo.getGoodsNo());

        }
        return goodsNoDescendSet;
    }

}
