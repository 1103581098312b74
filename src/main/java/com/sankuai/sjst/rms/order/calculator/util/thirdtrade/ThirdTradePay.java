package com.sankuai.sjst.rms.order.calculator.util.thirdtrade;

import lombok.Data;

import java.util.List;

/**
 * 订单支付信息
 */
@Data
public class ThirdTradePay {

    /**
     * 支付流水
     */
    private String payNo;

    /**
     * 支付类型
     */
    private int payDetailType;

    /**
     * 实收金额
     */
    private long payed;

    /**
     * 交易金额
     */
    private long dealValue;

    /**
     * 券核销收入
     */
    private long voucherIncome;

    /**
     * 员工服务费核销实际抵扣金额
     */
    private long serviceFeeActualDeductionAmount;


    /**
     * 支付商品(核销)折扣信息
     */
    private List<ThirdTradePayDeduction> payDeductionGoodsList;


    /**
     * 券核销份数
     */
    private Integer couponCount;


}
