/*
 * Static entry point that forwards start and stop requests to one lazily built ScanManager. It
 * also holds an optional process-wide statistics factory. The manager is built from the default
 * adapter, with the scanner chosen by the running API level.
 */
package com.android.scancenter;

import android.content.Context;
import android.support.annotation.MainThread;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.android.scancenter.scan.ScanManager;
import com.android.scancenter.scan.api.BleScanner;
import com.android.scancenter.scan.callback.ScanCallback2;
import com.android.scancenter.scan.setting.ScanSetting;
import com.android.scancenter.scan.statistics.StatisticsFactory;

public class ScanCenter {

    /**
     * Stays null until setStatisticsFactory runs; while it is null, ScanManager uses its own
     * default factory instead.
     */
    @Nullable
    private static StatisticsFactory statisticsFactory;

    /**
     * 停止扫描
     * <p>
     * 接下来过来的数据不会分发给对应的consumer
     */
    @MainThread
    public static void stopScan(ScanSetting setting) {
        ScanHolder.instance.stopScan(setting);
    }

    @MainThread
    public static void stopScanByTag(String tag) {
        ScanHolder.instance.stopScanByTag(tag);
    }

    /**
     * 开始扫描操作
     * <p>
     * 这里的会有一些条件约束，例如蓝牙打开本身，会有经纬度、权限等等
     */
    @MainThread
    public static void startScan(@NonNull Context context, ScanSetting setting, ScanCallback2 scanCallback) {
        ScanHolder.instance.startScan(context, setting, scanCallback);
    }

    private static class ScanHolder {
        /**
         * Built the first time ScanHolder is touched, which is the first start or stop call; class
         * initialization guarantees this happens once.
         */
        static final ScanManager instance = BleScanner.createDefault().createScanner();
    }

    @MainThread
    public static void setStatisticsFactory(StatisticsFactory factory) {
        statisticsFactory = factory;

    }

    @Nullable
    public static StatisticsFactory getStatisticsFactory() {
        return statisticsFactory;
    }


}
