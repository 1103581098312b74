/*
 * Reports asynchronously whether the device is ready to accept configuration commands.
 */
package com.sankuai.erp.hid.callback;

import com.sankuai.erp.hid.annotation.WorkerThread;

/**
 *
 * 异步返回是否就绪，能够接受命令，即说已经切换到配置模式能否
 *
 */
@WorkerThread
public interface ReadyCallback {
    void onResult(boolean b);
}
