/*
 * Defers conflict recovery until subscription. When the Single built from it is subscribed, it
 * passes the stored ApiException and the emitter to the owner's retryAfterConflict, which settles
 * the emitter.
 */
package com.sankuai.ng.business.shoppingcart.mobile;

import com.sankuai.ng.common.network.exception.ApiException;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

class ApiErrorRetryAction implements SingleOnSubscribe {
    private final BaseOrderFlowService owner;
    private final ApiException error;

    public ApiErrorRetryAction(BaseOrderFlowService owner, ApiException error) {
        this.owner = owner;
        this.error = error;
    }

    @Override
    public void subscribe(SingleEmitter emitter) throws Exception {
        owner.retryAfterConflict(error, emitter);
    }
}
