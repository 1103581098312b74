/*
 * Worker-thread IC card reader listener with start, card-data, error and stop notifications; card
 * contents arrive as ICCardInfo.
 */
package com.sankuai.erp.hid.callback;

import com.sankuai.erp.hid.annotation.WorkerThread;
import com.sankuai.erp.hid.bean.ICCardInfo;

/**
 * IC卡读卡器回调
 *
 */
@WorkerThread
public interface ICCardCallback {
    void onStart();

    /**
     * 读卡回调
     *
     * @param icCardInfo 卡的数据
     */
    void onCardInfo(ICCardInfo icCardInfo);

    void onError(String errorMsg);

    void onStop();
}
