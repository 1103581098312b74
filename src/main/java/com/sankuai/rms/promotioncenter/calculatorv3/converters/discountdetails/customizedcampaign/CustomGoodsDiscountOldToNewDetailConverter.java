/*
 * Builds the single V3 discount plan for a legacy GoodsCustomDetail of a goods price-change
 * campaign. Support and promotion building come from CustomGoodsDiscountToPromotionConverter
 * through the base class. The plan looks up the discounted goods in the order, so quantities come
 * from the order, and it falls back to a bare goods number when the goods are not found.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.customizedcampaign;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.custom.detail.GoodsCustomDetail;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.Preferential;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.Promotion;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.PromotionActionLevel;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.customizedcampaign.CustomGoodsDiscountToPromotionConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.customizedcampaign.ICustomCampaignToPromotionConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.result.match.DiscountPlan;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.math.BigDecimal;
import java.util.List;

/**
 * 商品改价旧版本明细转为V3计算结果
 *
 */
public class CustomGoodsDiscountOldToNewDetailConverter extends AbstractCustomizedCampaignOldToNewDiscountDetailConverter {

    public static CustomGoodsDiscountOldToNewDetailConverter INSTANCE = new CustomGoodsDiscountOldToNewDetailConverter();

    @Override
    protected List<DiscountPlan> convertToActualUsedDiscountPlan(Promotion promotion, AbstractDiscountDetail discountDetail, OrderInfo orderInfo) {
        // With no promotion, preferential or level, no plan is produced and an empty list is
        // returned.
        if (promotion == null || promotion.getPreferential() == null) {
            return Lists.newArrayList();
        }

        Preferential preferential = promotion.getPreferential();
        if (CollectionUtils.isEmpty(preferential.getLevelList())) {
            return Lists.newArrayList();
        }

        // The cast assumes the detail is a GoodsCustomDetail, which the chosen promotion converter
        // is expected to accept.
        GoodsCustomDetail goodsCustomDetail = (GoodsCustomDetail) discountDetail;
        // The lookup may return null when the goods number is not in the order. The helpers below
        // handle that case.
        GoodsInfo goodsInfo = orderInfo.getGoodsInfoByGoodsNo(goodsCustomDetail.getGoodsNo());

        DiscountPlan discountPlan = new DiscountPlan();
        discountPlan.setLevel((PromotionActionLevel) preferential.getLevelList().get(0));
        discountPlan.setConditionGoodsList(convertToConditionGoodsList(goodsInfo, goodsCustomDetail.getGoodsNo()));
        // Discount goods and condition goods are the same list object: the changed price applies
        // to the goods that met the condition.
        discountPlan.setDiscountGoodsList(discountPlan.getConditionGoodsList());
        // The int rate is widened to BigDecimal, the reverse of intValue in the new-to-old
        // converter. For example, 85 becomes 85.
        discountPlan.setDiscountRate(goodsCustomDetail.getDiscountRate() == null ? null
            : BigDecimal.valueOf(goodsCustomDetail.getDiscountRate()));
        discountPlan.setNotDiscountGoodsList(goodsCustomDetail.getNotDiscountGoodsList());
        discountPlan.setDiscountSideGoodsList(convertToGoodsDetailBean(goodsCustomDetail.getSideGoodsNoList()));
        discountPlan.setDiscountCount(1);
        // The goods count is the order's actual count, or zero when the goods were not found in
        // the order.
        discountPlan.setDiscountGoodsCount(goodsInfo == null ? BigDecimal.ZERO : goodsInfo.getActualCount());
        return Lists.newArrayList(discountPlan);
    }

    @Override
    protected ICustomCampaignToPromotionConverter getCustomizedCampaignToPromotionConverter() {
        return CustomGoodsDiscountToPromotionConverter.INSTANCE;
    }

}
