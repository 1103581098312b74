/*
 * Adapts the RxBus subscription to the presenter: each emitted object is cast to OpResultEvent and
 * passed to handleEvent on the held presenter.
 */
package com.sankuai.ng.member.verification.sdk.presenter;

import com.sankuai.ng.deal.common.events.OpResultEvent;

import io.reactivex.functions.Consumer;

class EventConsumer implements Consumer {

    private final BaseVerifyMemberPresenter presenter;

    public EventConsumer(BaseVerifyMemberPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object obj) throws Exception {
        presenter.handleEvent((OpResultEvent) obj);
    }

}
