/*
 * Turns a coupon summary into the calculator's CouponInfo through Guava's Converter, whose forward
 * direction ends in the static convertCouponInfo. That method copies the common fields, defaults
 * missing numbers and flags to 0 or false, and attaches one rule chosen by the summary's type:
 * type 1 a cash rule, type 2 a goods rule, type 3 a discount rule. The goods and discount rule
 * builders branch again on subType and hand the buy-free, package-discount, goods-scope, threshold
 * and time-limit parts to helpers. Most builders return empty objects for null input; the cash and
 * discount rule builders return null instead.
 */
package com.sankuai.ng.member.verification.biz.impl.calculate.equity.util;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.common.base.Converter;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.commonutils.NumberUtils;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.ThresholdConfig;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.CampaignBatchGoods;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.CampaignGoodsLimit;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.bo.CashCouponRule;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.bo.CouponInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.bo.CouponTimeLimit;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.bo.DiscountCouponRule;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.bo.GoodsCouponRule;
import com.sankuai.rms.promotioncenter.calculatorv2.rule.bo.GoodsBuyFreeRule;
import com.sankuai.rms.promotioncenter.calculatorv2.rule.bo.GoodsPackageSingleDiscountRule;
import com.sankuai.rms.promotioncenter.calculatorv2.util.TransferUtil;
import com.sankuai.sjst.erp.marketing.coupon.app.commons.coupon.common.model.to.BuyFreeGoodsCouponRuleTO;
import com.sankuai.sjst.erp.marketing.coupon.app.commons.coupon.common.model.to.CouponTemplateRuleTimeDTO;
import com.sankuai.sjst.erp.marketing.coupon.app.commons.coupon.common.model.to.GoodsBaseTO;
import com.sankuai.sjst.erp.marketing.coupon.app.commons.coupon.common.model.to.GoodsScopeRuleTO;
import com.sankuai.sjst.erp.marketing.coupon.app.commons.coupon.common.model.to.NSkuDiscountCouponRuleTO;
import com.sankuai.sjst.erp.marketing.coupon.app.commons.coupon.model.to.CouponSummaryTO;
import com.sankuai.sjst.rms.promotioncenter.constant.campaign.GoodsCouponChangeRuleType;

import java.util.ArrayList;
import java.util.List;

/**
 * 优惠券转换器：CouponSummaryTO -> CouponInfo
 */
@Deprecated
public class CouponInfoConverter extends Converter<CouponSummaryTO, CouponInfo> {


    @Override
    protected CouponSummaryTO doBackward(CouponInfo couponInfo) {
        return toCouponSummary(couponInfo);
    }

    /**
     * Guava's convert passes null through without calling this method, so summaryTO is non-null
     * when it is reached through convert().
     */
    @Override
    protected CouponInfo doForward(CouponSummaryTO summaryTO) {
        return toCouponInfo(summaryTO);
    }

    /**
     * Overridable hook; the default simply delegates to the static convertCouponInfo.
     */
    protected CouponInfo toCouponInfo(CouponSummaryTO summaryTO) {
        return convertCouponInfo(summaryTO);
    }

    protected CouponSummaryTO toCouponSummary(CouponInfo couponInfo) {
        return null;
    }


