/*
 * Reader callback adapter that finalizes start, error and stop as empty handlers, so subclasses
 * supply only onWarning and the connection result through onReaderCode.
 */
package com.sankuai.erp.hid.callback;

import com.sankuai.erp.hid.annotation.WorkerThread;
import com.sankuai.erp.hid.constants.ICReaderCode;

/**
 * 读卡器接口回调
 *
 */
@WorkerThread
public abstract class ReaderListenerBase implements ReaderCallback {
    @Override
    public final void onStart() {
    }

    /**
     * 异步回调该接口，返回连接码，具体表示参考{@link ICReaderCode}
     *
     * @param code 连接码
     */
    public abstract void onReaderCode(final ICReaderCode code);


    @Override
    public final void onError(String msg) {
    }

    @Override
    public final void onStop() {
    }
}
