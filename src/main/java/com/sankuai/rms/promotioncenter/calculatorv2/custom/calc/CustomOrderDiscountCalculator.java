/*
 * Applies a hand-entered percentage discount to the whole order. isCustomDetailFieldsValid accepts
 * only an OrderCustomDetail of the order-custom type whose rate is between 1 and 99. calculateOnly
 * gathers the discountable goods and drops those that refuse manual discounts. It passes the rest
 * to GoodsDiscountOperator, which rounds on the total price of all goods. It then writes the
 * rounded discount and per-goods details onto the detail, appends the detail to calcOrderInfo and
 * lowers that order's actual total price by the same amount.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.custom.calc;

import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.CalculateDiscountResult;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.CalculateGoodsDiscountParam;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.FilterResult;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.CalculateStrategy;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.CalculatorConfig;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.GlobalDiscountType;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.custom.CustomType;
import com.sankuai.rms.promotioncenter.calculatorv2.custom.detail.OrderCustomDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.operator.GoodsDiscountOperator;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsUtil;
import com.sankuai.rms.promotioncenter.calculatorv3.utils.GoodsDiscountDetailUtils;

import java.util.HashMap;
import java.util.List;

public class CustomOrderDiscountCalculator extends AbstractCustomOrderCalculator {

    public CustomOrderDiscountCalculator(CalculatorConfig calculatorConfig) {
        super(calculatorConfig, GlobalDiscountType.CUSTOM_ORDER_DISCOUNT);
    }

    @Override
    protected boolean isCustomDetailFieldsValid(AbstractDiscountDetail detail) {
        // Checks the type before the cast below, so a detail of any other class is rejected rather
        // than throwing ClassCastException.
        if(!(detail instanceof OrderCustomDetail)) {
            return false;
        }
        OrderCustomDetail orderCustomDetail = (OrderCustomDetail) detail;

        if (orderCustomDetail.getCustomType() != CustomType.ORDER_CUSTOM.getValue()) {
            return false;
        }

        Integer discountRate = orderCustomDetail.getDiscountRate();
        // The range is inclusive: 1 and 99 pass, while null, 0 and 100 fail.
        if (discountRate == null || discountRate < 1 || discountRate > 99) {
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
        OrderCustomDetail orderCustomDetail = (OrderCustomDetail) detail;
        // 打折率.
        int discountRate = orderCustomDetail.getDiscountRate();
        // The list comes from the shared base-class helper, with the same arguments that
        // listAllDiscountableGoods uses.
        List<GoodsInfo> discountableGoodsInfoList = getDiscountableGoodsForCustomOrderDiscount(orderInfo,
                calcOrderInfo, calculatorConfig, detail);
        // 按是否允许手动打折过滤商品.
        FilterResult<GoodsInfo> manualDiscountableGoodsFilterResult = GoodsUtil.filterManualDiscountableGoods(
                discountableGoodsInfoList);
        // Only goods that pass the manual-discount filter are discounted; the ones filtered off
        // are recorded later as not-discounted goods on the detail.
        List<String> discountGoodsNoList = GoodsUtil.getGoodsNoListFromGoodsInfoList(
                manualDiscountableGoodsFilterResult.getFilterLeftList());

        // An empty map is passed for per-goods rates, so the single discountRate is the only rate
        // supplied. modifyActualPrice is false here, while the service-fee discount calculator
        // passes true.
        CalculateGoodsDiscountParam calculateGoodsDiscountParam = CalculateGoodsDiscountParam.builder()
                .orderInfo(calcOrderInfo)
                .discountGoodsNoList(discountGoodsNoList)
                // 传入空Map.
                .goodsNoDiscountRateMap(new HashMap<>())
                .discountRate(discountRate)
                .attrDiscounted(calculatorConfig.isAttrSupportDiscountForType(globalDiscountType))
                .modifyActualPrice(false)
                .detail(detail)
                .build();

        // The rounding strategy is fixed to rounding on the total of all goods, rather than taken
        // from a per-call strategy as the service-fee calculators do.
        CalculateDiscountResult calculateDiscountResult = GoodsDiscountOperator
                .strategy(CalculateStrategy.GoodsDiscountRoundStrategy.ROUND_ON_ALL_GOODS_TOTAL_PRICE)
                .calcGoodsDiscount(calculateGoodsDiscountParam);
        // 标记参与商品折扣计算.
        GoodsUtil.markDiscountGoods(calcOrderInfo.getGoodsInfoList(), GoodsUtil.getGoodsNo(
                calculateDiscountResult.getMainGoodsList()));
        long totalAmount = calculateDiscountResult.getTotalAmount();
        // The after-discount total is rounded to the nearest long. For example, a total of 1000
        // with 853.5 after the discount rounds to 854, giving a discount of 146.
        long totalAmountAfterDiscount = Math.round(calculateDiscountResult.getTotalAmountAfterDiscount()
                .doubleValue());
        long discountAmount = totalAmount - totalAmountAfterDiscount;
        List<GoodsDiscountDetail> goodsDiscountDetailList = calculateDiscountResult.getGoodsDiscountDetailList();

        // The detail carries the discounted goods, the filtered per-goods amounts and the goods
        // left out by the manual filter, so consumers of the detail can see both sides.
        orderCustomDetail.setDiscountAmount(discountAmount);
        orderCustomDetail.setMainGoodsList(calculateDiscountResult.getMainGoodsList());
        orderCustomDetail.setGoodsDiscountAmount(GoodsDiscountDetailUtils.filterOffInvalidDetail(goodsDiscountDetailList));
        orderCustomDetail.setNotDiscountGoodsList(
                GoodsUtil.transferToGoodsDetailBeanList(manualDiscountableGoodsFilterResult.getFilterOffList()));
        // Adding the detail and subtracting the discount are not guarded. Calling this twice on
        // the same calcOrderInfo records the detail twice and lowers the total twice.
        calcOrderInfo.addDiscountDetail(orderCustomDetail);
        calcOrderInfo.setActualTotalPrice(calcOrderInfo.getActualTotalPrice() - discountAmount);
    }
}
