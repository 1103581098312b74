/*
 * An Action0 run when the ticket-based reset request is subscribed. It calls
 * ResetPasswordPresenter.showLoadingForTicket so the view shows progress.
 */
package com.meituan.epassport.manage.forgot.presenter;

import rx.functions.Action0;

class ResetPasswordTicketLoadingAction implements Action0 {

    private final ResetPasswordPresenter presenter;

    public ResetPasswordTicketLoadingAction(ResetPasswordPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call() {
        presenter.showLoadingForTicket();
    }
}
