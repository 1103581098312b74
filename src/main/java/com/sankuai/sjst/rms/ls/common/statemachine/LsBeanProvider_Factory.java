/*
 * Supplies LsBeanProvider objects to Dagger. Each get() creates a new instance with the
 * no-argument constructor and runs the members injector on it, so eventService is set before the
 * object is returned.
 */
package com.sankuai.sjst.rms.ls.common.statemachine;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class LsBeanProvider_Factory implements Factory<LsBeanProvider> {
    private final MembersInjector<LsBeanProvider> lsBeanProviderMembersInjector;

    public LsBeanProvider_Factory(MembersInjector<LsBeanProvider> lsBeanProviderMembersInjector) {
        this.lsBeanProviderMembersInjector = lsBeanProviderMembersInjector;
    }

    @Override
    public LsBeanProvider get() {
        return MembersInjectors.injectMembers(lsBeanProviderMembersInjector, new LsBeanProvider());
    }

    public static Factory<LsBeanProvider> create(MembersInjector<LsBeanProvider> lsBeanProviderMembersInjector) {
        return new LsBeanProvider_Factory(lsBeanProviderMembersInjector);
    }
}
