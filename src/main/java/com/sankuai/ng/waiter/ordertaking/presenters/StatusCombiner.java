/*
 * Lets Observable.zip call back into the presenter. apply forwards control status, scan switch and
 * package flag, in zip order, to resolveControlStatus and returns its result, so the view updates
 * happen inside the zip.
 */
package com.sankuai.ng.waiter.ordertaking.presenters;

import com.sankuai.ng.waiter.ordertaking.bean.SaasControlStatus;

import io.reactivex.functions.Function3;

class StatusCombiner implements Function3<SaasControlStatus, Boolean, Boolean, Boolean> {
    private final OdcContainerPresenter presenter;

    public StatusCombiner(OdcContainerPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Boolean apply(SaasControlStatus status, Boolean scanSwitchOn, Boolean miniProgramReady) throws Exception {
        return presenter.resolveControlStatus(status, scanSwitchOn, miniProgramReady);
    }
}
