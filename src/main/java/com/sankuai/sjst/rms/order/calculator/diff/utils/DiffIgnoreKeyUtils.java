/*
 * Holds fixed tables of dotted field paths and hands out, for each DiffMethodEnum constant, the
 * list of paths that the result comparison for that method leaves out. Five public lists are built
 * once when the class initializes. The static block then registers them in a private HashMap under
 * seven enum constants, so three campaign-matching constants share one list object. Callers reach
 * the table through getIgnoreKeyList, which returns the registered list object itself, or null for
 * a constant with no entry. Nothing here changes after class initialization unless a caller
 * mutates one of the public lists, and every method sharing that list would then see the change.
 */
package com.sankuai.sjst.rms.order.calculator.diff.utils;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.sankuai.sjst.rms.order.calculator.diff.model.DiffMethodEnum;

import java.util.List;
import java.util.Map;

/**
 * Field paths that are left out of the result comparison, per diffed method.
 */
public class DiffIgnoreKeyUtils {

    /**
     * Paths for campaign-matching results, in four groups: campaignMatchResultList,
     * conflictCampaignList, unusableCampaignList and upgradableCampaigns.*. Each group repeats the
     * same suffixes under its own prefix. These are seven campaign rule fields, such as
     * discountModeType and the purchaseLimit weight flag, and skuId, createdTime, categoryId and
     * combo under conditionGoodsList, discountGoodsList and the two elementMatchResultList goods
     * lists. A suffix written under one prefix therefore appears only for that group. Only
     * unusableCampaignList also lists additionalSkuIds. Among the group prefixes, only
     * upgradableCampaigns carries a * segment right after its name, and paths added under it
     * follow that form.
     */
    public static final List<String> MATCH_CAMPAIGN_IGNORE_KEY_LIST = Lists.newArrayList(
            "campaignMatchResultList.campaign.discountModeType",
            "campaignMatchResultList.campaign.purchaseLimit.purchaseLimitForWeightGoods",
            "campaignMatchResultList.campaign.comboIdList",
            "campaignMatchResultList.campaign.excludeComboIdList",
            "campaignMatchResultList.campaign.excludeSkuIdList",
            "campaignMatchResultList.campaign.discountGoodsConditionList",
            "campaignMatchResultList.campaign.additionalSkuIdList",

            "campaignMatchResultList.conditionGoodsList.skuId",
            "campaignMatchResultList.conditionGoodsList.createdTime",
            "campaignMatchResultList.conditionGoodsList.categoryId",
            "campaignMatchResultList.conditionGoodsList.combo",
            "campaignMatchResultList.discountGoodsList.skuId",
            "campaignMatchResultList.discountGoodsList.createdTime",
            "campaignMatchResultList.discountGoodsList.categoryId",
            "campaignMatchResultList.discountGoodsList.combo",
            "campaignMatchResultList.elementMatchResultList.defaultDiscountGoodsList.skuId",
            "campaignMatchResultList.elementMatchResultList.defaultDiscountGoodsList.createdTime",
            "campaignMatchResultList.elementMatchResultList.defaultDiscountGoodsList.categoryId",
            "campaignMatchResultList.elementMatchResultList.defaultDiscountGoodsList.combo",
            "campaignMatchResultList.elementMatchResultList.relatedGoodsList.skuId",
            "campaignMatchResultList.elementMatchResultList.relatedGoodsList.createdTime",
            "campaignMatchResultList.elementMatchResultList.relatedGoodsList.categoryId",
            "campaignMatchResultList.elementMatchResultList.relatedGoodsList.combo",


            "conflictCampaignList.campaign.discountModeType",
            "conflictCampaignList.campaign.purchaseLimit.purchaseLimitForWeightGoods",
            "conflictCampaignList.campaign.comboIdList",
            "conflictCampaignList.campaign.excludeComboIdList",
            "conflictCampaignList.campaign.excludeSkuIdList",
            "conflictCampaignList.campaign.discountGoodsConditionList",
            "conflictCampaignList.campaign.additionalSkuIdList",
            "conflictCampaignList.discountGoodsList.skuId",
            "conflictCampaignList.discountGoodsList.combo",
            "conflictCampaignList.discountGoodsList.categoryId",
            "conflictCampaignList.discountGoodsList.createdTime",

            "conflictCampaignList.conditionGoodsList.skuId",
            "conflictCampaignList.conditionGoodsList.combo",
            "conflictCampaignList.conditionGoodsList.categoryId",
            "conflictCampaignList.conditionGoodsList.createdTime",
            "conflictCampaignList.elementMatchResultList.relatedGoodsList.skuId",
            "conflictCampaignList.elementMatchResultList.relatedGoodsList.combo",
            "conflictCampaignList.elementMatchResultList.relatedGoodsList.categoryId",
            "conflictCampaignList.elementMatchResultList.relatedGoodsList.createdTime",
            "conflictCampaignList.elementMatchResultList.defaultDiscountGoodsList.skuId",
            "conflictCampaignList.elementMatchResultList.defaultDiscountGoodsList.combo",
            "conflictCampaignList.elementMatchResultList.defaultDiscountGoodsList.categoryId",
            "conflictCampaignList.elementMatchResultList.defaultDiscountGoodsList.createdTime",


            "unusableCampaignList.additionalSkuIds",
            "unusableCampaignList.campaign.discountModeType",
            "unusableCampaignList.campaign.purchaseLimit.purchaseLimitForWeightGoods",
            "unusableCampaignList.campaign.comboIdList",
            "unusableCampaignList.campaign.excludeComboIdList",
            "unusableCampaignList.campaign.excludeSkuIdList",
            "unusableCampaignList.campaign.discountGoodsConditionList",
            "unusableCampaignList.campaign.additionalSkuIdList",
            "unusableCampaignList.discountGoodsList.skuId",
            "unusableCampaignList.discountGoodsList.combo",
            "unusableCampaignList.discountGoodsList.categoryId",
            "unusableCampaignList.discountGoodsList.createdTime",

            "unusableCampaignList.conditionGoodsList.skuId",
            "unusableCampaignList.conditionGoodsList.combo",
            "unusableCampaignList.conditionGoodsList.categoryId",
            "unusableCampaignList.conditionGoodsList.createdTime",
            "unusableCampaignList.elementMatchResultList.relatedGoodsList.skuId",
            "unusableCampaignList.elementMatchResultList.relatedGoodsList.combo",
            "unusableCampaignList.elementMatchResultList.relatedGoodsList.categoryId",
            "unusableCampaignList.elementMatchResultList.relatedGoodsList.createdTime",
            "unusableCampaignList.elementMatchResultList.defaultDiscountGoodsList.skuId",
            "unusableCampaignList.elementMatchResultList.defaultDiscountGoodsList.combo",
            "unusableCampaignList.elementMatchResultList.defaultDiscountGoodsList.categoryId",
            "unusableCampaignList.elementMatchResultList.defaultDiscountGoodsList.createdTime",


            "upgradableCampaigns.*.discountGoodsList.skuId",
            "upgradableCampaigns.*.discountGoodsList.combo",
            "upgradableCampaigns.*.discountGoodsList.categoryId",
            "upgradableCampaigns.*.discountGoodsList.createdTime",
            "upgradableCampaigns.*.conditionGoodsList.skuId",
            "upgradableCampaigns.*.conditionGoodsList.combo",
            "upgradableCampaigns.*.conditionGoodsList.categoryId",
            "upgradableCampaigns.*.conditionGoodsList.createdTime",
            "upgradableCampaigns.*.elementMatchResultList.relatedGoodsList.skuId",
            "upgradableCampaigns.*.elementMatchResultList.relatedGoodsList.combo",
            "upgradableCampaigns.*.elementMatchResultList.relatedGoodsList.categoryId",
            "upgradableCampaigns.*.elementMatchResultList.relatedGoodsList.createdTime",
            "upgradableCampaigns.*.elementMatchResultList.defaultDiscountGoodsList.skuId",
            "upgradableCampaigns.*.elementMatchResultList.defaultDiscountGoodsList.combo",
            "upgradableCampaigns.*.elementMatchResultList.defaultDiscountGoodsList.categoryId",
            "upgradableCampaigns.*.elementMatchResultList.defaultDiscountGoodsList.createdTime",
            "upgradableCampaigns.*.campaign.discountModeType",
            "upgradableCampaigns.*.campaign.purchaseLimit.purchaseLimitForWeightGoods",
            "upgradableCampaigns.*.campaign.comboIdList",
            "upgradableCampaigns.*.campaign.excludeComboIdList",
            "upgradableCampaigns.*.campaign.excludeSkuIdList",
            "upgradableCampaigns.*.campaign.discountGoodsConditionList",
            "upgradableCampaigns.*.campaign.additionalSkuIdList",
            "usableCouponInfoMap.*.goodsBuyFreeRuleMatchResult.presentGoodsList.createdTime");

