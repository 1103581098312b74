/*
 * Applies a hand-entered percentage discount to a single service-fee item named by goods number.
 * isCustomDetailFieldsValid requires a ServiceFeeCustomDetail of the service-fee custom type with
 * a non-blank goods number and a rate of 1 to 99. calculateServiceFee finds that item in
 * serviceFeeCalInfo's service-fee list and runs GoodsDiscountOperator on it with the rounding
 * strategy carried by serviceFeeCalInfo. It marks the item as discounted and writes the rounded
 * discount onto the detail. It returns the detail itself and does not touch any order total.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.custom.calc;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.CalculateDiscountResult;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.CalculateServiceFeeDiscountParam;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.ServiceFeeCalInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.CalculatorConfig;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.GlobalDiscountType;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.custom.CustomType;
import com.sankuai.rms.promotioncenter.calculatorv2.custom.detail.ServiceFeeCustomDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.operator.GoodsDiscountOperator;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsUtil;
import com.sankuai.rms.promotioncenter.calculatorv2.util.StringUtil;
import com.sankuai.rms.promotioncenter.calculatorv3.utils.GoodsDiscountDetailUtils;

import java.util.List;

public class CustomServiceFeeDiscountCalculator extends AbstractCustomServiceFeeCalculator {

    /**
     * 当前优惠计算器对应的优惠类型.
     */
    private final GlobalDiscountType GLOBAL_DISCOUNT_TYPE = GlobalDiscountType.CUSTOM_SERVICE_FEE_DISCOUNT;

    public CustomServiceFeeDiscountCalculator(CalculatorConfig calculatorConfig) {
        super(calculatorConfig, GlobalDiscountType.CUSTOM_SERVICE_FEE_DISCOUNT);
    }

    @Override
    protected boolean isCustomDetailFieldsValid(AbstractDiscountDetail detail) {
        if(!(detail instanceof ServiceFeeCustomDetail)) {
            return false;
        }
        ServiceFeeCustomDetail serviceFeeCustomDetail = (ServiceFeeCustomDetail) detail;

        if (serviceFeeCustomDetail.getCustomType() != CustomType.SERVICE_FEE_CUSTOM.getValue()) {
            return false;
        }

        // The goods number is what locates the fee item later, so a blank one is rejected here.
        if (StringUtil.isBlank(serviceFeeCustomDetail.getGoodsNo())) {
            return false;
        }

        Integer discountRate = serviceFeeCustomDetail.getDiscountRate();
        // Same inclusive range as the order discount: 1 and 99 pass, while null, 0 and 100 fail.
        if (discountRate == null || discountRate < 1 || discountRate > 99) {
            return false;
        }
        return true;
    }

    @Override
    public AbstractDiscountDetail calculateServiceFee(ServiceFeeCalInfo serviceFeeCalInfo,
                                                      AbstractDiscountDetail detail) {
        ServiceFeeCustomDetail serviceFeeCustomDetail = (ServiceFeeCustomDetail) detail;
        String goodsNo = serviceFeeCustomDetail.getGoodsNo();
        int discountRate = serviceFeeCustomDetail.getDiscountRate();
        // The rounding strategy comes from the calculation info passed in, not a fixed constant as
        // in the order discount calculator.
        GoodsDiscountOperator goodsDiscountOperator = GoodsDiscountOperator.strategy(
                serviceFeeCalInfo.getCalculateStrategy().getGoodsDiscountRoundStrategy());
        GoodsInfo goodsInfo = GoodsUtil.getGoodsByGoodsNo(serviceFeeCalInfo.getServiceFeeList(), goodsNo);
        // Only the one matched fee item is passed, and modifyActualPrice is true here, unlike the
        // order discount calculator.
        CalculateServiceFeeDiscountParam param = CalculateServiceFeeDiscountParam.builder()
                .serviceFeeList(Lists.newArrayList(goodsInfo))
                .discountRate(discountRate)
                .modifyActualPrice(true)
                .build();
        CalculateDiscountResult calculateDiscountResult = goodsDiscountOperator.calcServiceFeeDiscount(param);
        // Marking the item lets later steps see that this fee has already been discounted; the
        // service-fee reduce calculator skips items marked this way.
        GoodsUtil.markDiscountGoods(serviceFeeCalInfo.getServiceFeeList(), GoodsUtil.getGoodsNo(
                calculateDiscountResult.getMainGoodsList()));
        long totalAmount = calculateDiscountResult.getTotalAmount();
        // This is rounded to the nearest long. For example, a fee of 500 with 452.5 after the
        // discount gives 453, so the discount is 47.
        long totalAmountAfterDiscount = Math.round(calculateDiscountResult.getTotalAmountAfterDiscount().doubleValue());
        long discountAmount = totalAmount - totalAmountAfterDiscount;
        List<GoodsDiscountDetail> goodsDiscountDetailList = calculateDiscountResult.getGoodsDiscountDetailList();

        serviceFeeCustomDetail.setDiscountAmount(discountAmount);
        serviceFeeCustomDetail.setGoodsDiscountAmount(GoodsDiscountDetailUtils.filterOffInvalidDetail(goodsDiscountDetailList));

        // The same detail instance is returned, now mutated with the amount and the filtered
        // per-goods details.
        return serviceFeeCustomDetail;
    }
}
