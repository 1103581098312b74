package com.sankuai.ng.checkout.mobile.pay.scan;

import com.sankuai.ng.checkout.mobile.pay.scan.view.entity.ScanPayInfo;
import com.sankuai.sjst.rms.ls.order.to.OnlinePayResp;

import io.reactivex.ObservableEmitter;
import io.reactivex.functions.Consumer;

/**
 * Passes each OnlinePayResp to presenter.onCancelResponse with the captured emitter and scan-pay
 * info; any other item type throws ClassCastException.
 */
class OnlinePayViewConsumer implements Consumer {
    private final ScanPayManager presenter;
    private final ObservableEmitter emitter;
    private final ScanPayInfo payEntity;
    public OnlinePayViewConsumer(ScanPayManager mg, ObservableEmitter em, ScanPayInfo pe) {
        presenter = mg;
        emitter = em;
        payEntity = pe;
    }
    @Override
    public void accept(Object o) throws Exception {
        presenter.onCancelResponse(emitter, payEntity, (OnlinePayResp) o);
    }
}
