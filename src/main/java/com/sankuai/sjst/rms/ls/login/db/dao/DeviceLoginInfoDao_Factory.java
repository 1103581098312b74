/*
 * Supplies DeviceLoginInfoDao objects for Dagger: get builds a new instance with the no-argument
 * constructor, passes it through the stored members injector, and returns the injected object. The
 * static create method only wraps the constructor.
 */
package com.sankuai.sjst.rms.ls.login.db.dao;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class DeviceLoginInfoDao_Factory implements Factory<DeviceLoginInfoDao> {

    private final MembersInjector<DeviceLoginInfoDao> deviceLoginInfoDaoMembersInjector;

    public DeviceLoginInfoDao_Factory(MembersInjector<DeviceLoginInfoDao> deviceLoginInfoDaoMembersInjector) {
        // This check runs only when assertions are enabled at runtime.
        assert deviceLoginInfoDaoMembersInjector != null;
        this.deviceLoginInfoDaoMembersInjector = deviceLoginInfoDaoMembersInjector;
    }

    @Override
    public DeviceLoginInfoDao get() {
        return
                MembersInjectors.injectMembers(
                        deviceLoginInfoDaoMembersInjector, new DeviceLoginInfoDao());
    }

    public static Factory<DeviceLoginInfoDao> create(MembersInjector<DeviceLoginInfoDao> deviceLoginInfoDaoMembersInjector) {
        return new DeviceLoginInfoDao_Factory(deviceLoginInfoDaoMembersInjector);
    }
}
