package com.sankuai.ng.checkout.mobile.pay.scan;

import com.sankuai.ng.checkout.service.common.bean.OrderPayBean;
import com.sankuai.ng.checkout.mobile.pay.scan.view.entity.ScanPayState;

import io.reactivex.functions.Function;

/**
 * Maps a ScanPayState item through presenter.markQueryFailRefund. The item and the captured viewEntity
 * share a type but are passed as separate arguments.
 */
class PayResultMapper implements Function {
    private final ScanPayManager presenter;
    private final ScanPayState viewEntity;
    private final OrderPayBean payBean;
    public PayResultMapper(ScanPayManager presenter, ScanPayState viewEntity, OrderPayBean payBean) {
        this.presenter = presenter;
        this.viewEntity = viewEntity;
        this.payBean = payBean;
    }
    @Override
    public Object apply(Object o) throws Exception {
        return presenter.markQueryFailRefund(viewEntity, payBean, (ScanPayState) o);
    }
}
