/*
 * Rebuilds one new-style discount plan from an old GoodsCustomReduceDetail, and
 * CustomGoodsReduceToPromotionConverter builds the promotion. convertToActualUsedDiscountPlan
 * resolves the detail's goods numbers against the order into goods detail beans and attaches the
 * promotion's first level. It also asks that level for the largest usable discount count and
 * copies the detail's rate and excluded goods. The returned list holds one plan, or none when the
 * promotion has no usable level.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.customizedcampaign;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.custom.detail.GoodsCustomReduceDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsDetailBeanUtilsV2;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsUtilV2;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.Preferential;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.Promotion;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.customizedcampaign.CustomGoodsReduceToPromotionConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.customizedcampaign.ICustomCampaignToPromotionConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.result.match.DiscountPlan;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.math.BigDecimal;
import java.util.List;

public class CustomGoodsReduceOldToNewDetailConverter extends AbstractCustomizedCampaignOldToNewDiscountDetailConverter {

    public static final CustomGoodsReduceOldToNewDetailConverter INSTANCE = new CustomGoodsReduceOldToNewDetailConverter();

    @Override
    protected ICustomCampaignToPromotionConverter getCustomizedCampaignToPromotionConverter() {
        return CustomGoodsReduceToPromotionConverter.INSTANCE;
    }

    @Override
    protected List<DiscountPlan> convertToActualUsedDiscountPlan(Promotion promotion, AbstractDiscountDetail abstractDiscountDetail, OrderInfo orderInfo) {

        // Without a promotion, its preferential or any level, there is nothing to attach the plan
        // to, so an empty list is returned.
        if (promotion == null || promotion.getPreferential() == null) {
            return Lists.newArrayList();
        }
        Preferential preferential = promotion.getPreferential();
        if (CollectionUtils.isEmpty(preferential.getLevelList())) {
            return Lists.newArrayList();
        }
        // The cast expects a GoodsCustomReduceDetail; any other detail type throws
        // ClassCastException.
        GoodsCustomReduceDetail goodsCustomReduceDetail = (GoodsCustomReduceDetail) abstractDiscountDetail;
        // These are the order goods matching the detail's goods numbers, used only to work out the
        // discount count below.
        List<GoodsInfo> goodsInfoList = orderInfo.getGoodsInfoFromOrderByGoodsNoList(goodsCustomReduceDetail.getGoodsNoList());
        DiscountPlan discountPlan = new DiscountPlan();
        discountPlan.setLevel(preferential.getLevelList().get(0));
        discountPlan.setConditionGoodsList(convertToGoodsList(orderInfo, goodsCustomReduceDetail.getGoodsNoList()));
        // Condition goods and discount goods share one list instance, so a change to one shows in
        // the other.
        discountPlan.setDiscountGoodsList(discountPlan.getConditionGoodsList());
        // Side goods go through the same number-to-bean lookup as the main goods.
        discountPlan.setDiscountSideGoodsList(Lists.newArrayList(convertToGoodsList(orderInfo, goodsCustomReduceDetail.getSideGoodsNoList())));
        // The maximum usable count comes from the level, given the order and the matched goods,
        // and is narrowed to int.
        discountPlan.setDiscountCount(discountPlan.getLevel(promotion.getPreferential().getLevelList())
                .getMaxUsableDiscountCount(orderInfo, goodsInfoList).intValue());
        discountPlan.setDiscountGoodsCount(GoodsDetailBeanUtilsV2.sumActualDiscountGoodsCount(discountPlan.getDiscountGoodsList()));
        // An integer rate such as 85 becomes BigDecimal 85; null stays null.
        discountPlan.setDiscountRate(goodsCustomReduceDetail.getDiscountRate() == null ? null : BigDecimal.valueOf(goodsCustomReduceDetail.getDiscountRate()));
        discountPlan.setNotDiscountGoodsList(goodsCustomReduceDetail.getNotDiscountGoodsList());
        return Lists.newArrayList(discountPlan);
    }

    /**
     * Maps each goods number to detail beans in input order; a null or empty list gives an empty
     * result.
     */
    private List<GoodsDetailBean> convertToGoodsList(OrderInfo orderInfo, List<String> goodsNoList) {
        List<GoodsDetailBean> goodsDetailBeanList = Lists.newArrayList();
        if (CollectionUtils.isEmpty(goodsNoList)) {
            return goodsDetailBeanList;
        }
        for (String goodsNo : goodsNoList) {
            GoodsInfo goodsInfo = orderInfo.getGoodsInfoByGoodsNo(goodsNo);
            // Goods found in the order are converted from their order info; a number not found in
            // the order falls back to convertToGoodsDetailBean with just that number, so no number
            // is skipped.
            if (goodsInfo != null) {
                goodsDetailBeanList.addAll(GoodsUtilV2.transferToGoodsDetailBeanList(Lists.newArrayList(goodsInfo)));
            } else {
                goodsDetailBeanList.addAll(convertToGoodsDetailBean(Lists.newArrayList(goodsNo)));
            }
        }
        return goodsDetailBeanList;
    }
}
