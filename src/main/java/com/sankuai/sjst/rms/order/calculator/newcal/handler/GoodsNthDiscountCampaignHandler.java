/*
 * Builds and rebuilds the discount detail for an "Nth item discount" campaign and reshapes the
 * order's goods lines to match it. buildDiscountDetail pairs condition goods with discount goods,
 * either per SKU or as one pool depending on the campaign's sameGoodsDiscount flag. It then splits
 * discounted portions off their order lines in two passes: one over lines that are also condition
 * goods, and one over the remaining lines. Next it shrinks the original lines, appends the split
 * pieces to the order, and records which pieces are discounted. doReplace recomputes the detail
 * against an existing order, and genUnionGroupSplitGoods moves partly discounted union-group goods
 * into new groups. aggregateCampaignDetail and copyCampaignRule merge two details of this type in
 * place.
 */
package com.sankuai.sjst.rms.order.calculator.newcal.handler;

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
import com.sankuai.sjst.rms.ls.order.common.GoodsTypeEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderUnionTypeEnum;
import com.sankuai.sjst.rms.order.calculator.campaign.util.DiscountDetailBuilder;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculateGoodsEntity;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculateOrderEntity;
import com.sankuai.sjst.rms.order.calculator.newcal.param.CalculateCampaignApplyParam;
import com.sankuai.sjst.rms.order.calculator.newcal.result.CalculateDiscountBuildResult;
import com.sankuai.sjst.rms.order.calculator.newcal.result.GoodsSplitResult;
import com.sankuai.sjst.rms.order.calculator.newcal.util.calculategood.CalculateGoodsUtil;
import com.sankuai.sjst.rms.order.calculator.newcal.util.calculategood.SplitGoodsUtil;
import com.sankuai.sjst.rms.promotioncenter.constant.campaign.CalRule;
import com.sankuai.sjst.rms.promotioncenter.constant.campaign.CampaignType;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 第N份活动Handler
 */
public class GoodsNthDiscountCampaignHandler extends AbstractGoodsNthCampaignHandler {

    /**
     * Before applying, delegates to the inherited doRemoveSameDetailBeforeApply and passes its
     * String result straight back.
     */
    @Override
    protected String preApply(CalculateCampaignApplyParam param) {
        return doRemoveSameDetailBeforeApply(param);
    }

