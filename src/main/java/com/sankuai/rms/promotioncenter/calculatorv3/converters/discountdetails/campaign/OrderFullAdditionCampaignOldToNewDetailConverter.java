/*
 * Rebuilds the actually-used discount plan from an old whole-order add-price detail, for the
 * old-to-new path of AbstractCampaignOldToNewDiscountDetailConverter. The level is found from the
 * detail's stored preference threshold, and the goods lists are taken from the detail. Each
 * discounted goods entry is filled in with sku and category ids from the current order. Unlike the
 * whole-order discount converter, its failure paths return null rather than an empty list.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.campaign;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.OrderFullAdditionCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.Promotion;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.PromotionActionLevel;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.campaign.ICampaignToPromotionConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.campaign.OrderFullAdditionCampaignToPromotionConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.result.match.DiscountPlan;

import java.math.BigDecimal;
import java.util.List;

/**
 * 全单加价 老的明细转成新的明细计算
 *
 */
public class OrderFullAdditionCampaignOldToNewDetailConverter extends AbstractCampaignOldToNewDiscountDetailConverter {
    public final static OrderFullAdditionCampaignOldToNewDetailConverter INSTANCE = new OrderFullAdditionCampaignOldToNewDetailConverter();

    @Override
    protected ICampaignToPromotionConverter getCampaignToPromotionConverter() {
        return OrderFullAdditionCampaignToPromotionConverter.INSTANCE;
    }

    @Override
    protected List<DiscountPlan> convertToActualUsedDiscountPlan(Promotion promotion, AbstractDiscountDetail discountDetail, OrderInfo order) {
        OrderFullAdditionCampaignDetail additionDiscountDetail = (OrderFullAdditionCampaignDetail) discountDetail;
        if (promotion == null || discountDetail == null) {
            return null;
        }
        // The Long threshold becomes a BigDecimal for the lookup, so 5000 is looked up as 5000; if
        // no level matches, null is returned.
        PromotionActionLevel level = promotion.getPreferential().getLevelByThresholdValue(BigDecimal.valueOf(additionDiscountDetail.getPreferenceThreshold().longValue()));
        if (level == null) {
            return null;
        }
        DiscountPlan discountPlan = new DiscountPlan();
        discountPlan.setLevel(level);
        discountPlan.setConditionGoodsList(additionDiscountDetail.getMainGoodsList());
        List<GoodsDetailBean> discountGoodsDetailList = additionDiscountDetail.getDiscountGoodsDetailList();
        // The loop changes the GoodsDetailBean objects held by the old detail itself, so the old
        // detail also sees the new sku and category ids. Goods not found in the order keep their
        // existing values.
        for(GoodsDetailBean discountGoods: discountGoodsDetailList){
            GoodsInfo currGoods = order.getGoodsInfoByGoodsNo(discountGoods.getGoodsNo());
            if(currGoods != null){
                discountGoods.setSkuId(currGoods.getSkuId());
                discountGoods.setCategoryId(currGoods.getCateId());
            }
        }

        discountPlan.setDiscountGoodsList(discountGoodsDetailList);
        // The count is the number of goods numbers, not a sum of quantities: three goods numbers
        // give 3 whatever quantities the goods list holds.
        discountPlan.setDiscountGoodsCount(BigDecimal.valueOf(additionDiscountDetail.getDiscountGoodsNoList().size()));
        discountPlan.setDiscountCount(additionDiscountDetail.getDiscountCount());
        return Lists.newArrayList(discountPlan);
    }
}
