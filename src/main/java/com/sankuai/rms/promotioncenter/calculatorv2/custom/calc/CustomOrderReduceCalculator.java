/*
 * Takes a fixed amount off the order. isCustomDetailFieldsValid requires an
 * OrderCustomReduceDetail of the order-reduce type with a positive reduceValue. calculateOnly
 * filters the discountable goods by whether they allow manual discounts and sums their actual
 * subtotals. It then has OrderUtil apportion reduceValue over them, which also updates their
 * subtotals and coupon thresholds. The discount that was actually applied drives the derived rate,
 * the detail's fields and the reduction of calcOrderInfo's actual total price.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.custom.calc;

import com.google.common.collect.Sets;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.DiscountApportionResult;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.FilterResult;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.CalculatorConfig;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.GlobalDiscountType;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.custom.CustomType;
import com.sankuai.rms.promotioncenter.calculatorv2.custom.detail.OrderCustomReduceDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.util.CalculateUtils;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsUtil;
import com.sankuai.rms.promotioncenter.calculatorv2.util.OrderUtil;

import java.util.List;

public class CustomOrderReduceCalculator extends AbstractCustomOrderCalculator {

    public CustomOrderReduceCalculator(CalculatorConfig calculatorConfig) {
        super(calculatorConfig, GlobalDiscountType.CUSTOM_ORDER_REDUCE);
    }

    @Override
    protected boolean isCustomDetailFieldsValid(AbstractDiscountDetail detail) {
        if(!(detail instanceof OrderCustomReduceDetail)) {
            return false;
        }
        OrderCustomReduceDetail orderCustomReduceDetail = (OrderCustomReduceDetail) detail;
        if (orderCustomReduceDetail.getCustomType() != CustomType.ORDER_REDUCE.getValue()) {
            return false;
        }
        Long reduceValue = orderCustomReduceDetail.getReduceValue();
        // Null, zero and negative amounts are rejected, so the apportioning below always receives
        // a positive amount.
        if (reduceValue == null || reduceValue <= 0L) {
            return false;
        }
        return true;
    }

    @Override
    protected List<GoodsInfo> listAllDiscountableGoods(OrderInfo orderInfo, OrderInfo calcOrderInfo,
                                                       AbstractDiscountDetail detail) {
        return getDiscountableGoodsForCustomOrderDiscount(orderInfo, calcOrderInfo, calculatorConfig, detail);
    }

    @Override
    public void calculateOnly(OrderInfo orderInfo, OrderInfo calcOrderInfo, AbstractDiscountDetail detail,
                              List<GoodsInfo> discountableGoodsList) {
        OrderCustomReduceDetail orderCustomReduceDetail = (OrderCustomReduceDetail) detail;
        List<GoodsInfo> discountableManualGoodsList = getDiscountableGoodsForCustomOrderDiscount(orderInfo, calcOrderInfo,
                calculatorConfig, detail);
        FilterResult<GoodsInfo> manualDiscountableGoodsFilterResult = GoodsUtil.filterManualDiscountableGoods(
                discountableManualGoodsList);
        List<String> discountGoodsNoList = GoodsUtil.getGoodsNoListFromGoodsInfoList(
                manualDiscountableGoodsFilterResult.getFilterLeftList());
        // The same flag is passed to both the sum and the apportioning, so the base and the spread
        // cover the same price components.
        boolean attrDiscounted = calculatorConfig.isAttrSupportDiscountForType(globalDiscountType);
        // This is summed before the apportioning call, which updates the goods' actual subtotals,
        // so it is the pre-discount base.
        long totalAmountBeforeDiscount = OrderUtil.sumActualSubTotal(calcOrderInfo, Sets.newHashSet(discountGoodsNoList), attrDiscounted);
        DiscountApportionResult discountApportionResult = OrderUtil.apportionAndUpdateActualSubTotalAndCouponThreshold(calcOrderInfo,
                Sets.newHashSet(discountGoodsNoList), detail, orderCustomReduceDetail.getReduceValue(), attrDiscounted);
        // The amount the apportion reports as applied is used, not reduceValue, both on the detail
        // and when lowering the order total.
        long discountAmount = discountApportionResult.getActualDiscountAmount();
        long totalAmountAfterDiscount = totalAmountBeforeDiscount - discountAmount;
        // For example, a base of 10000 with 2000 applied gives 8000 after the discount; the rate
        // is derived from 8000 against 10000.
        int discountRate = CalculateUtils.calcDiscountRate(totalAmountAfterDiscount, totalAmountBeforeDiscount);
        // The main goods list is built from the full discountable list, including goods the manual
        // filter removed; those removed goods also appear in the not-discounted list.
        orderCustomReduceDetail.setMainGoodsList(GoodsUtil.transferToGoodsDetailBeanList(discountableManualGoodsList));
        orderCustomReduceDetail.setGoodsDiscountAmount(discountApportionResult.getGoodsDiscountDetailList());
        orderCustomReduceDetail.setDiscountAmount(discountAmount);
        orderCustomReduceDetail.setDiscountRate(discountRate);
        orderCustomReduceDetail.setNotDiscountGoodsList(GoodsUtil.transferToGoodsDetailBeanList(
                manualDiscountableGoodsFilterResult.getFilterOffList()));

        // This appends the detail and lowers the order total without a guard against repeated
        // calls on the same calcOrderInfo.
        calcOrderInfo.addDiscountDetail(orderCustomReduceDetail);
        calcOrderInfo.setActualTotalPrice(calcOrderInfo.getActualTotalPrice() - discountAmount);
    }
}