    /**
     * Entry point for applying the campaign: it fixes the main (condition) and discount goods,
     * splits the order lines, mutates the order's goods, and returns the detail with the merged
     * split result. It may return null when the campaign marks different goods as condition and
     * discount and they cannot be paired.
     */
    @Override
    public CalculateDiscountBuildResult buildDiscountDetail(CalculateCampaignApplyParam param) {
        // The cast assumes the match result is a GoodsNthDiscountMatchResult; any other type fails
        // here with a ClassCastException.
        GoodsNthDiscountMatchResult matchResult = (GoodsNthDiscountMatchResult)param.getMatchResult();
        GoodsNthDiscountCampaign campaign = matchResult.getCampaign();
        // The goods supplied with the param are first narrowed by the inherited
        // buildMainDiscountGoodsList and then turned into detail beans; an empty result selects
        // the first branch below.
        List<GoodsDetailBean> discountGoodsList = CalculateGoodsUtil.convertGoods2Detail(buildMainDiscountGoodsList(param.getDiscountGoodsList()));
        CalculateOrderEntity order = param.getOrder();
        List<CalculateGoodsEntity> orderGoodsList = order.getGoods();

        List<GoodsDetailBean> mainGoodsList = Lists.newArrayList();
        List<GoodsDetailBean> discountGoodsDetailBeans = Lists.newArrayList();

        // With no supplied discount goods, the match result's own condition and discount lists are
        // used unchanged, so the re-pairing logic in the else branch is skipped entirely.
        if (CollectionUtils.isEmpty(discountGoodsList)) {
            mainGoodsList = matchResult.getConditionGoodsList();
            discountGoodsList = matchResult.getDiscountGoodsList();
        } else {
            //整理出合并同时的促销品和必需品
            List<GoodsDetailBean> relatedGoodsList = matchResult.getRelatedGoodsList();
            // Related goods counts are reconciled with the current order goods before pairing, so
            // the pairing never works from stale quantities.
            relatedGoodsList = adjustRelatedGoodsCountByOrderGoods(relatedGoodsList, orderGoodsList);
            //构建DiscountGoodsInfo
            if (campaign.getSameGoodsDiscount()) {
                //营销品与必需品为相同商品
                Map<Long, List<GoodsDetailBean>> skuDiscountGoodsListMap = mapGoodsBySkuId(orderGoodsList, discountGoodsList);
                // Related goods grouped by the same SKU key; a SKU with no related goods gets a
                // null list from the lookup below.
                Map<Long, List<GoodsDetailBean>> skuRelatedGoodsListMap = mapGoodsBySkuId(orderGoodsList, relatedGoodsList);

                for (Map.Entry<Long, List<GoodsDetailBean>> entry : skuDiscountGoodsListMap.entrySet()) {
                    Long skuId = entry.getKey();
                    List<GoodsDetailBean> discountGoodsBeans = entry.getValue();

                    List<GoodsDetailBean> skuRelateGoodsList = skuRelatedGoodsListMap.get(skuId);
                    // Condition goods for this SKU are derived from its related goods together
                    // with its discount goods.
                    List<GoodsDetailBean> conditionGoodsBeans = getConditionGoodsByRelatedAndDiscountGoods(skuRelateGoodsList,discountGoodsBeans);
                    GoodsNthDiscountGoodsInfo discountGoodsInfo =
                            buildDiscountGoodsInfoForDiscount(order, conditionGoodsBeans, discountGoodsBeans, campaign.getThresholdCount());
                    // A SKU whose goods cannot form a discount is skipped, while the other SKUs
                    // still add their main goods.
                    if (discountGoodsInfo == null) {
                        continue;
                    }
                    mainGoodsList.addAll(discountGoodsInfo.getMainGoodsList());
                }
            } else {
                //营销品与必需品为不同的商品
                List<GoodsDetailBean> conditionGoodsBeans = getConditionGoodsByRelatedAndDiscountGoods(relatedGoodsList,discountGoodsList);
                GoodsNthDiscountGoodsInfo discountGoodsInfo =
                        buildDiscountGoodsInfoForDiscount(order, conditionGoodsBeans, discountGoodsList, campaign.getThresholdCount());
                // Unlike the per-SKU branch, a failed pairing here aborts the whole build with a
                // null result.
                if (discountGoodsInfo == null) {
                    return null;
                }
                mainGoodsList = discountGoodsInfo.getMainGoodsList();
            }
        }

        //按照原始的必需品来算促销品的折扣
        discountGoodsDetailBeans = DiscountDetailBuilder.buildGoodsDetailBeanByDefaultMatchResult(discountGoodsList);

        // The goods numbers of both sides are collected so that goods acting only as condition, or
        // only as discount, can be told apart from goods acting as both.
        List<String> mainGoodsNoList = CalculateGoodsUtil.listGoodsNoOfGoodsBeanList(mainGoodsList);
        List<String> relatedGoodsNoList = CalculateGoodsUtil.listGoodsNoOfGoodsBeanList(discountGoodsDetailBeans);

        List<String> onlyMainGoodsNoList = Lists.newArrayList();
        List<String> onlyRelatedGoodsNoList = Lists.newArrayList();

        // Example: main numbers [A, B] and discount numbers [B, C] give onlyMain [A] and
        // onlyRelated [C]; B is both a condition good and partly discounted. List.contains makes
        // each loop quadratic in the list sizes.
        for (String mainGoodsNo : mainGoodsNoList) {
            if (!relatedGoodsNoList.contains(mainGoodsNo)) {
                onlyMainGoodsNoList.add(mainGoodsNo);
            }
        }

        for (String relatedGoodsNo : relatedGoodsNoList) {
            if (!mainGoodsNoList.contains(relatedGoodsNo)) {
                onlyRelatedGoodsNoList.add(relatedGoodsNo);
            }
        }

        // Discount beans whose goods number is also a condition good: these portions must be split
        // off lines that serve as condition goods.
        List<GoodsDetailBean> splittedGoodsFromConditionList =  getNeedSplitDiscountGoodsFromCondition(mainGoodsList, discountGoodsDetailBeans);
        // The remaining discount beans, which belong to ordinary lines; only those that really
        // need a split are kept.
        List<GoodsDetailBean> splittedGoodsFromNormalList = getNeedSplitDiscountGoodsFromNormal(mainGoodsList, discountGoodsDetailBeans, orderGoodsList);
        // Two separate split passes run over the order goods, one for the condition-side beans and
        // one for the ordinary beans, and their results are kept apart until merged.
        GoodsSplitResult splitConditionGoodsResult = SplitGoodsUtil.splitGoods(order.getGoods(), CalculateGoodsUtil.convertGoodsOperateParam(splittedGoodsFromConditionList), false);
        GoodsSplitResult splitNormalGoodsResult = SplitGoodsUtil.splitGoods(order.getGoods(), CalculateGoodsUtil.convertGoodsOperateParam(splittedGoodsFromNormalList), false);
        // Besides building the detail, this call reduces the counts of original order lines and
        // appends the split pieces to orderGoodsList.
        GoodsNthDiscountCampaignDetail detail = buildGoodsNthDiscountDetail(campaign, order, orderGoodsList, onlyMainGoodsNoList, onlyRelatedGoodsNoList,
                splitConditionGoodsResult, splitNormalGoodsResult, param, mainGoodsList);

        // The returned split result concatenates both passes, with the condition pass first.
        CalculateDiscountBuildResult discountBuildResult = new CalculateDiscountBuildResult(detail, mergeSplitResult(splitConditionGoodsResult, splitNormalGoodsResult));
        //优惠组套餐商品直接加入到拆分结果中
        genUnionGroupSplitGoods(discountBuildResult, order);
        // Union groups on the order are updated only after genUnionGroupSplitGoods, so the idle
        // group goods it adds are included.
        SplitGoodsUtil.updateOrderGoodsUnionGroup(discountBuildResult.getSplitResult(), order);
        return discountBuildResult;
    }

