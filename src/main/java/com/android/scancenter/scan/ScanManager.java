/*
 * Runs each scan request through a fixed list of checks, after wrapping the caller's callback for
 * statistics. Stopping skips the checks and goes straight to the scanner API. The global factory
 * in ScanCenter is read on every start, so a factory set later affects only requests started after
 * it.
 */
package com.android.scancenter.scan;

import android.content.Context;
import android.support.annotation.MainThread;
import android.support.annotation.NonNull;

import com.android.scancenter.ScanCenter;
import com.android.scancenter.scan.api.BleScanApi;
import com.android.scancenter.scan.callback.ScanCallback2;
import com.android.scancenter.scan.chain.BatchScanCheck;
import com.android.scancenter.scan.chain.BluetoothEnabledCheck;
import com.android.scancenter.scan.chain.CheckChain;
import com.android.scancenter.scan.chain.FrequencyCheck;
import com.android.scancenter.scan.chain.GpsCheck;
import com.android.scancenter.scan.chain.LocationPermissionCheck;
import com.android.scancenter.scan.chain.PermissionCheck;
import com.android.scancenter.scan.chain.ScanChecker;
import com.android.scancenter.scan.setting.ScanSetting;
import com.android.scancenter.scan.statistics.DefaultStatisticsFactory;
import com.android.scancenter.scan.statistics.StatisticsCallback;
import com.android.scancenter.scan.statistics.StatisticsFactory;

import java.util.Arrays;
import java.util.List;

/**
 * Hook 扩展点，除了现有的，额外的增加统计功能
 */
public class ScanManager {
    private final List<ScanChecker> chainHandlers;
    private final BleScanApi scanApi;
    /**
     * Used only when ScanCenter has no factory set.
     */
    private final StatisticsFactory statisticsFactory = new DefaultStatisticsFactory();


    /**
     * 构造初始化的时候设置的
     * 链式处理，接收到扫描设置，以后，判断是否满足条件，只有满足条件，才可以处理后续的业务
     * 不满足条件，通过这里的链式，将结果通知到Callback，这样，就扫描流程失败了
     */
    public ScanManager(BleScanApi api) {
        scanApi = api;
        // The checks run in this list order, and FrequencyCheck is the only one given the scanner
        // API. Arrays.asList returns a fixed-size list, so no check can be added later.
        chainHandlers = Arrays.asList(
                new PermissionCheck(),
                new BluetoothEnabledCheck(),
                new LocationPermissionCheck(),
                new GpsCheck(),
                new BatchScanCheck(),
                new FrequencyCheck(api)
        );
    }

    /**
     * 通过链式过滤的方式检查扫描条件
     * <p>
     * 如果不满足，走Callback的错误流程
     * <p>
     * 如果都通过了，那么，就开始监听扫描结果
     */
    @MainThread
    public void startScan(@NonNull Context context, ScanSetting setting, ScanCallback2 scanCallback) {
        // A new chain starting at index 0 is built for each call, so requests share no chain
        // position. The chain gets the statistics callback rather than the caller's own.
        new CheckChain(0, chainHandlers, context, createStatistics(setting, scanCallback), setting).proceed();
    }

    private StatisticsCallback createStatistics(ScanSetting setting, ScanCallback2 scanCallback) {
        // Read on each start rather than cached. Both factories key the statistics by the
        // setting's tag.
        StatisticsFactory f = ScanCenter.getStatisticsFactory();
        if (f == null) {
            return statisticsFactory.create(setting.getTag(), scanCallback);
        }
        return f.create(setting.getTag(), scanCallback);

    }

    @MainThread
    public void stopScan(ScanSetting setting) {
        scanApi.stopScan(setting);
    }

    @MainThread
    public void stopScanByTag(String tag) {
        scanApi.stopScanByTag(tag);
    }
}
