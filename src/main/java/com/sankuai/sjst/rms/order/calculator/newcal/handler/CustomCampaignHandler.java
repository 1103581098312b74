/*
 * Provides a static after-split step for plain discount details, so it needs no campaign handler
 * instance. When a detail records discount or condition goods, its discount goods detail list is
 * regenerated against the split order goods and the copy map. The condition goods list is kept as
 * it was.
 */
package com.sankuai.sjst.rms.order.calculator.newcal.handler;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculateGoodsEntity;
import com.sankuai.sjst.rms.order.calculator.newcal.util.calculategood.CalculateGoodsUtil;
import com.sankuai.sjst.rms.order.calculator.newcal.util.calculategood.SplitGoodsUtil;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.List;
import java.util.Map;

/**
 * 自定义优惠策略
 *
 */
public class CustomCampaignHandler {

    public static AbstractDiscountDetail handleAfterSplit(List<CalculateGoodsEntity> calculateGoodsList, AbstractDiscountDetail discountDetail, Map<String, List<CalculateGoodsEntity>> copyDetailMap) {
        //不把改变量应用到优惠详情则不拆分详情
        if (CollectionUtils.isEmpty(discountDetail.getDiscountGoodsDetailList()) && CollectionUtils.isEmpty(discountDetail.getConditionGoodsDetailList())) {
            return discountDetail;
        }
        Map<String, CalculateGoodsEntity> calculateGoodsMap = CalculateGoodsUtil.mapGoodsByNo(calculateGoodsList);
        // The new list keeps the generator's input separate from the list that is set back on the
        // detail.
        List<GoodsDetailBean> goodsDetailBeanList = Lists.newArrayList(discountDetail.getDiscountGoodsDetailList());
        if (CollectionUtils.isNotEmpty(goodsDetailBeanList)) {
            discountDetail.setDiscountGoodsDetailList(SplitGoodsUtil.generateNewGoodsDetailBean(calculateGoodsMap, copyDetailMap, goodsDetailBeanList));
        }
        return discountDetail;
    }
}
