/*
 * Consumer that completes the wrapped SingleSubject with true on any emitted Boolean, whatever its
 * value; the subject drops later values.
 */
package com.sankuai.ng.account.waiter.service;

import io.reactivex.functions.Consumer;
import io.reactivex.subjects.SingleSubject;

class LogoutSubjectConsumer implements Consumer<Boolean> {

    private final SingleSubject subject;

    public LogoutSubjectConsumer(SingleSubject subject) {
        this.subject = subject;
    }

    @Override
    public void accept(Boolean result) throws Exception {
        subject.onSuccess(true);
    }
}
