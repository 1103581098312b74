/*
 * Merges weighed goods that share a union group number into one goods line before discount
 * calculation, and spreads the calculated result back over the original lines afterwards.
 * joinUnionWeightGoods groups weighed, non-combo goods into groups of two or more and builds one
 * joined goods per group, whose goods number is the group number. It then swaps each group for its
 * joined goods in a cloned order and has DiscountDetailHandlerManager remap the discount details.
 * splitUnionWeightGoods regroups the origin order and hands the joined goods' original prices out
 * to the members in rank order. It then splits the discounts in the configured calculation
 * sequence and recomputes the members' actual prices and subtotals; it relies on the joined goods
 * number being equal to the group number.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.business.unionweight;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsAttr;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.CalculatorConfig;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.GlobalDiscountType;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.base.handler.DiscountDetailHandlerManager;
import com.sankuai.rms.promotioncenter.calculatorv2.util.CloneUtils;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsUtil;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsUtilV2;
import com.sankuai.rms.promotioncenter.calculatorv2.util.OrderUtil;
import com.sankuai.rms.promotioncenter.calculatorv2.util.StringUtil;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

/**
 * 联动称重商品合并与拆分
 */
public class UnionWeightGoodsManager {

    /**
     * Discount types for which updateSplitGoodsActualPrice also rewrites a split goods' subtotal
     * (and its attr subtotals) from the actual prices; for other types only the actual prices and
     * coupon threshold apportions are updated. The set is built as an anonymous HashSet subclass,
     * which is why it declares a serialVersionUID.
     */
    private static final Set<GlobalDiscountType> UPDATE_SUBTOTAL_DISCOUNT_TYPES = new HashSet<GlobalDiscountType>() {
        private static final long serialVersionUID = -4043586725151111760L;

        {
            add(GlobalDiscountType.CUSTOM_GOODS_FREE);
            add(GlobalDiscountType.CUSTOM_GOODS_DISCOUNT);
            add(GlobalDiscountType.CUSTOM_GOODS_REDUCE);

            add(GlobalDiscountType.MEMBER_GOODS_SPECIAL);
            add(GlobalDiscountType.MEMBER_GOODS_DISCOUNT);

            add(GlobalDiscountType.GOODS_COUPON);
            add(GlobalDiscountType.GOODS_ADDITION_COUPON);
            add(GlobalDiscountType.GOODS_SIDE_COUPON);

            add(GlobalDiscountType.GOODS_SPECIAL_CAMPAIGN);
            add(GlobalDiscountType.GOODS_DISCOUNT_CAMPAIGN);
            add(GlobalDiscountType.GOODS_BUY_FREE_CAMPAIGN);
            add(GlobalDiscountType.GOODS_NTH_DISCOUNT_CAMPAIGN);
            add(GlobalDiscountType.GOODS_NTH_REDUCE_CAMPAIGN);
            add(GlobalDiscountType.GOODS_NTH_SPECIAL_CAMPAIGN);
            add(GlobalDiscountType.GOODS_ADDITION_CAMPAIGN);
            add(GlobalDiscountType.GOODS_PACKAGE_DISCOUNT_CAMPAIGN);
            add(GlobalDiscountType.GOODS_PACKAGE_REDUCE_CAMPAIGN);
            add(GlobalDiscountType.GOODS_PACKAGE_SPECIAL_CAMPAIGN);

            add(GlobalDiscountType.ORDER_FULL_FREE_CAMPAIGN);
            add(GlobalDiscountType.ORDER_FULL_ADDITION_CAMPAIGN);
        }
    };

    /**
     * True only when some union group holds at least two weighed, non-combo goods; a group with a
     * single member does not count.
     */
    public static boolean hasUnionWeightGoods(OrderInfo order) {
        return CollectionUtils.isNotEmpty(getNeedJoinGoodsByUnionNo(order.getGoodsInfoList()));
    }

