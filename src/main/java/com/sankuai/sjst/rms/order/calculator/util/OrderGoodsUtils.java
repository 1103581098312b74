/*
 * Static helpers that classify order goods lines, then group, total, sort, filter and split them
 * for discount and refund calculation. A line is a root when its own number equals its parentNo;
 * children point parentNo at another line, and findRootGoods, convertToRootGoodsMap and
 * mapGoodsGroupByRootNo walk or classify these links to gather a root with everything under it.
 * Splitting starts in splitOneGoods and splitOneWeightGoods, which copy a line under a new number
 * built from the first 16 characters of the old number plus a fresh 16-character suffix.
 * Higher-level entry points such as campaignGoodsSplit, weightGoodsSplit,
 * splitGoodsByCountAndWeight and splitGoodsV4 append those copies to the passed Order, regroup
 * unionGroup values and rewrite detail-bean numbers. Results from separate passes are combined
 * with mixGoodSplitResult, so many methods change the Order and the OrderGoods objects they
 * receive.
 */
package com.sankuai.sjst.rms.order.calculator.util;

import com.google.common.base.MoreObjects;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.sjst.rms.promotioncenter.discountshared.constant.MemberDiscountType;
import com.sankuai.rms.promotioncenter.calculatorv2.member.detail.MemberPriceDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.util.StringUtil;
import com.sankuai.sjst.local.server.utils.ObjectsUtil;
import com.sankuai.sjst.local.server.utils.StringUtils;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.bo.OrderBase;
import com.sankuai.sjst.rms.ls.order.bo.OrderDiscount;
import com.sankuai.sjst.rms.ls.order.bo.OrderDishPayCalcGoodsTree;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoodsAttr;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoodsAttrValue;
import com.sankuai.sjst.rms.ls.order.common.GoodsAttrTypeEnum;
import com.sankuai.sjst.rms.ls.order.common.GoodsChangePriceEnum;
import com.sankuai.sjst.rms.ls.order.common.GoodsStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.GoodsTypeEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderUnionTypeEnum;
import com.sankuai.sjst.rms.ls.order.util.ExtraUtils;
import com.sankuai.sjst.rms.order.calculator.CalculateManager;
import com.sankuai.sjst.rms.order.calculator.bo.DishWeightUnionGroup;
import com.sankuai.sjst.rms.order.calculator.bo.SameFeedingOrBoxCompare;
import com.sankuai.sjst.rms.order.calculator.bo.partrefund.GoodsRefundOperateParam;
import com.sankuai.sjst.rms.order.calculator.calculate.InitCalculator;
import com.sankuai.sjst.rms.order.calculator.calculate.OrderCalculateParam;
import com.sankuai.sjst.rms.order.calculator.campaign.OrderGoodsHelper;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.FeedingSplitResult;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.GoodsOperateParam;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.GoodsSplitResult;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.GoodsSplitResultAndNewDiscount;
import com.sankuai.sjst.rms.order.calculator.campaign.v2.DiscountTransformUtils;
import com.sankuai.sjst.rms.order.calculator.campaign.v2.DiscountUpdateUtils;
import com.sankuai.sjst.rms.order.calculator.common.CalculateGoodsTypeEnum;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * 订单菜品工具类
 */
public class OrderGoodsUtils {

    /**
     * 虚拟菜品集合.
     */
    public static final List<Integer> SUPPORT_VIRTUAL_GOODS_TYPE = Lists.newArrayList(CalculateGoodsTypeEnum.VIRTUAL_BENEFIT_CARD.getType(), CalculateGoodsTypeEnum.VIRTUAL_PACKAGE_COUPON.getType());

    /**
     * True only when the line's status equals the CANCEL status code.
     */
    public static boolean isCancel(OrderGoods goods) {
        return GoodsStatusEnum.CANCEL.getType().intValue() == goods.getStatus();
    }

    /**
     * 普通单品：非套餐、普通类型的根菜品
     *
     * @param goods
     * @return
     */
    public static boolean isNormalGoods(OrderGoods goods) {
        // A plain single dish: not part of a combo, NORMAL type, and a root (its number equals its
        // parentNo).
        return !goods.isIsCombo()
                && GoodsTypeEnum.NORMAL.getType().intValue() == goods.getType()
                && goods.getNo().equals(goods.getParentNo());
    }

    /**
     * 是否为每一个子单的根节点   (主根节点 字单的抬头）
     */
    public static boolean isRootGoods(OrderGoods goods) {
        return goods.getNo().equals(goods.getParentNo());
    }

    /**
     * Feeding attached under another line outside any combo; isFeedingOnGoods also accepts feeding
     * inside a combo.
     */
    public static boolean isNormalFeedingGoods(OrderGoods goods) {
        return !goods.isIsCombo()
                && GoodsTypeEnum.FEEDING.getType().intValue() == goods.getType()
                && !goods.getNo().equals(goods.getParentNo());
    }

    /**
     * Any FEEDING line that hangs under a parent, whether or not it belongs to a combo.
     */
    public static boolean isFeedingOnGoods(OrderGoods goods) {
        return GoodsTypeEnum.FEEDING.getType().intValue() == goods.getType()
                && !goods.getNo().equals(goods.getParentNo());
    }

    /**
     * A NORMAL dish inside a combo that is not the combo's root line.
     */
    public static boolean isComboChildNormalGoods(OrderGoods goods) {
        return goods.isIsCombo()
                && !goods.getNo().equals(goods.getParentNo())
                && GoodsTypeEnum.NORMAL.getType().intValue() == goods.getType();
    }

    /**
     * Feeding that belongs to a combo and is not a root; mapGoodsGroupByRootNo treats its parent
     * as a combo child and climbs two levels to reach the combo root.
     */
    public static boolean isComboChildFeedingGoods(OrderGoods goods) {
        return goods.isIsCombo()
                && !goods.getNo().equals(goods.getParentNo())
                && GoodsTypeEnum.FEEDING.getType().intValue() == goods.getType();
    }

    /**
     * Builds one detail bean per line, in input order; an empty or null input gives an immutable
     * empty list.
     */
    public static List<GoodsDetailBean> convertGoods2Detail(List<OrderGoods> orderGoods) {
        if (CollectionUtils.isEmpty(orderGoods)) {
            return Collections.emptyList();
        }

        List<GoodsDetailBean> goodsDetailBeanList = new ArrayList<>(orderGoods.size());
        for (OrderGoods orderGood : orderGoods) {

            // Weighed lines carry their weight as the bean's weight; other lines use
            // BigDecimal.ONE in that slot. new BigDecimal(double) keeps the exact binary value of
            // the double, unlike the String-based conversion used in splitWeightGoods.
            if (orderGood.isIsWeight()) {
                goodsDetailBeanList.add(new GoodsDetailBean(orderGood.getNo(), orderGood.getCount(), Boolean.TRUE, new BigDecimal(orderGood.getWeight()), isFeedingOrBoxGoods(orderGood)));
            } else {
                goodsDetailBeanList.add(new GoodsDetailBean(orderGood.getNo(), orderGood.getCount(), Boolean.FALSE, BigDecimal.ONE, isFeedingOrBoxGoods(orderGood)));
            }
        }
        return goodsDetailBeanList;
    }

    /**
     * Maps the id of every value in attrs whose type code is 1 to the parentNo of the line that
     * owns it. Every line must have a non-null attrs list, and when two lines share a value id the
     * later line's parentNo wins.
     */
    public static Map<Long, String> buildAttrParentGoodsMap(List<OrderGoods> goodsList) {
        Map<Long, String> attrParentGoodsMap = new HashMap<>();
        if (CollectionUtils.isEmpty(goodsList)) {
            return attrParentGoodsMap;
        }
        for (OrderGoods goods : goodsList) {
            for (OrderGoodsAttr attr : goods.getAttrs()) {
                if (attr.getType() != 1) {
                    continue;
                }
                for (OrderGoodsAttrValue attrValue : attr.getValues()) {
                    attrParentGoodsMap.put(attrValue.getId(), goods.getParentNo());
                }
            }
        }
        return attrParentGoodsMap;
    }

    /**
     * 返回 (子单号,父单号) 组成的map.
     *
     * @param goodsList
     * @return
     */
    public static Map<String, String> getComboGoodsMap(List<OrderGoods> goodsList) {
        // Only combo children are recorded, as child number to parent number; combo roots and
        // non-combo lines are skipped.
        if (CollectionUtils.isEmpty(goodsList)) {
            return new HashMap<>();
        }

        Map<String, String> comboGoodsMap = new HashMap<>();
        for (OrderGoods goods : goodsList) {
            if (!goods.isIsCombo()) {
                continue;
            }
            if (goods.getNo().equals(goods.getParentNo())) {
                continue;
            }
            comboGoodsMap.put(goods.getNo(), goods.getParentNo());
        }

        return comboGoodsMap;
    }

    /**
     * 获取菜品编号列表
     *
     * @param orderGoodsList
     * @return
     */
    public static List<String> listGoodsNoOfOrderGoodsList(List<OrderGoods> orderGoodsList) {
        // Returns an immutable empty list for null or empty input and a new modifiable list
        // otherwise, so callers must not add to the result without checking.
        if (CollectionUtils.isEmpty(orderGoodsList)) {
            return Collections.emptyList();
        }

        List<String> list = Lists.newArrayList();
        for (OrderGoods orderGoods : orderGoodsList) {
            list.add(orderGoods.getNo());
        }
        return list;
    }


    /**
     * 获取菜品明细的编号列表
     *
     * @param goodsBeanList
     * @return
     */
    public static List<String> listGoodsNoOfGoodsBeanList(List<GoodsDetailBean> goodsBeanList) {
        if (CollectionUtils.isEmpty(goodsBeanList)) {
            return Collections.emptyList();
        }

        List<String> list = Lists.newArrayList();
        for (GoodsDetailBean orderGoods : goodsBeanList) {
            list.add(orderGoods.getGoodsNo());
        }
        return list;
    }

    /**
     * 按创建时间顺序筛选可优惠的菜品明细
     *
     * @param availableGoods
     * @param goodsCount
     * @param specifyGoodsBeanList
     * @param supportWeight
     * @param skuDiscountCount
     * @return
     */
    public static List<GoodsDetailBean> getNewFreeGoodsBeanList(Order availableGoods, int goodsCount, List<GoodsDetailBean> specifyGoodsBeanList, boolean supportWeight, Map<Long, Integer> skuDiscountCount) {
        // Greedy pick of free-item beans: sort the given beans by their line's creation time, then
        // take them in that order while the running count stays within goodsCount, and, when
        // supportWeight is set, while the bean's SKU still has quota left.
        final List<String> goodsNoList = OrderGoodsUtils.listGoodsNoOfOrderGoodsList(availableGoods.getGoods());
        final Map<String, OrderGoods> orderGoodsMap = OrderGoodsUtils.mapGoodsByNo(availableGoods.getGoods());
        // Sorts the caller's list in place. Beans whose number has no order line compare as
        // larger, so they end up after every bean that has one.
        Collections.sort(specifyGoodsBeanList, new Comparator<GoodsDetailBean>() {
            @Override
            public int compare(GoodsDetailBean o1, GoodsDetailBean o2) {
                OrderGoods goods1 = orderGoodsMap.get(o1.getGoodsNo());
                OrderGoods goods2 = orderGoodsMap.get(o2.getGoodsNo());

                if (goods1 == null && goods2 == null) {
                    return 0;
                }
                if (goods1 == null) {
                    return 1;
                }
                if (goods2 == null) {
                    return -1;
                }

                return Long.compare(goods1.getCreatedTime(), goods2.getCreatedTime());
            }
        });
        final List<GoodsDetailBean> freeGoodsBeanList = Lists.newArrayList();
        int totalCount = 0;
        // Works on a copy so deducting quota here leaves the caller's SKU map unchanged.
        final Map<Long, Integer> tempSkuDiscountCount = copyDiscountCountMap(skuDiscountCount);
        for (GoodsDetailBean goodsBean : specifyGoodsBeanList) {
            // The linear contains check skips beans whose number is not on any order line.
            if (!goodsNoList.contains(goodsBean.getGoodsNo())) {
                // 先判断是否在订单中存在
                continue;
            }
            // 先判断数量限制
            if (goodsBean.getDiscountCount() + totalCount > goodsCount) {
                // Stops at the first bean that would exceed goodsCount instead of skipping it.
                // Example: goodsCount 3 and sorted bean counts 2, 2, 1 give only the first bean: 2
                // + 2 = 4 > 3 ends the loop, so the final 1 is never tried.
                break;
            }
            // 再判断约束    -- sku 的可优惠次数
            if (supportWeight) {
                // With supportWeight the per-SKU quota applies; a SKU absent from the quota map
                // has no quota, so its beans are skipped.
                if (!orderGoodsMap.containsKey(goodsBean.getGoodsNo())) {
                    continue;
                }
                long skuId = orderGoodsMap.get(goodsBean.getGoodsNo()).getSkuId();

                // A bean is skipped, not trimmed, when its count is above the SKU's remaining
                // quota. Example: quota 3 and beans 2 then 2 take the first and reduce the quota
                // to 1; the second bean (2 > 1) is skipped, and later beans of other SKUs are
                // still considered.
                if (!tempSkuDiscountCount.containsKey(skuId)
                        || tempSkuDiscountCount.get(skuId) < goodsBean.getDiscountCount()) {
                    // 无可用次数或超过限制
                    continue;
                }
                // 扣减
                Integer left = tempSkuDiscountCount.get(skuId) - goodsBean.getDiscountCount();
                tempSkuDiscountCount.put(skuId, left);
            }


            totalCount = totalCount + goodsBean.getDiscountCount();
            // The new bean holds only the number and the discount count; weight flags of the input
            // bean are not carried over.
            freeGoodsBeanList.add(new GoodsDetailBean(goodsBean.getGoodsNo(), goodsBean.getDiscountCount()));
        }
        return freeGoodsBeanList;
    }

    /**
     * Shallow copy of the SKU-to-count map; Integer values are immutable, so replacing them in the
     * copy does not touch the original. A null or empty input gives an empty modifiable map.
     */
    private static Map<Long, Integer> copyDiscountCountMap(Map<Long, Integer> skuDiscountCount) {
        Map<Long, Integer> result = Maps.newHashMap();
        if (CollectionUtils.isEmpty(skuDiscountCount)) {
            return result;
        }

        for (Map.Entry<Long, Integer> entry : skuDiscountCount.entrySet()) {
            result.put(entry.getKey(), entry.getValue());
        }

        return result;
    }

    /**
     * 剔除不在订单存在的goodsDetailBean
     *
     * @param freeGoodsBeanList 优惠goodsBean
     * @param goodsList         订单goods
     * @return
     */
    public static void removeNotExistGoods(List<GoodsDetailBean> freeGoodsBeanList, List<OrderGoods> goodsList) {
        // Drops beans whose number is not on any of the given lines, changing the caller's list;
        // nothing happens when either list is empty.
        if (CollectionUtils.isEmpty(freeGoodsBeanList) || CollectionUtils.isEmpty(goodsList)) {
            return;
        }

        // Beans to drop are collected first and removed after the loop, because removing from the
        // list inside the for-each would break the iteration.
        List<GoodsDetailBean> removeGoodsBeanList = Lists.newArrayList();
        Map<String, OrderGoods> orderGoodsMap = OrderGoodsUtils.mapGoodsByNo(goodsList);
        for (GoodsDetailBean goodsDetailBean : freeGoodsBeanList) {
            if (!orderGoodsMap.containsKey(goodsDetailBean.getGoodsNo())) {
                removeGoodsBeanList.add(goodsDetailBean);
            }
        }

        if (CollectionUtils.isNotEmpty(removeGoodsBeanList)) {
            freeGoodsBeanList.removeAll(removeGoodsBeanList);
        }

    }

    /**
     * 按指定菜品编号顺序，获取数量合计不超过 goodsCount 的菜品明细
     *
     * @param availableGoods
     * @param goodsCount
     * @param specifyGoodsRootNoList
     * @return
     */
    public static List<GoodsDetailBean> getNewFreeGoodsBeanListByGoodsNo(Order availableGoods, int goodsCount, List<String> specifyGoodsRootNoList) {
        // Walks the given root numbers in the caller's order and takes each line's whole count
        // while the running total stays within goodsCount. Example: goodsCount 4 and root counts
        // 1, 2, 3 give beans for the first two (total 3); adding 3 would reach 6, so the loop
        // stops there. Unknown numbers are skipped.
        Map<String, OrderGoods> orderGoodsMap = OrderGoodsUtils.mapGoodsByNo(availableGoods.getGoods());
        List<GoodsDetailBean> freeGoodsBeanList = Lists.newArrayList();
        int totalCount = 0;
        for (String rootNo : specifyGoodsRootNoList) {
            OrderGoods goods = orderGoodsMap.get(rootNo);
            if (goods == null) {
                continue;
            }
            if (!(goods.getCount() + totalCount <= goodsCount)) {
                break;
            }
            totalCount = totalCount + goods.getCount();
            freeGoodsBeanList.add(new GoodsDetailBean(rootNo, goods.getCount()));
        }
        return freeGoodsBeanList;
    }

    /**
     * 按根菜品编号获取其下的所有菜品
     *
     * @param availableGoods
     * @param specifyGoodsRootNoList
     * @return
     */
    public static List<OrderGoods> getNewReduceGoodsListByGoodsNo(Order availableGoods, List<String> specifyGoodsRootNoList) {
        // Expands each root number into every line grouped under it by mapGoodsGroupByRootNo, in
        // the caller's order; a repeated root number adds its group twice.
        Map<String, List<OrderGoods>> orderGoodsListMap = OrderGoodsUtils.mapGoodsGroupByRootNo(availableGoods.getGoods());
        List<OrderGoods> goodsList = Lists.newArrayList();
        for (String rootNo : specifyGoodsRootNoList) {
            List<OrderGoods> goods = orderGoodsListMap.get(rootNo);
            if (CollectionUtils.isEmpty(goods)) {
                continue;
            }
            goodsList.addAll(goods);
        }
        return goodsList;
    }

    /**
     * 根据菜品编号获取菜品
     *
     * @param availableGoods
     * @param specifyGoodsNoList
     * @return
     */
    public static List<OrderGoods> getGoodsListByGoodsNo(Order availableGoods, List<String> specifyGoodsNoList) {
        // Looks up each number on its own line without expanding children; unknown numbers are
        // skipped and repeated numbers give repeated lines.
        Map<String, OrderGoods> orderGoodsMap = OrderGoodsUtils.mapGoodsByNo(availableGoods.getGoods());

        List<OrderGoods> goodsList = Lists.newArrayList();
        for (String goodsNo : specifyGoodsNoList) {
            OrderGoods goods = orderGoodsMap.get(goodsNo);
            if (goods == null) {
                continue;
            }
            goodsList.add(goods);
        }
        return goodsList;
    }

    /**
     * Sum of count over all lines, children included; 0 for null or empty input.
     */
    public static int sumOrderGoodsCount(List<OrderGoods> orderGoodsList) {
        if (CollectionUtils.isEmpty(orderGoodsList)) {
            return 0;
        }

        int ans = 0;
        for (OrderGoods orderGoods : orderGoodsList) {
            ans = ans + orderGoods.getCount();
        }
        return ans;
    }

    /**
     * Sum of spuCount over all lines; 0 for null or empty input.
     */
    public static int sumOrderGoodsSpuCount(List<OrderGoods> orderGoodsList) {
        if (CollectionUtils.isEmpty(orderGoodsList)) {
            return 0;
        }

        int ans = 0;
        for (OrderGoods orderGoods : orderGoodsList) {
            ans = ans + orderGoods.getSpuCount();
        }
        return ans;
    }

    /**
     * Adds the weight of weighed lines only; lines without the weight flag contribute nothing.
     */
    public static double sumOrderGoodsWeight(List<OrderGoods> orderGoodsList) {
        if (CollectionUtils.isEmpty(orderGoodsList)) {
            return 0.0;
        }

        double ans = 0.0;
        for (OrderGoods orderGoods : orderGoodsList) {
            if (!orderGoods.isIsWeight()) {
                continue;
            }
            ans = ans + orderGoods.getWeight();
        }
        return ans;
    }

    /**
     * Same total as sumOrderGoodsCount but returned as a double.
     */
    public static double sumOrderGoodsDiscountCount(List<OrderGoods> orderGoodsList) {
        if (CollectionUtils.isEmpty(orderGoodsList)) {
            return 0.0;
        }

        double ans = 0.0;
        for (OrderGoods orderGoods : orderGoodsList) {
            ans += orderGoods.getCount();
        }
        return ans;
    }

    /**
     * Sum of the beans' discountCount; weight fields are ignored.
     */
    public static int sumGoodsCount(List<GoodsDetailBean> goodsDetailBeanList) {
        if (CollectionUtils.isEmpty(goodsDetailBeanList)) {
            return 0;
        }

        int ans = 0;
        for (GoodsDetailBean goodsDetailBean : goodsDetailBeanList) {
            ans = ans + goodsDetailBean.getDiscountCount();
        }
        return ans;
    }

    /**
     * Totals count per SKU id. There is no empty check, so the list must not be null.
     */
    public static Map<Long, Integer> sumGoodsCountBySkuId(List<OrderGoods> goodsList) {
        Map<Long, Integer> skuId2Count = new HashMap<>();
        for (OrderGoods goods : goodsList) {
            long skuId = goods.getSkuId();
            int count = goods.getCount();
            if (skuId2Count.containsKey(skuId)) {
                skuId2Count.put(skuId, skuId2Count.get(skuId) + count);
            } else {
                skuId2Count.put(skuId, count);
            }
        }
        return skuId2Count;
    }

    /**
     * Number to line map; a repeated number keeps the last line. A null or empty input returns an
     * immutable empty map, so callers must not put into the result without checking.
     */
    public static Map<String, OrderGoods> mapGoodsByNo(List<OrderGoods> goodsList) {
        if (CollectionUtils.isEmpty(goodsList)) {
            return Collections.emptyMap();
        }

        Map<String, OrderGoods> result = Maps.newHashMap();
        for (OrderGoods orderGoods : goodsList) {
            result.put(orderGoods.getNo(), orderGoods);
        }
        return result;
    }


    /**
     * Number to bean map; if two beans share a number only the last one is kept, unlike
     * mapGoodsBeanListByNo.
     */
    public static Map<String, GoodsDetailBean> mapGoodsBeanByNo(List<GoodsDetailBean> goodsList) {
        if (CollectionUtils.isEmpty(goodsList)) {
            return Collections.emptyMap();
        }

        Map<String, GoodsDetailBean> result = Maps.newHashMap();
        for (GoodsDetailBean orderGoods : goodsList) {
            result.put(orderGoods.getGoodsNo(), orderGoods);
        }
        return result;
    }

