/*
 * Converts a store campaign into a CampaignInfo in one builder chain. Scalar fields are copied,
 * cast or looked up. Each nested rule or limit goes to one static Converter2 held by this class,
 * through ConverterUtils2.convertOne for single objects or convertList for lists. Several of those
 * converters nest further: purchase limits reach CampaignLimitRuleConverter, shared relations
 * reach DiscountEntityConverter, and full-reduce rules reach CampaignGoodsLimitConverter2.
 */
package com.sankuai.ng.config.converter.campaign;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.converter.ConverterUtils2;
import com.sankuai.ng.config.sdk.campaign.CampaignBudget;
import com.sankuai.ng.config.sdk.campaign.CampaignDiscountRule;
import com.sankuai.ng.config.sdk.campaign.CampaignIdRangeConfig;
import com.sankuai.ng.config.sdk.campaign.CampaignInfo;
import com.sankuai.ng.config.sdk.campaign.CampaignLimitConfig;
import com.sankuai.ng.config.sdk.campaign.CampaignLimitConverter;
import com.sankuai.ng.config.sdk.campaign.CampaignLimitRule;
import com.sankuai.ng.config.sdk.campaign.CampaignPlan;
import com.sankuai.ng.config.sdk.campaign.CampaignReferenceList;
import com.sankuai.ng.config.sdk.campaign.CampaignRule2;
import com.sankuai.ng.config.sdk.campaign.CampaignRuleGroup;
import com.sankuai.ng.config.sdk.campaign.CampaignSchedule;
import com.sankuai.ng.config.sdk.campaign.CampaignScopeFilter;
import com.sankuai.ng.config.sdk.campaign.CampaignStatusType;
import com.sankuai.ng.config.sdk.campaign.CampaignStepList;
import com.sankuai.ng.config.sdk.campaign.CampaignThreshold;
import com.sankuai.ng.config.sdk.campaign.CampaignTierList;
import com.sankuai.ng.config.sdk.campaign.CampaignTimeWindowList;
import com.sankuai.ng.config.sdk.campaign.FlaggedRuleConfig;
import com.sankuai.ng.config.sdk.campaign.IdTripleListConfig;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.storemanage.StoreCampaignTO;

/**
 * Public entry for the store campaign tree; it has no instance state. Beyond the mappings already
 * described, campaign id becomes createTime and poi id updateTime, title becomes name, and the
 * period limited flag becomes enabled. The goods condition list JSON goes to note, and the channel
 * list goes through toUnmodifiableList into ids.
 */
public final class StoreCampaignConverter implements Converter2 {

