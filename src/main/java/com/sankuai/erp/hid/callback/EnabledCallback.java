/*
 * Delivers asynchronously whether an enable request succeeded, on a worker thread.
 */
package com.sankuai.erp.hid.callback;

import com.sankuai.erp.hid.annotation.WorkerThread;

/**
 * 异步返回是否成功或者失败
 *
 */
@WorkerThread
public interface EnabledCallback {
    void onResult(boolean b);
}
