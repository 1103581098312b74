/*
 * Produces package-price notices for a package campaign. The unused texts read the special price
 * from the level given by the inherited getAvailableLevel(campaign, true). The used texts take the
 * selected level from getSelectedUseLevel, then look up the package price of the element rule
 * whose threshold equals that level's goods count. getNotice repeats both paths in a shorter
 * wording without the leading "已满…件" part.
 */
package com.sankuai.ng.business.discount.notice;

import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.MoneyUtils;
import com.sankuai.ng.consants.enums.campain.DiscountUseStateEnum;
import com.sankuai.ng.deal.data.sdk.bean.campain.CampaignLevel;
import com.sankuai.ng.deal.data.sdk.bean.campain.CampaignUseLevel;
import com.sankuai.ng.deal.data.sdk.bean.campain.ICampaign;
import com.sankuai.ng.deal.data.sdk.converter.ConverterFactory;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.GoodsPackageSpecialCampaign;

import java.util.Map;

/**
 * 优惠提示——组合套餐（组合金额）
 *
 */
public class GoodsPackageSpecialNotice extends DefaultDiscountNotice {

    /**
     * The goods count fills both the first and the second placeholder, and the price fills the
     * third. A level of 3 goods whose price formats as "20" reads "已满3件，可享受3件20元优惠".
     */
    public static final String UNUSED_SPECIAL_FORMAT = "已满%s件，可享受%s件%s元优惠";

    public static final String USED_SPECIAL_FORMAT = "已满%s件，已享受%s件%s元优惠";

    @Override
    public String getAvailableNotice(ICampaign campaign) {
        CampaignLevel level = getAvailableLevel(campaign, true);
        String specialPrice = MoneyUtils.formatYuan(level.getSpecialPrice());
        return String.format(UNUSED_SPECIAL_FORMAT, level.getThresholdGoodsCount(), level.getThresholdGoodsCount(), specialPrice);
    }

    @Override
    public String getUsedNotice(ICampaign campaign) {
        CampaignUseLevel selectedLevel = getSelectedUseLevel(campaign);
        // Maps each element rule's threshold to its package price. The used texts rely on this
        // rule table, not on a price held by the selected level.
        Map<Integer, Long> goodsCountSpecialPriceMap = ConverterFactory.toValueMap(
                ((GoodsPackageSpecialCampaign)campaign.getCampaign()).getElementRuleList(),
                new CollectionUtils.Transformer2<GoodsPackageSpecialCampaign.GoodsPackageSpecialElementRule, Integer>() {
                    @Override
                    public Integer transferTo(GoodsPackageSpecialCampaign.GoodsPackageSpecialElementRule rule) {
                        return rule.getThreshold();
                    }
                },
                new CollectionUtils.Transformer2<GoodsPackageSpecialCampaign.GoodsPackageSpecialElementRule, Long>() {
                    @Override
                    public Long transferTo(GoodsPackageSpecialCampaign.GoodsPackageSpecialElementRule rule) {
                        return rule.getPackagePrice();
                    }
                });
        // For example, rules {2→1500, 4→2800} with a selected level of 4 goods yield 2800, which
        // formatYuan renders for the notice.
        Long specialPriceValue = goodsCountSpecialPriceMap.get(selectedLevel.getThresholdGoodsCount());
        String specialPrice = MoneyUtils.formatYuan(specialPriceValue);

        return String.format(USED_SPECIAL_FORMAT, selectedLevel.getThresholdGoodsCount(), selectedLevel.getThresholdGoodsCount(), specialPrice);
    }

    @Override
    public String getNotice(ICampaign campaign) {
        if (campaign.getState() == DiscountUseStateEnum.UNUSED) {
            // Uses the same level and price as getAvailableNotice; only the wording is shorter.
            CampaignLevel level = getAvailableLevel(campaign, true);
            String specialPrice = MoneyUtils.formatYuan(level.getSpecialPrice());
            return String.format("可享受%s件%s元", level.getThresholdGoodsCount(), specialPrice);
        }
        CampaignUseLevel selectedLevel = getSelectedUseLevel(campaign);
        // Duplicates the threshold-to-price map of getUsedNotice, so keep the two in step if the
        // rule fields change.
        Map<Integer, Long> goodsCountSpecialPriceMap = ConverterFactory.toValueMap(
                ((GoodsPackageSpecialCampaign)campaign.getCampaign()).getElementRuleList(),
                new CollectionUtils.Transformer2<GoodsPackageSpecialCampaign.GoodsPackageSpecialElementRule, Integer>() {
                    @Override
                    public Integer transferTo(GoodsPackageSpecialCampaign.GoodsPackageSpecialElementRule rule) {
                        return rule.getThreshold();
                    }
                },
                new CollectionUtils.Transformer2<GoodsPackageSpecialCampaign.GoodsPackageSpecialElementRule, Long>() {
                    @Override
                    public Long transferTo(GoodsPackageSpecialCampaign.GoodsPackageSpecialElementRule rule) {
                        return rule.getPackagePrice();
                    }
                });
        Long specialPriceValue = goodsCountSpecialPriceMap.get(selectedLevel.getThresholdGoodsCount());
        String specialPrice = MoneyUtils.formatYuan(specialPriceValue);

        return String.format("已享受%s件%s元", selectedLevel.getThresholdGoodsCount(), specialPrice);
    }
}