    public static CouponInfo convertCouponInfo(@Nullable CouponSummaryTO summaryTO) {
        // A null summary is logged as an error and gives null.
        if (summaryTO == null) {
            LogHelper.error("convertCouponInfo", "convertCouponInfo : summaryTO ==null");
            return null;
        }

        CouponInfo couponInfo = new CouponInfo();
        // couponId is always set to 0 here; the summary key, title, type, times and template id
        // are copied unchanged.
        couponInfo.setCouponId(0L);
        couponInfo.setCouponSummaryKey(summaryTO.couponSummaryKey);
        couponInfo.setTitle(summaryTO.title);
        couponInfo.setType(summaryTO.type);
        couponInfo.setCalculateType(summaryTO.calculateType);
        couponInfo.setStartTime(summaryTO.startTime);
        couponInfo.setEndTime(summaryTO.endTime);
        // Nullable counts and flags use NumberUtils defaults: a null overlayNum becomes 0 and a
        // null shared becomes false.
        couponInfo.setOverlayNum(NumberUtils.orDefaultInt(summaryTO.overlayNum, 0));
        couponInfo.setShared(NumberUtils.orDefaultBoolean(summaryTO.shared, false));
        couponInfo.setTemplateId(summaryTO.couponTemplateId);
        couponInfo.setTimeLimit(buildCouponTimeLimit(summaryTO.timeLimit));
        couponInfo.setAmountCondition(summaryTO.amountCondition);
        couponInfo.setUpperAmount(summaryTO.upperAmount);
        couponInfo.setThresholdConfig(buildThresholdConfig(summaryTO));
        couponInfo.setThresholdType(NumberUtils.orDefaultInt(summaryTO.getThresholdType(), 0));
        couponInfo.setRemainingDailyQuota(summaryTO.remainingDailyQuota);
        // type decides which single rule gets built; a null type counts as 0 and builds none. For
        // example, type 3 with subType 32 sets a discount rule whose package-single-discount part
        // comes from nSkuDiscountCouponRule, while the cash and goods rules stay unset.
        if (NumberUtils.orDefaultInt(summaryTO.type, 0) == 1) {
            couponInfo.setCashCouponRule(buildCashCouponRule(summaryTO));
        }
        couponInfo.setOverlay(NumberUtils.orDefaultBoolean(summaryTO.overlay, false));
        if (NumberUtils.orDefaultInt(summaryTO.type, 0) == 3) {
            couponInfo.setDiscountCouponRule(buildDiscountCouponRule(summaryTO));
        }
        if (NumberUtils.orDefaultInt(summaryTO.type, 0) == 2) {
            couponInfo.setGoodsCouponRule(buildGoodsCouponRule(summaryTO));
        }
        return couponInfo;
    }

    static ThresholdConfig buildThresholdConfig(@Nullable CouponSummaryTO summaryTO) {
        // Always returns a config object; a null summary or a null threshold config leaves every
        // flag at ThresholdConfig's defaults.
        ThresholdConfig config = new ThresholdConfig();

        if (summaryTO == null || summaryTO.thresholdConfig == null) {
            return config;
        }

        // Each flag is copied only when it is present, so a null source value keeps the default
        // rather than forcing false.
        if (summaryTO.thresholdConfig.getDeliveryFeeContainThreshold() != null) {
            config.setDeliveryFeeContainThreshold(NumberUtils.orDefaultBoolean(summaryTO.thresholdConfig.getDeliveryFeeContainThreshold(), false));
        }

        if (summaryTO.thresholdConfig.getPackingBoxContainThreshold() != null) {
            config.setPackingBoxContainThreshold(NumberUtils.orDefaultBoolean(summaryTO.thresholdConfig.getPackingBoxContainThreshold(), false));
        }

        if (summaryTO.thresholdConfig.getSideContainThreshold() != null) {
            config.setSideContainThreshold(NumberUtils.orDefaultBoolean(summaryTO.thresholdConfig.getSideContainThreshold(), false));
        }
        return config;
    }


    @NonNull
    static GoodsCouponRule buildGoodsCouponRule(@Nullable CouponSummaryTO summaryTO) {
        // Never returns null; with a null summary the bare rule is returned.
        GoodsCouponRule goodsCouponRule = new GoodsCouponRule();
        if (summaryTO == null) {
            return goodsCouponRule;
        }
        // subType 21 needs multiGoodsCouponRule and copies its item, combo and exchange data as a
        // direct-change rule. A subType of 21 without that rule falls through to the unknown-type
        // log, since the later checks only match 22 or 23.
        if (NumberUtils.orDefaultInt(summaryTO.subType, 0) == 21 && summaryTO.multiGoodsCouponRule != null) {
            goodsCouponRule.setComboIdList(summaryTO.multiGoodsCouponRule.comboIdList);
            goodsCouponRule.setExchangeType(summaryTO.multiGoodsCouponRule.exchangeType);
            goodsCouponRule.setItemIdList(summaryTO.multiGoodsCouponRule.itemIdList);
            goodsCouponRule.setItemType(summaryTO.multiGoodsCouponRule.itemType);
            goodsCouponRule.setGoodsCouponChangeRuleType(GoodsCouponChangeRuleType.DIRECT_CHANGE.getValue());
        } else if (NumberUtils.orDefaultInt(summaryTO.subType, 0) == 22) {
            // subType 22 sets the buy-free change type and builds the buy-free rule; a null
            // buyFreeGoodsCouponRule yields a default rule, not null.
            goodsCouponRule.setGoodsCouponChangeRuleType(GoodsCouponChangeRuleType.GOODS_BUY_FREE_RULE_CHANGE.getValue());
            goodsCouponRule.setGoodsBuyFreeRule(buildGoodsBuyFreeRule(summaryTO.buyFreeGoodsCouponRule));
        } else if (NumberUtils.orDefaultInt(summaryTO.subType, 0) == 23 && summaryTO.multiGoodsCouponRule != null) {
            // subType 23 copies the same multi-goods data but sets no change type. It adds
            // summaryTO.price as the additional price, with checkAdditionalPrice defaulting to 0.
            goodsCouponRule.setItemType(summaryTO.multiGoodsCouponRule.itemType);
            goodsCouponRule.setItemIdList(summaryTO.multiGoodsCouponRule.itemIdList);
            goodsCouponRule.setComboIdList(summaryTO.multiGoodsCouponRule.comboIdList);
            goodsCouponRule.setExchangeType(summaryTO.multiGoodsCouponRule.exchangeType);
            goodsCouponRule.setAdditionalPrice(summaryTO.price);
            goodsCouponRule.setCheckAdditionalPrice(NumberUtils.orDefaultInt(summaryTO.multiGoodsCouponRule.checkAdditionalPrice, 0));
        } else {
            // Any other subType, including null (read as 0), logs an error and returns the rule
            // with only its defaults.
            LogHelper.error("MemberError", "未知的菜品券类型");
        }

        return goodsCouponRule;
    }

