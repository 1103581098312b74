/*
 * Runs every auto-pay configuration in ascending priority order. Before any deduction it adds the
 * payed amount of valid, already PAID pay entries whose pay type belongs to a configuration into
 * the context's auto-payed total. As a result, each configuration's calculator only deducts from
 * what remains of the receivable. Each configuration's calculator gets that configuration set
 * right before its autoPay call, and configurations without a calculator are skipped.
 */
package com.sankuai.sjst.rms.order.calculator.newcal.calculate;

import com.google.common.collect.Lists;
import com.sankuai.sjst.rms.ls.order.common.OrderPayStatusEnum;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculatePayEntity;
import com.sankuai.sjst.rms.order.calculator.newcal.param.CalculateOrderCalculateContext;
import com.sankuai.sjst.rms.order.calculator.newcal.param.CalculateOrderCalculateParam;
import com.sankuai.sjst.rms.order.calculator.newcal.result.CalculateOrderCalculateResult;
import com.sankuai.sjst.rms.order.calculator.newcal.util.calculatepay.CalculatePayUtil;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * @description 自动支付计算器
 */
public class AutoPayCalculator {

    public static void calAutoPay(CalculateOrderCalculateParam calculateOrderParam, CalculateOrderCalculateResult calculateOrderResult,
                                  CalculateOrderCalculateContext calculateOrderCalculateContext) {

        // Sorts a copy of the enum values, so a lower priority number runs first whatever the
        // declaration order.
        List<AutoPayConfig> autoPayConfigs = Lists.newArrayList(AutoPayConfig.values());
        // 按优先级执行
        Collections.sort(autoPayConfigs, new Comparator<AutoPayConfig>() {
            @Override
            public int compare(AutoPayConfig a, AutoPayConfig b) {
                return a.getPriority().compareTo(b.getPriority());
            }
        });
        // 初始化已支付金额
        addPaidPayedAmount(calculateOrderResult, calculateOrderCalculateContext, autoPayConfigs);
        for (AutoPayConfig autoPayConfig: autoPayConfigs) {
            BaseAutoPayCalculator autoPayCalculator = autoPayConfig.getCalculator();
            if (autoPayCalculator != null) {
                autoPayCalculator.setConfig(autoPayConfig).autoPay(calculateOrderParam, calculateOrderResult, calculateOrderCalculateContext);
            }
        }
    }

    /**
     * A paid entry is counted once for each configuration whose pay type list contains its pay
     * type.
     */
    private static void addPaidPayedAmount(CalculateOrderCalculateResult calculateOrderResult, CalculateOrderCalculateContext calculateOrderCalculateContext, List<AutoPayConfig> autoPayConfigs) {
        List<CalculatePayEntity> calculatePayEntityList = calculateOrderResult.getOrder().getCalculatePayEntityList();
        if (CollectionUtils.isEmpty(calculatePayEntityList)) {
            return;
        }
        List<CalculatePayEntity> orderPayEntityList = CalculatePayUtil.filterInvalidOrderPay(calculatePayEntityList);
        for (AutoPayConfig autoPayConfig : autoPayConfigs) {
            for (CalculatePayEntity orderPay : orderPayEntityList) {
                if (!autoPayConfig.getPayTypeList().contains(orderPay.getPayType())) {
                    continue;
                }
                if (OrderPayStatusEnum.PAID.getStatus().intValue() != orderPay.getStatus()) {
                    continue;
                }
                calculateOrderCalculateContext.addAutoPayedAmount(orderPay.getPayed());
            }
        }
    }

}
