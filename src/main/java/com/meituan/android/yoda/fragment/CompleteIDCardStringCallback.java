/*
 * Value callback that logs each string it receives as input on the ID-card field, tagging it with
 * that field's view id through the shared BehaviorRecorder instance.
 */
package com.meituan.android.yoda.fragment;

import com.meituan.android.yoda.interfaces.ValueCallback2;
import com.meituan.android.yoda.model.behavior.collection.BehaviorRecorder;

final class CompleteIDCardStringCallback implements ValueCallback2 {
    private final CompleteIDCardFragment fragment;

    private CompleteIDCardStringCallback(CompleteIDCardFragment fragment) {
        this.fragment = fragment;
    }

    public static ValueCallback2 create(CompleteIDCardFragment fragment) {
        return new CompleteIDCardStringCallback(fragment);
    }

    @Override
    public void onValue(Object value) {
        // The value must be a String or null; any other type throws ClassCastException.
        BehaviorRecorder.getInstance().recordInput((String) value, fragment.idInputView.getId());
    }
}
