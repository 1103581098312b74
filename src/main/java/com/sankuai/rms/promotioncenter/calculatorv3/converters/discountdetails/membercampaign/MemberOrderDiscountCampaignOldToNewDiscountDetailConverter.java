/*
 * Rebuilds the new-model discount plan from an old MemberOrderDiscountDetail, and names
 * OrderDiscountCampaignToPromotionConverter as the campaign converter. Both methods override hooks
 * of AbstractCampaignOldToNewDiscountDetailConverter. The result is empty or holds one plan on the
 * promotion's first level. Its condition and discount goods are both the old detail's main goods.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.membercampaign;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.member.detail.MemberOrderDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsDetailBeanUtilsV2;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.Preferential;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.Promotion;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.PromotionActionLevel;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.campaign.ICampaignToPromotionConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.campaign.OrderDiscountCampaignToPromotionConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.campaign.AbstractCampaignOldToNewDiscountDetailConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.result.match.DiscountPlan;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.List;

public class MemberOrderDiscountCampaignOldToNewDiscountDetailConverter extends AbstractCampaignOldToNewDiscountDetailConverter {
    /**
     * The class keeps no per-call state, so callers share this instance.
     */
    public static final MemberOrderDiscountCampaignOldToNewDiscountDetailConverter INSTANCE = new MemberOrderDiscountCampaignOldToNewDiscountDetailConverter();

    @Override
    protected List<DiscountPlan> convertToActualUsedDiscountPlan(Promotion promotion, AbstractDiscountDetail abstractDiscountDetail, OrderInfo orderInfo) {
        // Unlike the service-fee converters, this also rejects a null old detail. Every missing
        // input gives an empty list, never null.
        if (promotion != null && abstractDiscountDetail != null) {
            Preferential preferential = promotion.getPreferential();
            if (preferential != null && !CollectionUtils.isEmpty(preferential.getLevelList())) {
                // The cast requires a MemberOrderDiscountDetail. Any other detail subtype throws
                // ClassCastException.
                MemberOrderDiscountDetail oldDetail = (MemberOrderDiscountDetail)abstractDiscountDetail;
                PromotionActionLevel matchLevel = (PromotionActionLevel)promotion.getPreferential().getLevelList().get(0);
                // A null first element in the level list gives an empty list instead of a plan
                // with no level.
                if (matchLevel == null) {
                    return Lists.newArrayList();
                } else {
                    DiscountPlan discountPlan = new DiscountPlan();
                    discountPlan.setLevel(matchLevel);
                    // Condition and discount goods are both set to the old main goods list. The
                    // goods count below is therefore the sum over the main goods.
                    discountPlan.setConditionGoodsList(oldDetail.getMainGoodsList());
                    discountPlan.setDiscountGoodsList(oldDetail.getMainGoodsList());
                    // The count is carried over from the old detail instead of being fixed at 1,
                    // as the service-fee converters do.
                    discountPlan.setDiscountCount(oldDetail.getDiscountCount());
                    // This must follow setDiscountGoodsList, because it sums the goods assigned
                    // there.
                    discountPlan.setDiscountGoodsCount(GoodsDetailBeanUtilsV2.sumActualDiscountGoodsCount(discountPlan.getDiscountGoodsList()));
                    return Lists.newArrayList(new DiscountPlan[]{discountPlan});
                }
            } else {
                return Lists.newArrayList();
            }
        } else {
            return Lists.newArrayList();
        }
    }

    @Override
    protected ICampaignToPromotionConverter getCampaignToPromotionConverter() {
        // This converter extends the campaign base class, so it supplies an
        // ICampaignToPromotionConverter rather than a customized-campaign converter.
        return OrderDiscountCampaignToPromotionConverter.INSTANCE;
    }
}
