/*
 * Runnable that re-enables the fragment's seekBar and moves it back to progress 0, so the slider
 * can be dragged again from the start.
 */
package com.meituan.android.yoda.fragment;

final class SliderResetRunnable implements Runnable {

    private final SliderDialogFragment fragment;

    private SliderResetRunnable(SliderDialogFragment fragment) {
        this.fragment = fragment;
    }

    public static Runnable create(SliderDialogFragment fragment) {
        return new SliderResetRunnable(fragment);
    }

    @Override
    public void run() {
        // When seekBar is null, nothing happens.
        if (fragment.seekBar != null) {
            fragment.seekBar.setEnabled(true);
            fragment.seekBar.setProgress(0);
        }
    }
}