    private static GoodsBuyFreeRule buildGoodsBuyFreeRule(BuyFreeGoodsCouponRuleTO buyFreeGoodsCouponRuleTO) {
        // Null input gives a default rule. Otherwise null counts and type default to 0, the
        // condition and present goods limits go through buildCampaignGoodsLimit, and calRule is
        // mapped by TransferUtil.
        GoodsBuyFreeRule goodsBuyFreeRule = new GoodsBuyFreeRule();
        if (buyFreeGoodsCouponRuleTO == null) {
            return goodsBuyFreeRule;
        }
        goodsBuyFreeRule.setCountThreshold(NumberUtils.orDefaultInt(buyFreeGoodsCouponRuleTO.countThreshold, 0));
        goodsBuyFreeRule.setPresentCount(NumberUtils.orDefaultInt(buyFreeGoodsCouponRuleTO.presentCount, 0));
        goodsBuyFreeRule.setConditionGoodsLimit(buildCampaignGoodsLimit(buyFreeGoodsCouponRuleTO.conditionGoodsLimit));
        goodsBuyFreeRule.setPresentGoodsLimit(buildCampaignGoodsLimit(buyFreeGoodsCouponRuleTO.presentGoodsLimit));
        goodsBuyFreeRule.setGoodsBuyFreeType(NumberUtils.orDefaultInt(buyFreeGoodsCouponRuleTO.goodsBuyFreeType, 0));
        goodsBuyFreeRule.setCalRule(TransferUtil.transferHighestLowestDiscountRule(buyFreeGoodsCouponRuleTO.calRule));
        return goodsBuyFreeRule;
    }


    @Nullable
    static DiscountCouponRule buildDiscountCouponRule(@Nullable CouponSummaryTO summaryTO) {
        // Unlike the goods rule builder, this one logs and returns null for a null summary.
        if (summaryTO == null) {
            LogHelper.error("convertDiscountCouponRule", "convertDiscountCouponRule : summaryTO ==null");
            return null;
        }
        DiscountCouponRule discountCouponRule = new DiscountCouponRule();
        // Goods scope fields are copied only when goodsLimit is present; otherwise the rule keeps
        // its defaults.
        if (summaryTO.goodsLimit != null) {
            discountCouponRule.setComboIdList(summaryTO.goodsLimit.comboIdList);
            discountCouponRule.setItemIdList(summaryTO.goodsLimit.itemIdList);
            discountCouponRule.setItemScope(summaryTO.goodsLimit.itemScope);
            discountCouponRule.setItemType(summaryTO.goodsLimit.itemType);
        }
        // A null discount becomes 0; otherwise intValue() drops any fractional part.
        discountCouponRule.setDiscount(summaryTO.discount == null ? 0 : summaryTO.discount.intValue());
        // subType 31 marks a direct-change rule. subType 32 marks the buy-free change type and
        // adds a package single discount rule built from nSkuDiscountCouponRule. Other values only
        // log, leaving the rule type unset. Both branches reuse GoodsCouponChangeRuleType values.
        if (NumberUtils.orDefaultInt(summaryTO.subType, 0) == 31) {
            discountCouponRule.setDiscountCouponRuleType(GoodsCouponChangeRuleType.DIRECT_CHANGE.getValue());
        } else if (NumberUtils.orDefaultInt(summaryTO.subType, 0) == 32) {
            discountCouponRule.setDiscountCouponRuleType(GoodsCouponChangeRuleType.GOODS_BUY_FREE_RULE_CHANGE.getValue());
            discountCouponRule.setGoodsPackageSingleDiscountRule(buildGoodsPackageSingleDiscountRule(summaryTO.nSkuDiscountCouponRule));
        } else {
            LogHelper.error("MemberError", "未知的折扣券类型");
        }

        return discountCouponRule;
    }

