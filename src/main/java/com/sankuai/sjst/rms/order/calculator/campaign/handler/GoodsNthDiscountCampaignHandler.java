/*
 * Applies an "Nth item discount" campaign to an order and rebuilds it on replace, splitting order
 * goods rows so that only the discounted portions carry the discount. buildDiscountDetail works
 * out the condition goods and the discount goods, splits the discount goods that overlap the
 * condition set apart from the others, and then hands both split results to
 * buildGoodsNthDiscountDetail. That method changes counts on the order's own goods list in place
 * and appends the split-off rows to it. For parent union orders, genUnionGroupSplitGoods then
 * moves partly discounted union groups into new groups, and this must run before
 * OrderGoodsUtils.updateOrderGoodsUnionGroup reads the split result.
 */
package com.sankuai.sjst.rms.order.calculator.campaign.handler;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.GoodsNthDiscountCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.AbstractCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.GoodsNthDiscountCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.AbstractCampaignMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.GoodsNthDiscountMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.member.detail.MemberGoodsNthDiscountDetail;
import com.sankuai.sjst.local.server.utils.ObjectsUtil;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;
import com.sankuai.sjst.rms.ls.order.common.GoodsTypeEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderUnionTypeEnum;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.CampaignApplyParam;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.DiscountBuildResult;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.GoodsSplitResult;
import com.sankuai.sjst.rms.order.calculator.campaign.util.DiscountDetailBuilder;
import com.sankuai.sjst.rms.order.calculator.campaign.v2.DiscountUpdateUtils;
import com.sankuai.sjst.rms.order.calculator.util.OrderGoodsUtils;
import com.sankuai.sjst.rms.promotioncenter.constant.campaign.CalRule;
import com.sankuai.sjst.rms.promotioncenter.constant.campaign.CampaignType;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 第N件打折活动
 *
 */
public class GoodsNthDiscountCampaignHandler extends AbstractGoodsNthCampaignHandler {

    /**
     * Does nothing for this campaign type; no state is prepared on the order or the detail.
     */
    @Override
    protected void preHandle(Order order, AbstractCampaignDetail campaignDetail) {

    }

    @Override
    protected String preApply(CampaignApplyParam applyParam) {
        // Returns whatever the inherited doRemoveSameDetailBeforeApply returns, so this handler
        // adds no checks of its own before applying.
        return doRemoveSameDetailBeforeApply(applyParam);
    }

