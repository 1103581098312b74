/*
 * Worker-thread listener for a smart plate configuration job: the final config, progress as
 * current out of total steps, and errors.
 */
package com.sankuai.erp.hid.callback;

import com.sankuai.erp.hid.annotation.WorkerThread;
import com.sankuai.erp.hid.bean.HIDSmartPlateConfig;

/**
 *
 * 中央柜配置
 *
 */
@WorkerThread
public interface SmartPlateConfigCallback {
    void onConfig(HIDSmartPlateConfig config);

    void onConfigProgress(HIDSmartPlateConfig config, int current, int totalProgess);

    void onError(String msg);
}
