/*
 * Value callback that shows each received string as the label of the voice fragment's send-code
 * button; a value of another type throws ClassCastException.
 */
package com.meituan.android.yoda.fragment;

import com.meituan.android.yoda.interfaces.ValueCallback2;

final class VoiceFragmentStringCallback implements ValueCallback2 {
    private final VoiceFragment fragment;

    private VoiceFragmentStringCallback(VoiceFragment fragment) {
        this.fragment = fragment;
    }

    public static ValueCallback2 create(VoiceFragment fragment) {
        return new VoiceFragmentStringCallback(fragment);
    }

    @Override
    public void onValue(Object value) {
        fragment.sendCodeButton.setText((String) value);
    }
}
