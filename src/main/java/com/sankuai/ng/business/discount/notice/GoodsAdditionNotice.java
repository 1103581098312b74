/*
 * Formats text for add-on purchase campaigns, where reaching a goods count lets the customer buy
 * extra goods at a surcharge. It keeps the default dispatch but rewrites the available, used and
 * member notices and puts the goods name into limit text. getGoodsLimitCount resolves a per-SKU
 * limit from level-by-SKU purchase limits, falling back to the same-goods limit and then the
 * maximum selectable count; getLevelLimit returns the first valid rule value matching the SKU.
 */
package com.sankuai.ng.business.discount.notice;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.NumberUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.consants.enums.campain.DiscountUseStateEnum;
import com.sankuai.ng.deal.data.sdk.bean.campain.CampaignLevel;
import com.sankuai.ng.deal.data.sdk.bean.campain.ICampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.PurchaseLimit;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.GoodsAdditionCampaign;

import java.util.List;
import java.util.Map;

public class GoodsAdditionNotice extends DefaultDiscountNotice {

    public static final String ADDITION_DONE_FORMAT = "已满%s件，已加价换购商品";
    public static final String ADDITION_AVAILABLE_FORMAT = "已满%s件，可加价换购商品";
    public static final String SAME_OR_OTHER_LIMIT_FORMAT = "折扣商品每单限%d份，%s限%d份，超出部分不享受优惠";
    public static final String SKU_LIMIT_FORMAT2 = "折扣商品%s限%d份，超出部分不享受优惠";


    @Override
    public String getAvailableNotice(ICampaign discount) {
        // Only the condition count is shown, e.g. 3 gives the text for having reached 3 items.
        return String.format(ADDITION_AVAILABLE_FORMAT, discount.getConditionGoodsCount());
    }

    @Override
    public String getUsedNotice(ICampaign discount) {
        // Goods consumed equal the per-use condition times the number of uses, e.g. 3 times 2
        // gives 6.
        String nums = String.valueOf(discount.getConditionGoodsCount() * discount.getUsedDiscountCount());
        return String.format(ADDITION_DONE_FORMAT, nums);
    }

    @Override
    public String getNotice(ICampaign discount) {
        String format;
        int num;
        // Used campaigns report the summed selected-goods quantities; otherwise the campaign's
        // additional count is shown.
        if (discount.getState() == DiscountUseStateEnum.USED) {
            format = "已赠送%s份赠品";
            num = countSelectedGoods(discount);
        } else {
            format = "可赠送%s份赠品";
            num = discount.getAdditionalCount();
        }
        return String.format(format, String.valueOf(num));
    }

    @Override
    public String buildLimitNotice(Integer maxCountPerOrder, Integer maxGoodsCount, String skuName) {
        // Same null-to-zero rules as the base, but the both-limits and per-dish texts insert the
        // goods name, left empty when skuName is null or empty.
        int max = NumberUtils.orDefaultInt(maxCountPerOrder, 0);
        int min = NumberUtils.orDefaultInt(maxGoodsCount, 0);
        if (max != 0 && min != 0) {
            return String.format(SAME_OR_OTHER_LIMIT_FORMAT, max, StringUtils.isEmpty(skuName)
                    ? "" : skuName, min);
        } else if (max != 0) {
            return String.format(SAME_LIMIT_FORMAT, max);
        } else if (min != 0) {
            return String.format(SKU_LIMIT_FORMAT2, StringUtils.isEmpty(skuName) ? "" : skuName, min);
        }
        return "";
    }

    @Override
    public String getPurchaseLimitNotice(ICampaign campaign, long skuId, CampaignLevel level, String goodsName) {
        // Unlike the base, a missing purchase limit does not end here: the per-order part becomes
        // null and the per-dish part comes from getGoodsLimitCount with default 0, so SKU-level
        // limits can still produce text.
        if (campaign == null || campaign.getCampaign() == null) {
            return "";
        }
        PurchaseLimit purchaseLimit = campaign.getCampaign().getPurchaseLimit();

        // 商品限购数量说明
        return buildLimitNotice(purchaseLimit == null ? null : purchaseLimit.getGoodsCountForOrder(),
                getGoodsLimitCount(campaign, skuId, level, 0), goodsName);
    }


