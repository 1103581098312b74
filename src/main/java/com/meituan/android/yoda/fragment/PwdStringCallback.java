/*
 * ValueCallback2 that passes each String value, with the id of the PwdFragment's passwordInput, to
 * recordInput on the shared BehaviorRecorder instance.
 */
package com.meituan.android.yoda.fragment;

import com.meituan.android.yoda.interfaces.ValueCallback2;
import com.meituan.android.yoda.model.behavior.collection.BehaviorRecorder;

final class PwdStringCallback implements ValueCallback2 {

    private final PwdFragment fragment;

    private PwdStringCallback(PwdFragment fragment) {
        this.fragment = fragment;
    }

    public static ValueCallback2 create(PwdFragment fragment) {
        return new PwdStringCallback(fragment);
    }

    @Override
    public void onValue(Object data) {
        // Null passes the cast, but any non-String data throws ClassCastException.
        BehaviorRecorder.getInstance().recordInput((String) data, fragment.passwordInput.getId());
    }
}