    /**
     * Combines the two split passes field by field into a new result. Lists are concatenated, and
     * maps are merged with the condition pass's entries taken first.
     */
    private GoodsSplitResult mergeSplitResult(GoodsSplitResult splitConditionGoodsResult, GoodsSplitResult splitNormalGoodsResult) {
        GoodsSplitResult result = new GoodsSplitResult();
        result.setSplitGoodsList(mergeOrderGoods(splitConditionGoodsResult.getSplitGoodsList(), splitNormalGoodsResult.getSplitGoodsList()));
        result.setRemainingGoodsList(mergeOrderGoods(splitConditionGoodsResult.getRemainingGoodsList(), splitNormalGoodsResult.getRemainingGoodsList()));
        result.setOriginSplitGoodsMap(mergeGoodsMap(splitConditionGoodsResult.getOriginSplitGoodsMap(), splitNormalGoodsResult.getOriginSplitGoodsMap()));
        result.setOriginSplitGoodsNoMap(mergeGoodsNoMap(splitConditionGoodsResult.getOriginSplitGoodsNoMap(), splitNormalGoodsResult.getOriginSplitGoodsNoMap()));
        return result;
    }

    /**
     * Merges two number-to-numbers maps. A null or empty input is ignored, and the result is never
     * null. Because putAll copies list references, a key present in both maps has the second list
     * appended into the very list object held by the first input map.
     */
    private Map<String, List<String>> mergeGoodsNoMap(Map<String, List<String>> originSplitGoodsNoMap, Map<String, List<String>> otherOriginSplitGoodsNoMap) {
        Map<String, List<String>> result = new HashMap<>();
        if (CollectionUtils.isNotEmpty(originSplitGoodsNoMap)) {
            result.putAll(originSplitGoodsNoMap);
        }
        if (CollectionUtils.isNotEmpty(otherOriginSplitGoodsNoMap)) {
            for (String no : otherOriginSplitGoodsNoMap.keySet()) {
                if (result.containsKey(no)) {
                    result.get(no).addAll(otherOriginSplitGoodsNoMap.get(no));
                } else {
                    result.put(no, otherOriginSplitGoodsNoMap.get(no));
                }
            }
        }
        return result;
    }

    /**
     * Same merge for number-to-entities maps. A key present in both maps appends into the list
     * held by the first input map, since putAll copies references rather than lists.
     */
    private Map<String, List<CalculateGoodsEntity>> mergeGoodsMap(Map<String, List<CalculateGoodsEntity>> originSplitGoodsMap, Map<String, List<CalculateGoodsEntity>> otherOriginSplitGoodsMap) {
        Map<String, List<CalculateGoodsEntity>> result = new HashMap<>();
        if (CollectionUtils.isNotEmpty(originSplitGoodsMap)) {
            result.putAll(originSplitGoodsMap);
        }
        if (CollectionUtils.isNotEmpty(otherOriginSplitGoodsMap)) {
            for (String no : otherOriginSplitGoodsMap.keySet()) {
                if (result.containsKey(no)) {
                    result.get(no).addAll(otherOriginSplitGoodsMap.get(no));
                } else {
                    result.put(no, otherOriginSplitGoodsMap.get(no));
                }
            }
        }
        return result;
    }

    /**
     * Null-tolerant concatenation that keeps the order: the first list's entries come before the
     * second's.
     */
    private List<CalculateGoodsEntity> mergeOrderGoods(List<CalculateGoodsEntity> splitGoodsList, List<CalculateGoodsEntity> otherSplitGoodsList) {
        List<CalculateGoodsEntity> result = Lists.newArrayList();
        if (CollectionUtils.isNotEmpty(splitGoodsList)) {
            result.addAll(splitGoodsList);
        }
        if (CollectionUtils.isNotEmpty(otherSplitGoodsList)) {
            result.addAll(otherSplitGoodsList);
        }
        return result;
    }

