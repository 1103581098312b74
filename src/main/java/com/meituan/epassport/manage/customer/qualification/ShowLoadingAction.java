/*
 * Rx subscribe hook that shows the view's progress indicator when a recognition or submission
 * request starts.
 */
package com.meituan.epassport.manage.customer.qualification;

import rx.functions.Action0;

class ShowLoadingAction implements Action0 {

    private final QualificationView view;

    public ShowLoadingAction(QualificationView view) {
        this.view = view;
    }

    @Override
    public void call() {
        this.view.showProgress();
    }
}
