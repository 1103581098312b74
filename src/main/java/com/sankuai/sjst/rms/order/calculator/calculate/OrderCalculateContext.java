/*
 * Holds mutable state that calculators share during one calculation: voucher pay records, the
 * auto-oddment amount and accumulated paid amount, apportion and service-fee discount results,
 * goods numbers needing no stock deduction, and the price strategy. Lombok supplies the accessors,
 * equals, hashCode and toString. OddmentCalculator writes autoOddment here, and
 * NonNeedDeductionGoodsCalculator reads nonNeedDeductionGoodsNos.
 */
package com.sankuai.sjst.rms.order.calculator.calculate;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.ConflictDiscountDetailInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.sjst.rms.ls.order.bo.OrderPay;
import com.sankuai.sjst.rms.ls.order.bo.OrderPayCalcBO;
import com.sankuai.sjst.rms.order.calculator.bo.GoodsApportion;
import lombok.Data;
import lombok.ToString;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

@Data
@ToString
public class OrderCalculateContext implements Serializable {

    /**
     * 菜品券支付记录
     */
    private List<OrderPayCalcBO> dishVoucherPayCalcBOs;

    /**
     * 现金券支付记录
     */
    private List<OrderPayCalcBO> cashVoucherPayCalcBOs;

    /**
     * 自动抹零金额
     */
    private long autoOddment;

    /**
     * 自动抹零累计支付金额
     */
    private long autoPayedAmount;

    /**
     * 配比异常的优惠信息
     */
    private ConflictDiscountDetailInfo errorDiscountInfo;

    /**
     * 配比结果映射
     */
    private Map<String, GoodsApportion> goodsApportionMap;

    /**
     * 服务费优惠映射信息
     */
    private Map<String, AbstractDiscountDetail> serviceFeeDiscountMap;

    /**
     * 服务费优惠金额
     */
    private long serviceFeeDiscountAmount;

    /**
     * 不需要扣减库存的商品编号
     */
    private List<String> nonNeedDeductionGoodsNos;

    /**
     * 商品计价策略
     */
    private int goodsPriceStrategy;

    public OrderCalculateContext() {
        // The empty list lets callers add goods numbers without a null check, while the other list
        // and map fields start as null.
        nonNeedDeductionGoodsNos = Lists.newArrayList();
    }

    /**
     * 累计自动抹零支付
     * @param pay
     */
    public void addAutoPayedAmount(OrderPay pay) {
        // Adds each pay's payed amount to a running total, so pays of 300 and 200 leave 500.
        // Adding the same pay twice counts it twice.
        this.autoPayedAmount += pay.getPayed();
    }
}