    /**
     * Walks the original order lines. For each one it decides whether the line is a whole discount
     * entry, or an original whose split-off amount must be subtracted. Afterwards it appends every
     * split piece to orderGoodsList, updates member price counts, and fills a member or regular
     * detail.
     */
    private GoodsNthDiscountCampaignDetail buildGoodsNthDiscountDetail(GoodsNthDiscountCampaign campaign, CalculateOrderEntity order, List<CalculateGoodsEntity> orderGoodsList,
                                                                       List<String> onlyMainGoodsNoList, List<String> onlyRelatedGoodsNoList, GoodsSplitResult splitConditionGoodsResult,
                                                                       GoodsSplitResult splitNormalGoodsResult, CalculateCampaignApplyParam param, List<GoodsDetailBean> mainGoodsList) {
        GoodsNthDiscountCampaignDetail result = null;
        // Remaining lines from each pass, keyed by goods number; these are the entities whose
        // count and spuCount are corrected below.
        Map<String, CalculateGoodsEntity> conditionSplittedGoodsMap = CalculateGoodsUtil.mapGoodsByNo(splitConditionGoodsResult.getRemainingGoodsList());
        Map<String, CalculateGoodsEntity> normalSplittedGoodsMap = CalculateGoodsUtil.mapGoodsByNo(splitNormalGoodsResult.getRemainingGoodsList());

        List<GoodsDetailBean> discountGoodsList = Lists.newArrayList();
        for (CalculateGoodsEntity orderGoods : orderGoodsList) {
            String goodsNo = orderGoods.getNo();
            // Lines acting only as condition goods are never discounted and need no count change
            // here.
            if (onlyMainGoodsNoList.contains(goodsNo)) {
                continue;
            }
            //非条件商品
            if (onlyRelatedGoodsNoList.contains(goodsNo) && !normalSplittedGoodsMap.containsKey(goodsNo)) {
                //没有更多的拆分，直接加入营销商品列表中
                discountGoodsList.add(new GoodsDetailBean(goodsNo, orderGoods.getCount()));
                // A pure discount line untouched by the normal split goes into the discount list
                // whole, with its full order count.
                continue;
            }
            // Handles lines split in the condition pass. Example: an order line of count 5 and
            // spuCount 5 whose split-off pieces sum to 2 ends with both the remaining entry and
            // the original line at 3.
            CalculateGoodsEntity remainingGoods = conditionSplittedGoodsMap.get(goodsNo);
            List<CalculateGoodsEntity> originSplitGoodsEntityList = splitConditionGoodsResult.getOriginSplitGoodsMap().get(goodsNo);
            if (CollectionUtils.isNotEmpty(originSplitGoodsEntityList)) {
                int originSplitGoodsCount = SplitGoodsUtil.sumOrderGoodsCount(originSplitGoodsEntityList);
                int originSplitSpuCount = SplitGoodsUtil.sumOrderGoodsSpuCount(originSplitGoodsEntityList);
                // The remaining entry is set from the original's values before the original is
                // reduced, so these two steps must keep this order.
                remainingGoods.setSpuCount(orderGoods.getSpuCount() - originSplitSpuCount);
                remainingGoods.setCount(orderGoods.getCount() - originSplitGoodsCount);
                orderGoods.setSpuCount(orderGoods.getSpuCount() - originSplitSpuCount);
                // spuCount is always reduced, but count is reduced only for non-combo lines or for
                // a combo line that is its own parent (parentNo equals no); combo child lines keep
                // their count.
                if (!orderGoods.isCombo() || ObjectsUtil.safeEquals(orderGoods.getParentNo(), orderGoods.getNo())) {
                    orderGoods.setCount(orderGoods.getCount() - originSplitGoodsCount);
                }
                // Skips the normal-pass check, so a goods number is never reduced by both passes.
                continue;
            }
            //在拆分普通必需品中
            remainingGoods = normalSplittedGoodsMap.get(goodsNo);
            originSplitGoodsEntityList = splitNormalGoodsResult.getOriginSplitGoodsMap().get(goodsNo);
            if (CollectionUtils.isNotEmpty(originSplitGoodsEntityList)) {
                int originSplitGoodsCount = SplitGoodsUtil.sumOrderGoodsCount(originSplitGoodsEntityList);
                int originSplitSpuCount = SplitGoodsUtil.sumOrderGoodsSpuCount(originSplitGoodsEntityList);
                remainingGoods.setSpuCount(orderGoods.getSpuCount() - originSplitSpuCount);
                remainingGoods.setCount(orderGoods.getCount() - originSplitGoodsCount);
                orderGoods.setSpuCount(orderGoods.getSpuCount() - originSplitSpuCount);
                if (!orderGoods.isCombo() || ObjectsUtil.safeEquals(orderGoods.getParentNo(), orderGoods.getNo())) {
                    orderGoods.setCount(orderGoods.getCount() - originSplitGoodsCount);
                }
            }

        }

        // Split pieces from both passes are appended to the order's goods, so the order now holds
        // the reduced originals plus the new pieces.
        List<CalculateGoodsEntity> splitGoodsList = Lists.newArrayList();
        splitGoodsList.addAll(splitConditionGoodsResult.getSplitGoodsList());
        splitGoodsList.addAll(splitNormalGoodsResult.getSplitGoodsList());

        for(CalculateGoodsEntity splitGoods : splitGoodsList) {
            orderGoodsList.add(splitGoods);
            // Only normal main lines among the pieces become discount entries, which keeps combo
            // children and box lines from being counted separately.
            if (isNormalMainGoods(splitGoods)) {
                discountGoodsList.add(new GoodsDetailBean(splitGoods.getNo(), splitGoods.getCount()));
            }
        }
        // Adds remaining lines from the normal pass that are themselves entirely discounted.
        dealOneGoodsWholeSplitCase(splitNormalGoodsResult, onlyRelatedGoodsNoList, normalSplittedGoodsMap, discountGoodsList);

        // For a goods number present in both passes, the normal pass's entry overwrites the
        // condition pass's entry here.
        Map<String, List<String>> origSplitGoodsNoMap = new HashMap<>();
        origSplitGoodsNoMap.putAll(splitConditionGoodsResult.getOriginSplitGoodsNoMap());
        origSplitGoodsNoMap.putAll(splitNormalGoodsResult.getOriginSplitGoodsNoMap());

        // Member price discount counts are updated using the original-to-split number mapping, so
        // counts follow the lines that now exist.
        CalculateGoodsUtil.updateMemberPriceDiscountCountAfterSplitGoods(order, origSplitGoodsNoMap);

        // Member-only campaigns produce a MemberGoodsNthDiscountDetail with VIP mode; all others
        // produce a regular detail with CAMPAIGN mode.
        if (campaign.ifOnlyCrmMemberUsable()) {
            result = new MemberGoodsNthDiscountDetail();
            fillDetail(campaign, param, result, DiscountMode.VIP.getValue(), mainGoodsList, discountGoodsList);
        } else {
            result = new GoodsNthDiscountCampaignDetail();
            fillDetail(campaign, param, result, DiscountMode.CAMPAIGN.getValue(), mainGoodsList, discountGoodsList);
        }
        return result;
    }

