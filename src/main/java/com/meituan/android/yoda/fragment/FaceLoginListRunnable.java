/*
 * Runnable that delivers a list, along with the fragment given to create, to
 * FaceDetectionLoginFragment.access$28800 when run.
 */
package com.meituan.android.yoda.fragment;

import java.util.List;

final class FaceLoginListRunnable implements Runnable {

    private final FaceDetectionLoginFragment fragment;
    /**
     * Raw List kept by reference, not copied, so changes made to it before run are what
     * access$28800 receives.
     */
    private final List items;

    private FaceLoginListRunnable(FaceDetectionLoginFragment fragment, List items) {
        this.fragment = fragment;
        this.items = items;
    }

    public static Runnable create(FaceDetectionLoginFragment fragment, List items) {
        return new FaceLoginListRunnable(fragment, items);
    }

    @Override
    public void run() {
        FaceDetectionLoginFragment.access$28800(fragment, items);
    }

}