    /**
     * Paths for coupon matching, in three groups that share the same rule suffixes:
     * usableCouponInfoMap.*.coupon, unusableCouponInfoList.coupon and usableCouponList. Paths in
     * the last group start directly at timeLimit or the rule object, with no coupon segment. The
     * shared suffixes are the three timeLimit unavailability fields, itemIdList and comboIdList of
     * the cash, goods and discount coupon rules, and the goodsList of the buy-free condition,
     * present and package-discount goods limits. Only the usableCouponInfoMap group adds goodsNo
     * and createdTime of the goodsBuyFreeRuleMatchResult condition and present goods lists. Like
     * upgradableCampaigns, that map name is followed by a * segment.
     */
    public static final List<String> MATCH_COUPON_IGNORE_KEY_LIST = Lists.newArrayList(
            "usableCouponInfoMap.*.coupon.timeLimit.unavailableDate",
            "usableCouponInfoMap.*.coupon.timeLimit.unavailableTimeList",
            "usableCouponInfoMap.*.coupon.timeLimit.unavailableWeekdayList",
            "usableCouponInfoMap.*.coupon.cashCouponRule.itemIdList",
            "usableCouponInfoMap.*.coupon.cashCouponRule.comboIdList",
            "usableCouponInfoMap.*.coupon.goodsCouponRule.itemIdList",
            "usableCouponInfoMap.*.coupon.goodsCouponRule.comboIdList",
            "usableCouponInfoMap.*.coupon.goodsCouponRule.goodsBuyFreeRule.conditionGoodsLimit.goodsList",
            "usableCouponInfoMap.*.coupon.goodsCouponRule.goodsBuyFreeRule.presentGoodsLimit.goodsList",
            "usableCouponInfoMap.*.coupon.discountCouponRule.itemIdList",
            "usableCouponInfoMap.*.coupon.discountCouponRule.comboIdList",
            "usableCouponInfoMap.*.coupon.discountCouponRule.goodsPackageSingleDiscountRule.conditionGoodsLimit.goodsList",
            "usableCouponInfoMap.*.goodsBuyFreeRuleMatchResult.conditionGoodsList.goodsNo",
            "usableCouponInfoMap.*.goodsBuyFreeRuleMatchResult.conditionGoodsList.createdTime",
            "usableCouponInfoMap.*.goodsBuyFreeRuleMatchResult.presentGoodsList.goodsNo",
            "usableCouponInfoMap.*.goodsBuyFreeRuleMatchResult.presentGoodsList.createdTime",
            "unusableCouponInfoList.coupon.timeLimit.unavailableDate",
            "unusableCouponInfoList.coupon.timeLimit.unavailableTimeList",
            "unusableCouponInfoList.coupon.timeLimit.unavailableWeekdayList",
            "unusableCouponInfoList.coupon.cashCouponRule.itemIdList",
            "unusableCouponInfoList.coupon.cashCouponRule.comboIdList",
            "unusableCouponInfoList.coupon.goodsCouponRule.itemIdList",
            "unusableCouponInfoList.coupon.goodsCouponRule.comboIdList",
            "unusableCouponInfoList.coupon.goodsCouponRule.goodsBuyFreeRule.conditionGoodsLimit.goodsList",
            "unusableCouponInfoList.coupon.goodsCouponRule.goodsBuyFreeRule.presentGoodsLimit.goodsList",
            "unusableCouponInfoList.coupon.discountCouponRule.itemIdList",
            "unusableCouponInfoList.coupon.discountCouponRule.comboIdList",
            "unusableCouponInfoList.coupon.discountCouponRule.goodsPackageSingleDiscountRule.conditionGoodsLimit.goodsList",
            "usableCouponList.timeLimit.unavailableDate",
            "usableCouponList.timeLimit.unavailableTimeList",
            "usableCouponList.timeLimit.unavailableWeekdayList",
            "usableCouponList.cashCouponRule.itemIdList",
            "usableCouponList.cashCouponRule.comboIdList",
            "usableCouponList.goodsCouponRule.itemIdList",
            "usableCouponList.goodsCouponRule.comboIdList",
            "usableCouponList.goodsCouponRule.goodsBuyFreeRule.conditionGoodsLimit.goodsList",
            "usableCouponList.goodsCouponRule.goodsBuyFreeRule.presentGoodsLimit.goodsList",
            "usableCouponList.discountCouponRule.itemIdList",
            "usableCouponList.discountCouponRule.comboIdList",
            "usableCouponList.discountCouponRule.goodsPackageSingleDiscountRule.conditionGoodsLimit.goodsList"
    );