    /**
     * Copies campaign identity and the two goods lists into the detail. The discount count is the
     * sum of the discount entries' counts; need-check-time comes from isNonExpiredCampaign, and
     * the apply time from the param.
     */
    private void fillDetail(GoodsNthDiscountCampaign campaign, CalculateCampaignApplyParam param, GoodsNthDiscountCampaignDetail result, int discount_campaign, List<GoodsDetailBean> mainGoodsList, List<GoodsDetailBean> discountGoodsList) {
        result.setCampaign(campaign);
        result.setMainGoodsList(mainGoodsList);
        result.setDiscountGoodsList(discountGoodsList);
        result.setDiscountCount(CalculateGoodsUtil.sumGoodsCount(discountGoodsList));
        result.setCampaignType(CampaignType.GOODS_NTH_DISCOUNT.getValue());
        result.setCampaignId(campaign.getCampaignId());
        result.setDiscountName(campaign.getTitle());
        result.setDiscountMode(discount_campaign);
        result.setNeedCheckTime(param.isNonExpiredCampaign());
        result.setApplyTime(param.getCurrentApplyTime());
    }

    /**
     * Tallies how many times each number appears in onlyRelatedGoodsNoList. For each number split
     * in the normal pass, if the tally exceeds the split-off count and equals the remaining count
     * plus the split-off count, the remaining line is added as a discount entry. Example: tally 3,
     * split 1, remaining 2 adds (no, 2).
     */
    private void dealOneGoodsWholeSplitCase(GoodsSplitResult splitGoodsResult, List<String> onlyRelatedGoodsNoList, Map<String, CalculateGoodsEntity> normalSplittedGoodsMap, List<GoodsDetailBean> discountGoodsList) {
        Map<String, List<CalculateGoodsEntity>> originSplitGoods = splitGoodsResult.getOriginSplitGoodsMap();
        if (CollectionUtils.isNotEmpty(originSplitGoods)) {
            Map<String, Integer> originGoodsCountMap = Maps.newHashMap();
            for (String goodsNo : onlyRelatedGoodsNoList) {
                if (!originGoodsCountMap.containsKey(goodsNo)) {
                    originGoodsCountMap.put(goodsNo, 0);
                }
                // Each occurrence adds 1, so the tally counts repeated entries in the list, not
                // goods quantities.
                originGoodsCountMap.put(goodsNo, originGoodsCountMap.get(goodsNo) + 1);
            }

            for (String goodsNo : originSplitGoods.keySet()) {
                int splitGoodsCount = SplitGoodsUtil.sumOrderGoodsCount(originSplitGoods.get(goodsNo));
                if (originGoodsCountMap.containsKey(goodsNo) && originGoodsCountMap.get(goodsNo) > splitGoodsCount) {
                    CalculateGoodsEntity entity = normalSplittedGoodsMap.get(goodsNo);
                    // The Integer tally is unboxed to int for this comparison.
                    if (originGoodsCountMap.get(goodsNo) == (entity.getCount() + splitGoodsCount)) {
                        discountGoodsList.add(new GoodsDetailBean(goodsNo, entity.getCount()));
                    }
                }
            }
        }
    }

