package com.meituan.android.yoda.fragment;

import com.meituan.android.yoda.util.ViewUtils2;

/**
 * Holds a VoiceFragment; run() opens the soft keyboard on the code field.
 */
final class VoiceFragment3Runnable implements Runnable {
    private final VoiceFragment fragment;

    private VoiceFragment3Runnable(VoiceFragment fragment) {
        this.fragment = fragment;
    }

    public static Runnable create(VoiceFragment fragment) {
        return new VoiceFragment3Runnable(fragment);
    }

    @Override
    public void run() {
        ViewUtils2.showSoftInput2(fragment.codeEditText);
    }
}
