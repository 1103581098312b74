/*
 * Runnable that calls FaceDetectionLoginFragment$3.access$25900 on the owner captured by create
 * each time it is run, with no other arguments.
 */
package com.meituan.android.yoda.fragment;

final class Fragment3CloseRunnable implements Runnable {

    private final FaceDetectionLoginFragment$3 owner;

    private Fragment3CloseRunnable(FaceDetectionLoginFragment$3 owner) {
        this.owner = owner;
    }

    public static Runnable create(FaceDetectionLoginFragment$3 owner) {
        return new Fragment3CloseRunnable(owner);
    }

    @Override
    public void run() {
        FaceDetectionLoginFragment$3.access$25900(owner);
    }

}
