/*
 * Runnable that calls FaceDetectionLoginFragment$4.access$26000 with the owner captured by create
 * each time it runs, and nothing else.
 */
package com.meituan.android.yoda.fragment;

final class Fragment4Runnable implements Runnable {

    private final FaceDetectionLoginFragment$4 owner;

    private Fragment4Runnable(FaceDetectionLoginFragment$4 owner) {
        this.owner = owner;
    }

    public static Runnable create(FaceDetectionLoginFragment$4 owner) {
        return new Fragment4Runnable(owner);
    }

    @Override
    public void run() {
        FaceDetectionLoginFragment$4.access$26000(owner);
    }

}
