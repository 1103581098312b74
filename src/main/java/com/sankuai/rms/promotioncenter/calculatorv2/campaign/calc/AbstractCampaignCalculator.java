/*
 * Decides whether a single marketing campaign of one campaign type can apply to an order, and
 * gives subclasses shared helpers for picking and capping the goods it may discount. matchCampaign
 * runs its checks in a fixed order: rule structure, check time, region, rule-matched goods,
 * order-time goods filter, order-level conflicts, goods-level conflicts, threshold re-check and
 * purchase-limit availability. The first failing check marks the result unusable with one reason
 * and returns it; passing every check hands the narrowed goods to
 * buildMatchResultByConditionGoods, which subclasses override together with the abstract
 * initMatchResult. State shared across methods is the campaignType field plus the superclass
 * calculatorConfig, and the discount mode is found by looking this calculator's class up in the
 * PromotionCalculator singleton. The remaining helpers filter goods by SKU, exclusion lists and
 * goods properties, check purchase limits and trim discount quantities against budgets.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.campaign.calc;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.sankuai.rms.promotioncenter.calculatorv2.PromotionCalculator;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.PurchaseLimit;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.RecommendParam;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.ShareRelationMatrix;
import com.sankuai.rms.promotioncenter.calculatorv2.base.calc.AbstractCalculator;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.CalculatorConfig;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.CampaignUnusableReason;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.ExecutionType;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.GlobalDiscountType;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.RecommendCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.SharedRelationEntity;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.SingleCampaignMatchModel;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.AbstractCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.limit.MultiPurchaseLimitUtil;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.AbstractCampaignMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.RecommendCampaignResult;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.UnusableReason;
import com.sankuai.rms.promotioncenter.calculatorv2.conditions.ICondition;
import com.sankuai.rms.promotioncenter.calculatorv2.conditions.base.CheckCondition;
import com.sankuai.rms.promotioncenter.calculatorv2.contexts.biz.ConditionMatchContext;
import com.sankuai.rms.promotioncenter.calculatorv2.sharegroup.bo.CheckShareGroupResult;
import com.sankuai.rms.promotioncenter.calculatorv2.sharegroup.bo.ShareGroupEntityItem;
import com.sankuai.rms.promotioncenter.calculatorv2.sharegroup.handle.ShareGroupHandler;
import com.sankuai.rms.promotioncenter.calculatorv2.util.CalculateUtils;
import com.sankuai.rms.promotioncenter.calculatorv2.util.CloneUtils;
import com.sankuai.rms.promotioncenter.calculatorv2.util.ConditionUtils;
import com.sankuai.rms.promotioncenter.calculatorv2.util.ConflictUtilsV2;
import com.sankuai.rms.promotioncenter.calculatorv2.util.DiscountTimeLimitUtils;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsUtil;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsUtilV2;
import com.sankuai.rms.promotioncenter.calculatorv2.util.OrderUtil;
import com.sankuai.rms.promotioncenter.calculatorv2.util.PromptUtils;
import com.sankuai.rms.promotioncenter.calculatorv2.util.RegionLimitUtils;
import com.sankuai.rms.promotioncenter.calculatorv2.util.ShareGroupUtils;
import com.sankuai.rms.promotioncenter.calculatorv2.util.ShareRelationUtils;
import com.sankuai.rms.promotioncenter.calculatorv2.util.TimeLimitUtil;
import com.sankuai.sjst.rms.promotioncenter.constant.campaign.CampaignType;
import com.sankuai.sjst.rms.promotioncenter.discountshared.constant.SharedRelationType;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class AbstractCampaignCalculator extends AbstractCalculator {

    /**
     * Campaign type this calculator accepts; matchCampaign rejects any campaign of another type,
     * and isSideGoodsSupportDiscountForCampaign combines it with the discount mode to pick the
     * GlobalDiscountType whose config flags apply.
     */
    private int campaignType;

    public void setCampaignType(int campaignType) {
        this.campaignType = campaignType;
    }

    public int getCampaignType() {
        return campaignType;
    }

    /**
     * The config goes to the superclass, which holds the calculatorConfig field that the goods
     * filters and conflict lookups below read.
     */
    public AbstractCampaignCalculator(CalculatorConfig calculatorConfig, int campaignType) {
        super(calculatorConfig);
        this.campaignType = campaignType;
    }

    /**
     * 1.是否达门槛
     * 2.门槛内是否有可参与的商品
     * 3.封装候选商品列表到CampaignMatchResult
     *
     * @param singleCampaignMatchModel singleCampaignMatchModel
     * @return AbstractCampaignMatchResult
     */
    public AbstractCampaignMatchResult matchCampaign(SingleCampaignMatchModel singleCampaignMatchModel) {
        // Narrowed step by step (rule match, order-time filter, conflict removal); its final value
        // is written back into the model before the purchase-limit check reads it.
        List<GoodsInfo> conditionGoodsList;

        AbstractCampaign abstractCampaign = singleCampaignMatchModel.getAbstractCampaign();
        OrderInfo orderInfo = singleCampaignMatchModel.getOrderInfo();
        Date checkTime = singleCampaignMatchModel.getCheckTime();
        // The subclass builds the result object; every early return below hands back this same
        // instance after setting usable to false and a single reason.
        AbstractCampaignMatchResult campaignMatchResult = this.initMatchResult(abstractCampaign);

        // 结构校验
        if (abstractCampaign.getCampaignType() != this.getCampaignType() || !abstractCampaign.validateCampaignRule()) {
            campaignMatchResult.setUsable(false);
            campaignMatchResult.setUnusableReasonList(Lists.newArrayList(UnusableReason.builder()
                .code(CampaignUnusableReason.CAMPAIGN_RULE_ERROR.getCode())
                .msg(CampaignUnusableReason.CAMPAIGN_RULE_ERROR.getMessage())
                .build()));
            return campaignMatchResult;
        }

        // 时间校验
        if (checkTime != null && !DiscountTimeLimitUtils.isSuitableWhenCheckTime(orderInfo, abstractCampaign, checkTime)) {
            campaignMatchResult.setUsable(false);
            // The null check covers an execution type value that maps to no constant; only an
            // order-time campaign on an order with no goods reports NO_SUITABLE_GOODS, and every
            // other time failure reports TIME_NOT_SUITABLE.
            ExecutionType executionType = ExecutionType.valueOf(abstractCampaign.getExecutionType());
            if (executionType != null && ExecutionType.ORDER_TIME == executionType && CollectionUtils.isEmpty(
                orderInfo.getGoodsInfoList())) {
                campaignMatchResult.setUnusableReasonList(Lists.newArrayList(UnusableReason.builder()
                    .code(CampaignUnusableReason.NO_SUITABLE_GOODS.getCode())
                    .msg(CampaignUnusableReason.NO_SUITABLE_GOODS.getMessage())
                    .build()));
                return campaignMatchResult;
            }
            campaignMatchResult.setUnusableReasonList(Lists.newArrayList(UnusableReason.builder()
                .code(CampaignUnusableReason.TIME_NOT_SUITABLE.getCode())
                .msg(CampaignUnusableReason.TIME_NOT_SUITABLE.getMessage())
                .build()));
            return campaignMatchResult;
        }

        // Compares the order's area ids with the campaign's region limit; a mismatch ends matching
        // with CAMPAIGN_AREA_NOT_SUITABLE.
        if (!RegionLimitUtils.isAreaAvailable(orderInfo.getAreaIdList(), abstractCampaign.getRegionLimit())) {
            campaignMatchResult.setUsable(false);
            campaignMatchResult.setUnusableReasonList(Lists.newArrayList(UnusableReason.builder()
                .code(CampaignUnusableReason.CAMPAIGN_AREA_NOT_SUITABLE.getCode())
                .msg(CampaignUnusableReason.CAMPAIGN_AREA_NOT_SUITABLE.getMessage())
                .build()));
            return campaignMatchResult;
        }

        // 门槛内是否有可参与商品
        conditionGoodsList = filterRuleMatchedGoodsList(orderInfo, abstractCampaign, abstractCampaign.getDiscountGoodsConditionList());

        // 需要校验时间时，按下单时间过滤商品
        if (checkTime != null) {
            // Keeps only goods whose ordering fits the campaign time limit under its execution
            // type; done only when time is being checked, matching the check above.
            conditionGoodsList = GoodsUtil.filterGoodsByOrderTimeV2(conditionGoodsList, abstractCampaign.getTimeLimit(), ExecutionType.valueOf(abstractCampaign.getExecutionType()));
        }

        // An empty list here, whether from the rule match or from the time filter, is reported as
        // NO_SUITABLE_GOODS before any conflict work is done.
        if (CollectionUtils.isEmpty(conditionGoodsList)) {
            campaignMatchResult.setUsable(false);
            campaignMatchResult.setUnusableReasonList(Lists.newArrayList(UnusableReason.builder()
                .code(CampaignUnusableReason.NO_SUITABLE_GOODS.getCode())
                .msg(CampaignUnusableReason.NO_SUITABLE_GOODS.getMessage())
                .build()));
            return campaignMatchResult;
        }

        // 在单一活动进行冲突匹配的场景，冲突检测逻辑与实际应用后的冲突检测逻辑一致
        CheckShareGroupResult checkShareGroupResult = ConflictUtilsV2
            .getConflictDetailListOfMatchCampaign(orderInfo, abstractCampaign, checkTime != null, conditionGoodsList,
                this.getDiscountMode());
        // 活动是否在该订单下与其他优惠存在冲突
        List<ShareGroupEntityItem> campaignConflictDetails = checkShareGroupResult.getOrderUniqueResultMap()
            .get(SharedRelationEntity.buildEntityByCampaign(abstractCampaign, this.getDiscountMode()));
        // The conflict result is keyed by an entity built from this campaign and the discount
        // mode; a non-empty order-level list means another discount on the order excludes the
        // whole campaign, so PromptUtils builds an ORDER_CONFLICT result from those items.
        if (CollectionUtils.isNotEmpty(campaignConflictDetails)) {
            return (AbstractCampaignMatchResult) PromptUtils
                .buildMatchResultForOrderConflict(campaignMatchResult, campaignConflictDetails, CampaignUnusableReason.ORDER_CONFLICT);
        }

        // 特价与会员价特殊处理
        // 门槛内商品冲突检测
        List<ShareGroupEntityItem> goodsConflictDetails = checkShareGroupResult.getOrderCoexistGoodsUniqueResultMap()
            .get(SharedRelationEntity.buildEntityByCampaign(abstractCampaign, this.getDiscountMode()));
        // For goods special price campaigns, member goods special price items are not treated as
        // goods conflicts; for other types the list passes through as returned.
        goodsConflictDetails = dealWithSpecialAndMemberPrice(goodsConflictDetails, abstractCampaign);
        // Only the conflicting goods are removed; if some goods remain, matching goes on with them
        // and the partial conflict is not reported, while losing every goods yields
        // GOODS_USED_IN_OTHER_CAMPAIGN.
        if (CollectionUtils.isNotEmpty(goodsConflictDetails)) {
            // 过滤掉存在冲突的商品
            conditionGoodsList = GoodsUtil
                .filterOffGoodsInfoByGoodsNo(conditionGoodsList, ShareGroupUtils.getGoodsNoFromShareGroupEntityItemList(goodsConflictDetails));
            if (CollectionUtils.isEmpty(conditionGoodsList)) {
                return (AbstractCampaignMatchResult) PromptUtils
                    .buildMatchResultForGoodsConflict(campaignMatchResult, goodsConflictDetails, CampaignUnusableReason.GOODS_USED_IN_OTHER_CAMPAIGN);
            }
        }
        // 门槛内商品匹配
        if (!checkRuleMatchedGoodsList(orderInfo, conditionGoodsList, abstractCampaign.getDiscountGoodsConditionList())) {
            // The threshold is evaluated again on the reduced list because removing conflicting
            // goods can leave too few goods to meet the campaign conditions that the earlier rule
            // match accepted.
            campaignMatchResult.setUsable(false);
            campaignMatchResult.setUnusableReasonList(Lists.newArrayList(UnusableReason.builder()
                .code(CampaignUnusableReason.THRESHOLD_NOT_SUITABLE.getCode())
                .msg(CampaignUnusableReason.THRESHOLD_NOT_SUITABLE.getMessage())
                .build()));
            return campaignMatchResult;
        }
        //重新设置单品活动的门槛商品列表
        singleCampaignMatchModel.setConditionGoodsList(conditionGoodsList);
        // 门槛内商品是否存在可用限购
        if (!MultiPurchaseLimitUtil.checkLimitCampaignCanUsed(singleCampaignMatchModel)) {
            // MultiPurchaseLimitUtil reads the condition goods list just stored in the model, so
            // the setter above must run before this call.
            campaignMatchResult.setUsable(false);
            campaignMatchResult.setUnusableReasonList(Lists.newArrayList(UnusableReason.builder()
                .code(CampaignUnusableReason.NO_CAN_USED_LIMIT.getCode())
                .msg(CampaignUnusableReason.NO_CAN_USED_LIMIT.getMessage())
                .build()));
            return campaignMatchResult;
        }

        // 根据条件商品列表，封装计算返回计算结果
        return this.buildMatchResultByConditionGoods(campaignMatchResult, singleCampaignMatchModel);
    }

    /**
     * 特价与会员价共存特殊处理
     * 商品特价活动不把会员特价视为商品冲突
     *
     * @param goodsConflictDetails goodsConflictDetails
     * @param abstractCampaign     abstractCampaign
     * @return List
     */
    protected List<ShareGroupEntityItem> dealWithSpecialAndMemberPrice(List<ShareGroupEntityItem> goodsConflictDetails, AbstractCampaign abstractCampaign) {
        // Applies only to a non-empty list on a goods special price campaign and returns a new
        // list without MEMBER_GOODS_SPECIAL items; the result can become empty, which the caller
        // treats as no goods conflict, and every other case returns the input list itself.
        if (!CollectionUtils.isEmpty(goodsConflictDetails) && abstractCampaign.getCampaignType() == CampaignType.GOODS_SPECIAL_PRICE.getValue()) {
            List<ShareGroupEntityItem> finalGoodsConflictDetails = new ArrayList<>();
            for (ShareGroupEntityItem shareGroupEntityItem : goodsConflictDetails) {
                if (SharedRelationEntity.getGlobalDiscountType(shareGroupEntityItem.getShareRelationEntity()) != GlobalDiscountType.MEMBER_GOODS_SPECIAL) {
                    finalGoodsConflictDetails.add(shareGroupEntityItem);
                }
            }
            return finalGoodsConflictDetails;
        }
        return goodsConflictDetails;
    }

    /**
     * 推荐计算
     *
     * @param orderInfo
     * @param AbstractCampaignList
     * @param matchResultList
     * @param policyParam
     * @return RecommendCampaignResult
     */
    public RecommendCampaignResult calculateThresholdGapAndBuildResult(OrderInfo orderInfo, List<RecommendCampaign>
        AbstractCampaignList, List<AbstractCampaignMatchResult> matchResultList, RecommendParam policyParam) {
        // The base version ignores every argument and returns a newly constructed result with
        // nothing set; subclasses that support recommendation override it.
        RecommendCampaignResult recommendCampaignResult = new RecommendCampaignResult();
        return recommendCampaignResult;
    }

    /**
     * 移除订单中的代金券、折扣券后重新计算，返回原可用商品在重算后的商品信息
     *
     * @param orderInfo                订单信息
     * @param originAppliableGoodsList 原可用商品列表
     * @return List
     */
    protected List<GoodsInfo> removeCashDiscountCouponAndReCalc(OrderInfo orderInfo, List<GoodsInfo> originAppliableGoodsList) {
        // Only cash coupons and discount coupons are stripped for the retry; all other discount
        // details stay on the order.
        Set<GlobalDiscountType> tryGlobalDiscountTypeSet = Sets.newHashSet(GlobalDiscountType.CASH_COUPON, GlobalDiscountType.DISCOUNT_COUPON);
        int decuDetailCount = OrderUtil.countDiscountDetailByDiscountType(orderInfo, tryGlobalDiscountTypeSet);
        // With no such coupon on the order there is nothing to recalculate, so the caller's list
        // is returned as the same object.
        if (decuDetailCount == 0) {
            return originAppliableGoodsList;
        }
        // Work happens on a clone so that removing coupons and recalculating leaves the caller's
        // order untouched.
        OrderInfo cloneOrderInfo = CloneUtils.clone(orderInfo);
        OrderUtil.removeDiscountDetailByDiscountType(cloneOrderInfo, tryGlobalDiscountTypeSet);
        // Recalculates the cloned order through the PromotionCalculator singleton and keeps only
        // the recalculated goods whose numbers were in the original list, so the caller sees those
        // goods as they stand without the coupons.
        return GoodsUtil.filterGoodsInfoByGoodsNo(
            PromotionCalculator.getInstance().calculateOrderOld(cloneOrderInfo, null).getCalculatedOrderInfo().getGoodsInfoList(),
            GoodsUtil.getGoodsNoSetFormGoodsInfo(originAppliableGoodsList));
    }

    /**
     * 获取活动门槛商品所在的可参与时段
     *
     * @param orderInfo
     * @return
     */
    protected List<String> getAvailableTimeForCampaign(
        OrderInfo orderInfo, AbstractCampaign abstractCampaign, boolean isTryOrderHandle) {
        // Returns time intervals as strings of the form start-end; it starts from the whole day,
        // or from the campaign's covered time when isTryOrderHandle is set, and then cuts out the
        // effective time of each campaign-based detail that is order-unique with this campaign.
        List<AbstractDiscountDetail> discountDetailLinkedList = orderInfo.getDiscountDetails();
        GlobalDiscountType globalDiscountType = GlobalDiscountType
                .getByModeAndSubType(DiscountMode.CAMPAIGN, abstractCampaign.getCampaignType());
        // The default interval spans the full day in the same text format that
        // TimeLimitUtil.filterOffTime works on.
        List<String> availableTimeIntervalList = Lists.newArrayList("00:00-23:59");
        if (isTryOrderHandle) {
            availableTimeIntervalList = DiscountTimeLimitUtils.getCampaignCoveredTime(abstractCampaign);
        }
        // A null or empty detail list means nothing can block any time, so the starting intervals
        // are returned unchanged.
        if (CollectionUtils.isEmpty(discountDetailLinkedList)) {
            return availableTimeIntervalList;
        }
        SharedRelationEntity currentSharedRelationEntity = SharedRelationEntity
            .buildEntityByCampaign(abstractCampaign, DiscountMode.CAMPAIGN);
        // The share relation matrix is built once from the order and reused for every detail in
        // the loop.
        ShareRelationMatrix shareRelationMatrix = ShareRelationUtils.generateShareRelationMatrixByOrder(orderInfo);
        for (AbstractDiscountDetail eachDiscountDetail : discountDetailLinkedList) {
            // Details that are not campaign based never restrict the campaign's time here.
            if (!GlobalDiscountType.isCampaignBasedDiscountType(eachDiscountDetail.getGlobalDiscountType())) {
                continue;
            }
            // The detail's entity is built with the order's share relation version so the relation
            // lookup uses the same rules the order was priced with.
            SharedRelationEntity eachDiscountDetailSharedEntity = SharedRelationEntity.buildEntityByDetailAndVersion(
                    eachDiscountDetail,
                    orderInfo.getShareRelationVersionFromOrder());
            SharedRelationType relationType = ShareGroupHandler.getInstance()
                .getShareRelationBetEntity(eachDiscountDetailSharedEntity, currentSharedRelationEntity,
                                           shareRelationMatrix);
            // Only an ORDER_UNIQUE relation removes time; any other relation type leaves the
            // intervals as they are.
            if (!SharedRelationType.ORDER_UNIQUE.equals(relationType)) {
                continue;
            }

            availableTimeIntervalList = TimeLimitUtil
                .filterOffTime(availableTimeIntervalList, eachDiscountDetail.getActualEffectiveTime());
        }
        return availableTimeIntervalList;
    }

    /**
     * 剔除方案详情，并将方案详情对应的参与集合的商品从当前活动中移除，及从优惠明细中移除，避免实际应用结果混乱
     *
     * @param sourceOrderInfo          sourceOrderInfo
     * @param abstractCampaignDiscount abstractCampaignDiscount
     * @return OrderInfo
     */
    public OrderInfo removeCampaignDetailAndRemoveDiscountGoods(OrderInfo sourceOrderInfo,
                                                                AbstractCampaignDetail abstractCampaignDiscount) {
        // The source order is cloned so the caller's copy keeps the detail and its goods.
        OrderInfo cloneOrderInfo = CloneUtils.clone(sourceOrderInfo);
        // The detail is removed by discount number first, and then its condition goods are
        // recovered in the same clone so they are no longer tied to the removed detail.
        OrderUtil.removeDiscountDetailByDiscountNo(cloneOrderInfo, abstractCampaignDiscount.getDiscountNo());
        //移除优惠明细后，恢复其条件商品
        List<String> goodsNoList = abstractCampaignDiscount.getConditionGoodsNoList();
        OrderUtil.recoverGoodsFromDiscountByGoodsNo(cloneOrderInfo, goodsNoList);
        return cloneOrderInfo;
    }

    /**
     * 处理商品列表，根据SKUID和部分属性从商品列表中过滤商品
     *
     * @param goodsInfoList goodsInfoList
     * @param skuIdList     skuIdList
     */
    protected List<GoodsInfo> filterGoodsBySkuId(List<GoodsInfo> goodsInfoList, List<Long> skuIdList,
                                                 CalculatorConfig calculatorConfig, GlobalDiscountType globalDiscountType) {
        // A null or empty goods list or SKU list yields a new empty list.
        List<GoodsInfo> filteredGoodsInfoList = Lists.newArrayList();
        if (CollectionUtils.isEmpty(goodsInfoList) || CollectionUtils.isEmpty(skuIdList)) {
            return filteredGoodsInfoList;
        }

        // The three config flags are looked up once for the given discount type and reused for
        // every goods item.
        boolean isWeightGoodsSupportDiscount = calculatorConfig.isWeightGoodsSupportDiscountForType(globalDiscountType);
        boolean isPriceChangeableGoodsSupportDiscount = calculatorConfig
            .isPriceChangeableGoodsSupportDiscountForType(globalDiscountType);
        boolean isComboSupportDiscount = calculatorConfig.isComboSupportDiscountForType(globalDiscountType);

        for (GoodsInfo eachGoodsInfo : goodsInfoList) {
            long eachSkuId = eachGoodsInfo.getSkuId();
            // Goods whose SKU is not listed are skipped, and side goods are skipped next whatever
            // the config says.
            if (!skuIdList.contains(eachSkuId)) {
                continue;
            }
            if (eachGoodsInfo.isSide()) {
                continue;
            }

            if (eachGoodsInfo.isWeight() && !isWeightGoodsSupportDiscount) {
                continue;
            }
            if (eachGoodsInfo.isPriceChangeable() && !isPriceChangeableGoodsSupportDiscount) {
                continue;
            }
            // A combo line is kept only when combos are supported for this type and the line is
            // the combo total, so combo child items never pass this filter.
            if (eachGoodsInfo.isCombo() && (!isComboSupportDiscount || !eachGoodsInfo.isComboTotal())) {
                continue;
            }
            filteredGoodsInfoList.add(eachGoodsInfo);
        }
        return filteredGoodsInfoList;
    }

    // 剔除排除商品及排除套餐中的商品
    protected List<GoodsInfo> filterOffGoodsByExclude(List<GoodsInfo> goodsInfoList, List<Long> excludeGoodsIdList,
                                                      List<Long> excludeComboIdList, CalculatorConfig calculatorConfig, GlobalDiscountType discountType) {
        // Builds a new list and leaves the input list unchanged; a null or empty input gives an
        // empty result.
        List<GoodsInfo> filterGoodsInfoList = Lists.newArrayList();
        if (CollectionUtils.isEmpty(goodsInfoList)) {
            return filterGoodsInfoList;
        }
        for (GoodsInfo eachGoodsInfo : goodsInfoList) {
            // A combo line is dropped when its combo total id is in the combo exclusion list,
            // which removes the total and its items together; child items are also dropped by
            // their own SKU, while the total itself is not checked against the goods exclusion
            // list.
            if (eachGoodsInfo.isCombo()) {
                // 处理套餐的情况
                if (CollectionUtils.isNotEmpty(excludeComboIdList) && excludeComboIdList
                        .contains(GoodsUtil.getComboTotalId(eachGoodsInfo))) {
                    continue;
                }
                if (!eachGoodsInfo.isComboTotal()) {
                    if (CollectionUtils.isNotEmpty(excludeGoodsIdList) && excludeGoodsIdList
                            .contains(eachGoodsInfo.getSkuId())) {
                        continue;
                    }
                }
                filterGoodsInfoList.add(eachGoodsInfo);
            } else {
                // 非套餐商品，
                if (CollectionUtils.isNotEmpty(excludeGoodsIdList) && (
                        excludeGoodsIdList.contains(eachGoodsInfo.getSkuId()) || excludeGoodsIdList
                                .contains(GoodsUtil.getMainSkuId(eachGoodsInfo)))) {
                    // A non-combo goods item is dropped when the goods exclusion list holds either
                    // its own SKU id or the id returned by GoodsUtil.getMainSkuId for it.
                    continue;
                }
                filterGoodsInfoList.add(eachGoodsInfo);
            }

        }
        return filterGoodsInfoList;
    }

    /**
     * 根据商品属性获取可参与优惠的门槛商品列表
     *
     * @param originalGoodsList
     * @return
     */
    protected List<GoodsInfo> filterConditionGoodsByCheckGoodsProperty(List<GoodsInfo> originalGoodsList, boolean isSideGoodsSupportDiscount,
                                                                       boolean isWeightGoodsSupportDiscount, boolean isPriceChangeableGoodsSupportDiscount,
                                                                       boolean isComboSupportDiscount) {
        // Builds a new list of goods allowed as threshold goods; a null or empty input gives an
        // empty list.
        List<GoodsInfo> resultGoodsList = Lists.newArrayList();
        if (CollectionUtils.isEmpty(originalGoodsList)) {
            return resultGoodsList;
        }
        for (GoodsInfo eachGoodsInfo : originalGoodsList) {
            // 套餐主菜不能作为门槛
            if (eachGoodsInfo.isCombo()) {
                if (isComboSupportDiscount && !eachGoodsInfo.isComboItemMainDish()) {
                    GoodsInfo combo = GoodsUtil.getComboTotal(eachGoodsInfo);
                    boolean isComboSupportSidePrice = combo != null && combo.isComboContainSidePrice();
                    // 套餐已包含附属品价格时，附属品不作为门槛
                    if (eachGoodsInfo.isSide() && !eachGoodsInfo.isComboPackingBox() && isComboSupportSidePrice) {
                        continue;
                    }
                } else {
                    continue;
                }
            }
            if (eachGoodsInfo.isSide() && !isSideGoodsSupportDiscount) {
                continue;
            }
            if (eachGoodsInfo.isWeight() && !isWeightGoodsSupportDiscount) {
                continue;
            }
            if (eachGoodsInfo.isPriceChangeable() && !isPriceChangeableGoodsSupportDiscount) {
                continue;
            }
            resultGoodsList.add(eachGoodsInfo);
        }
        return resultGoodsList;
    }

    /**
     * 从冲突明细中剔除指定活动的明细，剔除后为空的商品不再保留
     *
     * @param conflictDetailMap 商品号-冲突明细
     * @param campaignId        活动id
     * @return Map
     */
    protected Map<String, List<AbstractDiscountDetail>> filterOffDetailByCampaignId(
            Map<String, List<AbstractDiscountDetail>> conflictDetailMap, long campaignId) {
        // Works on a new map and new lists. Example: g1 holding only a detail of campaign 5 and g2
        // holding details of campaigns 5 and 7, filtered with campaignId 5, gives a map with only
        // g2 and the campaign 7 detail. Details that are not campaign details are always kept.
        Map<String, List<AbstractDiscountDetail>> resultDetailMap = new HashMap<>();
        for (Map.Entry<String, List<AbstractDiscountDetail>> eachEntry : conflictDetailMap.entrySet()) {
            List<AbstractDiscountDetail> remainDetailList = Lists.newArrayList();
            for (AbstractDiscountDetail eachDetail : eachEntry.getValue()) {
                if (eachDetail instanceof AbstractCampaignDetail
                        && ((AbstractCampaignDetail) eachDetail).getCampaignId() == campaignId) {
                    continue;
                }
                remainDetailList.add(eachDetail);
            }
            if (CollectionUtils.isNotEmpty(remainDetailList)) {
                resultDetailMap.put(eachEntry.getKey(), remainDetailList);
            }
        }
        return resultDetailMap;
    }

    /**
     * 根据商品的属性和,判断活动是否支持附属品享受优惠的
     *
     * @return
     */
    public boolean isSideGoodsSupportDiscountForCampaign(AbstractCampaign abstractCampaign) {
        // The discount type comes from this calculator's discount mode and campaign type, not from
        // the campaign argument; the result is true only when the campaign has goods conditions
        // and either the side-goods flag or the side-goods single-discount flag is set for that
        // type.
        boolean isSideSupportDiscount;
        GlobalDiscountType globalDiscountType = GlobalDiscountType
                .getByModeAndSubType(getDiscountMode(), getCampaignType());
        if (CollectionUtils.isNotEmpty(abstractCampaign.getDiscountGoodsConditionList())) {
            isSideSupportDiscount =
                    calculatorConfig.isSideGoodsSupportDiscountForType(globalDiscountType) || calculatorConfig
                            .isSideGoodsSupportSingleDiscountForType(globalDiscountType);
        } else {
            // 如果不存在门槛商品, 无所谓附属品是否可以参加优惠
            isSideSupportDiscount = false;
        }
        return isSideSupportDiscount;
    }

    /**
     * 根据条件商品列表，封装计算返回计算结果
     *
     * @param campaignMatchResult      单活动匹配结果
     * @param singleCampaignMatchModel 模板方法引用
     * @return
     */
    protected AbstractCampaignMatchResult buildMatchResultByConditionGoods(AbstractCampaignMatchResult campaignMatchResult,
                                                                           SingleCampaignMatchModel singleCampaignMatchModel) {
        // The base version only marks the result usable; subclasses override it to fill in the
        // candidate goods and discount figures.
        campaignMatchResult.setUsable(true);
        return campaignMatchResult;
    }

    /**
     * Scans the PromotionCalculator singleton's calculator map for an entry whose calculator has
     * exactly this runtime class and returns the mode of that entry's key; a class that is not
     * registered in the map gets null.
     */
    private DiscountMode getDiscountMode() {
        PromotionCalculator promotionCalculator = PromotionCalculator.getInstance();
        Map<GlobalDiscountType, AbstractCalculator> discountCalculatorMap = promotionCalculator.getDiscountCalculatorMap();
        for (Map.Entry<GlobalDiscountType, AbstractCalculator> eachEntry : discountCalculatorMap.entrySet()) {
            if (this.getClass() == eachEntry.getValue().getClass()) {
                return eachEntry.getKey().getMode();
            }
        }
        return null;
    }

    /**
     * 根据折扣明细中的冲突检查列表找出所有的未被指定活动包含的冲突明细
     *
     * @param orderInfo       orderInfo
     * @param goodsInfoList   需要检查冲突的要享受折扣的商品列表
     * @param upgradeDiscount 升级方案
     * @return Map
     */
    protected Map<String, List<AbstractDiscountDetail>> getGoodsConflictDetails(
            OrderInfo orderInfo, List<GoodsInfo> goodsInfoList,
            AbstractDiscountDetail upgradeDiscount) {
        // Delegates to OrderUtil with this calculator's config; the upgrade discount is passed
        // through unchanged.
        return OrderUtil.getGoodsConflictDetails(goodsInfoList, orderInfo, this.calculatorConfig, upgradeDiscount);
    }

    /**
     * 升级匹配。只匹配是否有无冲突的商品
     *
     * @return AbstractCampaignMatchResult
     */
    public abstract AbstractCampaignMatchResult matchUpgradableCampaign(OrderInfo orderInfo, AbstractCampaignDetail presetDiscountDetail,
                                                                        List<AbstractCampaign> sameTypeAvailableCampaignList, Date orderCheckTime);


    /**
     * 根据信息初始化模板
     *
     * @param abstractCampaign 活动配置
     * @return
     */
    protected abstract AbstractCampaignMatchResult initMatchResult(AbstractCampaign abstractCampaign);

    /**
     * 获取商品规则匹配列表
     *
     * @param orderInfo
     * @param abstractCampaign
     * @param discountGoodsConditionList
     * @return
     */
    protected List<GoodsInfo> filterRuleMatchedGoodsList(OrderInfo orderInfo, AbstractCampaign abstractCampaign,
                                                         List<ICondition> discountGoodsConditionList) {
        // Each step returns a new filtered list, so the order's own goods list is not changed
        // here.
        List<GoodsInfo> totalGoodsList = orderInfo.getGoodsInfoList();
        //1. 剔除0元商品、参与菜单优惠券的商品。
        totalGoodsList = GoodsUtil.filterOffGoodsInfoByGoodsNo(totalGoodsList,
            OrderUtil.getGoodsCouponRelatedGoodsNo(orderInfo));
        totalGoodsList = GoodsUtil.filterOffGoodsOfPriceZero(totalGoodsList);

        // 剔除赠菜
        List<GoodsInfo> involvedGiftDiscountDetails = OrderUtil
                .findDiscountGoodsByDiscountType(orderInfo, calculatorConfig.getGiftGoodsGlobalDiscountType());
        // Goods taken by the configured gift discount type are removed by goods number, so gifted
        // goods never count toward a threshold.
        totalGoodsList = GoodsUtil.filterOffGoodsInfoByGoodsNo(totalGoodsList,
                Sets.newHashSet(GoodsUtil.getGoodsNoListFromGoodsInfoList(involvedGiftDiscountDetails)));
        // The same filtered list serves as both goods lists of the context; matching runs with the
        // CheckCondition class set and an empty second set, and only the goods it keeps are
        // returned.
        ConditionMatchContext conditionMatchContext = new ConditionMatchContext(orderInfo, totalGoodsList,
                totalGoodsList);
        return ConditionUtils.match(discountGoodsConditionList, Sets.newHashSet(CheckCondition.class), Sets.newHashSet(),
                conditionMatchContext).getFilteredGoods();
    }

    /**
     * 获取商品规则匹配列表
     *
     * @return
     */
    protected Boolean checkRuleMatchedGoodsList(OrderInfo orderInfo, List<GoodsInfo> goodsList,
                                                List<ICondition> discountGoodsConditionList) {
        // A campaign without goods conditions has no threshold, so any goods list passes.
        if (CollectionUtils.isEmpty(discountGoodsConditionList)) {
            return true;
        }

        // Unlike filterRuleMatchedGoodsList, this returns whether the conditions are met on the
        // given goods, not which goods they select.
        ConditionMatchContext conditionMatchContext = new ConditionMatchContext(orderInfo, goodsList, goodsList);
        return ConditionUtils
            .match(discountGoodsConditionList, Sets.newHashSet(CheckCondition.class), conditionMatchContext)
            .isMatchSuccess();
    }

    /**
     * 在已存在已享受的批次增加的时候，需要考虑商品限制新增数量
     *
     * @param candidateGoodsDetailBeanList 不做任何处理的商品list
     * @param originAppliableGoodsList     原始商品列表
     * @param orderSkuNumberInfoMap        订单中已享受优惠的sku-数量
     * @param maxQualify                   每笔上限
     * @param perPurchaseLimit             单个sku上限
     * @return
     */
    protected List<GoodsDetailBean> buildNewDiscountGoodsBeanListByLimit(List<GoodsDetailBean> candidateGoodsDetailBeanList,
                                                                         List<GoodsInfo> originAppliableGoodsList,
                                                                         Map<Long, Integer> orderSkuNumberInfoMap, Integer maxQualify, Integer perPurchaseLimit) {
        // Works on a copy of the SKU count map so the caller's map is not changed while the loop
        // adds the quantities it grants.
        Map<Long, Integer> usefulOrderSkuNumberInfoMap = Maps.newHashMap();
        usefulOrderSkuNumberInfoMap.putAll(orderSkuNumberInfoMap);

        // Quantities already discounted in the order use up part of the per-order cap. Example:
        // maxQualify 5 and existing counts 101 to 2 and 102 to 1 sum to 3, leaving 2.
        int currentOrderCanDiscountCount = CalculateUtils.sumMapValues(usefulOrderSkuNumberInfoMap);
        // A null or zero cap means no cap and becomes Integer.MAX_VALUE; the per-SKU limit below
        // follows the same rule.
        if (maxQualify == null || maxQualify == 0) {
            maxQualify = Integer.MAX_VALUE;
        }
        int modifyMaxQualify = maxQualify - currentOrderCanDiscountCount;

        if (perPurchaseLimit == null || perPurchaseLimit == 0) {
            perPurchaseLimit = Integer.MAX_VALUE;
        }

        List<GoodsDetailBean> resultGoodsDetailBeanList = Lists.newArrayList();
        for (GoodsDetailBean eachGoodsDetailBean : candidateGoodsDetailBeanList) {
            String goodsNo = eachGoodsDetailBean.getGoodsNo();
            int eachTheoreticalDiscountCount = eachGoodsDetailBean.getDiscountCount();
            // Each candidate's goods number must appear in originAppliableGoodsList, because the
            // SKU id and created time are read from the matched goods.
            GoodsInfo matchGoods = GoodsUtilV2.mapByGoodsNo(originAppliableGoodsList).get(goodsNo);
            long skuId = matchGoods.getSkuId();

            int orderSkuCount =
                usefulOrderSkuNumberInfoMap.get(skuId) == null ? 0 : usefulOrderSkuNumberInfoMap.get(skuId);

            // Takes the smallest of the bean's count, the remaining order cap and the SKU's
            // remaining limit. Example: remaining cap 2, per-SKU limit 3, SKU 101 already at 2,
            // bean count 3 gives 1; a bean of SKU 102 at 1 with count 2 then gets 1, and later
            // beans get 0 and are skipped.
            int availableForCurrentGoods =
                CalculateUtils.min(eachTheoreticalDiscountCount, modifyMaxQualify, perPurchaseLimit - orderSkuCount);
            if (availableForCurrentGoods <= 0) {
                continue;
            }
            GoodsDetailBean newGoodsDetailBean = new GoodsDetailBean(goodsNo, availableForCurrentGoods,
                eachGoodsDetailBean.isSide());
            newGoodsDetailBean.setSkuId(skuId);
            // The created time is stored as epoch milliseconds taken from the matched goods.
            newGoodsDetailBean.setCreatedTime(matchGoods.getCreatedTime().getTime());
            resultGoodsDetailBeanList.add(newGoodsDetailBean);

            // 更新循环变量
            modifyMaxQualify -= availableForCurrentGoods;
            // Both budgets are updated after each grant, so later beans see the reduced order cap
            // and the SKU's raised used count.
            usefulOrderSkuNumberInfoMap.put(skuId, (orderSkuCount + availableForCurrentGoods));
        }
        return resultGoodsDetailBeanList;
    }

    /**
     * 根据可使用的份数list，构建受活动影响商品列表。用过的就不再用
     *
     * @param candidateGoodsDetailBeanList candidateGoodsDetailBeanList
     * @param availableDiscountLinkedList  availableDiscountLinkedList
     * @return List
     */
    protected List<GoodsDetailBean> buildActualConditionGoodsList(List<GoodsDetailBean> candidateGoodsDetailBeanList,
                                                                  int availableDiscountLinkedList) {
        // Walks the candidates in order, keeping whole beans until the budget is used up, and cuts
        // down the last kept bean in place, so the input beans are changed. Example: budget 5 with
        // counts 3, 4 and 2 gives beans of 3 and 2, and the third bean is not taken.
        List<GoodsDetailBean> actualGoodsDetailBeanList = Lists.newArrayList();
        // 适用于多折扣的时候，根据实时优惠数量预扣减可参与的商品批次
        int totalDiscountLeft = 0;
        for (GoodsDetailBean eachPerformance : candidateGoodsDetailBeanList) {
            // A budget of zero or less stops before the first bean and returns an empty list.
            if (totalDiscountLeft >= availableDiscountLinkedList) {
                break;
            }
            actualGoodsDetailBeanList.add(eachPerformance);
            int leftDiscount = availableDiscountLinkedList - totalDiscountLeft;
            if (leftDiscount <= eachPerformance.getDiscountCount()) {
                eachPerformance.setDiscountCount(leftDiscount);
            }
            totalDiscountLeft += eachPerformance.getDiscountCount();
        }
        return actualGoodsDetailBeanList;
    }

    /**
     * 根据可使用的份数list，构建受活动影响商品列表。用过的就不再用
     *
     * @param candidateGoodsDetailBeanList candidateGoodsDetailBeanList
     * @param availableDiscountLinkedList  availableDiscountLinkedList
     * @param originAppliableGoodsList     originAppliableGoodsList
     * @return List
     */
    protected List<GoodsDetailBean> buildActualConditionGoodsListWithWeight(List<GoodsInfo> originAppliableGoodsList,
                                                                            List<GoodsDetailBean> candidateGoodsDetailBeanList,
                                                                            Map<Long, Integer> availableDiscountLinkedList, int modifyMaxQualify) {
        // Each SKU gets a budget equal to its available count times modifyMaxQualify, and that
        // budget is drawn down by each bean's actual discount count; beans are changed in place,
        // with weighed beans getting the discount weight count and other beans the discount count.
        // Example: SKU 7 with available 2 and modifyMaxQualify 3 has budget 6, so beans of 4 and 5
        // become 4 and 2 and any further SKU 7 bean is skipped.
        List<GoodsDetailBean> actualGoodsDetailBeanList = Lists.newArrayList();
        if (CollectionUtils.isEmpty(availableDiscountLinkedList) || CollectionUtils.isEmpty(candidateGoodsDetailBeanList)) {
            return actualGoodsDetailBeanList;
        }
        // 适用于多折扣的时候，根据实时优惠数量预扣减可参与的商品批次
        Map<Long, Integer> skuDiscountCountMap = Maps.newHashMap();
        for (GoodsDetailBean eachPerformance : candidateGoodsDetailBeanList
        ) {
            // Beans whose SKU cannot be resolved, or whose SKU has no entry in the available map,
            // are left out of the result.
            Long skuId = GoodsUtil.getSkuIdByGoodsDetailBean(originAppliableGoodsList, eachPerformance);
            // 根据skuId取数量
            if (skuId == null || !availableDiscountLinkedList.containsKey(skuId)) {
                continue;
            }
            Integer leftDiscount = skuDiscountCountMap.get(skuId);
            if (leftDiscount == null) {
                leftDiscount = availableDiscountLinkedList.get(skuId) * modifyMaxQualify;
            } else if (leftDiscount <= 0) {
                continue;
            }
            // intValue drops any fraction, so an actual count of 1.5 is treated as 1.
            int payActualDiscount = eachPerformance.getActualDiscountCount().intValue();
            int remain = leftDiscount - payActualDiscount;
            if (remain < 0) {
                payActualDiscount = leftDiscount;
                remain = 0;
            }
            if (Boolean.TRUE.equals(eachPerformance.getIsWeight())) {
                eachPerformance.setDiscountWeightCount(BigDecimal.valueOf(payActualDiscount));
            } else {
                eachPerformance.setDiscountCount(payActualDiscount);
            }
            skuDiscountCountMap.put(skuId, remain);
            actualGoodsDetailBeanList.add(eachPerformance);
        }
        return actualGoodsDetailBeanList;
    }

    /**
     * 根据可使用的份数，构建参与活动商品列表。用过的不再用
     *
     * @param candidateGoodsDetailBeanList candidateGoodsDetailBeanList
     * @param availableDiscountLinkedList  availableDiscountLinkedList
     * @return List
     */
    protected List<GoodsDetailBean> buildActualConditionGoodsListWithWeight(
        List<GoodsDetailBean> candidateGoodsDetailBeanList,
        int availableDiscountLinkedList) {
        // Same walk as the int version but on the BigDecimal actual discount count, so fractional
        // weights are kept. Example: budget 3 with actual counts 1.5 and 2.0 keeps 1.5, cuts the
        // second bean to 1.5, reaches 3 and stops.
        List<GoodsDetailBean> actualGoodsDetailBeanList = Lists.newArrayList();
        // 适用于多折扣的时候，根据实时优惠数量预扣减可参与的商品批次
        BigDecimal totalDiscountLeft = BigDecimal.ZERO;
        for (GoodsDetailBean eachPerformance : candidateGoodsDetailBeanList) {
            if (totalDiscountLeft.compareTo(new BigDecimal(availableDiscountLinkedList)) >= 0) {
                break;
            }
            actualGoodsDetailBeanList.add(eachPerformance);
            BigDecimal leftDiscount = BigDecimal.valueOf(availableDiscountLinkedList).subtract(totalDiscountLeft);
            if (leftDiscount.compareTo(eachPerformance.getActualDiscountCount()) <= 0) {
                eachPerformance.setActualDiscountCount(leftDiscount);
            }

            totalDiscountLeft = totalDiscountLeft.add(eachPerformance.getActualDiscountCount());
        }
        return actualGoodsDetailBeanList;
    }

    /**
     * Returns true at the first goods item whose unit price is zero or negative; a null or empty
     * list gives false.
     */
    protected boolean checkIfHasPriceZeroGoods(List<GoodsInfo> excludeGoodsList) {
        if (CollectionUtils.isEmpty(excludeGoodsList)) {
            return false;
        }
        for (GoodsInfo eachGoodsInfo : excludeGoodsList) {
            if (eachGoodsInfo.getUnitPrice() <= 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * 判断个性化限购条件
     *
     * @return boolean
     */
    protected boolean checkIfPurchaseLimitSuitable(List<GoodsDetailBean> tryQualifyGoodsList, long currentCampaignID,
                                                   PurchaseLimit purchaseLimit, OrderInfo orderInfo) {
        // A missing limit, or a limit with neither the per-order count nor the same-goods count
        // set, lets any attempt through.
        if (purchaseLimit == null) {
            return true;
        }
        Integer goodsCountForOrder = purchaseLimit.getGoodsCountForOrder();
        Integer goodsCountForSame = purchaseLimit.getGoodsCountForSame();

        if (!purchaseLimit.checkIfGoodsCountForOrderSet() && !purchaseLimit.checkIfGoodsCountForSameSet()) {
            return true;
        }

        // 当前活动已优惠的非称重商品
        List<GoodsInfo> currentDiscountGoods = OrderUtil
            .findDiscountGoodsByCampaignId(orderInfo, currentCampaignID);
        // Weighed goods are filtered out of both the goods already discounted by this campaign and
        // the order goods used to count the attempt, so weighed goods never count against these
        // limits.
        List<GoodsInfo> currentDiscountGoodsList = GoodsUtil.filterOffWeightGoods(currentDiscountGoods);
        Map<Long, Integer> purchaseCountBySkuIdMap = GoodsUtil.mapGoodsCountBySkuId(currentDiscountGoodsList);

        // 订单中的非称重商品
        List<GoodsInfo> filterWeightGoodsInfos = GoodsUtil.filterOffWeightGoods(orderInfo.getGoodsInfoList());

        // 本次尝试参与的商品
        Map<Long, Integer> originSkuCountMapByGoodsInfo = GoodsUtil.mapDiscountGoodsCountBySkuId(tryQualifyGoodsList,
            filterWeightGoodsInfos);
        // Sums existing and attempted quantities per SKU. Example: existing SKU 101 at 2 plus an
        // attempt of 101 at 1 and 102 at 2 gives 101 at 3 and 102 at 2; a per-order cap of 4 fails
        // with a total of 5, and a same-goods cap of 2 fails on SKU 101.
        Map<Long, Integer> finalPurchaseCountBySkuIdMap = CalculateUtils
            .mergeMapBySumValue(purchaseCountBySkuIdMap, originSkuCountMapByGoodsInfo);

        // 校验每笔上限
        if (purchaseLimit.checkIfGoodsCountForOrderSet() &&
            CalculateUtils.sumMapValues(finalPurchaseCountBySkuIdMap) > goodsCountForOrder) {
            return false;
        }

        // 校验每人可购数量-相同商品
        if (purchaseLimit.checkIfGoodsCountForSameSet()) {
            for (Map.Entry<Long, Integer> eachEntry : finalPurchaseCountBySkuIdMap.entrySet()) {
                if (eachEntry.getValue() > goodsCountForSame) {
                    return false;
                }
            }
        }

        return true;
    }

    protected boolean isCampaignDetailTimeSuitable(OrderInfo originalOrderInfo, AbstractCampaignDetail candidateCampaignDiscountDetail) {
        // Details that do not ask for a time check are accepted without looking at the campaign's
        // time limit.
        if (!candidateCampaignDiscountDetail.isNeedCheckTime()) {
            return true;
        }
        AbstractCampaign abstractCampaign = candidateCampaignDiscountDetail.getCampaignRule();
        // The check date depends on the execution type: the table open time when the order has
        // one, the detail's apply time when it is non-zero, and null in every other case, which is
        // then passed on as is.
        ExecutionType executionType = ExecutionType.valueOf(abstractCampaign.getExecutionType());
        Date checkDate = null;
        if (executionType == ExecutionType.OPEN_TABLE_TIME) {
            if (originalOrderInfo.getTableOpenTime() != null) {
                checkDate = originalOrderInfo.getTableOpenTime();
            }
        } else if (executionType == ExecutionType.APPLY_TIME) {
            if (candidateCampaignDiscountDetail.getApplyTime() != 0) {
                checkDate = new Date(candidateCampaignDiscountDetail.getApplyTime());
            }
        }
        boolean isCampaignSuitableWhenCheckTime = DiscountTimeLimitUtils
            .isSuitableWhenCheckTime(originalOrderInfo, abstractCampaign, checkDate);
        return isCampaignSuitableWhenCheckTime;
    }

    /**
     * 重新尝试匹配当前订单中已享受的营销活动
     * 已享受的某个活动, 重新进行匹配, 比如修改商品
     *
     * @param orderInfo
     * @return
     */
    public List<RecommendCampaign> recommendUsedCampaignAgain(OrderInfo orderInfo) {
        // The base version recommends nothing and returns a new empty list; subclasses override it
        // to re-match campaigns already applied to the order.
        return Lists.newArrayList();
    }

    public long calcAmountUsedInOrderFullCampaign(OrderInfo orderInfo, AbstractCampaign abstractCampaign) {
        // The base version reports zero amount used; subclasses that track amounts used by
        // full-order campaigns override it.
        return 0;
    }

}
