/*
 * Value callback that shows each received string as the label of the SMS fragment's send-code
 * button; a value of another type throws ClassCastException.
 */
package com.meituan.android.yoda.fragment;

import com.meituan.android.yoda.interfaces.ValueCallback2;

final class SmsFragmentStringCallback implements ValueCallback2 {
    private final SmsFragment fragment;

    private SmsFragmentStringCallback(SmsFragment fragment) {
        this.fragment = fragment;
    }

    public static ValueCallback2 create(SmsFragment fragment) {
        return new SmsFragmentStringCallback(fragment);
    }

    @Override
    public void onValue(Object value) {
        fragment.sendCodeButton.setText((String) value);
    }
}
