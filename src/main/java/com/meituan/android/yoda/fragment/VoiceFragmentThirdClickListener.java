/*
 * Click listener that opens the voice fragment's help dialog through showHelpDialog on any click,
 * whichever view triggered it.
 */
package com.meituan.android.yoda.fragment;

import android.view.View;

final class VoiceFragmentThirdClickListener implements View.OnClickListener {
    private final VoiceFragment fragment;

    private VoiceFragmentThirdClickListener(VoiceFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(VoiceFragment fragment) {
        return new VoiceFragmentThirdClickListener(fragment);
    }

    @Override
    public void onClick(View view) {
        fragment.showHelpDialog();
    }
}
