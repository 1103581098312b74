/*
 * Dagger factory: each get() builds a fresh MultiXmClient with its no-argument constructor and
 * runs the members injector on it, so injected fields are set before the instance is returned.
 * create wraps an injector in a new factory.
 */
package com.sankuai.sjst.local.server.xm;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MultiXmClient_Factory implements Factory<MultiXmClient> {
    private final MembersInjector<MultiXmClient> multiXmClientMembersInjector;

    public MultiXmClient_Factory(MembersInjector<MultiXmClient> multiXmClientMembersInjector) {
        this.multiXmClientMembersInjector = multiXmClientMembersInjector;
    }

    @Override
    public MultiXmClient get() {
        return MembersInjectors.injectMembers(multiXmClientMembersInjector, new MultiXmClient());
    }

    public static Factory<MultiXmClient> create(MembersInjector<MultiXmClient> multiXmClientMembersInjector) {
        return new MultiXmClient_Factory(multiXmClientMembersInjector);
    }
}
