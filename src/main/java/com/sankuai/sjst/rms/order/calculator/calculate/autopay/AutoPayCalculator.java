/*
 * Runs the automatic payment calculators in ascending priority order. First it adds every
 * already-paid pay of each configured type into the context's auto-paid total. Then each
 * configuration's calculator fills the unpaid ones. The paid total must be gathered before any
 * calculator runs, since each calculator caps new payments by the remaining amount.
 */
package com.sankuai.sjst.rms.order.calculator.calculate.autopay;

import com.google.common.collect.Lists;
import com.sankuai.sjst.rms.ls.order.bo.OrderPay;
import com.sankuai.sjst.rms.ls.order.common.OrderPayStatusEnum;
import com.sankuai.sjst.rms.ls.order.util.OrderPayUtils;
import com.sankuai.sjst.rms.order.calculator.calculate.OrderCalculateContext;
import com.sankuai.sjst.rms.order.calculator.calculate.OrderCalculateParam;
import com.sankuai.sjst.rms.order.calculator.calculate.OrderCalculateResult;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 自动支付计算器
 *
 */
public class AutoPayCalculator {


    /**
     * 计算自动支付
     *
     * @param orderCalculateParam 订单计算参数
     * @param orderCalculateResult 订单计算结果
     * @param context 上下文
     */
    public static void calAutoPay(OrderCalculateParam orderCalculateParam, OrderCalculateResult orderCalculateResult,
            OrderCalculateContext context) {
        // 按顺序，准备计算器
        List<AutoPayConfig> sortedList = Lists.newArrayList(AutoPayConfig.values());
        // Sorts a fresh copy of the enum values, so the enum's declaration order does not decide
        // run order.
        Collections.sort(sortedList, new Comparator<AutoPayConfig>() {
            @Override
            public int compare(AutoPayConfig o1, AutoPayConfig o2) {
                return o1.getPriority().compareTo(o2.getPriority());
            }
        });

        // 之前已经支付过的金额，需要扣掉
        addPaidPayedAmount(orderCalculateResult, context, sortedList);

        // 按顺序计算订单支付项
        for (AutoPayConfig autoPayConfig : sortedList) {
            // Each configuration holds one shared calculator instance. setConfig binds the
            // configuration to it just before autoPay reads it.
            BaseAutoPayCalculator autoPayCalculator = autoPayConfig.getCalculator();
            if (autoPayCalculator != null) {
                autoPayCalculator.setConfig(autoPayConfig).autoPay(orderCalculateParam, orderCalculateResult, context);
            }
        }

    }

    /**
     * 累加已支付金额
     *
     * @param orderCalculateResult 订单计算结果
     * @param context 上下文
     * @param sortedList 排序后的自动支付配置
     */
    private static void addPaidPayedAmount(OrderCalculateResult orderCalculateResult, OrderCalculateContext context,
            List<AutoPayConfig> sortedList) {
        List<OrderPay> orderPays = orderCalculateResult.getOrder().getPays();
        // With no pays, the context's auto-paid total is left unchanged.
        if (CollectionUtils.isEmpty(orderPays)) {
            return;
        }
        // Only pays that survive filterInvalidOrderPay are counted.
        orderPays = OrderPayUtils.filterInvalidOrderPay(orderPays);
        for (AutoPayConfig item : sortedList) {
            for (OrderPay orderPay : orderPays) {
                if (item.getPayTypeList().contains(orderPay.getPayType())) {
                    // Only pays already in PAID status count here. Unpaid and paying ones are left
                    // for the calculators.
                    if(OrderPayStatusEnum.PAID.getStatus().intValue() == orderPay.getStatus()){
                        context.addAutoPayedAmount(orderPay);
                    }
                }
            }
        }
    }



}
