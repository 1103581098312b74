/*
 * The cast in apply means any item other than a PayResultInfo throws ClassCastException and fails
 * the stream. The mapped value is whatever refreshOrder returns, typed only as Object here.
 */
package com.sankuai.ng.checkout.mobile.pay.scan;

import com.sankuai.ng.checkout.mobile.pay.scan.view.entity.PayResultInfo;
import com.sankuai.ng.checkout.service.common.bean.OrderPayBean;

import io.reactivex.functions.Function;

/**
 * Maps a PayResultInfo item through presenter.refreshOrder, paired with the pay bean captured
 * at construction.
 */
class PayBeanViewMapper implements Function {
    private final ScanPayManager presenter;
    private final OrderPayBean payBean;
    public PayBeanViewMapper(ScanPayManager presenter, OrderPayBean payBean) {
        this.presenter = presenter;
        this.payBean = payBean;
    }
    @Override
    public Object apply(Object o) throws Exception {
        return presenter.refreshOrder(payBean, (PayResultInfo) o);
    }
}
