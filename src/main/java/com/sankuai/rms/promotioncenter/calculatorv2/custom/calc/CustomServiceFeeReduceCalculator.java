/*
 * Takes a fixed amount off one service-fee item named by goods number. isCustomDetailFieldsValid
 * requires a ServiceFeeCustomReduceDetail of the service-fee reduce type with a non-blank goods
 * number and a positive reduceValue. calculateServiceFee looks up the item and leaves the detail
 * untouched if the item is missing, is not a service fee, or is already marked as discounted.
 * Otherwise it caps the reduction at the item's actual price and lowers that price. It then resets
 * the item's subtotal, marks it, refreshes coupon thresholds and returns the filled detail.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.custom.calc;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.ServiceFeeCalInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.CalculatorConfig;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.GlobalDiscountType;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.GoodsType;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.custom.CustomType;
import com.sankuai.rms.promotioncenter.calculatorv2.custom.detail.ServiceFeeCustomReduceDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.util.CalculateUtils;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsPriceUtils;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsUtil;
import com.sankuai.rms.promotioncenter.calculatorv2.util.StringUtil;
import com.sankuai.rms.promotioncenter.calculatorv3.utils.GoodsDiscountDetailUtils;

import java.util.Collections;

public class CustomServiceFeeReduceCalculator extends AbstractCustomServiceFeeCalculator {

    /**
     * 当前优惠计算器对应的优惠类型.
     */
    private final GlobalDiscountType GLOBAL_DISCOUNT_TYPE = GlobalDiscountType.CUSTOM_SERVICE_FEE_REDUCE;

    public CustomServiceFeeReduceCalculator(CalculatorConfig calculatorConfig) {
        super(calculatorConfig, GlobalDiscountType.CUSTOM_SERVICE_FEE_REDUCE);
    }

    @Override
    protected boolean isCustomDetailFieldsValid(AbstractDiscountDetail detail) {

        if(!(detail instanceof ServiceFeeCustomReduceDetail)) {
            return false;
        }
        ServiceFeeCustomReduceDetail serviceFeeCustomDetail = (ServiceFeeCustomReduceDetail) detail;

        if (serviceFeeCustomDetail.getCustomType() != CustomType.SERVICE_FEE_REDUCE.getValue()) {
            return false;
        }

        if (StringUtil.isBlank(serviceFeeCustomDetail.getGoodsNo())) {
            return false;
        }

        Long reduceValue = serviceFeeCustomDetail.getReduceValue();
        // Null, zero and negative values are rejected, so the reduction below is positive whenever
        // the item's price is.
        if (reduceValue == null || reduceValue <= 0L) {
            return false;
        }
        return true;
    }

    @Override
    public AbstractDiscountDetail calculateServiceFee(ServiceFeeCalInfo serviceFeeCalInfo,
                                                      AbstractDiscountDetail detail) {
        ServiceFeeCustomReduceDetail serviceFeeCustomDetail = (ServiceFeeCustomReduceDetail) detail;
        GoodsInfo goodsInfo = GoodsUtil.getGoodsByGoodsNo(serviceFeeCalInfo.getServiceFeeList(),
                serviceFeeCustomDetail.getGoodsNo());
        // Returning early leaves the amount, rate and goods details unset. Because the item is
        // marked as discounted further down, a second run on the same item also stops here.
        if (goodsInfo == null || goodsInfo.getGoodsType() != GoodsType.SERVICE_FEE.getValue() ||
                goodsInfo.isDiscountGoods()) {
            return serviceFeeCustomDetail;
        }
        long originServiceFee = goodsInfo.getActualPrice();
        // The reduction is capped at the fee. For example, a reduceValue of 800 on a fee of 500
        // gives 500 off and 0 left, while 200 on 500 gives 200 off and 300 left.
        long discountAmount = Math.min(serviceFeeCustomDetail.getReduceValue(), originServiceFee);
        long amountAfterDiscount = originServiceFee - discountAmount ;
        int discountRate = CalculateUtils.calcDiscountRate(amountAfterDiscount, originServiceFee);
        // The whole reduction goes in the price-without-attributes slot, with 0 and an empty list
        // for attributes.
        GoodsDiscountDetail goodsDiscountDetail = new GoodsDiscountDetail(serviceFeeCustomDetail.getGoodsNo(),
                discountAmount, 0L, Collections.emptyList());
        GoodsUtil.updateGoodsActualPriceByGoodsDiscountDetail(goodsInfo, goodsDiscountDetail);
        serviceFeeCustomDetail.setGoodsDiscountAmount(GoodsDiscountDetailUtils.filterOffInvalidDetail(Lists.newArrayList(goodsDiscountDetail)));
        serviceFeeCustomDetail.setDiscountAmount(discountAmount);
        // The subtotal reset that follows relies on the prices just updated from the detail, and
        // the item is marked afterwards so later calculators treat it as discounted.
        serviceFeeCustomDetail.setDiscountRate(discountRate);
        // 重置小计
        resetSubTotal(goodsInfo);
        // 标记参与商品折扣计算.
        GoodsUtil.markDiscountGoods(serviceFeeCalInfo.getServiceFeeList(), Lists.newArrayList(serviceFeeCustomDetail.getGoodsNo()));
        // The coupon-threshold update receives the service fees mapped by goods number, an empty
        // map as its second argument, and this calculator's filtered details mapped by goods
        // number.
        GoodsPriceUtils.updateGoodsActualTotalPriceOfCouponThreshold(GoodsUtil.mapByGoodsNo(serviceFeeCalInfo.getServiceFeeList()),
                Maps.newHashMap(),
                GoodsUtil.mapGoodsDiscountDetailByGoodsNoNew(serviceFeeCustomDetail.getGoodsDiscountAmount()));
        return serviceFeeCustomDetail;
    }

    /**
     * 重置服务费小计
     */
    private void resetSubTotal(GoodsInfo goodsInfo) {
        // Actual price is set to the price without attributes, and the subtotal adds the attribute
        // price back. For example, 300 without attributes and 50 for attributes gives a subtotal
        // of 350.
        goodsInfo.setActualPrice(goodsInfo.getActualTotalPriceWithoutAttr());
        goodsInfo.setSubTotal(goodsInfo.getActualTotalPriceWithoutAttr() + goodsInfo.getActualTotalPriceOfAttr());
    }
}