    /**
     * A combo line qualifies only when it has a combo type and is its own parent. A non-combo line
     * qualifies when its type is NORMAL, or when it is a BOX line that is its own parent; any
     * other type returns false.
     */
    private boolean isNormalMainGoods(CalculateGoodsEntity entity) {
        if (entity.isCombo()) {
            return GoodsTypeEnum.isComboGoods(entity.getType()) && ObjectsUtil.safeEquals(entity.getNo(), entity.getParentNo());
        }
        return ObjectsUtil.safeEquals(GoodsTypeEnum.NORMAL.getType(), entity.getType())
                || (ObjectsUtil.safeEquals(GoodsTypeEnum.BOX.getType(), entity.getType()) && ObjectsUtil.safeEquals(entity.getNo(), entity.getParentNo()));
    }

    /**
     * Keeps, in their original order and with their counts, the discount beans whose goods number
     * also appears among the condition goods.
     */
    private List<GoodsDetailBean> getNeedSplitDiscountGoodsFromCondition(List<GoodsDetailBean> mainGoodsList, List<GoodsDetailBean> discountGoodsBeans) {
        List<String> conditionGoodsNo = CalculateGoodsUtil.listGoodsNoOfGoodsBeanList(mainGoodsList);
        List<GoodsDetailBean> splittedGoodsFromCondition = Lists.newArrayList();
        for (GoodsDetailBean goodsDetailBean : discountGoodsBeans) {
            if (conditionGoodsNo.contains(goodsDetailBean.getGoodsNo())) {
                splittedGoodsFromCondition.add(goodsDetailBean);
            }
        }
        return splittedGoodsFromCondition;
    }

    /**
     * Complement of the previous filter: beans whose number is not a condition good, narrowed
     * against the order goods to those that need splitting.
     */
    private List<GoodsDetailBean> getNeedSplitDiscountGoodsFromNormal(List<GoodsDetailBean> mainGoodsList, List<GoodsDetailBean> discountGoodsBeans, List<CalculateGoodsEntity> orderGoodsList) {
        List<String> conditionGoodsNo = CalculateGoodsUtil.listGoodsNoOfGoodsBeanList(mainGoodsList);
        List<GoodsDetailBean> splittedGoodsFromNormal = Lists.newLinkedList();
        for (GoodsDetailBean goodsDetailBean : discountGoodsBeans) {
            if (conditionGoodsNo.contains(goodsDetailBean.getGoodsNo())) {
                continue;
            }
            splittedGoodsFromNormal.add(goodsDetailBean);
        }
        return SplitGoodsUtil.getNeedSplitGoodsDetailList(splittedGoodsFromNormal, orderGoodsList);
    }


