/*
 * Contract for every scanner: start a request for a setting, stop it by setting or by tag, and
 * expose the stop times recorded so far.
 */
package com.android.scancenter.scan.api;

import android.support.annotation.MainThread;

import com.android.scancenter.scan.callback.ScanCallback2;
import com.android.scancenter.scan.setting.ScanSetting;

import java.util.List;

public interface BleScanApi {


    /**
     * 执行蓝牙扫描
     *
     * @return 中途可能会拦截很多条件，如果存在这样的问题，统一会通过ScanCallback的onError进行通知，并返回false；
     * 否则，可以说明一定会执行下面的扫描请求的，此时会调用callback的onStartResult
     */
    boolean startScan(ScanSetting setting, ScanCallback2 scanCallback);

    /**
     * 停止相关的callback，如果当前没有扫描存在，就停止扫描，并重置状态
     */
    @MainThread
    void stopScan(ScanSetting setting);

    /**
     * 在扫描停止的时候记录的时间
     */
    List<Long> getTimestamps();

    /**
     * Both scanners here stop every active request whose setting carries this tag.
     */
    void stopScanByTag(String tag);
}
