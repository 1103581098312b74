/*
 * Captures a CameraManager and a ViewGroup in a Runnable so the openCamera work can run later. run
 * passes both unchanged to CameraManager._lambda$openCamera$25.
 */
package com.meituan.android.yoda.widget.tool;

import android.view.ViewGroup;

/**
 * Runs the deferred part of {@link CameraManager}'s openCamera for the given group.
 */
final class OpenCameraRunnable implements Runnable {

    private final CameraManager manager;
    private final ViewGroup group;

    private OpenCameraRunnable(CameraManager manager, ViewGroup group) {
        this.manager = manager;
        this.group = group;
    }

    public static Runnable create(CameraManager cm, ViewGroup vg) {
        return new OpenCameraRunnable(cm, vg);
    }

    @Override
    public void run() {
        CameraManager._lambda$openCamera$25(manager, group);
    }

}
