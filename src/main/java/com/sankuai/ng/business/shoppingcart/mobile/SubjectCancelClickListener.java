/*
 * Android click listener that passes the captured PublishSubject and the clicked View to
 * OrderCheckObserver.onCancelClick each time it fires.
 */
package com.sankuai.ng.business.shoppingcart.mobile;

import android.view.View;

class SubjectCancelClickListener implements View.OnClickListener {
    private final io.reactivex.subjects.PublishSubject subject;

    public SubjectCancelClickListener(io.reactivex.subjects.PublishSubject subject) {
        this.subject = subject;
    }

    @Override
    public void onClick(View v) {
        OrderCheckObserver.onCancelClick(subject, v);
    }
}
