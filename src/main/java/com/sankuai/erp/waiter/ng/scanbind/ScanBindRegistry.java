package com.sankuai.erp.waiter.ng.scanbind;

import android.text.TextUtils;

import com.sankuai.erp.waiter.ng.localServer.LocalServerChecker;
import com.sankuai.erp.waiter.service.actions.scan.DeviceInfo;

import io.reactivex.schedulers.Schedulers;

/**
 * Where the checker of the scan-bound local server is registered. Registering probes the bound
 * device's address once in the background, so the checker's connection state is current.
 */
public final class ScanBindRegistry {

    private static final ScanBindRegistry INSTANCE = new ScanBindRegistry();

    private volatile LocalServerChecker checker;

    private ScanBindRegistry() {
    }

    public static ScanBindRegistry getInstance() {
        return INSTANCE;
    }

    public void register(LocalServerChecker checker) {
        this.checker = checker;
        DeviceInfo device = BoundDeviceStore.getInstance().get();
        if (checker == null || device == null || TextUtils.isEmpty(device.ipAddress)) {
            return;
        }
        final String ip = device.ipAddress;
        Schedulers.io().scheduleDirect(() -> LocalServerChecker.probe(ip));
    }

    /** The registered checker; null before register. */
    public LocalServerChecker getChecker() {
        return checker;
    }
}
