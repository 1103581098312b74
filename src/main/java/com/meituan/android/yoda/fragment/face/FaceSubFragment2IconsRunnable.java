/*
 * Runnable carrying a FaceDetectionSubFragment2 and a raw List, both passed to
 * FaceDetectionSubFragment2.access$29100 when it runs. The list is kept by reference, so changes
 * made to it before run are seen.
 */
package com.meituan.android.yoda.fragment.face;

import java.util.List;

final class FaceSubFragment2IconsRunnable implements Runnable {
    private final FaceDetectionSubFragment2 fragment;
    private final List list;

    private FaceSubFragment2IconsRunnable(FaceDetectionSubFragment2 fragment, List list) {
        this.fragment = fragment;
        this.list = list;
    }

    public static Runnable create(FaceDetectionSubFragment2 fragment, List list) {
        return new FaceSubFragment2IconsRunnable(fragment, list);
    }

    public void run() {
        FaceDetectionSubFragment2.access$29100(this.fragment, this.list);
    }
}
