/*
 * Builds the exchange (换购) notices from the condition money value of the inherited available or
 * selected level combined with the campaign's counts. It also builds the purchase-limit text:
 * getPurchaseLimitNotice reads the per-order limit from the campaign, resolves the per-goods limit
 * through getGoodsLimitCount, and hands both to buildLimitNotice. buildLimitNotice picks one of
 * three wordings or returns an empty string.
 */
package com.sankuai.ng.business.discount.notice;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.MoneyUtils;
import com.sankuai.ng.commonutils.NumberUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.consants.enums.campain.DiscountUseStateEnum;
import com.sankuai.ng.deal.data.sdk.bean.campain.CampaignLevel;
import com.sankuai.ng.deal.data.sdk.bean.campain.CampaignUseLevel;
import com.sankuai.ng.deal.data.sdk.bean.campain.ICampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;

import java.util.Locale;

/**
 * 优惠提示——换购
 *
 */
public class PurchaseLimitNotice extends DefaultDiscountNotice {

    public static final String USED_EXCHANGE_FORMAT = "已满%s元，已换购%d份商品";

    public static final String UNUSED_EXCHANGE_FORMAT = "已满%s元，可换购%d份商品";

    public static final String LIMIT_FORMAT= "折扣商品每单限%d份，%s限%d份，超出部分不享受优惠";

    public static final String SKU_LIMIT_FORMAT3= "折扣商品%s限%d份，超出部分不享受优惠";

    private static final String LOG_TAG = "OrderFullAdditionNoticeImpl";

    @Override
    public String getAvailableNotice(ICampaign campaign) {
        long conditionMoneyValue = getAvailableLevel(campaign, true).getConditionMoneyValue();
        // The money scales with the discount count: a condition of 5000 with a count of 2 formats
        // 10000. The second placeholder is the campaign's max count, narrowed to an int for %d.
        return String.format(Locale.getDefault(), UNUSED_EXCHANGE_FORMAT, MoneyUtils.formatYuan(conditionMoneyValue * campaign.getDiscountCount()), campaign.getMaxCount().intValue());
    }

    @Override
    public String getUsedNotice(ICampaign campaign) {
        CampaignUseLevel level = getSelectedUseLevel(campaign);
        // The amount is the selected level's condition multiplied by the used discount count; the
        // goods count comes from the inherited countSelectedGoods.
        return String.format(Locale.getDefault(), USED_EXCHANGE_FORMAT, MoneyUtils.formatYuan(level.getConditionMoneyValue() * campaign.getUsedDiscountCount()), countSelectedGoods(campaign));
    }

    @Override
    public String getNotice(ICampaign campaign) {
        if (campaign.getState() == DiscountUseStateEnum.UNUSED) {
            // The short form shows the available level's present goods count, not the campaign max
            // count that getAvailableNotice uses.
            return String.format("可换购%d份商品", getAvailableLevel(campaign, true).getPresentGoodsCount());
        }
        getSelectedUseLevel(campaign);
        return String.format("已换购%d份商品", countSelectedGoods(campaign));
    }

    @Override
    public String getPurchaseLimitNotice(ICampaign campaign, long goodsPrice, CampaignLevel level, String goodsDescription) {
        // A missing campaign, inner campaign or purchase limit yields no limit text.
        if (campaign == null || campaign.getCampaign() == null || campaign.getCampaign().getPurchaseLimit() == null) {
            return "";
        }
        // Passes 0 as the original limit, so wherever getGoodsLimitCount falls back to it, the
        // result is 0, which buildLimitNotice treats as no per-goods limit.
        return buildLimitNotice(campaign.getCampaign().getPurchaseLimit().getGoodsCountForOrder(), getGoodsLimitCount(campaign, goodsPrice, level, 0), goodsDescription);
    }

    @Override
    public String buildLimitNotice(Integer orderLimit, Integer skuLimit, String goodsCampaignDesc) {
        // A null limit counts as 0, and 0 means no limit of that kind.
        int orderLimitValue = NumberUtils.orDefaultInt(orderLimit, 0); //每单限制
        int skuLimitValue = NumberUtils.orDefaultInt(skuLimit, 0); //商品限制
        // For example, an order limit of 3, a goods limit of 2 and the description "X" give
        // "折扣商品每单限3份，X限2份，超出部分不享受优惠". With only the order limit set, the description is dropped;
        // with neither set, the result is empty.
        if (orderLimitValue != 0 && skuLimitValue != 0 ) {
            return String.format(LIMIT_FORMAT, orderLimitValue, StringUtils.isEmpty(goodsCampaignDesc) ? "" : goodsCampaignDesc, skuLimitValue);
        } else if (orderLimitValue != 0) {
            return String.format("折扣商品每单限%d份，超出部分不享受优惠", orderLimitValue);
        }else if (skuLimitValue != 0) {
            return String.format(SKU_LIMIT_FORMAT3, StringUtils.isEmpty(goodsCampaignDesc) ? "" : goodsCampaignDesc, skuLimitValue);
        }
        return "";
    }

    @Override
    public int getGoodsLimitCount(ICampaign itemCampaign, long goodsPrice, CampaignLevel currentLevel, int originLimitCount) {
        if (itemCampaign == null) return originLimitCount;

        AbstractCampaign abstractCampaign = itemCampaign.getCampaign();
        if (abstractCampaign == null) {
            LogHelper.error(LOG_TAG,
                    "getCampaignGoodsLimitCountBySku is error,campaign is:" + abstractCampaign);
            return originLimitCount;
        }
        // The base limit is the campaign's same-goods count, or 0 when no purchase limit is
        // configured.
        int currentLimit = abstractCampaign.getPurchaseLimit() != null ? abstractCampaign.getPurchaseLimit().getGoodsCountForSame() : 0;

        //有档位的商品限制时按档位取，取不到则用原始限制
        if (!CollectionUtils.isEmpty(abstractCampaign.getLevelPurchaseLimitBySku()) &&
                currentLevel != null && abstractCampaign.getLevelPurchaseLimitBySku().get(currentLevel.getConditionMoneyValue()) != null) {
            // Level limits are keyed first by the level's condition money value and then by goods
            // price. A level entry without this price falls back to the original limit.
            currentLimit = NumberUtils.orDefaultInt(abstractCampaign.getLevelPurchaseLimitBySku()
                    .get(currentLevel.getConditionMoneyValue())
                    .get(goodsPrice), originLimitCount);
        }

        return NumberUtils.orDefaultInt(currentLimit, originLimitCount);
    }
}