    /**
     * Recomputes this campaign's detail against an order whose goods may have changed. Returns
     * null when the match or detail has another type, or when nothing is left to discount.
     */
    @Override
    protected CalculateDiscountBuildResult doReplace(CalculateOrderEntity param,
                                                     AbstractCampaignMatchResult matchResult,
                                                     AbstractCampaignDetail campaignDetail) {
        if (!(matchResult instanceof GoodsNthDiscountMatchResult) || !(campaignDetail instanceof GoodsNthDiscountCampaignDetail)) {
            return null;
        }
        GoodsNthDiscountMatchResult result = (GoodsNthDiscountMatchResult)matchResult;
        GoodsNthDiscountCampaignDetail detail = (GoodsNthDiscountCampaignDetail)campaignDetail;

        GoodsNthDiscountCampaign campaign = result.getCampaign();
        GoodsNthDiscountCampaignDetail finalDetail = newDetail(detail);

        GoodsNthDiscountGoodsInfo discountGoodsInfo = null;
        // The cheapest-goods rule rebuilds from the match's discount and condition lists. Any
        // other rule uses the overload that takes the sameGoodsDiscount flag, the previous
        // detail's discount goods and the match's related goods.
        if (CalRule.DISCOUNT_CHEAPEST_GOODS.getValue() == campaign.getCalRule()) {
            discountGoodsInfo = doReplaceBuildDetailMainInfoForDiscount(param, campaign.getThresholdCount(),
                    result.getDiscountGoodsList(), result.getConditionGoodsList());
        } else {
            discountGoodsInfo = doReplaceBuildDetailMainInfoForDiscount(param,campaign.getSameGoodsDiscount(),campaign.getThresholdCount(),
                    detail.getDiscountGoodsList(), result.getRelatedGoodsList());
        }
        finalDetail.setDiscountCount(discountGoodsInfo.getDiscountCount());
        finalDetail.setMainGoodsList(discountGoodsInfo.getMainGoodsList());
        finalDetail.setDiscountGoodsList(discountGoodsInfo.getDiscountGoodsList());

        // A zero discount count yields null, so this campaign contributes no detail on replace.
        if (finalDetail.getDiscountCount() == 0) {
            return null;
        }
        List<GoodsDetailBean> discountGoodsDetailBeans = DiscountDetailBuilder.buildGoodsDetailBeanByDefaultMatchResult(finalDetail.getDiscountGoodsList());

        // If building beans leaves the number of discount entries unchanged under a non-cheapest
        // rule, no split is needed. The result then starts with a null split result, which group
        // handling may still fill.
        if (discountGoodsDetailBeans.size() == finalDetail.getDiscountGoodsList().size() &&
                CalRule.DISCOUNT_CHEAPEST_GOODS.getValue() != campaign.getCalRule()) {
            //优惠商品未拆分
            CalculateDiscountBuildResult buildResult = new CalculateDiscountBuildResult(finalDetail, null);
            genUnionGroupSplitGoods(buildResult, param);
            return buildResult;
        }

        // Otherwise the detail's previous discount list is emptied and replaced by the built
        // beans, and the order is split to match them.
        finalDetail.getDiscountGoodsList().clear();
        finalDetail.setDiscountGoodsList(discountGoodsDetailBeans);
        GoodsSplitResult goodsSplitResult = SplitGoodsUtil.campaignGoodsSplit(param, discountGoodsDetailBeans);
        SplitGoodsUtil.updateOrderGoodsUnionGroup(goodsSplitResult, param);

        return new CalculateDiscountBuildResult(finalDetail, goodsSplitResult);
    }

    /**
     * Copies identity, display, amount and timing fields from the old detail, but starts with
     * empty goods lists and a zero count, to be filled by doReplace.
     */
    private GoodsNthDiscountCampaignDetail newDetail(GoodsNthDiscountCampaignDetail detail) {
        GoodsNthDiscountCampaignDetail campaignDetail = new GoodsNthDiscountCampaignDetail();
        campaignDetail.setCampaign(detail.getCampaign());
        campaignDetail.setMainGoodsList(Lists.newArrayList());
        campaignDetail.setDiscountGoodsList(Lists.newArrayList());
        campaignDetail.setDiscountCount(0);
        campaignDetail.setCampaignType(detail.getCampaignType());
        campaignDetail.setCampaignId(detail.getCampaignId());
        campaignDetail.setDiscountNo(detail.getDiscountNo());
        campaignDetail.setRank(detail.getRank());
        campaignDetail.setDiscountName(detail.getDiscountName());
        campaignDetail.setDiscountMode(detail.getDiscountMode());
        campaignDetail.setDiscountAmount(detail.getDiscountAmount());
        campaignDetail.setNeedCheckTime(detail.isNeedCheckTime());
        campaignDetail.setApplyTime(detail.getApplyTime());
        return campaignDetail;
    }