    @Override
    public DiscountBuildResult buildDiscountDetail(CampaignApplyParam applyParam) {
        // The cast assumes the apply parameter carries an Nth-discount match result; any other
        // result type throws ClassCastException here.
        GoodsNthDiscountMatchResult nthDiscountMatchResult = (GoodsNthDiscountMatchResult) applyParam.getMatchResult();
        GoodsNthDiscountCampaign nthDiscountCampaign = nthDiscountMatchResult.getCampaign();

        // 计算生成主商品集合（参加活动的可以优惠的商品）
        List<GoodsDetailBean> mainDiscountGoodsBeanList = OrderGoodsUtils
            .convertGoods2Detail(buildMainDiscountGoodsList(applyParam.getDiscountGoodsList()));

        // allGoodsList is the order's live goods list, not a copy, so later appends and count
        // changes to it land directly on the order.
        Order order = applyParam.getOrder();
        List<OrderGoods> allGoodsList = order.getGoods();
        List<GoodsDetailBean> conditionGoodsList = Lists.newArrayList();
        List<GoodsDetailBean> discountGoodsList = Lists.newArrayList();

        // When the apply parameter yields no usable discount goods, both lists come straight from
        // the match result and the per-SKU threshold pass below is skipped.
        if (CollectionUtils.isEmpty(mainDiscountGoodsBeanList)) {
            // 没有适用商品，使用匹配结果中的条件商品和优惠商品
            conditionGoodsList = nthDiscountMatchResult.getConditionGoodsList();
            mainDiscountGoodsBeanList = nthDiscountMatchResult.getDiscountGoodsList();
        } else {
            // 根据订单商品调整活动关联商品
            List<GoodsDetailBean> filterJoinActivityGoods = adjustRelatedGoodsCountByOrderGoods(nthDiscountMatchResult.getRelatedGoodsList(), allGoodsList);

            // With same-goods discount on, the threshold is checked separately for each SKU, so
            // only several portions of one SKU can unlock each other's discount. A SKU that fails
            // its threshold is skipped, and the other SKUs still count.
            if (nthDiscountCampaign.getSameGoodsDiscount()) {
                // 同类优惠逻辑：同一商品的多份
                Map<Long, List<GoodsDetailBean>> disccountMap = mapGoodsBySkuId(allGoodsList, mainDiscountGoodsBeanList);
                Map<Long, List<GoodsDetailBean>> mainMap = mapGoodsBySkuId(allGoodsList, filterJoinActivityGoods);
                for (Map.Entry<Long, List<GoodsDetailBean>> longListEntry : disccountMap.entrySet()) {
                    Long skuId = longListEntry.getKey();
                    List<GoodsDetailBean> discountGoodsBeanList = longListEntry.getValue();
                    // mainMap.get can return null when the SKU has no related goods left after
                    // adjustment; that null is passed on as it is.
                    List<GoodsDetailBean> mainGoodsBeanList = mainMap.get(skuId);
                    List<GoodsDetailBean> intersectionJoinActGoodsBeanList = getConditionGoodsByRelatedAndDiscountGoods(mainGoodsBeanList, discountGoodsBeanList);
                    GoodsNthDiscountGoodsInfo mainDiscountGoodsInfo = buildDiscountGoodsInfoForDiscount(order,
                        intersectionJoinActGoodsBeanList, discountGoodsBeanList, nthDiscountCampaign.getThresholdCount());
                    if (mainDiscountGoodsInfo == null) {
                        continue;
                    }
                    conditionGoodsList.addAll(mainDiscountGoodsInfo.getMainGoodsList());
                }
            } else {
                // Without same-goods discount, one threshold check covers the whole mixed set of
                // goods.
                GoodsNthDiscountGoodsInfo goodsInfo = buildDiscountGoodsInfoForDiscount(order,
                    getConditionGoodsByRelatedAndDiscountGoods(filterJoinActivityGoods, mainDiscountGoodsBeanList),
                    mainDiscountGoodsBeanList, nthDiscountCampaign.getThresholdCount());
                if (goodsInfo == null) {
                    // If the whole set misses the threshold, the build stops here with null and no
                    // discount detail or split is produced.
                    return null;
                }
                conditionGoodsList = goodsInfo.getMainGoodsList();
            }
        }

        //按默认匹配结果构建优惠商品明细
        List<GoodsDetailBean> discountGoodsBeans = DiscountDetailBuilder.buildGoodsDetailBeanByDefaultMatchResult(mainDiscountGoodsBeanList);

        //将商品bean转换为编码列表，方便计算差异
        List<String> conditionGoodsNoList = OrderGoodsUtils.listGoodsNoOfGoodsBeanList(conditionGoodsList);
        // Both lists are compared by goods number only, so two beans for the same row with
        // different counts count as the same goods.
        List<String> discountGoodsBeanNoList = OrderGoodsUtils.listGoodsNoOfGoodsBeanList(discountGoodsBeans);

        //差集计算
        List<String> onlyInConditionGoodsList = Lists.newArrayList();
        List<String> onlyInDiscountGoodsList = Lists.newArrayList();

        // These loops build both set differences with List.contains and keep duplicates. For
        // example, condition [A, B] and discount [B, C] give onlyInCondition [A] and
        // onlyInDiscount [C].
        for (String onlyInConditionGoodsNo : conditionGoodsNoList) {
            if (!discountGoodsBeanNoList.contains(onlyInConditionGoodsNo)) {
                onlyInConditionGoodsList.add(onlyInConditionGoodsNo);
            }
        }

        for (String onlyInDiscountGoodsNo : discountGoodsBeanNoList) {
            if (!conditionGoodsNoList.contains(onlyInDiscountGoodsNo)) {
                onlyInDiscountGoodsList.add(onlyInDiscountGoodsNo);
            }
        }

        //将能拆分的商品计算出来
        List<GoodsDetailBean> needDiscountFromConditionGoods = getNeedSplitDiscountGoodsFromCondition(conditionGoodsList, discountGoodsBeans);
        List<GoodsDetailBean> needDiscountFromNormalGoods = getNeedSplitDiscountGoodsFromNormal(conditionGoodsList, discountGoodsBeans, allGoodsList);

        // Both splits run against the order's goods before any split-off row is appended, so
        // neither split sees rows made by the other. The appending happens later, in
        // buildGoodsNthDiscountDetail.
        GoodsSplitResult conditionGoodsSplitResult = OrderGoodsUtils
            .splitGoods(order.getGoods(), OrderGoodsUtils.convertGoodsOperateParam(needDiscountFromConditionGoods), false);
        GoodsSplitResult normalGoodsSplitResult = OrderGoodsUtils
            .splitGoods(order.getGoods(), OrderGoodsUtils.convertGoodsOperateParam(needDiscountFromNormalGoods), false);

        //所有正常拆分在此，需要更新被拆分的主商品，并append被拆分出来的商品到所有商品列表
        GoodsNthDiscountCampaignDetail goodsNthDiscountCampaignDetail = buildGoodsNthDiscountDetail(nthDiscountCampaign, order,
            allGoodsList, onlyInConditionGoodsList, onlyInDiscountGoodsList, conditionGoodsSplitResult, normalGoodsSplitResult, applyParam,
            conditionGoodsList);
        // The detail reads the two split results separately; only the returned build result
        // carries them merged into one.
        DiscountBuildResult discountBuildResult = new DiscountBuildResult(goodsNthDiscountCampaignDetail, mergeSplitResult(conditionGoodsSplitResult, normalGoodsSplitResult));
        // Union-group handling may add entries to the merged split result, and
        // updateOrderGoodsUnionGroup must see those entries, so this order of calls matters.
        genUnionGroupSplitGoods(discountBuildResult, order);
        OrderGoodsUtils.updateOrderGoodsUnionGroup(discountBuildResult.getSplitResult(), order);
        return discountBuildResult;

    }

