/*
 * Interactor contract that exposes whether checkout is confirmed and an action to confirm it, with
 * a callback that reports the confirmation result.
 */
package com.sankuai.ng.checkout.mobile.interactor;

import com.sankuai.ng.checkout.Interactor.Interactor;
import com.sankuai.ng.checkout.Interactor.MessageCallback;

public interface CheckoutConfirmInteractor extends Interactor {
    boolean isConfirmed();

    void confirm();

    interface CheckoutConfirmCallback extends MessageCallback {
        void onConfirmResult(boolean isConfirmed);
    }
}
