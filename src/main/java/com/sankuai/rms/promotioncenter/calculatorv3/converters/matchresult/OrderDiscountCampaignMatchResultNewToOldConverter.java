/*
 * Converts a CommonMatchResult into the old OrderDiscountMatchResult. It copies usability, stores
 * the unusable reasons through a helper that also takes conflict extras into account, and rewrites
 * them against the promotion. It then joins the condition goods of every level plan into one list.
 * Unlike the goods-special conversion, it records no discount counts or per-SKU maps.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.converters.matchresult;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.OrderDiscountCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.AbstractCampaignMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.OrderDiscountMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.util.UnusableReasonUtilsV2;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.Promotion;
import com.sankuai.rms.promotioncenter.calculatorv3.result.match.CommonMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv3.result.match.DiscountPlan;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.List;

public class OrderDiscountCampaignMatchResultNewToOldConverter implements ICampaignMatchResultNewToOldConverter {

    public static final OrderDiscountCampaignMatchResultNewToOldConverter INSTANCE = new OrderDiscountCampaignMatchResultNewToOldConverter();

    @Override
    public AbstractCampaignMatchResult convert(CommonMatchResult commonMatchResult, AbstractCampaign oldCampaign) {

        if (commonMatchResult == null) {
            return null;
        }

        Promotion promotion = commonMatchResult.getPromotion();

        // The promotion's original campaign must be an OrderDiscountCampaign, or the cast throws
        // ClassCastException.
        OrderDiscountMatchResult orderDiscountMatchResult = new OrderDiscountMatchResult((OrderDiscountCampaign)promotion.getOriginalCampaign());

        orderDiscountMatchResult.setUsable(commonMatchResult.isUsable());
        UnusableReasonUtilsV2.setCampaignMatchResultUnusableReasonWithConfilctExtra(orderDiscountMatchResult,commonMatchResult.getUnusableReasonList());
        // The rewrite reads the reason list back from the result, so it must run after the helper
        // call above.
        UnusableReasonUtilsV2.rewriteUnusableReasonList(orderDiscountMatchResult.getUnusableReasonList(), commonMatchResult.getPromotion());

        List<DiscountPlan> discountPlanList = commonMatchResult.getLevelMatchResult();
        // With no level plans, the result carries no condition goods.
        if (CollectionUtils.isEmpty(discountPlanList)) {
            return orderDiscountMatchResult;
        }

        List<GoodsDetailBean> conditionGoods = Lists.newArrayList();
        // Plans with a null or empty condition list are skipped, and duplicates are kept; for
        // example, plans holding [A] and [A, B] give [A, A, B].
        for (DiscountPlan discountPlan : discountPlanList) {
            if (CollectionUtils.isNotEmpty(discountPlan.getConditionGoodsList())) {
                conditionGoods.addAll(discountPlan.getConditionGoodsList());
            }
        }
        // The list is newly built here, so later changes to it do not touch the plans' own lists.
        orderDiscountMatchResult.setConditionGoodsList(conditionGoods);
        return orderDiscountMatchResult;
    }

}
