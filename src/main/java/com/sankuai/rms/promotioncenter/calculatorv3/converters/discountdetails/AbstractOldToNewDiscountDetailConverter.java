/*
 * Turns an old-style discount detail into a CommonDiscountDetail through a fixed template. convert
 * first asks the subclass whether the detail is supported, then copies the shared detail
 * properties. It then has the subclass build the Promotion and, from that Promotion, the list of
 * plans actually used, and finally stamps a rank. The order matters because plan building receives
 * the Promotion that was just built. batchConvert runs convert over a list and keeps only the
 * non-null results.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.CalculatorConfig;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.util.DiscountDetailUtilsV2;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.Promotion;
import com.sankuai.rms.promotioncenter.calculatorv3.result.calc.CommonDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv3.result.match.DiscountPlan;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.Date;
import java.util.List;

/**
 * @Description: 老到新DiscountDetail转换器
 */
public abstract class AbstractOldToNewDiscountDetailConverter implements IOldToNewDiscountDetailConverter {

    protected abstract Promotion convertToPromotion(AbstractDiscountDetail discountDetail, OrderInfo orderInfo, Date calcTime,
                                                    DiscountMode discountMode);

    protected abstract List<DiscountPlan> convertToActualUsedDiscountPlan(Promotion promotionCenterPromotion,
                                                                          AbstractDiscountDetail discountDetail, OrderInfo orderInfo);

    /**
     * Unsupported details come back null from convert and are dropped, so the result can be
     * shorter than the input. A null or empty input gives an empty list, and this method never
     * returns null.
     */
    @Override
    public List<CommonDiscountDetail> batchConvert(List<? extends AbstractDiscountDetail> discountDetailList, OrderInfo orderInfo, Date calculateTime) {
        List<CommonDiscountDetail> result = Lists.newArrayList();
        if (CollectionUtils.isEmpty(discountDetailList)) {
            return result;
        }

        for (AbstractDiscountDetail discountDetail : discountDetailList) {
            CommonDiscountDetail commonDiscountDetail = convert(discountDetail, orderInfo, calculateTime);
            if (commonDiscountDetail == null) {
                continue;
            }
            result.add(commonDiscountDetail);
        }
        return result;
    }

    /**
     * Returns null when the subclass rejects the detail. Otherwise the result holds the copied
     * shared properties plus the promotion, the used plans and the rank set below.
     */
    @Override
    public CommonDiscountDetail convert(AbstractDiscountDetail discountDetail, OrderInfo orderInfo, Date calcTime) {
        if (!supportConvertToCommonDiscountDetail(discountDetail)) {
            return null;
        }
        CommonDiscountDetail curCommonDiscountDetail = new CommonDiscountDetail();
        DiscountDetailUtilsV2.copyDiscountDetailPropertyValue(discountDetail, curCommonDiscountDetail);
        // The mode is resolved once from the old detail and passed into promotion building, so
        // subclasses do not read it again.
        DiscountMode discountMode = DiscountMode.valueOf(discountDetail.getDiscountMode());
        //转换桔子Promotion
        Promotion promotion = convertToPromotion(discountDetail, orderInfo, calcTime, discountMode);
        curCommonDiscountDetail.setPromotion(promotion);

        //设置实际使用的优惠方案
        List<DiscountPlan> planList = convertToActualUsedDiscountPlan(promotion, discountDetail, orderInfo);
        curCommonDiscountDetail.setActualUsedDiscountPlanList(planList);

        //设置优惠计算顺序
        int rank = CalculatorConfig.INSTANCE.getDiscountCalcSequence().indexOf(discountDetail.getGlobalDiscountType());
        // The rank is the position of the detail's global discount type in the configured
        // calculation sequence, so details can be ordered by it. A type placed third in that
        // sequence gives rank 2.
        curCommonDiscountDetail.setRank(rank);

        return curCommonDiscountDetail;
    }
}
