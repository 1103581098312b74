package com.sankuai.sjst.rms.order.calculator.calculate.split;

import com.sankuai.sjst.rms.ls.order.bo.OrderPay;
import com.sankuai.sjst.rms.order.calculator.bo.AmountSplitResult;

import java.util.Collection;

/**
 * 子账分摊器
 */
public interface PayAmountDistributors {
    /**
     * 执行分摊
     *
     * @param orderPays  全部支付
     * @param refundFee  需要退款金额
     * @param ignoreType 忽略的支付类型
     * @param changeFee  找零
     * @return 分摊结果及剩余未分摊金额
     */
    AmountSplitResult split(Collection<OrderPay> orderPays, long refundFee, Integer ignoreType,
                           long changeFee);
}
