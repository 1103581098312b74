/*
 * Lists the auto-pay configurations, each tying a priority, the pay type codes it handles, the
 * calculator that deducts them, and whether it deducts against the auto-oddment amount. Each
 * constant holds one calculator instance for the life of the enum, so that instance is shared by
 * every call.
 */
package com.sankuai.sjst.rms.order.calculator.newcal.calculate;

import com.google.common.collect.Lists;
import com.sankuai.sjst.rms.ls.order.common.PayMethodTypeEnum;

import java.util.List;

/**
 * @description 自动支付配置
 */
public enum AutoPayConfig {

    // 定义自动支付配置列表
    DEPOSIT(5, Lists.newArrayList(PayMethodTypeEnum.DEPOSIT_PAY.getCode()), new DepositPayCalculator(), true),
    ;

    /**
     * Lower values run earlier in AutoPayCalculator.calAutoPay.
     */
    private Integer priority;
    private List<Integer> payTypeList;
    private BaseAutoPayCalculator calculator;
    //是否使用抹零后金额来挂单支付
    private Boolean useAfterAutoOddmentAmount;

    AutoPayConfig(Integer priority, List<Integer> payTypeList, BaseAutoPayCalculator calculator, Boolean useAfterAutoOddmentAmount){
        this.priority = priority;
        this.payTypeList = payTypeList;
        this.calculator = calculator;
        this.useAfterAutoOddmentAmount = useAfterAutoOddmentAmount;
    }

    public Integer getPriority() {
        return priority;
    }

    public List<Integer> getPayTypeList() {
        return payTypeList;
    }

    public BaseAutoPayCalculator getCalculator() {
        return calculator;
    }

    public Boolean getUseAfterAutoOddmentAmount() {
        return useAfterAutoOddmentAmount;
    }
}
