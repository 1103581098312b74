/*
 * Runnable that calls FaceDetectionLoginFragment$3.access$26600 with the owner captured by create
 * each time it runs, and nothing else.
 */
package com.meituan.android.yoda.fragment;

final class Fragment3Runnable implements Runnable {

    private final FaceDetectionLoginFragment$3 owner;

    private Fragment3Runnable(FaceDetectionLoginFragment$3 owner) {
        this.owner = owner;
    }

    public static Runnable create(FaceDetectionLoginFragment$3 owner) {
        return new Fragment3Runnable(owner);
    }

    @Override
    public void run() {
        FaceDetectionLoginFragment$3.access$26600(owner);
    }

}
