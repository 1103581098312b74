/*
 * Captures a CameraManager and two int values in a Runnable so the processSuccessResult work can
 * run later. run passes all three unchanged to CameraManager._lambda$processSuccessResult$27.
 */
package com.meituan.android.yoda.widget.tool;

/**
 * Runs the deferred part of {@link CameraManager}'s processSuccessResult.
 */
final class ProcessResultRunnable implements Runnable {

    private final CameraManager manager;
    private final int resultCode;
    private final int resultExtra;

    private ProcessResultRunnable(CameraManager manager, int resultCode, int resultExtra) {
        this.manager = manager;
        this.resultCode = resultCode;
        this.resultExtra = resultExtra;
    }

    public static Runnable create(CameraManager cm, int resultCode, int resultExtra) {
        return new ProcessResultRunnable(cm, resultCode, resultExtra);
    }

    @Override
    public void run() {
        CameraManager._lambda$processSuccessResult$27(manager, resultCode, resultExtra);
    }

}
