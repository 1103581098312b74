/*
 * Click listener that closes the voice fragment's help dialog on any click; helpDialog must be
 * non-null when a click arrives.
 */
package com.meituan.android.yoda.fragment;

import android.view.View;

final class VoiceFragmentSecondClickListener implements View.OnClickListener {
    private final VoiceFragment fragment;

    private VoiceFragmentSecondClickListener(VoiceFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(VoiceFragment fragment) {
        return new VoiceFragmentSecondClickListener(fragment);
    }

    @Override
    public void onClick(View view) {
        fragment.helpDialog.dismiss();
    }
}
