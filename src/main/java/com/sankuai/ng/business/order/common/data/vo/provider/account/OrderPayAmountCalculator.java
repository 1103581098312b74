/*
 * Sums pay amounts per pay type, counting refunds and change cancellations as negative and
 * dropping any type whose total reaches zero.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.account;

import com.sankuai.ng.business.order.common.data.vo.provider.instore.PayInfoVOProvider;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderPay;
import com.sankuai.sjst.erp.ordercenter.thrift.enums.OrderPayTypeEnum;

import java.util.Map;

public class OrderPayAmountCalculator extends PayInfoVOProvider {

    @Override
    protected void accumulateByKey(Map<String, Long> map, OrderPay pay, String payType, long amount) {

        // The stored sign is ignored and only the pay type decides it, so a REFUND of 3000 or
        // -3000 both count as -3000.
        amount = Math.abs(amount);
        if (pay.getType() == OrderPayTypeEnum.REFUND || pay.getType() == OrderPayTypeEnum.CHANGE_CANCEL) {
            amount = -amount;
        }

        // A zero amount never creates an entry, and a payment of 5000 followed by a refund of 5000
        // sums to 0 and removes the key.
        if (!map.containsKey(payType)) {
            if (amount != 0) {
                map.put(payType, amount);
            }
        } else {
            long xx = map.get(payType);
            xx += amount;
            if (xx == 0) {
                map.remove(payType);
            } else {
                map.put(payType, xx);
            }
        }
    }

    @Override
    protected long getIncomeOf(OrderPay orderPay) {
        if (orderPay == null) {
            return 0;
        }
        long income = Math.abs(orderPay.getIncome());
        // Same sign rule as for amounts; a null pay counts as 0.
        if (orderPay.getType() == OrderPayTypeEnum.REFUND || orderPay.getType() == OrderPayTypeEnum.CHANGE_CANCEL) {
            income = -income;
        }
        return income;
    }
}
