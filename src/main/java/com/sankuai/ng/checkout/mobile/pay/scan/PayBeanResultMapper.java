package com.sankuai.ng.checkout.mobile.pay.scan;

import com.sankuai.ng.checkout.service.common.bean.OrderPayBean;
import com.sankuai.ng.checkout.mobile.pay.scan.view.entity.ScanPayState;

import io.reactivex.functions.Function;

/**
 * Maps a ScanPayState item through presenter.queryAfterRefresh, paired with the pay bean captured at
 * construction.
 */
class PayBeanResultMapper implements Function {
    final private ScanPayManager presenter;
    final private OrderPayBean payBean;
    public PayBeanResultMapper(ScanPayManager mg, OrderPayBean bean) {
        presenter = mg;
        payBean = bean;
    }
    @Override
    public Object apply(Object o) throws Exception {
        return presenter.queryAfterRefresh(payBean, (ScanPayState) o);
    }
}