    /**
     * Returns the given order itself when there is nothing to join; otherwise the result is a
     * clone carrying the joined goods list and remapped discounts.
     */
    public static OrderInfo joinUnionWeightGoods(OrderInfo order) {
        Map<String, List<GoodsInfo>> unionWeightGoods = getNeedJoinGoodsByUnionNo(order.getGoodsInfoList());
        if (CollectionUtils.isEmpty(unionWeightGoods)) {
            return order;
        }

        Map<String, GoodsJoinInfo> goodsJoinInfoByUnionNo = new HashMap<>();
        for (Entry<String, List<GoodsInfo>> itemUnionGoods : unionWeightGoods.entrySet()) {
            String unionNo = itemUnionGoods.getKey();
            List<GoodsInfo> needJoinGoods = itemUnionGoods.getValue();
            GoodsInfo joinedGoods = buildNewJoinedWeightGoods(unionNo, needJoinGoods);
            goodsJoinInfoByUnionNo.put(unionNo, new GoodsJoinInfo(needJoinGoods, joinedGoods));
        }

        // The goods list is rebuilt on the clone, and its members are matched by union group
        // number, so it does not matter that the join info above was built from the input order's
        // goods objects.
        OrderInfo result = CloneUtils.clone(order);
        List<GoodsInfo> joinedGoodsList = buildGoodsListWhenWeightGoodsJoin(result.getGoodsInfoList(),
            goodsJoinInfoByUnionNo);
        result.setGoodsInfoList(joinedGoodsList);

        List<AbstractDiscountDetail> joinedDiscountList = buildDiscountListWhenWeightGoodsJoin(result.getDiscountDetails(),
            Lists.newArrayList(goodsJoinInfoByUnionNo.values()));
        result.setDiscountDetails(joinedDiscountList);
        return result;
    }

    /**
     * calculatedOrder is expected to be the calculated form of joinUnionWeightGoods(originOrder);
     * when originOrder has no group to join, calculatedOrder is returned as it is.
     */
    public static OrderInfo splitUnionWeightGoods(OrderInfo originOrder, OrderInfo calculatedOrder) {
        OrderInfo result = CloneUtils.clone(originOrder);

        // join 之前的记录
        Map<String, List<GoodsInfo>> unionWeightGoodsMap = getNeedJoinGoodsByUnionNo(result.getGoodsInfoList());
        if (CollectionUtils.isEmpty(unionWeightGoodsMap)) {
            return calculatedOrder;
        }

        // 用 join 后的金额，更新拆分后的商品原金额
        List<GoodsInfo> splitGoods = splitAndUpdateCalculatedGoodsOriginPrice(result.getGoodsInfoList(),
            calculatedOrder.getGoodsInfoList(), unionWeightGoodsMap);
        // Maps each group number to the split goods now in splitGoods, looked up by goods number,
        // so that discount splitting and actual price updates act on the objects that carry the
        // redistributed prices.
        Map<String, List<GoodsInfo>> splitUnionWeightGoodsMap = buildNewUnionWeightGoodsMap(unionWeightGoodsMap, splitGoods);

        // 按照拆分后的商品原金额，更新优惠金额
        List<AbstractDiscountDetail> splitDiscounts = updateDiscountsByGoodsSplit(originOrder.getDiscountDetails(),
            calculatedOrder.getDiscountDetails(), originOrder.getGoodsInfoList(), splitUnionWeightGoodsMap);

        // The split discounts are derived from originOrder's own discounts and goods list, not the
        // clone's, and must be in place before the actual prices below, which are rebuilt from
        // their per-goods amounts.
        result.setDiscountDetails(splitDiscounts);

        // 按照优惠金额，更新实收金额
        updateSplitGoodsActualPrice(splitGoods, splitDiscounts, splitUnionWeightGoodsMap);
        result.setGoodsInfoList(splitGoods);

        // Order-level totals are copied from the calculated order unchanged; only goods lines and
        // discounts are split.
        result.setActualTotalPrice(calculatedOrder.getActualTotalPrice());
        result.setTotalPrice(calculatedOrder.getTotalPrice());
        return result;
    }

