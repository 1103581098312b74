/*
 * Builds a ReverseWebSocketServer for the dependency graph. get creates a new instance through the
 * no-argument constructor and passes it to the stored members injector, which fills its
 * eventService fields before the instance is returned. create is a static shortcut for the
 * constructor.
 */
package com.sankuai.sjst.rms.ls.push;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ReverseWebSocketServer_Factory implements Factory<ReverseWebSocketServer> {
    private final MembersInjector<ReverseWebSocketServer> reverseWebSocketServerMembersInjector;

    public ReverseWebSocketServer_Factory(MembersInjector<ReverseWebSocketServer> reverseWebSocketServerMembersInjector) {
        this.reverseWebSocketServerMembersInjector = reverseWebSocketServerMembersInjector;
    }


    @Override
    public ReverseWebSocketServer get() {
        return MembersInjectors.injectMembers(this.reverseWebSocketServerMembersInjector, new ReverseWebSocketServer());
    }

    public static Factory<ReverseWebSocketServer> create(MembersInjector<ReverseWebSocketServer> reverseWebSocketServerMembersInjector) {
        return new ReverseWebSocketServer_Factory(reverseWebSocketServerMembersInjector);
    }
}
