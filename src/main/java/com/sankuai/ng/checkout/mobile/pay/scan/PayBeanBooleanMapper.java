package com.sankuai.ng.checkout.mobile.pay.scan;

import com.sankuai.ng.checkout.service.common.bean.OrderPayBean;

import io.reactivex.functions.Function;

/**
 * Maps a Boolean item through presenter.onQueryPaid, together with the pay bean captured at
 * construction.
 */
class PayBeanBooleanMapper implements Function {
    private final ScanPayManager presenter;
    private final OrderPayBean payBean;
    public PayBeanBooleanMapper(ScanPayManager presenter, OrderPayBean payBean) {
        this.presenter = presenter;
        this.payBean = payBean;
    }
    @Override
    public Object apply(Object o) throws Exception {
        return presenter.onQueryPaid(payBean, (Boolean) o);
    }
}