    /**
     * Combines the two split results field by field. Null or empty lists and maps on either side
     * are tolerated, and the merged lists and maps are always non-null.
     */
    private GoodsSplitResult mergeSplitResult(GoodsSplitResult conditionGoodsSplitResult,
                                              GoodsSplitResult  normalGoodsSplitResult) {
         GoodsSplitResult mergeGoodsSplitResult = new GoodsSplitResult();
         mergeGoodsSplitResult.setSplitGoodsList(mergeOrderGoods(conditionGoodsSplitResult.getSplitGoodsList(), normalGoodsSplitResult.getSplitGoodsList()));
         mergeGoodsSplitResult.setRemainingGoodsList(mergeOrderGoods(conditionGoodsSplitResult.getRemainingGoodsList(), normalGoodsSplitResult.getRemainingGoodsList()));
         mergeGoodsSplitResult.setOriginSplitGoodsMap(mergeGoodsMap(conditionGoodsSplitResult.getOriginSplitGoodsMap(), normalGoodsSplitResult.getOriginSplitGoodsMap()));
         mergeGoodsSplitResult.setOriginSplitGoodsNoMap(mergeGoodsNoMap(conditionGoodsSplitResult.getOriginSplitGoodsNoMap(), normalGoodsSplitResult.getOriginSplitGoodsNoMap()));
         return mergeGoodsSplitResult;
    }

    /**
     * When a key exists in both maps, the list taken from the first map is extended in place. That
     * list object is shared with the first split result, so it sees the added numbers too.
     */
    private Map<String, List<String>> mergeGoodsNoMap(Map<String, List<String>> originSplitGoodsNoMap1,
                                                      Map<String, List<String>> originSplitGoodsNoMap2) {
        Map<String, List<String>> mergeMap = new HashMap<>();
        if (CollectionUtils.isNotEmpty(originSplitGoodsNoMap1)) {
            mergeMap.putAll(originSplitGoodsNoMap1);
        }
        if (CollectionUtils.isNotEmpty(originSplitGoodsNoMap2)) {
            for (String key: originSplitGoodsNoMap2.keySet()) {
                if (mergeMap.containsKey(key)) {
                    mergeMap.get(key).addAll(originSplitGoodsNoMap2.get(key));
                } else {
                    mergeMap.put(key, originSplitGoodsNoMap2.get(key));
                }
            }
        }
        return mergeMap;
    }

    /**
     * Uses the same merge rule as mergeGoodsNoMap, but for the split-off goods objects: first-map
     * lists are reused and extended in place for shared keys.
     */
    private Map<String, List<OrderGoods>> mergeGoodsMap(Map<String, List<OrderGoods>> originSplitGoodsMap1,
                                                        Map<String, List<OrderGoods>> originSplitGoodsMap2) {
        Map<String, List<OrderGoods>> mergeMap = new HashMap<>();
        if (CollectionUtils.isNotEmpty(originSplitGoodsMap1)) {
            mergeMap.putAll(originSplitGoodsMap1);
        }
        if (CollectionUtils.isNotEmpty(originSplitGoodsMap2)) {
            for (String key: originSplitGoodsMap2.keySet()) {
                if (mergeMap.containsKey(key)) {
                    mergeMap.get(key).addAll(originSplitGoodsMap2.get(key));
                } else {
                    mergeMap.put(key, originSplitGoodsMap2.get(key));
                }
            }
        }
        return mergeMap;
    }

    /**
     * Concatenates the lists, first list first; the result is a new list even when both inputs are
     * empty or null.
     */
    private List<OrderGoods> mergeOrderGoods(List<OrderGoods> splitGoodsList1, List<OrderGoods> splitGoodsList2) {
        List<OrderGoods> mergeList = Lists.newArrayList();
        if (CollectionUtils.isNotEmpty(splitGoodsList1)) {
            mergeList.addAll(splitGoodsList1);
        }
        if (CollectionUtils.isNotEmpty(splitGoodsList2)) {
            mergeList.addAll(splitGoodsList2);
        }
        return mergeList;
    }