    private static final String LOG_TAG = "GoodsAdditionNoticeImpl";

    @Override
    public int getGoodsLimitCount(ICampaign campaign, long skuId, CampaignLevel level, int defaultValue) {
        if (campaign == null) {
            return defaultValue;
        }

        AbstractCampaign mCampaign = campaign.getCampaign();
        // An empty max-selectable map is logged as an error and returns defaultValue before any
        // purchase limit is read.
        if (mCampaign == null || CollectionUtils.isEmpty(campaign.getMaxSelectAbleSkuCount())) {
            LogHelper.error(LOG_TAG, "getCampaignGoodsLimitCountBySku is error,campaign is:" + mCampaign);
            return defaultValue;
        }

        // -1 marks a campaign that is not an add-on campaign and turns off the level lookup below.
        long thresholdCount = -1;
        if (mCampaign instanceof GoodsAdditionCampaign) {
            thresholdCount = ((GoodsAdditionCampaign) mCampaign).getThresholdCount();
        }

        int limitCountGoods = 0;
        if (mCampaign.getPurchaseLimit() != null) {
            limitCountGoods = mCampaign.getPurchaseLimit().getGoodsCountForSame();
        }

        int limitCount = defaultValue;

        // 限定无限制商品数量时，使用默认值
        Integer purchaseCount = limitCountGoods;
        // Level limits are keyed by threshold count, then by SKU id; when the threshold has an
        // entry, a SKU missing from it takes defaultValue, not the campaign-wide limit.
        if (!CollectionUtils.isEmpty(mCampaign.getLevelPurchaseLimitBySku())
                && thresholdCount != -1
                && mCampaign.getLevelPurchaseLimitBySku().get(thresholdCount) != null) {
            Map<Long, Integer> purchaseMap = mCampaign.getLevelPurchaseLimitBySku().get(thresholdCount);
            purchaseCount = purchaseMap.get(skuId);
            purchaseCount = NumberUtils.orDefaultInt(purchaseCount, defaultValue);
        }
        // E.g. threshold 3 with {3: {sku 10: 2}} gives 2 for sku 10; another sku gets
        // defaultValue, and if that is 0 the max selectable count is used.
        limitCount = NumberUtils.orDefaultInt(purchaseCount, limitCount);

        // 没有配置限购数量时，取可选商品的最大数量
        if (limitCount == 0) {
            // A SKU absent from the max-selectable map yields defaultValue.
            limitCount = NumberUtils.orDefaultInt(campaign.getMaxSelectAbleSkuCount().get(skuId), defaultValue);
        }

        return limitCount;
    }

    @Override
    public Long getLevelLimit(ICampaign campaign, long skuId) {
        // A null campaign or inner campaign yields null; otherwise the value of the first matching
        // rule.
        if (campaign == null || campaign.getCampaign() == null) {
            return null;
        }

        AbstractCampaign mCampaign = campaign.getCampaign();

        GoodsAdditionCampaign.GoodsAdditionElementRule googsRule = getMatchingRule(mCampaign, skuId);
        if (googsRule != null) {
            return googsRule.getValue();
        }

        return null;
    }

    private GoodsAdditionCampaign.GoodsAdditionElementRule getMatchingRule(AbstractCampaign campaign,
                                            long skuId) {
        // The cast is unchecked, so the inner campaign must be a GoodsAdditionCampaign or a
        // ClassCastException is thrown.
        List<GoodsAdditionCampaign.GoodsAdditionElementRule> rules =
                ((GoodsAdditionCampaign) campaign).getElementRuleList();
        if (!CollectionUtils.isEmpty(rules)) {
            for (GoodsAdditionCampaign.GoodsAdditionElementRule goodsRule : rules) {
                // Null or invalid rules are skipped; the first valid rule with this SKU wins and
                // later duplicates are ignored.
                if (goodsRule != null
                        && goodsRule.isValid()
                        && skuId == goodsRule.getSkuId()) {
                    return goodsRule;
                }
            }
        }
        return null;
    }

}
