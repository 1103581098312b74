/*
 * Value callback that logs each string it receives as input on the bank-card field, tagging it
 * with that field's view id through the shared BehaviorRecorder instance.
 */
package com.meituan.android.yoda.fragment;

import com.meituan.android.yoda.interfaces.ValueCallback2;
import com.meituan.android.yoda.model.behavior.collection.BehaviorRecorder;

final class CompleteBankCardStringCallback implements ValueCallback2 {
    private final CompleteBankCardFragment fragment;

    private CompleteBankCardStringCallback(CompleteBankCardFragment fragment) {
        this.fragment = fragment;
    }

    public static ValueCallback2 create(CompleteBankCardFragment fragment) {
        return new CompleteBankCardStringCallback(fragment);
    }

    @Override
    public void onValue(Object value) {
        // The value must be a String or null; any other type throws ClassCastException here.
        BehaviorRecorder.getInstance().recordInput((String) value, fragment.bankCardInput.getId());
    }
}