    /**
     * Walks every row of the order once and reconciles its counts with the split results, then
     * appends the split-off rows and builds the detail. mainGoodsBeanList becomes the detail's
     * main goods, and discountGoodsList is built up here from whole rows, split-off rows and the
     * whole-split case.
     */
    private GoodsNthDiscountCampaignDetail buildGoodsNthDiscountDetail(GoodsNthDiscountCampaign campaign,
                                                                        Order order,
                                                                        List<OrderGoods> allGoodsList,
                                                                        List<String> onlyInConditionGoodsList,
                                                                        List<String> onlyInDiscountGoodsList,
                                                                        GoodsSplitResult conditionGoodsSplitResult, GoodsSplitResult normalGoodsSplitResult, CampaignApplyParam applyParam, List<GoodsDetailBean> mainGoodsBeanList) {
        //根据拆分结果更新订单商品数量
        Map<String, OrderGoods> conditionGoodsMap = OrderGoodsUtils.mapGoodsByNo(conditionGoodsSplitResult.getRemainingGoodsList());
        Map<String, OrderGoods> normalGoodsMap = OrderGoodsUtils.mapGoodsByNo(normalGoodsSplitResult.getRemainingGoodsList());
        List<GoodsDetailBean> discountGoodsList = Lists.newArrayList();

        for (OrderGoods currOrderGoods : allGoodsList) {
            String goodsNo = currOrderGoods.getNo();
            // Rows that are only condition goods keep their counts and are not added as discount
            // goods.
            if (onlyInConditionGoodsList.contains(goodsNo)) {
                // 只在条件商品中的商品不处理
                continue;
            }
            // A discount-only row that the normal split left untouched is discounted in full. For
            // example, a row with count 2 becomes a bean (no, 2).
            if (onlyInDiscountGoodsList.contains(goodsNo) && !normalGoodsMap.containsKey(goodsNo)) {
                // 只在优惠商品中且未被拆分，整份计入优惠商品
                discountGoodsList.add(new GoodsDetailBean(goodsNo, currOrderGoods.getCount()));
                continue;
            }

            OrderGoods remainingGoods = conditionGoodsMap.get(goodsNo);
            // The condition split is checked first. A row found there is not looked up in the
            // normal split.
            List<OrderGoods> needDeleteDiscountGoodsList = conditionGoodsSplitResult.getOriginSplitGoodsMap().get(goodsNo);

            if (CollectionUtils.isNotEmpty(needDeleteDiscountGoodsList)) {
                int needDeleteCount = OrderGoodsUtils.sumOrderGoodsCount(needDeleteDiscountGoodsList);
                int needDeleteSpuCount = OrderGoodsUtils.sumOrderGoodsSpuCount(needDeleteDiscountGoodsList);
                // The count split off is taken from both the remaining row in the split result and
                // the order's row. For example, count 3 with 1 split off leaves 2 in both places.
                // remainingGoods must exist in the remaining list whenever the row has split-off
                // entries.
                remainingGoods.setSpuCount(currOrderGoods.getSpuCount() - needDeleteSpuCount);
                remainingGoods.setCount(currOrderGoods.getCount() - needDeleteCount);
                //更新总订单中的SPU数量
                currOrderGoods.setSpuCount(currOrderGoods.getSpuCount() - needDeleteSpuCount);
                // The condition reduces to "not a combo, or a combo whose parentNo equals its own
                // no". So the count drops for plain goods and combo heads, but not for combo
                // children, while the spu count drops for all of them.
                if ((!currOrderGoods.isIsCombo() || !(currOrderGoods.isIsCombo() && !ObjectsUtil.safeEquals(currOrderGoods.getParentNo(), currOrderGoods.getNo()))))  {
                    currOrderGoods.setCount(currOrderGoods.getCount() - needDeleteCount);
                }
            } else {
                // Repeats the same count reduction for rows split by the normal split, using that
                // split's remaining row.
                OrderGoods normalGoods = normalGoodsMap.get(goodsNo);
                // normalGoodsSplitResult结果
                needDeleteDiscountGoodsList = normalGoodsSplitResult.getOriginSplitGoodsMap().get(goodsNo);
                if (CollectionUtils.isNotEmpty(needDeleteDiscountGoodsList)) {
                    int needDeleteCount = OrderGoodsUtils.sumOrderGoodsCount(needDeleteDiscountGoodsList);
                    int needDeleteSpuCount = OrderGoodsUtils.sumOrderGoodsSpuCount(needDeleteDiscountGoodsList);
                    normalGoods.setSpuCount(currOrderGoods.getSpuCount() - needDeleteSpuCount);
                    normalGoods.setCount(currOrderGoods.getCount() - needDeleteCount);
                    //更新总订单中的SPU数量
                    currOrderGoods.setSpuCount(currOrderGoods.getSpuCount() - needDeleteSpuCount);
                    if ((!currOrderGoods.isIsCombo() || !(currOrderGoods.isIsCombo() && !ObjectsUtil.safeEquals(currOrderGoods.getParentNo(), currOrderGoods.getNo()))))  {
                        currOrderGoods.setCount(currOrderGoods.getCount() - needDeleteCount);
                    }
                }
            }
        }

        //将拆分出的所有商品插入到订单的商品列表中，更新优惠商品
        List<OrderGoods> appendGoodsList = Lists.newArrayList();
        // Split-off rows are collected after the loop and appended only then, so the loop never
        // sees them. Adding to the list while iterating it would throw
        // ConcurrentModificationException.
        appendGoodsList.addAll(conditionGoodsSplitResult.getSplitGoodsList());
        appendGoodsList.addAll(normalGoodsSplitResult.getSplitGoodsList());

        for (OrderGoods appendGoods : appendGoodsList) {
            allGoodsList.add(appendGoods);
            // Only top-level rows become discount beans: plain goods, combo heads and box heads.
            // Combo children and other rows are appended to the order without their own bean.
            if (isNormalMainGoods(appendGoods)) {
                discountGoodsList.add(new GoodsDetailBean(appendGoods.getNo(), appendGoods.getCount()));
            }
        }

        // Must run after the row loop, because it relies on normalGoodsMap and on
        // discountGoodsList as built so far.
        dealOneGoodsWholeSplitCase(normalGoodsSplitResult, onlyInDiscountGoodsList, normalGoodsMap, discountGoodsList);
        //更新Map，用于更新会员价的适用次数
        Map<String, List<String>> originSplitGoodsIdMap = new HashMap<>();
        // Unlike mergeGoodsNoMap, putAll here lets the normal split's list replace the condition
        // split's list for a shared key instead of concatenating them.
        originSplitGoodsIdMap.putAll(conditionGoodsSplitResult.getOriginSplitGoodsNoMap());
        originSplitGoodsIdMap.putAll(normalGoodsSplitResult.getOriginSplitGoodsNoMap());
        DiscountUpdateUtils.updateMemberPriceDiscountCountAfterSplitGoods(order, originSplitGoodsIdMap);

        // CRM-member-only campaigns produce the member subclass of the detail in VIP mode; every
        // other campaign produces the plain detail in CAMPAIGN mode. Both are filled the same way.
        if (campaign.ifOnlyCrmMemberUsable()) {
            MemberGoodsNthDiscountDetail campaignDetail = new MemberGoodsNthDiscountDetail();
            fillDetail(campaign, applyParam, campaignDetail, DiscountMode.VIP.getValue(), mainGoodsBeanList, discountGoodsList);
            return campaignDetail;
        }
        GoodsNthDiscountCampaignDetail campaignDetail = new GoodsNthDiscountCampaignDetail();
        fillDetail(campaign, applyParam, campaignDetail, DiscountMode.CAMPAIGN.getValue(), mainGoodsBeanList, discountGoodsList);
        return campaignDetail;
    }

