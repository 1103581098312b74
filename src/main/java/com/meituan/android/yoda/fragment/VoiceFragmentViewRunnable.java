/*
 * Runnable that keeps a view fixed when it is created and, when run, focuses it and then opens the
 * soft keyboard on it. Focusing first gives the keyboard a target.
 */
package com.meituan.android.yoda.fragment;

import android.view.View;
import com.meituan.android.yoda.util.ViewUtils2;

final class VoiceFragmentViewRunnable implements Runnable {
    private final VoiceFragment fragment;
    private final View view;

    private VoiceFragmentViewRunnable(VoiceFragment fragment, View view) {
        this.fragment = fragment;
        this.view = view;
    }

    public static Runnable create(VoiceFragment fragment, View view) {
        return new VoiceFragmentViewRunnable(fragment, view);
    }

    @Override
    public void run() {
        view.requestFocus();
        ViewUtils2.showSoftInput2(view);
    }
}
