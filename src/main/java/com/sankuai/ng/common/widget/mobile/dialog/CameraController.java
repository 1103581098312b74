/*
 * Ties a ZXingView to a lifecycle: once registered as an observer, ON_START starts scanning,
 * ON_STOP stops it and ON_DESTROY releases the view. The three public methods can also be called
 * directly.
 */
package com.sankuai.ng.common.widget.mobile.dialog;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.OnLifecycleEvent;

import com.sankuai.erp.component.vision.code.zxing.ZXingView;

/**
 * 设置扫描页面生命周期，自动开启和停止扫描
 *
 */

public class CameraController implements LifecycleObserver {

    private ZXingView scanView;

    public CameraController(ZXingView scanView) {
        this.scanView = scanView;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        startScanning();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
        stopScanning();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        releaseScanner();
    }

    public void startScanning() {
        scanView.startScan();
    }

    public void stopScanning() {
        scanView.stopScan();
    }

    public void releaseScanner() {
        // Reached on ON_DESTROY, which the lifecycle dispatches after ON_STOP, so scanning has
        // already been stopped by then.
        scanView.destroy();
    }
}
