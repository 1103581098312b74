/*
 * Produces discount-rate notices for a package campaign. Before use, the rate comes from the level
 * returned by the inherited getAvailableLevel(campaign, true). Once used, the inherited
 * getSelectedUseLevel supplies a level, and its threshold goods count is looked up in a
 * threshold-to-rate map built from the campaign's element rules. Every stored rate is divided by
 * 10 before formatting, so the text shows the rate on a ten-point scale. getNotice repeats both
 * paths in a shorter wording without the goods-count prefix.
 */
package com.sankuai.ng.business.discount.notice;

import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.consants.enums.campain.DiscountUseStateEnum;
import com.sankuai.ng.deal.data.sdk.bean.campain.CampaignLevel;
import com.sankuai.ng.deal.data.sdk.bean.campain.CampaignUseLevel;
import com.sankuai.ng.deal.data.sdk.bean.campain.ICampaign;
import com.sankuai.ng.deal.data.sdk.converter.ConverterFactory;
import com.sankuai.ng.deal.data.sdk.util.OrderDiscountUtils;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.GoodsPackageDiscountCampaign;

import java.util.Map;

/**
 * 优惠提示——组合套餐（折扣）
 *
 */
public class GoodsPackageRateNotice extends DefaultDiscountNotice {

    /**
     * The placeholders are the threshold goods count and then the formatted rate;
     * USED_DISCOUNT_FORMAT below takes the same pair.
     */
    public static final String UNUSED_DISCOUNT_FORMAT = "已满%s件，可打%s折";

    public static final String USED_DISCOUNT_FORMAT = "已满%s件，已打%s折";

    @Override
    public String getAvailableNotice(ICampaign campaign) {
        CampaignLevel level = getAvailableLevel(campaign, true);
        // For example, a stored rate of 85 becomes 8.5F here, and formatDecimal turns that into
        // the text placed in the notice.
        String discountRate = OrderDiscountUtils.formatDecimal(level.getDiscountRate() / 10F);
        return String.format(UNUSED_DISCOUNT_FORMAT, level.getThresholdGoodsCount(), discountRate);
    }

    @Override
    public String getUsedNotice(ICampaign campaign) {
        CampaignUseLevel selectedLevel = getSelectedUseLevel(campaign);

        // Keys are each rule's threshold and values its discount rate. The rate shown after use
        // therefore comes from the campaign rules, found by the selected level's threshold goods
        // count.
        Map<Integer, Integer> goodsCountDiscountRateMap = ConverterFactory.toValueMap(
                ((GoodsPackageDiscountCampaign)campaign.getCampaign()).getElementRuleList(),
                new CollectionUtils.Transformer2<GoodsPackageDiscountCampaign.GoodsPackageDiscountElementRule, Integer>() {
                    @Override
                    public Integer transferTo(GoodsPackageDiscountCampaign.GoodsPackageDiscountElementRule rule) {
                        return rule.getThreshold();
                    }
                },
                new CollectionUtils.Transformer2<GoodsPackageDiscountCampaign.GoodsPackageDiscountElementRule, Integer>() {
                    @Override
                    public Integer transferTo(GoodsPackageDiscountCampaign.GoodsPackageDiscountElementRule rule) {
                        return rule.getDiscountRate();
                    }
                });

        // For example, rules {3→80, 5→70} with a selected level of 5 goods give 70, which becomes
        // 7.0F before formatting.
        Integer discountRateValue = goodsCountDiscountRateMap.get(selectedLevel.getThresholdGoodsCount());
        String discountRate = OrderDiscountUtils.formatDecimal(discountRateValue/10F);

        return String.format(USED_DISCOUNT_FORMAT, selectedLevel.getThresholdGoodsCount(), discountRate);
    }
    @Override
    public String getNotice(ICampaign campaign) {
        if (campaign.getState() == DiscountUseStateEnum.UNUSED) {
            // This short form omits the goods count and uses the same available level as
            // getAvailableNotice.
            return String.format("可打%s折", OrderDiscountUtils.formatDecimal(getAvailableLevel(campaign, true).getDiscountRate() / 10F));
        }
        CampaignUseLevel selectedLevel = getSelectedUseLevel(campaign);

        // This is the same threshold-to-rate lookup as getUsedNotice. Change the two together so
        // both texts report the same rate.
        Map<Integer, Integer> goodsCountDiscountRateMap = ConverterFactory.toValueMap(
                ((GoodsPackageDiscountCampaign)campaign.getCampaign()).getElementRuleList(),
                new CollectionUtils.Transformer2<GoodsPackageDiscountCampaign.GoodsPackageDiscountElementRule, Integer>() {
                    @Override
                    public Integer transferTo(GoodsPackageDiscountCampaign.GoodsPackageDiscountElementRule rule) {
                        return rule.getThreshold();
                    }
                },
                new CollectionUtils.Transformer2<GoodsPackageDiscountCampaign.GoodsPackageDiscountElementRule, Integer>() {
                    @Override
                    public Integer transferTo(GoodsPackageDiscountCampaign.GoodsPackageDiscountElementRule rule) {
                        return rule.getDiscountRate();
                    }
                });

        Integer discountRateValue = goodsCountDiscountRateMap.get(selectedLevel.getThresholdGoodsCount());
        String discountRate = OrderDiscountUtils.formatDecimal(discountRateValue/10F);

        return String.format("已打%s折", discountRate);
    }
}