    /**
     * Seven paths for member-price matching, all under calculatedOrderInfo. Six are leaves inside
     * discountDetails: the skuId of mainGoodsList, discountGoodsList and goods, plus the weight
     * flag, discountWeightCount and discountCount of goods. The seventh, goodsNo2GoodsInfoMap,
     * stops at a field name instead of going down to a leaf. The static block registers this list
     * only for MATCH_MEMBER_PRICE, so edits here affect no other method.
     */
    public static final List<String> MATCH_MEMBER_PRICE_IGNORE_KEY_LIST = Lists.newArrayList(
            "calculatedOrderInfo.discountDetails.mainGoodsList.skuId",
            "calculatedOrderInfo.discountDetails.discountGoodsList.skuId",
            "calculatedOrderInfo.discountDetails.goods.skuId",
            "calculatedOrderInfo.discountDetails.goods.discountWeightCount",
            "calculatedOrderInfo.discountDetails.goods.isWeight",
            "calculatedOrderInfo.discountDetails.goods.discountCount",
            "calculatedOrderInfo.goodsNo2GoodsInfoMap"
    );

    /**
     * Paths for whole-order calculation, the longest table here. The same campaign rule fields and
     * the cash coupon itemIdList and comboIdList repeat under five prefixes:
     * calculatedOrderInfo.discountDetails, and then discountDetails and conflictDiscountDetail
     * under both errorDiscountInfo and errorDiscountInfoList. Next come the skuId and categoryId
     * of the goods lists inside those detail objects. After those are the goods lookup maps at two
     * depths, calculatedOrderInfo.goodsNo2GoodsInfoMap and a top-level goodsNo2GoodsInfoMap, and
     * last the needCrmPoint fields. Lists.newArrayList keeps every argument in order, including
     * repeated strings. To stop leaving a path out, every occurrence of that string has to be
     * removed.
     */
    public static final List<String> CALCULATE_ORDER_IGNORE_KEY_LIST = Lists.newArrayList(

            "calculatedOrderInfo.discountDetails.campaign.discountModeType",
            "calculatedOrderInfo.discountDetails.campaign.purchaseLimit.purchaseLimitForWeightGoods",
            "calculatedOrderInfo.discountDetails.campaign.comboIdList",
            "calculatedOrderInfo.discountDetails.campaign.excludeComboIdList",
            "calculatedOrderInfo.discountDetails.campaign.excludeSkuIdList",
            "calculatedOrderInfo.discountDetails.campaign.discountGoodsConditionList",
            "calculatedOrderInfo.discountDetails.campaign.goodsLimit.goodsList",
            "calculatedOrderInfo.discountDetails.couponInfo.cashCouponRule.comboIdList",
            "calculatedOrderInfo.discountDetails.couponInfo.cashCouponRule.itemIdList",
            "errorDiscountInfo.discountDetails.campaign.discountModeType",
            "errorDiscountInfo.discountDetails.campaign.purchaseLimit.purchaseLimitForWeightGoods",
            "errorDiscountInfo.discountDetails.campaign.comboIdList",
            "errorDiscountInfo.discountDetails.campaign.excludeComboIdList",
            "errorDiscountInfo.discountDetails.campaign.excludeSkuIdList",
            "errorDiscountInfo.discountDetails.campaign.discountGoodsConditionList",
            "errorDiscountInfo.discountDetails.campaign.goodsLimit.goodsList",
            "errorDiscountInfo.discountDetails.couponInfo.cashCouponRule.comboIdList",
            "errorDiscountInfo.discountDetails.couponInfo.cashCouponRule.itemIdList",
            "errorDiscountInfo.conflictDiscountDetail.campaign.discountModeType",
            "errorDiscountInfo.conflictDiscountDetail.campaign.purchaseLimit.purchaseLimitForWeightGoods",
            "errorDiscountInfo.conflictDiscountDetail.campaign.comboIdList",
            "errorDiscountInfo.conflictDiscountDetail.campaign.excludeComboIdList",
            "errorDiscountInfo.conflictDiscountDetail.campaign.excludeSkuIdList",
            "errorDiscountInfo.conflictDiscountDetail.campaign.discountGoodsConditionList",
            "errorDiscountInfo.conflictDiscountDetail.campaign.goodsLimit.goodsList",
            "errorDiscountInfo.conflictDiscountDetail.couponInfo.cashCouponRule.comboIdList",
            "errorDiscountInfo.conflictDiscountDetail.couponInfo.cashCouponRule.itemIdList",
            "errorDiscountInfo.conflictDiscountDetail.discountGoodsList.skuId",
            "errorDiscountInfo.conflictDiscountDetail.discountGoodsList.categoryId",
            "errorDiscountInfo.conflictDiscountDetail.conditionGoodsList.skuId",
            "errorDiscountInfo.conflictDiscountDetail.conditionGoodsList.categoryId",
            "errorDiscountInfo.conflictDiscountDetail.discountGoods.skuId",
            "errorDiscountInfo.conflictDiscountDetail.discountGoods.categoryId",
            "errorDiscountInfoList.discountDetails.campaign.discountModeType",
            "errorDiscountInfoList.discountDetails.campaign.purchaseLimit.purchaseLimitForWeightGoods",
            "errorDiscountInfoList.discountDetails.campaign.comboIdList",
            "errorDiscountInfoList.discountDetails.campaign.excludeComboIdList",
            "errorDiscountInfoList.discountDetails.campaign.excludeSkuIdList",
            "errorDiscountInfoList.discountDetails.campaign.discountGoodsConditionList",
            "errorDiscountInfoList.discountDetails.campaign.goodsLimit.goodsList",
            "errorDiscountInfoList.discountDetails.couponInfo.cashCouponRule.comboIdList",
            "errorDiscountInfoList.discountDetails.couponInfo.cashCouponRule.itemIdList",
            "errorDiscountInfoList.conflictDiscountDetail.campaign.discountModeType",
            "errorDiscountInfoList.conflictDiscountDetail.campaign.purchaseLimit.purchaseLimitForWeightGoods",
            "errorDiscountInfoList.conflictDiscountDetail.campaign.comboIdList",
            "errorDiscountInfoList.conflictDiscountDetail.campaign.excludeComboIdList",
            "errorDiscountInfoList.conflictDiscountDetail.campaign.excludeSkuIdList",
            "errorDiscountInfoList.conflictDiscountDetail.campaign.discountGoodsConditionList",
            "errorDiscountInfoList.conflictDiscountDetail.campaign.goodsLimit.goodsList",
            "errorDiscountInfoList.conflictDiscountDetail.couponInfo.cashCouponRule.comboIdList",
            "errorDiscountInfoList.conflictDiscountDetail.couponInfo.cashCouponRule.itemIdList",
            "errorDiscountInfoList.conflictDiscountDetail.discountGoodsList.skuId",
            "errorDiscountInfoList.conflictDiscountDetail.discountGoodsList.categoryId",
            "errorDiscountInfoList.conflictDiscountDetail.conditionGoodsList.skuId",
            "errorDiscountInfoList.conflictDiscountDetail.conditionGoodsList.categoryId",
            "errorDiscountInfoList.conflictDiscountDetail.discountGoods.skuId",
            "errorDiscountInfoList.conflictDiscountDetail.discountGoods.categoryId",
            "calculatedOrderInfo.discountDetails.discountGoodsList.skuId",
            "calculatedOrderInfo.discountDetails.discountGoodsList.categoryId",
            "calculatedOrderInfo.discountDetails.conditionGoodsList.skuId",
            "calculatedOrderInfo.discountDetails.conditionGoodsList.categoryId",
            "calculatedOrderInfo.discountDetails.discountGoods.skuId",
            "calculatedOrderInfo.discountDetails.discountGoods.categoryId",
            "calculatedOrderInfo.discountDetails.mainGoodsList.skuId",
            "calculatedOrderInfo.discountDetails.mainGoodsList.categoryId",
            "calculatedOrderInfo.discountDetails.mainGoodsList.createdTime",
            "calculatedOrderInfo.discountDetails.mainGoodsList.isCombo",
            "calculatedOrderInfo.discountDetails.mainGoodsList.isWeight",
            "calculatedOrderInfo.discountDetails.mainGoodsList.combo",
            "calculatedOrderInfo.discountDetails.mainGoodsList.discountWeightCount",
            "calculatedOrderInfo.discountDetails.mainGoodsList.side",
            "calculatedOrderInfo.discountDetails.goods.skuId",
            "calculatedOrderInfo.discountDetails.goods.categoryId",
            "calculatedOrderInfo.discountDetails.goods.isWeight",
            "calculatedOrderInfo.discountDetails.goods.discountWeightCount",
            "calculatedOrderInfo.discountDetails.goodsDiscountAmount.goodsAmountBeforeDiscount",
            "calculatedOrderInfo.discountDetails.goodsDiscountAmount.attrAmountBeforeDiscount",
            "calculatedOrderInfo.discountDetails.discountAffectGoodsList.skuId",
            "calculatedOrderInfo.discountDetails.discountAffectGoodsList.categoryId",
            "calculatedOrderInfo.discountDetails.discountAffectGoodsList.createdTime",
            "calculatedOrderInfo.discountDetails.goodsCouponPresentGoodsList.skuId",
            "calculatedOrderInfo.discountDetails.goodsCouponPresentGoodsList.categoryId",
            "calculatedOrderInfo.discountDetails.goodsCouponConditionGoodsList.skuId",
            "calculatedOrderInfo.discountDetails.goodsCouponConditionGoodsList.categoryId",
            "calculatedOrderInfo.discountDetails.discountCouponConditionGoodsList.skuId",
            "calculatedOrderInfo.discountDetails.discountCouponConditionGoodsList.categoryId",
            "calculatedOrderInfo.discountDetails.discountCouponDiscountGoodsList.skuId",
            "calculatedOrderInfo.discountDetails.discountCouponDiscountGoodsList.categoryId",
            "calculatedOrderInfo.discountDetails.elementDetailList.mainGoodsList.skuId",
            "calculatedOrderInfo.discountDetails.elementDetailList.mainGoodsList.categoryId",
            "calculatedOrderInfo.goodsNo2GoodsInfoMap",
            "calculatedOrderInfo.feeNo2GoodsInfoMap",
            "calculatedOrderInfo.rootNo2GoodsInfoListMap",
            "calculatedOrderInfo.usedShareRelationVersion",
            "goodsNo2GoodsInfoMap",
            "errorDiscountInfo.conflictDiscountDetail.goods.skuId",
            "errorDiscountInfo.conflictDiscountDetail.goods.categoryId",
            "errorDiscountInfo.conflictDiscountDetail.mainGoodsList.skuId",
            "errorDiscountInfo.conflictDiscountDetail.mainGoodsList.categoryId",
            "errorDiscountInfo.conflictDiscountDetail.discountGoods.skuId",
            "errorDiscountInfo.conflictDiscountDetail.discountGoods.categoryId",
            "errorDiscountInfo.conflictDiscountDetail.discountGoodsList.skuId",
            "errorDiscountInfo.conflictDiscountDetail.discountGoodsList.categoryId",
            "errorDiscountInfo.conflictDiscountDetail.discountAffectGoodsList.skuId",
            "errorDiscountInfo.conflictDiscountDetail.discountAffectGoodsList.categoryId",
            "errorDiscountInfoList.conflictDiscountDetail.goods.skuId",
            "errorDiscountInfoList.conflictDiscountDetail.goods.categoryId",
            "errorDiscountInfoList.conflictDiscountDetail.mainGoodsList.skuId",
            "errorDiscountInfoList.conflictDiscountDetail.mainGoodsList.categoryId",
            "errorDiscountInfoList.conflictDiscountDetail.discountGoods.skuId",
            "errorDiscountInfoList.conflictDiscountDetail.discountGoods.categoryId",
            "errorDiscountInfoList.conflictDiscountDetail.discountGoodsList.skuId",
            "errorDiscountInfoList.conflictDiscountDetail.discountGoodsList.categoryId",
            "errorDiscountInfoList.conflictDiscountDetail.discountAffectGoodsList.skuId",
            "errorDiscountInfoList.conflictDiscountDetail.discountAffectGoodsList.categoryId",

            "calculatedOrderInfo.goodsInfoList.apportionForCouponThreshold",
            "calculatedOrderInfo.discountDetails.needCrmPoint",
            "calculatedOrderInfo.goodsInfoList.needCrmPoint",
            "calculatedOrderInfo.discountDetails.goodsDiscountAmount.goodsNeedCrmPoint"
    );

