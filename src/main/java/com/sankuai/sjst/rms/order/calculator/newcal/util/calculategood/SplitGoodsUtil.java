/*
 * Splits order goods lines so that each discount, given as a list of GoodsDetailBean, covers whole
 * lines, by count or by weight, and builds a GoodsSplitResult that links each original goods
 * number to the lines cut from it. splitGoodsV5 groups beans by root goods and sends each group to
 * plain root splitting, feeding-only splitting or mixed feeding-and-root splitting. These routes
 * end in splitGoods and splitOneGoods for counted goods, or in splitWeightGoods and
 * splitOneWeightGoods for weighed goods, and mixGoodSplitResult folds the partial results
 * together. New lines are appended to the order's goods list, and when noNeedNewObj is true the
 * remaining lines are changed in place, so callers see the order itself mutated. For PARENT union
 * orders the unionGroup values are regenerated so split-off lines stop sharing a group with what
 * they left, and afterwards the beans and discount entities are renumbered to point at the new
 * lines.
 */
package com.sankuai.sjst.rms.order.calculator.newcal.util.calculategood;

import com.google.common.base.MoreObjects;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.GlobalDiscountType;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.AbstractCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.detail.CouponDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.util.StringUtil;
import com.sankuai.sjst.local.server.utils.ObjectsUtil;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;
import com.sankuai.sjst.rms.ls.order.common.GoodsAttrTypeEnum;
import com.sankuai.sjst.rms.ls.order.common.GoodsChangePriceEnum;
import com.sankuai.sjst.rms.ls.order.common.GoodsTypeEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderUnionTypeEnum;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.FeedingSplitResult;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.GoodsOperateParam;
import com.sankuai.sjst.rms.order.calculator.campaign.v2.DiscountTransformUtils;
import com.sankuai.sjst.rms.order.calculator.newcal.api.CalculateApi;
import com.sankuai.sjst.rms.order.calculator.newcal.calculate.InitCalculator;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculateDiscountEntity;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculateGoodsAttrEntity;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculateGoodsAttrValueEntity;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculateGoodsEntity;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculateGoodsExtraEntity;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculateOrderEntity;
import com.sankuai.sjst.rms.order.calculator.newcal.factory.CouponFactory;
import com.sankuai.sjst.rms.order.calculator.newcal.factory.DiscountFactory;
import com.sankuai.sjst.rms.order.calculator.newcal.handler.CustomCampaignHandler;
import com.sankuai.sjst.rms.order.calculator.newcal.model.SameFeedingOrBoxCompare;
import com.sankuai.sjst.rms.order.calculator.newcal.result.GoodsSplitResult;
import com.sankuai.sjst.rms.order.calculator.newcal.result.GoodsSplitResultAndNewDiscount;
import com.sankuai.sjst.rms.order.calculator.util.CalculateNumberUtils;
import com.sankuai.sjst.rms.order.calculator.util.CalculateStringUtil;
import com.sankuai.sjst.rms.order.calculator.util.CalculateUUIDUtils;
import com.sankuai.sjst.rms.order.calculator.util.OrderGoodsUtils;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Deque;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Holds only static helpers and no fields; every method works on the entities passed in and on the
 * result structures it returns.
 */
public class SplitGoodsUtil {

    /**
     * 退套餐子项时，按参照订单中套餐的拆分情况拆分子项商品
     *
     * @param originOrder           原单
     * @param referOrder            参照订单
     * @param goodsNos              需要拆分的子项商品编号
     * @param referSplitGoodsResult 参照拆分商品结果
     * @return 拆分结果
     */
    public static GoodsSplitResult splitGoodsForRetreatComboSubGoods(CalculateOrderEntity originOrder,
                                                                     CalculateOrderEntity referOrder,
                                                                     List<String> goodsNos,
                                                                     GoodsSplitResult referSplitGoodsResult) {
        // Returns null, not an empty result, when there are no numbers or no origin order or no
        // reference result, so callers must check for null.
        if (CollectionUtils.isEmpty(goodsNos) || originOrder == null || referSplitGoodsResult == null) {
            return null;
        }
        // goodsMap finds each sub goods by number; parentGoodsMap lists the goods hung under each
        // parent number, so the children of a sub item can be copied along with it.
        Map<String, CalculateGoodsEntity> goodsMap = CalculateGoodsUtil.mapGoodsByNo(originOrder.getGoods());
        List<CalculateGoodsEntity> remainingGoodsList = Lists.newArrayList();
        List<CalculateGoodsEntity> splitGoodList = Lists.newArrayList();
        Map<String, List<String>> originSplitGoodsNoMap = Maps.newHashMap();
        Map<String, List<CalculateGoodsEntity>> originSplitGoodsMap = Maps.newHashMap();
        Map<String, List<CalculateGoodsEntity>> parentGoodsMap = CalculateGoodsUtil.mapGoodsByParentNo(originOrder.getGoods());

        // Numbers that are not in the origin order are skipped without error.
        for (String goodsNo : goodsNos) {
            CalculateGoodsEntity subGoods = goodsMap.get(goodsNo);
            if (subGoods == null) {
                continue;
            }
            List<CalculateGoodsEntity> newGoodsList = splitOneGoodsForRetreatComboSubGoods(referOrder, subGoods,
                    referSplitGoodsResult, parentGoodsMap);
            if (CollectionUtils.isEmpty(newGoodsList)) {
                continue;
            }
            for (CalculateGoodsEntity newGoods : newGoodsList) {
                // The copy made for the original combo row keeps the sub goods' own number, so it
                // becomes the remaining line; every other copy has a new number and counts as a
                // split line.
                if (newGoods.getNo().equals(subGoods.getNo())) {
                    remainingGoodsList.add(newGoods);
                    continue;
                }
                splitGoodList.add(newGoods);
                // Each split copy, including copied children, is recorded under the sub goods'
                // number twice, once as an entity and once as a number, so the two maps stay in
                // step.
                if (originSplitGoodsMap.get(subGoods.getNo()) == null) {
                    originSplitGoodsMap.put(subGoods.getNo(), Lists.newArrayList(newGoods));
                } else {
                    originSplitGoodsMap.get(subGoods.getNo()).add(newGoods);
                }
                if (originSplitGoodsNoMap.get(subGoods.getNo()) == null) {
                    originSplitGoodsNoMap.put(subGoods.getNo(), Lists.newArrayList(newGoods.getNo()));
                } else {
                    originSplitGoodsNoMap.get(subGoods.getNo()).add(newGoods.getNo());
                }
            }
        }

        GoodsSplitResult goodsSplitResult = new GoodsSplitResult();
        goodsSplitResult.setOriginSplitGoodsMap(originSplitGoodsMap);
        goodsSplitResult.setSplitGoodsList(splitGoodList);
        goodsSplitResult.setOriginSplitGoodsNoMap(originSplitGoodsNoMap);
        goodsSplitResult.setRemainingGoodsList(remainingGoodsList);
        return goodsSplitResult;
    }

    /**
     * 按参照订单中已拆分出的套餐，为单个子项商品生成对应的子项（含其下挂商品）
     *
     * @param referOrder            参照订单
     * @param subGoods              子项商品
     * @param referSplitGoodsResult 参照拆分商品结果
     * @param parentGoodsMap        父商品编号与其下挂商品的映射
     * @return 生成的商品
     */
    public static List<CalculateGoodsEntity> splitOneGoodsForRetreatComboSubGoods(CalculateOrderEntity referOrder,
                                                                                  CalculateGoodsEntity subGoods,
                                                                                  GoodsSplitResult referSplitGoodsResult,
                                                                                  Map<String, List<CalculateGoodsEntity>> parentGoodsMap) {
        // The reference result's split-number list for the sub goods' parent tells which combo
        // copies exist in the reference order; with no entry nothing is generated and an empty
        // list is returned.
        List<CalculateGoodsEntity> referGoods = referOrder.getGoods();
        List<CalculateGoodsEntity> comboGoodsList = new ArrayList<>();
        String parentNo = subGoods.getParentNo();
        List<String> splitComboNos = referSplitGoodsResult.getOriginSplitGoodsNoMap().get(parentNo);
        if (CollectionUtils.isEmpty(splitComboNos)) {
            return new ArrayList<>();
        }
        // Adding the parent number lets the scan below also pick up the original combo row. For
        // example, a parent P split into P1 and P2 yields one copy of the sub goods for each of
        // P1, P2 and P, three in all, in the reference order's list order.
        splitComboNos.add(parentNo);
        for (CalculateGoodsEntity goods : referGoods) {
            if (splitComboNos.contains(goods.getNo())) {
                comboGoodsList.add(goods);
            }
        }

        // Every copy keeps the sub goods' full count; only spuCount, parent and number change per
        // combo copy.
        int count = subGoods.getCount();
        List<CalculateGoodsEntity> newGoodsList = new ArrayList<>();
        for (CalculateGoodsEntity comboGoods : comboGoodsList) {
            CalculateGoodsEntity newGoods = new CalculateGoodsEntity(subGoods);
            // The copy for the original combo keeps the sub goods' number and parent and takes
            // only that combo row's spuCount.
            if (comboGoods.getNo().equals(subGoods.getParentNo())) {
                newGoods.setCount(count);
                newGoods.setSpuCount(comboGoods.getSpuCount());
                newGoodsList.add(newGoods);
                continue;
            }
            // originGoodsNo keeps the number from before renaming; it is stored as orgNo and is
            // also the key used to find the goods hung under the sub item.
            String originGoodsNo = newGoods.getNo();
            newGoods.setUnionGroup(comboGoods.getUnionGroup());
            newGoods.setCount(count);
            newGoods.setParentNo(comboGoods.getNo());
            // The new number is the first 16 characters of the old one followed by a 16-character
            // slice of a fresh random UUID; generateGoodsNo may swap in another random slice, but
            // the suffix is random either way.
            String goodsNoSuffix = generateGoodsNo(CalculateUUIDUtils.randomUUID().substring(16, 32), comboGoods);
            String newGoodsNo = newGoods.getNo().substring(0, 16).concat(goodsNoSuffix);
            newGoods.setNo(newGoodsNo);
            newGoods.getCalculateGoodsExtraEntity().setOrgNo(new CalculateGoodsExtraEntity.Entry<>("orgNo", originGoodsNo));
            newGoods.setSpuCount(comboGoods.getSpuCount());
            newGoodsList.add(newGoods);

            // 子项下挂的商品随子项一起生成
            if (parentGoodsMap.get(originGoodsNo) != null) {
                for (CalculateGoodsEntity childGoods : parentGoodsMap.get(originGoodsNo)) {
                    String childOriginNo = childGoods.getNo();
                    // A child's count is per sub item, so it is multiplied by the sub count; a
                    // child with count 2 under a sub item with count 3 gets count 6.
                    int childCount = childGoods.getCount() * count;
                    newGoods = new CalculateGoodsEntity(childGoods);
                    newGoods.setUnionGroup(childGoods.getUnionGroup());
                    newGoods.setCount(childCount);
                    newGoods.setParentNo(newGoodsNo);
                    String childNoSuffix = generateGoodsNo(CalculateUUIDUtils.randomUUID().substring(16, 32), comboGoods);
                    newGoods.setNo(newGoods.getNo().substring(0, 16).concat(childNoSuffix));
                    newGoods.setSpuCount(comboGoods.getSpuCount());
                    newGoods.getCalculateGoodsExtraEntity().setOrgNo(new CalculateGoodsExtraEntity.Entry<>("orgNo", childOriginNo));
                    newGoodsList.add(newGoods);
                }
            }
        }
        return newGoodsList;
    }

    /**
     * 逐个按商品折扣信息拆分商品，已拆分过的商品优先匹配拆分出的、数量足够且未被使用的商品编号
     *
     * @param originOrder 需要处理原单
     * @param goodsBeans  商品折扣信息
     * @return 拆分结果
     */
    public static GoodsSplitResult splitGoodsWithUpdatingGoodsNo(CalculateOrderEntity originOrder,
                                                                 List<GoodsDetailBean> goodsBeans) {
        // mixedResult accumulates the results of the per-bean splits, and
        // updatedDiscountGoodsNoSet holds the goods numbers already given to a bean, so two beans
        // for the same original goods do not claim the same split line.
        GoodsSplitResult mixedResult = new GoodsSplitResult();
        Set<String> updatedDiscountGoodsNoSet = Sets.newHashSet();

        for (GoodsDetailBean goodsDetailBean : goodsBeans) {
            final String originalGoodsNo = goodsDetailBean.getGoodsNo();

            // When an earlier bean already split this bean's goods, the bean is redirected to the
            // first split line that is not yet claimed and whose count is at least the bean's
            // discount count. The goods map is rebuilt here because each split appends new lines
            // to the order.
            if (CollectionUtils.isNotEmpty(mixedResult.getOriginSplitGoodsMap())
                    && mixedResult.getOriginSplitGoodsMap().containsKey(originalGoodsNo)) {
                Map<String, CalculateGoodsEntity> goodsMap = CalculateGoodsUtil.mapGoodsByNo(originOrder.getGoods());
                List<String> goodsNoList = mixedResult.getOriginSplitGoodsNoMap().get(originalGoodsNo);

                for (String goodsNo : goodsNoList) {
                    // goodsMap.get relies on every recorded split number being present in the
                    // order goods.
                    if (!updatedDiscountGoodsNoSet.contains(goodsNo)
                            && goodsMap.get(goodsNo).getCount() >= goodsDetailBean.getDiscountCount()) {
                        goodsDetailBean.setGoodsNo(goodsNo);
                        break;
                    }
                }
            }
            // Each bean is split on its own, so later beans see the order as already changed by
            // earlier ones.
            GoodsSplitResultAndNewDiscount temporaryResult = splitGoodsV5(originOrder, Lists.newArrayList(goodsDetailBean));

            // Takes the number the split gave the first discount bean, if the split returned any.
            if (CollectionUtils.isNotEmpty(temporaryResult.getDiscountGoodsBean())) {
                goodsDetailBean.setGoodsNo(temporaryResult.getDiscountGoodsBean().get(0).getGoodsNo());
                updatedDiscountGoodsNoSet.addAll(OrderGoodsUtils.listGoodsNoOfGoodsBeanList(temporaryResult.getDiscountGoodsBean()));
            }
            // Merged without the count adjustments of mixGoodSplitResult, because each step here
            // has already set the counts on the lines it touched.
            mixedResult = mixGoodSplitResultWithoutUpdateCount(mixedResult, temporaryResult.getSplitResult());
        }

        return mixedResult;
    }

    /**
     * 只混合拆分结果，不更新count，spuCount
     */
    public static GoodsSplitResult mixGoodSplitResultWithoutUpdateCount(GoodsSplitResult old, GoodsSplitResult other) {
        // A null or empty side returns the other side object itself, not a copy. A result with no
        // remaining goods counts as empty even if it lists split goods.
        if (other == null || CollectionUtils.isEmpty(other.getRemainingGoodsList())) {
            return old;
        }

        if (old == null || CollectionUtils.isEmpty(old.getRemainingGoodsList())) {
            return other;
        }
        List<CalculateGoodsEntity> remainingGoodsList = Lists.newArrayList();
        List<CalculateGoodsEntity> splitGoodList = Lists.newArrayList();
        Map<String, List<String>> originSplitGoodsNoMap = Maps.newHashMap();
        Map<String, List<CalculateGoodsEntity>> originSplitGoodsMap = Maps.newHashMap();

        // putAll copies the map entries but shares the list values, so the addAll calls below also
        // extend the lists held by old.
        if (CollectionUtils.isNotEmpty(old.getSplitGoodsList())) {
            splitGoodList.addAll(old.getSplitGoodsList());
            originSplitGoodsMap.putAll(old.getOriginSplitGoodsMap());
            originSplitGoodsNoMap.putAll(old.getOriginSplitGoodsNoMap());
        }

        if (CollectionUtils.isNotEmpty(other.getSplitGoodsList())) {
            splitGoodList.addAll(other.getSplitGoodsList());
            // For an original number present in both results, the other result's lists are
            // appended to the existing ones; otherwise they are taken over as they are.
            for (String originGoodsNo : other.getOriginSplitGoodsMap().keySet()) {
                if (originSplitGoodsMap.containsKey(originGoodsNo)) {
                    originSplitGoodsMap.get(originGoodsNo).addAll(other.getOriginSplitGoodsMap().get(originGoodsNo));
                    originSplitGoodsNoMap.get(originGoodsNo).addAll(other.getOriginSplitGoodsNoMap().get(originGoodsNo));
                } else {
                    originSplitGoodsMap.put(originGoodsNo, other.getOriginSplitGoodsMap().get(originGoodsNo));
                    originSplitGoodsNoMap.put(originGoodsNo, other.getOriginSplitGoodsNoMap().get(originGoodsNo));
                }
            }
        }
        // Remaining goods from old come first; a line in other with the same number replaces old's
        // entry, so the latest state of each remaining line wins.
        remainingGoodsList.addAll(old.getRemainingGoodsList());
        Map<String, CalculateGoodsEntity> remainingGoodsMap = CalculateGoodsUtil.mapGoodsByNo(old.getRemainingGoodsList());

        for (CalculateGoodsEntity remainingGoods : other.getRemainingGoodsList()) {
            if (remainingGoodsMap.containsKey(remainingGoods.getNo())) {
                remainingGoodsList.remove(remainingGoodsMap.get(remainingGoods.getNo()));
            }
            remainingGoodsList.add(remainingGoods);
        }
        // Runs last so it sees the merged maps and the merged remaining list.
        mergeSplitMultiTimeGoodsWithoutUpdateCount(old, other, remainingGoodsList, splitGoodList, originSplitGoodsNoMap, originSplitGoodsMap);
        return new GoodsSplitResult(remainingGoodsList, splitGoodList, originSplitGoodsNoMap, originSplitGoodsMap);
    }


