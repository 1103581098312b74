/*
 * Value callback that casts each received value to Boolean and hands it to the ID-card fragment's
 * onInputComplete, which decides what that flag changes.
 */
package com.meituan.android.yoda.fragment;

import com.meituan.android.yoda.interfaces.ValueCallback2;

final class CompleteIDCardBooleanCallback implements ValueCallback2 {
    private final CompleteIDCardFragment fragment;

    private CompleteIDCardBooleanCallback(CompleteIDCardFragment fragment) {
        this.fragment = fragment;
    }

    public static ValueCallback2 create(CompleteIDCardFragment fragment) {
        return new CompleteIDCardBooleanCallback(fragment);
    }

    @Override
    public void onValue(Object value) {
        // A value of any other type throws ClassCastException.
        fragment.onInputComplete((Boolean) value);
    }
}
