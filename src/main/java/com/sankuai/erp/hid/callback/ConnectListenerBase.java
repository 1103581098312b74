/*
 * Adapter for connection callbacks that turns start, error and stop into final no-ops, so
 * subclasses implement only onWarning and the added onReaderCode.
 */
package com.sankuai.erp.hid.callback;

import com.sankuai.erp.hid.annotation.WorkerThread;
import com.sankuai.erp.hid.constants.ICReaderCode;

/**
 * 设备连接回调（与ReaderListener一致）
 *
 */
@WorkerThread
public abstract class ConnectListenerBase implements ConnectCallback {
    @Override
    public final void onStart() {
    }

    @Override
    public final void onError(String msg) {
    }

    @Override
    public final void onStop() {
    }

    /**
     * 异步回调该接口
     *
     * @param code 连接码
     */
    public abstract void onReaderCode(ICReaderCode code);
}