    /**
     * Members whose goods number is not found in calculatedGoods are left out, so a group's list
     * can come back shorter or empty; the rank order of the remaining members is kept.
     */
    private static Map<String, List<GoodsInfo>> buildNewUnionWeightGoodsMap(Map<String, List<GoodsInfo>> unionGoodsMap,
        List<GoodsInfo> calculatedGoods) {
        Map<String, GoodsInfo> goodsInfoByNo = GoodsUtilV2.mapByGoodsNo(calculatedGoods);
        Map<String, List<GoodsInfo>> newUnionWeightGoodsMap = new HashMap<>();
        for (Entry<String, List<GoodsInfo>> item : unionGoodsMap.entrySet()) {
            String unionNo = item.getKey();
            List<GoodsInfo> newGoods = new ArrayList<>(item.getValue().size());
            List<GoodsInfo> itemUnionGoods = item.getValue();
            for (GoodsInfo itemUnionGoodsItem : itemUnionGoods) {
                GoodsInfo newGoodsItem = goodsInfoByNo.get(itemUnionGoodsItem.getGoodsNo());
                if (newGoodsItem != null) {
                    newGoods.add(newGoodsItem);
                }
            }
            newUnionWeightGoodsMap.put(unionNo, newGoods);
        }
        return newUnionWeightGoodsMap;
    }

    /**
     * Collects the goods numbers of all union members; only per-goods discount details for those
     * goods are applied. Discounts are visited in list order, which is the calculation sequence
     * when the list comes from updateDiscountsByGoodsSplit.
     */
    private static void updateSplitGoodsActualPrice(List<GoodsInfo> goodsList,
        List<AbstractDiscountDetail> orderDiscounts, Map<String, List<GoodsInfo>> unionWeightGoodsMap) {
        Set<String> effectedGoodsNoSet = new HashSet<>();
        for (List<GoodsInfo> item : unionWeightGoodsMap.values()) {
            for (GoodsInfo itemGoods : item) {
                effectedGoodsNoSet.add(itemGoods.getGoodsNo());
            }
        }
        Map<String, GoodsInfo> goodsInfoByNo = GoodsUtilV2.mapByGoodsNo(goodsList);
        for (AbstractDiscountDetail orderDiscount : orderDiscounts) {
            GlobalDiscountType discountType = orderDiscount.getGlobalDiscountType();
            List<GoodsDiscountDetail> goodsDiscountDetails = orderDiscount.getGoodsDiscountAmount();
            if (CollectionUtils.isEmpty(goodsDiscountDetails)) {
                continue;
            }

            for (GoodsDiscountDetail itemGoodsDiscount : goodsDiscountDetails) {
                String itemGoodsNo = itemGoodsDiscount.getGoodsNo();

                if (!effectedGoodsNoSet.contains(itemGoodsNo)) {
                    continue;
                }

                GoodsInfo itemGoods = goodsInfoByNo.get(itemGoodsNo);
                GoodsUtil.updateGoodsActualPriceWithoutAttrByGoodsDiscountDetail(itemGoods, itemGoodsDiscount);
                GoodsUtil.updateGoodsAttrActualPriceByGoodsDiscountDetail(itemGoods, itemGoodsDiscount);

                // For subtotal-affecting types the subtotal becomes actual price without attr plus
                // attr actual price, e.g. 700 + 150 = 850.
                if (UPDATE_SUBTOTAL_DISCOUNT_TYPES.contains(discountType)) {
                    itemGoods.setSubTotal(
                        itemGoods.getActualTotalPriceWithoutAttr() + itemGoods.getActualTotalPriceOfAttr());
                    // 单品用同样的实收金额覆盖
                    GoodsUtil.updateGoodsAttrSubTotalByActualTotalPrice(itemGoods);
                }

                // Threshold apportions follow the actual prices after each discount so later
                // coupon threshold checks see the discounted amounts.
                itemGoods.setApportionForCouponThreshold(itemGoods.getActualTotalPriceWithoutAttr());
                itemGoods.setAttrApportionForCouponThreshold(itemGoods.getActualTotalPriceOfAttr());
            }
        }
    }