    /**
     * Keeps every bean per number, in input order, so repeated numbers are not lost.
     */
    public static Map<String, List<GoodsDetailBean>> mapGoodsBeanListByNo(List<GoodsDetailBean> goodsList) {
        if (CollectionUtils.isEmpty(goodsList)) {
            return Collections.emptyMap();
        }

        Map<String, List<GoodsDetailBean>> result = Maps.newHashMap();
        for (GoodsDetailBean goodsDetailBean : goodsList) {
            if (result.containsKey(goodsDetailBean.getGoodsNo())) {
                result.get(goodsDetailBean.getGoodsNo()).add(goodsDetailBean);
            } else {
                result.put(goodsDetailBean.getGoodsNo(), Lists.newArrayList(goodsDetailBean));
            }
        }
        return result;
    }

    /**
     * 按退菜参数拆分菜品（支持称重菜）
     *
     * @param goodsList
     * @param paramList
     * @param isChange  是否原地更改goodsList中的值
     * @return
     */
    public static GoodsSplitResult splitGoodsV3(List<OrderGoods> goodsList, List<GoodsRefundOperateParam> paramList, boolean isChange) {
        // goodsNoMap maps each number to that line followed by its direct feeding and box
        // children; rootGoodsMap maps a root number to the root followed by everything beneath it.
        Map<String, List<OrderGoods>> goodsNoMap = convertToGoodsMap(goodsList);
        Map<String, List<OrderGoods>> rootGoodsMap = convertToRootGoodsMap(goodsList);

        List<OrderGoods> splitOutGoodsList = new ArrayList<>();
        List<OrderGoods> leaveBehindGoodsList = new ArrayList<>();
        Map<String, List<String>> originModeNoMap = new HashMap<>();
        Map<String, List<OrderGoods>> originModeMap = new HashMap<>();

        GoodsSplitResult result = new GoodsSplitResult(splitOutGoodsList, leaveBehindGoodsList, originModeNoMap, originModeMap);

        for (GoodsRefundOperateParam goodsRefundOperateParam : paramList) {
            List<OrderGoods> orderGoodsList = goodsNoMap.get(goodsRefundOperateParam.getGoodsNo());
            if (CollectionUtils.isEmpty(orderGoodsList)) {
                continue;
            }
            // For combo types the whole root group is used, so the combo root and all its parts
            // are split together; index 0 of that list is the root.
            if (GoodsTypeEnum.isComboGoods(orderGoodsList.get(0).getType())) {
                orderGoodsList = rootGoodsMap.get(goodsRefundOperateParam.getGoodsNo());
            }
            // Weight refunds compare the requested weight with the weight of the first line using
            // exact double equality; only an exact match moves the lines whole without creating
            // copies.
            if (goodsRefundOperateParam.isWeightBool()) {
                double validGoodsCount = MoreObjects.firstNonNull(orderGoodsList.get(0).getWeight(), 0.0D);
                if (goodsRefundOperateParam.getWeight().doubleValue() == validGoodsCount) {
                    result.getSplitGoodsList().addAll(orderGoodsList);
                } else {
                    GoodsSplitResult splitResult = splitOneWeightGoods(orderGoodsList, goodsRefundOperateParam.getWeight(), isChange);
                    result.getSplitGoodsList().addAll(splitResult.getSplitGoodsList());
                    result.getRemainingGoodsList().addAll(splitResult.getRemainingGoodsList());
                    result.getOriginSplitGoodsNoMap().putAll(splitResult.getOriginSplitGoodsNoMap());
                    result.getOriginSplitGoodsMap().putAll(splitResult.getOriginSplitGoodsMap());
                }
            } else {
                int validGoodsCount = MoreObjects.firstNonNull(orderGoodsList.get(0).getCount(), 0);
                int validGoodsDiscountCount = MoreObjects.firstNonNull(orderGoodsList.get(0).getDiscountCount(), 0);
                int requestCount = MoreObjects.firstNonNull(goodsRefundOperateParam.getCount(), 0);
                // The requested count is capped at the line's count, so asking for more than
                // exists refunds everything.
                if (requestCount > validGoodsCount) {
                    requestCount = validGoodsCount;
                }
                if (requestCount == validGoodsCount) {
                    result.getSplitGoodsList().addAll(orderGoodsList);
                } else {
                    // The remainder keeps as many discounted units as it can and the refunded part
                    // takes the rest. Example: count 5, discountCount 3, refund 2 gives remainder
                    // min(3, 3) = 3 and refunded 0; refund 4 gives remainder min(1, 3) = 1 and
                    // refunded 3 - 1 = 2.
                    int leaveBehindGoodsDiscountCount = Math.min(validGoodsCount - requestCount, validGoodsDiscountCount);
                    GoodsSplitResult splitResult = splitOneGoods(orderGoodsList, requestCount, isChange);
                    // Only the first line of each side, the root or the line itself, gets the new
                    // discountCount; children keep the value copied from the original.
                    splitResult.getRemainingGoodsList().get(0).setDiscountCount(leaveBehindGoodsDiscountCount);
                    splitResult.getSplitGoodsList().get(0).setDiscountCount(validGoodsDiscountCount - leaveBehindGoodsDiscountCount);
                    result.getSplitGoodsList().addAll(splitResult.getSplitGoodsList());
                    result.getRemainingGoodsList().addAll(splitResult.getRemainingGoodsList());
                    result.getOriginSplitGoodsNoMap().putAll(splitResult.getOriginSplitGoodsNoMap());
                    result.getOriginSplitGoodsMap().putAll(splitResult.getOriginSplitGoodsMap());
                }
            }
        }
        return result;
    }

    /**
     * 获取全部菜品的 父单|root单  no---> goodsList   的映射关系
     *
     * @param goodsList
     * @return
     */
    public static Map<String, List<OrderGoods>> mapGoodsGroupByRootNo(List<OrderGoods> goodsList) {
        // Groups lines under the number of their top root by classifying each line with the type
        // predicates below rather than following parentNo links. Lines that match none of the
        // patterns fall back to their own number as the key.
        if (CollectionUtils.isEmpty(goodsList)) {
            return Collections.emptyMap();
        }

        Map<String, OrderGoods> orderGoodsNoMap = mapGoodsByNo(goodsList);

        Map<String, List<OrderGoods>> result = Maps.newHashMap();
        for (OrderGoods orderGoods : goodsList) {
            String key = orderGoods.getNo();
            // Roots that start a group: plain dishes, combo roots and root-level boxes.
            if (OrderGoodsUtils.isNormalGoods(orderGoods)
                    || OrderGoodsUtils.isComboMainGoods(orderGoods)
                    || OrderGoodsUtils.isNormalBox(orderGoods)) {
                key = orderGoods.getNo();
            } else if (OrderGoodsUtils.isNormalFeedingGoods(orderGoods)
                    || OrderGoodsUtils.isComboChildNormalGoods(orderGoods)
                    || OrderGoodsUtils.isBoxOnNormalGoods(orderGoods)
                    || OrderGoodsUtils.isBoxOnComboMainGoods(orderGoods, orderGoodsNoMap)) {
                // One level down (feeding on a dish, a combo's normal child, a box on a plain dish
                // or on a combo root), so the parent is the root.
                key = orderGoods.getParentNo();
            } else if (OrderGoodsUtils.isComboChildFeedingGoods(orderGoods)
                    || OrderGoodsUtils.isBoxOnComboChildrenNormalGoods(orderGoods, orderGoodsNoMap)) {
                // Two levels down (feeding on a combo child, a box on a combo child), so the key
                // is the grandparent. The parent line must be in the list, otherwise parent is
                // null here.
                OrderGoods parent = orderGoodsNoMap.get(orderGoods.getParentNo());
                key = parent.getParentNo();
            }

            if (result.containsKey(key)) {
                result.get(key).add(orderGoods);
            } else {
                result.put(key, Lists.newArrayList(orderGoods));
            }
        }
        return result;
    }

    /**
     * 给定一组根单goodsNo，收集其下所有子单的goodsNo
     * 导出的goodsNo列表，不会出现重复的元素
     *
     * @param goodsRootNoList
     * @param order
     * @return
     */
    public static List<String> listRootRelatedGoodsNoList(Order order, List<String> goodsRootNoList) {
        // Collects the numbers of every line grouped under the listed roots, with no repeats. The
        // output follows the order of the order's lines, not the order of goodsRootNoList.
        List<OrderGoods> orderGoodsList = order.getGoods();
        if (CollectionUtils.isEmpty(orderGoodsList) || CollectionUtils.isEmpty(goodsRootNoList)) {
            return Collections.emptyList();
        }

        Map<String, List<OrderGoods>> rootGoodsNoMap = mapGoodsGroupByRootNo(orderGoodsList);

        Set<String> goodsNoinOrderGoodsSet = Sets.newLinkedHashSet();
        for (OrderGoods orderGoods : orderGoodsList) {
            String orderGoodsNo = orderGoods.getNo();
            // Membership is tested for each order line, so a root number that is not a line of
            // this order adds nothing. A listed number that is not a group key adds nothing
            // either, because listGoodsNoOfOrderGoodsList returns an empty list for null.
            if (goodsRootNoList.contains(orderGoodsNo)) {
                goodsNoinOrderGoodsSet.addAll(listGoodsNoOfOrderGoodsList(rootGoodsNoMap.get(orderGoodsNo)));
            }
        }
        return Lists.newArrayList(goodsNoinOrderGoodsSet);
    }

    /**
     * 从goodsList移除一组goodsNo对应的元素
     *
     * @param order
     * @param goodsNoList
     */
    public static void removeGoodsByNo(Order order, List<String> goodsNoList) {
        // Removes matching lines from the order's own list through its iterator, so that list must
        // be modifiable.
        if (CollectionUtils.isEmpty(goodsNoList)) {
            return;
        }
        List<OrderGoods> goodsList = order.getGoods();

        Iterator<OrderGoods> iterator = goodsList.iterator();
        while (iterator.hasNext()) {
            OrderGoods orderGoods = iterator.next();
            if (goodsNoList.contains(orderGoods.getNo())) {
                iterator.remove();
            }
        }
    }

    /**
     * 从goodsList移除一组goods对应的元素
     *
     * @param order
     * @param orderGoodsList
     */
    public static void removeGoods(Order order, List<OrderGoods> orderGoodsList) {
        // Lines are matched by goods number, not object identity, so equal-numbered copies are
        // removed as well.
        if (CollectionUtils.isEmpty(orderGoodsList)) {
            return;
        }

        Map<String, OrderGoods> orderGoodsMap = OrderGoodsHelper.buildOrderGoodsMap(orderGoodsList);

        List<OrderGoods> goodsList = order.getGoods();

        Iterator<OrderGoods> iterator = goodsList.iterator();
        while (iterator.hasNext()) {
            OrderGoods orderGoods = iterator.next();
            if (orderGoodsMap.keySet().contains(orderGoods.getNo())) {
                iterator.remove();
            }
        }
    }

    /**
     * 计算一组goods的总价
     *
     * @param goodsList
     * @return
     */
    public static long calculateGoodsAmount(List<OrderGoods> goodsList) {
        // Prices the lines by running the full calculator over a temporary Order with an empty
        // OrderBase and reading the amount it sets on the base. The lines themselves are not
        // copied, so whatever the calculator sets on them is visible to the caller.
        Order order = new Order();
        order.setBase(new OrderBase());
        order.setGoods(goodsList);

        OrderCalculateParam orderCalculateParam = new OrderCalculateParam();
        orderCalculateParam.setOrder(order);
        CalculateManager.calculate(orderCalculateParam);
        return order.getBase().getAmount();
    }

    /**
     * Same as the overload above but passes timeDishSupportCrm on the temporary base, so the
     * calculator can see that flag.
     */
    public static long calculateGoodsAmount(List<OrderGoods> goodsList, boolean timeDishSupportCrm) {
        Order order = new Order();
        OrderBase orderBase = new OrderBase();
        orderBase.setTimeDishSupportCrm(timeDishSupportCrm);
        order.setBase(orderBase);
        order.setGoods(goodsList);

        OrderCalculateParam orderCalculateParam = new OrderCalculateParam();
        orderCalculateParam.setOrder(order);
        CalculateManager.calculate(orderCalculateParam);
        return order.getBase().getAmount();
    }

    /**
     * Adds price times count times spuCount for each combo-child feeding whose parent line is not
     * in the list, and sets that line's totalPrice to price times count. Example: price 200, count
     * 2, spuCount 3 adds 1200 to the total and sets totalPrice to 400.
     */
    public static long calculateComboFeedingAmount(List<OrderGoods> goodsList) {
        long totalAmount = 0;
        List<String> goodsNoList = getGoodsNoList(goodsList);
        for (OrderGoods goods : goodsList) {
            if (isComboChildFeedingGoods(goods) && !goodsNoList.contains(goods.getParentNo())) {
                totalAmount += goods.getPrice() * goods.getCount() * goods.getSpuCount();
                goods.setTotalPrice(goods.getPrice() * goods.getCount());
            }
        }
        return totalAmount;
    }


    /**
     * 计算每一个子单的原价 key是子单
     *
     * @param goodsList
     * @return
     */
    public static Map<String, Long> calculateMainGoodsOriginalAmount(List<OrderGoods> goodsList) {
        // Prices each root group from mapGoodsGroupByRootNo separately with the calculator, keyed
        // by the group's root number.
        if (CollectionUtils.isEmpty(goodsList)) {
            return Maps.newHashMap();
        }
        Map<String, List<OrderGoods>> mapGoodsGroupByRootNo = mapGoodsGroupByRootNo(goodsList);
        Map<String, Long> parentNoOriginalAmount = Maps.newHashMap();

        for (Map.Entry<String, List<OrderGoods>> entry : mapGoodsGroupByRootNo.entrySet()) {
            parentNoOriginalAmount.put(entry.getKey(), calculateGoodsAmount(entry.getValue()));
        }
        return parentNoOriginalAmount;
    }

    /**
     * 结果的key是所有的子单
     *
     * @param goodsList
     * @return
     */
    public static Map<String, Long> calculateGoodsOriginAmount(List<OrderGoods> goodsList) {
        // Extends the root totals to every line: a line that is a root key keeps its group total,
        // a line that is a parent in parentNoAmountMap gets its children's sum plus its own
        // originalTotalPrice, and any other line gets its own originalTotalPrice. The returned map
        // is the same object filled by calculateMainGoodsOriginalAmount.
        Map<String, Long> mainGoodsOriginAmount = calculateMainGoodsOriginalAmount(goodsList);
        Map<String, Long> parentNoAmountMap = convertParentNoAmountMap(goodsList, mainGoodsOriginAmount);
        for (OrderGoods orderGoods : goodsList) {
            if (mainGoodsOriginAmount.containsKey(orderGoods.getNo())) {
                continue;
            }
            if (parentNoAmountMap.containsKey(orderGoods.getNo())) {
                mainGoodsOriginAmount.put(orderGoods.getNo(), parentNoAmountMap.get(orderGoods.getNo()) + orderGoods.getOriginalTotalPrice());
                continue;
            }
            mainGoodsOriginAmount.put(orderGoods.getNo(), orderGoods.getOriginalTotalPrice());
        }
        return mainGoodsOriginAmount;
    }

    /**
     * 这儿记录的是 所有的父单的 原价=   Map<父单号,此父单下所有子单的总原价>;
     * 不记录本身就是母单的，否则会重复累积
     *
     * @param goodsList
     * @param mainGoodsOriginAmount
     * @return
     */
    private static Map<String, Long> convertParentNoAmountMap(List<OrderGoods> goodsList, Map<String, Long> mainGoodsOriginAmount) {
        // Only lines that are neither a group key nor a direct child of a group key contribute,
        // each to its own parentNo. Example: combo root R, child C under R, feeding F under C: C
        // is skipped because R is a key, F adds its originalTotalPrice under C;
        // calculateGoodsOriginAmount then gives C that sum plus C's own originalTotalPrice.
        if (CollectionUtils.isEmpty(goodsList)) {
            return Maps.newHashMap();
        }
        Map<String, Long> parentNoAmountMap = Maps.newHashMap();
        for (OrderGoods orderGoods : goodsList) {
            if (mainGoodsOriginAmount.containsKey(orderGoods.getNo()) || mainGoodsOriginAmount.containsKey(orderGoods.getParentNo())) {
                continue;
            }
            if (parentNoAmountMap.containsKey(orderGoods.getParentNo())) {
                long parentNoOriginAmount = parentNoAmountMap.get(orderGoods.getParentNo());
                parentNoOriginAmount = parentNoOriginAmount + orderGoods.getOriginalTotalPrice();
                parentNoAmountMap.put(orderGoods.getParentNo(), parentNoOriginAmount);
            } else {
                parentNoAmountMap.put(orderGoods.getParentNo(), orderGoods.getOriginalTotalPrice());
            }
        }
        return parentNoAmountMap;
    }

    /**
     * A combo line that is its own root.
     */
    public static boolean isComboMainGoods(OrderGoods goods) {
        return goods.isIsCombo()
                && goods.getNo().equals(goods.getParentNo());
    }

    /**
     * A BOX line attached under another line, whatever the combo flag.
     */
    public static boolean isBoxOnGoods(OrderGoods goods) {
        return GoodsTypeEnum.BOX.getType().intValue() == goods.getType()
                && !goods.getNo().equals(goods.getParentNo());
    }

    /**
     * 从优惠实体拿出会员价优惠实体的List，并把指定的goodsList的会员价优惠实体移除
     *
     * @param order
     * @param goodsNoList
     * @return
     */
    public static void removeMemberPriceDetailByGoodsNo(Order order, List<String> goodsNoList) {
        // Nothing is removed unless the order has discounts, numbers were given and
        // isMemberPriceUsed reports member pricing in the base extra.
        if (CollectionUtils.isEmpty(order.getDiscounts()) || CollectionUtils.isEmpty(goodsNoList)) {
            return;
        }

        //未使用会员价时无需解析优惠
        if (!isMemberPriceUsed(order)) {
            return;
        }

        List<OrderDiscount> discountList = order.getDiscounts();
        Iterator<OrderDiscount> iterator = discountList.iterator();
        while (iterator.hasNext()) {
            OrderDiscount orderDiscount = iterator.next();
            // Only VIP-mode discounts whose calculated type is MEMBER_PRICE are checked; the cast
            // assumes DiscountTransformUtils turns such a discount into a
            // MemberPriceDiscountDetail. Those whose detail goods number is listed are removed
            // from the order's own discount list.
            if (DiscountMode.VIP.getValue() == orderDiscount.getMode()
                    && MemberDiscountType.MEMBER_PRICE.getValue() == CalculateDiscountTypeUtil.getCalculateDiscountTypeFromDiscount(orderDiscount)) {
                //会员价优惠
                MemberPriceDiscountDetail memberDiscount = (MemberPriceDiscountDetail) DiscountTransformUtils.transform(orderDiscount);
                if (goodsNoList.contains(memberDiscount.getGoods().getGoodsNo())) {
                    iterator.remove();
                }
            }
        }
    }


    /**
     * Returns the lines named by the beans, in bean order; beans without a line are skipped, and
     * repeated bean numbers repeat the line.
     */
    public static List<OrderGoods> filterOrderGoodsByGoodsDetailBeans(List<GoodsDetailBean> goodsDetailBeans, List<OrderGoods> orderGoodsList) {
        List<OrderGoods> ans = Lists.newArrayList();
        if (CollectionUtils.isEmpty(goodsDetailBeans) || CollectionUtils.isEmpty(orderGoodsList)) {
            return ans;
        }
        Map<String, OrderGoods> goodsMap = OrderGoodsUtils.mapGoodsByNo(orderGoodsList);
        for (GoodsDetailBean goodsDetailBean : goodsDetailBeans) {
            OrderGoods orderGoods = goodsMap.get(goodsDetailBean.getGoodsNo());
            if (orderGoods != null) {
                ans.add(orderGoods);
            }
        }
        return ans;
    }

    /**
     * Reads the base extra as JSON and checks its memberDiscountType entry. A null or empty extra,
     * or an extra that parses to an empty map, means no member price.
     */
    public static boolean isMemberPriceUsed(Order order) {
        if (order.getBase().getExtra() == null || "".equals(order.getBase().getExtra())) {
            return false;
        }
        final Map<String, Object> stringObjectMap = CalculateGsonUtil.json2Map(order.getBase().getExtra());
        if (CollectionUtils.isEmpty(stringObjectMap)) {
            return false;
        }
        // String.equals is used, so the stored entry must be the string form of the MEMBER_PRICE
        // code; a non-String entry never matches.
        return String.valueOf(MemberDiscountType.MEMBER_PRICE.getValue()).equals(stringObjectMap.get("memberDiscountType"));
    }

    /**
     * Count split without touching discountCount: each request either moves the whole line or
     * group, or splits off count units through splitOneGoods, and partial results are combined
     * with mixGoodSplitResult.
     */
    public static GoodsSplitResult splitGoods(List<OrderGoods> goodsList, List<GoodsOperateParam> goodsOperateParamList, boolean isChange) {
        GoodsSplitResult result = new GoodsSplitResult();
        Map<String, List<OrderGoods>> goodsNoMap = convertToGoodsMap(goodsList);
        Map<String, List<OrderGoods>> rootGoodsMap = convertToRootGoodsMap(goodsList);
        for (GoodsOperateParam goodsOperateParam : goodsOperateParamList) {
            List<OrderGoods> orderGoodsList = goodsNoMap.get(goodsOperateParam.getGoodsNo());
            if (CollectionUtils.isEmpty(orderGoodsList)) {
                continue;
            }

            if (GoodsTypeEnum.isComboGoods(orderGoodsList.get(0).getType())) {
                orderGoodsList = rootGoodsMap.get(goodsOperateParam.getGoodsNo());
            }

            int totalCount = MoreObjects.firstNonNull(orderGoodsList.get(0).getCount(), 0);
            int count = MoreObjects.firstNonNull(goodsOperateParam.getCount(), 0);
            if (count > totalCount) {
                count = totalCount;
            }

            // A request equal to the full count moves the original lines as they are, without new
            // numbers.
            if (count == totalCount) {
                result.getSplitGoodsList().addAll(orderGoodsList);
                continue;
            }
            GoodsSplitResult splitResult = splitOneGoods(orderGoodsList, count, isChange);
            result = mixGoodSplitResult(result, splitResult);
        }
        return result;
    }

