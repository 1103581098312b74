package com.sankuai.ng.config.converter.campaign;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.converter.ConverterUtils2;
import com.sankuai.ng.config.sdk.campaign.CampaignInfo;
import com.sankuai.ng.config.sdk.campaign.CampaignLimitConverter;
import com.sankuai.ng.config.sdk.campaign.CampaignStatusType;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.storemanage.StoreCampaignTO;

/**
 * Top-level converter from StoreCampaignTO to CampaignInfo. Every nested rule converter is a
 * static field, created once when the class loads and shared by all instances.
 */
public final class StoreCampaignConverter implements Converter2 {

    private static GoodsBuyAdditionRuleConverter goodsBuyAdditionConverter = new GoodsBuyAdditionRuleConverter();
    private static GoodsSpecialRuleConverter goodsSpecialRuleConverter = new GoodsSpecialRuleConverter();
    private static GoodsNthReduceRuleConverter goodsNthReduceRuleConverter = new GoodsNthReduceRuleConverter();
    private static PoiRegionLimitConverter poiRegionLimitConverter = new PoiRegionLimitConverter();
    private static GoodsPackageDiscountRuleConverter goodsPackageDiscountRuleConverter =
            new GoodsPackageDiscountRuleConverter();
    private static OrderMultiDiscountRuleConverter orderMultiDiscountRuleConverter =
            new OrderMultiDiscountRuleConverter();
    private static GoodsBuyFreeRuleConverter goodsBuyFreeRuleConverter = new GoodsBuyFreeRuleConverter();
    private static CampaignCrowdLimitConverter crowdLimitConverter = new CampaignCrowdLimitConverter();
    private static GoodsNthSpecialRuleConverter goodsNthSpecialRuleConverter = new GoodsNthSpecialRuleConverter();
    private static OrderDiscountRuleConverter orderDiscountRuleConverter = new OrderDiscountRuleConverter();
    private static OrderFullDiscountRuleConverter orderFullDiscountRuleConverter =
            new OrderFullDiscountRuleConverter();
    private static PurchaseLimitConverter2 purchaseLimitConverter = new PurchaseLimitConverter2();
    private static CampaignExecutionConverter campaignExecutionConverter = new CampaignExecutionConverter();
    private static CampaignTimeLimitConverter timeLimitConverter = new CampaignTimeLimitConverter();
    private static GoodsBuySingleFreeRuleConverter goodsBuySingleFreeRuleConverter =
            new GoodsBuySingleFreeRuleConverter();
    private static CampaignSharedRelationConverter2 campaignSharedRelationConverter =
            new CampaignSharedRelationConverter2();
    private static PoiRoleLimitConverter poiRoleLimitConverter = new PoiRoleLimitConverter();
    private static GoodsDiscountRuleConverter goodsDiscountRuleConverter = new GoodsDiscountRuleConverter();
    private static GoodsPackageSpecialRuleConverter goodsPackageSpecialRuleConverter =
            new GoodsPackageSpecialRuleConverter();
    private static GoodsFullSpecialRuleConverter goodsFullSpecialRuleConverter =
            new GoodsFullSpecialRuleConverter();
    private static OrderFullAdditionRuleConverter orderFullAdditionRuleConverter =
            new OrderFullAdditionRuleConverter();
    private static OrderFullGoodsReduceRuleConverter orderFullGoodsReduceRuleConverter =
            new OrderFullGoodsReduceRuleConverter();
    private static OrderFullFreeRuleConverter orderFullFreeRuleConverter = new OrderFullFreeRuleConverter();
    private static OrderFullReduceRuleConverter orderFullReduceRuleConverter =
            new OrderFullReduceRuleConverter();
    private static GoodsPackageReduceRuleConverter goodsPackageReduceRuleConverter =
            new GoodsPackageReduceRuleConverter();
    private static GoodsNthDiscountRuleConverter goodsNthDiscountRuleConverter =
            new GoodsNthDiscountRuleConverter();

    public StoreCampaignConverter() {

    }

    /**
     * Any argument that is not a StoreCampaignTO fails the cast with ClassCastException. Null
     * passes the cast and then throws NullPointerException at the first getter.
     */
    @Override
    public Object convert(Object thriftObj) {
        return toStoreCampaign((StoreCampaignTO) thriftObj);
    }