    /**
     * Copies campaign identity, timing and both goods lists into the detail. The discount count is
     * the sum of the bean counts in discountGoodsList, not the number of beans.
     */
    private void fillDetail(GoodsNthDiscountCampaign campaign, CampaignApplyParam applyParam, GoodsNthDiscountCampaignDetail campaignDetail, int discountMode, List<GoodsDetailBean> mainGoodsBeanList, List<GoodsDetailBean> discountGoodsList) {
        //填充活动信息
        campaignDetail.setCampaign(campaign);
        campaignDetail.setMainGoodsList(mainGoodsBeanList);
        campaignDetail.setDiscountGoodsList(discountGoodsList);
        campaignDetail.setDiscountCount(OrderGoodsUtils.sumGoodsCount(discountGoodsList));
        campaignDetail.setCampaignType(CampaignType.GOODS_NTH_DISCOUNT.getValue());
        campaignDetail.setCampaignId(campaign.getCampaignId());
        campaignDetail.setDiscountName(campaign.getTitle());
        campaignDetail.setDiscountMode(discountMode);
        campaignDetail.setNeedCheckTime(applyParam.isNonExpiredCampaign());
        campaignDetail.setApplyTime(applyParam.getCurrentApplyTime());
    }

    /**
     * Adds the remaining part of a normally split row as discount goods when that row's number
     * appears in onlyInDiscountGoodsList as many times as the split-off count plus the remaining
     * count. This is the case where the whole row was meant to be discounted.
     */
    private void dealOneGoodsWholeSplitCase(GoodsSplitResult normalGoodsSplitResult, List<String> onlyInDiscountGoodsList,
                                            Map<String, OrderGoods> normalGoodsMap, List<GoodsDetailBean> discountGoodsList) {
        //处理优惠商品拆分后剩余部分也整份计入优惠的情况
        Map<String, List<OrderGoods>> originSplitGoodsMap = normalGoodsSplitResult.getOriginSplitGoodsMap();
        if (CollectionUtils.isNotEmpty(originSplitGoodsMap)) {
            // Counts how many times each goods number appears in the discount-only list;
            // duplicates raise the count by one each.
            Map<String, Integer> discountPortioningCountMap = Maps.newHashMap();
            for (String onlyInDiscountGoods : onlyInDiscountGoodsList) {
                if (!discountPortioningCountMap.containsKey(onlyInDiscountGoods)) {
                    discountPortioningCountMap.put(onlyInDiscountGoods, 0);
                }
                discountPortioningCountMap.put(onlyInDiscountGoods, discountPortioningCountMap.get(onlyInDiscountGoods) + 1);
            }

            for (String splitGoodsNo : originSplitGoodsMap.keySet()) {
                int splitCount = OrderGoodsUtils.sumOrderGoodsCount(originSplitGoodsMap.get(splitGoodsNo));
                // Skips rows not in the discount-only list, and rows whose occurrence count does
                // not exceed the split-off count, since nothing beyond the split part would be
                // discounted there.
                if (!discountPortioningCountMap.containsKey(splitGoodsNo) || discountPortioningCountMap.get(splitGoodsNo) <= splitCount) {
                    continue;
                }
                OrderGoods normalGoods = normalGoodsMap.get(splitGoodsNo);
                // For example, 3 occurrences with 1 split off and a remaining count of 2 gives 3
                // == 2 + 1, so a bean (no, 2) is added. If the remaining count were 1, nothing is
                // added.
                if (discountPortioningCountMap.get(splitGoodsNo) == normalGoods.getCount() + splitCount) {
                    discountGoodsList.add(new GoodsDetailBean(splitGoodsNo, normalGoods.getCount()));
                }
            }
        }
    }

