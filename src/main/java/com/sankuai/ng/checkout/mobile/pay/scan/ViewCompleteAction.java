/*
 * Completion callback. emitRetry is static, so only the emitter and pay result are held. Both are
 * fixed at construction, so each run reports to the same emitter with the same PayResultInfo.
 */
package com.sankuai.ng.checkout.mobile.pay.scan;

import com.sankuai.ng.checkout.mobile.pay.scan.view.entity.PayResultInfo;

import io.reactivex.ObservableEmitter;
import io.reactivex.functions.Action;

/**
 * On completion, calls ScanPayManager.emitRetry with the captured emitter and pay result
 * info.
 */
class ViewCompleteAction implements Action {
    final private ObservableEmitter emitter;
    final private PayResultInfo payEntity;
    public ViewCompleteAction(ObservableEmitter em, PayResultInfo pe){
        emitter = em;
        payEntity = pe;
    }
    @Override
    public void run() throws Exception {
        ScanPayManager.emitRetry(emitter, payEntity);
    }
}