    /**
     * 用合并计算后的金额，更新拆分后的商品原金额
     *
     * @param goodsList 未合并计算时的商品列表
     * @param calculatedGoods 合并计算后的商品列表
     * @param unionWeightGoodsMap 未合并计算时的联动称重商品，key 为联动组 no
     * @return 未合并计算的商品列表，但金额已被合并计算后的结果替换
     */
    private static List<GoodsInfo> splitAndUpdateCalculatedGoodsOriginPrice(List<GoodsInfo> goodsList,
        List<GoodsInfo> calculatedGoods, Map<String, List<GoodsInfo>> unionWeightGoodsMap) {
        // Calculated goods are keyed by goods number; a joined goods is keyed by its union group
        // number, which is what lets splitCalculatedUnionWeightGoodsOriginPrice tell joined goods
        // from ordinary ones.
        Map<String, GoodsInfo> calculatedGoodsByNo = GoodsUtilV2.mapByGoodsNo(calculatedGoods);
        Map<String, GoodsInfo> splitGoodsMap = GoodsUtilV2
            .mapByGoodsNo(splitCalculatedUnionWeightGoodsOriginPrice(calculatedGoodsByNo, unionWeightGoodsMap));

        // The result keeps the original goods order. Goods found in the split map are replaced by
        // that entry (the calculated goods for ordinary lines, the repriced member for union
        // members); goods not found at all are kept as they were. The joined goods itself never
        // appears, as no original goods carries its number.
        List<GoodsInfo> result = new ArrayList<>(goodsList.size());
        for (GoodsInfo itemGoods : goodsList) {
            GoodsInfo splitGoods = splitGoodsMap.get(itemGoods.getGoodsNo());
            if (splitGoods == null) {
                result.add(itemGoods);
                continue;
            }
            // A side dish whose calculated parent number is a union group number still points at
            // the joined goods; it is repointed to the split goods with its original parent's
            // number, or to that original parent if no split goods exists.
            if (splitGoods.isNormalSideDish() && splitGoods.getParentGoods() != null
                && itemGoods.getParentGoods() != null
                && unionWeightGoodsMap.containsKey(splitGoods.getParentGoods().getGoodsNo())) {
                GoodsInfo splitParent = splitGoodsMap.get(itemGoods.getParentGoods().getGoodsNo());
                splitGoods.setParentGoods(splitParent != null ? splitParent : itemGoods.getParentGoods());
            }
            result.add(splitGoods);
        }
        return result;
    }

    /**
     * For each calculated goods, a number that is a union group number marks a joined goods: its
     * prices are spread over the group's members, which are changed in place, and the members are
     * emitted in its place. Any other goods is emitted unchanged. Output order follows the map's
     * entry set; the caller restores the original order.
     */
    private static List<GoodsInfo> splitCalculatedUnionWeightGoodsOriginPrice(Map<String, GoodsInfo> calculatedGoodsMap,
        Map<String, List<GoodsInfo>> unionWeightGoodsMap) {
        List<GoodsInfo> result = new LinkedList<>();
        for (Entry<String, GoodsInfo> calculatedItemGoods : calculatedGoodsMap.entrySet()) {
            String calculatedItemGoodsNo = calculatedItemGoods.getKey();
            GoodsInfo calculatedItemGoodsInfo = calculatedItemGoods.getValue();

            List<GoodsInfo> unionGoods = unionWeightGoodsMap.get(calculatedItemGoodsNo);

            if (CollectionUtils.isEmpty(unionGoods)) {
                result.add(calculatedItemGoodsInfo);
                continue;
            }

            // Attr prices are distributed after the price without attr, and the subtotal last,
            // because it adds the two together.
            updateGoodsOriginPriceWithoutAttr(unionGoods, calculatedItemGoodsInfo);
            updateGoodsOriginPriceOfAttr(unionGoods, calculatedItemGoodsInfo.getGoodsAttrList());
            updateGoodsSubTotalByOriginPrice(unionGoods);
            result.addAll(unionGoods);
        }

        return result;
    }