    /**
     * A combo row counts as main only if its type is a combo type and its parentNo equals its own
     * no. A non-combo row counts as main if it is NORMAL type, or BOX type with parentNo equal to
     * its own no.
     */
    private boolean isNormalMainGoods(OrderGoods orderGoods) {
        if (orderGoods.isIsCombo()) {
            return GoodsTypeEnum.isComboGoods(orderGoods.getType()) && ObjectsUtil.safeEquals(orderGoods.getNo(), orderGoods.getParentNo());
        } else {
            return ObjectsUtil.safeEquals(GoodsTypeEnum.NORMAL.getType(), orderGoods.getType()) || (ObjectsUtil.safeEquals(GoodsTypeEnum.BOX.getType(), orderGoods.getType()) && ObjectsUtil.safeEquals(orderGoods.getNo(), orderGoods.getParentNo()));
        }
    }

    /**
     * 从条件部分获取需要分单的适用商品
     */
    private List<GoodsDetailBean> getNeedSplitDiscountGoodsFromCondition(List<GoodsDetailBean> conditionGoodsList,
                                                                         List<GoodsDetailBean> discountGoodsList) {

        // Keeps the discount beans whose goods number is also a condition goods number, in
        // discount-list order and with their own counts.
        List<String> conditionGoodsNo = OrderGoodsUtils.listGoodsNoOfGoodsBeanList(conditionGoodsList);
        List<GoodsDetailBean> retList = Lists.newArrayList();
        for (GoodsDetailBean goodsDetailBean : discountGoodsList) {
            if (conditionGoodsNo.contains(goodsDetailBean.getGoodsNo())) {
                retList.add(goodsDetailBean);
            }
        }
        return retList;
    }

    /**
     * 从条件部分以外获取需要分单的适用商品
     */
    private List<GoodsDetailBean> getNeedSplitDiscountGoodsFromNormal(List<GoodsDetailBean> conditionGoodsList,
                                                                      List<GoodsDetailBean> discountGoodsList,
                                                                      List<OrderGoods> allGoodsList) {
        // Takes the complement of getNeedSplitDiscountGoodsFromCondition, then lets
        // OrderGoodsUtils decide from the order goods which of those beans need a split.
        List<String> conditionGoodsNo = OrderGoodsUtils.listGoodsNoOfGoodsBeanList(conditionGoodsList);
        List<GoodsDetailBean> filterConditionGoodsList = Lists.newLinkedList();

        for (GoodsDetailBean goodsDetailBean : discountGoodsList) {
            if (conditionGoodsNo.contains(goodsDetailBean.getGoodsNo())) {
                continue;
            }
            filterConditionGoodsList.add(goodsDetailBean);
        }

        //计算需要优惠的商品
        return OrderGoodsUtils.getNeedSplitGoodsDetailList(filterConditionGoodsList, allGoodsList);
    }