    /**
     * 支持单品称重菜的拆
     *
     * @param goodsList
     * @param goodsDetailBeans
     * @return
     */
    public static GoodsSplitResult splitWeightGoods(List<OrderGoods> goodsList, List<GoodsDetailBean> goodsDetailBeans, boolean isChange) {
        // Splits only weighed lines by the beans' discount weight; beans for unknown numbers or
        // unweighed lines are skipped.
        GoodsSplitResult result = new GoodsSplitResult();
        Map<String, List<OrderGoods>> goodsNoMap = convertToGoodsMap(goodsList);

        for (GoodsDetailBean goodsDetailBean : goodsDetailBeans) {
            List<OrderGoods> orderGoodsList = goodsNoMap.get(goodsDetailBean.getGoodsNo());
            if (CollectionUtils.isEmpty(orderGoodsList)) {
                continue;
            }
            // 如果不是称重菜，不用处理
            if (!orderGoodsList.get(0).isIsWeight()) {
                continue;
            }

            // Going through String.valueOf gives the short decimal form of the double, so 0.3
            // becomes exactly 0.3 for the comparison below.
            BigDecimal weight = new BigDecimal(String.valueOf(orderGoodsList.get(0).getWeight()));
            BigDecimal discountWeight = goodsDetailBean.getDiscountWeightCount();

            // A discount weight at or above the line's weight moves the line and its feeding and
            // box children whole; only a smaller weight creates copies.
            if (discountWeight.compareTo(weight) >= 0) {
                result.getSplitGoodsList().addAll(orderGoodsList);
                continue;
            }
            // 小于全量，需要拆分

            GoodsSplitResult splitResult = splitOneWeightGoods(orderGoodsList, discountWeight, isChange);
            result = mixGoodSplitResult(result, splitResult);
        }

        return result;
    }

    /**
     * 拆分菜品并同步优惠数量
     *
     * @param goodsList
     * @param goodsOperateParamList
     * @param isChange
     * @return
     */
    public static GoodsSplitResult splitGoodsV2(List<OrderGoods> goodsList, List<GoodsOperateParam> goodsOperateParamList, boolean isChange) {
        // Count split that also shares out discountCount between the two parts, the same rule as
        // the count path of splitGoodsV3.
        Map<String, List<OrderGoods>> goodsNoMap = convertToGoodsMap(goodsList);
        Map<String, List<OrderGoods>> rootGoodsMap = convertToRootGoodsMap(goodsList);

        List<OrderGoods> splitOutGoodsList = new ArrayList<>();
        List<OrderGoods> leaveBehindGoodsList = new ArrayList<>();
        Map<String, List<String>> originModeNoMap = new HashMap<>();
        Map<String, List<OrderGoods>> originModeMap = new HashMap<>();

        GoodsSplitResult result = new GoodsSplitResult(splitOutGoodsList, leaveBehindGoodsList, originModeNoMap, originModeMap);

        for (GoodsOperateParam goodsOperateParam : goodsOperateParamList) {
            List<OrderGoods> orderGoodsList = goodsNoMap.get(goodsOperateParam.getGoodsNo());
            if (CollectionUtils.isEmpty(orderGoodsList)) {
                continue;
            }

            if (GoodsTypeEnum.isComboGoods(orderGoodsList.get(0).getType())) {
                orderGoodsList = rootGoodsMap.get(goodsOperateParam.getGoodsNo());
            }

            int totalCount = MoreObjects.firstNonNull(orderGoodsList.get(0).getCount(), 0);
            int discountCount = MoreObjects.firstNonNull(orderGoodsList.get(0).getDiscountCount(), 0);
            int count = MoreObjects.firstNonNull(goodsOperateParam.getCount(), 0);
            if (count > totalCount) {
                count = totalCount;
            }

            if (count == totalCount) {
                result.getSplitGoodsList().addAll(orderGoodsList);
                continue;
            }

            // The remaining part keeps the discounted units first. Example: count 4, discountCount
            // 2, split 3 gives remainder min(1, 2) = 1 and split part 2 - 1 = 1.
            int remainingDiscountCount = Math.min(totalCount - count, discountCount);
            GoodsSplitResult splitResult = splitOneGoods(orderGoodsList, count, isChange);

            // 更新优惠数量：剩余部分优先保留优惠数量
            splitResult.getRemainingGoodsList().get(0).setDiscountCount(remainingDiscountCount);
            splitResult.getSplitGoodsList().get(0).setDiscountCount(discountCount - remainingDiscountCount);

            result.getSplitGoodsList().addAll(splitResult.getSplitGoodsList());
            result.getRemainingGoodsList().addAll(splitResult.getRemainingGoodsList());
            result.getOriginSplitGoodsNoMap().putAll(splitResult.getOriginSplitGoodsNoMap());
            result.getOriginSplitGoodsMap().putAll(splitResult.getOriginSplitGoodsMap());
        }
        return result;
    }

    /**
     * Keeps lines whose status matches the given enum's code, in input order; the input list must
     * not be null.
     */
    public static List<OrderGoods> listGoodsByStatus(List<OrderGoods> orderGoods, GoodsStatusEnum statusEnum) {
        List<OrderGoods> result = Lists.newArrayList();
        for (OrderGoods orderGood : orderGoods) {
            if (orderGood.getStatus() == statusEnum.getType()) {
                result.add(orderGood);
            }
        }

        return result;
    }

    /**
     * Status codes that GoodsStatusEnum.getByType does not recognise return null and are dropped.
     */
    public static List<OrderGoods> listGoodsByStatusList(List<OrderGoods> orderGoods, List<GoodsStatusEnum> statusEnumList) {
        List<OrderGoods> result = Lists.newArrayList();
        for (OrderGoods orderGood : orderGoods) {
            GoodsStatusEnum statusEnum = GoodsStatusEnum.getByType(orderGood.getStatus());
            if (statusEnum != null && statusEnumList.contains(statusEnum)) {
                result.add(orderGood);
            }
        }

        return result;
    }

    /**
     * Splits one group (the line or combo root first, then its children) into a part of count
     * units and a remainder. Every line yields a copy holding the split share; the original
     * becomes the remainder and is changed in place only when isChange is true. Copies get new
     * numbers and their parent links are moved to the new numbers afterwards.
     */
    public static GoodsSplitResult splitOneGoods(List<OrderGoods> orderGoodsList, int count, boolean isChange) {
        List<OrderGoods> goodsList = Lists.newArrayList();
        List<OrderGoods> splitGoodsList = Lists.newArrayList();
        Map<String, List<String>> originModeNoMap = Maps.newLinkedHashMap();
        Map<String, List<OrderGoods>> originModeMap = Maps.newLinkedHashMap();

        // When the group starts with a feeding line, only counts are divided and spuCount stays as
        // it was on both parts.
        boolean isFeedingGoods = false;
        if (CollectionUtils.isNotEmpty(orderGoodsList)) {
            OrderGoods orderGoods = orderGoodsList.get(0);
            isFeedingGoods = ObjectsUtil.safeEquals(GoodsTypeEnum.FEEDING.getType(), orderGoods.getType());
        }
        // One suffix shared by the root and most lines of this split; generateGoodsNo gives
        // feeding children and combo normal children their own suffixes instead.
        String uuid = CalculateUUIDUtils.randomUUID().substring(16, 32);
        Map<String, String> newGoodsNo = new HashMap<>();
        for (OrderGoods orderGoods : orderGoodsList) {
            int spuCount = orderGoods.getSpuCount();
            // A non-positive spuCount falls back to count, which makes the per-unit count 1 below.
            if (spuCount <= 0) {
                spuCount = orderGoods.getCount();
            }

            int splitSpuCount = spuCount;
            int splitCount = count;
            int leaveBehindSpuCount = spuCount;
            int leaveBehindTotalCount = orderGoods.getCount();
            if (isFeedingGoods) {
                // Feeding split on its own: the copy takes count units and the original keeps
                // count minus count.
                leaveBehindTotalCount = orderGoods.getCount() - count;
            } else {
                // Lines that are not combo parts, and combo roots, divide count by spuCount to get
                // units per dish. Example: root count 3, spuCount 3, request 1 gives unitCount 1,
                // split 1/1 and remainder 2/2 for count/spuCount; a feeding under it with count 6
                // and spuCount 3 gives unitCount 2, split 2/1 and remainder 4/2.
                if (!orderGoods.isIsCombo() || ObjectsUtil.safeEquals(orderGoods.getParentNo(), orderGoods.getNo())) {
                    int unitCount = orderGoods.getCount() / spuCount;
                    // Feeding and box children scale the requested dish count by units per dish,
                    // while a NORMAL line uses the requested count directly.
                    if (ObjectsUtil.safeEquals(GoodsTypeEnum.FEEDING.getType(), orderGoods.getType()) || ObjectsUtil.safeEquals(GoodsTypeEnum.BOX.getType(), orderGoods.getType())) {
                        splitCount = unitCount * count;
                    }
                    leaveBehindTotalCount = orderGoods.getCount() - splitCount;
                    // Integer division; a zero unitCount, from count smaller than spuCount, would
                    // throw ArithmeticException here.
                    splitSpuCount = splitCount / unitCount;
                    // Both spu counts are kept at least 1, so splitting off every unit still
                    // leaves the remainder showing spuCount 1.
                    if (splitSpuCount <= 0) {
                        splitSpuCount = 1;
                    }
                    leaveBehindSpuCount = spuCount - splitSpuCount;
                    if (leaveBehindSpuCount <= 0) {
                        leaveBehindSpuCount = 1;
                    }
                } else {
                    // Combo children keep their per-combo count on both parts and divide spuCount,
                    // the number of combos, instead. Example: count 2, spuCount 3, request 1 gives
                    // copy count 2 spuCount 1 and original count 2 spuCount 2.
                    splitSpuCount = count;
                    splitCount = orderGoods.getCount();
                    leaveBehindTotalCount = splitCount;
                    leaveBehindSpuCount = spuCount - splitSpuCount;
                }
            }

            OrderGoods newOrderGoods = new OrderGoods(orderGoods);
            newOrderGoods.setSpuCount(splitSpuCount);
            newOrderGoods.setCount(splitCount);
            // The copy's extra records its pre-split number under orgNo before the number is
            // replaced.
            newOrderGoods.setExtra(ExtraUtils.setExtra(newOrderGoods.getExtra(), "orgNo", newOrderGoods.getNo()));
            String newNo = generateGoodsNo(uuid, orderGoods);
            String originNo = newOrderGoods.getNo();
            // New number = first 16 characters of the old number + suffix, so numbers must be at
            // least 16 characters long.
            newOrderGoods.setNo(newOrderGoods.getNo().substring(0, 16).concat(newNo));

            newGoodsNo.put(originNo, newOrderGoods.getNo());
            splitGoodsList.add(newOrderGoods);

            if (!isChange) {
                // Without isChange the remainder is a fresh copy and the caller's line keeps its
                // old counts.
                orderGoods = new OrderGoods(orderGoods);
            }
            orderGoods.setSpuCount(leaveBehindSpuCount);
            orderGoods.setCount(leaveBehindTotalCount);

            goodsList.add(orderGoods);
            // Keyed by the remainder's number, which is still the original number, so later steps
            // can find the copies made from each original.
            if (originModeNoMap.containsKey(orderGoods.getNo())) {
                originModeNoMap.get(orderGoods.getNo()).add(newOrderGoods.getNo());
                originModeMap.get(orderGoods.getNo()).add(newOrderGoods);
            } else {
                originModeNoMap.put(orderGoods.getNo(), Lists.newArrayList(newOrderGoods.getNo()));
                originModeMap.put(orderGoods.getNo(), Lists.newArrayList(newOrderGoods));
            }
        }

        //  新的 parentNo 设置New No
        if (CollectionUtils.isNotEmpty(newGoodsNo)) {
            for (OrderGoods orderGoods : splitGoodsList) {
                if (newGoodsNo.get(orderGoods.getParentNo()) == null) {
                    continue;
                }
                if (Objects.equals(orderGoods.getParentNo(), orderGoods.getNo())) {
                    continue;
                }
                if (Objects.equals(newGoodsNo.get(orderGoods.getParentNo()), orderGoods.getParentNo())) {
                    continue;
                }
                orderGoods.setParentNo(newGoodsNo.get(orderGoods.getParentNo()));
            }
        }

        // The remainder list is passed first and the split copies second, the same order
        // mixGoodSplitResult uses when it builds its result.
        return new GoodsSplitResult(goodsList, splitGoodsList, originModeNoMap, originModeMap);
    }

    /**
     * Root lines and any other line outside the two child kinds share the caller's suffix; feeding
     * children and combo normal children each get a fresh suffix.
     */
    private static String generateGoodsNo(String uuid, OrderGoods orderGoods) {
        if (!isFeedingOnGoods(orderGoods) && !isComboChildNormalGoods(orderGoods)) {
            return uuid;
        }
        return CalculateUUIDUtils.randomUUID().substring(16, 32);
    }

    /**
     * Splits weighed root lines by weight; non-weighed lines and children are skipped and appear
     * in neither result list. Example: weight 1.5 split 0.5 gives a copy of 0.5 and a remainder of
     * 1.0.
     */
    private static GoodsSplitResult splitOneWeightGoods(List<OrderGoods> orderGoodsList, BigDecimal goodsWeight, boolean isChange) {
        List<OrderGoods> goodsList = Lists.newArrayList();
        List<OrderGoods> splitGoodsList = Lists.newArrayList();
        Map<String, List<String>> originModeNoMap = Maps.newLinkedHashMap();
        Map<String, List<OrderGoods>> originModeMap = Maps.newLinkedHashMap();
        String uuid = CalculateUUIDUtils.randomUUID().substring(16, 32);
        for (OrderGoods orderGoods : orderGoodsList) {
            if (!orderGoods.isIsWeight()) {
                continue;
            }
            if (!orderGoods.getNo().equals(orderGoods.getParentNo())) {
                continue;
            }

            double leaveBehindWeight = CalculateNumberUtils.subtract(orderGoods.getWeight(), goodsWeight);

            OrderGoods splitOrderGoods = new OrderGoods(orderGoods);
            splitOrderGoods.setWeight(goodsWeight.doubleValue());
            splitOrderGoods.setExtra(ExtraUtils.setExtra(splitOrderGoods.getExtra(), "orgNo", splitOrderGoods.getNo()));
            splitOrderGoods.setNo(splitOrderGoods.getNo().substring(0, 16).concat(uuid));

            // The parentNo is rebuilt with the same suffix, so the copy stays its own root.
            splitOrderGoods.setParentNo(splitOrderGoods.getParentNo().substring(0, 16).concat(uuid));
            // Only the copy has its cooking attrs trimmed; the remainder keeps them all.
            resetOrderGoodsAttrs(splitOrderGoods);
            splitGoodsList.add(splitOrderGoods);

            if (!isChange) {
                orderGoods = new OrderGoods(orderGoods);
            }
            orderGoods.setWeight(leaveBehindWeight);
            goodsList.add(orderGoods);

            if (originModeNoMap.containsKey(orderGoods.getNo())) {
                originModeNoMap.get(orderGoods.getNo()).add(splitOrderGoods.getNo());
                originModeMap.get(orderGoods.getNo()).add(splitOrderGoods);
            } else {
                originModeNoMap.put(orderGoods.getNo(), Lists.newArrayList(splitOrderGoods.getNo()));
                originModeMap.put(orderGoods.getNo(), Lists.newArrayList(splitOrderGoods));
            }
        }
        return new GoodsSplitResult(goodsList, splitGoodsList, originModeNoMap, originModeMap);
    }

    /**
     * 重置attrs：做法属性只保留按比例加价的值
     *
     * @param orderGoods
     */
    private static void resetOrderGoodsAttrs(OrderGoods orderGoods) {
        // Inside COOK attrs, keeps only values whose change type is PERCENT_INCREASE and drops an
        // attr once all its values are gone. Non-cook attrs and attrs that start with no values
        // are left alone.
        if (CollectionUtils.isEmpty(orderGoods.getAttrs())) {
            return;
        }

        Iterator<OrderGoodsAttr> orderGoodsAttrIterator = orderGoods.getAttrs().iterator();
        while (orderGoodsAttrIterator.hasNext()) {
            OrderGoodsAttr orderGoodsAttr = orderGoodsAttrIterator.next();
            if (CollectionUtils.isEmpty(orderGoodsAttr.getValues())) {
                continue;
            }

            if (!GoodsAttrTypeEnum.COOK.getType().equals(orderGoodsAttr.getType())) {
                continue;
            }

            Iterator<OrderGoodsAttrValue> orderGoodsAttrValueIterator = orderGoodsAttr.getValues().iterator();
            while (orderGoodsAttrValueIterator.hasNext()) {
                OrderGoodsAttrValue orderGoodsAttrValue = orderGoodsAttrValueIterator.next();

                if (GoodsChangePriceEnum.PERCENT_INCREASE.getType() != orderGoodsAttrValue.getChangeType()) {
                    orderGoodsAttrValueIterator.remove();
                }
            }

            if (CollectionUtils.isEmpty(orderGoodsAttr.getValues())) {
                orderGoodsAttrIterator.remove();
            }
        }
    }

    /**
     * Maps every number to a list that starts with that line, then appends each feeding or box
     * child to its parent's list. If the parent is not in the input, the child's own entry under
     * the parent number is started with the child.
     */
    private static Map<String, List<OrderGoods>> convertToGoodsMap(List<OrderGoods> goodsList) {
        if (CollectionUtils.isEmpty(goodsList)) {
            return Maps.newHashMap();
        }

        Map<String, List<OrderGoods>> goodsNoMap = Maps.newHashMapWithExpectedSize(goodsList.size());
        for (OrderGoods orderGoods : goodsList) {
            goodsNoMap.put(orderGoods.getNo(), Lists.newArrayList(orderGoods));
        }

        for (OrderGoods orderGoods : goodsList) {
            if (!isFeedOrBoxAsSub(orderGoods)) {
                continue;
            }
            String parentNo = orderGoods.getParentNo();
            if (goodsNoMap.get(parentNo) != null) {
                goodsNoMap.get(parentNo).add(orderGoods);
            } else {
                goodsNoMap.put(parentNo, Lists.newArrayList(orderGoods));
            }
        }
        return goodsNoMap;
    }

    /**
     * A feeding or box line that is not a root; the null-tolerant equals lets lines without
     * numbers be tested.
     */
    public static boolean isFeedOrBoxAsSub(OrderGoods orderGoods) {
        return (!ObjectsUtil.safeEquals(orderGoods.getNo(), orderGoods.getParentNo())
                && (ObjectsUtil.safeEquals(GoodsTypeEnum.FEEDING.getType(), orderGoods.getType()) || ObjectsUtil.safeEquals(GoodsTypeEnum.BOX.getType(), orderGoods.getType())));
    }

    /**
     * 作为根节点的盒子
     *
     * @param orderGoods
     * @return
     */
    public static boolean isNormalBox(OrderGoods orderGoods) {
        // A box that is its own root.
        return GoodsTypeEnum.BOX.getType().intValue() == orderGoods.getType()
                && orderGoods.getNo().equals(orderGoods.getParentNo());
    }

    /**
     * A box under a parent whose own combo flag is false.
     */
    public static boolean isBoxOnNormalGoods(OrderGoods goods) {
        return isBoxOnGoods(goods)
                && !goods.isIsCombo();
    }

    /**
     * A box under a combo root; the parent must be in the given map.
     */
    public static boolean isBoxOnComboMainGoods(OrderGoods goods, Map<String, OrderGoods> orderGoodsNoMap) {
        if (!isBoxOnGoods(goods)) {
            return false;
        }
        OrderGoods parent = orderGoodsNoMap.get(goods.getParentNo());
        return parent != null && isComboMainGoods(parent);
    }

    /**
     * Any combo line of BOX type, whether it sits on the combo root or on a combo child.
     */
    public static boolean isBoxOnComboMainGoodsOrChildGoods(OrderGoods goods) {
        return goods.isIsCombo()
                && GoodsTypeEnum.BOX.getType().intValue() == goods.getType();
    }

    /**
     * A box whose parent is a combo normal child; the parent must be in the map.
     */
    public static boolean isBoxOnComboChildrenNormalGoods(OrderGoods goods, Map<String, OrderGoods> orderGoodsNoMap) {
        if (!isBoxOnGoods(goods)) {
            return false;
        }
        OrderGoods parent = orderGoodsNoMap.get(goods.getParentNo());
        return parent != null && isComboChildNormalGoods(parent);
    }

    /**
     * For each combo root, adds up getComboAddTotalPrice over the lines grouped under it that have
     * a positive comboAddPrice.
     */
    public static Map<String, Long> getMainGoodsAdditionPrice(List<OrderGoods> orderGoods) {
        if (CollectionUtils.isEmpty(orderGoods)) {
            return Maps.newHashMap();
        }
        Map<String, Long> result = Maps.newHashMap();
        Map<String, List<OrderGoods>> listMap = OrderGoodsUtils.mapGoodsGroupByRootNo(orderGoods);

        for (OrderGoods orderGood : orderGoods) {
            if (!OrderGoodsUtils.isComboMainGoods(orderGood)) {
                continue;
            }

            Long additionPrice = 0L;
            List<OrderGoods> orderGoodsList = listMap.get(orderGood.getNo());
            for (OrderGoods goods : orderGoodsList) {
                if (goods.getComboAddPrice() <= 0) {
                    continue;
                }

                additionPrice = additionPrice + getComboAddTotalPrice(goods, orderGood);
            }
            result.put(orderGood.getNo(), additionPrice);
        }

        return result;
    }

    /**
     * Extra price for one combo part: zero when the part is cancelled while its combo is not.
     * Example: weighed part with weight 0.5, comboAddPrice 200, count 2 gives 0.5 × 200 = 100 from
     * CalculateNumberUtils, times 2 = 200; an unweighed part with the same price and count gives
     * 400.
     */
    public static long getComboAddTotalPrice(OrderGoods goods, OrderGoods mainGoods) {
        if (goods.getComboAddPrice() <= 0) {
            return 0;
        }

        // 子单已退而主单未退时，不计加价
        if (goods.getStatus() == GoodsStatusEnum.CANCEL.getType()
                && mainGoods.getStatus() != GoodsStatusEnum.CANCEL.getType()) {
            return 0;
        }

        if (goods.isIsWeight()) {
            BigDecimal weight = new BigDecimal(String.valueOf(goods.getWeight()));
            long currWeightFee = CalculateNumberUtils.multiplyWithLongResult(weight, goods.getComboAddPrice());
            return currWeightFee * goods.getCount();
        }

        return goods.getComboAddPrice() * goods.getCount();
    }

    /**
     * 回溯指定子单子对应的root单
     *
     * @param goods
     * @param goodsNoMap
     * @return
     */
    public static OrderGoods findRootGoods(OrderGoods goods, Map<String, OrderGoods> goodsNoMap) {
        // Follows parentNo at most three times. Example: feeding F on combo child C on root R: F
        // moves to C, C moves to R, and R is returned. A broken link returns null; a chain still
        // not at a root after three hops returns the line reached without checking it.
        for (int i = 1; i <= 3; i++) {
            if (goods == null) {
                return null;
            }
            if (CalculateStringUtil.safeEquals(goods.getNo(), goods.getParentNo())) {
                return goods;
            }
            goods = goodsNoMap.get(goods.getParentNo());
        }
        return goods;
    }