    /**
     * Subtotal is the original price without attr plus the attr original price, e.g. 800 + 200 =
     * 1000; actual prices were set equal to the original ones just before, so the attr subtotals
     * match them too.
     */
    private static void updateGoodsSubTotalByOriginPrice(List<GoodsInfo> goodsList) {
        if (CollectionUtils.isEmpty(goodsList)) {
            return;
        }
        for (GoodsInfo main : goodsList) {
            main.setSubTotal(main.getOriginalTotalPriceWithoutAttr() + main.getOriginalTotalPriceOfAttr());
            // 单品用同样的原金额覆盖
            GoodsUtil.updateGoodsAttrSubTotalByActualTotalPrice(main);
        }
    }

    /**
     * 不对称拆分
     */
    private static void updateGoodsOriginPriceWithoutAttr(List<GoodsInfo> goodsList, GoodsInfo goods) {
        // Greedy split of the joined original price without attr: each member but the last takes
        // the smaller of the remainder and its own original subtotal without attr, and the last
        // takes whatever is left. Example: joined 1800 with members worth 1000 each gives 1000,
        // 800, 0; joined 3500 gives 1000, 1000, 1500. Each member also gets the joined goods'
        // actual unit price, and its actual price and threshold apportion start equal to the
        // original price.
        if (CollectionUtils.isEmpty(goodsList)) {
            return;
        }

        long originPrice = goods.getOriginalTotalPriceWithoutAttr();

        for (int i = 0; i < goodsList.size(); i++) {
            GoodsInfo main = goodsList.get(i);
            main.setActualPrice(goods.getActualPrice());
            if (i == goodsList.size() - 1) {
                main.setOriginalTotalPriceWithoutAttr(originPrice);
                main.setActualTotalPriceWithoutAttr(originPrice);
                main.setApportionForCouponThreshold(originPrice);
                break;
            }

            long mainOriginPrice = GoodsUtil.getGoodsOriginSubTotalAmountWithoutAttr(main);

            // Once the remainder reaches zero or below, every following member except the last
            // gets zero.
            if (originPrice <= 0) {
                main.setOriginalTotalPriceWithoutAttr(0);
                main.setActualTotalPriceWithoutAttr(0);
                main.setApportionForCouponThreshold(0);
                continue;
            }

            long realMainOriginPrice = Math.min(originPrice, mainOriginPrice);
            main.setOriginalTotalPriceWithoutAttr(realMainOriginPrice);
            main.setActualTotalPriceWithoutAttr(realMainOriginPrice);
            main.setApportionForCouponThreshold(realMainOriginPrice);

            originPrice -= realMainOriginPrice;
        }
    }

