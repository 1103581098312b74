/*
 * Shared RxJava error handler for the presenter's event subscription; it passes each throwable to
 * BaseVerifyMemberPresenter.ignoreError, which discards it.
 */
package com.sankuai.ng.member.verification.sdk.presenter;

import io.reactivex.functions.Consumer;

class ErrorConsumer implements Consumer {

    public static final ErrorConsumer INSTANCE = new ErrorConsumer();

    public ErrorConsumer() {
    }

    @Override
    public void accept(Object obj) throws Exception {
        BaseVerifyMemberPresenter.ignoreError((Throwable) obj);
    }

}