    /**
     * 批量查找子单对应的RootGoods 映射关系
     *
     * @param rootGoodsMap
     * @param goodsList
     * @param goodsNoMap
     */
    public static void batchFindRootGoods(Map<String, OrderGoods> rootGoodsMap, List<OrderGoods> goodsList, Map<String, OrderGoods> goodsNoMap) {
        // Puts each line's root into the caller's map keyed by root number, so several children of
        // one root leave one entry.
        if (CollectionUtils.isEmpty(goodsList)) {
            return;
        }

        for (OrderGoods orderGoods : goodsList) {
            OrderGoods rootGoods = findRootGoods(orderGoods, goodsNoMap);
            if (rootGoods == null) {
                continue;
            }
            rootGoodsMap.put(rootGoods.getNo(), rootGoods);
        }
    }

    /**
     * 将菜品列表分组为 Map<Root单的编号，该Root单下的所有子单（Root单自身排在首位）>
     *
     * @param goodsList 菜品的list
     * @return
     */
    public static Map<String, List<OrderGoods>> convertToRootGoodsMap(List<OrderGoods> goodsList) {
        // Root number to list of the root and everything under it, root at index 0 whatever the
        // input order; lines whose chain breaks are dropped.
        Map<String, List<OrderGoods>> rootGoodsMap = Maps.newHashMap();
        if (CollectionUtils.isEmpty(goodsList)) {
            return rootGoodsMap;
        }

        // <子单的编号,子单实体>
        Map<String, OrderGoods> goodsNoMap = convertToGoodsNoMap(goodsList);
        for (OrderGoods orderGoods : goodsList) {
            // 获取此子单子的rootGoods   主根节点,或某一个子单的根节点
            OrderGoods rootGoods = findRootGoods(orderGoods, goodsNoMap);
            if (rootGoods == null) {
                continue;
            }
            String rootNo = rootGoods.getNo();
            List<OrderGoods> goodsListInRootGoods = rootGoodsMap.get(rootNo);
            if (goodsListInRootGoods == null) {
                goodsListInRootGoods = Lists.newArrayList();
            }
            if (CalculateStringUtil.safeEquals(orderGoods.getNo(), rootNo)) {
                goodsListInRootGoods.add(0, orderGoods);
            } else {
                goodsListInRootGoods.add(orderGoods);
            }
            rootGoodsMap.put(rootNo, goodsListInRootGoods);
        }
        return rootGoodsMap;
    }


    /**
     * 将菜品列表分组为 Map<Root单的编号, OrderDishPayCalcGoodsTree>
     *
     * @param goodsList 菜品的list
     * @return
     */
    public static Map<String, OrderDishPayCalcGoodsTree> convertToRootGoodsTree(List<OrderGoods> goodsList) {
        // Same grouping as convertToRootGoodsMap but into trees; rootGoods is set only when the
        // root line itself is in the input.
        Map<String, OrderDishPayCalcGoodsTree> rootGoodsMap = new HashMap<>();
        if (CollectionUtils.isEmpty(goodsList)) {
            return rootGoodsMap;
        }

        // <子单的编号,子单实体>
        Map<String, OrderGoods> goodsNoMap = convertToGoodsNoMap(goodsList);
        for (OrderGoods orderGoods : goodsList) {
            // 获取此子单子的rootGoods   主根节点,或某一个子单的根节点
            OrderGoods rootGoods = findRootGoods(orderGoods, goodsNoMap);
            if (rootGoods == null) {
                continue;
            }
            String rootNo = rootGoods.getNo();
            OrderDishPayCalcGoodsTree orderDishPayCalcGoodsTree = rootGoodsMap.get(rootNo);
            if (orderDishPayCalcGoodsTree == null) {
                orderDishPayCalcGoodsTree = new OrderDishPayCalcGoodsTree();
                orderDishPayCalcGoodsTree.setAllGoodsList(new ArrayList<>());
            }
            if (CalculateStringUtil.safeEquals(orderGoods.getNo(), orderGoods.getParentNo())) {
                orderDishPayCalcGoodsTree.setRootGoods(orderGoods);
                orderDishPayCalcGoodsTree.getAllGoodsList().add(0, orderGoods);
            } else {
                orderDishPayCalcGoodsTree.getAllGoodsList().add(orderGoods);
            }
            rootGoodsMap.put(rootNo, orderDishPayCalcGoodsTree);
        }
        return rootGoodsMap;
    }

    /**
     * OrderDishPayCalcGoodsTree列表 转换为 Map<RootGoodsNo, OrderDishPayCalcGoodsTree>
     */
    public static Map<String, OrderDishPayCalcGoodsTree> convertGoodsTreeToMap(List<OrderDishPayCalcGoodsTree> goodsTreeList) {
        // Keys each tree by its root's number, so every tree must have rootGoods set.
        Map<String, OrderDishPayCalcGoodsTree> rootGoodsMap = new HashMap<>();
        if (CollectionUtils.isEmpty(goodsTreeList)) {
            return rootGoodsMap;
        }
        for (OrderDishPayCalcGoodsTree payCalcGoodsTree : goodsTreeList) {
            rootGoodsMap.put(payCalcGoodsTree.getRootGoods().getNo(), payCalcGoodsTree);
        }
        return rootGoodsMap;
    }

    /**
     * 根据指定子单找到对应的同一个Root单的一组子单
     *
     * @return
     */
    public static List<OrderGoods> findRelatedGoods(String goodsNo, Order availableGoods) {
        // Returns the group that holds goodsNo. The number must be on a line of the order and
        // reach a root; otherwise rootGoods is null here.
        if (CollectionUtils.isEmpty(availableGoods.getGoods())) {
            return Lists.newArrayList();
        }
        List<OrderGoods> goodsList = availableGoods.getGoods();

        Map<String, OrderGoods> goodsNoMap = convertToGoodsNoMap(availableGoods.getGoods());
        OrderGoods rootGoods = findRootGoods(goodsNoMap.get(goodsNo), goodsNoMap);
        Map<String, List<OrderGoods>> rootGoodsMap = convertToRootGoodsMap(goodsList);
        return rootGoodsMap.get(rootGoods.getNo());
    }

    /**
     * Wraps every line in its own tree keyed by its number, without grouping and without setting
     * allGoodsList.
     */
    public static Map<String, OrderDishPayCalcGoodsTree> convertToRootGoods(List<OrderGoods> goodsList) {
        Map<String, OrderDishPayCalcGoodsTree> rootGoodsMap = new HashMap<>();
        if (CollectionUtils.isEmpty(goodsList)) {
            return rootGoodsMap;
        }

        for (OrderGoods orderGoods : goodsList) {
            OrderDishPayCalcGoodsTree goodsTree = new OrderDishPayCalcGoodsTree();
            goodsTree.setRootGoods(orderGoods);
            rootGoodsMap.put(orderGoods.getNo(), goodsTree);
        }
        return rootGoodsMap;
    }

    /**
     * 转换为 < goodsNo,Goods >
     */
    public static Map<String, OrderGoods> convertToGoodsNoMap(List<OrderGoods> goodsList) {
        // Number to line map; a repeated number keeps the last line, and the empty case returns a
        // modifiable map.
        Map<String, OrderGoods> goodsNoMap = new HashMap<>();
        if (CollectionUtils.isEmpty(goodsList)) {
            return goodsNoMap;
        }
        for (OrderGoods orderGoods : goodsList) {
            goodsNoMap.put(orderGoods.getNo(), orderGoods);
        }
        return goodsNoMap;
    }

    /**
     * 获取GoodsNo 列表
     *
     * @param goodsList
     * @return
     */
    public static List<String> getGoodsNoList(List<OrderGoods> goodsList) {
        // Numbers in input order in a LinkedList, so contains on the result is a linear scan.
        List<String> result = Lists.newLinkedList();
        if (CollectionUtils.isEmpty(goodsList)) {
            return result;
        }
        for (OrderGoods goods : goodsList) {
            result.add(goods.getNo());
        }
        return result;
    }

    /**
     * 过滤掉套餐中普通类型的菜品
     *
     * @return
     */
    public static List<OrderGoods> filterComboSubGoods(List<OrderGoods> goodsList) {
        // Drops every combo line of NORMAL type; no root test is applied, so a combo root of that
        // type is dropped as well.
        List<OrderGoods> result = new ArrayList<>();
        if (CollectionUtils.isEmpty(goodsList)) {
            return result;
        }
        for (OrderGoods orderGoods : goodsList) {
            if (orderGoods.getType() == GoodsTypeEnum.NORMAL.getType() && orderGoods.isCombo) {
                // 套餐中的普通菜品，跳过
                continue;
            }
            result.add(orderGoods);
        }
        return result;
    }

    /**
     * Gives each distinct old unionGroup one fresh id, so lines that shared a group still share
     * one. Example: groups g1, g1, g2 become u1, u1, u2. A null group is a valid HashMap key and
     * gets its own id too.
     */
    public static void genOrderGoodsUnionGroups(List<OrderGoods> goodsList) {
        if (CollectionUtils.isEmpty(goodsList)) {
            return;
        }
        Map<String, String> originUnionGroupMap = createOneToOneUnionGroups(goodsList);
        for (OrderGoods orderGoods : goodsList) {
            String originGroup = orderGoods.getUnionGroup();
            if (originUnionGroupMap.containsKey(originGroup)) {
                orderGoods.setUnionGroup(originUnionGroupMap.get(originGroup));
            }
        }
    }

    private static Map<String, String> createOneToOneUnionGroups(List<OrderGoods> goodsList) {
        Map<String, String> originGoodsMap = new HashMap<>();
        for (OrderGoods orderGoods : goodsList) {
            if (originGoodsMap.get(orderGoods.getUnionGroup()) != null) {
                continue;
            }
            originGoodsMap.put(orderGoods.getUnionGroup(), CalculateUUIDUtils.randomUUID());
        }
        return originGoodsMap;
    }

    /**
     * 转换为 子单--> root单的映射关系
     *
     * @param goodsList
     * @return
     */
    public static Map<String, OrderGoods> convertSub2RootMap(List<OrderGoods> goodsList) {
        // Maps every line's number to its root, climbing at most two links, one fewer than
        // findRootGoods; lines whose chain breaks are left out.
        Map<String, OrderGoods> goodsNoMap = new HashMap<>();
        if (CollectionUtils.isEmpty(goodsList)) {
            return goodsNoMap;
        }

        // 将goodsList数组转换为 <子单的编号,子单实体>
        Map<String, OrderGoods> subGoodsMap = convertToGoodsNoMap(goodsList);
        for (OrderGoods orderGoods : goodsList) {
            String no = orderGoods.getNo();
            // 获取此子单子的rootGoods   主根节点,或某一个子单的根节点
            int index = 0;
            while (index < 2
                    && orderGoods != null
                    && !CalculateStringUtil.safeEquals(orderGoods.getNo(), orderGoods.getParentNo())) {
                orderGoods = subGoodsMap.get(orderGoods.getParentNo());
                index += 1;
            }
            if (orderGoods == null) {
                continue;
            }
            goodsNoMap.put(no, orderGoods);
        }
        return goodsNoMap;
    }

    /**
     * 按菜品明细拆分数量菜品
     *
     * @param availableGoods
     * @param goodsDetailBeanList
     * @return
     */
    public static GoodsSplitResult campaignGoodsSplit(Order availableGoods, List<GoodsDetailBean> goodsDetailBeanList) {
        // Count split for campaign beans. For parent union orders it first moves whole union-group
        // members that the beans fully cover, then splits lines the beans only partly cover,
        // appends the copies to the order, regroups unionGroup, rewrites bean numbers and updates
        // member-price discount counts.
        GoodsSplitResult suitGoodsSplitResult = null;
        boolean isParentUnion = OrderUnionTypeEnum.PARENT.isEqual(availableGoods.getBase().getUnionType());
        if (isParentUnion) {
            suitGoodsSplitResult = genUnionGroupWhenNotSplitGoods(availableGoods, goodsDetailBeanList);
        }

        // Keeps only beans that need a partial split (count below what is still left on the line).
        List<GoodsDetailBean> needSplitGoodsDetailList = getNeedSplitGoodsDetailList(goodsDetailBeanList, availableGoods.getGoods());
        if (CollectionUtils.isEmpty(needSplitGoodsDetailList)) {
            if (suitGoodsSplitResult != null) {
                // No partial split needed: union-only moves still get fresh unionGroup ids and are
                // returned, or null when there were none.
                genOrderGoodsUnionGroups(suitGoodsSplitResult.getSplitGoodsList());
            }
            return suitGoodsSplitResult;
        }
        List<GoodsOperateParam> goodsOperateParamList = OrderGoodsUtils.convertGoodsOperateParam(needSplitGoodsDetailList);
        // isChange is true, so the order's lines are reduced in place.
        GoodsSplitResult goodsSplitResult = OrderGoodsUtils.splitGoods(availableGoods.getGoods(), goodsOperateParamList, true);

        // Returns null when no remainder was produced, also dropping any union-group result built
        // above.
        if (goodsSplitResult == null || CollectionUtils.isEmpty(goodsSplitResult.getRemainingGoodsList())) {
            return null;
        }
        availableGoods.getGoods().addAll(goodsSplitResult.getSplitGoodsList());
        resetUnionGroup(isParentUnion, suitGoodsSplitResult, goodsSplitResult, availableGoods, goodsDetailBeanList, false);
        // Must run after the split so the beans point at the new copy numbers rather than the
        // originals.
        matchGoodsDetailBeanNo(goodsDetailBeanList, goodsSplitResult.getOriginSplitGoodsMap());

        DiscountUpdateUtils.updateMemberPriceDiscountCountAfterSplitGoods(availableGoods, goodsSplitResult.getOriginSplitGoodsNoMap());
        return goodsSplitResult;
    }

    /**
     * 按菜品明细拆分称重菜品
     *
     * @param availableGoods
     * @param goodsDetailBeanList
     * @return
     */
    public static GoodsSplitResult weightGoodsSplit(Order availableGoods, List<GoodsDetailBean> goodsDetailBeanList) {
        // Weight counterpart of campaignGoodsSplit, with the unionGroup step also comparing attrs
        // and feeding or box children; member-price counts are not updated here.
        GoodsSplitResult suitGoodsSplitResult = null;
        boolean isParentUnion = OrderUnionTypeEnum.PARENT.isEqual(availableGoods.getBase().getUnionType());
        if (isParentUnion) {
            suitGoodsSplitResult = genUnionGroupWhenNotSplitGoods(availableGoods, goodsDetailBeanList);
        }

        List<GoodsDetailBean> needSplitGoodsDetailWeightList = getNeedSplitGoodsDetailWeightList(goodsDetailBeanList, availableGoods.getGoods());
        if (CollectionUtils.isEmpty(needSplitGoodsDetailWeightList)) {
            if (suitGoodsSplitResult != null) {
                genOrderGoodsUnionGroups(suitGoodsSplitResult.getSplitGoodsList());
            }
            return suitGoodsSplitResult;
        }
        GoodsSplitResult goodsSplitResult = splitWeightGoods(availableGoods.getGoods(), needSplitGoodsDetailWeightList, true);

        if (goodsSplitResult == null || CollectionUtils.isEmpty(goodsSplitResult.getRemainingGoodsList())) {
            return null;
        }
        availableGoods.getGoods().addAll(goodsSplitResult.getSplitGoodsList());
        resetUnionGroup(isParentUnion, suitGoodsSplitResult, goodsSplitResult, availableGoods, goodsDetailBeanList, true);
        matchGoodsDetailBeanNo(goodsDetailBeanList, goodsSplitResult.getOriginSplitGoodsMap());
        return goodsSplitResult;
    }

    /**
     * 分单后重置unionGroup
     *
     * @param isParentUnion
     * @param suitGoodsSplitResult
     * @param goodsSplitResult
     */
    private static void resetUnionGroup(boolean isParentUnion, GoodsSplitResult suitGoodsSplitResult, GoodsSplitResult goodsSplitResult
            , Order availableGoods, List<GoodsDetailBean> goodsDetailBeanList, boolean isUpdateAttr) {
        // Only parent union orders are regrouped. With a union-group result it is merged in;
        // otherwise lines whose whole count or weight the beans cover are added as self-mapped
        // entries unless already recorded.
        if (isParentUnion) {
            if (suitGoodsSplitResult != null) {
                // 合并两种拆分结果   ---> goodsSplitResult
                goodsSplitResult.getSplitGoodsList().addAll(suitGoodsSplitResult.getSplitGoodsList());
                goodsSplitResult.getRemainingGoodsList().addAll(suitGoodsSplitResult.getRemainingGoodsList());
                goodsSplitResult.getOriginSplitGoodsMap().putAll(suitGoodsSplitResult.getOriginSplitGoodsMap());
                goodsSplitResult.getOriginSplitGoodsNoMap().putAll(suitGoodsSplitResult.getOriginSplitGoodsNoMap());
            } else {
                // 合并数量或重量全部命中、未拆分的菜 ---> goodsSplitResult
                List<OrderGoods> countOrWeightEqualGoodsList = getGoodsDetailCountOrWeightEqualGoodsList(goodsDetailBeanList,
                        availableGoods.getGoods());
                Set<String> goodsNos = goodsSplitResult.getOriginSplitGoodsMap().keySet();
                for (OrderGoods orderGoods : countOrWeightEqualGoodsList) {
                    if (goodsNos.contains(orderGoods.getNo())) {
                        continue;
                    }
                    goodsSplitResult.getOriginSplitGoodsMap().put(orderGoods.getNo(), Lists.newArrayList(orderGoods));
                    goodsSplitResult.getOriginSplitGoodsNoMap().put(orderGoods.getNo(), Lists.newArrayList(orderGoods.getNo()));
                    goodsSplitResult.getSplitGoodsList().add(orderGoods);
                }
            }

            // Every moved or split line gets a fresh group, keeping lines that shared an old group
            // together.
            genOrderGoodsUnionGroups(goodsSplitResult.getSplitGoodsList());

            if (isUpdateAttr) {
                resetUnionGroupByAttrsAndFeedingBox(goodsSplitResult.getSplitGoodsList(), availableGoods.getGoods());
            }
        }
    }

    private static int getListSize(List<?> list) {
        if (CollectionUtils.isEmpty(list)) {
            return 0;
        }
        return list.size();
    }

    /**
     * Same size and every element of list2 found in list1, so repeats are not counted. Example:
     * [a, a, b] and [a, b, b] compare equal. Equality of elements follows their own equals.
     */
    public static boolean isEquals(List<?> list1, List<?> list2) {
        // 列表大小必须一致
        if (getListSize(list1) != getListSize(list2)) {
            return false;
        }
        return list1.containsAll(list2);
    }

    /**
     * Reuses the group of the first earlier line with equal attrs and matching feeding or box
     * children; otherwise a new random id is returned.
     */
    private static String calculateUnionGroup(OrderGoods goods, List<OrderGoods> sameUnionGroupGoodsList, Map<String, List<SameFeedingOrBoxCompare>> parentFeedingOrBoxMap) {
        for (OrderGoods sameUnionGroupGoods : sameUnionGroupGoodsList) {
            //比较属性
            if (!isEquals(goods.getAttrs(), sameUnionGroupGoods.getAttrs())) {
                continue;
            }
            //比较盒子/加料
            if (!isSameFeedingAndBox(goods, sameUnionGroupGoods, parentFeedingOrBoxMap)) {
                continue;
            }
            return sameUnionGroupGoods.getUnionGroup();
        }
        return CalculateUUIDUtils.randomUUID();
    }

    /**
     * Two lines match when both have children with equal lists, or both have none; a line with
     * children never matches one without.
     */
    public static boolean isSameFeedingAndBox(OrderGoods o1, OrderGoods o2, Map<String, List<SameFeedingOrBoxCompare>> parentFeedingOrBoxMap) {
        if (parentFeedingOrBoxMap.containsKey(o1.getNo()) && parentFeedingOrBoxMap.containsKey(o2.getNo())) {
            return isEquals(parentFeedingOrBoxMap.get(o1.getNo()), parentFeedingOrBoxMap.get(o2.getNo()));
        }

        if (!parentFeedingOrBoxMap.containsKey(o1.getNo()) && !parentFeedingOrBoxMap.containsKey(o2.getNo())) {
            return true;
        }

        return false;
    }

    /**
     * 按属性和加料/盒子重新计算菜品的 unionGroup
     *
     * @param goods
     * @param sourceGoods
     */
    private static void resetUnionGroupByAttrsAndFeedingBox(List<OrderGoods> goods, List<OrderGoods> sourceGoods) {
        // The first line seen for each group keeps that group; each later line takes the group of
        // a matching earlier line or a new id, and is then added to the old group's list so
        // following lines are compared with it too.
        if (CollectionUtils.isEmpty(goods) || CollectionUtils.isEmpty(sourceGoods)) {
            return;
        }
        Map<String, List<SameFeedingOrBoxCompare>> parentFeedingOrBoxMap = getFeedingOrBoxGoodsMap(sourceGoods);

        Map<String, List<OrderGoods>> unionGroupGoodsMap = Maps.newHashMap();
        for (OrderGoods orderGoods : goods) {
            // Attrs are initialised through InitCalculator before they are compared.
            InitCalculator.initGoodsAttr(orderGoods);
            List<OrderGoods> orderGoodsList = unionGroupGoodsMap.get(orderGoods.getUnionGroup());
            if (CollectionUtils.isEmpty(orderGoodsList)) {
                orderGoodsList = Lists.newArrayList(orderGoods);
                unionGroupGoodsMap.put(orderGoods.getUnionGroup(), orderGoodsList);
            } else {
                String tempUnionGroup = calculateUnionGroup(orderGoods, orderGoodsList, parentFeedingOrBoxMap);
                orderGoods.setUnionGroup(tempUnionGroup);
                orderGoodsList.add(orderGoods);
            }
        }
    }

    /**
     * 父单号 --> 其下加料、盒子的比较对象
     *
     * @param sourceGoods
     * @return
     */
    private static Map<String, List<SameFeedingOrBoxCompare>> getFeedingOrBoxGoodsMap(List<OrderGoods> sourceGoods) {
        // Parent number to comparison objects for its feeding and box children, in input order.
        Map<String, List<SameFeedingOrBoxCompare>> parentFeedingOrBoxMap = Maps.newHashMap();
        for (OrderGoods orderGoods : sourceGoods) {
            if (!isFeedingOrBoxGoods(orderGoods)) {
                continue;
            }

            SameFeedingOrBoxCompare sameFeedingOrBoxCompare = new SameFeedingOrBoxCompare(orderGoods);
            if (parentFeedingOrBoxMap.containsKey(orderGoods.getParentNo())) {
                parentFeedingOrBoxMap.get(orderGoods.getParentNo()).add(sameFeedingOrBoxCompare);
            } else {
                parentFeedingOrBoxMap.put(orderGoods.getParentNo(), Lists.newArrayList(sameFeedingOrBoxCompare));
            }
        }
        return parentFeedingOrBoxMap;
    }

