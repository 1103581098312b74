/*
 * Runnable that captures one VoicePrintSubFragment2. Each time it runs, it calls
 * VoicePrintSubFragment2.access$26900 with that fragment. It is built only through create.
 */
package com.meituan.android.yoda.fragment.voiceprint;

final class VoicePrintRunnable implements Runnable {
    private final VoicePrintSubFragment2 fragment;

    private VoicePrintRunnable(VoicePrintSubFragment2 fragment) {
        this.fragment = fragment;
    }

    public static Runnable create(VoicePrintSubFragment2 fragment) {
        return new VoicePrintRunnable(fragment);
    }

    @Override
    public void run() {
        VoicePrintSubFragment2.access$26900(fragment);
    }
}
