/*
 * Lists each automatic payment kind, with its run priority, the pay type codes it covers, the
 * calculator that fills it, and whether its cap is the amount left after automatic oddment. There
 * is one kind, deposit pay: priority 5, and it uses the post-oddment amount.
 */
package com.sankuai.sjst.rms.order.calculator.calculate.autopay;

import com.google.common.collect.Lists;
import com.sankuai.sjst.rms.ls.order.common.PayMethodTypeEnum;

import java.util.List;

/**
 * 自动支付配置
 *
 */
public enum AutoPayConfig {
    /**
     * 押金支付项
     */
    DEPOSIT(5, Lists.newArrayList(PayMethodTypeEnum.DEPOSIT_PAY.getCode()),
            new DepositPayCalculator(), true);

    /**
     * 优先级
     */
    private Integer priority;

    /**
     * 支付类型
     */
    private List<Integer> payTypeList;

    /**
     * 计算器
     */
    private BaseAutoPayCalculator calculator;

    /**
     * 是否需要在抹零后计算
     */
    private Boolean useAfterAutoOddmentAmount;

    /**
     * The calculator is built once with the enum constant and reused on every run.
     */
    AutoPayConfig(Integer priority, List<Integer> payTypeList, BaseAutoPayCalculator calculator,
            Boolean useAfterAutoOddmentAmount) {
        this.priority = priority;
        this.payTypeList = payTypeList;
        this.calculator = calculator;
        this.useAfterAutoOddmentAmount = useAfterAutoOddmentAmount;
    }

    public Integer getPriority() {
        return this.priority;
    }

    public List<Integer> getPayTypeList() {
        return this.payTypeList;
    }

    public BaseAutoPayCalculator getCalculator() {
        return calculator;
    }

    public Boolean getUseAfterAutoOddmentAmount() {
        return useAfterAutoOddmentAmount;
    }
}