    /**
     * 根据单品或称重类型的商品，拆分相应的子单.
     *
     * @param availableGoods
     * @param goodsDetailBeanList
     * @return
     */
    public static GoodsSplitResult splitGoodsByCountAndWeight(Order availableGoods, List<GoodsDetailBean> goodsDetailBeanList) {
        // Sorts beans by their weight flag, runs the count split first and the weight split on the
        // already changed order, then merges the two. Returns null when the order has no lines or
        // no beans were given.
        if (CollectionUtils.isEmpty(availableGoods.getGoods()) || CollectionUtils.isEmpty(goodsDetailBeanList)) {
            return null;
        }
        List<GoodsDetailBean> countGoodsBeanList = Lists.newArrayList();
        List<GoodsDetailBean> weightGoodsBeanList = Lists.newArrayList();
        for (GoodsDetailBean orderGoods : goodsDetailBeanList) {
            if (Boolean.TRUE.equals(orderGoods.getIsWeight())) {
                weightGoodsBeanList.add(orderGoods);
            } else {
                countGoodsBeanList.add(orderGoods);
            }
        }

        GoodsSplitResult countGoodsSplitResult = OrderGoodsUtils.campaignGoodsSplit(availableGoods, countGoodsBeanList);
        GoodsSplitResult weightGoodsSplitResult = weightGoodsSplit(availableGoods, weightGoodsBeanList);

        return mixGoodSplitResult(countGoodsSplitResult, weightGoodsSplitResult);
    }

    /**
     * 将菜品明细的goodsNo修正为拆出的子单goodsNo
     *
     * @param splitGoodsBeanList    菜品明细
     * @param originSplitGoodsNoMap Map<原单的goodsNo, 拆出的子单>
     * @return
     */
    private static void matchGoodsDetailBeanNo(List<GoodsDetailBean> splitGoodsBeanList, Map<String, List<OrderGoods>> originSplitGoodsNoMap) {
        // Points each bean at an unused split copy made from its original whose count or weight
        // equals the bean's. Example: A split into A1 and A2, each of count 1, and two beans for A
        // of count 1 give the first bean A1 and the second A2; the used set stops both from taking
        // A1.
        if (CollectionUtils.isEmpty(originSplitGoodsNoMap) || CollectionUtils.isEmpty(splitGoodsBeanList)) {
            return;
        }
        Set<String> usedGoodsNo = Sets.newHashSet();
        for (GoodsDetailBean goodsDetailBean : splitGoodsBeanList) {
            // 拆出的子单列表
            List<OrderGoods> orderGoodsList = originSplitGoodsNoMap.get(goodsDetailBean.getGoodsNo());
            if (CollectionUtils.isEmpty(orderGoodsList)) {
                continue;
            }
            for (OrderGoods orderGoods : orderGoodsList) {
                if (!isSameCountOrWeight(orderGoods, goodsDetailBean)) {
                    continue;
                }
                if (usedGoodsNo.contains(orderGoods.getNo())) {
                    continue;
                }
                // 覆盖
                goodsDetailBean.setGoodsNo(orderGoods.getNo());
                usedGoodsNo.add(orderGoods.getNo());
                break;
            }
        }
    }

    /**
     * For parent union orders each line named by a bean gets its own new random group, so those
     * lines no longer share a group with any other line.
     */
    public static void updateOrderGoodsUnionGroup(Order order, List<GoodsDetailBean> countCalculateGoodsDetailBeanList) {
        if (CollectionUtils.isEmpty(countCalculateGoodsDetailBeanList)) {
            return;
        }

        if (!OrderUnionTypeEnum.PARENT.isEqual(order.getBase().getUnionType())) {
            return;
        }

        Set<String> countCalculateGoodsNoSet = convertGoodsNoSet(countCalculateGoodsDetailBeanList);
        for (OrderGoods orderGoods : order.getGoods()) {
            if (countCalculateGoodsNoSet.contains(orderGoods.getNo())) {
                orderGoods.setUnionGroup(CalculateUUIDUtils.randomUUID());
            }
        }
    }

    private static Set<String> convertGoodsNoSet(List<GoodsDetailBean> countCalculateGoodsDetailBeanList) {
        Set<String> result = Sets.newHashSet();
        if (CollectionUtils.isEmpty(countCalculateGoodsDetailBeanList)) {
            return result;
        }
        for (GoodsDetailBean goodsDetailBean : countCalculateGoodsDetailBeanList) {
            result.add(goodsDetailBean.getGoodsNo());
        }
        return result;
    }

    /**
     * Each bean becomes a number and discountCount request; weight fields are dropped.
     */
    public static List<GoodsOperateParam> convertGoodsOperateParam(List<GoodsDetailBean> goodsDetailBeanList) {
        if (CollectionUtils.isEmpty(goodsDetailBeanList)) {
            return Collections.emptyList();
        }

        List<GoodsOperateParam> ans = Lists.newArrayList();
        for (GoodsDetailBean goodsDetailBean : goodsDetailBeanList) {
            ans.add(new GoodsOperateParam(goodsDetailBean.getGoodsNo(), goodsDetailBean.getDiscountCount()));
        }

        return ans;
    }

    /**
     * 获取需要拆单的退菜参数
     *
     * @param refundGoodsParamList 退菜参数
     * @param availableGoods       完全体产品
     * @return 需要拆单的退菜参数
     */
    public static List<GoodsDetailBean> getNeedSplitGoodsDetailList(List<GoodsDetailBean> refundGoodsParamList, List<OrderGoods> availableGoods) {
        // Keeps a running remainder per line and keeps only beans that are strictly smaller than
        // it. Example: line count 3 and beans 1, 1, 1: the first two are kept (3 to 2 to 1), the
        // third equals the remainder of 1 and is left out, so it takes the leftover line without a
        // split.
        if (CollectionUtils.isEmpty(refundGoodsParamList) || CollectionUtils.isEmpty(availableGoods)) {
            return Collections.emptyList();
        }

        List<GoodsDetailBean> needSplitGoodsDetailList = Lists.newArrayList();
        Map<String, Integer> goodsCount = Maps.newHashMap();
        Map<String, OrderGoods> goodsMap = mapGoodsByNo(availableGoods);

        for (GoodsDetailBean goodsDetailBean : refundGoodsParamList) {
            OrderGoods source = goodsMap.get(goodsDetailBean.getGoodsNo());
            if (source == null) {
                continue;
            }

            String key = source.getNo();
            if (!goodsCount.containsKey(key)) {
                goodsCount.put(key, source.getCount());
            }

            // 剩余数量大于退款数量，才需要去拆单
            if (goodsCount.get(key) > goodsDetailBean.getDiscountCount()) {
                needSplitGoodsDetailList.add(goodsDetailBean);
                goodsCount.put(key, goodsCount.get(key) - goodsDetailBean.getDiscountCount());
            }
        }

        return needSplitGoodsDetailList;
    }

    /**
     * Weight version of getNeedSplitGoodsDetailList, comparing and subtracting BigDecimal weights
     * built through String.valueOf.
     */
    public static List<GoodsDetailBean> getNeedSplitGoodsDetailWeightList(List<GoodsDetailBean> refundGoodsParamList, List<OrderGoods> availableGoods) {
        if (CollectionUtils.isEmpty(refundGoodsParamList) || CollectionUtils.isEmpty(availableGoods)) {
            return Collections.emptyList();
        }

        List<GoodsDetailBean> needSplitGoodsDetailList = Lists.newArrayList();
        Map<String, BigDecimal> goodsWeightMap = Maps.newHashMap();
        Map<String, OrderGoods> goodsMap = mapGoodsByNo(availableGoods);

        for (GoodsDetailBean goodsDetailBean : refundGoodsParamList) {
            OrderGoods source = goodsMap.get(goodsDetailBean.getGoodsNo());
            if (source == null) {
                continue;
            }

            String key = source.getNo();
            if (!goodsWeightMap.containsKey(key)) {
                goodsWeightMap.put(key, new BigDecimal(String.valueOf(source.getWeight())));
            }

            // 剩余重量大于退款重量，才需要去拆单
            if (goodsWeightMap.get(key).compareTo(goodsDetailBean.getDiscountWeightCount()) > 0) {
                needSplitGoodsDetailList.add(goodsDetailBean);
                goodsWeightMap.put(key, goodsWeightMap.get(key).subtract(goodsDetailBean.getDiscountWeightCount()));
            }
        }

        return needSplitGoodsDetailList;
    }

    /**
     * 获取数量和退菜参数数量一样的菜品 , 包含该菜品的主单/母单
     *
     * @param refundGoodsParamList 退菜参数
     * @param availableGoods       完全体产品
     * @return 数量和退菜参数数量一样的菜品
     */
    public static List<OrderGoods> getGoodsDetailCountOrWeightEqualGoodsList(List<GoodsDetailBean> refundGoodsParamList, List<OrderGoods> availableGoods) {
        // Finds beans that cover their line's whole count or weight, then returns the full root
        // group for each such bean whose number is a root. Beans for children match nothing in the
        // second step.
        if (CollectionUtils.isEmpty(refundGoodsParamList) || CollectionUtils.isEmpty(availableGoods)) {
            return Collections.emptyList();
        }

        List<GoodsDetailBean> goodsDetailBeanList = Lists.newArrayList();
        Map<String, OrderGoods> goodsMap = mapGoodsByNo(availableGoods);

        for (GoodsDetailBean goodsDetailBean : refundGoodsParamList) {
            OrderGoods source = goodsMap.get(goodsDetailBean.getGoodsNo());
            if (source == null) {
                continue;
            }
            if (!isSameCountOrWeight(source, goodsDetailBean)) {
                continue;
            }
            goodsDetailBeanList.add(goodsDetailBean);
        }

        List<OrderGoods> sameCountGoodsList = Lists.newLinkedList();
        Map<String, List<OrderGoods>> goodsGroupMap = convertToRootGoodsMap(availableGoods);
        for (GoodsDetailBean goodsDetailBean : goodsDetailBeanList) {
            if (!goodsGroupMap.containsKey(goodsDetailBean.getGoodsNo())) {
                continue;
            }
            List<OrderGoods> orderGoodsList = goodsGroupMap.get(goodsDetailBean.getGoodsNo());
            sameCountGoodsList.addAll(orderGoodsList);
        }

        return sameCountGoodsList;
    }

    /**
     * The bean's weight flag is unboxed, so it must not be null here; weights are compared with
     * CalculateNumberUtils.isSameValue, counts with ==.
     */
    private static boolean isSameCountOrWeight(OrderGoods orderGoods, GoodsDetailBean goodsDetailBean) {
        return (goodsDetailBean.getIsWeight() && CalculateNumberUtils.isSameValue(orderGoods.getWeight(), goodsDetailBean.getDiscountWeightCount()))
                || (!goodsDetailBean.getIsWeight() && orderGoods.getCount() == goodsDetailBean.getDiscountCount());
    }

    /**
     * 合并两种拆分结果
     */
    public static GoodsSplitResult mixGoodSplitResult(GoodsSplitResult countGoodsSplitResult, GoodsSplitResult weightGoodsSplitResult) {
        // If either side has no remaining lines, the other side is returned unchanged, split list
        // included.
        if (weightGoodsSplitResult == null || CollectionUtils.isEmpty(weightGoodsSplitResult.getRemainingGoodsList())) {
            return countGoodsSplitResult;
        }

        if (countGoodsSplitResult == null || CollectionUtils.isEmpty(countGoodsSplitResult.getRemainingGoodsList())) {
            return weightGoodsSplitResult;
        }

        List<OrderGoods> remainingGoodsList = Lists.newArrayList();
        List<OrderGoods> splitGoodsList = Lists.newArrayList();
        Map<String, List<String>> originSplitGoodsNoMap = Maps.newHashMap();
        Map<String, List<OrderGoods>> originSplitGoodsMap = Maps.newHashMap();

        if (CollectionUtils.isNotEmpty(countGoodsSplitResult.getSplitGoodsList())) {
            splitGoodsList.addAll(countGoodsSplitResult.getSplitGoodsList());
            // putAll copies references to the same lists, so addAll into them below also grows the
            // lists inside countGoodsSplitResult.
            originSplitGoodsMap.putAll(countGoodsSplitResult.getOriginSplitGoodsMap());
            originSplitGoodsNoMap.putAll(countGoodsSplitResult.getOriginSplitGoodsNoMap());
        }
        if (CollectionUtils.isNotEmpty(weightGoodsSplitResult.getSplitGoodsList())) {
            splitGoodsList.addAll(weightGoodsSplitResult.getSplitGoodsList());
            //同一原单多次拆分时合并拆分记录
            Set<String> originGoodNoSet = weightGoodsSplitResult.getOriginSplitGoodsMap().keySet();
            for (String originGoodNo : originGoodNoSet) {
                if (originSplitGoodsMap.containsKey(originGoodNo)) {
                    originSplitGoodsMap.get(originGoodNo).addAll(weightGoodsSplitResult.getOriginSplitGoodsMap().get(originGoodNo));
                    originSplitGoodsNoMap.get(originGoodNo).addAll(weightGoodsSplitResult.getOriginSplitGoodsNoMap().get(originGoodNo));
                } else {
                    originSplitGoodsMap.put(originGoodNo, weightGoodsSplitResult.getOriginSplitGoodsMap().get(originGoodNo));
                    originSplitGoodsNoMap.put(originGoodNo, weightGoodsSplitResult.getOriginSplitGoodsNoMap().get(originGoodNo));
                }
            }
        }

        // 合并剩余菜品，后一次的结果覆盖前一次
        remainingGoodsList.addAll(countGoodsSplitResult.getRemainingGoodsList());
        // A remaining line from the weight pass replaces the count-pass line with the same number,
        // since the later pass holds the newer values.
        Map<String, OrderGoods> goodsMap = mapGoodsByNo(countGoodsSplitResult.getRemainingGoodsList());
        for (OrderGoods orderGoods : weightGoodsSplitResult.getRemainingGoodsList()) {
            if (goodsMap.containsKey(orderGoods.getNo())) {
                remainingGoodsList.remove(goodsMap.get(orderGoods.getNo()));
            }
            remainingGoodsList.add(orderGoods);
        }

        //重复拆单改数量
        mergeSplitMultiTimeGoods(countGoodsSplitResult, weightGoodsSplitResult, remainingGoodsList, splitGoodsList, originSplitGoodsNoMap, originSplitGoodsMap);
        return new GoodsSplitResult(remainingGoodsList, splitGoodsList, originSplitGoodsNoMap, originSplitGoodsMap);

    }

    /**
     * 重复拆分拆单的处理
     *
     * @param countGoodsSplitResult
     * @param weightGoodsSplitResult
     * @param remainingGoodsList
     * @param splitGoodsList
     * @param originSplitGoodsNoMap
     * @param originSplitGoodsMap
     */
    private static void mergeSplitMultiTimeGoods(GoodsSplitResult countGoodsSplitResult, GoodsSplitResult weightGoodsSplitResult, List<OrderGoods> remainingGoodsList, List<OrderGoods> splitGoodsList, Map<String, List<String>> originSplitGoodsNoMap, Map<String, List<OrderGoods>> originSplitGoodsMap) {
        // For each count-pass copy that the weight pass split again: find which original listed
        // it, copy the copy's remaining count to that original's remaining entry, lower the
        // count-pass copy in the split list by what the weight pass took, and move the weight-pass
        // records under that original.
        for (OrderGoods countOrderGood : countGoodsSplitResult.getSplitGoodsList()) {
            String no = countOrderGood.getNo();
            if (!weightGoodsSplitResult.getOriginSplitGoodsMap().containsKey(no)) {
                continue;
            }
            List<OrderGoods> splitOrderGoods = weightGoodsSplitResult.getOriginSplitGoodsMap().get(no);
            for (OrderGoods remainingOrderGood : remainingGoodsList) {
                if (remainingOrderGood.getNo().equals(no)) {
                    //查找拆出该菜品的根单
                    String rootNo = "";
                    Set<String> rootNoSet = originSplitGoodsNoMap.keySet();
                    for (String root : rootNoSet) {
                        List<String> goodsNos = originSplitGoodsNoMap.get(root);
                        if (goodsNos.contains(no)) {
                            rootNo = root;
                            break;
                        }
                    }
                    //根母单重新设置数量
                    for (OrderGoods remainingOrderGood1 : remainingGoodsList) {
                        if (remainingOrderGood1.getNo().equals(rootNo)) {
                            remainingOrderGood1.setCount(remainingOrderGood.getCount());
                            remainingOrderGood1.setSpuCount(remainingOrderGood.getSpuCount());
                        }
                    }

                    //释放单品数量
                    for (OrderGoods splitGoods : splitGoodsList) {
                        // The identity check skips the remaining object itself, and both count and
                        // spuCount drop by the total count of the weight-pass copies.
                        if (splitGoods.getNo().equals(no) && splitGoods != remainingOrderGood) {
                            int splitCount = sumOrderGoodsCount(splitOrderGoods);
                            splitGoods.setCount(splitGoods.getCount() - splitCount);
                            splitGoods.setSpuCount(splitGoods.getSpuCount() - splitCount);
                        }
                    }
                    // 根单不同时，移除该菜品并把拆分记录归并到根单
                    if (!no.equals(rootNo)) {
                        remainingGoodsList.remove(remainingOrderGood);
                        originSplitGoodsNoMap.remove(no);
                        originSplitGoodsMap.remove(no);
                        originSplitGoodsNoMap.get(rootNo).addAll(listGoodsNoOfOrderGoodsList(splitOrderGoods));
                        originSplitGoodsMap.get(rootNo).addAll(splitOrderGoods);
                        break;
                    }
                }
            }

        }
    }

    /**
     * 合并两种拆分结果，不修改重复拆分菜品的数量
     */
    public static GoodsSplitResult mixGoodSplitResultWithoutUpdateCount(GoodsSplitResult countGoodsSplitResult, GoodsSplitResult weightGoodsSplitResult) {
        // Same merge as mixGoodSplitResult, but counts are left as they are and only the records
        // are moved.
        if (weightGoodsSplitResult == null || CollectionUtils.isEmpty(weightGoodsSplitResult.getRemainingGoodsList())) {
            return countGoodsSplitResult;
        }

        if (countGoodsSplitResult == null || CollectionUtils.isEmpty(countGoodsSplitResult.getRemainingGoodsList())) {
            return weightGoodsSplitResult;
        }

        List<OrderGoods> remainingGoodsList = Lists.newArrayList();
        List<OrderGoods> splitGoodsList = Lists.newArrayList();
        Map<String, List<String>> originSplitGoodsNoMap = Maps.newHashMap();
        Map<String, List<OrderGoods>> originSplitGoodsMap = Maps.newHashMap();

        if (CollectionUtils.isNotEmpty(countGoodsSplitResult.getSplitGoodsList())) {
            splitGoodsList.addAll(countGoodsSplitResult.getSplitGoodsList());
            originSplitGoodsMap.putAll(countGoodsSplitResult.getOriginSplitGoodsMap());
            originSplitGoodsNoMap.putAll(countGoodsSplitResult.getOriginSplitGoodsNoMap());
        }
        if (CollectionUtils.isNotEmpty(weightGoodsSplitResult.getSplitGoodsList())) {
            splitGoodsList.addAll(weightGoodsSplitResult.getSplitGoodsList());
            //同一原单多次拆分时合并拆分记录
            Set<String> originGoodNoSet = weightGoodsSplitResult.getOriginSplitGoodsMap().keySet();
            for (String originGoodNo : originGoodNoSet) {
                if (originSplitGoodsMap.containsKey(originGoodNo)) {
                    originSplitGoodsMap.get(originGoodNo).addAll(weightGoodsSplitResult.getOriginSplitGoodsMap().get(originGoodNo));
                    originSplitGoodsNoMap.get(originGoodNo).addAll(weightGoodsSplitResult.getOriginSplitGoodsNoMap().get(originGoodNo));
                } else {
                    originSplitGoodsMap.put(originGoodNo, weightGoodsSplitResult.getOriginSplitGoodsMap().get(originGoodNo));
                    originSplitGoodsNoMap.put(originGoodNo, weightGoodsSplitResult.getOriginSplitGoodsNoMap().get(originGoodNo));
                }
            }
        }

        // 合并剩余菜品，后一次的结果覆盖前一次
        remainingGoodsList.addAll(countGoodsSplitResult.getRemainingGoodsList());
        Map<String, OrderGoods> goodsMap = mapGoodsByNo(countGoodsSplitResult.getRemainingGoodsList());
        for (OrderGoods orderGoods : weightGoodsSplitResult.getRemainingGoodsList()) {
            if (goodsMap.containsKey(orderGoods.getNo())) {
                remainingGoodsList.remove(goodsMap.get(orderGoods.getNo()));
            }
            remainingGoodsList.add(orderGoods);
        }

        mergeSplitMultiTimeGoodsWithoutUpdateCount(countGoodsSplitResult, weightGoodsSplitResult, remainingGoodsList, splitGoodsList, originSplitGoodsNoMap, originSplitGoodsMap);
        return new GoodsSplitResult(remainingGoodsList, splitGoodsList, originSplitGoodsNoMap, originSplitGoodsMap);
    }

    /**
     * 重复拆分拆单的处理，不修改数量
     *
     * @param countGoodsSplitResult
     * @param weightGoodsSplitResult
     * @param remainingGoodsList
     * @param splitGoodsList
     * @param originSplitGoodsNoMap
     * @param originSplitGoodsMap
     */
    private static void mergeSplitMultiTimeGoodsWithoutUpdateCount(GoodsSplitResult countGoodsSplitResult, GoodsSplitResult weightGoodsSplitResult, List<OrderGoods> remainingGoodsList, List<OrderGoods> splitGoodsList, Map<String, List<String>> originSplitGoodsNoMap, Map<String, List<OrderGoods>> originSplitGoodsMap) {
        // Same record move as mergeSplitMultiTimeGoods without the count and spuCount changes; the
        // break again follows removal from the list being iterated.
        for (OrderGoods countOrderGood : countGoodsSplitResult.getSplitGoodsList()) {
            String no = countOrderGood.getNo();
            if (!weightGoodsSplitResult.getOriginSplitGoodsMap().containsKey(no)) {
                continue;
            }
            List<OrderGoods> splitOrderGoods = weightGoodsSplitResult.getOriginSplitGoodsMap().get(no);
            for (OrderGoods remainingOrderGood : remainingGoodsList) {
                if (remainingOrderGood.getNo().equals(no)) {
                    //查找拆出该菜品的根单
                    String rootNo = "";
                    Set<String> rootNoSet = originSplitGoodsNoMap.keySet();
                    for (String root : rootNoSet) {
                        List<String> goodsNos = originSplitGoodsNoMap.get(root);
                        if (goodsNos.contains(no)) {
                            rootNo = root;
                            break;
                        }
                    }
                    // 根单不同时，移除该菜品并把拆分记录归并到根单
                    if (!no.equals(rootNo)) {
                        remainingGoodsList.remove(remainingOrderGood);
                        originSplitGoodsNoMap.remove(no);
                        originSplitGoodsMap.remove(no);
                        originSplitGoodsNoMap.get(rootNo).addAll(listGoodsNoOfOrderGoodsList(splitOrderGoods));
                        originSplitGoodsMap.get(rootNo).addAll(splitOrderGoods);
                        break;
                    }
                }
            }

        }
    }

