/*
 * Runnable that starts the voice fragment's countdown through startCountDown each time it runs.
 */
package com.meituan.android.yoda.fragment;

final class VoiceFragmentRunnable implements Runnable {
    private final VoiceFragment fragment;

    private VoiceFragmentRunnable(VoiceFragment fragment) {
        this.fragment = fragment;
    }

    public static Runnable create(VoiceFragment fragment) {
        return new VoiceFragmentRunnable(fragment);
    }

    @Override
    public void run() {
        fragment.startCountDown();
    }
}
