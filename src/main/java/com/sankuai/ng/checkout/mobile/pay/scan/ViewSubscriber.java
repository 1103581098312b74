package com.sankuai.ng.checkout.mobile.pay.scan;

import com.sankuai.ng.checkout.mobile.pay.scan.view.entity.PayResultInfo;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Observable source: each subscription gets its own emitter, which is passed with the captured pay
 * result to presenter.showRetryDialog.
 */
class ViewSubscriber implements ObservableOnSubscribe {
    private final ScanPayManager presenter;
    private final PayResultInfo payEntity;
    public ViewSubscriber(ScanPayManager mg, PayResultInfo pe) {
        presenter = mg;
        payEntity = pe;
    }
    @Override
    public void subscribe(ObservableEmitter emitter) throws Exception {
        presenter.showRetryDialog(payEntity, emitter);
    }
}