    /**
     * 按餐标排序值降序、创建时间升序排序
     *
     * @param goods
     * @return
     */
    public static List<OrderGoods> goodsRank(List<OrderGoods> goods) {
        // Returns sorted copies and leaves the input untouched: higher mealStandardRank first,
        // null rank taken as 0, then earlier creation time first.
        if (CollectionUtils.isEmpty(goods)) {
            return goods;
        }

        List<OrderGoods> goodsList = Lists.newArrayListWithCapacity(goods.size());
        for (OrderGoods goodsParam : goods) {
            goodsList.add(new OrderGoods(goodsParam));
        }

        Collections.sort(goodsList, new Comparator<OrderGoods>() {
            @Override
            public int compare(OrderGoods o1, OrderGoods o2) {
                int o1MealStandardRank = NumberUtils.getIntValue(o1.getMealStandardRank(), 0);
                int o2MealStandardRank = NumberUtils.getIntValue(o2.getMealStandardRank(), 0);
                if (o1MealStandardRank != o2MealStandardRank) {
                    return o2MealStandardRank - o1MealStandardRank;
                }

                long o1CreatedTime = NumberUtils.getLongValue(o1.getCreatedTime(), 0L);
                long o2CreatedTime = NumberUtils.getLongValue(o2.getCreatedTime(), 0L);
                if (o1CreatedTime == o2CreatedTime) {
                    return 0;
                } else {
                    return (o1CreatedTime - o2CreatedTime) > 0 ? 1 : -1;
                }
            }
        });

        return goodsList;
    }

    /**
     * 不分单下   解析goodsDetailBeanList   是否能拆出菜品（从而生成新的unionGroup）
     *
     * @param goodsDetailBeanList
     * @return
     */
    public static GoodsSplitResult genUnionGroupWhenNotSplitGoods(Order availableGoods, List<GoodsDetailBean> goodsDetailBeanList) {
        // For parent union orders, finds lines a bean covers fully whose union group also holds
        // roots not covered by beans. Such a line's whole root group is moved out as is, with no
        // new numbers, and the other roots of that group are returned as the remainder. Example:
        // group G with roots A, B, C and a full-count bean for A moves A's group and leaves B and
        // C.
        if (CollectionUtils.isEmpty(goodsDetailBeanList)) {
            return null;
        }

        List<OrderGoods> splitGoodsList = Lists.newArrayList();
        List<OrderGoods> remainingGoodsList = Lists.newArrayList();
        Map<String, List<String>> originSplitGoodsNoMap = Maps.newHashMap();
        Map<String, List<OrderGoods>> originSplitGoodsMap = Maps.newHashMap();

        Map<String, OrderGoods> orderGoodsNoMap = mapGoodsByNo(availableGoods.getGoods());

        // <unionGroup, 菜品编号集合>
        Map<String, Set<String>> unionGroupGoodNoSet = new HashMap<>();
        Map<String, Set<String>> unionGroupBeanNoSet = new HashMap<>();
        Map<String, List<OrderGoods>> rootGoodsMap = convertToRootGoodsMap(availableGoods.getGoods());

        // unionGroup to root numbers, taken from the root groups of the order.
        for (String rootGoodsNo : rootGoodsMap.keySet()) {
            mapGoodsByUnionGroup(unionGroupGoodNoSet, orderGoodsNoMap, rootGoodsNo);
        }

        // unionGroup to numbers named by beans; a bean for a child adds the child's own number.
        for (GoodsDetailBean bean : goodsDetailBeanList) {
            mapGoodsByUnionGroup(unionGroupBeanNoSet, orderGoodsNoMap, bean.getGoodsNo());
        }

        // 留在原 unionGroup 中的根菜品编号
        Set<String> finalGoodGoodsNoSet = Sets.newHashSet();

        for (GoodsDetailBean goodsDetailBean : goodsDetailBeanList) {
            OrderGoods orderGoods = orderGoodsNoMap.get(goodsDetailBean.getGoodsNo());
            if (!isNeedSplitUnionGroup(orderGoods, goodsDetailBean, unionGroupGoodNoSet, unionGroupBeanNoSet)) {
                continue;
            }

            String unionGroup = orderGoods.getUnionGroup();
            Set<String> goodNos = unionGroupGoodNoSet.get(unionGroup);
            Set<String> beanNos = unionGroupBeanNoSet.get(unionGroup);

            // A group with a single root is never moved, since there would be nothing left behind.
            if (CollectionUtils.isNotEmpty(goodNos) && goodNos.size() > 1) {
                splitGoodsList.addAll(rootGoodsMap.get(orderGoods.getNo()));
                goodNos.remove(orderGoods.getNo());
                beanNos.remove(orderGoods.getNo());
                // The moved root is dropped from the remainder set, in case an earlier bean of the
                // same group had added it.
                finalGoodGoodsNoSet.remove(orderGoods.getNo());
                for (String goodNo : goodNos) {
                    finalGoodGoodsNoSet.add(goodNo);
                }
            }

        }

        if (CollectionUtils.isEmpty(splitGoodsList)) {
            return null;
        }

        for (String signGoodNo : finalGoodGoodsNoSet) {
            remainingGoodsList.addAll(rootGoodsMap.get(signGoodNo));
        }

        // Each moved line is recorded as its own origin, because no copy is made.
        for (OrderGoods orderGoods : splitGoodsList) {
            if (originSplitGoodsNoMap.containsKey(orderGoods.getNo())) {
                originSplitGoodsNoMap.get(orderGoods.getNo()).add(orderGoods.getNo());
                originSplitGoodsMap.get(orderGoods.getNo()).add(orderGoods);
            } else {
                originSplitGoodsNoMap.put(orderGoods.getNo(), Lists.newArrayList(orderGoods.getNo()));
                originSplitGoodsMap.put(orderGoods.getNo(), Lists.newArrayList(orderGoods));
            }
        }

        return new GoodsSplitResult(remainingGoodsList, splitGoodsList, originSplitGoodsNoMap, originSplitGoodsMap);

    }

    /**
     * True when the bean covers the line fully and the group is not fully covered; equal set sizes
     * mean every root of the group is named, so nothing needs to move.
     */
    private static boolean isNeedSplitUnionGroup(OrderGoods orderGoods, GoodsDetailBean goodsDetailBean, Map<String, Set<String>> unionGroupGoodNoSet, Map<String, Set<String>> unionGroupBeanNoSet) {
        if (orderGoods == null) {
            return false;
        }

        if (!isSameCountOrWeight(orderGoods, goodsDetailBean)) {
            return false;
        }

        Set<String> goodNos = unionGroupGoodNoSet.get(orderGoods.getUnionGroup());
        Set<String> beanNos = unionGroupBeanNoSet.get(orderGoods.getUnionGroup());
        if (CollectionUtils.isNotEmpty(goodNos) && CollectionUtils.isNotEmpty(beanNos)) {
            if (goodNos.size() == beanNos.size()) {
                return false;
            }
        }
        return true;

    }

    /**
     * Adds the line's number to its union group's set; missing lines and empty groups are ignored.
     */
    public static void mapGoodsByUnionGroup(Map<String, Set<String>> signGoodsNoSetMap, Map<String, OrderGoods> orderGoodsNoMap, String goodsNo) {
        OrderGoods orderGoods = orderGoodsNoMap.get(goodsNo);
        if (orderGoods == null) {
            return;
        }

        String unionGroup = orderGoods.getUnionGroup();
        if (!CalculateStringUtil.isNotEmpty(unionGroup)) {
            return;
        }

        if (signGoodsNoSetMap.get(unionGroup) == null) {
            signGoodsNoSetMap.put(unionGroup, Sets.newHashSet());
        }
        signGoodsNoSetMap.get(unionGroup).add(orderGoods.getNo());
    }

    /**
     * Groups lines by unionGroup in input order; a null group is kept as its own key.
     */
    public static Map<String, List<OrderGoods>> mapGoodsByUnionGroup(List<OrderGoods> orderGoodsList) {
        Map<String, List<OrderGoods>> orderGoodsMap = new HashMap<>();
        if (CollectionUtils.isEmpty(orderGoodsList)) {
            return orderGoodsMap;
        }

        for (OrderGoods orderGoods : orderGoodsList) {
            if (!orderGoodsMap.containsKey(orderGoods.getUnionGroup())) {
                orderGoodsMap.put(orderGoods.getUnionGroup(), new ArrayList<>());
            }
            orderGoodsMap.get(orderGoods.getUnionGroup()).add(orderGoods);
        }

        return orderGoodsMap;
    }

    /**
     * 按照创建时间排序.
     *
     * @return
     */
    public static List<OrderGoods> rankByCreateTime(List<OrderGoods> goods) {
        // Returns copies sorted by ascending creation time; the input list is not reordered.
        if (CollectionUtils.isEmpty(goods)) {
            return goods;
        }

        List<OrderGoods> goodsList = Lists.newArrayListWithCapacity(goods.size());
        for (OrderGoods goodsParam : goods) {
            goodsList.add(new OrderGoods(goodsParam));
        }

        Collections.sort(goodsList, new Comparator<OrderGoods>() {
            @Override
            public int compare(OrderGoods o1, OrderGoods o2) {
                return o1.getCreatedTime() < o2.getCreatedTime() ? -1 : (o1.getCreatedTime() == o2.getCreatedTime() ? 0 : 1);
            }
        });


        return goodsList;
    }

    /**
     * Sorts the caller's list in place; beans without a line go after those with one.
     */
    public static void rankGoodsDetailBeanByCreateTime(List<GoodsDetailBean> availableGoods, Map<String, OrderGoods> originGoodsNoMap) {
        Collections.sort(availableGoods, new Comparator<GoodsDetailBean>() {
            @Override
            public int compare(GoodsDetailBean o1, GoodsDetailBean o2) {
                OrderGoods goods1 = originGoodsNoMap.get(o1.getGoodsNo());
                OrderGoods goods2 = originGoodsNoMap.get(o2.getGoodsNo());

                if (goods1 == null && goods2 == null) {
                    return 0;
                }
                if (goods1 == null) {
                    return 1;
                }
                if (goods2 == null) {
                    return -1;
                }

                return Long.compare(goods1.getCreatedTime(), goods2.getCreatedTime());
            }
        });
    }

    /**
     * 按创建时间升序排序，创建时间相同时，不在优惠菜品列表中的菜品排在前面
     *
     * @param goods
     * @param discountGoodsNoList
     * @return
     */
    public static List<OrderGoods> rankByCreateTimeAndDiscountGoods(List<OrderGoods> goods, List<String> discountGoodsNoList) {
        // Returns sorted copies: earlier creation first, and for equal times lines not in
        // discountGoodsNoList before those in it.
        if (CollectionUtils.isEmpty(goods)) {
            return goods;
        }

        List<OrderGoods> goodsList = Lists.newArrayListWithCapacity(goods.size());
        for (OrderGoods goodsParam : goods) {
            goodsList.add(new OrderGoods(goodsParam));
        }

        Collections.sort(goodsList, new Comparator<OrderGoods>() {
            @Override
            public int compare(OrderGoods o1, OrderGoods o2) {
                long o1CreateTime = o1.getCreatedTime();
                long o2CreateTime = o2.getCreatedTime();
                if (o1CreateTime == o2CreateTime) {
                    if (CollectionUtils.isEmpty(discountGoodsNoList)) {
                        return 0;
                    }

                    if (discountGoodsNoList.contains(o1.getNo()) && discountGoodsNoList.contains(o2.getNo())) {
                        return 0;
                    }

                    if (discountGoodsNoList.contains(o1.getNo()) && !discountGoodsNoList.contains(o2.getNo())) {
                        return 1;
                    }

                    if (!discountGoodsNoList.contains(o1.getNo()) && discountGoodsNoList.contains(o2.getNo())) {
                        return -1;
                    }
                    return 0;
                }

                return o1.getCreatedTime() < o2.getCreatedTime() ? -1 : 1;
            }
        });

        return goodsList;
    }

    /**
     * Copies only number and discountCount; an empty or null input is returned as the same
     * reference.
     */
    public static List<GoodsDetailBean> copyGoodsDetailBeanList(List<GoodsDetailBean> goodsDetailBeans) {
        if (CollectionUtils.isEmpty(goodsDetailBeans)) {
            return goodsDetailBeans;
        }

        List<GoodsDetailBean> copyGoodsDetailBeans = Lists.newArrayListWithCapacity(goodsDetailBeans.size());
        for (GoodsDetailBean detailBean : goodsDetailBeans) {
            copyGoodsDetailBeans.add(new GoodsDetailBean(detailBean.getGoodsNo(), detailBean.getDiscountCount()));
        }

        return copyGoodsDetailBeans;
    }

    /**
     * Copies of lines in goodsList whose number does not appear in the second list.
     */
    public static List<OrderGoods> diffOrderGoods(List<OrderGoods> goodsList, List<OrderGoods> sammoGoodsList) {
        List<OrderGoods> ans = Lists.newArrayList();
        if (CollectionUtils.isEmpty(goodsList)) {
            return ans;
        }

        if (CollectionUtils.isEmpty(goodsList)) {
            return ans;
        }

        Map<String, OrderGoods> tempGoodsMap = OrderGoodsUtils.mapGoodsByNo(sammoGoodsList);
        for (OrderGoods orderGoods : goodsList) {
            if (!tempGoodsMap.containsKey(orderGoods.getNo())) {
                ans.add(new OrderGoods(orderGoods));
            }
        }

        return ans;
    }

    /**
     * Adds each copy's count and spuCount back to its original and removes the copy from the
     * order; weight is not restored. The original must still be on the order, and removal relies
     * on OrderGoods equality.
     */
    public static void rollbackSplitGoods(Order availableGoods, GoodsSplitResult splitResult) {
        if (splitResult == null || CollectionUtils.isEmpty(splitResult.getOriginSplitGoodsMap())) {
            return;
        }
        Map<String, OrderGoods> originGoodsNoMap = OrderGoodsUtils.mapGoodsByNo(availableGoods.getGoods());

        for (String originGoodsNo : splitResult.getOriginSplitGoodsMap().keySet()) {
            List<OrderGoods> splitGoodsList = splitResult.getOriginSplitGoodsMap().get(originGoodsNo);
            OrderGoods originGoods = originGoodsNoMap.get(originGoodsNo);
            for (OrderGoods splitGoods : splitGoodsList) {
                // 回滚原单子
                originGoods.setCount(originGoods.getCount() + splitGoods.getCount());
                originGoods.setSpuCount(originGoods.getSpuCount() + splitGoods.getSpuCount());

                availableGoods.getGoods().remove(splitGoods);
            }
        }
    }

    /**
     * 从 targetGoodsList 中删除 sourceGoodsList 中存在的菜品
     *
     * @param targetGoodsList
     * @param sourceGoodsList
     * @return
     */
    public static void removeOrderGoods(List<OrderGoods> targetGoodsList, List<OrderGoods> sourceGoodsList) {
        // Removes from the target every line whose number appears in the source list.
        if (CollectionUtils.isEmpty(targetGoodsList) || CollectionUtils.isEmpty(sourceGoodsList)) {
            return;
        }

        Map<String, OrderGoods> goodsNoMap = convertToGoodsNoMap(sourceGoodsList);
        Iterator<OrderGoods> orderGoodsIterator = targetGoodsList.iterator();
        while (orderGoodsIterator.hasNext()) {
            OrderGoods orderGoods = orderGoodsIterator.next();
            OrderGoods resultGoods = goodsNoMap.get(orderGoods.getNo());
            if (resultGoods == null) {
                continue;
            }
            orderGoodsIterator.remove();
        }
    }

    /**
     * 从源数据中删除目标数据
     *
     * @param sourceGoodsList
     * @param targetGoodsNoSet
     */
    public static void removeOrderGoods(List<OrderGoods> sourceGoodsList, Set<String> targetGoodsNoSet) {
        // Removes lines whose number is in the set, changing the given list.
        if (CollectionUtils.isEmpty(sourceGoodsList) || CollectionUtils.isEmpty(targetGoodsNoSet)) {
            return;
        }
        Iterator<OrderGoods> orderGoodsIterator = sourceGoodsList.iterator();
        while (orderGoodsIterator.hasNext()) {
            OrderGoods orderGoods = orderGoodsIterator.next();
            if (targetGoodsNoSet.contains(orderGoods.getNo())) {
                orderGoodsIterator.remove();
            }
        }
    }

    /**
     * 收集菜品编号
     *
     * @param goodsNoSet
     * @param sourceGoodsList
     */
    public static void addGoodsNoSet(Set<String> goodsNoSet, List<OrderGoods> sourceGoodsList) {
        // Adds numbers into the caller's set; a null list adds nothing.
        if (CollectionUtils.isEmpty(sourceGoodsList)) {
            return;
        }
        for (OrderGoods orderGoods : sourceGoodsList) {
            goodsNoSet.add(orderGoods.getNo());
        }
    }

    /**
     * Groups weighed non-combo lines that have a non-blank union group, ranks them 1..n in list
     * order, and sums weight and priced totals per group. Example: weights 0.3 and 0.45 at price
     * 1000 give total 0.75 and a dish amount of 0.75 × 1000 turned into a long by
     * CalculateNumberUtils.
     */
    public static DishWeightUnionGroup mapWeightDishByUnionGroup(List<OrderGoods> orderGoodsList) {
        DishWeightUnionGroup unionGroup = new DishWeightUnionGroup();
        if (CollectionUtils.isEmpty(orderGoodsList)) {
            return unionGroup;
        }
        // 一个 unionGroup 内多个称重菜
        Map<String, List<OrderGoods>> orderGoodsMap = new HashMap<>();
        for (OrderGoods orderGoods : orderGoodsList) {
            // 称重菜，非套餐菜，且有 unionGroup
            if (orderGoods.isIsWeight() && !orderGoods.isIsCombo() && !StringUtils.isBlank(orderGoods.getUnionGroup())) {
                if (orderGoodsMap.containsKey(orderGoods.getUnionGroup())) {
                    orderGoodsMap.get(orderGoods.getUnionGroup()).add(orderGoods);
                } else {
                    List<OrderGoods> goodsList = new LinkedList<>();
                    goodsList.add(orderGoods);
                    orderGoodsMap.put(orderGoods.getUnionGroup(), goodsList);
                }
            }
        }
        if (CollectionUtils.isEmpty(orderGoodsMap)) {
            return unionGroup;
        }
        Map<String, List<OrderGoods>> unionGroupMap = new HashMap<>();
        Map<String, Integer> maxRankInSameUGroup = new HashMap<>();
        Map<String, Double> totalWeightMap = new HashMap<>();
        Map<String, Long> dishSelfLeftAmountMap = new HashMap<>();
        Map<String, Map<Long, Long>> weightIncAttrLeftAmountMap = new HashMap<>();
        // 计算同一个 unionGroup 的称重菜总重量、总价格(单品)、为 unionGroup 内菜品分配 rank 值
        for (Map.Entry<String, List<OrderGoods>> entry : orderGoodsMap.entrySet()) {
            unionGroupMap.put(entry.getKey(), entry.getValue());
            BigDecimal totalWeight = BigDecimal.valueOf(0L);
            int rank = 0;
            for (OrderGoods orderGoods : entry.getValue()) {
                // rank 从 1 开始依次递增
                orderGoods.setRankInSameUnionGroup(++rank);
                // BigDecimal.valueOf uses the double's short decimal form, so 0.3 + 0.45 sums to
                // exactly 0.75.
                BigDecimal weight = BigDecimal.valueOf(orderGoods.getWeight());
                totalWeight = totalWeight.add(weight);
            }
            maxRankInSameUGroup.put(entry.getKey(), rank);
            totalWeightMap.put(entry.getKey(), totalWeight.doubleValue());
            // The group's unit price and attr amounts come from its first line, so lines in one
            // group are treated as priced alike.
            OrderGoods orderGoods = entry.getValue().get(0);
            long leftAmount = CalculateNumberUtils.multiplyWithLongResult(totalWeight, orderGoods.getPrice());
            dishSelfLeftAmountMap.put(entry.getKey(), leftAmount);
            // 计算 unionGroup 内属性加价的金额
            weightIncAttrLeftAmountMap.put(entry.getKey(), CalculateUtil.calculateAttrLeftAmount(orderGoods, totalWeight));
        }

        unionGroup.setUnionGroupMap(unionGroupMap);
        unionGroup.setMaxRankInSameUG(maxRankInSameUGroup);
        unionGroup.setTotalWeightMap(totalWeightMap);
        unionGroup.setDishSelfLeftAmountMap(dishSelfLeftAmountMap);
        unionGroup.setWeightIncAttrLeftAmountMap(weightIncAttrLeftAmountMap);
        return unionGroup;
    }


    /**
     * A feeding or box child under any parent.
     */
    public static boolean isFeedingOrBoxGoods(OrderGoods goods) {
        return isFeedingOnGoods(goods) || isBoxOnGoods(goods);
    }

    /**
     * For parent union orders, every split line gets its own fresh random group.
     */
    public static void updateOrderGoodsUnionGroup(GoodsSplitResult countGoodsSplitResult, Order availableGoods) {
        if (countGoodsSplitResult == null || CollectionUtils.isEmpty(countGoodsSplitResult.getSplitGoodsList())) {
            return;
        }

        if (!OrderUnionTypeEnum.PARENT.isEqual(availableGoods.getBase().getUnionType())) {
            return;
        }

        for (OrderGoods orderGoods : countGoodsSplitResult.getSplitGoodsList()) {
            orderGoods.setUnionGroup(CalculateUUIDUtils.randomUUID());
        }
    }

