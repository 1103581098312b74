/*
 * Click listener tied to one VoicePrintSubFragment2. It hands each click, with the clicked view,
 * to VoicePrintSubFragment2.access$26800. The private constructor leaves create as the only way to
 * build one.
 */
package com.meituan.android.yoda.fragment.voiceprint;

import android.view.View;

final class VoicePrintClickListener implements View.OnClickListener {
    private final VoicePrintSubFragment2 fragment;

    private VoicePrintClickListener(VoicePrintSubFragment2 fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(VoicePrintSubFragment2 fragment) {
        return new VoicePrintClickListener(fragment);
    }

    @Override
    public void onClick(View view) {
        VoicePrintSubFragment2.access$26800(fragment, view);
    }
}
