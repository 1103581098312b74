/*
 * Connection lifecycle callback, invoked on worker threads, adding warning and stop events.
 */
package com.sankuai.erp.hid.callback;

import com.sankuai.erp.hid.annotation.WorkerThread;

@WorkerThread
public interface ConnectCallback extends LifecycleCallback {

    void onWarning(String message);

    void onStop();
}