    /**
     * 加料菜拆分
     * 1.计算每个加料菜可整份拆分的份数
     * 2.按整份拆分根菜品
     * 3.不足一份时，再拆出一份根菜品并拆分加料
     */
    private static GoodsSplitResultAndNewDiscount splitFeedingGoods(Order availableGoods, List<GoodsDetailBean> goodsDetailBeans, String goodsNo) {
        // Splits feeding refunds for one root, given by goodsNo: whole dishes first, then one
        // extra dish whose feeding copies are trimmed to the leftover counts. Example: feeding
        // with 2 per dish and a refund of 5 splits off 2 dishes with their feeding, then 1 more
        // dish whose feeding copy is reduced to 1.
        if (CollectionUtils.isEmpty(availableGoods.getGoods()) || CollectionUtils.isEmpty(goodsDetailBeans)) {
            return new GoodsSplitResultAndNewDiscount();
        }
        Map<String, OrderGoods> goodsMap = convertToGoodsNoMap(availableGoods.getGoods());
        OrderGoods rootGoods = goodsMap.get(goodsNo);
        List<FeedingSplitResult> feedingSplitResultList = Lists.newArrayList();
        //计算每个加料菜可以拆几份
        for (GoodsDetailBean goodsDetailBean : goodsDetailBeans) {
            FeedingSplitResult feedingSplitResult = calculateFeedingSplitGoods(goodsDetailBean, goodsMap.get(goodsDetailBean.getGoodsNo()));
            feedingSplitResultList.add(feedingSplitResult);
        }
        //按整份数拆分root菜品
        GoodsSplitResultAndNewDiscount goodsSplitResultAndNewDiscount = splitMainGoods(availableGoods, feedingSplitResultList, rootGoods, goodsMap);
        GoodsSplitResult rootSplitResult = goodsSplitResultAndNewDiscount.getSplitResult();
        List<GoodsDetailBean> newDiscountGoodsList = Lists.newArrayList();
        newDiscountGoodsList.addAll(goodsSplitResultAndNewDiscount.getDiscountGoodsBean());
        //小于一份，要单独拆分加料
        if (partFeedingCountNotZero(feedingSplitResultList)) {
            // One more root dish is split off to carry the partial feeding.
            GoodsSplitResult splitOneGoods = splitGoodsByCountAndWeight(availableGoods, Lists.newArrayList(buildRootGoodsSplitParam(rootGoods, 1, BigDecimal.valueOf(rootGoods.getWeight()))));

            rootSplitResult = OrderGoodsUtils.mixGoodSplitResult(rootSplitResult, splitOneGoods);

            //子单需要拆分时，计算要拆分的数量
            List<GoodsDetailBean> goodsDetailBeanList = buildFeedingGoodsDetailBean(feedingSplitResultList, splitOneGoods);

            //拆出的单号 --> 原单号
            Map<String, String> orderGoodsNoOriginNoMap = getSplitOriginGoodsNoMap(rootSplitResult);

            // Rebuilt after the splits because the order now also holds the new copies.
            Map<String, OrderGoods> newGoodsMap = convertToGoodsNoMap(availableGoods.getGoods());
            for (GoodsDetailBean goodsDetailBean : goodsDetailBeanList) {
                OrderGoods orderGoods = newGoodsMap.get(goodsDetailBean.getGoodsNo());
                // Trims each feeding copy down to the leftover count and reports its remainder.
                GoodsSplitResult singleGoodsSplitResult = splitOnlyFeeding(availableGoods, orderGoods, goodsDetailBean.getDiscountCount(), orderGoodsNoOriginNoMap, newGoodsMap, rootSplitResult);
                //更新退菜goodsNo
                GoodsDetailBean finalDiscountGoodsBean = buildFinalDiscountGoodsList(singleGoodsSplitResult, goodsDetailBean);
                //合并split结果
                rootSplitResult = OrderGoodsUtils.mixGoodSplitResult(rootSplitResult, singleGoodsSplitResult);
                newDiscountGoodsList.add(finalDiscountGoodsBean);
            }
        }
        return new GoodsSplitResultAndNewDiscount(rootSplitResult, newDiscountGoodsList);
    }

    /**
     * For each feeding with a leftover, a bean for its copy in the one-dish split, or for the
     * original line when nothing was split. The original's number must be a key of the split's
     * origin map.
     */
    private static List<GoodsDetailBean> buildFeedingGoodsDetailBean(List<FeedingSplitResult> feedingSplitResultList, GoodsSplitResult splitOneGoods) {
        List<GoodsDetailBean> goodsDetailBeanList = Lists.newArrayList();
        for (FeedingSplitResult feedingSplitResult : feedingSplitResultList) {
            if (feedingSplitResult.getPartFeedingCount() == 0) {
                continue;
            }
            if (splitOneGoods != null && !CollectionUtils.isEmpty(splitOneGoods.getOriginSplitGoodsMap())) {
                OrderGoods splitGoods = splitOneGoods.getOriginSplitGoodsMap().get(feedingSplitResult.getGoodsNo()).get(0);
                goodsDetailBeanList.add(new GoodsDetailBean(splitGoods.getNo(), feedingSplitResult.getPartFeedingCount(), false, BigDecimal.ONE, true));
            } else {
                goodsDetailBeanList.add(new GoodsDetailBean(feedingSplitResult.getGoodsNo(), feedingSplitResult.getPartFeedingCount(), false, BigDecimal.ONE, true));
            }
        }
        return goodsDetailBeanList;
    }

    /**
     * 返回父单的拆单结果
     *
     * @param availableGoods
     * @param feedingSplitResultList
     * @return
     */
    private static GoodsSplitResultAndNewDiscount splitMainGoods(Order availableGoods, List<FeedingSplitResult> feedingSplitResultList, OrderGoods rootGoods, Map<String, OrderGoods> newGoodsMap) {
        // Repeatedly splits off the smallest positive whole-dish count among the feedings and
        // lowers every feeding by it. Example: X full 3 and Y full 1: first 1 dish (X to 2, Y to
        // 0), then 2 dishes (X to 0), then stop.
        GoodsSplitResult rootSplitResult = new GoodsSplitResult();
        List<GoodsDetailBean> newDiscountGoodsList = Lists.newArrayList();
        while (true) {
            //找出最小的整份数
            int minRootGoods = findMinRootGoods(feedingSplitResultList);
            // Stops once no feeding has whole dishes left; each round sets at least one count to
            // zero, so the loop ends.
            if (minRootGoods == 0) {
                break;
            }
            GoodsSplitResult splitResult = splitGoodsByCountAndWeight(availableGoods, Lists.newArrayList(buildRootGoodsSplitParam(rootGoods, minRootGoods, BigDecimal.valueOf(rootGoods.getWeight()))));

            rootSplitResult = OrderGoodsUtils.mixGoodSplitResult(rootSplitResult, splitResult);
            // Built before the counts are lowered, so only feedings still active in this round get
            // beans.
            newDiscountGoodsList.addAll(buildNewDiscountGoodsList(splitResult, feedingSplitResultList, newGoodsMap));
            updateFeedingSplitResult(feedingSplitResultList, minRootGoods);
        }
        return new GoodsSplitResultAndNewDiscount(rootSplitResult, newDiscountGoodsList);
    }

    /**
     * True when any feeding has a leftover below one dish.
     */
    private static boolean partFeedingCountNotZero(List<FeedingSplitResult> feedingSplitResultList) {
        boolean result = false;
        for (FeedingSplitResult feedingSplitResult : feedingSplitResultList) {
            if (feedingSplitResult.getPartFeedingCount() != 0) {
                result = true;
            }
        }
        return result;
    }

    /**
     * For each feeding still active, beans for all its copies from this round, or for the original
     * line when the round split nothing; counts come from calculateFeedingCount.
     */
    private static List<GoodsDetailBean> buildNewDiscountGoodsList(GoodsSplitResult splitResult, List<FeedingSplitResult> feedingSplitResultList, Map<String, OrderGoods> newGoodsMap) {
        List<GoodsDetailBean> discountGoodsList = Lists.newArrayList();
        for (FeedingSplitResult feedingSplitResult : feedingSplitResultList) {
            if (feedingSplitResult.getFullFeedingCount() == 0) {
                continue;
            }
            if (splitResult != null && !CollectionUtils.isEmpty(splitResult.getOriginSplitGoodsMap())) {
                List<OrderGoods> splitGoods = splitResult.getOriginSplitGoodsMap().get(feedingSplitResult.getGoodsNo());
                if (CollectionUtils.isNotEmpty(splitGoods)) {
                    for (OrderGoods orderGoods : splitGoods) {
                        int feedingCount = calculateFeedingCount(orderGoods);
                        discountGoodsList.add(new GoodsDetailBean(orderGoods.getNo(), feedingCount));
                    }
                }
            } else {
                OrderGoods oriOrderGoods = newGoodsMap.get(feedingSplitResult.getGoodsNo());
                int feedingCount = calculateFeedingCount(oriOrderGoods);
                discountGoodsList.add(new GoodsDetailBean(oriOrderGoods.getNo(), feedingCount));
            }
        }
        return discountGoodsList;
    }

    /**
     * 计算加料菜数量，套餐子加料按 count * spuCount 计算
     *
     * @param orderGoods
     * @return
     */
    public static int calculateFeedingCount(OrderGoods orderGoods) {
        // Combo feeding is scaled by spuCount to give the total across combos. Example: count 2,
        // spuCount 3 gives 6; other lines give their count.
        int feedingCount = orderGoods.getCount();
        if (isComboChildFeedingGoods(orderGoods)) {
            feedingCount = orderGoods.getCount() * orderGoods.getSpuCount();
        }
        return feedingCount;
    }

    /**
     * Lowers each feeding's whole-dish count by the amount just split, never below zero.
     */
    private static void updateFeedingSplitResult(List<FeedingSplitResult> feedingSplitResultList, int minRootGoods) {
        for (FeedingSplitResult feedingSplitResult : feedingSplitResultList) {
            int fullFeedingCount = feedingSplitResult.getFullFeedingCount() - minRootGoods;
            if (fullFeedingCount <= 0) {
                fullFeedingCount = 0;
            }
            feedingSplitResult.setFullFeedingCount(fullFeedingCount);
        }
    }

    /**
     * Smallest positive whole-dish count, or 0 when there is none.
     */
    private static int findMinRootGoods(List<FeedingSplitResult> feedingSplitResultList) {
        int minRootGoods = Integer.MAX_VALUE;
        for (FeedingSplitResult feedingSplitResult : feedingSplitResultList) {
            if (feedingSplitResult.getFullFeedingCount() == 0) {
                continue;
            }
            minRootGoods = Math.min(minRootGoods, feedingSplitResult.getFullFeedingCount());
        }
        return minRootGoods == Integer.MAX_VALUE ? 0 : minRootGoods;
    }

    /**
     * Works out whole dishes and leftover from the bean's discountCount. Combo feeding uses count
     * per combo: count 2 and refund 5 give 2 whole and 1 left. Plain feeding uses count / spuCount
     * per dish: count 6, spuCount 3 and refund 5 give 2 whole and 1 left. Other lines take the
     * whole count with no leftover. A zero divisor throws ArithmeticException.
     */
    private static FeedingSplitResult calculateFeedingSplitGoods(GoodsDetailBean goodsDetailBean, OrderGoods orderGoods) {
        int feedingCount;
        int partFeedingCount;
        if (isComboChildFeedingGoods(orderGoods)) {
            // feedingCount为可整份拆分的份数，partFeedingCount为不足一份的剩余数量
            feedingCount = goodsDetailBean.getDiscountCount() / orderGoods.getCount();
            partFeedingCount = goodsDetailBean.getDiscountCount() % orderGoods.getCount();
        } else if (isNormalFeedingGoods(orderGoods)) {
            feedingCount = goodsDetailBean.getDiscountCount() / (orderGoods.getCount() / orderGoods.getSpuCount());
            partFeedingCount = goodsDetailBean.getDiscountCount() % (orderGoods.getCount() / orderGoods.getSpuCount());
        } else {
            feedingCount = goodsDetailBean.getDiscountCount();
            partFeedingCount = 0;
        }
        return new FeedingSplitResult(goodsDetailBean.getGoodsNo(), feedingCount, partFeedingCount);
    }

    /**
     * Repoints the bean at the first copy when a split happened and returns the same bean object.
     */
    private static GoodsDetailBean buildFinalDiscountGoodsList(GoodsSplitResult splitResult, GoodsDetailBean oriGoodsDetailBean) {
        List<OrderGoods> splitGoodList = splitResult.getSplitGoodsList();
        if (CollectionUtils.isNotEmpty(splitGoodList)) {
            oriGoodsDetailBean.setGoodsNo(splitGoodList.get(0).getNo());
        }
        return oriGoodsDetailBean;
    }

    /**
     * Reverses the origin records into copy number to original number.
     */
    private static Map<String, String> getSplitOriginGoodsNoMap(GoodsSplitResult rootSplitResult) {
        if (rootSplitResult != null && !CollectionUtils.isEmpty(rootSplitResult.getOriginSplitGoodsNoMap())) {
            Map<String, List<String>> originSplitGoodsNoMap = rootSplitResult.getOriginSplitGoodsNoMap();
            Map<String, String> orderGoodsNoOriginNoMap = Maps.newHashMap();
            for (Map.Entry<String, List<String>> stringListEntry : originSplitGoodsNoMap.entrySet()) {
                for (String afterSplitNo : stringListEntry.getValue()) {
                    orderGoodsNoOriginNoMap.put(afterSplitNo, stringListEntry.getKey());
                }
            }
            return orderGoodsNoOriginNoMap;
        }
        return Maps.newHashMap();
    }


    /**
     * A weighed root gets count 0 and the given weight; otherwise the count is used with weight 1.
     */
    private static GoodsDetailBean buildRootGoodsSplitParam(OrderGoods rootGoods, int rootGoodsCount, BigDecimal weight) {
        if (rootGoods.isIsWeight()) {
            return new GoodsDetailBean(rootGoods.getNo(), 0, true, weight, OrderGoodsUtils.isFeedingOrBoxGoods(rootGoods));
        }
        return new GoodsDetailBean(rootGoods.getNo(), rootGoodsCount, false, BigDecimal.ONE, OrderGoodsUtils.isFeedingOrBoxGoods(rootGoods));
    }

    /**
     * Splits goodsCount units off one feeding line in place, keeping spuCount on both parts; no
     * split is done when the line is a root or the count would move everything.
     */
    private static GoodsSplitResult splitOnlyFeeding(Order availableGoods, OrderGoods rootGoods, int goodsCount, Map<String, String> originSplitGoodsNoMap, Map<String, OrderGoods> goodsMap, GoodsSplitResult splitResult) {
        if (goodsCount == rootGoods.getCount() || OrderGoodsUtils.isRootGoods(rootGoods)) {
            return new GoodsSplitResult();
        }
        boolean isParentUnion = OrderUnionTypeEnum.PARENT.isEqual(availableGoods.getBase().getUnionType());
        String uuid = CalculateUUIDUtils.randomUUID().substring(16, 32);
        List<OrderGoods> goodsList = Lists.newArrayList();
        List<OrderGoods> remainingGoodList = Lists.newArrayList();
        Map<String, List<String>> originSplitGoodsNoMap1 = Maps.newLinkedHashMap();
        Map<String, List<OrderGoods>> originSplitGoodsMap = Maps.newLinkedHashMap();
        int spuCount = rootGoods.getSpuCount();
        int newCount = rootGoods.getCount() - goodsCount;
        OrderGoods newOrderGoods = new OrderGoods(rootGoods);
        newOrderGoods.setSpuCount(spuCount);
        newOrderGoods.setCount(goodsCount);
        newOrderGoods.setNo(newOrderGoods.getNo().substring(0, 16).concat(uuid));
        if (isParentUnion) {
            newOrderGoods.setUnionGroup(CalculateUUIDUtils.randomUUID());
        }
        goodsList.add(newOrderGoods);

        rootGoods.setSpuCount(spuCount);
        rootGoods.setCount(newCount);

        // A line that is itself a copy is recorded under the number it was copied from, so the
        // records point back to the pre-split line.
        String rootGoodsNo = rootGoods.getNo();
        if (CollectionUtils.isNotEmpty(goodsList) && StringUtil.isNotBlank(originSplitGoodsNoMap.get(rootGoodsNo))) {
            rootGoodsNo = originSplitGoodsNoMap.get(rootGoodsNo);
        }
        newOrderGoods.setExtra(ExtraUtils.setExtra(newOrderGoods.getExtra(), "orgNo", rootGoodsNo));
        originSplitGoodsNoMap1.put(rootGoodsNo, Lists.newArrayList(newOrderGoods.getNo()));
        originSplitGoodsMap.put(rootGoodsNo, Lists.newArrayList(newOrderGoods));

        // For parent union orders whose line was not a copy, the earlier remainder is reused;
        // otherwise the line found under the recorded number is the remainder.
        if (isParentUnion && rootGoodsNo.equals(rootGoods.getNo()) && CollectionUtils.isNotEmpty(splitResult.getRemainingGoodsList())) {
            remainingGoodList.addAll(splitResult.getRemainingGoodsList());
        } else {
            remainingGoodList.add(goodsMap.get(rootGoodsNo));
        }

        availableGoods.getGoods().addAll(goodsList);
        return new GoodsSplitResult(remainingGoodList, goodsList, originSplitGoodsNoMap1, originSplitGoodsMap);
    }

    /**
     * 按根菜品分组拆分菜品
     * 1.只含根菜品时直接按数量/重量拆分
     * 2.只含加料时按加料拆分
     * 3.同时含根菜品和加料时一起拆分
     *
     * @param availableGoods      可用菜品
     * @param goodsDetailBeanList 退菜参数
     * @return GoodsSplitResult 拆菜结果
     */
    public static GoodsSplitResultAndNewDiscount splitGoodsV4(Order availableGoods, List<GoodsDetailBean> goodsDetailBeanList) {
        // Groups beans by root, then picks one of three paths: roots only, feeding only, or a mix
        // of root and children. The beans that finally name the split lines are returned alongside
        // the merged result.
        if (CollectionUtils.isEmpty(goodsDetailBeanList) || CollectionUtils.isEmpty(availableGoods.getGoods())) {
            return null;
        }

        GoodsSplitResult goodsSplitResult = new GoodsSplitResult();
        Map<String, List<GoodsDetailBean>> goodsDetailRootMap = mapGoodsBeanListByRootNo(goodsDetailBeanList, availableGoods.getGoods());
        Map<String, OrderGoods> goodsMap = mapGoodsByNo(availableGoods.getGoods());
        List<GoodsDetailBean> newDiscountGoodsList = Lists.newArrayList();
        for (Map.Entry<String, List<GoodsDetailBean>> entry : goodsDetailRootMap.entrySet()) {
            List<GoodsDetailBean> goodsDetailBeans = entry.getValue();
            if (onlyHaveRootGoods(goodsDetailBeans, goodsMap)) {
                GoodsSplitResult splitResult = splitGoodsByCountAndWeight(availableGoods, goodsDetailBeans);
                goodsSplitResult = mixGoodSplitResult(goodsSplitResult, splitResult);
                newDiscountGoodsList.addAll(goodsDetailBeans);
            } else if (onlyHaveFeedingGoods(goodsDetailBeans, goodsMap)) {
                GoodsSplitResultAndNewDiscount splitResult = splitFeedingGoods(availableGoods, goodsDetailBeans, entry.getKey());
                goodsSplitResult = mixGoodSplitResult(goodsSplitResult, splitResult.getSplitResult());
                newDiscountGoodsList.addAll(splitResult.getDiscountGoodsBean());
            } else {
                GoodsSplitResultAndNewDiscount splitResult = splitFeedingGoodsAndRootGoods(availableGoods, goodsDetailBeans, entry.getKey());
                goodsSplitResult = mixGoodSplitResult(goodsSplitResult, splitResult.getSplitResult());
                newDiscountGoodsList.addAll(splitResult.getDiscountGoodsBean());
            }
        }
        return new GoodsSplitResultAndNewDiscount(goodsSplitResult, newDiscountGoodsList);
    }

    /**
     * Mixed root and feeding refunds for one root. A weighed root is split by the requested weight
     * directly; for an unweighed root its own bean takes the no-leftover branch of
     * calculateFeedingSplitGoods, so the root's count also drives the whole-dish rounds.
     */
    private static GoodsSplitResultAndNewDiscount splitFeedingGoodsAndRootGoods(Order availableGoods, List<GoodsDetailBean> goodsDetailBeans, String goodsNo) {

        if (CollectionUtils.isEmpty(availableGoods.getGoods()) || CollectionUtils.isEmpty(goodsDetailBeans)) {
            return new GoodsSplitResultAndNewDiscount();
        }

        GoodsSplitResult goodsSplitResult = new GoodsSplitResult();
        List<GoodsDetailBean> finalDiscountGoods = Lists.newArrayList();
        Map<String, OrderGoods> goodsMap = convertToGoodsNoMap(availableGoods.getGoods());
        OrderGoods rootGoods = goodsMap.get(goodsNo);
        List<FeedingSplitResult> feedingSplitResultList = Lists.newArrayList();
        //计算每个加料菜可以拆几份，称重根菜品直接按重量拆分
        if (rootGoods.isIsWeight()) {
            for (GoodsDetailBean goodsDetailBean : goodsDetailBeans) {
                OrderGoods orderGoods = goodsMap.get(goodsDetailBean.getGoodsNo());
                if (goodsDetailBean.getGoodsNo().equals(goodsNo)) {
                    GoodsDetailBean goodsDetailBean1 = buildRootGoodsSplitParam(rootGoods, 0, goodsDetailBean.getDiscountWeightCount());
                    GoodsSplitResult splitResult = splitGoodsByCountAndWeight(availableGoods, Lists.newArrayList(goodsDetailBean1));
                    finalDiscountGoods.add(goodsDetailBean1);
                    goodsSplitResult = OrderGoodsUtils.mixGoodSplitResult(goodsSplitResult, splitResult);
                } else {
                    FeedingSplitResult feedingSplitResult = calculateFeedingSplitGoods(goodsDetailBean, orderGoods);
                    feedingSplitResultList.add(feedingSplitResult);
                }
            }
        } else {
            for (GoodsDetailBean goodsDetailBean : goodsDetailBeans) {
                FeedingSplitResult feedingSplitResult = calculateFeedingSplitGoods(goodsDetailBean, goodsMap.get(goodsDetailBean.getGoodsNo()));
                feedingSplitResultList.add(feedingSplitResult);
            }
        }

        //按整份数拆分root菜品
        GoodsSplitResultAndNewDiscount goodsSplitResultAndNewDiscount = splitMainGoods(availableGoods, feedingSplitResultList, rootGoods, goodsMap);
        GoodsSplitResult splitResult = goodsSplitResultAndNewDiscount.getSplitResult();
        finalDiscountGoods.addAll(goodsSplitResultAndNewDiscount.getDiscountGoodsBean());
        GoodsSplitResult goodsSplitResult1 = OrderGoodsUtils.mixGoodSplitResult(goodsSplitResult, splitResult);
        //小于一份，要单独拆分加料
        if (partFeedingCountNotZero(feedingSplitResultList)) {
            GoodsSplitResult splitOneGoods = splitGoodsByCountAndWeight(availableGoods, Lists.newArrayList(buildRootGoodsSplitParam(rootGoods, 1, BigDecimal.valueOf(rootGoods.getWeight()))));
            goodsSplitResult1 = OrderGoodsUtils.mixGoodSplitResult(goodsSplitResult1, splitOneGoods);

            //子单需要拆分时，计算要拆分的数量
            List<GoodsDetailBean> goodsDetailBeanList = buildFeedingGoodsDetailBean(feedingSplitResultList, splitOneGoods);

            //拆出的单号 --> 原单号
            Map<String, String> orderGoodsNoOriginNoMap = getSplitOriginGoodsNoMap(goodsSplitResult1);

            Map<String, OrderGoods> newGoodsMap = convertToGoodsNoMap(availableGoods.getGoods());
            for (GoodsDetailBean goodsDetailBean : goodsDetailBeanList) {
                OrderGoods orderGoods = newGoodsMap.get(goodsDetailBean.getGoodsNo());
                GoodsSplitResult singleGoodsSplitResult = splitOnlyFeeding(availableGoods, orderGoods, goodsDetailBean.getDiscountCount(), orderGoodsNoOriginNoMap, newGoodsMap, goodsSplitResult1);
                //更新退菜goodsNo
                GoodsDetailBean finalDiscountGoodsBean = buildFinalDiscountGoodsList(singleGoodsSplitResult, goodsDetailBean);
                //合并split结果
                goodsSplitResult1 = OrderGoodsUtils.mixGoodSplitResult(goodsSplitResult1, singleGoodsSplitResult);
                finalDiscountGoods.add(finalDiscountGoodsBean);
            }
        }
        return new GoodsSplitResultAndNewDiscount(goodsSplitResult1, finalDiscountGoods);
    }

