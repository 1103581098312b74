package com.meituan.android.yoda.fragment;

/**
 * Holds a VoiceFragment$3 instance rather than a VoiceFragment; run() calls
 * VoiceFragment$3.access$25900.
 */
final class VoiceFragment3Runnable implements Runnable {
    private final VoiceFragment$3 fragment;

    private VoiceFragment3Runnable(VoiceFragment$3 fragment) {
        this.fragment = fragment;
    }

    public static Runnable create(VoiceFragment$3 fragment) {
        return new VoiceFragment3Runnable(fragment);
    }

    @Override
    public void run() {
        VoiceFragment$3.access$25900(fragment);
    }
}
