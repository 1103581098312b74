/*
 * Reports asynchronously on a worker thread whether powering on succeeded.
 */
package com.sankuai.erp.hid.callback;

import com.sankuai.erp.hid.annotation.WorkerThread;

/**
 *
 * 异步返回是否上电成功
 *
 */
@WorkerThread
public interface PowerCallback {
    void onResult(boolean b);
}
