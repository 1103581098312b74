/*
 * Click listener that pairs a VoicePrintSubFragment2 with a text string fixed at creation. On
 * every click it forwards both, plus the clicked view, to VoicePrintSubFragment2.access$27200.
 */
package com.meituan.android.yoda.fragment.voiceprint;

import android.view.View;

final class VoicePrintTextClickListener implements View.OnClickListener {
    private final VoicePrintSubFragment2 fragment;
    private final String text;

    private VoicePrintTextClickListener(VoicePrintSubFragment2 fragment, String text) {
        this.fragment = fragment;
        this.text = text;
    }

    public static View.OnClickListener create(VoicePrintSubFragment2 fragment, String text) {
        return new VoicePrintTextClickListener(fragment, text);
    }

    @Override
    public void onClick(View view) {
        VoicePrintSubFragment2.access$27200(fragment, text, view);
    }
}