    /**
     * 不对称拆分
     */
    private static void updateGoodsOriginPriceOfAttr(List<GoodsInfo> goodsList, List<GoodsAttr> goodsAttrList) {
        // Does for attrs what the previous method does for the price without attr. Attrs whose
        // change type is not RATABLE_CHANGE are priced per member as unit attr price times member
        // count. Ratable attrs are matched by id to the joined goods' attrs, and each joined total
        // is spread greedily over the members in order, with the last member taking the rest.
        if (CollectionUtils.isEmpty(goodsList)) {
            return;
        }

        if (CollectionUtils.isEmpty(goodsAttrList)) {
            return;
        }

        // Holds the remaining joined original price per attr id; it shrinks as earlier members
        // take their share.
        Map<Long, Long> goodsAttrOriginPriceMap = new HashMap<>();

        for (GoodsAttr goodsAttr : goodsAttrList) {
            goodsAttrOriginPriceMap.put(goodsAttr.getId(), goodsAttr.getOriginalTotalPrice());
        }

        for (int i = 0; i < goodsList.size(); i++) {
            GoodsInfo main = goodsList.get(i);

            for (GoodsAttr mainGoodsAttr : main.getGoodsAttrList()) {
                if (mainGoodsAttr.getChangeType() != GoodsAttr.ChangeType.RATABLE_CHANGE.getValue()) {
                    long mainGoodsAttrOriginPrice = GoodsUtil.getGoodsAttrOriginPrice(main, mainGoodsAttr)
                            * main.getCount();
                    mainGoodsAttr.setOriginalTotalPrice(mainGoodsAttrOriginPrice);
                    mainGoodsAttr.setActualTotalPrice(mainGoodsAttrOriginPrice);
                    continue;
                }

                long id = mainGoodsAttr.getId();

                Long mainGoodsGiftOriginPrice = goodsAttrOriginPriceMap.get(id);

                if (i == goodsList.size() - 1) {
                    mainGoodsAttr.setOriginalTotalPrice(mainGoodsGiftOriginPrice);
                    mainGoodsAttr.setActualTotalPrice(mainGoodsGiftOriginPrice);
                    continue;
                }

                if (mainGoodsGiftOriginPrice <= 0) {
                    mainGoodsAttr.setOriginalTotalPrice(0);
                    mainGoodsAttr.setActualTotalPrice(0);
                    continue;
                }
                // Member's own total for this attr: unit attr price times member count, e.g. 50 *
                // 2 = 100.
                long mainGoodsAttrOriginPrice = GoodsUtil.getGoodsAttrOriginPrice(main, mainGoodsAttr)
                        * main.getCount();

                long realMainGoodsAttrOriginPrice = Math.min(mainGoodsAttrOriginPrice, mainGoodsGiftOriginPrice);

                mainGoodsAttr.setOriginalTotalPrice(realMainGoodsAttrOriginPrice);
                mainGoodsAttr.setActualTotalPrice(realMainGoodsAttrOriginPrice);

                mainGoodsGiftOriginPrice -= realMainGoodsAttrOriginPrice;

                // Store the remainder so the next member sees the reduced amount. Example: joined
                // attr 300, two members each worth 200: the first takes 200 and leaves 100, and
                // the last takes 100.
                goodsAttrOriginPriceMap.put(id, mainGoodsGiftOriginPrice);
            }
        }

        // Each member's attr totals are summed over all its attrs, ratable or not, and set as its
        // original, actual and threshold attr amounts.
        for (GoodsInfo itemGoodsInfo : goodsList) {
            long gitfOriginPriceTotal = 0;
            for (GoodsAttr giftDetail : itemGoodsInfo.getGoodsAttrList()) {
                gitfOriginPriceTotal += giftDetail.getOriginalTotalPrice();
            }
            itemGoodsInfo.setOriginalTotalPriceOfAttr(gitfOriginPriceTotal);
            itemGoodsInfo.setActualTotalPriceOfAttr(gitfOriginPriceTotal);
            itemGoodsInfo.setAttrApportionForCouponThreshold(gitfOriginPriceTotal);
        }
    }

    /**
     * Walks the configured calculation sequence so the split discounts come out in that order. A
     * type missing from either the old or the calculated discounts is not in the result; the
     * per-goods splitting of each type is done by DiscountDetailHandlerManager.
     */
    private static List<AbstractDiscountDetail> updateDiscountsByGoodsSplit(List<AbstractDiscountDetail> oldDiscounts,
        List<AbstractDiscountDetail> calculatedDiscounts, List<GoodsInfo> oldGoodsList,
        Map<String, List<GoodsInfo>> splitWeightGoods) {

        Map<GlobalDiscountType, List<AbstractDiscountDetail>> oldDiscountMap = OrderUtil
            .mapDiscountsByType(oldDiscounts);
        Map<GlobalDiscountType, List<AbstractDiscountDetail>> calculatedDiscountMap = OrderUtil
            .mapDiscountsByType(calculatedDiscounts);

        List<GlobalDiscountType> calcSeq = CalculatorConfig.INSTANCE.getDiscountCalcSequence();
        List<AbstractDiscountDetail> splitResult = new LinkedList<>();

        for (GlobalDiscountType discountType : calcSeq) {
            List<AbstractDiscountDetail> oldDiscountList = oldDiscountMap.get(discountType);
            List<AbstractDiscountDetail> calculatedDiscountList = calculatedDiscountMap.get(discountType);
            if (CollectionUtils.isEmpty(oldDiscountList) || CollectionUtils.isEmpty(calculatedDiscountList)) {
                continue;
            }

            splitResult.addAll(DiscountDetailHandlerManager.splitDiscountDetailGoods(discountType, oldDiscountList,
                calculatedDiscountList, oldGoodsList, splitWeightGoods));
        }
        return splitResult;
    }

