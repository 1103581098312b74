/*
 * Runnable that captures a VoicePrintSubFragment2 and a retrofit Error when it is created. When
 * run, it passes both to VoicePrintSubFragment2.access$26700. Both values are fixed at creation,
 * so every error needs its own task.
 */
package com.meituan.android.yoda.fragment.voiceprint;

import com.meituan.android.yoda.retrofit.Error;

final class VoicePrintErrorTask implements Runnable {
    private final VoicePrintSubFragment2 fragment;
    private final Error error;

    private VoicePrintErrorTask(VoicePrintSubFragment2 fragment, Error error) {
        this.fragment = fragment;
        this.error = error;
    }

    public static Runnable create(VoicePrintSubFragment2 fragment, Error error) {
        return new VoicePrintErrorTask(fragment, error);
    }

    @Override
    public void run() {
        VoicePrintSubFragment2.access$26700(fragment, error);
    }
}
