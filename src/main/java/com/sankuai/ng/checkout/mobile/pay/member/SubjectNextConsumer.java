/*
 * Dialog callback that pushes each user choice into the PublishSubject returned by
 * checkRefundPrompt. A PublishSubject drops any value sent while it has no subscriber.
 */
package com.sankuai.ng.checkout.mobile.pay.member;

import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;

class SubjectNextConsumer implements Consumer<Boolean> {
    private final PublishSubject<Boolean> subject;

    public SubjectNextConsumer(PublishSubject<Boolean> subject) {
        this.subject = subject;
    }

    @Override
    public void accept(Boolean o) throws Exception {
        subject.onNext(o);
    }
}
