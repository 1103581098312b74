/*
 * Click listener that passes every click, with the clicked view, to the voice fragment's
 * handleClick, so one listener can serve several views.
 */
package com.meituan.android.yoda.fragment;

import android.view.View;

final class VoiceFragmentClickListener implements View.OnClickListener {
    private final VoiceFragment fragment;

    private VoiceFragmentClickListener(VoiceFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(VoiceFragment fragment) {
        return new VoiceFragmentClickListener(fragment);
    }

    @Override
    public void onClick(View view) {
        fragment.handleClick(view);
    }
}
