/*
 * Adapter over the IC card callback whose start, error and stop handlers are final and empty,
 * leaving subclasses to implement onCardInfo and the added onReaderCode result.
 */
package com.sankuai.erp.hid.callback;

import com.sankuai.erp.hid.annotation.WorkerThread;
import com.sankuai.erp.hid.constants.ICReaderCode;

/**
 * 设备连接回调（与ReaderListener一致）
 *
 */
@WorkerThread
public abstract class ICCardReaderCallbackBase implements ICCardCallback {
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
     * @param readerCode 连接码
     */
    public abstract void onReaderCode(ICReaderCode readerCode);
}
