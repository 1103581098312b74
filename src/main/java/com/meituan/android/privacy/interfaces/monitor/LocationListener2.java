package com.meituan.android.privacy.interfaces.monitor;

import android.support.annotation.WorkerThread;

/**
 * 定位变化监听器
 */
public interface LocationListener2 {
    /**
     * 定位结果通知
     *
     * 该方法在子线程中执行回调，业务方不要在此方法中直接实现大量代码
     *
     * @param lat 纬度
     * @param lng 经度
     */
    @WorkerThread
    void onLocationChanged(double lat, double lng);
}
