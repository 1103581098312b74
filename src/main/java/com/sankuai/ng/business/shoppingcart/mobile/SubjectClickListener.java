/*
 * Android click listener that passes the captured PublishSubject and the clicked View to
 * OrderCheckObserver.onConfirmClick each time it fires.
 */
package com.sankuai.ng.business.shoppingcart.mobile;

import android.view.View;

class SubjectClickListener implements View.OnClickListener {
    private final io.reactivex.subjects.PublishSubject subject;

    public SubjectClickListener(io.reactivex.subjects.PublishSubject subject) {
        this.subject = subject;
    }

    @Override
    public void onClick(View v) {
        OrderCheckObserver.onConfirmClick(subject, v);
    }
}