    /**
     * Groups discounts by type and lets the handler for each type rewrite its per-goods details
     * onto the joined goods. Result order follows the map's entry set, not the calculation
     * sequence.
     */
    private static List<AbstractDiscountDetail> buildDiscountListWhenWeightGoodsJoin(
        List<AbstractDiscountDetail> discounts, List<GoodsJoinInfo> goodsJoinInfoList) {
        Map<GlobalDiscountType, List<AbstractDiscountDetail>> discountMapByType = OrderUtil
            .mapDiscountsByType(discounts);

        List<AbstractDiscountDetail> result = new LinkedList<>();
        for (Entry<GlobalDiscountType, List<AbstractDiscountDetail>> item : discountMapByType.entrySet()) {
            result.addAll(DiscountDetailHandlerManager.joinDiscountDetailGoods(item.getKey(), item.getValue(),
                goodsJoinInfoList));
        }

        return result;
    }

    /**
     * 针对联动称重商品分组合并，key：unionGroupNo
     */
    private static List<GoodsInfo> buildGoodsListWhenWeightGoodsJoin(List<GoodsInfo> goodsList,
        Map<String, GoodsJoinInfo> goodsJoinInfoByUnionNo) {
        // Goods are matched to groups by union group number alone. The first goods of a group is
        // replaced by the joined goods at its position and later ones are skipped, e.g. [A(g1), B,
        // C(g1)] becomes [J(g1), B].
        Set<String> joinedUnionNoSet = new HashSet<>();
        List<GoodsInfo> result = new LinkedList<>();
        for (GoodsInfo item : goodsList) {
            String unionGroupNo = item.getUnionGroupNo();
            if (!goodsJoinInfoByUnionNo.containsKey(unionGroupNo)) {
                result.add(item);
                continue;
            }
            // 第一次出现时合并，之后的相同联动组过滤掉
            if (joinedUnionNoSet.contains(unionGroupNo)) {
                continue;
            }
            GoodsInfo joinedGoods = goodsJoinInfoByUnionNo.get(unionGroupNo).getJoinedGoods();
            result.add(joinedGoods);
            joinedUnionNoSet.add(unionGroupNo);
        }

        // Side dishes whose parent belongs to a joined group are repointed to the joined goods, so
        // parent references stay within the new list.
        for (GoodsInfo item : result) {
            if (!item.isNormalSideDish() || item.getParentGoods() == null) {
                continue;
            }
            String parentUnionGroupNo = item.getParentGoods().getUnionGroupNo();
            if (goodsJoinInfoByUnionNo.containsKey(parentUnionGroupNo)) {
                item.setParentGoods(goodsJoinInfoByUnionNo.get(parentUnionGroupNo).getJoinedGoods());
            }
        }

        return result;
    }

    /**
     * The joined goods is a clone of the lowest-ranked member, renamed to the union group number;
     * its weight count is the sum over all members, while the other cloned fields come from that
     * first member.
     */
    private static GoodsInfo buildNewJoinedWeightGoods(String unionNo, List<GoodsInfo> unionWeightGoodsList) {
        GoodsInfo joinedGoods = CloneUtils.cloneGoods(unionWeightGoodsList.get(0));
        joinedGoods.setGoodsNo(unionNo);
        // 联动商品的重量用总重
        joinedGoods.setWeightCount(GoodsUtil.sumGoodsInfoCountWithWeight(unionWeightGoodsList));
        joinedGoods.setGoodsAttrList(joinAttrOfUnionWeightGoods(unionWeightGoodsList));
        return joinedGoods;
    }

