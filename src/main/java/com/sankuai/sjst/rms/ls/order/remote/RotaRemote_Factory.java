/*
 * Dagger factory for RotaRemote: get constructs a fresh object and runs it through the members
 * injector, so rotaRemoteService is set before the caller sees it.
 */
package com.sankuai.sjst.rms.ls.order.remote;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class RotaRemote_Factory implements Factory<RotaRemote> {
    private final MembersInjector<RotaRemote> rotaRemoteMembersInjector;

    public RotaRemote_Factory(MembersInjector<RotaRemote> rotaRemoteMembersInjector) {
        // Checked only when assertions are enabled.
        assert rotaRemoteMembersInjector != null;
        this.rotaRemoteMembersInjector = rotaRemoteMembersInjector;
    }

    @Override
    public RotaRemote get() {
        // A new RotaRemote is created on every call.
        return (RotaRemote)MembersInjectors.injectMembers(this.rotaRemoteMembersInjector, new RotaRemote());
    }

    public static Factory<RotaRemote> create(MembersInjector<RotaRemote> rotaRemoteMembersInjector) {
        return new RotaRemote_Factory(rotaRemoteMembersInjector);
    }
}
