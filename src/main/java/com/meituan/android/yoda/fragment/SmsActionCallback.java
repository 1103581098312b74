/*
 * CompleteListener that calls clearInputFocus on its SmsFragment whenever onComplete fires.
 */
package com.meituan.android.yoda.fragment;

import com.meituan.android.yoda.interfaces.CompleteListener;

final class SmsActionCallback implements CompleteListener {

    private final SmsFragment fragment;

    private SmsActionCallback(SmsFragment fragment) {
        this.fragment = fragment;
    }

    public static CompleteListener create(SmsFragment fragment) {
        return new SmsActionCallback(fragment);
    }

    @Override
    public void onComplete() {
        fragment.clearInputFocus();
    }
}