    /**
     * Paths for fee calculation info: goodsAmountBeforeDiscount and type of each
     * serviceFeeDiscountDetailList goodsDiscountAmount, and four needCrmPoint flags. Three of
     * those needCrmPoint paths are the same strings as the last three entries of
     * CALCULATE_ORDER_IGNORE_KEY_LIST. The two lists are separate objects, though, so a change to
     * one of those shared paths has to be made in both lists for both methods to see it. This list
     * is registered only for CALCULATE_FEE_CAL_INFO.
     */
    public static final List<String> CALCULATE_FEE_CAL_INFO_IGNORE_KEY_LIST = Lists.newArrayList(
            "serviceFeeCalInfo.serviceFeeDiscountDetailList.goodsDiscountAmount.goodsAmountBeforeDiscount",
            "serviceFeeCalInfo.serviceFeeDiscountDetailList.goodsDiscountAmount.type",

            "calculatedOrderInfo.discountDetails.needCrmPoint",
            "calculatedOrderInfo.goodsInfoList.needCrmPoint",
            "calculatedOrderInfo.discountDetails.goodsDiscountAmount.goodsNeedCrmPoint",
            "serviceFeeCalInfo.serviceFeeDiscountDetailList.needCrmPoint"
    );




    /**
     * Maps each diffed method to its ignore list. It is filled only in the static block below and
     * read only by getIgnoreKeyList. It is a plain HashMap keyed by enum constants, and nothing in
     * this class writes to it after class initialization. Because the JVM completes class
     * initialization before any thread can use the class, every reader sees the table with all
     * seven entries in place. Several keys may point at the same list object.
     */
    private static final Map<DiffMethodEnum, List<String>> METHOD_IGNORE_KEY_LIST_MAPPER = Maps.newHashMap();