    //按根菜品分组菜品明细 <rootGoodsNo, 菜品明细列表>
    public static Map<String, List<GoodsDetailBean>> mapGoodsBeanListByRootNo(List<GoodsDetailBean> goodsList, List<OrderGoods> orderGoodsList) {
        Map<String, List<GoodsDetailBean>> result = Maps.newHashMap();
        Map<String, OrderGoods> orderGoodsMap = mapGoodsByNo(orderGoodsList);
        for (GoodsDetailBean goodsDetailBean : goodsList) {
            OrderGoods orderGoods = orderGoodsMap.get(goodsDetailBean.getGoodsNo());
            OrderGoods rootOrderGoods = OrderGoodsUtils.findRootGoods(orderGoods, orderGoodsMap);
            if (rootOrderGoods == null) {
                continue;
            }

            String rootNo = rootOrderGoods.getNo();
            if (result.containsKey(rootNo)) {
                result.get(rootNo).add(goodsDetailBean);
            } else {
                result.put(rootNo, Lists.newArrayList(goodsDetailBean));
            }
        }
        return result;
    }

    /**
     * Every bean here was resolved to a line while grouping, so the lookup is not null.
     */
    private static boolean onlyHaveRootGoods(List<GoodsDetailBean> goodsDetailBeanList, Map<String, OrderGoods> orderGoodsMap) {
        for (GoodsDetailBean goodsDetailBean : goodsDetailBeanList) {
            OrderGoods orderGoods = orderGoodsMap.get(goodsDetailBean.getGoodsNo());
            if (!orderGoods.getNo().equals(orderGoods.getParentNo())) {
                return false;
            }
        }
        return true;
    }

    /**
     * A box, a combo normal child or the root itself in the group sends it down the mixed path.
     */
    private static boolean onlyHaveFeedingGoods(List<GoodsDetailBean> goodsDetailBeanList, Map<String, OrderGoods> orderGoodsMap) {
        for (GoodsDetailBean goodsDetailBean : goodsDetailBeanList) {
            OrderGoods orderGoods = orderGoodsMap.get(goodsDetailBean.getGoodsNo());
            if (orderGoods.getNo().equals(orderGoods.getParentNo()) || GoodsTypeEnum.FEEDING.getType() != orderGoods.getType()) {
                return false;
            }
        }
        return true;
    }

    /**
     * 在goodsNo列表基础上，补充各根菜品下的加料菜编号
     */
    public static List<String> findFeedingAndRootGoodsNo(List<String> goodsNoList, List<OrderGoods> orderGoodsList) {
        // Adds the numbers of feeding under each listed root after the given numbers; numbers that
        // are not roots add nothing, and a feeding number already listed appears twice.
        Map<String, List<OrderGoods>> rootGoodsMap = convertToRootGoodsMap(orderGoodsList);
        List<String> addGoodsNoList = Lists.newArrayList(goodsNoList);
        for (String goodsNo : goodsNoList) {
            List<OrderGoods> orderGoods = rootGoodsMap.get(goodsNo);
            if (CollectionUtils.isNotEmpty(orderGoods)) {
                for (OrderGoods order : orderGoods) {
                    if (OrderGoodsUtils.isFeedingOnGoods(order)) {
                        addGoodsNoList.add(order.getNo());
                    }
                }
            }
        }
        return addGoodsNoList;
    }

    /**
     *
     * @param goodsNo
     * @param splitMap 拆分结果（key是原单号，value是拆单之后的单）
     * @return
     */
    public static String findOriginGoods(String goodsNo, Map<String, List<OrderGoods>> splitMap) {
        // Returns the number the given copy was split from, or the number itself when no record
        // lists it.
        if (CollectionUtils.isEmpty(splitMap)) {
            return goodsNo;
        }
        // key：拆单之后的单号，val: 原单号
        Map<String, String> splitMapNo = Maps.newHashMap();
        for (Map.Entry<String, List<OrderGoods>> entry : splitMap.entrySet()) {
            for (OrderGoods afterGoods : entry.getValue()) {
                splitMapNo.put(afterGoods.getNo(), entry.getKey());
            }
        }
        String originNo = splitMapNo.get(goodsNo);
        if (StringUtil.isBlank(originNo)) {
            return goodsNo;
        }
        return originNo;
    }

    /**
     * 获取订单中的菜品数量
     *
     * @param orderGoods 订单中的菜品
     * @return 菜品数量
     */
    public static BigDecimal calculateOrderGoodsCount(OrderGoods orderGoods) {
        // Combo parts give count × spuCount, weighed lines their weight, other lines their count.
        // Example: combo child count 2, spuCount 3 gives 6.
        BigDecimal count = BigDecimal.ZERO;
        if (OrderGoodsUtils.isComboChildFeedingGoods(orderGoods)
                || OrderGoodsUtils.isBoxOnComboMainGoodsOrChildGoods(orderGoods)
                || OrderGoodsUtils.isComboChildNormalGoods(orderGoods)) {
            count = BigDecimal.valueOf(orderGoods.getCount() * orderGoods.getSpuCount());
        } else if (orderGoods.isIsWeight()) {
            count = BigDecimal.valueOf(orderGoods.getWeight());
        } else {
            count = BigDecimal.valueOf(orderGoods.getCount());
        }
        return count;
    }


    /**
     * Linear search by number; null-tolerant through Objects.equals.
     */
    public static boolean containsGoodsno(List<GoodsDetailBean> detailBeanList, String goodsNo) {
        if (CollectionUtils.isEmpty(detailBeanList)) {
            return false;
        }
        for (GoodsDetailBean goodsDetailBean : detailBeanList) {
            if (Objects.equals(goodsNo, goodsDetailBean.getGoodsNo())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Linear search over lines by number.
     */
    public static boolean containsGoodsnoInOrderGoods(List<OrderGoods> orderGoodsList, String goodsNo) {
        if (CollectionUtils.isEmpty(orderGoodsList)) {
            return false;
        }
        for (OrderGoods orderGoods : orderGoodsList) {
            if (Objects.equals(orderGoods.getNo(), goodsNo)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The bean for the root first, then beans for each line in that root's group, in group order;
     * lines without a bean add nothing.
     */
    public static List<GoodsDetailBean> getTotalConditionBean(Map<String, List<OrderGoods>> rootNoGoodsListMap, List<GoodsDetailBean> rootGoodsDetailBeanList, String rootNo) {
        if (CollectionUtils.isEmpty(rootGoodsDetailBeanList)) {
            return Lists.newArrayList();
        }
        Map<String, GoodsDetailBean> goodsDetailBeanMap = mapGoodsBeanByNo(rootGoodsDetailBeanList);
        List<GoodsDetailBean> totalConditionBeanList = Lists.newArrayList();
        if (goodsDetailBeanMap.get(rootNo) != null) {
            totalConditionBeanList.add(goodsDetailBeanMap.get(rootNo));
        }

        List<OrderGoods> orderGoodsList = rootNoGoodsListMap.get(rootNo);
        if (CollectionUtils.isEmpty(orderGoodsList)) {
            return totalConditionBeanList;
        }
        List<String> subGoodsNoList = listGoodsNoOfOrderGoodsList(orderGoodsList);
        for (String goodsNo : subGoodsNoList) {
            if (goodsDetailBeanMap.get(goodsNo) != null) {
                totalConditionBeanList.add(goodsDetailBeanMap.get(goodsNo));
            }
        }
        return totalConditionBeanList;
    }

    /**
     * Removes every bean with that number from the caller's list.
     */
    public static void removeGoodsno(List<GoodsDetailBean> rootGoodsDetailBeanList, String promotionTriggerKey) {
        if (CollectionUtils.isEmpty(rootGoodsDetailBeanList)) {
            return;
        }
        Iterator<GoodsDetailBean> iterator = rootGoodsDetailBeanList.iterator();
        while (iterator.hasNext()) {
            GoodsDetailBean goodsDetailBean = iterator.next();
            if (Objects.equals(goodsDetailBean.getGoodsNo(), promotionTriggerKey)) {
                iterator.remove();
            }
        }
    }


    /**
     * Takes beans in order until the total reaches goodsCount, trimming the last one. Example:
     * goodsCount 5 and counts 2, 2, 2 give 2, 2, 1. Weights and counts feed one running total,
     * weight beans carry only their weight and count beans only their count.
     */
    public static List<GoodsDetailBean> getNewConditionGoodsBeanList(List<GoodsDetailBean> specifyGoodsBeanList, BigDecimal goodsCount) {
        List<GoodsDetailBean> newConditionGoodsBeanList = Lists.newArrayList();
        BigDecimal totalCount = new BigDecimal(0);
        for (GoodsDetailBean goodsBean : specifyGoodsBeanList) {
            if (totalCount.compareTo(goodsCount) >= 0) {
                break;
            }
            // 称重菜的处理
            if (goodsBean.getIsWeight() != null && goodsBean.getIsWeight()) {
                GoodsDetailBean temp = new GoodsDetailBean();
                if (totalCount.add(goodsBean.getDiscountWeightCount()).compareTo(goodsCount) > 0) {
                    temp.setGoodsNo(goodsBean.getGoodsNo());
                    temp.setIsWeight(goodsBean.getIsWeight());
                    temp.setDiscountWeightCount(goodsCount.subtract(totalCount));
                    temp.setSide(goodsBean.isSide());
                    temp.setSkuId(goodsBean.getSkuId());
                    newConditionGoodsBeanList.add(temp);
                } else {
                    temp.setGoodsNo(goodsBean.getGoodsNo());
                    temp.setIsWeight(goodsBean.getIsWeight());
                    temp.setDiscountWeightCount(goodsBean.getDiscountWeightCount());
                    temp.setSide(goodsBean.isSide());
                    temp.setSkuId(goodsBean.getSkuId());
                    newConditionGoodsBeanList.add(temp);
                }
                totalCount = totalCount.add(goodsBean.getDiscountWeightCount());
            } else {
                // 非称重菜的处理
                GoodsDetailBean temp = new GoodsDetailBean();
                if (totalCount.add(new BigDecimal(goodsBean.getDiscountCount())).compareTo(goodsCount) > 0) {
                    temp.setGoodsNo(goodsBean.getGoodsNo());
                    temp.setSide(goodsBean.isSide());
                    temp.setSkuId(goodsBean.getSkuId());
                    temp.setDiscountCount(goodsCount.subtract(totalCount).intValue());
                    newConditionGoodsBeanList.add(temp);
                } else {
                    temp.setGoodsNo(goodsBean.getGoodsNo());
                    temp.setSide(goodsBean.isSide());
                    temp.setSkuId(goodsBean.getSkuId());
                    temp.setDiscountCount(goodsBean.getDiscountCount());
                    newConditionGoodsBeanList.add(temp);
                }
                totalCount = totalCount.add(new BigDecimal(goodsBean.getDiscountCount()));
            }

        }
        return newConditionGoodsBeanList;
    }

    public static int calculateOrderGoodsPerCount(OrderGoods orderGoods) {
        if (OrderGoodsUtils.isComboChildFeedingGoods(orderGoods)
                || OrderGoodsUtils.isBoxOnComboMainGoodsOrChildGoods(orderGoods)
                || OrderGoodsUtils.isComboChildNormalGoods(orderGoods)) {
            return orderGoods.getCount();
        }
        if (!orderGoods.isIsWeight()) {
            return 0;
        }
        return orderGoods.getCount() / orderGoods.getSpuCount();
    }

    /**
     * Each line gets its own new random group, so none share one afterwards.
     */
    public static void genDifferentOrderGoodsUnionGroups(List<OrderGoods> orderGoodsList) {
        if (CollectionUtils.isEmpty(orderGoodsList)) {
            return;
        }

        for (OrderGoods orderGoods : orderGoodsList) {
            orderGoods.setUnionGroup(CalculateUUIDUtils.randomUUID());
        }
    }

    /**
     * 按 sku 分组筛选优惠菜品明细，limit 不是无穷大时按 cycleTimes 倍放大。
     *
     * @param availableGoods
     * @param specifyGoodsBeanList
     * @param cycleTimes
     * @param specifyGoodsSkuIdCountMap
     * @param limit
     * @return
     */
    public static List<GoodsDetailBean> getNewDiscountGoodsBeanList(Order availableGoods, List<GoodsDetailBean> specifyGoodsBeanList, final int cycleTimes, Map<Long, Integer> specifyGoodsSkuIdCountMap, final int limit) {
        // Picks beans per SKU in ascending SKU order. Each SKU may take its mapped count, or 1,
        // times cycleTimes, and the overall total may reach limit times cycleTimes unless limit is
        // Integer.MAX_VALUE. Example: limit 3, cycleTimes 2 gives 6: SKU A with count 2 takes up
        // to 4, SKU B with 1 takes 2, SKU C then has 0 left and the loop stops.
        final List<String> goodsNoList = OrderGoodsUtils.listGoodsNoOfOrderGoodsList(availableGoods.getGoods());
        final Map<String, OrderGoods> orderGoodsMap = OrderGoodsUtils.mapGoodsByNo(availableGoods.getGoods());
        final List<GoodsDetailBean> freeGoodsBeanList = Lists.newArrayList();
        List<GoodsDetailBean> filteredGoodsDetailBeanList = Lists.newArrayList();
        for (GoodsDetailBean goodsBean : specifyGoodsBeanList) {
            // 先判断是否在订单中存在
            if (!goodsNoList.contains(goodsBean.getGoodsNo())) {
                continue;
            }
            filteredGoodsDetailBeanList.add(goodsBean);
        }

        Map<Long, List<GoodsDetailBean>> goodsDetailBeanListSplitBySkuIdMap = mapGoodsBeanListBySkuId(filteredGoodsDetailBeanList, mapSkuIdByGoodsNo(availableGoods.getGoods()));

        int ans = 0;
        int realLimit = (limit != Integer.MAX_VALUE) ? limit * cycleTimes : limit;
        for (Long skuId : goodsDetailBeanListSplitBySkuIdMap.keySet()) {
            int specifyGoodsSkuIdCount = 1 * cycleTimes;

            if (specifyGoodsSkuIdCountMap.containsKey(skuId)) {
                specifyGoodsSkuIdCount = specifyGoodsSkuIdCountMap.get(skuId) * cycleTimes;
            }

            // 总数量不超过限制
            if (!(ans + specifyGoodsSkuIdCount <= realLimit)) {
                // A SKU's share is cut to what the overall total still allows.
                specifyGoodsSkuIdCount = realLimit - ans;
            }

            if (specifyGoodsSkuIdCount <= 0) {
                break;
            }

            List<GoodsDetailBean> goodsBeanList = goodsDetailBeanListSplitBySkuIdMap.get(skuId);
            // 菜品按照时间排序
            OrderGoodsUtils.rankGoodsDetailBeanByCreateTime(goodsBeanList, orderGoodsMap);
            // 截取需要的菜品
            goodsBeanList = getSubGoodsBeanList(goodsBeanList, specifyGoodsSkuIdCount);

            // The total grows by what was actually taken, which can be less than the share.
            ans += OrderGoodsUtils.sumGoodsCount(goodsBeanList);
            freeGoodsBeanList.addAll(goodsBeanList);
        }
        return freeGoodsBeanList;
    }

    /**
     * skuId,折扣数量
     *
     * @param goodsDetailBeans
     * @param goodsNoSkuIdMap
     * @return
     */
    public static Map<Long, Integer> mapDiscountGoodsBySkuId(List<GoodsDetailBean> goodsDetailBeans, Map<String, Long> goodsNoSkuIdMap) {
        // Totals discountCount per SKU; every bean number must be in goodsNoSkuIdMap, since the
        // looked-up value is unboxed.
        if (CollectionUtils.isEmpty(goodsDetailBeans)) {
            return Maps.newHashMap();
        }

        Map<Long, Integer> result = Maps.newHashMap();
        for (GoodsDetailBean goodsDetailBean : goodsDetailBeans) {
            long skuId = goodsNoSkuIdMap.get(goodsDetailBean.getGoodsNo());

            int discountCount = goodsDetailBean.getDiscountCount();
            if (result.containsKey(skuId)) {
                result.put(skuId, result.get(skuId) + discountCount);
            } else {
                result.put(skuId, discountCount);
            }
        }

        return result;
    }

    /**
     * 按顺序截取折扣数量合计不超过 goodsCount 的菜品明细
     *
     * @param goodsDetailBeans
     * @param goodsCount
     * @return
     */
    private static List<GoodsDetailBean> getSubGoodsBeanList(List<GoodsDetailBean> goodsDetailBeans, int goodsCount) {
        // Prefix of the beans whose counts fit within goodsCount, stopping at the first that does
        // not; new beans carry only number and count.
        List<GoodsDetailBean> result = Lists.newArrayList();
        int count = 0;
        for (GoodsDetailBean goodsBean : goodsDetailBeans) {
            if (goodsBean.getDiscountCount() + count > goodsCount) {
                break;
            }
            count += goodsBean.getDiscountCount();
            result.add(new GoodsDetailBean(goodsBean.getGoodsNo(), goodsBean.getDiscountCount()));
        }
        return result;
    }

    /**
     * Map<skuId,List<detailBean>>
     *
     * @param goodsBeanList
     * @param goodsNoSkuMap
     * @return
     */
    public static Map<Long, List<GoodsDetailBean>> mapGoodsBeanListBySkuId(List<GoodsDetailBean> goodsBeanList, Map<String, Long> goodsNoSkuMap) {
        // TreeMap keeps SKU ids in ascending order, which sets the order in
        // getNewDiscountGoodsBeanList; every bean number must be in the map.
        if (CollectionUtils.isEmpty(goodsBeanList)) {
            return Collections.emptyMap();
        }

        Map<Long, List<GoodsDetailBean>> ans = Maps.newTreeMap();
        for (GoodsDetailBean goodsBean : goodsBeanList) {
            long skuId = goodsNoSkuMap.get(goodsBean.getGoodsNo());
            if (ans.containsKey(skuId)) {
                ans.get(skuId).add(goodsBean);
            } else {
                ans.put(skuId, Lists.newArrayList(goodsBean));
            }
        }
        return ans;
    }

    /**
     * map<goodsNo,skuId>
     *
     * @param goodsList
     * @return
     */
    public static Map<String, Long> mapSkuIdByGoodsNo(List<OrderGoods> goodsList) {
        // Number to SKU id for every line; a repeated number keeps the last SKU.
        Map<String, Long> goodsNoSkuIdMap = Maps.newHashMap();
        if (CollectionUtils.isEmpty(goodsList)) {
            return goodsNoSkuIdMap;
        }

        for (OrderGoods goods : goodsList) {
            long skuId = goods.getSkuId();
            goodsNoSkuIdMap.put(goods.getNo(), skuId);
        }

        return goodsNoSkuIdMap;
    }

    /**
     * Lines grouped by SKU id in ascending order, input order kept inside each group.
     */
    public static Map<Long, List<OrderGoods>> mapOrderGoodsListBySkuId(List<OrderGoods> goodsList) {
        if (CollectionUtils.isEmpty(goodsList)) {
            return Collections.emptyMap();
        }

        Map<Long, List<OrderGoods>> ans = Maps.newTreeMap();
        for (OrderGoods goods : goodsList) {
            long skuId = goods.getSkuId();
            if (ans.containsKey(skuId)) {
                ans.get(skuId).add(goods);
            } else {
                ans.put(skuId, Lists.newArrayList(goods));
            }
        }
        return ans;
    }

    /**
     * Prefix of lines whose counts fit within goodsCount, stopping at the first that does not.
     */
    public static List<OrderGoods> getSubOrderGoods(List<OrderGoods> goodsList, int goodsCount) {
        List<OrderGoods> result = Lists.newArrayList();
        int count = 0;
        for (OrderGoods oGoods : goodsList) {
            if (oGoods.getCount() + count > goodsCount) {
                break;
            }
            count += oGoods.getCount();
            result.add(oGoods);
        }
        return result;
    }

    /**
     * 计算虚拟菜的金额
     *
     * @param goodsList 所有的菜品列表
     * @return 虚拟菜实际金额合计
     */
    public static long calculateVirtualGoodsAmount(List<OrderGoods> goodsList) {
        // Prices only lines whose type is one of the two virtual types, through the full
        // calculator; 0 when there are none.
        if (CollectionUtils.isEmpty(goodsList)) {
            return 0L;
        }

        List<OrderGoods> virtualList = Lists.newArrayList();
        for (OrderGoods orderGoods : goodsList) {
            if (SUPPORT_VIRTUAL_GOODS_TYPE.contains(orderGoods.getType())) {
                virtualList.add(orderGoods);
            }
        }

        if (CollectionUtils.isEmpty(virtualList)) {
            return 0L;
        }

        return calculateGoodsAmount(virtualList);
    }

    /**
     * 移除虚拟商品
     *
     * @param order 订单信息
     */
    public static void removeVirtualGoods(Order order) {
        // Removes virtual-type lines from the order's own list.
        if (order == null || CollectionUtils.isEmpty(order.getGoods())) {
            return;
        }
        Iterator<OrderGoods> iterator = order.getGoods().iterator();
        while (iterator.hasNext()) {
            OrderGoods orderGoods = iterator.next();
            if (SUPPORT_VIRTUAL_GOODS_TYPE.contains(orderGoods.getType())) {
                iterator.remove();
            }
        }
    }
}