    /**
     * Reads getGoodsBuyAdditionRule. Its result is cast to CampaignLimitRule, which matches what
     * toGoodsBuyAdditionRule returns.
     */
    private static GoodsBuyAdditionRuleConverter goodsBuyAdditionConverter = new GoodsBuyAdditionRuleConverter();
    /**
     * Its result is cast to IdTripleListConfig, so any other return type throws ClassCastException
     * during toStoreCampaign.
     */
    private static GoodsSpecialRuleConverter goodsSpecialRuleConverter = new GoodsSpecialRuleConverter();
    /**
     * Reads getGoodsNthReduceRule, and the result is cast to CampaignSchedule before the builder
     * takes it.
     */
    private static GoodsNthReduceRuleConverter goodsNthReduceRuleConverter = new GoodsNthReduceRuleConverter();
    /**
     * Applied with convertList to getPoiRegionLimitList. The resulting list goes to targetGroups
     * without a cast.
     */
    private static PoiRegionLimitConverter poiRegionLimitConverter = new PoiRegionLimitConverter();
    /**
     * Reads getGoodsPackageDiscountRule. Its result reaches cycleRule without a cast.
     */
    private static GoodsPackageDiscountRuleConverter goodsPackageDiscountRuleConverter =
            new GoodsPackageDiscountRuleConverter();
    /**
     * Its result is cast to CampaignReferenceList, the type toOrderMultiDiscountRule returns.
     */
    private static OrderMultiDiscountRuleConverter orderMultiDiscountRuleConverter =
            new OrderMultiDiscountRuleConverter();
    /**
     * Reads getGoodsBuyFreeRule, and the result is cast to CampaignDiscountRule.
     */
    private static GoodsBuyFreeRuleConverter goodsBuyFreeRuleConverter = new GoodsBuyFreeRuleConverter();
    /**
     * Reads getCrowdLimit. The result is cast to CampaignThreshold, matching toCampaignCrowdLimit,
     * and set as campaignThreshold.
     */
    private static CampaignCrowdLimitConverter crowdLimitConverter = new CampaignCrowdLimitConverter();
    /**
     * Reads getGoodsNthSpecialRule, and the result is cast to CampaignPlan.
     */
    private static GoodsNthSpecialRuleConverter goodsNthSpecialRuleConverter = new GoodsNthSpecialRuleConverter();
    /**
     * Reads getOrderDiscountRule, and the result is cast to CampaignLimitConfig.
     */
    private static OrderDiscountRuleConverter orderDiscountRuleConverter = new OrderDiscountRuleConverter();
    /**
     * Reads getOrderFullDiscountRule. Its result reaches extraRule without a cast.
     */
    private static OrderFullDiscountRuleConverter orderFullDiscountRuleConverter =
            new OrderFullDiscountRuleConverter();
    /**
     * Reads getPurchaseLimit. The result is cast to CampaignRuleGroup, matching toPurchaseLimit,
     * and set through ruleGroup.
     */
    private static PurchaseLimitConverter2 purchaseLimitConverter = new PurchaseLimitConverter2();
    /**
     * Reads getCampaignExecution. The result is cast to CampaignStepList, matching
     * toCampaignExecution.
     */
    private static CampaignExecutionConverter campaignExecutionConverter = new CampaignExecutionConverter();
    /**
     * Reads getTimeLimit. The result is cast to CampaignScopeFilter and set as scope.
     */
    private static CampaignTimeLimitConverter timeLimitConverter = new CampaignTimeLimitConverter();
    /**
     * Reads getGoodsBuySingleFreeRule, and the result is cast to CampaignBudget.
     */
    private static GoodsBuySingleFreeRuleConverter goodsBuySingleFreeRuleConverter =
            new GoodsBuySingleFreeRuleConverter();
    /**
     * Applied with convertList to getCampaignSharedRelationLimit. The results are set as
     * sharedRelations.
     */
    private static CampaignSharedRelationConverter2 campaignSharedRelationConverter =
            new CampaignSharedRelationConverter2();
    /**
     * Applied with convertList to getPoiRoleLimitList. The results are set as rangeLimits.
     */
    private static PoiRoleLimitConverter poiRoleLimitConverter = new PoiRoleLimitConverter();
    /**
     * Reads getGoodsDiscountRule, and the result is cast to CampaignTimeWindowList.
     */
    private static GoodsDiscountRuleConverter goodsDiscountRuleConverter = new GoodsDiscountRuleConverter();
    /**
     * Reads getGoodsPackageSpecialRule. Its result reaches promoRule without a cast.
     */
    private static GoodsPackageSpecialRuleConverter goodsPackageSpecialRuleConverter =
            new GoodsPackageSpecialRuleConverter();
    /**
     * Reads getGoodsFullSpecialRule. The result is cast to CampaignTierList.
     */
    private static GoodsFullSpecialRuleConverter goodsFullSpecialRuleConverter =
            new GoodsFullSpecialRuleConverter();
    /**
     * Reads getOrderFullAdditionRule. Its result reaches dateRange without a cast.
     */
    private static OrderFullAdditionRuleConverter orderFullAdditionRuleConverter =
            new OrderFullAdditionRuleConverter();
    /**
     * Reads getOrderFullGoodsReduceRule. Its result reaches fullGoodsRule without a cast.
     */
    private static OrderFullGoodsReduceRuleConverter orderFullGoodsReduceRuleConverter =
            new OrderFullGoodsReduceRuleConverter();
    /**
     * Reads getOrderFullFreeRule, and the result is cast to FlaggedRuleConfig.
     */
    private static OrderFullFreeRuleConverter orderFullFreeRuleConverter = new OrderFullFreeRuleConverter();
    /**
     * The result is cast to CampaignIdRangeConfig, which matches what toOrderFullReduceRule
     * returns.
     */
    private static OrderFullReduceRuleConverter orderFullReduceRuleConverter =
            new OrderFullReduceRuleConverter();
    /**
     * Reads getGoodsPackageReduceRule. Its result reaches bonusRule without a cast.
     */
    private static GoodsPackageReduceRuleConverter goodsPackageReduceRuleConverter =
            new GoodsPackageReduceRuleConverter();
    /**
     * Reads getGoodsNthDiscountRule, and the result is cast to CampaignRule2.
     */
    private static GoodsNthDiscountRuleConverter goodsNthDiscountRuleConverter =
            new GoodsNthDiscountRuleConverter();

