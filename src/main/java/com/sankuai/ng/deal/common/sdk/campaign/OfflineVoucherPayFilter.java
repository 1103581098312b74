/*
 * Predicate over order pays that passes only pays whose detail type is offline voucher cash or
 * offline voucher dish. buildConflictDescription uses it to decide whether to run the
 * shared-relation check at all.
 */
package com.sankuai.ng.deal.common.sdk.campaign;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderPay;
import com.sankuai.sjst.rms.ls.order.common.PayDetailTypeEnum;

/**
 * 线下支付券过滤器
 **/
final class OfflineVoucherPayFilter implements Predicate {

    private static final OfflineVoucherPayFilter ourInstance = new OfflineVoucherPayFilter();

    private OfflineVoucherPayFilter() {
    }

    public static Predicate getInstance() {
        return ourInstance;
    }

    @Override
    public boolean test(Object o) {
        OrderPay pay = (OrderPay) o;
        // Any other getByType result, whatever the raw type value, fails the test.
        PayDetailTypeEnum detailTypeEnum = PayDetailTypeEnum.getByType(pay.getPayDetailType());
        return detailTypeEnum == PayDetailTypeEnum.OFFLINE_VOUCHER_CASH || PayDetailTypeEnum.OFFLINE_VOUCHER_DISH == detailTypeEnum;
    }
}