    private static GoodsPackageSingleDiscountRule buildGoodsPackageSingleDiscountRule(NSkuDiscountCouponRuleTO nSkuDiscountCouponRuleTO) {
        GoodsPackageSingleDiscountRule goodsPackageSingleDiscountRule = new GoodsPackageSingleDiscountRule();
        if (nSkuDiscountCouponRuleTO == null) {
            return goodsPackageSingleDiscountRule;
        }
        // discountRate is handled like discount: null gives 0, otherwise intValue().
        // thresholdCount is copied unchanged.
        goodsPackageSingleDiscountRule.setDiscountRate(nSkuDiscountCouponRuleTO.discountRate == null ? 0 : nSkuDiscountCouponRuleTO.discountRate.intValue());
        goodsPackageSingleDiscountRule.setThresholdCount(nSkuDiscountCouponRuleTO.thresholdCount);
        goodsPackageSingleDiscountRule.setConditionGoodsLimit(buildCampaignGoodsLimit(nSkuDiscountCouponRuleTO.conditionGoodsLimit));
        goodsPackageSingleDiscountRule.setCalRule(TransferUtil.transferHighestLowestDiscountRule(nSkuDiscountCouponRuleTO.calRule));
        return goodsPackageSingleDiscountRule;
    }

    /**
     * Null input gives an empty limit with neither scope nor goods list set.
     */
    private static CampaignGoodsLimit buildCampaignGoodsLimit(GoodsScopeRuleTO goodsScopeRuleTO) {
        CampaignGoodsLimit goodsLimit = new CampaignGoodsLimit();
        if (goodsScopeRuleTO == null) {
            return goodsLimit;
        }
        goodsLimit.setScope(goodsScopeRuleTO.scope);
        List<CampaignBatchGoods> goodsList = new ArrayList<>();
        // goodsList must be non-null once a scope rule is present. Each entry becomes one
        // CampaignBatchGoods carrying its goods type and id list, in the same order, and an empty
        // source list gives an empty, non-null goods list.
        for (GoodsBaseTO goodsBaseTO : goodsScopeRuleTO.goodsList) {
            CampaignBatchGoods campaignBatchGoods = new CampaignBatchGoods();
            campaignBatchGoods.setGoodsType(goodsBaseTO.goodsType);
            campaignBatchGoods.setGoodsIdList(goodsBaseTO.goodsIdList);
            goodsList.add(campaignBatchGoods);
        }
        goodsLimit.setGoodsList(goodsList);
        return goodsLimit;
    }

    @Nullable
    static CashCouponRule buildCashCouponRule(@Nullable CouponSummaryTO summaryTO) {

        // A null summary is logged as an error and gives null.
        if (summaryTO == null) {
            LogHelper.error("convertCashCouponRule", "convertCashCouponRule : summaryTO ==null");
            return null;
        }

        CashCouponRule cashCouponRule = new CashCouponRule();
        // The coupon's value comes from summaryTO.price; item scope fields are copied only when
        // goodsLimit is present.
        cashCouponRule.setValue(summaryTO.price);
        if (summaryTO.goodsLimit != null) {
            cashCouponRule.setItemIdList(summaryTO.goodsLimit.itemIdList);
            cashCouponRule.setItemType(summaryTO.goodsLimit.itemType);
            cashCouponRule.setComboIdList(summaryTO.goodsLimit.comboIdList);
            cashCouponRule.setItemScope(summaryTO.goodsLimit.itemScope);
        }
        return cashCouponRule;
    }


    @NonNull
    static CouponTimeLimit buildCouponTimeLimit(@Nullable CouponTemplateRuleTimeDTO timeDTO) {
        // Never returns null: a null time rule gives a limit with no unavailable dates, times or
        // weekdays set.
        CouponTimeLimit timeLimit = new CouponTimeLimit();
        if (timeDTO == null) {
            return timeLimit;
        }

        timeLimit.setUnavailableDate(timeDTO.unavailableDate);
        timeLimit.setUnavailableTimeList(timeDTO.unavailableTimeList);
        timeLimit.setUnavailableWeekdayList(timeDTO.unavailableWeekdayList);
        return timeLimit;
    }


}
