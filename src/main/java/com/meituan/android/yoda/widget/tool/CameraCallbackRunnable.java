/*
 * Packages a CameraManager$1 callback and two int values into a Runnable so the call can run
 * later. run passes all three unchanged to CameraManager$1.access$25900. The ints are captured by
 * value when create is called.
 */
package com.meituan.android.yoda.widget.tool;

/**
 * Runs the deferred part of a camera callback with its two values.
 */
final class CameraCallbackRunnable implements Runnable {

    private final CameraManager$1 callback;
    private final int firstValue;
    private final int secondValue;

    private CameraCallbackRunnable(CameraManager$1 callback, int firstValue, int secondValue) {
        this.callback = callback;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    public static Runnable create(CameraManager$1 callback, int firstValue, int secondValue) {
        return new CameraCallbackRunnable(callback, firstValue, secondValue);
    }

    @Override
    public void run() {
        CameraManager$1.access$25900(callback, firstValue, secondValue);
    }

}