    @Override
    protected DiscountBuildResult doReplace(Order order, AbstractCampaignMatchResult matchResult, AbstractCampaignDetail campaignDetail) {
        // A match result or detail of another campaign type yields null instead of a cast failure.
        if (!(matchResult instanceof GoodsNthDiscountMatchResult) || !(campaignDetail instanceof GoodsNthDiscountCampaignDetail)) {
            return null;
        }

        GoodsNthDiscountMatchResult myMatchResult = (GoodsNthDiscountMatchResult) matchResult;
        GoodsNthDiscountCampaignDetail myCampaignDetail = (GoodsNthDiscountCampaignDetail) campaignDetail;
        GoodsNthDiscountCampaign myCampaign = myMatchResult.getCampaign();

        GoodsNthDiscountCampaignDetail newCampaignDetail = newDetail(myCampaignDetail);
        GoodsNthDiscountGoodsInfo goodsInfo;
        // The cheapest-goods rule rebuilds the goods from the match result's discount and
        // condition lists. Every other rule rebuilds from the existing detail's discount goods and
        // the related goods, and honours same-goods discount.
        if (CalRule.DISCOUNT_CHEAPEST_GOODS.getValue() == myCampaign.getCalRule()) {
            //DISCOUNT_CHEAPEST_GOODS
            goodsInfo = doReplaceBuildDetailMainInfoForDiscount(order, myCampaign.getThresholdCount(), myMatchResult.getDiscountGoodsList(), myMatchResult.getConditionGoodsList());
        } else {
            goodsInfo = doReplaceBuildDetailMainInfoForDiscount(order, myCampaign.getSameGoodsDiscount(), myCampaign.getThresholdCount(),
                myCampaignDetail.getDiscountGoodsList(), myMatchResult.getRelatedGoodsList());
        }

        // The new detail starts empty (see newDetail), so these three setters fully define its
        // goods.
        newCampaignDetail.setDiscountCount(goodsInfo.getDiscountCount());
        newCampaignDetail.setMainGoodsList(goodsInfo.getMainGoodsList());
        newCampaignDetail.setDiscountGoodsList(goodsInfo.getDiscountGoodsList());
        // A zero count means nothing can be discounted after the replace, and null tells the
        // caller no detail remains.
        if (newCampaignDetail.getDiscountCount() == 0) {
            // 没有可优惠的商品，返回null
            return null;
        }
        List<GoodsDetailBean> discountGoodsBeans = DiscountDetailBuilder
            .buildGoodsDetailBeanByDefaultMatchResult(newCampaignDetail.getDiscountGoodsList());
        // A split is needed when building the default match result changes the number of beans,
        // and it is always done for the cheapest-goods rule. Otherwise the goods already line up
        // with order rows and no split result is attached.
        if (discountGoodsBeans.size() != newCampaignDetail.getDiscountGoodsList().size() || CalRule.DISCOUNT_CHEAPEST_GOODS.getValue() == myCampaign.getCalRule()) {
            // The old list is cleared before being replaced. Anything else still holding that list
            // object sees it empty.
            newCampaignDetail.getDiscountGoodsList().clear();
            newCampaignDetail.setDiscountGoodsList(discountGoodsBeans);

            // This path skips genUnionGroupSplitGoods and updates union groups straight from the
            // campaign split.
            GoodsSplitResult goodsSplitResult = OrderGoodsUtils.campaignGoodsSplit(order, discountGoodsBeans);
            OrderGoodsUtils.updateOrderGoodsUnionGroup(goodsSplitResult, order);
            return new DiscountBuildResult(newCampaignDetail, goodsSplitResult);
        } else {
            DiscountBuildResult discountBuildResult = new DiscountBuildResult(newCampaignDetail, null);
            genUnionGroupSplitGoods(discountBuildResult, order);
            return discountBuildResult;
        }
    }

    /**
     * Copies identity, rank, name, mode, amount and timing from the old detail, but resets both
     * goods lists to new empty lists and the discount count to 0, so nothing from the old goods
     * carries over.
     */
    private GoodsNthDiscountCampaignDetail newDetail(GoodsNthDiscountCampaignDetail origin) {
        GoodsNthDiscountCampaignDetail detail = new GoodsNthDiscountCampaignDetail();
        detail.setCampaign(origin.getCampaign());
        detail.setMainGoodsList(Lists.newArrayList());
        detail.setDiscountGoodsList(Lists.newArrayList());
        detail.setDiscountCount(0);
        detail.setCampaignType(origin.getCampaignType());
        detail.setCampaignId(origin.getCampaignId());
        detail.setDiscountNo(origin.getDiscountNo());
        detail.setRank(origin.getRank());
        detail.setDiscountName(origin.getDiscountName());
        detail.setDiscountMode(origin.getDiscountMode());
        detail.setDiscountAmount(origin.getDiscountAmount());
        detail.setNeedCheckTime(origin.isNeedCheckTime());
        detail.setApplyTime(origin.getApplyTime());
        return detail;
    }

