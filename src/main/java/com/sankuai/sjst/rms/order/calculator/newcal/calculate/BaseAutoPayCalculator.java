/*
 * Base for calculators that fill the payed amount of unpaid or paying entries of one
 * configuration's pay types. Each amount is capped by the receivable left after earlier auto-payed
 * amounts. Subclasses decide the maximum per entry and supply setConfig, which returns the
 * calculator for chaining.
 */
package com.sankuai.sjst.rms.order.calculator.newcal.calculate;

import com.sankuai.sjst.rms.ls.order.common.OddmentPayTypeEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderPayStatusEnum;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculateOrderEntity;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculatePayEntity;
import com.sankuai.sjst.rms.order.calculator.newcal.param.CalculateOrderCalculateContext;
import com.sankuai.sjst.rms.order.calculator.newcal.param.CalculateOrderCalculateParam;
import com.sankuai.sjst.rms.order.calculator.newcal.result.CalculateOrderCalculateResult;
import com.sankuai.sjst.rms.order.calculator.newcal.util.calculatepay.CalculatePayUtil;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.List;

/**
 * @description 自动支付基础计算器
 */
public abstract class BaseAutoPayCalculator {

    /**
     * Must be non-null when autoPay runs; calAutoPay calls setConfig just before each autoPay.
     */
    private AutoPayConfig autoPayConfig;

    public void setAutoPayConfig(AutoPayConfig autoPayConfig) {
        this.autoPayConfig = autoPayConfig;
    }

    public void autoPay(CalculateOrderCalculateParam calculateOrderParam, CalculateOrderCalculateResult calculateOrderResult,
                        CalculateOrderCalculateContext calculateOrderCalculateContext) {
        CalculateOrderEntity updateOrder = calculateOrderResult.getOrder();
        List<CalculatePayEntity> calculatePayEntityList = updateOrder.getCalculatePayEntityList();
        if (CollectionUtils.isEmpty(calculatePayEntityList)) {
            return;
        }
        long receivable = updateOrder.getBase().getReceivable();
        // With the flag set and oddment pay type ALL, the cap is the result's auto-oddment amount
        // instead of the base receivable.
        if (autoPayConfig.getUseAfterAutoOddmentAmount() && OddmentPayTypeEnum.ALL.getCode() == calculateOrderParam.getAutoOddmentPayType()) {
            receivable = calculateOrderResult.getAutoOddmentAmount();
        }
        List<CalculatePayEntity> orderPayEntityList = CalculatePayUtil.filterInvalidOrderPay(calculatePayEntityList);

        for (CalculatePayEntity calculatePayEntity : orderPayEntityList) {
            if (!autoPayConfig.getPayTypeList().contains(calculatePayEntity.getPayType())) {
                continue;
            }
            // Entries already PAID are left alone; AutoPayCalculator counted their amounts
            // beforehand.
            if (OrderPayStatusEnum.UNPAID.getStatus().intValue() == calculatePayEntity.getStatus() ||
                    OrderPayStatusEnum.PAYING.getStatus().intValue() == calculatePayEntity.getStatus()) {

                // Example: receivable 10000, 3000 already auto-paid, maximum 8000: the entry gets
                // min(8000, 7000) = 7000 and a later entry gets 0. If earlier payments exceed the
                // receivable, the negative difference is clamped to 0.
                long deduceAmount = getMaxDeduceAmount(calculatePayEntity);
                // 按最大抵扣金额扣减，不超过扣除前面优先级已支付金额后的应收
                deduceAmount = Math.min(deduceAmount, receivable - calculateOrderCalculateContext.getAutoPayedAmount());
                deduceAmount =  Math.max(deduceAmount, 0);
                calculatePayEntity.setPayed(deduceAmount);
                calculateOrderCalculateContext.addAutoPayedAmount(calculatePayEntity.getPayed());
            }
        }
    }

    /**
     * 最大抵扣金额
     */
    public abstract long getMaxDeduceAmount(CalculatePayEntity calculatePayEntity);

    public abstract BaseAutoPayCalculator setConfig(AutoPayConfig autoPayConfig);

}