    /**
     * Nothing to set up. Every converter is a static field created once, when the class is
     * initialized, and is shared by every instance and call.
     */
    public StoreCampaignConverter() {

    }

    @Override
    public Object convert(Object thriftObj) {
        // Any other argument type throws ClassCastException. A null passes the cast but fails with
        // NullPointerException at the first getter in toStoreCampaign.
        return toStoreCampaign((StoreCampaignTO) thriftObj);
    }

    /**
     * Each source field goes to a setter with a different name; every nested rule goes to the
     * builder field of the type its converter yields. Order rules: discount to priceRule,
     * multi-discount to memberRule, full reduce to quotaRule, full free to stockRule, full
     * addition to dateRange, full discount to extraRule, full goods reduce to fullGoodsRule.
     * Goods rules: special to timeRule, nth discount to tierDetail, buy-free to discountRule,
     * buy-addition to limitRule, discount to windowList, nth reduce to thresholdRule, nth special
     * to limitItem, package reduce to bonusRule, package discount to cycleRule, package special to
     * promoRule, single free to budget, full special to tierList.
     */
    public final CampaignInfo toStoreCampaign(StoreCampaignTO thriftObj) {
        // Tenant and org ids are cast to long before startTime and endTime; the start and end
        // dates (strings) are kept as code and title. Status is resolved through
        // CampaignStatusType.getType. The campaign limit goes through the static
        // CampaignLimitConverter.convert rather than a Converter2. Region limits, shared
        // relations and role limits are lists and use convertList; every other nested rule uses
        // convertOne. The created time is stored as quota, the source as mode and the
        // auto-effected flag as exclusive.
        return (new CampaignInfo.CampaignInfoBuilder())
                .startTime((long) thriftObj.getTenantId())
                .endTime((long) thriftObj.getOrgId())
                .createTime(thriftObj.getCampaignId())
                .updateTime(thriftObj.getPoiId())
                .status(CampaignStatusType.getType(thriftObj.getStatus()))
                .name(thriftObj.getTitle())
                .type(thriftObj.getType())
                .enabled(thriftObj.isPeriodLimited())
                .code(thriftObj.getStartDate())
                .note(thriftObj.getDiscountGoodsConditionListJson())
                .title(thriftObj.getEndDate())
                .scope((CampaignScopeFilter) ConverterUtils2.convertOne(thriftObj.getTimeLimit(), timeLimitConverter))
                .ids(ConverterUtils2.toUnmodifiableList(thriftObj.getChannelList()))
                .campaignThreshold((CampaignThreshold) ConverterUtils2.convertOne(thriftObj.getCrowdLimit(), crowdLimitConverter))
                .priceRule(
                        (CampaignLimitConfig) ConverterUtils2.convertOne(thriftObj.getOrderDiscountRule(), orderDiscountRuleConverter))
                .memberRule((CampaignReferenceList) ConverterUtils2.convertOne(thriftObj.getOrderMultiDiscountRule(),
                        orderMultiDiscountRuleConverter))
                .quotaRule((CampaignIdRangeConfig) ConverterUtils2
                        .convertOne(thriftObj.getOrderFullReduceRule(), orderFullReduceRuleConverter))
                .stockRule(
                        (FlaggedRuleConfig) ConverterUtils2.convertOne(thriftObj.getOrderFullFreeRule(), orderFullFreeRuleConverter))
                .dateRange(ConverterUtils2
                        .convertOne(thriftObj.getOrderFullAdditionRule(), orderFullAdditionRuleConverter))
                .timeRule(
                        (IdTripleListConfig) ConverterUtils2.convertOne(thriftObj.getGoodsSpecialRule(), goodsSpecialRuleConverter))
                .tierDetail(
                        (CampaignRule2) ConverterUtils2.convertOne(thriftObj.getGoodsNthDiscountRule(), goodsNthDiscountRuleConverter))
                .discountRule(
                        (CampaignDiscountRule) ConverterUtils2.convertOne(thriftObj.getGoodsBuyFreeRule(), goodsBuyFreeRuleConverter))
                .limitRule((CampaignLimitRule) ConverterUtils2
                        .convertOne(thriftObj.getGoodsBuyAdditionRule(), goodsBuyAdditionConverter))
                .windowList(
                        (CampaignTimeWindowList) ConverterUtils2.convertOne(thriftObj.getGoodsDiscountRule(), goodsDiscountRuleConverter))
                .thresholdRule((CampaignSchedule) ConverterUtils2
                        .convertOne(thriftObj.getGoodsNthReduceRule(), goodsNthReduceRuleConverter))
                .limitItem((CampaignPlan) ConverterUtils2
                        .convertOne(thriftObj.getGoodsNthSpecialRule(), goodsNthSpecialRuleConverter))
                .bonusRule(ConverterUtils2
                        .convertOne(thriftObj.getGoodsPackageReduceRule(), goodsPackageReduceRuleConverter))
                .cycleRule(ConverterUtils2
                        .convertOne(thriftObj.getGoodsPackageDiscountRule(), goodsPackageDiscountRuleConverter))
                .promoRule(ConverterUtils2
                        .convertOne(thriftObj.getGoodsPackageSpecialRule(), goodsPackageSpecialRuleConverter))
                .extraRule(ConverterUtils2
                        .convertOne(thriftObj.getOrderFullDiscountRule(), orderFullDiscountRuleConverter))
                .budget((CampaignBudget) ConverterUtils2
                        .convertOne(thriftObj.getGoodsBuySingleFreeRule(), goodsBuySingleFreeRuleConverter))
                .targetGroups(ConverterUtils2
                        .convertList(thriftObj.getPoiRegionLimitList(), poiRegionLimitConverter))
                .quota(thriftObj.getCreatedTime())
                .mode(thriftObj.getSource())
                .ruleGroup((CampaignRuleGroup) ConverterUtils2.convertOne(thriftObj.getPurchaseLimit(), purchaseLimitConverter))
                .exclusive(thriftObj.isAutoEffected())
                .stepList((CampaignStepList) ConverterUtils2
                        .convertOne(thriftObj.getCampaignExecution(), campaignExecutionConverter))
                .tierList((CampaignTierList) ConverterUtils2
                        .convertOne(thriftObj.getGoodsFullSpecialRule(), goodsFullSpecialRuleConverter))
                .sharedRelations(ConverterUtils2
                        .convertList(thriftObj.getCampaignSharedRelationLimit(), campaignSharedRelationConverter))
                .rangeLimits(
                        ConverterUtils2.convertList(thriftObj.getPoiRoleLimitList(), poiRoleLimitConverter))
                .fullGoodsRule(ConverterUtils2
                        .convertOne(thriftObj.getOrderFullGoodsReduceRule(), orderFullGoodsReduceRuleConverter))
                .limitTO(CampaignLimitConverter.convert(thriftObj.getCampaignLimitTO()))
                .build();
    }

}
