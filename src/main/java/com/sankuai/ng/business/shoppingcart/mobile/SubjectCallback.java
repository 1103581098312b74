/*
 * RxJava 1 Action1 that feeds an RxJava 2 subject. Each value is cast to Boolean and sent through
 * emitBoolean to that subject.
 */
package com.sankuai.ng.business.shoppingcart.mobile;

import rx.functions.Action1;

class SubjectCallback implements Action1 {
    private final io.reactivex.subjects.PublishSubject subject;

    public SubjectCallback(io.reactivex.subjects.PublishSubject subject) {
        this.subject = subject;
    }

    @Override
    public void call(Object param) {
        AbstractOrderCommonService.emitBoolean(subject, (Boolean) param);
    }
}