    /**
     * Only acts on parent union orders with a detail. It finds union groups in which only some
     * rows are discounted and moves those discounted rows into new groups, recording them in the
     * split result.
     */
    private void genUnionGroupSplitGoods(DiscountBuildResult discountBuildResult, Order order) {
        if (!OrderUnionTypeEnum.PARENT.isEqual(order.getBase().getUnionType()) || discountBuildResult.getDetail() == null) {
            return;
        }
        GoodsNthDiscountCampaignDetail detail = (GoodsNthDiscountCampaignDetail)discountBuildResult.getDetail();
        // Discounted rows are taken from the order's own goods, so every union-group key found for
        // them also exists in orderGoodsMap below.
        List<OrderGoods> allDiscountGoods = OrderGoodsUtils.filterOrderGoodsByGoodsDetailBeans(detail.getDiscountGoodsList(), order.getGoods());
        if (CollectionUtils.isEmpty(allDiscountGoods)) {
            return;
        }

        Map<String,List<OrderGoods>> discountGoodsMap = OrderGoodsUtils.mapGoodsByUnionGroup(allDiscountGoods);
        Map<String,List<OrderGoods>> orderGoodsMap = OrderGoodsUtils.mapGoodsByUnionGroup(order.getGoods());
        //找出分组内只有部分商品被优惠的分组
        List<OrderGoods> sameGroupTotalDiscountGoods = new ArrayList<>();
        for (String key : discountGoodsMap.keySet()) {
            // Compares row counts per group. For example, a group of 3 rows with 2 discounted rows
            // differs, so those 2 rows are collected; a fully discounted group is left as it is.
            if (discountGoodsMap.get(key).size() != orderGoodsMap.get(key).size()) {
                sameGroupTotalDiscountGoods.addAll(discountGoodsMap.get(key));
            }
        }
        if (CollectionUtils.isEmpty(sameGroupTotalDiscountGoods)) {
            return;
        }

        //为被优惠的商品生成新的分组
        OrderGoodsUtils.genOrderGoodsUnionGroups(sameGroupTotalDiscountGoods);

        GoodsSplitResult goodsSplitResult;
        // A missing split result, as in the replace path without a split, is replaced by a new
        // GoodsSplitResult. Its lists and maps are used below without null checks.
        if (discountBuildResult.getSplitResult() == null) {
            // 没有拆分结果时新建
            goodsSplitResult = new GoodsSplitResult();
        } else {
            goodsSplitResult = discountBuildResult.getSplitResult();
        }
        Map<String,OrderGoods> splitGoodsMap = OrderGoodsUtils.mapGoodsByNo(goodsSplitResult.getSplitGoodsList());
        for (OrderGoods orderGoods : sameGroupTotalDiscountGoods) {
            // Rows that are already split-off rows keep their recorded origin and are not added
            // again.
            if (splitGoodsMap.containsKey(orderGoods.getNo())) {
                //已有拆分
                continue;
            }
            // A regrouped row is recorded as both a remaining row and a split-off row, and its
            // origin maps point to itself under its own number.
            goodsSplitResult.getRemainingGoodsList().add(orderGoods);
            goodsSplitResult.getSplitGoodsList().add(orderGoods);
            List<OrderGoods> originNoList = goodsSplitResult.getOriginSplitGoodsMap().get(orderGoods.getNo());
            List<String> originNoList2 = goodsSplitResult.getOriginSplitGoodsNoMap().get(orderGoods.getNo());
            // If either origin map lacks the entry, both maps get fresh one-element lists, so the
            // two maps stay in step for this key.
            if (CollectionUtils.isEmpty(originNoList) || CollectionUtils.isEmpty(originNoList2)) {
                originNoList = Lists.newArrayList(orderGoods);
                originNoList2 = Lists.newArrayList(orderGoods.getNo());
            } else {
                originNoList.add(orderGoods);
                originNoList2.add(orderGoods.getNo());
            }
            goodsSplitResult.getOriginSplitGoodsMap().put(orderGoods.getNo(), originNoList);
            goodsSplitResult.getOriginSplitGoodsNoMap().put(orderGoods.getNo(), originNoList2);
        }
        //重置
        discountBuildResult.setSplitResult(goodsSplitResult);
    }

    /**
     * Merges the appended detail into the base detail, which is changed in place and returned.
     * Goods lists go through the inherited aggregateGoodsDetailBean, while counts and amounts are
     * simply added.
     */
    @Override
    public AbstractCampaignDetail aggregateCampaignDetail(AbstractCampaignDetail baseCampaignDetail,
                                                          AbstractCampaignDetail appendCampaignDetail) {
        GoodsNthDiscountCampaignDetail base = (GoodsNthDiscountCampaignDetail) baseCampaignDetail;
        GoodsNthDiscountCampaignDetail append = (GoodsNthDiscountCampaignDetail) appendCampaignDetail;
        base.setMainGoodsList(aggregateGoodsDetailBean(base.getMainGoodsList(), append.getMainGoodsList()));
        base.setDiscountCount(base.getDiscountCount() + append.getDiscountCount());
        base.setDiscountGoodsList(aggregateGoodsDetailBean(base.getDiscountGoodsList(), append.getDiscountGoodsList()));
        base.setDiscountAmount(base.getDiscountAmount() + append.getDiscountAmount());
        return base;
    }

    /**
     * The parameter called source receives the campaign held by the parameter called target;
     * nothing else is copied.
     */
    @Override
    public void copyCampaignRule(AbstractCampaignDetail source, AbstractCampaignDetail target) {
        GoodsNthDiscountCampaignDetail goodsNthDetail = (GoodsNthDiscountCampaignDetail) source;
        GoodsNthDiscountCampaignDetail existGoodsNthDetail = (GoodsNthDiscountCampaignDetail) target;
        goodsNthDetail.setCampaign(existGoodsNthDetail.getCampaign());
    }
}
