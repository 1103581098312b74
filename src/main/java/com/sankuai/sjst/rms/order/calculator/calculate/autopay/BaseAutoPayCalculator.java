/*
 * Fills the amounts of a configuration's unpaid or paying pays, up to what is still receivable.
 * The pays share a running auto-paid total held in the context. setConfig must be called before
 * autoPay, since autoPay reads the configuration straight away. Subclasses supply the per-pay
 * limit and the config binding.
 */
package com.sankuai.sjst.rms.order.calculator.calculate.autopay;

import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.bo.OrderPay;
import com.sankuai.sjst.rms.ls.order.common.OddmentPayTypeEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderPayStatusEnum;
import com.sankuai.sjst.rms.ls.order.util.OrderPayUtils;
import com.sankuai.sjst.rms.order.calculator.calculate.OrderCalculateContext;
import com.sankuai.sjst.rms.order.calculator.calculate.OrderCalculateParam;
import com.sankuai.sjst.rms.order.calculator.calculate.OrderCalculateResult;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.List;

/**
 * 基础自动支付计算器
 *
 *
 */
public abstract class BaseAutoPayCalculator {

    /**
     * 自动支付配置
     */
    private AutoPayConfig autoPayConfig;

    /**
     * 自动支付计算
     *
     * @param orderCalculateParam 订单计算入参
     * @param orderCalculateResult 订单计算出参
     * @param context 上下文
     */
    public void autoPay(OrderCalculateParam orderCalculateParam, OrderCalculateResult orderCalculateResult,
            OrderCalculateContext context) {

        // 0. 定义必要变量
        Order order = orderCalculateResult.getOrder();

        // 1. 无支付
        List<OrderPay> orderPays = order.getPays();
        if (CollectionUtils.isEmpty(orderPays)) {
            return;
        }

        // 2. 获取可以支付金额
        long maxPayAmount = order.getBase().getReceivable();
        // The cap switches from receivable to the automatic oddment amount only when the
        // configuration asks for it and the oddment pay type is ALL.
        if (autoPayConfig.getUseAfterAutoOddmentAmount() && OddmentPayTypeEnum.ALL.getCode() == orderCalculateParam.getAutoOddmentPayType()) {
            maxPayAmount = orderCalculateResult.getAutoOddmentAmount();
        }

        // 3. 计算
        orderPays = OrderPayUtils.filterInvalidOrderPay(orderPays);
        for (OrderPay orderPay : orderPays) {
            if (autoPayConfig.getPayTypeList().contains(orderPay.getPayType())) {
                if(OrderPayStatusEnum.UNPAID.getStatus().intValue() == orderPay.getStatus() || OrderPayStatusEnum.PAYING.getStatus().intValue() == orderPay.getStatus()){
                    // 取可抵扣金额与剩余应付金额中的较小值，且不小于0
                    long payAmount = Math.max(Math.min(getMaxDeduceAmount(orderPay), (maxPayAmount - context.getAutoPayedAmount())), 0L);
                    // The computed amount replaces any earlier paid value. Adding it to the
                    // context right after shrinks the remainder for the next matching pay.
                    orderPay.setPayed(payAmount);
                    // 金额累加
                    context.addAutoPayedAmount(orderPay);
                }
            }
        }
    }

    public void setAutoPayConfig(AutoPayConfig autoPayConfig) {
        this.autoPayConfig = autoPayConfig;
    }

    /**
     * 自动支付最多可抵扣金额
     * @param orderPay 支付项
     */
    public abstract long getMaxDeduceAmount(OrderPay orderPay);

    /**
     * 设置配置项
     *
     * @param autoPayConfig 当前计算器使用的配置项
     * @return 当前计算器
     */
    public abstract BaseAutoPayCalculator setConfig(AutoPayConfig autoPayConfig);

}