    /**
     * Each source field goes to a setter with a different name; keep this pairing when editing.
     * Order rules: discount to discountRule, multi-discount to memberRule, full reduce to
     * quotaRule, full free to stockRule, full addition to dateRange, full discount to extraRule,
     * full goods reduce to timeRule. Goods rules: special to bonusRule, nth discount to promoRule,
     * buy-free to cycleRule, buy-addition to limitRule, discount to priceRule, nth reduce to
     * thresholdRule, nth special to windowList, package reduce to tierList, package discount to
     * tierDetail, package special to limitItem, single free to budget, full special to
     * fullGoodsRule.
     */
    public final CampaignInfo toStoreCampaign(StoreCampaignTO thriftObj) {
        // Tenant and org ids are cast to long before setStartTime and setEndTime. Status is
        // resolved through CampaignStatusType.getType. The campaign limit goes through the static
        // CampaignLimitConverter.convertLimit rather than a Converter2. Region limits, shared
        // relations and role limits are lists and use convertList; every other nested rule uses
        // convertOne. The created time is stored as quota, the source as mode and the
        // auto-effected flag as exclusive.
        return (new CampaignInfo.CampaignInfoBuilder())
                .setStartTime((long) thriftObj.getTenantId())
                .setEndTime((long) thriftObj.getOrgId())
                .setCreateTime(thriftObj.getCampaignId())
                .setUpdateTime(thriftObj.getPoiId())
                .setStatus(CampaignStatusType.getType(thriftObj.getStatus()))
                .setName(thriftObj.getTitle())
                .setType(thriftObj.getType())
                .setEnabled(thriftObj.isPeriodLimited())
                .setCreateTime(thriftObj.getStartDate())
                .setNote(thriftObj.getDiscountGoodsConditionListJson())
                .setUpdateTime(thriftObj.getEndDate())
                .setScope(ConverterUtils2.convertOne(thriftObj.getTimeLimit(), timeLimitConverter))
                .setIds(ConverterUtils2.toUnmodifiableList(thriftObj.getChannelList()))
                .setRuleSet(ConverterUtils2.convertOne(thriftObj.getCrowdLimit(), crowdLimitConverter))
                .setDiscountRule(
                        ConverterUtils2.convertOne(thriftObj.getOrderDiscountRule(), orderDiscountRuleConverter))
                .setMemberRule(ConverterUtils2.convertOne(thriftObj.getOrderMultiDiscountRule(),
                        orderMultiDiscountRuleConverter))
                .setQuotaRule(ConverterUtils2
                        .convertOne(thriftObj.getOrderFullReduceRule(), orderFullReduceRuleConverter))
                .setStockRule(
                        ConverterUtils2.convertOne(thriftObj.getOrderFullFreeRule(), orderFullFreeRuleConverter))
                .setDateRange(ConverterUtils2
                        .convertOne(thriftObj.getOrderFullAdditionRule(), orderFullAdditionRuleConverter))
                .setBonusRule(
                        ConverterUtils2.convertOne(thriftObj.getGoodsSpecialRule(), goodsSpecialRuleConverter))
                .setPromoRule(
                        ConverterUtils2.convertOne(thriftObj.getGoodsNthDiscountRule(), goodsNthDiscountRuleConverter))
                .setCycleRule(
                        ConverterUtils2.convertOne(thriftObj.getGoodsBuyFreeRule(), goodsBuyFreeRuleConverter))
                .setLimitRule(ConverterUtils2
                        .convertOne(thriftObj.getGoodsBuyAdditionRule(), goodsBuyAdditionConverter))
                .setPriceRule(
                        ConverterUtils2.convertOne(thriftObj.getGoodsDiscountRule(), goodsDiscountRuleConverter))
                .setThresholdRule(ConverterUtils2
                        .convertOne(thriftObj.getGoodsNthReduceRule(), goodsNthReduceRuleConverter))
                .setWindowList(ConverterUtils2
                        .convertOne(thriftObj.getGoodsNthSpecialRule(), goodsNthSpecialRuleConverter))
                .setTierList(ConverterUtils2
                        .convertOne(thriftObj.getGoodsPackageReduceRule(), goodsPackageReduceRuleConverter))
                .setTierDetail(ConverterUtils2
                        .convertOne(thriftObj.getGoodsPackageDiscountRule(), goodsPackageDiscountRuleConverter))
                .setLimitItem(ConverterUtils2
                        .convertOne(thriftObj.getGoodsPackageSpecialRule(), goodsPackageSpecialRuleConverter))
                .setExtraRule(ConverterUtils2
                        .convertOne(thriftObj.getOrderFullDiscountRule(), orderFullDiscountRuleConverter))
                .setBudget(ConverterUtils2
                        .convertOne(thriftObj.getGoodsBuySingleFreeRule(), goodsBuySingleFreeRuleConverter))
                .setTargetGroups(ConverterUtils2
                        .convertList(thriftObj.getPoiRegionLimitList(), poiRegionLimitConverter))
                .setQuota(thriftObj.getCreatedTime())
                .setMode(thriftObj.getSource())
                .setRuleGroup(ConverterUtils2.convertOne(thriftObj.getPurchaseLimit(), purchaseLimitConverter))
                .setExclusive(thriftObj.isAutoEffected())
                .setStepList(ConverterUtils2
                        .convertOne(thriftObj.getCampaignExecution(), campaignExecutionConverter))
                .setFullGoodsRule(ConverterUtils2
                        .convertOne(thriftObj.getGoodsFullSpecialRule(), goodsFullSpecialRuleConverter))
                .setSharedRelations(ConverterUtils2
                        .convertList(thriftObj.getCampaignSharedRelationLimit(), campaignSharedRelationConverter))
                .setRangeLimits(
                        ConverterUtils2.convertList(thriftObj.getPoiRoleLimitList(), poiRoleLimitConverter))
                .setTimeRule(ConverterUtils2
                        .convertOne(thriftObj.getOrderFullGoodsReduceRule(), orderFullGoodsReduceRuleConverter))
                .setCampaignLimit(CampaignLimitConverter.convertLimit(thriftObj.getCampaignLimitTO()))
                .build();
    }

}