    /**
     * 不更新商品count
     */
    private static void mergeSplitMultiTimeGoodsWithoutUpdateCount(GoodsSplitResult oldGoods, GoodsSplitResult newGoods,
                                                                   List<CalculateGoodsEntity> remainingGoodsList,
                                                                   List<CalculateGoodsEntity> splitGoodList,
                                                                   Map<String, List<String>> originSplitGoodsNoMap,
                                                                   Map<String, List<CalculateGoodsEntity>> originSplitGoodsMap) {

        // Handles a line split off in old that other splits again: its new pieces are moved under
        // the first original number, so the maps always key by the earliest line. For example, A
        // split into A1 and then A1 split into A2 leaves A2 listed under A, with A1 dropped from
        // remaining and as a key.
        for (CalculateGoodsEntity goodsEntity : oldGoods.getSplitGoodsList()) {
            String goodsNo = goodsEntity.getNo();
            if (!newGoods.getOriginSplitGoodsMap().containsKey(goodsNo)) {
                continue;
            }
            List<CalculateGoodsEntity> newSplitGoods = newGoods.getOriginSplitGoodsMap().get(goodsNo);
            for (CalculateGoodsEntity remainingGoods : remainingGoodsList) {
                if (!remainingGoods.getNo().equals(goodsNo)) {
                    continue;
                }
                String originGoodsNo = "";
                // Finds the original number whose list holds goodsNo; it stays the empty string
                // when no list holds it.
                for (String key : originSplitGoodsNoMap.keySet()) {
                    if (originSplitGoodsNoMap.get(key).contains(goodsNo)) {
                        originGoodsNo = key;
                        break;
                    }
                }
                // A line listed under its own number, as updateGoodsSplitResult and
                // genUnionGroupWhenNotSplitGoods produce, is already its own origin, so nothing is
                // moved.
                if (goodsNo.equals(originGoodsNo)) {
                    continue;
                }
                // The break right after this removal keeps the for-each from going on over the
                // changed list.
                remainingGoodsList.remove(remainingGoods);
                originSplitGoodsNoMap.remove(goodsNo);
                originSplitGoodsMap.remove(goodsNo);

                originSplitGoodsNoMap.get(originGoodsNo).addAll(CalculateGoodsUtil.listGoodsNoOfOrderGoodsList(newSplitGoods));
                originSplitGoodsMap.get(originGoodsNo).addAll(newSplitGoods);
                break;
            }
        }
    }

    /**
     * 基于第五版的按单点优惠商品订单拆分
     *
     * @param originOrder 原始单
     * @param goodsBeans  促销的商品信息
     * @return 拆分商品结果以及新的商品折扣信息
     */
    public static GoodsSplitResultAndNewDiscount splitGoodsV5(CalculateOrderEntity originOrder, List<GoodsDetailBean> goodsBeans) {
        // Empty beans or an order without goods give an empty result object, not null.
        if (CollectionUtils.isEmpty(goodsBeans) || CollectionUtils.isEmpty(originOrder.getGoods())) {
            return new GoodsSplitResultAndNewDiscount();
        }

        GoodsSplitResult goodsSplitResult = new GoodsSplitResult();
        // 按根商品编号对折扣商品信息分组

        Map<String, List<GoodsDetailBean>> rootGoodsBeanMap = CalculateGoodsUtil.mapGoodsBeanListByRootNo(goodsBeans, originOrder.getGoods());
        // Looked up by number to classify each bean's line as root or feeding child.
        Map<String, CalculateGoodsEntity> goodsMap = CalculateGoodsUtil.mapGoodsByNo(originOrder.getGoods());
        List<GoodsDetailBean> newDiscountGoodsBeans = Lists.newArrayList();
        List<GoodsDetailBean> newMainGoodsBeans = new ArrayList<>();

        // Each root group takes one of three routes. If every bean's line is a root, it is a plain
        // count or weight split. If every bean's line is a feeding child, it is a feeding-only
        // split. Anything else, such as a root and its feeding together, takes the mixed route.
        for (Map.Entry<String, List<GoodsDetailBean>> entry : rootGoodsBeanMap.entrySet()) {
            List<GoodsDetailBean> rootGoodsBeans = entry.getValue();
            // 优惠中只有单独的普通商品
            if (onlyHaveRootGoods(rootGoodsBeans, goodsMap)) {
                // Root-only beans keep their numbers here; they are renumbered to split lines by
                // matchGoodsDetailBeanNo further down.
                GoodsSplitResult splitResult = splitGoodsByCountAndWeight(originOrder, rootGoodsBeans);
                goodsSplitResult = mixGoodSplitResult(goodsSplitResult, splitResult);
                newDiscountGoodsBeans.addAll(rootGoodsBeans);
                newMainGoodsBeans.addAll(rootGoodsBeans);
            } else if (onlyHaveFeedingGoods(rootGoodsBeans, goodsMap)) {
                // 纯餐标主信息组
                GoodsSplitResultAndNewDiscount splitResultAndNewDiscount = splitFeedingGoods(originOrder, rootGoodsBeans, entry.getKey());
                GoodsSplitResult splitResult = splitResultAndNewDiscount.getSplitResult();
                goodsSplitResult = mixGoodSplitResult(goodsSplitResult, splitResult);
                newDiscountGoodsBeans.addAll(splitResultAndNewDiscount.getDiscountGoodsBean());
                newMainGoodsBeans.addAll(splitResultAndNewDiscount.getAllMainGoodsBeanList());
            } else {
                // 餐标与主信息组混合
                GoodsSplitResultAndNewDiscount splitResultAndNewDiscount = splitFeedingGoodsAndRootGoods(originOrder, rootGoodsBeans, entry.getKey());
                GoodsSplitResult splitResult = splitResultAndNewDiscount.getSplitResult();
                goodsSplitResult = mixGoodSplitResult(goodsSplitResult, splitResult);
                newDiscountGoodsBeans.addAll(splitResultAndNewDiscount.getDiscountGoodsBean());
                newMainGoodsBeans.addAll(splitResultAndNewDiscount.getAllMainGoodsBeanList());
            }
        }

        // Runs once after all groups are split, so the renumbering and the recalculation inside it
        // see every new line.
        matchGoodsDetailBeanNo(originOrder, goodsBeans, goodsSplitResult.getOriginSplitGoodsMap());

        // 按单点赋值
        if (OrderUnionTypeEnum.PARENT.isEqual(originOrder.getBase().getUnionType())) {
            // Only PARENT union orders regroup; beans are grouped again by root against the goods
            // list, which now includes split lines.
            updateUnionGroup(originOrder, goodsSplitResult, goodsBeans);
        }

        return new GoodsSplitResultAndNewDiscount(goodsSplitResult, newDiscountGoodsBeans);
    }

    /**
     * 更新按单点唯一标识
     */
    private static void updateUnionGroup(CalculateOrderEntity originOrder, GoodsSplitResult goodsSplitResult, List<GoodsDetailBean> goodsBeans) {
        // Both maps group goods numbers by unionGroup: goodsNoUnionGroups covers every order
        // goods, including split lines, and rootGoodsNoUnionGroups covers only the roots named by
        // the beans.
        Map<String, List<GoodsDetailBean>> beanGoodsMap = CalculateGoodsUtil.mapGoodsBeanListByRootNo(goodsBeans, originOrder.getGoods());
        List<CalculateGoodsEntity> rootGoodsEntity = CalculateGoodsUtil.getGoodsListByGoodsNo(originOrder, Lists.newArrayList(beanGoodsMap.keySet()));
        final Map<String, CalculateGoodsEntity> goodMap = CalculateGoodsUtil.mapGoodsByNo(originOrder.getGoods());
        Map<String, Set<String>> goodsNoUnionGroups = new HashMap<>();
        for (String goodsNo : goodMap.keySet()) {
            mapGoodsByUnionGroup(goodsNoUnionGroups, goodMap, goodsNo);
        }
        Map<String, CalculateGoodsEntity> rootGoodsMap = CalculateGoodsUtil.mapGoodsByNo(rootGoodsEntity);
        Map<String, Set<String>> rootGoodsNoUnionGroups = new HashMap<>();
        for (String goodsNo : rootGoodsMap.keySet()) {
            mapGoodsByUnionGroup(rootGoodsNoUnionGroups, goodMap, goodsNo);
        }

        // For each group of discounted roots, roots of the same shape share one new group unless
        // they already fill the whole group. Otherwise each root gets its own group, and the first
        // keeps the old one when the roots fill the group.
        for (String unionGroup : rootGoodsNoUnionGroups.keySet()) {
            List<String> rootUnionGoodsNos = Lists.newArrayList(rootGoodsNoUnionGroups.get(unionGroup));
            Set<String> unionGoodsNos = goodsNoUnionGroups.get(unionGroup);

            if (canMergeUinonGroup(originOrder, rootUnionGoodsNos, beanGoodsMap)) {
                // The whole group is made of these roots, so it already stands apart and is left
                // unchanged.
                if (unionGoodsNos.size() == rootUnionGoodsNos.size()) {
                    continue;
                }
                List<CalculateGoodsEntity> unionGroupGoods = CalculateGoodsUtil.getGoodsListByGoodsNo(originOrder, rootUnionGoodsNos);
                genOrderGoodsUnionGroups(unionGroupGoods);
                updateGoodsSplitResult(goodsSplitResult, unionGroupGoods);
            } else {
                List<CalculateGoodsEntity> unionGroupGoods = CalculateGoodsUtil.getGoodsListByGoodsNo(originOrder, rootUnionGoodsNos);
                if (unionGoodsNos.size() == rootUnionGoodsNos.size()) {
                    // The roots fill the group, so the first one can keep the old group and only
                    // the others need fresh ones.
                    List<CalculateGoodsEntity> subUnionGroups = unionGroupGoods.subList(1, unionGroupGoods.size());
                    genDifferentOrderGoodsUnionGroups(subUnionGroups);
                    updateGoodsSplitResult(goodsSplitResult, subUnionGroups);
                }
                else{
                    genDifferentOrderGoodsUnionGroups(unionGroupGoods);
                    updateGoodsSplitResult(goodsSplitResult, unionGroupGoods);
                }
            }
        }
    }

    /**
     * 为每个商品生成各自不同的 unionGroup
     */
    public static void genDifferentOrderGoodsUnionGroups(List<CalculateGoodsEntity> goods) {
        // Each goods gets its own random UUID, so no two goods share a group afterwards, even if
        // they shared one before.
        if (CollectionUtils.isEmpty(goods)) {
            return;
        }

        for (CalculateGoodsEntity goodsEntity : goods) {
            String newUnionGroup = CalculateUUIDUtils.randomUUID();
            goodsEntity.setUnionGroup(newUnionGroup);
        }
    }


    private static void updateGoodsSplitResult(GoodsSplitResult goodsSplitResult, List<CalculateGoodsEntity> goods) {
        if (goodsSplitResult == null) {
            goodsSplitResult = new GoodsSplitResult();
        }
        // Adds each goods as both a split and a remaining line, listed under its own number, and
        // skips goods already in the split list. The number lists are rebuilt every pass so goods
        // added earlier in the loop are seen.
        for (CalculateGoodsEntity goodsEntity : goods) {
            List<String> splitGoodsNo = CalculateGoodsUtil.listGoodsNoOfOrderGoodsList(goodsSplitResult.getSplitGoodsList());
            List<String> remainingGoodsNo = CalculateGoodsUtil.listGoodsNoOfOrderGoodsList(goodsSplitResult.getRemainingGoodsList());
            if (splitGoodsNo.contains(goodsEntity.getNo())) {
                continue;
            }
            goodsSplitResult.getSplitGoodsList().add(goodsEntity);
            if (!remainingGoodsNo.contains(goodsEntity.getNo())) {
                goodsSplitResult.getRemainingGoodsList().add(goodsEntity);
            }

            if (goodsSplitResult.getOriginSplitGoodsMap().containsKey(goodsEntity.getNo())) {
                goodsSplitResult.getOriginSplitGoodsMap().get(goodsEntity.getNo()).add(goodsEntity);
                goodsSplitResult.getOriginSplitGoodsNoMap().get(goodsEntity.getNo()).add(goodsEntity.getNo());
            } else {
                goodsSplitResult.getOriginSplitGoodsMap().put(goodsEntity.getNo(), Lists.newArrayList(goodsEntity));
                goodsSplitResult.getOriginSplitGoodsNoMap().put(goodsEntity.getNo(), Lists.newArrayList(goodsEntity.getNo()));
            }
        }
    }

    /**
     * 判断是否可以合并
     *
     * @param originOrder    原订单
     * @param goodsNos       商品编号数组
     * @param beanGoodsNoMap 折扣map
     * @return 是否可以合并
     */
    private static boolean canMergeUinonGroup(CalculateOrderEntity originOrder, List<String> goodsNos, Map<String, List<GoodsDetailBean>> beanGoodsNoMap) {
        // A single root is always mergeable with itself.
        if (goodsNos.size() == 1) {
            return true;
        }
        boolean mergeFlag = true;
        // The first root serves as the reference: its related goods give per-SKU count lists and
        // the SKUs of its discounted goods. Every root, including the first, must match both. For
        // example, roots whose related goods are SKU 1 with counts [2] merge, while [2] against
        // [3] do not.
        List<CalculateGoodsEntity> goodsEntities = CalculateGoodsUtil.findRelatedGoods(goodsNos.get(0), originOrder);
        Map<Long, List<Integer>> skuCountsGroupByLevelOne = CalculateGoodsUtil.computeGoodsCountBySku(goodsEntities);
        List<Long> discountGoodsSku = getDiscountGoodsSku(goodsEntities, beanGoodsNoMap, goodsNos.get(0));
        for (String goodsNo : goodsNos) {
            List<CalculateGoodsEntity> goods = CalculateGoodsUtil.findRelatedGoods(goodsNo, originOrder);
            Map<Long, List<Integer>> skuCountMap = CalculateGoodsUtil.computeGoodsCountBySku(goods);
            List<Long> discountGoodsSkuList = getDiscountGoodsSku(goods, beanGoodsNoMap, goodsNo);
            // The flag is cleared but the loop goes on, so every root is still compared.
            if (!isEuqalTwoMap(skuCountsGroupByLevelOne, skuCountMap)) {
                mergeFlag = false;
            }
            if(!isEqualTwoList(discountGoodsSku, discountGoodsSkuList)){
                mergeFlag = false;
            }
        }

        return mergeFlag;
    }

    private static boolean isEqualTwoList(List<Long> discountGoodsSku, List<Long> discountGoodsSkuList) {
        // Same size, and every element of the second list must be in the first; order does not
        // matter.
        if(discountGoodsSku.size() != discountGoodsSkuList.size()){
            return false;
        }
        if(!discountGoodsSku.containsAll(discountGoodsSkuList)){
            return false;
        }
        return true;
    }

    private static List<Long> getDiscountGoodsSku(List<CalculateGoodsEntity> goodsEntities,
                                                  Map<String, List<GoodsDetailBean>> beanGoodsNoMap,
                                                  String goodsNo) {
        // Only roots that have bean entries yield SKUs; the others give an empty list, which still
        // compares equal to another empty list.
        if (CollectionUtils.isEmpty(beanGoodsNoMap) || !beanGoodsNoMap.containsKey(goodsNo)) {
            return Lists.newArrayList();
        }

        List<Long> skuIdList = Lists.newArrayList();
        List<GoodsDetailBean> goodsDetailBeans = beanGoodsNoMap.get(goodsNo);
        if (CollectionUtils.isEmpty(beanGoodsNoMap) || !beanGoodsNoMap.containsKey(goodsNo)) {
            return Lists.newArrayList();
        }

        // The SKU of each discounted goods is read from the root's related goods, in bean order.
        Map<String, CalculateGoodsEntity> goodsEntityMap = CalculateGoodsUtil.convertToGoodsNoMap(goodsEntities);
        for (GoodsDetailBean goods : goodsDetailBeans) {
            skuIdList.add(goodsEntityMap.get(goods.getGoodsNo()).getSkuId());
        }

        return skuIdList;
    }

