/*
 * Subscribe body that runs the presenter's confirmCancel with the pay bean fixed at construction
 * and the subscriber's emitter; when used with Observable.create, every subscription triggers a
 * separate confirmCancel call.
 */
package com.sankuai.ng.checkout.waiter.pay.voucher;

import com.sankuai.ng.checkout.service.common.bean.OrderPayBean;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

class VoucherPaySubscriber implements ObservableOnSubscribe
{
    private final VoucherMarkPayPresenter presenter;
    private final OrderPayBean payBean;

    public VoucherPaySubscriber(VoucherMarkPayPresenter presenter, OrderPayBean payBean)
    {
        this.presenter = presenter;
        this.payBean = payBean;
    }

    @Override
    public void subscribe(ObservableEmitter emitter) throws Exception
    {
        presenter.confirmCancel(payBean, emitter);
    }
}