    static {
        // Static initializers run in source order, so the five lists and the map already hold
        // their values when these puts execute. These first three puts store one and the same list
        // object under three campaign constants: time-expired, plain and member campaign matching.
        // Any edit to MATCH_CAMPAIGN_IGNORE_KEY_LIST, whether in source or through a caller
        // mutating the list at run time, applies to all three at once.
        METHOD_IGNORE_KEY_LIST_MAPPER.put(DiffMethodEnum.MATCH_TIME_EXPIRED_CAMPAIGN, MATCH_CAMPAIGN_IGNORE_KEY_LIST);
        METHOD_IGNORE_KEY_LIST_MAPPER.put(DiffMethodEnum.MATCH_CAMPAIGN, MATCH_CAMPAIGN_IGNORE_KEY_LIST);
        METHOD_IGNORE_KEY_LIST_MAPPER.put(DiffMethodEnum.MATCH_MEMBER_CAMPAIGN, MATCH_CAMPAIGN_IGNORE_KEY_LIST);
        // Each of the four remaining constants gets a list of its own. HashMap keeps one value per
        // key, so a second put for a constant already present would silently replace the earlier
        // list. The table then maps seven constants to five distinct lists.
        METHOD_IGNORE_KEY_LIST_MAPPER.put(DiffMethodEnum.MATCH_COUPON, MATCH_COUPON_IGNORE_KEY_LIST);
        METHOD_IGNORE_KEY_LIST_MAPPER.put(DiffMethodEnum.MATCH_MEMBER_PRICE, MATCH_MEMBER_PRICE_IGNORE_KEY_LIST);
        METHOD_IGNORE_KEY_LIST_MAPPER.put(DiffMethodEnum.CALCULATE_ORDER, CALCULATE_ORDER_IGNORE_KEY_LIST);
        METHOD_IGNORE_KEY_LIST_MAPPER.put(DiffMethodEnum.CALCULATE_FEE_CAL_INFO, CALCULATE_FEE_CAL_INFO_IGNORE_KEY_LIST);
    }

    /**
     * Returns the ignore list registered for a diffed method by a single map lookup. For example,
     * getIgnoreKeyList(DiffMethodEnum.MATCH_MEMBER_CAMPAIGN) finds the entry stored by the third
     * put and returns MATCH_CAMPAIGN_IGNORE_KEY_LIST, the same object that MATCH_CAMPAIGN and
     * MATCH_TIME_EXPIRED_CAMPAIGN get. A constant the static block never registers finds no entry
     * and yields null, and so does a null argument. Callers must handle null before iterating the
     * result.
     */
    public static List<String> getIgnoreKeyList(DiffMethodEnum dme) {
        // HashMap.get returns the stored reference, not a copy. A caller that adds or removes
        // paths on the returned list therefore changes the public constant itself, and with it the
        // ignored paths of every method mapped to that list for the rest of the run.
        return METHOD_IGNORE_KEY_LIST_MAPPER.get(dme);
    }
}
