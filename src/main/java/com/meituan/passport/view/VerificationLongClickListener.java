/*
 * One shared long-click listener with no state. It passes the long-pressed View to
 * VerificationFrameView.access$26600, whose boolean tells Android whether the long click was
 * consumed.
 */
package com.meituan.passport.view;

import android.view.View;

final class VerificationLongClickListener implements View.OnLongClickListener {

    private static final VerificationLongClickListener INSTANCE = new VerificationLongClickListener();

    private VerificationLongClickListener() {
    }

    public static View.OnLongClickListener instance() {
        return INSTANCE;
    }

    @Override
    public boolean onLongClick(final View v) {
        return VerificationFrameView.access$26600(v);
    }

}
