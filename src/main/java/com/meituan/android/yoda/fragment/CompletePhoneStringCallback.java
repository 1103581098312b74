/*
 * Value callback that logs each string it receives as input on the phone field, tagging it with
 * that field's view id through the shared BehaviorRecorder instance.
 */
package com.meituan.android.yoda.fragment;

import com.meituan.android.yoda.interfaces.ValueCallback2;
import com.meituan.android.yoda.model.behavior.collection.BehaviorRecorder;

final class CompletePhoneStringCallback implements ValueCallback2 {
    private final CompletePhoneFragment fragment;

    private CompletePhoneStringCallback(CompletePhoneFragment fragment) {
        this.fragment = fragment;
    }

    public static ValueCallback2 create(CompletePhoneFragment fragment) {
        return new CompletePhoneStringCallback(fragment);
    }

    @Override
    public void onValue(Object value) {
        // The value must be a String or null; any other type throws ClassCastException.
        BehaviorRecorder.getInstance().recordInput((String) value, fragment.phoneInput.getId());
    }
}