    private static List<GoodsAttr> joinAttrOfUnionWeightGoods(List<GoodsInfo> goodsInfoList) {
        // Attrs come only from the first member. A FIXED_CHANGE attr price is multiplied by the
        // member count, e.g. 3 members at 100 gives 300; other attrs are cloned unchanged.
        List<GoodsAttr> thisAttrs = goodsInfoList.get(0).getGoodsAttrList();
        List<GoodsAttr> joinedAttrs = new ArrayList<>(thisAttrs.size());
        for (GoodsAttr itemAttr : thisAttrs) {
            GoodsAttr joinedAttr = CloneUtils.cloneGoodsAttr(itemAttr);
            if (joinedAttr.getChangeType() == GoodsAttr.ChangeType.FIXED_CHANGE.getValue()) {
                // 常规属性需要考虑份数累加。
                joinedAttr.setPrice(itemAttr.getPrice() * goodsInfoList.size());
            }
            joinedAttrs.add(joinedAttr);
        }
        return joinedAttrs;
    }

    /**
     * 获取需要合并的联动称重商品
     */
    private static Map<String, List<GoodsInfo>> getNeedJoinGoodsByUnionNo(List<GoodsInfo> goodsInfoList) {
        // Groups with one member are removed, since there is nothing to merge.
        Map<String, List<GoodsInfo>> unionWeightGoodsMap = mapWeightGoodsByUnionNo(goodsInfoList);
        filterOffOneValueEntry(unionWeightGoodsMap);
        return unionWeightGoodsMap;
    }

    private static void filterOffOneValueEntry(Map<String, List<GoodsInfo>> unionWeightGoodsMap) {
        Iterator<Entry<String, List<GoodsInfo>>> iterator = unionWeightGoodsMap.entrySet().iterator();
        while (iterator.hasNext()) {
            if (iterator.next().getValue().size() <= 1) {
                iterator.remove();
            }
        }
    }

    /**
     * 满足条件的联动称重商品：
     * 1、非套餐的称重商品
     * 2、unionGroupNo 不为空
     * 结果按联动组内顺序排序
     */
    private static Map<String, List<GoodsInfo>> mapWeightGoodsByUnionNo(List<GoodsInfo> goodsList) {
        // Combo goods, goods that are not weighed and goods with a blank group number are skipped.
        // Each group is then sorted by ascending rank; this order matters because the first member
        // is the template for the joined goods and the last member takes the remainder when prices
        // are split.
        Map<String, List<GoodsInfo>> unionWeightGoods = new HashMap<>();
        if (CollectionUtils.isEmpty(goodsList)) {
            return unionWeightGoods;
        }
        for (GoodsInfo item : goodsList) {
            if (item.isCombo() || !item.isWeight()) {
                continue;
            }
            String unionGroupNo = item.getUnionGroupNo();
            if (StringUtil.isBlank(unionGroupNo)) {
                continue;
            }
            if (unionWeightGoods.containsKey(unionGroupNo)) {
                unionWeightGoods.get(unionGroupNo).add(item);
            } else {
                unionWeightGoods.put(unionGroupNo, Lists.newArrayList(item));
            }
        }
        for (Entry<String, List<GoodsInfo>> item : unionWeightGoods.entrySet()) {
            Collections.sort(item.getValue(), new Comparator<GoodsInfo>() {
                @Override
                public int compare(GoodsInfo o1, GoodsInfo o2) {
                    return Integer.compare(o1.getRankInSameUnionGroup(), o2.getRankInSameUnionGroup());
                }
            });
        }
        return unionWeightGoods;
    }
}
