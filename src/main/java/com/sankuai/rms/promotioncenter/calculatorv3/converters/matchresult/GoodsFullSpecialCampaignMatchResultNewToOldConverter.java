/*
 * Turns a common match result back into a legacy full-special match result. The usable flag is
 * copied. Reasons are attached through the conflict-extra helper and then rewritten against the
 * promotion. All plans are then folded into two things: a sorted list of distinct threshold
 * values, and one condition goods list with repeats by goods number removed.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.converters.matchresult;

import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.GoodsFullSpecialCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.AbstractCampaignMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.GoodsFullSpecialMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.util.UnusableReasonUtilsV2;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.Promotion;
import com.sankuai.rms.promotioncenter.calculatorv3.result.match.CommonMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv3.result.match.DiscountPlan;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

public class GoodsFullSpecialCampaignMatchResultNewToOldConverter implements ICampaignMatchResultNewToOldConverter {

    public static final GoodsFullSpecialCampaignMatchResultNewToOldConverter INSTANCE = new GoodsFullSpecialCampaignMatchResultNewToOldConverter();

    @Override
    public AbstractCampaignMatchResult convert(CommonMatchResult commonMatchResult, AbstractCampaign campaign) {
        if (commonMatchResult == null) {
            return null;
        }
        Promotion promotion = commonMatchResult.getPromotion();
        // The legacy campaign is the promotion's original campaign; the campaign argument is not
        // read.
        GoodsFullSpecialCampaign goodsFullSpecialCampaign = (GoodsFullSpecialCampaign) promotion.getOriginalCampaign();
        GoodsFullSpecialMatchResult goodsFullSpecialMatchResult = new GoodsFullSpecialMatchResult(goodsFullSpecialCampaign);
        goodsFullSpecialMatchResult.setUsable(commonMatchResult.isUsable());
        UnusableReasonUtilsV2.setCampaignMatchResultUnusableReasonWithConfilctExtra(goodsFullSpecialMatchResult, commonMatchResult.getUnusableReasonList());
        // The rewrite works on the list the helper has just placed on the legacy result, so it
        // must run after that call.
        UnusableReasonUtilsV2.rewriteUnusableReasonList(goodsFullSpecialMatchResult.getUnusableReasonList(), commonMatchResult.getPromotion());

        List<DiscountPlan> discountPlanList = commonMatchResult.getLevelMatchResult();
        // With no plans, the result has no thresholds and no condition goods.
        if (CollectionUtils.isEmpty(discountPlanList)) {
            return goodsFullSpecialMatchResult;
        }

        // The set drops a threshold that several plans share; its insertion order is later
        // replaced by the sort.
        Set<Integer> availableThresholdListSet = Sets.newLinkedHashSet();
        List<GoodsDetailBean> conditionGoodsList = Lists.newArrayList();
        Set<String> conditionGoodsNoSet = Sets.newHashSet();
        for (DiscountPlan discountPlan : discountPlanList) {
            // Each plan's level is looked up in the promotion's level list, and its threshold is
            // cut to an int. A threshold of 99.5 becomes 99.
            availableThresholdListSet.add(discountPlan.getLevel(promotion.getPreferential().getLevelList())
                    .getConditionThresholdValue().intValue());
            for (GoodsDetailBean goodsDetailBean : discountPlan.getConditionGoodsList()) {
                // Goods are kept by goods number, and the first plan to list a number wins. Plans
                // [g1, g2] and [g2, g3] give [g1, g2, g3].
                if (conditionGoodsNoSet.contains(goodsDetailBean.getGoodsNo())) {
                    continue;
                }
                conditionGoodsList.add(goodsDetailBean);
                conditionGoodsNoSet.add(goodsDetailBean.getGoodsNo());
            }
        }

        List<Integer> availableThresholdList = Lists.newArrayList(availableThresholdListSet);
        // The comparator is plain ascending order, so thresholds {200, 100} become [100, 200].
        Collections.sort(availableThresholdList, new Comparator<Integer>() {
            @Override
            public int compare(Integer o1, Integer o2) {
                return o1.compareTo(o2);
            }
        });

        goodsFullSpecialMatchResult.setAvailableThresholdList(Lists.newArrayList(availableThresholdList));
        goodsFullSpecialMatchResult.setConditionGoodsList(conditionGoodsList);

        return goodsFullSpecialMatchResult;
    }
}