    /**
     * Applies only to orders whose union type is PARENT and only when a detail exists. Discounted
     * order goods are grouped by union group id. A group whose discounted members are fewer than
     * all its members in the order is partial, so those members get new union groups and join the
     * split result. Example: a group of 3 goods with 2 discounted moves those 2.
     */
    private void genUnionGroupSplitGoods(CalculateDiscountBuildResult result, CalculateOrderEntity param) {
        //套餐组商品直接加入到拆分结果中
        if (!OrderUnionTypeEnum.PARENT.isEqual(param.getBase().getUnionType()) || result.getDetail() == null) {
            return;
        }
        List<CalculateGoodsEntity> groupGoodsList = CalculateGoodsUtil
            .filterOrderGoodsByGoodsDetailBeans(((GoodsNthDiscountCampaignDetail) result.getDetail()).getDiscountGoodsList(),
                param.getGoods());
        if (CollectionUtils.isEmpty(groupGoodsList)) {
            return;
        }
        Map<String, List<CalculateGoodsEntity>> unionGroupGoodsMap = CalculateGoodsUtil.mapGoodsByUnionGroup(groupGoodsList);
        Map<String, List<CalculateGoodsEntity>> allGoodsGroupMap = CalculateGoodsUtil.mapGoodsByUnionGroup(param.getGoods());
        List<CalculateGoodsEntity> discountGoodsIdleSplitGoods = new ArrayList<>();
        for (String unionGroupId : unionGroupGoodsMap.keySet()) {
            // Comparing sizes per group id spots groups where only some members are discounted;
            // fully discounted groups are left as they are.
            if (unionGroupGoodsMap.get(unionGroupId).size() != allGoodsGroupMap.get(unionGroupId).size()) {
                discountGoodsIdleSplitGoods.addAll(unionGroupGoodsMap.get(unionGroupId));
            }
        }

        if (CollectionUtils.isEmpty(discountGoodsIdleSplitGoods)) {
            return;
        }
        // New union groups are generated for the partial-group goods before they are recorded as
        // split.
        SplitGoodsUtil.genOrderGoodsUnionGroups(discountGoodsIdleSplitGoods);

        //没有拆分出来的优惠组套餐商品需加入拆分结果中
        GoodsSplitResult splitResult = result.getSplitResult() == null ?
            new GoodsSplitResult() :
            result.getSplitResult();
        // Goods already present among the split lines are skipped, so no entity is added twice.
        Map<String, CalculateGoodsEntity> splitGoodsMap = CalculateGoodsUtil.mapGoodsByNo(splitResult.getSplitGoodsList());
        for (CalculateGoodsEntity entity : discountGoodsIdleSplitGoods) {
            if (!splitGoodsMap.containsKey(entity.getNo())) {
                // Each added entity appears in both the remaining and split lists and is recorded
                // as its own origin. An existing origin list is appended only when both its entity
                // and number lists are non-empty; otherwise both are replaced with new
                // single-entry lists.
                splitResult.getRemainingGoodsList().add(entity);
                splitResult.getSplitGoodsList().add(entity);

                List<CalculateGoodsEntity> originGoodsList = splitResult.getOriginSplitGoodsMap().get(entity.getNo());
                List<String> originGoodsNoList = splitResult.getOriginSplitGoodsNoMap().get(entity.getNo());
                if (CollectionUtils.isNotEmpty(originGoodsList) && CollectionUtils.isNotEmpty(originGoodsNoList)) {
                    originGoodsList.add(entity);
                    originGoodsNoList.add(entity.getNo());
                } else {
                    originGoodsList = Lists.newArrayList(entity);
                    originGoodsNoList = Lists.newArrayList(entity.getNo());
                }

                splitResult.getOriginSplitGoodsMap().put(entity.getNo(), originGoodsList);
                splitResult.getOriginSplitGoodsNoMap().put(entity.getNo(), originGoodsNoList);
            }
        }
        // Set back explicitly because a freshly created split result is not yet attached to the
        // build result.
        result.setSplitResult(splitResult);
    }

    /**
     * No pre-handling is needed for this campaign type.
     */
    @Override
    protected void preHandle(CalculateOrderEntity param, AbstractCampaignDetail campaignDetail) {
    }

    /**
     * Merges other into campaignDetail in place and returns it: goods lists are combined by the
     * inherited aggregateGoodsDetailBean, while discount counts and amounts are added. Both
     * arguments must be GoodsNthDiscountCampaignDetail or the casts fail.
     */
    @Override
    public AbstractCampaignDetail aggregateCampaignDetail(AbstractCampaignDetail campaignDetail, AbstractCampaignDetail other) {
        GoodsNthDiscountCampaignDetail result = (GoodsNthDiscountCampaignDetail)campaignDetail;
        GoodsNthDiscountCampaignDetail otherCampaignDetail = (GoodsNthDiscountCampaignDetail)other;
        result.setMainGoodsList(aggregateGoodsDetailBean(result.getMainGoodsList(), otherCampaignDetail.getMainGoodsList()));
        result.setDiscountCount(result.getDiscountCount() + otherCampaignDetail.getDiscountCount());
        result.setDiscountGoodsList(aggregateGoodsDetailBean(result.getDiscountGoodsList(), otherCampaignDetail.getDiscountGoodsList()));
        result.setDiscountAmount(result.getDiscountAmount() + otherCampaignDetail.getDiscountAmount());
        return result;
    }

    /**
     * Only the campaign object is copied from other onto campaignDetail; goods, counts and amounts
     * stay as they are.
     */
    @Override
    public void copyCampaignRule(AbstractCampaignDetail campaignDetail, AbstractCampaignDetail other) {
        GoodsNthDiscountCampaignDetail result = (GoodsNthDiscountCampaignDetail)campaignDetail;
        GoodsNthDiscountCampaignDetail otherCampaignDetail = (GoodsNthDiscountCampaignDetail)other;
        result.setCampaign(otherCampaignDetail.getCampaign());
    }
}
