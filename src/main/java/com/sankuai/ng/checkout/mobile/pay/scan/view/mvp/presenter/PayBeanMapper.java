/*
 * Mapping step that turns each PayOrderContext into the result of the static
 * ScanPayPresenter.submitAuthCodePay, using the order, trade number and pay id captured at
 * construction.
 */
package com.sankuai.ng.checkout.mobile.pay.scan.view.mvp.presenter;

import com.sankuai.ng.checkout.mobile.pay.scan.view.entity.PayOrderContext;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;

class PayBeanMapper implements io.reactivex.functions.Function {

    private final Order order;

    private final String tradeNo;

    private final Long payId;

    public PayBeanMapper(Order order, String tradeNo, Long payId) {
        this.order = order;
        this.tradeNo = tradeNo;
        this.payId = payId;
    }

    @Override
    public Object apply(Object o) throws Exception {
        return ScanPayPresenter.submitAuthCodePay(this.order, this.tradeNo, this.payId, (PayOrderContext) o);
    }
}
