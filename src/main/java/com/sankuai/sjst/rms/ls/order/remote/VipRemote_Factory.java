/*
 * Supplies VipRemote instances by constructing one with its no-argument constructor and then
 * passing it through the members injector, so cloudApi is set before the instance is returned.
 */
package com.sankuai.sjst.rms.ls.order.remote;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class VipRemote_Factory implements Factory<VipRemote> {
    private final MembersInjector<VipRemote> vipRemoteMembersInjector;

    public VipRemote_Factory(MembersInjector<VipRemote> vipRemoteMembersInjector) {
        assert vipRemoteMembersInjector != null;
        this.vipRemoteMembersInjector = vipRemoteMembersInjector;
    }

    @Override // javax.inject.Provider
    public VipRemote get() {
        // Each call builds a separate, fresh VipRemote.
        return MembersInjectors.injectMembers(this.vipRemoteMembersInjector, new VipRemote());
    }

    public static Factory<VipRemote> create(MembersInjector<VipRemote> vipRemoteMembersInjector) {
        return new VipRemote_Factory(vipRemoteMembersInjector);
    }
}
