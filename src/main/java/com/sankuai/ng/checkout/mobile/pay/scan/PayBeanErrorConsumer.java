package com.sankuai.ng.checkout.mobile.pay.scan;

import com.sankuai.ng.checkout.service.common.bean.OrderPayBean;

import io.reactivex.functions.Consumer;

/**
 * Routes an error to presenter.onQueryError, paired with the pay bean captured at
 * construction.
 */
class PayBeanErrorConsumer implements Consumer {
    final private ScanPayManager presenter;
    final private OrderPayBean payBean;
    public PayBeanErrorConsumer(ScanPayManager mg, OrderPayBean pb){
        presenter = mg;
        payBean = pb;
    }
    @Override
    public void accept(Object o) throws Exception {
        presenter.onQueryError(payBean, (Throwable) o);
    }
}
