/*
 * Copies the first actually used plan of a computed discount detail into a
 * GoodsCustomReduceDetail. It fills in the goods numbers, a reduce amount read from the plan's
 * level, the side goods, the discount rate and the goods left out of the discount.
 * initOldVersionDiscountDetail supplies an empty detail, and fillOldVersionDiscountDetailInfo
 * writes into the detail it is passed.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.customizedcampaign;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.custom.detail.GoodsCustomReduceDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsDetailBeanUtilsV2;
import com.sankuai.rms.promotioncenter.calculatorv3.result.calc.CommonDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv3.result.match.DiscountPlan;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

public class CustomGoodsReduceNewToOldDetailConverter
        extends AbstractCustomizedCampaignNewToOldDiscountDetailConverter<GoodsCustomReduceDetail> {

    public static final CustomGoodsReduceNewToOldDetailConverter INSTANCE = new CustomGoodsReduceNewToOldDetailConverter();

    @Override
    protected GoodsCustomReduceDetail initOldVersionDiscountDetail() {
        return new GoodsCustomReduceDetail();
    }

    @Override
    protected void fillOldVersionDiscountDetailInfo(CommonDiscountDetail commonDiscountDetail, GoodsCustomReduceDetail goodsCustomReduceDetail) {
        // A null detail or an empty used-plan list returns early, so the passed detail keeps its
        // default fields.
        if (commonDiscountDetail == null || CollectionUtils.isEmpty(commonDiscountDetail.getActualUsedDiscountPlanList())) {
            return;
        }
        // Only the first plan is read; any further plans in the list are ignored.
        DiscountPlan discountPlan = commonDiscountDetail.getActualUsedDiscountPlanList().get(0);
        goodsCustomReduceDetail.setGoodsNoList(Lists.newArrayList(GoodsDetailBeanUtilsV2.exportGoodsNoSet(discountPlan.getDiscountGoodsList())));

        // The reduce amount is the value of the first action on the plan's level, resolved against
        // the promotion's level list; longValue drops any fraction, so 12.9 becomes 12.
        long reduceValue = discountPlan.getLevel(commonDiscountDetail.getPromotion().getPreferential().getLevelList())
                .getPromotionActionList().get(0).getValue().longValue();
        goodsCustomReduceDetail.setReduceValue(reduceValue);

        goodsCustomReduceDetail.setSideGoodsNoList(Lists.newArrayList(discountPlan.getSideGoodsNoSet()));
        // The rate is narrowed to int the same way, so 85.5 becomes 85; a null rate stays null.
        goodsCustomReduceDetail.setDiscountRate(discountPlan.getDiscountRate() == null ? null : discountPlan.getDiscountRate().intValue());
        goodsCustomReduceDetail.setNotDiscountGoodsList(discountPlan.getNotDiscountGoodsList());
    }
}
