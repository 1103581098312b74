package com.sankuai.erp.hid.callback;

import com.sankuai.erp.hid.annotation.WorkerThread;
import com.sankuai.erp.hid.bean.HIDICReaderConfig;

/**
 * IC卡读卡器配置的回调
 *
 */
@WorkerThread
public interface ICReaderConfigCallback {
    /**
     * Separate from onConfigProgress, which passes the config together with current out of
     * totalProgess.
     */
    void onConfig(HIDICReaderConfig config);

    /**
     * 进度
     *
     * @param config       配置
     * @param current      当前
     * @param totalProgess 总数
     */
    void onConfigProgress(HIDICReaderConfig config, int current, int totalProgess);

    void onError(String msg);
}
