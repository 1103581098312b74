/*
 * Rx error callback for license recognition, which passes the throwable to the presenter's
 * onRecognizeFailed.
 */
package com.meituan.epassport.manage.customer.qualification;

import rx.functions.Action1;

class RecognizeErrorAction implements Action1<Throwable> {

    private final QualificationPresenterImpl presenter;

    public RecognizeErrorAction(QualificationPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Throwable throwable) {
        presenter.onRecognizeFailed(throwable);
    }
}