    private static boolean isEuqalTwoMap(Map<Long, List<Integer>> skuCountsGroupByLevelOne,
                                         Map<Long, List<Integer>> skuCountMap) {
        // Requires the same number of SKUs, and for each SKU the same counts with the same
        // multiplicities.
        if (skuCountsGroupByLevelOne.size() != skuCountMap.size()) {
            return false;
        }
        for (Long skuId : skuCountsGroupByLevelOne.keySet()) {
            List<Integer> counts = skuCountsGroupByLevelOne.get(skuId);
            List<Integer> countsSub = skuCountMap.get(skuId);
            if (countsSub == null || counts.size() != countsSub.size()) {
                return false;
            }
            // Sorted copies compare the counts as multisets without changing the callers' lists;
            // [2, 1] and [1, 2] count as equal.
            List<Integer> sortedCounts = new ArrayList<>(counts);
            List<Integer> sortedCountsSub = new ArrayList<>(countsSub);
            Collections.sort(sortedCounts);
            Collections.sort(sortedCountsSub);
            if (!sortedCounts.equals(sortedCountsSub)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Groups per-unit counts by SKU, with one list entry per goods line, so repeated SKUs keep
     * each of their counts.
     */
    private static Map<Long, List<Integer>> computeGoodsCountBySku(List<OrderGoods> goodsEntities) {
        Map<Long, List<Integer>> skuCountMap = Maps.newHashMap();
        for (OrderGoods orderGoods : goodsEntities) {
            int orderGoodsPerCount = OrderGoodsUtils.calculateOrderGoodsPerCount(orderGoods);
            long skuId = orderGoods.getSkuId();
            if (skuCountMap.containsKey(skuId)) {
                skuCountMap.get(skuId).add(orderGoodsPerCount);
            } else {
                skuCountMap.put(skuId, Lists.newArrayList(orderGoodsPerCount));
            }
        }
        return skuCountMap;
    }

    /**
     * 餐标 + 主信息组混合
     *
     * @param originOrder 原始订单
     * @param goodsBeans  餐标 + 主信息组的折扣商品信息
     * @param rootGoodsNo 混合的根商品编号
     * @return 结果
     */
    private static GoodsSplitResultAndNewDiscount splitFeedingGoodsAndRootGoods(CalculateOrderEntity originOrder, List<GoodsDetailBean> goodsBeans, String rootGoodsNo) {
        // Empty goods or beans give an empty result object.
        if (CollectionUtils.isEmpty(originOrder.getGoods()) || CollectionUtils.isEmpty(goodsBeans)) {
            return new GoodsSplitResultAndNewDiscount();
        }
        GoodsSplitResult goodsSplitResult = new GoodsSplitResult();
        List<GoodsDetailBean> newDiscountGoodsBeans = Lists.newArrayList();

        Map<String, CalculateGoodsEntity> goodsMap = CalculateGoodsUtil.convertToGoodsNoMap(originOrder.getGoods());
        // rootGoodsNo is the group key from splitGoodsV5 and is expected to name a goods in the
        // order.
        CalculateGoodsEntity rootGoodsOfAllFeeding = goodsMap.get(rootGoodsNo);
        List<FeedingSplitResult> feedingSplitResults = Lists.newArrayList();

        // For a weighed root, the root's own bean is split by weight and the other beans go
        // through the feeding calculation. For a counted root, every bean, including the root's,
        // goes through it; a non-feeding line gets full count equal to its discount count and no
        // partial part.
        if (rootGoodsOfAllFeeding.isWeight()) {
            // 称重商品
            for (GoodsDetailBean goodsBean : goodsBeans) {
                CalculateGoodsEntity goods = goodsMap.get(goodsBean.getGoodsNo());
                if (goodsBean.getGoodsNo().equals(rootGoodsNo)) {
                    // 主信息组的重量商品需要拆分
                    GoodsDetailBean rootGoodsOfAllFeedingSplitParam = buildRootGoodsSplitParam(rootGoodsOfAllFeeding, 0, goodsBean.getDiscountWeightCount());
                    GoodsSplitResult splitRootGoodsResult = splitGoodsByCountAndWeight(originOrder, Lists.newArrayList(rootGoodsOfAllFeedingSplitParam));
                    newDiscountGoodsBeans.add(rootGoodsOfAllFeedingSplitParam);
                    goodsSplitResult = mixGoodSplitResult(goodsSplitResult, splitRootGoodsResult);
                } else {
                    FeedingSplitResult feedingSplitResult = calculateFeedingSplitGoods(goodsBean, goods);
                    feedingSplitResults.add(feedingSplitResult);
                }
            }
        } else {
            // 普通商品，只能是按份拆分
            for (GoodsDetailBean goodsBean : goodsBeans) {
                CalculateGoodsEntity goods = goodsMap.get(goodsBean.getGoodsNo());
                FeedingSplitResult feedingSplitResult = calculateFeedingSplitGoods(goodsBean, goods);
                feedingSplitResults.add(feedingSplitResult);
            }
        }

        // 按整份餐标拆分主信息组
        GoodsSplitResultAndNewDiscount splitResultAndNewDiscount = splitMainGoods(originOrder, feedingSplitResults, rootGoodsOfAllFeeding, goodsMap);
        newDiscountGoodsBeans.addAll(splitResultAndNewDiscount.getDiscountGoodsBean());
        GoodsSplitResult splitResult = splitResultAndNewDiscount.getSplitResult();
        goodsSplitResult = mixGoodSplitResult(goodsSplitResult, splitResult);

        // 存在不足整份的餐标, 需要单独拆分餐标
        if (partFeedingCountNotZero(feedingSplitResults)) {
            // 使用主信息组重新拆分
            GoodsDetailBean goodsDetailWithSingleWeightGoods = buildRootGoodsSplitParam(rootGoodsOfAllFeeding, 1, BigDecimal.valueOf(rootGoodsOfAllFeeding.getWeight()));
            splitResultAndNewDiscount.getAllMainGoodsBeanList().add(goodsDetailWithSingleWeightGoods);
            GoodsSplitResult rootGoodsOfAllFeedingSplitResult = splitGoodsByCountAndWeight(originOrder, Lists.newArrayList(goodsDetailWithSingleWeightGoods));
            goodsSplitResult = mixGoodSplitResult(goodsSplitResult, rootGoodsOfAllFeedingSplitResult);

            // Each partial feeding gets a bean aimed at its copy from that extra root split, or at
            // the feeding line itself when the split made no copy.
            List<GoodsDetailBean> partFeedingGoodsBean =
                    buildFeedingGoodsDetailBean(feedingSplitResults, rootGoodsOfAllFeedingSplitResult);
            // Reverse map from split number to original number, used to record partial feeding
            // splits under the earliest line.
            Map<String, String> splitOriginGoodsNoMap = getSplitOriginGoodsNoMap(goodsSplitResult);
            // Rebuilt because the earlier splits appended new lines to the order.
            Map<String, CalculateGoodsEntity> newGoodsMap = CalculateGoodsUtil.convertToGoodsNoMap(originOrder.getGoods());

            for (GoodsDetailBean bean : partFeedingGoodsBean) {
                CalculateGoodsEntity goods = newGoodsMap.get(bean.getGoodsNo());
                GoodsSplitResult feedingSplitResult = splitOnlyFeeding(originOrder, goods, bean.getDiscountCount(),
                        splitOriginGoodsNoMap, newGoodsMap, goodsSplitResult);

                // The bean is renumbered to the first piece cut off, if any; the merge comes after
                // so the next pass sees this split.
                GoodsDetailBean newFeedingBean = buildFinalDiscountGoodsList(feedingSplitResult, bean);
                goodsSplitResult = mixGoodSplitResult(goodsSplitResult, feedingSplitResult);
                newDiscountGoodsBeans.add(newFeedingBean);
            }
        }

        return new GoodsSplitResultAndNewDiscount(goodsSplitResult, newDiscountGoodsBeans, splitResultAndNewDiscount.getAllMainGoodsBeanList());
    }

    /**
     * @param originOrder 原始订单
     * @param goodsBeans  商品的折扣信息
     * @return 拆分结果
     */
    public static GoodsSplitResult splitGoodsByCountAndWeight(CalculateOrderEntity originOrder, List<GoodsDetailBean> goodsBeans) {
        // Returns null, not an empty result, on empty input; callers that merge with
        // mixGoodSplitResult treat null as empty.
        if (CollectionUtils.isEmpty(originOrder.getGoods()) || CollectionUtils.isEmpty(goodsBeans)) {
            return null;
        }

        // 数量标
        List<GoodsDetailBean> goodsDetailCountBeanList = Lists.newArrayList();
        // 称重
        List<GoodsDetailBean> goodsDetailWeightBeanList = Lists.newArrayList();

        for (GoodsDetailBean goodsDetailBean : goodsBeans) {
            // Only an explicit TRUE routes a bean to weight splitting; a null flag is treated as
            // count.
            if (Boolean.TRUE.equals(goodsDetailBean.getIsWeight())) {
                goodsDetailWeightBeanList.add(goodsDetailBean);
            } else {
                goodsDetailCountBeanList.add(goodsDetailBean);
            }
        }

        // Counted splits run first and both calls append to the order's goods, so the weight split
        // sees the order after the count split.
        GoodsSplitResult countGoodsSplitResult = campaignGoodsSplitV5(originOrder, goodsDetailCountBeanList);

        GoodsSplitResult weightGoodsSplitResult = weightGoodsSplit(originOrder, goodsDetailWeightBeanList);

        return mixGoodSplitResult(countGoodsSplitResult, weightGoodsSplitResult);
    }

    /**
     * 按活动商品拆分订单商品，联合类型为 PARENT 时同时重置 unionGroup
     *
     * @param originOrder 原始订单
     * @param goodsBeans  商品的折扣信息
     * @return 拆分结果
     */
    public static GoodsSplitResult campaignGoodsSplit(CalculateOrderEntity originOrder, List<GoodsDetailBean> goodsBeans) {
        // For PARENT orders, the union-group division that needs no count split is computed before
        // any splitting.
        boolean isParent = OrderUnionTypeEnum.PARENT.isEqual(originOrder.getBase().getUnionType());
        GoodsSplitResult unionGroupSplitResult;
        if (isParent) {
            unionGroupSplitResult = genUnionGroupWhenNotSplitGoods(originOrder, goodsBeans);
        } else {
            unionGroupSplitResult = null;
        }

        List<GoodsDetailBean> needSplitGoodsDetailList = getNeedSplitGoodsDetailList(goodsBeans, originOrder.getGoods());
        // When no bean needs a count split, the lines already moved out by union group get new
        // groups and that result, possibly null, is returned.
        if (CollectionUtils.isEmpty(needSplitGoodsDetailList)) {
            if (unionGroupSplitResult != null) {
                genOrderGoodsUnionGroups(unionGroupSplitResult.getSplitGoodsList());
            }
            return unionGroupSplitResult;
        }

        List<GoodsOperateParam> goodsOperateParamList = OrderGoodsUtils.convertGoodsOperateParam(needSplitGoodsDetailList);
        GoodsSplitResult goodsSplitResult = splitGoods(originOrder.getGoods(), goodsOperateParamList, true);
        // A split that leaves no remaining goods returns null.
        if (goodsSplitResult == null || CollectionUtils.isEmpty(goodsSplitResult.getRemainingGoodsList())) {
            return null;
        }

        // 更新原始订单的商品列表
        originOrder.getGoods().addAll(goodsSplitResult.getSplitGoodsList());
        // Regroups with needResetWithAttr false, so attributes and feeding do not split groups
        // further here.
        resetUnionGroup(isParent, unionGroupSplitResult, goodsSplitResult, originOrder, goodsBeans, false);
        matchGoodsDetailBeanNo(goodsBeans, goodsSplitResult.getOriginSplitGoodsMap());
        // Member-price discount counts are adjusted to the new split map.
        CalculateGoodsUtil.updateMemberPriceDiscountCountAfterSplitGoods(originOrder, goodsSplitResult.getOriginSplitGoodsNoMap());
        return goodsSplitResult;
    }

    /**
     * 按数量或重量一致，将折扣商品编号更新为拆分出的商品编号，每个拆分商品只匹配一次
     */
    private static void matchGoodsDetailBeanNo(List<GoodsDetailBean> goodsBeans,
                                               Map<String, List<CalculateGoodsEntity>> originSplitGoodsMap) {
        // Each bean moves to the first split line of its goods with equal count or weight that no
        // earlier bean has claimed. For example, goods A split into A1 with count 2 sends a bean
        // for A with count 2 to A1. Beans whose goods was not split keep their number.
        if (CollectionUtils.isEmpty(originSplitGoodsMap) || CollectionUtils.isEmpty(goodsBeans)) {
            return;
        }
        Set<String> matchedGoodsNoSet = Sets.newHashSet();
        for (GoodsDetailBean goodsBean : goodsBeans) {
            List<CalculateGoodsEntity> splitGoodsList = originSplitGoodsMap.get(goodsBean.getGoodsNo());
            if (CollectionUtils.isEmpty(splitGoodsList)) {
                continue;
            }
            for (CalculateGoodsEntity splitGoods : splitGoodsList) {
                if (isSameCountOrWeight(splitGoods, goodsBean) && !matchedGoodsNoSet.contains(splitGoods.getNo())) {
                    goodsBean.setGoodsNo(splitGoods.getNo());
                    matchedGoodsNoSet.add(splitGoods.getNo());
                    break;
                }
            }
        }
    }


    /**
     * 纯餐标
     */
    private static GoodsSplitResultAndNewDiscount splitFeedingGoods(CalculateOrderEntity originOrder, List<GoodsDetailBean> goodsBeans, String rootGoodsNo) {
        // Empty goods or beans give an empty result object.
        if (CollectionUtils.isEmpty(originOrder.getGoods()) || CollectionUtils.isEmpty(goodsBeans)) {
            return new GoodsSplitResultAndNewDiscount();
        }

        Map<String, CalculateGoodsEntity> goodsMap = CalculateGoodsUtil.convertToGoodsNoMap(originOrder.getGoods());
        // 主信息组
        CalculateGoodsEntity rootGoodsOfAllFeeding = goodsMap.get(rootGoodsNo);
        // 计算每个餐标对应主信息组的整份数与剩余份数

        List<FeedingSplitResult> feedingSplitResults =  Lists.newArrayList();
        // Works out, for every feeding bean, how many whole root portions it covers and how many
        // units are left over.
        for (GoodsDetailBean goodsBean : goodsBeans) {
            CalculateGoodsEntity goods = goodsMap.get(goodsBean.getGoodsNo());
            FeedingSplitResult feedingSplitResult = calculateFeedingSplitGoods(goodsBean, goods);
            feedingSplitResults.add(feedingSplitResult);
        }

        // 按整份餐标拆分主信息组
        GoodsSplitResultAndNewDiscount splitResultAndNewDiscount = splitMainGoods(originOrder, feedingSplitResults, rootGoodsOfAllFeeding, goodsMap);
        GoodsSplitResult splitResult = splitResultAndNewDiscount.getSplitResult();

        List<GoodsDetailBean> newDiscountGoodsBeans = Lists.newArrayList();
        newDiscountGoodsBeans.addAll(splitResultAndNewDiscount.getDiscountGoodsBean());


        // 存在不足整份的餐标, 需要单独拆分餐标
        if (partFeedingCountNotZero(feedingSplitResults)) {
            // 使用主信息组重新拆分
            GoodsDetailBean goodsDetailWithSingleWeightGoods = buildRootGoodsSplitParam(rootGoodsOfAllFeeding, 1, BigDecimal.valueOf(rootGoodsOfAllFeeding.getWeight()));
            GoodsSplitResult rootGoodsOfAllFeedingSplitResult = splitGoodsByCountAndWeight(originOrder, Lists.newArrayList(goodsDetailWithSingleWeightGoods));
            splitResult = mixGoodSplitResult(splitResult, rootGoodsOfAllFeedingSplitResult);

            List<GoodsDetailBean> partFeedingGoodsBean =
                    buildFeedingGoodsDetailBean(feedingSplitResults, rootGoodsOfAllFeedingSplitResult);
            // Reverse map from split number to original number, so partial splits are keyed by the
            // earliest line.
            Map<String, String> splitOriginGoodsNoMap = getSplitOriginGoodsNoMap(splitResult);
            // Rebuilt because the splits above appended new lines to the order.
            Map<String, CalculateGoodsEntity> newGoodsMap = CalculateGoodsUtil.convertToGoodsNoMap(originOrder.getGoods());

            for (GoodsDetailBean bean : partFeedingGoodsBean) {
                CalculateGoodsEntity goods = newGoodsMap.get(bean.getGoodsNo());
                GoodsSplitResult feedingSplitResult = splitOnlyFeeding(originOrder, goods, bean.getDiscountCount(),
                        splitOriginGoodsNoMap, newGoodsMap, splitResult);
                // The bean is renumbered before the merge, and the merged result is passed to the
                // next partial split.
                GoodsDetailBean newFeedingBean = buildFinalDiscountGoodsList(feedingSplitResult, bean);
                splitResult = mixGoodSplitResult(splitResult, feedingSplitResult);
                newDiscountGoodsBeans.add(newFeedingBean);
            }
        }

        return new GoodsSplitResultAndNewDiscount(splitResult, newDiscountGoodsBeans);
    }


    private static GoodsDetailBean buildFinalDiscountGoodsList(GoodsSplitResult feedingSplitResult, GoodsDetailBean bean) {
        // Changes the bean in place: it takes the first split line's number when one exists and is
        // otherwise returned as it is.
        List<CalculateGoodsEntity> splitGoodsList = feedingSplitResult.getSplitGoodsList();
        if (CollectionUtils.isNotEmpty(splitGoodsList)) {
            bean.setGoodsNo(splitGoodsList.get(0).getNo());
        }
        return bean;
    }

    private static boolean partFeedingCountNotZero(List<FeedingSplitResult> feedingSplitResults) {
        // True if any feeding has a leftover part; the loop does not stop early but the result is
        // the same.
        boolean flag = false;
        for (FeedingSplitResult result : feedingSplitResults) {
            if (result.getPartFeedingCount() != 0) {
                flag = true;
            }
        }
        return flag;
    }

    private static Map<String, String> getSplitOriginGoodsNoMap(GoodsSplitResult finalResult) {
        // Inverts the map so each split number points to its original; a null or empty result
        // gives an empty map.
        if (finalResult == null || CollectionUtils.isEmpty(finalResult.getOriginSplitGoodsNoMap())) {
            return Maps.newHashMap();
        }
        Map<String, List<String>> originSplitGoodsNoMap = finalResult.getOriginSplitGoodsNoMap();
        Map<String, String> result = Maps.newHashMap();
        for (Map.Entry<String, List<String>> entry : originSplitGoodsNoMap.entrySet()) {
            for (String goodsNo : entry.getValue()) {
                result.put(goodsNo, entry.getKey());
            }
        }
        return result;
    }

    private static List<GoodsDetailBean> buildFeedingGoodsDetailBean(List<FeedingSplitResult> feedingSplitResultList, GoodsSplitResult rootGoodsOfAllFeedingSplitResult) {
        List<GoodsDetailBean> newBeans = Lists.newArrayList();
        for (FeedingSplitResult feedingSplitResult : feedingSplitResultList) {
            // Only partial feedings get a bean here; the whole portions were covered by
            // splitMainGoods.
            if (feedingSplitResult.getPartFeedingCount() == 0) {
                continue;
            }
            // Without a split map, the bean aims at the feeding line itself; otherwise it aims at
            // the first copy made from that feeding line, which the map must contain.
            if (rootGoodsOfAllFeedingSplitResult == null
                    || CollectionUtils.isEmpty(rootGoodsOfAllFeedingSplitResult.getOriginSplitGoodsMap())) {
                // Built with the partial count, the weight flag false and a weight of one.
                newBeans.add(new GoodsDetailBean(feedingSplitResult.getGoodsNo(),
                        feedingSplitResult.getPartFeedingCount(), false, BigDecimal.ONE, true));

            } else {
                CalculateGoodsEntity originGoods = rootGoodsOfAllFeedingSplitResult.getOriginSplitGoodsMap().get(feedingSplitResult.getGoodsNo()).get(0);
                newBeans.add(new GoodsDetailBean(originGoods.getNo(),
                        feedingSplitResult.getPartFeedingCount(), false, BigDecimal.ONE, true));
            }
        }
        return newBeans;
    }

    private static GoodsDetailBean buildRootGoodsSplitParam(CalculateGoodsEntity rootGoodsOfAllFeeding, int count, BigDecimal weight) {
        // A weighed root splits by weight with count 0; a counted root splits by count with weight
        // zero. The last flag carries whether the root is a feeding or box goods.
        if (rootGoodsOfAllFeeding.isWeight()) {
            // 按重量
            return new GoodsDetailBean(rootGoodsOfAllFeeding.getNo(), 0, true, weight, rootGoodsOfAllFeeding.isFeedingOrBoxGoods());
        } else {
            return new GoodsDetailBean(rootGoodsOfAllFeeding.getNo(), count, false, BigDecimal.ZERO, rootGoodsOfAllFeeding.isFeedingOrBoxGoods());
        }
    }

    /**
     * @param feedingSplitResults 主信息组最小餐标
     * @return 主信息组拆分结果与新的折扣商品信息
     */
    private static GoodsSplitResultAndNewDiscount splitMainGoods(CalculateOrderEntity originOrder,
                                                                 List<FeedingSplitResult> feedingSplitResults,
                                                                 CalculateGoodsEntity rootGoodsOfAllFeeding,
                                                                 Map<String, CalculateGoodsEntity> goodsMap) {
        int mainGoodsSplitCount;
        List<GoodsDetailBean> newDiscountGoodsBeans = Lists.newArrayList();
        List<GoodsDetailBean> allSplitedMainGoodsBeans = Lists.newArrayList();
        GoodsSplitResult splitResult = new GoodsSplitResult();
        // Each pass takes the smallest non-zero whole-portion count m, splits m root portions off
        // and subtracts m from every feeding, until all are zero. For example, counts 3 and 5
        // split 3 first, leaving 0 and 2, then 2, so the root is cut into chunks of 3 and 2. Each
        // pass zeroes at least one count, so the loop ends.
        do {
            mainGoodsSplitCount = findMinRootGoods(feedingSplitResults);
            if (mainGoodsSplitCount == 0) {
                break;
            }
            // 需要重计算商品的数量，拆单按数量进行操作
            GoodsDetailBean rootGoodsOfAllFeedingSplitParam = buildRootGoodsSplitParam(rootGoodsOfAllFeeding,
                    mainGoodsSplitCount, BigDecimal.valueOf(rootGoodsOfAllFeeding.getWeight()));

            // Every chunk's parameter is kept and returned as the main goods beans.
            allSplitedMainGoodsBeans.add(rootGoodsOfAllFeedingSplitParam);
            // 主商品拆分
            GoodsSplitResult rootGoodsOfAllFeedingSplitResult = splitGoodsByCountAndWeight(originOrder, Lists.newArrayList(rootGoodsOfAllFeedingSplitParam));

            // 混合拆分结果
            splitResult = mixGoodSplitResult(splitResult, rootGoodsOfAllFeedingSplitResult);

            // New beans are built from this chunk's split only, before the counts are reduced, so
            // feeding beans already at zero are skipped.
            List<GoodsDetailBean> needUpdateDiscountGoodsBeans = buildNewDiscountGoodsList(rootGoodsOfAllFeedingSplitResult,
                    feedingSplitResults, goodsMap);
            newDiscountGoodsBeans.addAll(needUpdateDiscountGoodsBeans);
            // 更新剩余餐标需拆分的份数
            updateFeedingSplitResult(feedingSplitResults, mainGoodsSplitCount);

        } while (true);
        return new GoodsSplitResultAndNewDiscount(splitResult, newDiscountGoodsBeans, allSplitedMainGoodsBeans);
    }

    private static FeedingSplitResult calculateFeedingSplitGoods(GoodsDetailBean goodsBean, CalculateGoodsEntity goods) {
        // A combo-child feeding counts per combo, so a discount of 7 on a line of count 3 gives 2
        // whole portions and 1 left over. A normal feeding counts per root portion as count
        // divided by spuCount; count 6 and spuCount 2 give 3 per portion, so a discount of 7 gives
        // 2 whole and 1 left over. Any other line gets its whole discount count as whole portions
        // with nothing left over.
        if (goods.isComboChildFeedingGoods()) {
            return new FeedingSplitResult(goodsBean.getGoodsNo(), goodsBean.getDiscountCount() / goods.getCount(), goodsBean.getDiscountCount() % goods.getCount());
        } else if (goods.isNormalFeedingGoods()) {
            return new FeedingSplitResult(goodsBean.getGoodsNo(), goodsBean.getDiscountCount() / (goods.getCount() / goods.getSpuCount()),
                    goodsBean.getDiscountCount() % (goods.getCount() / goods.getSpuCount()));
        } else {
            // 不存在餐标商品
            return new FeedingSplitResult(goodsBean.getGoodsNo(), goodsBean.getDiscountCount(), 0);
        }
    }

    /**
     * @param partGoodsSplitResult 因拆分存在更新的多个商品
     * @param feedingSplitResults  商品序列结果
     * @return 更新后的折扣信息
     */
    private static List<GoodsDetailBean> buildNewDiscountGoodsList(GoodsSplitResult partGoodsSplitResult,
                                                                   List<FeedingSplitResult> feedingSplitResults,
                                                                   Map<String, CalculateGoodsEntity> goodsMap) {
        List<GoodsDetailBean> newDiscountGoodsBeanList = Lists.newArrayList();
        for (FeedingSplitResult feedingSplitResult : feedingSplitResults) {
            // Feedings with no whole portions left get no bean from this chunk.
            if (feedingSplitResult.getFullFeedingCount() == 0) {
                continue;
            }
            // When the chunk split produced no map, the root was taken whole, so the bean targets
            // the existing feeding line with its feeding count.
            if (partGoodsSplitResult == null || CollectionUtils.isEmpty(partGoodsSplitResult.getOriginSplitGoodsMap())) {
                CalculateGoodsEntity newDiscountGoods = goodsMap.get(feedingSplitResult.getGoodsNo());
                int count = newDiscountGoods.calculateFeedingCount();
                newDiscountGoodsBeanList.add(new GoodsDetailBean(newDiscountGoods.getNo(), count));
            } else {
                // Otherwise every copy of this feeding made by the chunk split gets a bean with
                // that copy's feeding count.
                List<CalculateGoodsEntity> newDiscountGoodsList = partGoodsSplitResult.getOriginSplitGoodsMap().get(feedingSplitResult.getGoodsNo());
                if (CollectionUtils.isNotEmpty(newDiscountGoodsList)) {
                    // 需要按份数选取折扣基准
                    for (CalculateGoodsEntity orderGoods : newDiscountGoodsList) {
                        int count = orderGoods.calculateFeedingCount();
                        newDiscountGoodsBeanList.add(new GoodsDetailBean(orderGoods.getNo(), count));
                    }
                }
            }
        }
        return newDiscountGoodsBeanList;
    }

    /**
     * 更新剩余的餐标份数
     *
     * @param feedingSplitResults 所有餐标
     * @param updatedIndex        本次已拆分的整份数
     */
    private static void updateFeedingSplitResult(List<FeedingSplitResult> feedingSplitResults, int updatedIndex) {
        int count = 0;
        for (FeedingSplitResult feedingSplitResult : feedingSplitResults) {
            // Whole counts drop by the chunk size and stop at zero: 5 becomes 2, and both 3 and 2
            // become 0 when the chunk is 3.
            count = feedingSplitResult.getFullFeedingCount() - updatedIndex;
            if (count <= 0) {
                count = 0;
            }
            feedingSplitResult.setFullFeedingCount(count);
        }
    }


    /**
     * 找到最小的非零整份餐标数
     *
     * @return 可以操作的个数，全为零时返回 0
     */
    private static int findMinRootGoods(List<FeedingSplitResult> feedingSplitResults) {
        // Zero counts are ignored, and the MAX_VALUE sentinel turns into 0 when none are left,
        // which ends the loop in splitMainGoods.
        int minCount = Integer.MAX_VALUE;
        for (FeedingSplitResult feedingSplitResult : feedingSplitResults) {
            if (feedingSplitResult.getFullFeedingCount() == 0) {
                continue;
            }
            minCount = Math.min(minCount, feedingSplitResult.getFullFeedingCount());
        }
        return minCount == Integer.MAX_VALUE ? 0 : minCount;
    }


    /**
     * 只需要拆分餐标
     *
     * @param originOrder             原始订单
     * @param goods                   需要拆分的餐标
     * @param count                   折扣数量
     * @param newDiscountGoodsNoMap   商品映射
     * @param newFinalGoodsMap        最终的商品映射
     * @param feedingSplitFinalResult 已经拆分的结果
     * @return 拆分商品结果
     */
    private static GoodsSplitResult splitOnlyFeeding(CalculateOrderEntity originOrder,
                                                     CalculateGoodsEntity goods,
                                                     int count,
                                                     Map<String, String> newDiscountGoodsNoMap,
                                                     Map<String, CalculateGoodsEntity> newFinalGoodsMap, GoodsSplitResult feedingSplitFinalResult) {
        // No split when the discount covers the whole line or the line is a root; an empty result
        // object is returned.
        if (count == goods.getCount() || goods.isRootGoods()) {
            // 自然不需要拆分
            return new GoodsSplitResult();
        }
        // PARENT orders give the split copy its own new unionGroup.
        boolean parentUnionFlag = OrderUnionTypeEnum.PARENT.isEqual(originOrder.getBase().getUnionType());

        String genericGoodNo = CalculateUUIDUtils.randomUUID().substring(16, 32);
        List<CalculateGoodsEntity> tempSplitGoods = Lists.newArrayList();
        List<CalculateGoodsEntity> tempRemainingGoods = Lists.newArrayList();

        Map<String, List<String>> tempOriginSplitGoodsNoMap = Maps.newLinkedHashMap();
        Map<String, List<CalculateGoodsEntity>> tempOriginSplitGoodsMap = Maps.newLinkedHashMap();

        int orderGoodsSpuCount = goods.getSpuCount();
        // For example, a line of count 5 with a discount of 2 leaves 2 on the copy and 3 on the
        // original; spuCount stays the same on both.
        int splitLeftCount = goods.getCount() - count;

        // The copy gets a new number built from the first 16 characters of the old one and a
        // random 16-character suffix.
        CalculateGoodsEntity splitGoods = new CalculateGoodsEntity(goods);
        splitGoods.setSpuCount(orderGoodsSpuCount);
        splitGoods.setCount(count);
        splitGoods.setNo(splitGoods.getNo().substring(0, 16).concat(genericGoodNo));
        if (parentUnionFlag) {
            splitGoods.setUnionGroup(CalculateUUIDUtils.randomUUID());
        }
        tempSplitGoods.add(splitGoods);

        goods.setSpuCount(orderGoodsSpuCount);
        goods.setCount(splitLeftCount);

        // 多行之间拆分
        String originGoodsNo = goods.getNo();
        // If the line is itself a split copy, the piece is recorded under its original number, so
        // the maps keep keying by the earliest line.
        if (CollectionUtils.isNotEmpty(tempSplitGoods) && StringUtil.isNotBlank(newDiscountGoodsNoMap.get(originGoodsNo))) {
            originGoodsNo = newDiscountGoodsNoMap.get(originGoodsNo);
        }

        // orgNo records that original number, not the number of the line actually cut.
        splitGoods.getCalculateGoodsExtraEntity().setOrgNo(new CalculateGoodsExtraEntity.Entry<>("orgNo", originGoodsNo));

        tempOriginSplitGoodsNoMap.put(originGoodsNo, Lists.newArrayList(splitGoods.getNo()));
        tempOriginSplitGoodsMap.put(originGoodsNo, Lists.newArrayList(splitGoods));

        // In a PARENT order, when the line is its own original and the accumulated result has
        // remaining goods, the whole accumulated remaining list is reused. Otherwise only the
        // original line, looked up in the final goods map, is listed as remaining.
        if (parentUnionFlag && originGoodsNo.equals(goods.getNo())
                && CollectionUtils.isNotEmpty(feedingSplitFinalResult.getRemainingGoodsList())) {
            tempRemainingGoods.addAll(feedingSplitFinalResult.getRemainingGoodsList());
        } else {
            // 单行一次拆分
            CalculateGoodsEntity referGoodsEntity = newFinalGoodsMap.get(originGoodsNo);
            tempRemainingGoods.add(referGoodsEntity);
        }

        // The copy joins the order's goods; the original line was already reduced in place.
        originOrder.getGoods().addAll(tempSplitGoods);

        return new GoodsSplitResult(tempRemainingGoods, tempSplitGoods, tempOriginSplitGoodsNoMap, tempOriginSplitGoodsMap);
    }

    public static List<GoodsDetailBean> dealWeightGoods(
            Map<String, CalculateGoodsEntity> goodsMap,
            Map<String, List<CalculateGoodsEntity>> skuGoodsMap,
            GoodsDetailBean goodsDetailBean) {
        List<GoodsDetailBean> goodsDetailBeans = new ArrayList<>();
        // The goods' weight is compared with the bean's discount weight through BigDecimal, so
        // scale does not matter.
        BigDecimal goodsDetailBeanWeight = BigDecimal.valueOf(goodsMap.get(goodsDetailBean.getGoodsNo()).getWeight());
        BigDecimal discountWeightCount = goodsDetailBean.getDiscountWeightCount();
        // When the line weighs at least the discount weight the bean is returned alone and
        // unchanged; for example, a line of 1.5 with a discount of 1.0.
        if (goodsDetailBeanWeight.compareTo(discountWeightCount) >= 0) {
            goodsDetailBeans.add(goodsDetailBean);
            return goodsDetailBeans;
        }
        // Otherwise the bean is capped at the line's weight and the remainder is matched against
        // the lines split from this goods. For example, a line of 1.0 with a discount of 1.5 caps
        // the bean at 1.0 and looks for split lines weighing 0.5 in total.
        goodsDetailBean.setDiscountWeightCount(goodsDetailBeanWeight);

        BigDecimal val = discountWeightCount.subtract(goodsDetailBeanWeight);
        goodsDetailBeans.add(goodsDetailBean);

        List<CalculateGoodsEntity> tempMatchGoods = Lists.newArrayList();
        // skugoodsMap is keyed by original goods number, so these candidates are the pieces cut
        // from this bean's goods.
        if (CollectionUtils.isNotEmpty(skuGoodsMap.get(goodsDetailBean.getGoodsNo()))) {
            tempMatchGoods.addAll(skuGoodsMap.get(goodsDetailBean.getGoodsNo()));
        }
        List<List<CalculateGoodsEntity>> combos = new ArrayList<>();
        List<CalculateGoodsEntity> tempList = combinationSum2Weight(tempMatchGoods.toArray(new CalculateGoodsEntity[0]), val);
        for (CalculateGoodsEntity entity : tempList) {
            // Each matched line gets a copy of the bean with that line's number, count and weight;
            // when no exact match exists, only the capped bean is returned.
            GoodsDetailBean newGoodsDetailBean = new GoodsDetailBean(Long.valueOf(goodsDetailBean.getSkuId()), goodsDetailBean.getGoodsNo(),
                    goodsDetailBean.getIsWeight(), goodsDetailBean.getDiscountCount(), goodsDetailBean.getDiscountWeightCount(),
                    goodsDetailBean.isCombo(), goodsDetailBean.getCategoryId(), goodsDetailBean.getCreatedTime(), goodsDetailBean.isSide());
            newGoodsDetailBean.setGoodsNo(entity.getNo());
            newGoodsDetailBean.setDiscountCount(entity.getCount());
            newGoodsDetailBean.setDiscountWeightCount(BigDecimal.valueOf(entity.getWeight()));
            goodsDetailBeans.add(newGoodsDetailBean);
        }
        return goodsDetailBeans;
    }
    public static List<GoodsDetailBean> dealNormalGoods(
            Map<String, CalculateGoodsEntity> goodsMap,
            Map<String, List<CalculateGoodsEntity>> skuGoodsMap,
            GoodsDetailBean goodsDetailBean) {

        List<GoodsDetailBean> goodsDetailBeans = new ArrayList<>();
        // The line's count comes from calculateOrderGoodsCount and must equal the discount count
        // exactly to keep the bean as it is.
        int count = goodsMap.get(goodsDetailBean.getGoodsNo()).calculateOrderGoodsCount().intValue();
        int discountCount = goodsDetailBean.getDiscountCount();
        if (count == goodsDetailBean.getDiscountCount()) {
            goodsDetailBeans.add(goodsDetailBean);
            return goodsDetailBeans;
        }

        // Candidates are the pieces split from this goods plus the goods itself, and a subset
        // whose counts add up exactly to the discount count is searched for.
        List<CalculateGoodsEntity> tempMatchGoods = Lists.newArrayList();
        if (CollectionUtils.isNotEmpty(skuGoodsMap.get(goodsDetailBean.getGoodsNo()))) {
            tempMatchGoods.addAll(skuGoodsMap.get(goodsDetailBean.getGoodsNo()));
        }
        tempMatchGoods.add(goodsMap.get(goodsDetailBean.getGoodsNo()));
        List<List<CalculateGoodsEntity>> combos = new ArrayList<>();
        List<CalculateGoodsEntity> tempList = combinationSum2(tempMatchGoods.toArray(new CalculateGoodsEntity[0]), discountCount);
        // Only the matched lines get beans here; the original bean is not added, so the result is
        // empty when no subset adds up exactly.
        for (CalculateGoodsEntity entity : tempList) {
            GoodsDetailBean newGoodsDetailBean = new GoodsDetailBean(Long.valueOf(goodsDetailBean.getSkuId()), goodsDetailBean.getGoodsNo(),
                    goodsDetailBean.getIsWeight(), goodsDetailBean.getDiscountCount(), goodsDetailBean.getDiscountWeightCount(),
                    goodsDetailBean.isCombo(), goodsDetailBean.getCategoryId(), goodsDetailBean.getCreatedTime(), goodsDetailBean.isSide());
            newGoodsDetailBean.setGoodsNo(entity.getNo());
            newGoodsDetailBean.setDiscountCount(entity.calculateOrderGoodsCount().intValue());
            goodsDetailBeans.add(newGoodsDetailBean);
        }
        return goodsDetailBeans;
    }

    private static List<CalculateGoodsEntity> combinationSum2(CalculateGoodsEntity[] candidates, int target) {
        List<CalculateGoodsEntity> res = new ArrayList<>();
        Deque<CalculateGoodsEntity> stack = new LinkedList<>();
        // Sorts the fresh array from toArray by count, largest first, which fixes the search
        // order.
        Arrays.sort(candidates, new Comparator<CalculateGoodsEntity>() {
            @Override
            public int compare(CalculateGoodsEntity o1, CalculateGoodsEntity o2) {
                return Long.compare(o2.calculateOrderGoodsCount().intValue(), o1.calculateOrderGoodsCount().intValue());
            }
        });
        return dfs(res, stack, candidates, 0, target);
    }
    private static List<CalculateGoodsEntity> combinationSum2Weight(CalculateGoodsEntity[] candidates, BigDecimal target) {
        List<CalculateGoodsEntity> res = new ArrayList<>();
        Deque<CalculateGoodsEntity> stack = new LinkedList<>();
        // Orders candidates by count, largest first, although the search below sums weights.
        Arrays.sort(candidates, new Comparator<CalculateGoodsEntity>() {
            @Override
            public int compare(CalculateGoodsEntity o1, CalculateGoodsEntity o2) {
                return Long.compare(o2.getCount(), o1.getCount());
            }
        });
        return dfsByWeight(res, stack, candidates, 0, target);
    }

    private static List<CalculateGoodsEntity> dfs(List<CalculateGoodsEntity> res, Deque<CalculateGoodsEntity> stack, CalculateGoodsEntity[] candidates, int begin, int target) {
        // Each candidate is used at most once because the recursion starts at i + 1, and a
        // candidate larger than what is left is skipped. res is replaced whenever a branch reaches
        // zero, so the result is the last exact combination in search order, or the empty list if
        // none. With counts 3, 2 and 1 and a target of 3, [3] is found and then [2, 1], and [2, 1]
        // is returned.
        if (target == 0) {
            return new ArrayList<>(stack);
        }
        if (begin >= candidates.length) {
            return res;
        }
        for (int i = begin; i < candidates.length; ++i) {
            int remainingCount = target - candidates[i].calculateOrderGoodsCount().intValue();
            if (remainingCount >= 0) {
                stack.addLast(candidates[i]);
                res = dfs(res, stack, candidates, i + 1, remainingCount);
                stack.removeLast();
            }
        }
        return res;
    }
    private static List<CalculateGoodsEntity> dfsByWeight(List<CalculateGoodsEntity> res, Deque<CalculateGoodsEntity> stack, CalculateGoodsEntity[] candidates, int begin, BigDecimal target) {
        // The same search as dfs, on BigDecimal weights; compareTo tests for zero regardless of
        // scale. With weights 0.5, 0.3 and 0.2 and a target of 0.5, [0.5] and then [0.3, 0.2]
        // match, and the later one is returned.
        if (target.compareTo(BigDecimal.ZERO) == 0) {
            return new ArrayList<>(stack);
        }
        if (begin >= candidates.length) {
            return res;
        }
        for (int i = begin; i < candidates.length; ++i) {
            BigDecimal remainingWeight = target.subtract(BigDecimal.valueOf(candidates[i].getWeight()));
            if (remainingWeight.compareTo(BigDecimal.ZERO) >= 0) {
                stack.addLast(candidates[i]);
                res = dfsByWeight(res, stack, candidates, i + 1, target.subtract(BigDecimal.valueOf(candidates[i].getWeight())));
                stack.removeLast();
            }
        }
        return res;
    }
    public static List<GoodsDetailBean> dealWithGoodsList(
            Map<String, CalculateGoodsEntity> goodsMap,
            Map<String, List<CalculateGoodsEntity>> skuGoodsMap,
            List<GoodsDetailBean> skuDetailBeans) {
        List<GoodsDetailBean> goodsDetailBeans = new ArrayList<>();
        // Routes each bean by its weight flag; every routed bean may expand into several beans for
        // split pieces.
        for (GoodsDetailBean goodsDetailBean : skuDetailBeans) {
            if (goodsDetailBean.getIsWeight()) {
                goodsDetailBeans.addAll(dealWeightGoods(goodsMap, skuGoodsMap, goodsDetailBean));
            } else {
                goodsDetailBeans.addAll(dealNormalGoods(goodsMap, skuGoodsMap, goodsDetailBean));
            }
        }
        return goodsDetailBeans;
    }

    /**
     * 生成买赠使用的新的goodsDetailBean
     */
    public static List<GoodsDetailBean> generateNewGoodsDetailBeanForBuyFreeCoupon(
            Map<String, List<CalculateGoodsEntity>> skuGoodsMap,
            List<GoodsDetailBean> goodsDetailBeans,
            List<GoodsDetailBean> promotionGoodsDetailBeans) {
        List<GoodsDetailBean> newGoodsDetailBeans = new ArrayList<>();
        // Each coupon bean takes condition beans in order until their counts reach its discount
        // count, and condition beans used in full are removed from promotionGoodsDetailBeans. For
        // example, a need of 5 with conditions 2, 2 and 3 takes 2 and 2, then splits the 3 into a
        // new bean of 1, leaving the source with 2 in the promotion list.
        for (GoodsDetailBean goodsDetailBean : goodsDetailBeans) {
            List<GoodsDetailBean> totalConditionBean = CalculateGoodsUtil.getTotalConditionBean(skuGoodsMap, promotionGoodsDetailBeans, goodsDetailBean.getGoodsNo());
            int totalCount = 0;
            for (int i = 0; i < totalConditionBean.size(); i++) {
                GoodsDetailBean detail = totalConditionBean.get(i);
                // Still under the target: the whole condition bean is taken and the running total
                // grows.
                if ((detail.getDiscountCount() + totalCount) < goodsDetailBean.getDiscountCount()) {
                    newGoodsDetailBeans.add(detail);
                    totalCount += detail.getDiscountCount();
                    OrderGoodsUtils.removeGoodsno(promotionGoodsDetailBeans, detail.getGoodsNo());
                } else if ((detail.getDiscountCount() + totalCount) == goodsDetailBean.getDiscountCount()) {
                    newGoodsDetailBeans.add(detail);
                    OrderGoodsUtils.removeGoodsno(promotionGoodsDetailBeans, detail.getGoodsNo());
                    break;
                } else if ((detail.getDiscountCount() + totalCount) > goodsDetailBean.getDiscountCount()) {
                    GoodsDetailBean newLastDetail = new GoodsDetailBean();
                    newLastDetail.setSkuId(detail.getSkuId());
                    newLastDetail.setSide(detail.isSide());
                    newLastDetail.setGoodsNo(detail.getGoodsNo());
                    newLastDetail.setDiscountCount(goodsDetailBean.getDiscountCount() - totalCount);
                    newLastDetail.setIsWeight(detail.getIsWeight());
                    newLastDetail.setCreatedTime(detail.getCreatedTime());
                    newLastDetail.setDiscountWeightCount(detail.getDiscountWeightCount());
                    detail.setDiscountCount(detail.getDiscountCount() - newLastDetail.getDiscountCount());
                    newGoodsDetailBeans.add(newLastDetail);
                    break;
                }
            }
        }
        return newGoodsDetailBeans;
    }

    /**
     * 生成新的goodsDetailBean
     */
    public static List<GoodsDetailBean> generateNewGoodsDetailBean(
            Map<String, CalculateGoodsEntity> goodsEntityMap,
            Map<String, List<CalculateGoodsEntity>> skuGoodsMap,
            List<GoodsDetailBean> goodsDetailBeans) {
        List<GoodsDetailBean> newGoodsDetailBeans = new ArrayList<>();
        for (GoodsDetailBean goodsDetailBean : goodsDetailBeans) {
            List<CalculateGoodsEntity> tempMatchGoods = Lists.newArrayList();
            // Beans whose goods was not split pass through unchanged.
            if (CollectionUtils.isEmpty(skuGoodsMap.get(goodsDetailBean.getGoodsNo()))) {
                newGoodsDetailBeans.add(goodsDetailBean);
                continue;
            }
            if (CollectionUtils.isNotEmpty(skuGoodsMap.get(goodsDetailBean.getGoodsNo()))) {
                tempMatchGoods.addAll(skuGoodsMap.get(goodsDetailBean.getGoodsNo()));
            }
            // Otherwise every split piece plus the goods itself gets a bean with its full count
            // and weight, and a number already emitted is not added twice.
            tempMatchGoods.add(goodsEntityMap.get(goodsDetailBean.getGoodsNo()));
            for (CalculateGoodsEntity tempGoods : tempMatchGoods) {
                GoodsDetailBean newGoodsDetailBean = new GoodsDetailBean(Long.valueOf(goodsDetailBean.getSkuId()), goodsDetailBean.getGoodsNo(),
                        goodsDetailBean.getIsWeight(), goodsDetailBean.getDiscountCount(), goodsDetailBean.getDiscountWeightCount(),
                        goodsDetailBean.isCombo(), goodsDetailBean.getCategoryId(), goodsDetailBean.getCreatedTime(), goodsDetailBean.isSide());
                newGoodsDetailBean.setGoodsNo(tempGoods.getNo());
                newGoodsDetailBean.setDiscountCount(tempGoods.getCount());
                newGoodsDetailBean.setDiscountWeightCount(BigDecimal.valueOf(tempGoods.getWeight()));
                if (!OrderGoodsUtils.containsGoodsno(newGoodsDetailBeans, tempGoods.getNo())) {
                    newGoodsDetailBeans.add(newGoodsDetailBean);
                }
            }
        }
        return newGoodsDetailBeans;
    }

    /**
     * 按折扣数量生成新的goodsDetailBean
     */
    public static List<GoodsDetailBean> generateNewGoodsDetailBeanByDiscountCount(
            Map<String, CalculateGoodsEntity> goodsEntityMap,
            Map<String, List<CalculateGoodsEntity>> skuGoodsMap,
            List<GoodsDetailBean> goodsDetailBeans) {
        List<GoodsDetailBean> newGoodsDetailBeans = new ArrayList<>();
        for (GoodsDetailBean goodsDetailBean : goodsDetailBeans) {
            // Beans whose goods was not split pass through unchanged.
            if (CollectionUtils.isEmpty(skuGoodsMap.get(goodsDetailBean.getGoodsNo()))) {
                newGoodsDetailBeans.add(goodsDetailBean);
                continue;
            }
            List<CalculateGoodsEntity> matchGoods = Lists.newArrayList();
            // The root goods comes first, then its split pieces without duplicates, before they
            // are turned into beans.
            CalculateGoodsEntity rootGoods = goodsEntityMap.get(goodsDetailBean.getGoodsNo());
            matchGoods.add(rootGoods);
            for (CalculateGoodsEntity childGoods : skuGoodsMap.get(goodsDetailBean.getGoodsNo())) {
                if (!containsGoodsNoInOrderGoods(matchGoods, childGoods.getNo())) {
                    matchGoods.add(childGoods);
                }
            }
            List<GoodsDetailBean> list = CalculateGoodsUtil.convertGoods2Detail(matchGoods);
            BigDecimal discountCount = BigDecimal.ZERO;
            // The target is the bean's discount weight for a weighed goods, but for a counted
            // goods it is the discount count held on the goods entity.
            if (rootGoods.isWeight()) {
                discountCount = goodsDetailBean.getDiscountWeightCount();
            } else {
                discountCount = BigDecimal.valueOf(rootGoods.getDiscountCount());
            }
            List<GoodsDetailBean> conditionGoodsBeanList = OrderGoodsUtils.getNewConditionGoodsBeanList(list, discountCount);
            newGoodsDetailBeans.addAll(conditionGoodsBeanList);
        }
        return newGoodsDetailBeans;
    }


    public static boolean containsGoodsNoInOrderGoods(List<CalculateGoodsEntity> goods, String goodsNo) {
        if (CollectionUtils.isEmpty(goods)) {
            return false;
        }
        for (CalculateGoodsEntity goodsEntity : goods) {
            // Objects.equals allows null numbers on either side.
            if (Objects.equals(goodsEntity.getNo(), goodsNo)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 获取需要拆分的所有 {@link GoodsDetailBean}
     *
     * @param originOrder 原单
     * @param goodsBeans  商品详情 {@link GoodsDetailBean}
     * @return 需要拆分的商品详情，订单商品或商品详情为空时返回 null
     */
    public static List<GoodsDetailBean> needSplitGoodsBean(CalculateOrderEntity originOrder, List<GoodsDetailBean> goodsBeans) {
        // Returns null on empty input, otherwise the count beans needing a split followed by the
        // weight beans needing one.
        if (CollectionUtils.isEmpty(originOrder.getGoods()) || CollectionUtils.isEmpty(goodsBeans)) {
            return null;
        }

        // 数量标
        List<GoodsDetailBean> goodsDetailCountBeanList = Lists.newArrayList();
        // 称重
        List<GoodsDetailBean> goodsDetailWeightBeanList = Lists.newArrayList();

        for (GoodsDetailBean goodsDetailBean : goodsBeans) {
            // Only an explicit TRUE weight flag counts as weighed.
            if (Boolean.TRUE.equals(goodsDetailBean.getIsWeight())) {
                goodsDetailWeightBeanList.add(goodsDetailBean);
            } else {
                goodsDetailCountBeanList.add(goodsDetailBean);
            }
        }

        List<GoodsDetailBean> goodsDetailCountNeedSplitBeanList = getNeedSplitGoodsDetailList(goodsDetailCountBeanList,
                originOrder.getGoods());

        List<GoodsDetailBean> goodsDetailWeightNeedSplitBeanList = getNeedSplitGoodsDetailWeightList(goodsDetailWeightBeanList,
                originOrder.getGoods());

        List<GoodsDetailBean> needSplitBeanList = Lists.newArrayList();
        needSplitBeanList.addAll(goodsDetailCountNeedSplitBeanList);
        needSplitBeanList.addAll(goodsDetailWeightNeedSplitBeanList);
        return needSplitBeanList;
    }

    /**
     * 混合两次拆分结果，同一商品多次拆分时同时更新商品count与spuCount
     */
    public static GoodsSplitResult mixGoodSplitResult(GoodsSplitResult old, GoodsSplitResult other) {
        // Works like mixGoodSplitResultWithoutUpdateCount, except that mergeSplitMultiTimeGoods
        // also changes counts when a split line is split again.
        if (other == null || CollectionUtils.isEmpty(other.getRemainingGoodsList())) {
            return old;
        }

        if (old == null || CollectionUtils.isEmpty(old.getRemainingGoodsList())) {
            return other;
        }

        List<CalculateGoodsEntity> remainingGoodList = Lists.newArrayList();
        List<CalculateGoodsEntity> splitGoodList = Lists.newArrayList();

        // 拆分单商品编号
        Map<String, List<String>> originSplitGoodsNoMap = Maps.newHashMap();

        // 拆分单商品
        Map<String, List<CalculateGoodsEntity>> originSplitGoodsMap = Maps.newHashMap();

        if (CollectionUtils.isNotEmpty(old.getSplitGoodsList())) {
            splitGoodList.addAll(old.getSplitGoodsList());
            originSplitGoodsMap.putAll(old.getOriginSplitGoodsMap());
            originSplitGoodsNoMap.putAll(old.getOriginSplitGoodsNoMap());
        }

        if (CollectionUtils.isNotEmpty(other.getSplitGoodsList())) {
            splitGoodList.addAll(other.getSplitGoodsList());
            // An original number present in both results gets the other result's lists appended;
            // the lists from old are shared, so they grow as well.
            for (String originGoodsNo : other.getOriginSplitGoodsMap().keySet()) {
                if (originSplitGoodsMap.containsKey(originGoodsNo)) {

                    originSplitGoodsMap.get(originGoodsNo).addAll(other.getOriginSplitGoodsMap().get(originGoodsNo));
                    originSplitGoodsNoMap.get(originGoodsNo).addAll(other.getOriginSplitGoodsNoMap().get(originGoodsNo));
                } else {
                    originSplitGoodsMap.put(originGoodsNo, other.getOriginSplitGoodsMap().get(originGoodsNo));
                    originSplitGoodsNoMap.put(originGoodsNo, other.getOriginSplitGoodsNoMap().get(originGoodsNo));
                }
            }
        }

        remainingGoodList.addAll(old.getRemainingGoodsList());
        Map<String, CalculateGoodsEntity> remainingGoodsMap = CalculateGoodsUtil.mapGoodsByNo(old.getRemainingGoodsList());

        // A remaining line in other replaces old's entry with the same number, so the newest state
        // wins.
        for (CalculateGoodsEntity remainingGoods : other.getRemainingGoodsList()) {
            if (remainingGoodsMap.containsKey(remainingGoods.getNo())) {
                remainingGoodList.remove(remainingGoodsMap.get(remainingGoods.getNo()));
            }
            remainingGoodList.add(remainingGoods);
        }
        mergeSplitMultiTimeGoods(old, other, remainingGoodList, splitGoodList, originSplitGoodsNoMap, originSplitGoodsMap);

        return new GoodsSplitResult(remainingGoodList, splitGoodList, originSplitGoodsNoMap, originSplitGoodsMap);
    }

    private static void mergeSplitMultiTimeGoods(GoodsSplitResult oldGoods, GoodsSplitResult newGoods,
                                                 List<CalculateGoodsEntity> remainingGoodList,
                                                 List<CalculateGoodsEntity> splitGoodList,
                                                 Map<String, List<String>> originSplitGoodsNoMap,
                                                 Map<String, List<CalculateGoodsEntity>> originSplitGoodsMap) {

        // Finds split lines from old that other split again, adjusts counts and moves the new
        // pieces under the earliest original number.
        for (CalculateGoodsEntity goodsEntity : oldGoods.getSplitGoodsList()) {
            String goodsNo = goodsEntity.getNo();
            if (!newGoods.getOriginSplitGoodsMap().containsKey(goodsNo)) {
                continue;
            }

            List<CalculateGoodsEntity> newSplitGoods = newGoods.getOriginSplitGoodsMap().get(goodsNo);
            for (CalculateGoodsEntity remainingGoods : remainingGoodList) {
                if (!remainingGoods.getNo().equals(goodsNo)) {
                    continue;
                }

                // 两次拆分存在同商品
                // 获取遗留商品
                String originGoodsNo = "";
                // Finds the original number whose list holds the re-split line; it stays the empty
                // string when none does.
                for (String key : originSplitGoodsNoMap.keySet()) {
                    if (originSplitGoodsNoMap.get(key).contains(goodsNo)) {
                        originGoodsNo = key;
                        break;
                    }
                }

                // Copies the count and spuCount of the re-split line's remaining part onto the
                // original line's entry in the remaining list.
                for (CalculateGoodsEntity origin : remainingGoodList) {
                    if (origin.getNo().equals(originGoodsNo)) {
                        origin.setCount(remainingGoods.getCount());
                        origin.setSpuCount(remainingGoods.getSpuCount());
                    }
                }

                // Entries in the split list with the same number but a different object, as when
                // the re-split worked on a copy, lose the count of the new pieces from both count
                // and spuCount.
                for (CalculateGoodsEntity splitGoods : splitGoodList) {
                    if (splitGoods.getNo().equals(goodsNo) && splitGoods != remainingGoods) {
                        int sumOrderGoodsCount = sumOrderGoodsCount(newSplitGoods);
                        splitGoods.setCount(splitGoods.getCount() - sumOrderGoodsCount);
                        splitGoods.setSpuCount(splitGoods.getSpuCount() - sumOrderGoodsCount);
                    }
                }

                // A line that is its own original keeps its entry and needs no move.
                if (goodsNo.equals(originGoodsNo)) {
                    continue;
                }

                // The break below keeps the for-each from continuing over the changed list.
                remainingGoodList.remove(remainingGoods);

                originSplitGoodsNoMap.remove(goodsNo);
                originSplitGoodsMap.remove(goodsNo);

                originSplitGoodsNoMap.get(originGoodsNo).addAll(CalculateGoodsUtil.listGoodsNoOfOrderGoodsList(newSplitGoods));
                originSplitGoodsMap.get(originGoodsNo).addAll(newSplitGoods);
                break;
            }
        }
    }

    /**
     * 计算订单商品总数量
     *
     * @param skuEntitys       订单商品
     * @return 商品数量
     */
    public static int sumOrderGoodsCount(List<CalculateGoodsEntity> skuEntitys) {
        // A null or empty list gives 0; otherwise count values are added with plain int
        // arithmetic.
        if (CollectionUtils.isEmpty(skuEntitys)) {
            return 0;
        }

        int sum = 0;

        for (CalculateGoodsEntity skuEntity : skuEntitys) {
            sum += skuEntity.getCount();
        }

        return sum;
    }

    /**
     * 计算订单商品Spu总数量
     *
     * @param skuEntitys       订单商品
     * @return 商品数量
     */
    public static int sumOrderGoodsSpuCount(List<CalculateGoodsEntity> skuEntitys) {
        // Same as sumOrderGoodsCount but adds spuCount.
        if (CollectionUtils.isEmpty(skuEntitys)) {
            return 0;
        }

        int sum = 0;

        for (CalculateGoodsEntity skuEntity : skuEntitys) {
            sum += skuEntity.getSpuCount();
        }

        return sum;
    }


    /**
     * 更新订单商品 UnionGroup
     *
     * @param splitResult 拆分结果
     * @param originOrder 原始订单
     */
    public static void updateOrderGoodsUnionGroup(GoodsSplitResult splitResult, CalculateOrderEntity originOrder) {
        // Only PARENT union orders with split lines are changed, and every split line gets its own
        // random group, even lines that shared one before.
        if (splitResult == null || CollectionUtils.isEmpty(splitResult.getSplitGoodsList())) {
            return;
        }

        if (!OrderUnionTypeEnum.PARENT.isEqual(originOrder.getBase().getUnionType())) {
            return;
        }

        for (CalculateGoodsEntity calculateGoodsEntity : splitResult.getSplitGoodsList()) {
            calculateGoodsEntity.setUnionGroup(CalculateUUIDUtils.randomUUID());
        }
    }

    public static void updateOrderGoodsUnionGroup(CalculateOrderEntity originOrder, List<GoodsDetailBean> beanList) {

        // Lines whose number appears in the beans each get a fresh random group; other lines keep
        // theirs.
        if (CollectionUtils.isEmpty(beanList)) {
            return;
        }

        if (!OrderUnionTypeEnum.PARENT.isEqual(originOrder.getBase().getUnionType())) {
            return;
        }

        Set<String> discountGoodsSet = convertGoodsNoSet(beanList);

        for (CalculateGoodsEntity goodsEntity : originOrder.getGoods()) {
            if (discountGoodsSet.contains(goodsEntity.getNo())) {
                goodsEntity.setUnionGroup(CalculateUUIDUtils.randomUUID());
            }
        }
    }

    private static Set<String> convertGoodsNoSet(List<GoodsDetailBean> beanList) {
        // Collects bean goods numbers into a set for constant-time lookup; duplicates collapse.
        Set<String> discountGoodsSet = Sets.newHashSet();
        if (!CollectionUtils.isEmpty(beanList)) {
            for (GoodsDetailBean goodsDetailBean : beanList) {
                discountGoodsSet.add(goodsDetailBean.getGoodsNo());
            }
        }

        return discountGoodsSet;
    }

    /**
     * 获取折扣数量或重量与订单商品一致的根商品及其下挂商品
     *
     * @param goodsBeans 商品的折扣信息
     * @param goods      订单商品
     * @return 未拆分的商品
     */
    public static List<CalculateGoodsEntity> getGoodsDetailCountOrWeightEqualGoodsList(List<GoodsDetailBean> goodsBeans,
                                                                                        List<CalculateGoodsEntity> goods) {
        if (CollectionUtils.isEmpty(goodsBeans) || CollectionUtils.isEmpty(goods)) {
            return Collections.emptyList();
        }
        List<GoodsDetailBean> equalGoodsBeans = Lists.newArrayList();
        Map<String, CalculateGoodsEntity> goodsNoMap = CalculateGoodsUtil.mapGoodsByNo(goods);
        // Keeps beans whose discount equals the line's whole count or weight, meaning lines that
        // need no split.
        for (GoodsDetailBean goodsBean : goodsBeans) {
            CalculateGoodsEntity goodsEntity = goodsNoMap.get(goodsBean.getGoodsNo());
            if (goodsEntity == null || !isSameCountOrWeight(goodsEntity, goodsBean)) {
                continue;
            }
            equalGoodsBeans.add(goodsBean);
        }

        List<CalculateGoodsEntity> equalGoodsList = Lists.newLinkedList();
        Map<String, List<CalculateGoodsEntity>> rootGoodsMap = CalculateGoodsUtil.convertToRootGoodsMap(goods);
        // Each such bean contributes the list the root map holds under its number; beans whose
        // number is not a key there add nothing.
        for (GoodsDetailBean goodsBean : equalGoodsBeans) {
            if (!rootGoodsMap.containsKey(goodsBean.getGoodsNo())) {
                continue;
            }
            equalGoodsList.addAll(rootGoodsMap.get(goodsBean.getGoodsNo()));
        }
        return equalGoodsList;
    }

    public static GoodsSplitResult genUnionGroupWhenNotSplitGoods(CalculateOrderEntity originOrder, List<GoodsDetailBean> goodsBeans) {
        if (CollectionUtils.isEmpty(goodsBeans)) {
            return null;
        }


        List<CalculateGoodsEntity> splitGoodsEntity = Lists.newArrayList();
        List<CalculateGoodsEntity> remainingGoodsList = Lists.newArrayList();
        Map<String, List<String>> originSplitGoodsNoMap = Maps.newHashMap();
        Map<String, List<CalculateGoodsEntity>> originSplitGoodsMap = Maps.newHashMap();

        Map<String, CalculateGoodsEntity> goodsNoMap = CalculateGoodsUtil.mapGoodsByNo(originOrder.getGoods());
        Map<String, Set<String>> unionGroupRootGoodsGoodsNo = new HashMap<>();
        Map<String, Set<String>> unionGroupGoodsGoodsNo = new HashMap<>();

        Map<String, List<CalculateGoodsEntity>> rootGoodsMap = CalculateGoodsUtil.convertToRootGoodsMap(originOrder.getGoods());

        // unionGroupRootGoodsGoodsNo groups every root number by unionGroup, and
        // unionGroupGoodsGoodsNo groups the bean goods numbers the same way.
        for (String rootGoodNo : rootGoodsMap.keySet()) {
            mapGoodsByUnionGroup(unionGroupRootGoodsGoodsNo, goodsNoMap, rootGoodNo);
        }

        for (GoodsDetailBean goodsDetailBean : goodsBeans) {
            mapGoodsByUnionGroup(unionGroupGoodsGoodsNo, goodsNoMap, goodsDetailBean.getGoodsNo());
        }
        // 留在原 unionGroup 的根商品编号
        Set<String> needSplitRootGoodsNoList = Sets.newHashSet();

        // A fully discounted root that shares its group with other roots moves out with its lines,
        // and the roots left behind stay. For example, with roots A, B and C in one group and
        // beans covering A and B whole, A and B move out and C stays.
        for (GoodsDetailBean goodsBean : goodsBeans) {
            CalculateGoodsEntity calculateGoodsEntity = goodsNoMap.get(goodsBean.getGoodsNo());
            boolean isNeedSplitGroup = isNeedSplitUnionGroup(calculateGoodsEntity, goodsBean, unionGroupRootGoodsGoodsNo, unionGroupGoodsGoodsNo);
            if (!isNeedSplitGroup) {
                continue;
            }


            String unionGroup = calculateGoodsEntity.getUnionGroup();
            Set<String> rootGoodsNo = unionGroupRootGoodsGoodsNo.get(unionGroup);
            Set<String> goodNo = unionGroupGoodsGoodsNo.get(unionGroup);

            // 同一 unionGroup 下存在多个根商品
            if (CollectionUtils.isNotEmpty(rootGoodsNo) && rootGoodsNo.size() > 1) {

                // The root is removed from both sets so the next bean of the same group compares
                // against a smaller group.
                splitGoodsEntity.addAll(rootGoodsMap.get(calculateGoodsEntity.getNo()));
                rootGoodsNo.remove(calculateGoodsEntity.getNo());
                goodNo.remove(calculateGoodsEntity.getNo());
                // A root that moves out is dropped from the staying set, even if an earlier bean
                // had put it there.
                needSplitRootGoodsNoList.remove(calculateGoodsEntity.getNo());
                for (String rootNo : rootGoodsNo) {
                    needSplitRootGoodsNoList.add(rootNo);
                }
            }
        }

        // Null, not an empty result, when no root had to move.
        if (CollectionUtils.isEmpty(splitGoodsEntity)) {
            return null;
        }

        for (String rootGoodsNo : needSplitRootGoodsNoList) {
            remainingGoodsList.addAll(rootGoodsMap.get(rootGoodsNo));
        }
        // Each moved line is listed under its own number, as the rest of the code expects from a
        // split.
        for (CalculateGoodsEntity splitGoods : splitGoodsEntity) {
            if (originSplitGoodsNoMap.containsKey(splitGoods.getNo())) {
                originSplitGoodsNoMap.get(splitGoods.getNo()).add(splitGoods.getNo());
                originSplitGoodsMap.get(splitGoods.getNo()).add(splitGoods);
            } else {
                originSplitGoodsNoMap.put(splitGoods.getNo(), Lists.newArrayList(splitGoods.getNo()));
                originSplitGoodsMap.put(splitGoods.getNo(), Lists.newArrayList(splitGoods));
            }
        }
        return new GoodsSplitResult(remainingGoodsList, splitGoodsEntity, originSplitGoodsNoMap, originSplitGoodsMap);

    }

    private static boolean isNeedSplitUnionGroup(CalculateGoodsEntity goodsEntity,
                                                 GoodsDetailBean goodsBean,
                                                 Map<String, Set<String>> unionGroupRootGoodsGoodsNo,
                                                 Map<String, Set<String>> unionGroupGoodsGoodsNo) {
        // No group split for an unknown goods or for a goods not fully covered by its bean, since
        // that one is split by count instead.
        if (goodsEntity == null) {
            return false;
        }

        if (!isSameCountOrWeight(goodsEntity, goodsBean)) {
            return false;
        }

        String unionGroup = goodsEntity.getUnionGroup();
        Set<String> rootGoodsNo = unionGroupRootGoodsGoodsNo.get(unionGroup);
        Set<String> goodNo = unionGroupGoodsGoodsNo.get(unionGroup);
        // 同一 unionGroup 下的根商品全部参与折扣时不需要拆分
        if (CollectionUtils.isNotEmpty(rootGoodsNo) && CollectionUtils.isNotEmpty(goodNo)
                && rootGoodsNo.size() == goodNo.size()) {
            return false;
        }

        return true;
    }

    private static boolean isNeedSplitUnionGroupV2(OrderGoods goodsEntity,
                                                   GoodsDetailBean goodsBean,
                                                   Map<String, Set<String>> unionGroupRootGoodsGoodsNo,
                                                   Map<String, Set<String>> unionGroupGoodsGoodsNo) {
        // Applies only the group-size test of isNeedSplitUnionGroup, without the goods or count
        // checks.
        String unionGroup = goodsEntity.getUnionGroup();
        Set<String> rootGoodsNo = unionGroupRootGoodsGoodsNo.get(unionGroup);
        Set<String> goodNo = unionGroupGoodsGoodsNo.get(unionGroup);
        // 同一 unionGroup 下的根商品全部参与折扣时不需要拆分
        if (CollectionUtils.isNotEmpty(rootGoodsNo) && CollectionUtils.isNotEmpty(goodNo)
                && rootGoodsNo.size() == goodNo.size()) {
            return false;
        }

        return true;
    }

    public static void mapGoodsByUnionGroup(Map<String, Set<String>> unionGroupGoodsNo, Map<String, CalculateGoodsEntity> goodsNoMap, String goodsNo) {

        // Unknown numbers and goods without a unionGroup are ignored; the sets drop duplicate
        // numbers.
        CalculateGoodsEntity calculateGoodsEntity = goodsNoMap.get(goodsNo);

        if (calculateGoodsEntity == null) {
            return;
        }
        String unionGroup = calculateGoodsEntity.getUnionGroup();
        if (CalculateStringUtil.isNotEmpty(unionGroup)) {
            if (unionGroupGoodsNo.get(unionGroup) == null) {
                unionGroupGoodsNo.put(unionGroup, Sets.newHashSet());
            }

            unionGroupGoodsNo.get(unionGroup).add(calculateGoodsEntity.getNo());
        }
    }

    /**
     * 将订单商品转换成map结构，并维护parentNo 与skuGoods的对应关系使用list管理
     * 方便业务操作时处理。
     *
     * @param goods 订单商品
     * @return 维护parentNo 与skuGoods的对应关系map
     */
    private static Map<String, List<CalculateGoodsEntity>> convertToGoodsMap(List<CalculateGoodsEntity> goods) {
        if (CollectionUtils.isEmpty(goods)) {
            return Maps.newHashMap();
        }
        // Each number maps to a list that starts with the line itself.
        Map<String, List<CalculateGoodsEntity>> goodsMap = Maps.newHashMapWithExpectedSize(goods.size());

        for (CalculateGoodsEntity goodsEntity : goods) {
            goodsMap.put(goodsEntity.getNo(), Lists.newArrayList(goodsEntity));
        }

        // Feeding and box lines hung as subs are appended to their parent's list so they are split
        // with it; a missing parent gets a list holding only the child. For example, root A with
        // feeding F gives A mapped to [A, F] and F to [F].
        for (CalculateGoodsEntity calculateGoodsEntity : goods) {
            if (calculateGoodsEntity.isFeedOrBoxAsSub()) {
                String parentNo = calculateGoodsEntity.getParentNo();
                if (goodsMap.get(parentNo) != null) {
                    goodsMap.get(parentNo).add(calculateGoodsEntity);
                } else {
                    goodsMap.put(parentNo, Lists.newArrayList(calculateGoodsEntity));
                }
            }
        }


        return goodsMap;
    }

    /**
     * 计算订单商品需要拆分的大商品与子商品
     *
     * @param originOrder 原始订单
     * @param goodsBeans  商品数量与商品编号。
     * @return 拆分后的订单商品
     */
    public static GoodsSplitResult campaignGoodsSplitV5(CalculateOrderEntity originOrder, List<GoodsDetailBean> goodsBeans) {

        // Same count split as campaignGoodsSplit but without union-group handling or bean
        // renumbering.
        List<GoodsOperateParam> goodsOperateParamList = OrderGoodsUtils.convertGoodsOperateParam(getNeedSplitGoodsDetailList(goodsBeans, originOrder.getGoods()));

        GoodsSplitResult goodsSplitResult = splitGoods(originOrder.getGoods(), goodsOperateParamList, true);

        // Null when the split leaves no remaining goods, which also happens when every bean covers
        // its line whole.
        if (goodsSplitResult == null || CollectionUtils.isEmpty(goodsSplitResult.getRemainingGoodsList())) {
            return null;
        }

        // 更新原始订单的商品列表
        originOrder.getGoods().addAll(goodsSplitResult.getSplitGoodsList());

        CalculateGoodsUtil.updateMemberPriceDiscountCountAfterSplitGoods(originOrder, goodsSplitResult.getOriginSplitGoodsNoMap());

        return goodsSplitResult;

    }

    /**
     * 根据活动商品详情计算需要拆分的商品信息
     *
     * @param goodsDetailBean 活动商品信息
     * @return 商品拆分后商品对象
     */
    public static GoodsSplitResult splitGoods(List<CalculateGoodsEntity> goods, List<GoodsOperateParam> goodsDetailBean, boolean noNeedNewObj) {
        GoodsSplitResult goodsSplitResult = new GoodsSplitResult();

        // goodsMap holds each line with its hung feeding and box lines; newGoodsMap holds a whole
        // combo under its root number.
        Map<String, List<CalculateGoodsEntity>> goodsMap = convertToGoodsMap(goods);
        Map<String, List<CalculateGoodsEntity>> newGoodsMap = CalculateGoodsUtil.convertToRootGoodsMap(goods);
        for (GoodsOperateParam goodsDetail : goodsDetailBean) {
            List<CalculateGoodsEntity> tempList = goodsMap.get(goodsDetail.getGoodsNo());
            if (CollectionUtils.isEmpty(tempList)) {
                // 对应的商品不存在，活动挂的商品不属于此订单
                continue;
            }
            // A combo splits as the root together with all its children, found by the root number.
            if (GoodsTypeEnum.isComboGoods(tempList.get(0).getType())) {
                // 套餐按根商品及其全部子项整体拆分
                tempList = newGoodsMap.get(goodsDetail.getGoodsNo());
            }
            // The first entry is the line itself or the combo root, and its count stands for the
            // whole list.
            int orderGoodsCount = MoreObjects.firstNonNull(Integer.valueOf(tempList.get(0).getCount()), Integer.valueOf(0)).intValue();

            // 活动打折商品数量，超过点菜份数时取点菜份数
            int discountGoodsCount = MoreObjects.firstNonNull(Integer.valueOf(goodsDetail.getCount()), Integer.valueOf(0)).intValue();
            // A discount above the ordered count is capped; for example, a discount of 5 on a line
            // of 3 becomes 3.
            if (discountGoodsCount > orderGoodsCount) {
                discountGoodsCount = orderGoodsCount;
            }

            // Lines taken whole are only added to the split list, with no remaining entry and no
            // map entry.
            if (discountGoodsCount == orderGoodsCount) {
                // 此商品全部参与活动，整体作为拆分商品
                goodsSplitResult.getSplitGoodsList().addAll(tempList);
                continue;
            }

            // 获取商品拆分结果
            // 使用拆分后的分支结果与上层做混合，方便相同商品的多次拆分使用
            GoodsSplitResult tempGoodsSplitResult = splitOneGoods(tempList, discountGoodsCount, noNeedNewObj);
            // 混合拆分结果
            goodsSplitResult = mixGoodSplitResult(goodsSplitResult, tempGoodsSplitResult);
        }

        return goodsSplitResult;
    }

    /**
     * 拆分单个商品
     *
     * @param skuEntities   原订单中的维护了父子关系的单个商品，商品需要保持根子节点，商品类型，单位等一致
     * @param discountCount 活动商品数量
     * @param noNeedNewObj  为 true 时直接修改原商品，否则复制后修改
     * @return 分离的商品内容
     */
    public static GoodsSplitResult splitOneGoods(List<CalculateGoodsEntity> skuEntities, int discountCount, boolean noNeedNewObj) {
        List<CalculateGoodsEntity> remainingGoodsList = Lists.newArrayList();
        List<CalculateGoodsEntity> splitGoodList = Lists.newArrayList();

        // 拆分单商品编号
        Map<String, List<String>> originSplitGoodsNoMap = Maps.newLinkedHashMap();

        // 拆分单商品
        Map<String, List<CalculateGoodsEntity>> originSplitGoodsMap = Maps.newLinkedHashMap();

        // The whole list is treated as feeding when its first entry is FEEDING.
        boolean isFeedingGoods = CollectionUtils.isNotEmpty(skuEntities)
                && ObjectsUtil.safeEquals(GoodsTypeEnum.FEEDING.getType(), skuEntities.get(0).getType());

        // One suffix is shared by every line of this split so the copied root and children keep
        // matching numbers; only feeding-on goods get their own random suffix.
        String genericGoodNo = CalculateUUIDUtils.randomUUID().substring(16, 32);

        for (CalculateGoodsEntity skuEntity : skuEntities) {
            // 原商品拆分后的spu份数
            int originalOrderGoodsSpuCount = skuEntity.getSpuCount();
            // A spuCount of zero or below falls back to count.
            if (originalOrderGoodsSpuCount <= 0) {
                originalOrderGoodsSpuCount = skuEntity.getCount();
            }

            // 拆分出的商品数量
            int newSkuEntityCount;
            // 原商品剩余数量
            int leftGoodsCount;
            // 拆分出的商品spu份数
            int newSplitSpuEntityCount;

            // Feeding: the copy takes the discount count and the original keeps the rest, and both
            // keep the spuCount. For example, count 5 with a discount of 2 gives 2 and 3.
            if (isFeedingGoods) {
                leftGoodsCount = skuEntity.getCount() - discountCount;
                newSkuEntityCount = discountCount;
                newSplitSpuEntityCount = originalOrderGoodsSpuCount;

            } else if (skuEntity.isCombo() && !ObjectsUtil.safeEquals(skuEntity.getParentNo(), skuEntity.getNo())) {
                originalOrderGoodsSpuCount = originalOrderGoodsSpuCount - discountCount;

                newSkuEntityCount = skuEntity.getCount();
                leftGoodsCount = newSkuEntityCount;
                newSplitSpuEntityCount = discountCount;
            } else {
                // Otherwise singleSpuCount is the count per portion. Feeding and box lines take
                // discount times that per-portion count, and other lines take the discount count.
                // For example, a box of count 6 with spuCount 3 has 2 per portion, so a discount
                // of 1 splits 2 and leaves 4, with spuCount 1 on the copy and 2 on the original.
                int singleSpuCount = skuEntity.getCount() / originalOrderGoodsSpuCount;
                if (ObjectsUtil.safeEquals(GoodsTypeEnum.FEEDING.getType(), skuEntity.getType()) || ObjectsUtil.safeEquals(GoodsTypeEnum.BOX.getType(), skuEntity.getType())) {
                    newSkuEntityCount = discountCount * singleSpuCount;
                } else {
                    newSkuEntityCount = discountCount;
                }

                leftGoodsCount = skuEntity.getCount() - newSkuEntityCount;

                newSplitSpuEntityCount = newSkuEntityCount / singleSpuCount;
                // Both spuCounts are kept at 1 or more.
                if (newSplitSpuEntityCount <= 0) {
                    newSplitSpuEntityCount = 1;
                }
                originalOrderGoodsSpuCount = originalOrderGoodsSpuCount - newSplitSpuEntityCount;

                if (originalOrderGoodsSpuCount <= 0) {
                    originalOrderGoodsSpuCount = 1;
                }
            }

            CalculateGoodsEntity splitSpuGoods = new CalculateGoodsEntity(skuEntity);
            splitSpuGoods.setSpuCount(newSplitSpuEntityCount);
            splitSpuGoods.setCount(newSkuEntityCount);

            // orgNo is set before renaming, so it records the line's old number.
            splitSpuGoods.getCalculateGoodsExtraEntity().setOrgNo(new CalculateGoodsExtraEntity.Entry<>("orgNo", splitSpuGoods.getNo()));

            String goodsNo = generateGoodsNo(genericGoodNo, skuEntity);
            splitSpuGoods.setNo(splitSpuGoods.getNo().substring(0, 16).concat(goodsNo));

            // The parent number takes the shared suffix, so copied children point at the copied
            // root and the root's parentNo still equals its own number. Feeding copies keep their
            // parent and stay under the original root.
            if (!isFeedingGoods) {
                splitSpuGoods.setParentNo(splitSpuGoods.getParentNo().substring(0, 16).concat(genericGoodNo));
            }

            splitGoodList.add(splitSpuGoods);

            // With noNeedNewObj the order's own line is reduced; otherwise a copy is reduced and
            // the order line is left as it was.
            skuEntity = noNeedNewObj ? skuEntity : new CalculateGoodsEntity(skuEntity);
            skuEntity.setSpuCount(originalOrderGoodsSpuCount);
            skuEntity.setCount(leftGoodsCount);

            remainingGoodsList.add(skuEntity);

            // Pieces are keyed by the remaining line's number, which is not changed by the split.
            if (originSplitGoodsNoMap.containsKey(skuEntity.getNo())) {
                originSplitGoodsNoMap.get(skuEntity.getNo()).add(splitSpuGoods.getNo());
                originSplitGoodsMap.get(skuEntity.getNo()).add(splitSpuGoods);
            } else {
                originSplitGoodsNoMap.put(skuEntity.getNo(), Lists.newArrayList(splitSpuGoods.getNo()));
                originSplitGoodsMap.put(skuEntity.getNo(), Lists.newArrayList(splitSpuGoods));
            }
        }

        return new GoodsSplitResult(remainingGoodsList, splitGoodList, originSplitGoodsNoMap, originSplitGoodsMap);
    }

    private static String generateGoodsNo(String genericGoodNo, CalculateGoodsEntity skuEntity) {
        // Feeding-on goods get a fresh random suffix; every other line uses the shared one.
        return skuEntity.isFeedingOnGoods() ? CalculateUUIDUtils.randomUUID().substring(16, 32) : genericGoodNo;
    }

    /**
     * 商品拆分完成后，更新折扣商品编号对应拆分后的实际商品编号
     *
     * @param originOrder    原始订单
     * @param goodsBeans     挂了活动的商品详情
     * @param datasourcesMap 原商品编号与拆分出的商品的映射
     */
    private static void matchGoodsDetailBeanNo(CalculateOrderEntity originOrder,
                                               List<GoodsDetailBean> goodsBeans,
                                               Map<String, List<CalculateGoodsEntity>> datasourcesMap) {


        // An empty map means no split, so the discount entities, the beans and the recalculation
        // are all skipped.
        if (CollectionUtils.isEmpty(datasourcesMap)) {
            return;
        }
        // Built after the splits, so it includes the new lines.
        Map<String, CalculateGoodsEntity> newFinalGoodsMap = CalculateGoodsUtil.mapGoodsByNo(originOrder.getGoods());

        // 更新折扣计算中的商品编号值
        if (CollectionUtils.isNotEmpty(originOrder.getCalculateDiscountEntityList())) {
            // 用于更新买赠商品的商品信息
            List<CalculateDiscountEntity> buyFreeDiscountCouponEntityList = Lists.newArrayList();
            for (CalculateDiscountEntity calculateDiscountEntity : originOrder.getCalculateDiscountEntityList()) {

                AbstractDiscountDetail discountDetail = calculateDiscountEntity.getDiscountDetail();

                // 是否为会员、活动
                if (DiscountMode.VIP.getValue() == calculateDiscountEntity.getMode()
                        || DiscountMode.CAMPAIGN.getValue() == calculateDiscountEntity.getMode()) {

                    // 只处理非会员特价
                    if (GlobalDiscountType.MEMBER_GOODS_SPECIAL.getSubTypeValue() != calculateDiscountEntity.getCalculateDiscountTypeFromDiscount()) {
                        calculateDiscountEntity.setDiscountDetail(DiscountFactory.getCampaignHandlerInstance(calculateDiscountEntity.getCalculateDiscountTypeFromDiscount()).
                                handleAfterSplit(originOrder.getGoods(), (AbstractCampaignDetail) discountDetail, datasourcesMap));
                    }
                }

                // Buy-free coupons are held back because they need the condition beans built from
                // all of them together.
                boolean buyFreeDiscountCoupon = DiscountTransformUtils.isBuyFreeCoupon(discountDetail,
                        calculateDiscountEntity.getMode(), calculateDiscountEntity.getCalculateDiscountTypeFromDiscount());

                if (DiscountMode.COUPON.getValue() == calculateDiscountEntity.getMode() && !buyFreeDiscountCoupon) {
                    calculateDiscountEntity.setDiscountDetail(CouponFactory.getInstance().getHandler(calculateDiscountEntity.getCalculateDiscountTypeFromDiscount()).
                            handleAfterSplit(originOrder.getGoods(), (CouponDetail) discountDetail, datasourcesMap));
                }

                // 是否为自定义优惠
                if (DiscountMode.CUSTOM.getValue() == calculateDiscountEntity.getMode()) {
                    calculateDiscountEntity.setDiscountDetail(CustomCampaignHandler.handleAfterSplit(originOrder.getGoods(), discountDetail, datasourcesMap));
                }

                if (DiscountMode.COUPON.getValue() == calculateDiscountEntity.getMode() && buyFreeDiscountCoupon) {
                    buyFreeDiscountCouponEntityList.add(calculateDiscountEntity);
                }
            }

            List<GoodsDetailBean> buyFreeCouponConditionDetailBeanList = Lists.newArrayList();
            // Condition beans are only built when at least one buy-free coupon exists.
            if (CollectionUtils.isNotEmpty(buyFreeDiscountCouponEntityList)) {
                buyFreeCouponConditionDetailBeanList = CalculateGoodsUtil.generateConditionGoodsBean(newFinalGoodsMap, buyFreeDiscountCouponEntityList, datasourcesMap);
            }

            // 处理买赠的商品编号
            for (CalculateDiscountEntity calculateDiscountEntity : buyFreeDiscountCouponEntityList) {
                AbstractDiscountDetail couponDetail = calculateDiscountEntity.getDiscountDetail();
                couponDetail = CouponFactory.getInstance().getHandler(calculateDiscountEntity.getCalculateDiscountTypeFromDiscount()).
                        handleBuyFreeCouponAfterSplit(originOrder.getGoods(), (CouponDetail) couponDetail, datasourcesMap, buyFreeCouponConditionDetailBeanList);
                calculateDiscountEntity.setDiscountDetail(couponDetail);
            }
        }

        // 重新组装用于营销挂商品值的 GoodsDetailBean
        List<GoodsDetailBean> newGoodsBeans = dealWithGoodsList(newFinalGoodsMap, datasourcesMap, goodsBeans);
        // The caller's list is refilled in place only when the rebuild returns beans, so an empty
        // rebuild keeps the old beans.
        if (CollectionUtils.isNotEmpty(newGoodsBeans)) {
            goodsBeans.clear();
            goodsBeans.addAll(newGoodsBeans);
        }

        // 用于触发进行计算
        CalculateApi.calculateOrder(originOrder);
    }

    private static boolean isSameCountOrWeight(CalculateGoodsEntity goodsEntity, GoodsDetailBean goodsBean) {
        // Weighed beans compare weight through isSameValue, and counted beans compare count
        // exactly.
        return (goodsBean.getIsWeight() && CalculateNumberUtils.isSameValue(goodsEntity.getWeight(), goodsBean.getDiscountWeightCount()))
                || (!goodsBean.getIsWeight() && goodsEntity.getCount() == goodsBean.getDiscountCount());
    }

    /**
     * 根据 GoodsDetailBeanList 的求交集得到商品需要拆分的 GoodsDetailBeanList (按份数标品)
     *
     * @param goodsBeanArg     需要 交集的GoodsDetailBeanList
     * @param calculateGoodsEntities 默认订单原始的商品信息，
     * @return 需要拆分的商品折扣信息
     */
    public static List<GoodsDetailBean> getNeedSplitGoodsDetailList(List<GoodsDetailBean> goodsBeanArg,
                                                                    List<CalculateGoodsEntity> calculateGoodsEntities) {
        if (CollectionUtils.isEmpty(goodsBeanArg) || CollectionUtils.isEmpty(calculateGoodsEntities)) {
            return Collections.emptyList();
        }
        // 此处选取了需要拆分的商品类型
        List<GoodsDetailBean> res = Lists.newArrayList();
        // 此处促销商品并没有包含根子的转换
        Map<String, Integer> tempMap = Maps.newHashMap();
        // Remaining counts are tracked per goods across the beans, so several beans on one line
        // share its count.
        Map<String, CalculateGoodsEntity> tempGoodsMap = CalculateGoodsUtil.mapGoodsByNo(calculateGoodsEntities);
        for (GoodsDetailBean detail : goodsBeanArg) {
            CalculateGoodsEntity orderGoods = tempGoodsMap.get(detail.getGoodsNo());
            if (orderGoods == null) {
                continue;
            }
            String goodsNo = orderGoods.getNo();
            if (!tempMap.containsKey(goodsNo)) {
                tempMap.put(goodsNo, orderGoods.getCount());
            }

            // 剩余数量大于折扣数量时才需要拆分
            if (tempMap.get(goodsNo) > detail.getDiscountCount()) {
                res.add(detail);
                tempMap.put(goodsNo, tempMap.get(goodsNo) - detail.getDiscountCount());
            }
        }

        return res;
    }

    /**
     * 不拆分商品时，按折扣商品重新划分 unionGroup
     *
     * @param goods      订单商品
     * @param goodsBeans 商品的折扣信息
     */
    public static GoodsSplitResult genUnionGroupWhenNotSplitGoods(List<CalculateGoodsEntity> goods, List<GoodsDetailBean> goodsBeans) {
        if (CollectionUtils.isEmpty(goodsBeans)) {
            return null;
        }


        List<CalculateGoodsEntity> splitGoodsEntity = Lists.newArrayList();
        List<CalculateGoodsEntity> remainingGoodsList = Lists.newArrayList();
        Map<String, List<String>> originSplitGoodsNoMap = Maps.newHashMap();
        Map<String, List<CalculateGoodsEntity>> originSplitGoodsMap = Maps.newHashMap();

        // Same procedure as the order version, working on a plain goods list.
        Map<String, CalculateGoodsEntity> goodsNoMap = CalculateGoodsUtil.mapGoodsByNo(goods);
        Map<String, Set<String>> unionGroupRootGoodsGoodsNo = new HashMap<>();
        Map<String, Set<String>> unionGroupGoodsGoodsNo = new HashMap<>();

        Map<String, List<CalculateGoodsEntity>> rootGoodsMap = CalculateGoodsUtil.convertToRootGoodsMap(goods);

        for (String rootGoodNo : rootGoodsMap.keySet()) {
            mapGoodsByUnionGroup(unionGroupRootGoodsGoodsNo, goodsNoMap, rootGoodNo);
        }

        for (GoodsDetailBean goodsDetailBean : goodsBeans) {
            mapGoodsByUnionGroup(unionGroupGoodsGoodsNo, goodsNoMap, goodsDetailBean.getGoodsNo());
        }
        // 留在原 unionGroup 的根商品编号
        Set<String> needSplitRootGoodsNoList = Sets.newHashSet();

        // A fully discounted root that shares its group with other roots moves out with its lines;
        // the other roots are marked as staying.
        for (GoodsDetailBean goodsBean : goodsBeans) {
            CalculateGoodsEntity calculateGoodsEntity = goodsNoMap.get(goodsBean.getGoodsNo());
            boolean isNeedSplitGroup = isNeedSplitUnionGroup(calculateGoodsEntity, goodsBean, unionGroupRootGoodsGoodsNo, unionGroupGoodsGoodsNo);
            if (!isNeedSplitGroup) {
                continue;
            }


            String unionGroup = calculateGoodsEntity.getUnionGroup();
            Set<String> rootGoodsNo = unionGroupRootGoodsGoodsNo.get(unionGroup);
            Set<String> goodNo = unionGroupGoodsGoodsNo.get(unionGroup);

            // 同一 unionGroup 下存在多个根商品
            if (CollectionUtils.isNotEmpty(rootGoodsNo) && rootGoodsNo.size() > 1) {

                splitGoodsEntity.addAll(rootGoodsMap.get(calculateGoodsEntity.getNo()));
                rootGoodsNo.remove(calculateGoodsEntity.getNo());
                goodNo.remove(calculateGoodsEntity.getNo());
                needSplitRootGoodsNoList.remove(calculateGoodsEntity.getNo());
                // The roots left in the group are marked as staying; the ones already moved were
                // removed from the set above.
                needSplitRootGoodsNoList.addAll(rootGoodsNo);
            }
        }

        // Null when no root had to move.
        if (CollectionUtils.isEmpty(splitGoodsEntity)) {
            return null;
        }

        for (String rootGoodsNo : needSplitRootGoodsNoList) {
            remainingGoodsList.addAll(rootGoodsMap.get(rootGoodsNo));
        }
        for (CalculateGoodsEntity splitGoods : splitGoodsEntity) {
            if (originSplitGoodsNoMap.containsKey(splitGoods.getNo())) {
                originSplitGoodsNoMap.get(splitGoods.getNo()).add(splitGoods.getNo());
                originSplitGoodsMap.get(splitGoods.getNo()).add(splitGoods);
            } else {
                originSplitGoodsNoMap.put(splitGoods.getNo(), Lists.newArrayList(splitGoods.getNo()));
                originSplitGoodsMap.put(splitGoods.getNo(), Lists.newArrayList(splitGoods));
            }
        }
        return new GoodsSplitResult(remainingGoodsList, splitGoodsEntity, originSplitGoodsNoMap, originSplitGoodsMap);

    }


    public static GoodsSplitResult splitWeightGoods(List<CalculateGoodsEntity> goods, List<GoodsDetailBean> goodsDetailBeans, boolean noNeedNewObj) {
        GoodsSplitResult goodsSplitResult = new GoodsSplitResult();

        // Lines are looked up with their hung feeding and box lines.
        Map<String, List<CalculateGoodsEntity>> goodsMap = convertToGoodsMap(goods);
        for (GoodsDetailBean goodsDetailBean : goodsDetailBeans) {
            List<CalculateGoodsEntity> tempList = goodsMap.get(goodsDetailBean.getGoodsNo());
            if (CollectionUtils.isEmpty(tempList)) {
                // 对应的商品不存在，活动挂的商品不属于此订单
                continue;
            }
            // Only lines whose first entry is weighed are handled; others are skipped.
            if (tempList.get(0).isWeight()) {
                // Going through String.valueOf gives the decimal that Double.toString shows, not
                // the exact binary expansion of the double.
                BigDecimal weight = new BigDecimal(String.valueOf(tempList.get(0).getWeight()));
                // A discount weight at or above the line weight takes the line whole, as split
                // goods only.
                if (goodsDetailBean.getDiscountWeightCount().compareTo(weight) >= 0) {
                    goodsSplitResult.getSplitGoodsList().addAll(tempList);
                    continue;
                }
                GoodsSplitResult tempGoodsSplitResult = splitOneWeightGoods(tempList, goodsDetailBean.getDiscountWeightCount(), noNeedNewObj);
                goodsSplitResult = mixGoodSplitResult(goodsSplitResult, tempGoodsSplitResult);
            }
        }
        return goodsSplitResult;
    }

    /**
     * Null when nothing remains; otherwise the new pieces are appended to the order's goods.
     */
    private static GoodsSplitResult weightGoodsSplit(CalculateOrderEntity originOrder, List<GoodsDetailBean> goodsBeans) {
        List<GoodsDetailBean> needSplitGoodsDetailWeightList = getNeedSplitGoodsDetailWeightList(goodsBeans, originOrder.getGoods());
        GoodsSplitResult goodsSplitResult = splitWeightGoods(originOrder.getGoods(), needSplitGoodsDetailWeightList, true);

        if (goodsSplitResult == null || CollectionUtils.isEmpty(goodsSplitResult.getRemainingGoodsList())) {
            return null;
        }
        // 更新原始订单的商品列表
        originOrder.getGoods().addAll(goodsSplitResult.getSplitGoodsList());

        return goodsSplitResult;
    }

    public static List<GoodsDetailBean> getNeedSplitGoodsDetailWeightList(List<GoodsDetailBean> goodsBeanArg,
                                                                          List<CalculateGoodsEntity> calculateGoodsEntities) {
        if (CollectionUtils.isEmpty(goodsBeanArg) || CollectionUtils.isEmpty(calculateGoodsEntities)) {
            return Collections.emptyList();
        }
        // 此处选取了需要拆分的商品类型
        List<GoodsDetailBean> res = Lists.newArrayList();
        // 此处促销商品并没有包含根子的转换
        Map<String, BigDecimal> tempMap = Maps.newHashMap();
        // Remaining weights are tracked per goods across the beans, as in the count version.
        Map<String, CalculateGoodsEntity> tempGoodsMap = CalculateGoodsUtil.mapGoodsByNo(calculateGoodsEntities);
        for (GoodsDetailBean detail : goodsBeanArg) {
            CalculateGoodsEntity orderGoods = tempGoodsMap.get(detail.getGoodsNo());
            if (orderGoods == null) {
                continue;
            }
            String goodsNo = orderGoods.getNo();
            if (!tempMap.containsKey(goodsNo)) {
                tempMap.put(goodsNo, new BigDecimal(String.valueOf(orderGoods.getWeight())));
            }

            // 剩余重量大于折扣重量时才需要拆分
            if (tempMap.get(goodsNo).compareTo(detail.getDiscountWeightCount()) > 0) {
                res.add(detail);
                tempMap.put(goodsNo, tempMap.get(goodsNo).subtract(detail.getDiscountWeightCount()));
            }
        }

        return res;
    }

    /**
     * 按折扣重量拆分单个称重商品
     *
     * @param skuEntities    原订单中的单个商品
     * @param discountWeight 折扣重量
     * @param noNeedNewObj   为 true 时直接修改原商品，否则复制后修改
     * @return 分离的商品内容
     */
    private static GoodsSplitResult splitOneWeightGoods(List<CalculateGoodsEntity> skuEntities, BigDecimal discountWeight, boolean noNeedNewObj) {
        List<CalculateGoodsEntity> remainingGoodsList = Lists.newArrayList();
        List<CalculateGoodsEntity> splitGoodList = Lists.newArrayList();

        // 拆分单商品编号
        Map<String, List<String>> originSplitGoodsNoMap = Maps.newLinkedHashMap();

        // 拆分单商品
        Map<String, List<CalculateGoodsEntity>> originSplitGoodsMap = Maps.newLinkedHashMap();

        // One suffix for the root so its number and parentNo stay equal after renaming.
        String genericGoodNo = CalculateUUIDUtils.randomUUID().substring(16, 32);

        for (CalculateGoodsEntity skuEntity : skuEntities) {
            // 只拆分称重的根商品
            if (!skuEntity.isWeight() || !skuEntity.getNo().equals(skuEntity.getParentNo())) {
                continue;
            }
            // For example, 2.0 with a discount of 0.5 leaves 1.5 on the original and 0.5 on the
            // copy; counts stay as they were.
            double leftWeight = CalculateNumberUtils.subtract(skuEntity.getWeight(), discountWeight);

            CalculateGoodsEntity splitGoods = new CalculateGoodsEntity(skuEntity);
            splitGoods.setWeight(discountWeight.doubleValue());
            splitGoods.getCalculateGoodsExtraEntity().setOrgNo(new CalculateGoodsExtraEntity.Entry<>("orgNo", splitGoods.getNo()));
            splitGoods.setNo(splitGoods.getNo().substring(0, 16).concat(genericGoodNo));
            splitGoods.setParentNo(splitGoods.getParentNo().substring(0, 16).concat(genericGoodNo));
            // Only the copy has its attributes reduced; the remaining line keeps all of its own.
            resetOrderGoodsAttrs(splitGoods);
            splitGoodList.add(splitGoods);

            // With noNeedNewObj the order's own line loses the weight; otherwise a copy does.
            skuEntity = noNeedNewObj ? skuEntity : new CalculateGoodsEntity(skuEntity);
            skuEntity.setWeight(leftWeight);

            remainingGoodsList.add(skuEntity);

            if (originSplitGoodsNoMap.containsKey(skuEntity.getNo())) {
                originSplitGoodsNoMap.get(skuEntity.getNo()).add(splitGoods.getNo());
                originSplitGoodsMap.get(skuEntity.getNo()).add(splitGoods);
            } else {
                originSplitGoodsNoMap.put(skuEntity.getNo(), Lists.newArrayList(splitGoods.getNo()));
                originSplitGoodsMap.put(skuEntity.getNo(), Lists.newArrayList(splitGoods));
            }
        }

        return new GoodsSplitResult(remainingGoodsList, splitGoodList, originSplitGoodsNoMap, originSplitGoodsMap);
    }

    /**
     * 做法属性只保留按比例加价的属性值，属性值全部移除时移除该属性
     */
    private static void resetOrderGoodsAttrs(CalculateGoodsEntity goodsEntity) {
        // Only COOK attributes change; any other attribute type is kept whole.
        if (CollectionUtils.isEmpty(goodsEntity.getGoodsAttrList())) {
            return;
        }
        Iterator<CalculateGoodsAttrEntity> attrIterator = goodsEntity.getGoodsAttrList().iterator();
        while (attrIterator.hasNext()) {
            CalculateGoodsAttrEntity goodsAttr = attrIterator.next();
            if (!CollectionUtils.isEmpty(goodsAttr.getValues())
                    && GoodsAttrTypeEnum.COOK.getType().equals(goodsAttr.getType())) {
                Iterator<CalculateGoodsAttrValueEntity> valueIterator = goodsAttr.getValues().iterator();
                while (valueIterator.hasNext()) {
                    CalculateGoodsAttrValueEntity attrValue = valueIterator.next();
                    // Keeps only percent-increase values; iterator removal changes the lists in
                    // place.
                    if (GoodsChangePriceEnum.PERCENT_INCREASE.getType().intValue() != attrValue.getChangeType()) {
                        valueIterator.remove();
                    }
                }
                // A COOK attribute with no values left is removed as well.
                if (CollectionUtils.isEmpty(goodsAttr.getValues())) {
                    attrIterator.remove();
                }
            }
        }
    }


    /**
     * 优惠方案计算完成后，更新按单点分组标识
     * 默认传入订单信息中的商品信息为未进行分组标识过处理
     *
     * @param isParent             订单联合类型是否为 PARENT
     * @param splitResult          不拆分商品时的 unionGroup 划分结果
     * @param tempGoodsSplitResult 拆分结果
     * @param originOrder          原始订单
     * @param goodsDetailBeanList  拆分前商品优惠信息
     * @param needResetWithAttr    是否按属性与餐标重新划分
     */
    private static void resetUnionGroup(boolean isParent,
                                        GoodsSplitResult splitResult,
                                        GoodsSplitResult tempGoodsSplitResult,
                                        CalculateOrderEntity originOrder,
                                        List<GoodsDetailBean> goodsDetailBeanList,
                                        boolean needResetWithAttr) {

        // Non-PARENT orders are left untouched.
        if (isParent) {
            // 1、合并不拆分商品时的划分结果
            if (splitResult != null) {
                tempGoodsSplitResult.getSplitGoodsList().addAll(splitResult.getSplitGoodsList());
                tempGoodsSplitResult.getRemainingGoodsList().addAll(splitResult.getRemainingGoodsList());
                tempGoodsSplitResult.getOriginSplitGoodsMap().putAll(splitResult.getOriginSplitGoodsMap());
                tempGoodsSplitResult.getOriginSplitGoodsNoMap().putAll(splitResult.getOriginSplitGoodsNoMap());
            } else {
                // 2、计算未拆单商品
                List<CalculateGoodsEntity> notChangeGoods = getGoodsDetailCountOrWeightEqualGoodsList(goodsDetailBeanList,
                        originOrder.getGoods());

                Set<String> newGoodsNo = tempGoodsSplitResult.getOriginSplitGoodsMap().keySet();
                for (CalculateGoodsEntity goodsEntity : notChangeGoods) {
                    if (newGoodsNo.contains(goodsEntity.getNo())) {
                        continue;
                    }
                    tempGoodsSplitResult.getOriginSplitGoodsMap().put(goodsEntity.getNo(), Lists.newArrayList(goodsEntity));
                    tempGoodsSplitResult.getOriginSplitGoodsNoMap().put(goodsEntity.getNo(), Lists.newArrayList(goodsEntity.getNo()));
                    tempGoodsSplitResult.getSplitGoodsList().add(goodsEntity);
                }
            }

            // 3、为拆分相关的商品标记 UUID 维护唯一标识 UnionGoup
            // 对于订单商品数产生 “差值” 的商品，需要更新 unionGroup
            genOrderGoodsUnionGroups(tempGoodsSplitResult.getSplitGoodsList());

            // 属性或餐标不一致的商品，重新划分 unionGroup
            if (needResetWithAttr) {
                resetUnionGroupByAttrsAndFeedingBox(tempGoodsSplitResult.getSplitGoodsList(), originOrder.getGoods());
            }
        }
    }

    /**
     * Empty input leaves everything as it is.
     */
    public static void genOrderGoodsUnionGroups(List<CalculateGoodsEntity> goods) {
        if (CollectionUtils.isEmpty(goods)) {
            return;
        }

        // One new UUID for each distinct old group, so lines that shared a group still share one.
        // For example, groups g1, g1 and g2 become u1, u1 and u2. HashMap accepts a null key, so
        // lines without a group also share one new group.
        Map<String, String> newUnionGroups = createOneToOneUnionGroups(goods);

        for (CalculateGoodsEntity goodsEntity : goods) {
            String unionGroup = goodsEntity.getUnionGroup();
            if (newUnionGroups.containsKey(unionGroup)) {
                goodsEntity.setUnionGroup(newUnionGroups.get(unionGroup));
            }
        }
    }

    private static Map<String, String> createOneToOneUnionGroups(List<CalculateGoodsEntity> goods) {
        Map<String, String> unionGroups = new HashMap<>();
        for (CalculateGoodsEntity goodsEntity : goods) {
            if (unionGroups.get(goodsEntity.getUnionGroup()) == null) {
                unionGroups.put(goodsEntity.getUnionGroup(), CalculateUUIDUtils.randomUUID());
            }
        }
        return unionGroups;
    }

    /**
     * 同一 unionGroup 中属性或餐标、餐盒不一致的商品，重新划分 unionGroup
     */
    private static void resetUnionGroupByAttrsAndFeedingBox(List<CalculateGoodsEntity> goods, List<CalculateGoodsEntity> originGoods) {
        if (CollectionUtils.isEmpty(goods)) {
            return;
        }



        if (CollectionUtils.isEmpty(originGoods)) {
            return;
        }

        // Feeding and box lines of the whole order are grouped by parent number for the
        // comparison.
        Map<String, List<SameFeedingOrBoxCompare>> feedingOrBoxGoodsMap = getFeedingOrBoxGoodsMap(originGoods);

        Map<String, List<CalculateGoodsEntity>> unionGroups = Maps.newHashMap();

        // The first line seen in each group keeps it; each later line joins the first earlier line
        // in that group with equal attributes and feeding or box, or gets a new random group. For
        // example, three lines with attributes a, b and a keep g, get a new group, and keep g.
        for (CalculateGoodsEntity goodsEntity : goods) {
            // Attributes are initialised before they are compared.
            InitCalculator.initGoodsAttr(goodsEntity);

            List<CalculateGoodsEntity> currentGoods = unionGroups.get(goodsEntity.getUnionGroup());
            if (CollectionUtils.isEmpty(currentGoods)) {
                List<CalculateGoodsEntity> newUnionGroups = Lists.newArrayList(goodsEntity);
                unionGroups.put(goodsEntity.getUnionGroup(), newUnionGroups);
                continue;
            }

            goodsEntity.setUnionGroup(calculateUnionGroup(goodsEntity, currentGoods, feedingOrBoxGoodsMap));

            // The line is listed under the old group even if its group changed, so later lines can
            // match it.
            currentGoods.add(goodsEntity);
        }
    }

    private static String calculateUnionGroup(CalculateGoodsEntity goodsEntity,
                                              List<CalculateGoodsEntity> currentGoods,
                                              Map<String, List<SameFeedingOrBoxCompare>> feedingOrBoxGoodsMap) {
        // Returns the group of the first matching line, or a new random UUID when none matches.
        for (CalculateGoodsEntity unionGoods : currentGoods) {
            if (CalculateGoodsUtil.isEquals(goodsEntity.getGoodsAttrList(), unionGoods.getGoodsAttrList())
                    && CalculateGoodsUtil.isSameFeedingAndBox(goodsEntity, unionGoods, feedingOrBoxGoodsMap)) {
                return unionGoods.getUnionGroup();
            }
        }
        return CalculateUUIDUtils.randomUUID();
    }

    private static Map<String, List<SameFeedingOrBoxCompare>> getFeedingOrBoxGoodsMap(List<CalculateGoodsEntity> originGoods) {
        Map<String, List<SameFeedingOrBoxCompare>> tempMap = Maps.newHashMap();
        for (CalculateGoodsEntity goods : originGoods) {
            // Only feeding and box lines are collected, keyed by parent number.
            if (!goods.isFeedingOrBoxGoods()) {
                continue;
            }

            SameFeedingOrBoxCompare feedingOrBoxCompare = new SameFeedingOrBoxCompare(goods);
            if (tempMap.containsKey(goods.getParentNo())) {
                tempMap.get(goods.getParentNo()).add(feedingOrBoxCompare);
            } else {
                tempMap.put(goods.getParentNo(), Lists.newArrayList(feedingOrBoxCompare));
            }
        }
        return tempMap;
    }


    private static boolean onlyHaveRootGoods(List<GoodsDetailBean> rootGoodsBeans, Map<String, CalculateGoodsEntity> goodsMap) {
        // True when every bean's line is a root, meaning its number equals its parentNo; each bean
        // number must be found in goodsMap.
        for (GoodsDetailBean goodsDetailBean : rootGoodsBeans) {
            CalculateGoodsEntity calculateGoodsEntity = goodsMap.get(goodsDetailBean.getGoodsNo());
            if (!calculateGoodsEntity.getNo().equals(calculateGoodsEntity.getParentNo())) {
                return false;
            }
        }
        return true;
    }

    private static boolean onlyHaveFeedingGoods(List<GoodsDetailBean> rootGoodsBeans, Map<String, CalculateGoodsEntity> goodsMap) {
        // True when every bean's line is a feeding line hung under another line; a root or any
        // other type makes it false.
        for (GoodsDetailBean goodsDetailBean : rootGoodsBeans) {
            CalculateGoodsEntity calculateGoodsEntity = goodsMap.get(goodsDetailBean.getGoodsNo());
            if (!calculateGoodsEntity.getNo().equals(calculateGoodsEntity.getParentNo())
                    && GoodsTypeEnum.FEEDING.getType().intValue() == calculateGoodsEntity.getType()) {
                continue;
            }
            return false;
        }
        return true;
    }

}
