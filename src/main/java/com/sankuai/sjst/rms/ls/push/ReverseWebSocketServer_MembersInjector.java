/*
 * Fills the injectable fields of a ReverseWebSocketServer from an IEventService provider.
 * injectMembers rejects null with a NullPointerException, then assigns the provider's value twice.
 * The first assignment goes into the eventService field declared in AbstractPushServer, reached
 * through the cast. The second goes into the separate eventService field that
 * ReverseWebSocketServer declares itself.
 */
package com.sankuai.sjst.rms.ls.push;

import com.sankuai.sjst.rms.ls.common.event.IEventService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReverseWebSocketServer_MembersInjector implements MembersInjector<ReverseWebSocketServer> {
    private final Provider<IEventService> eventServiceProvider;


    public ReverseWebSocketServer_MembersInjector(Provider<IEventService> eventServiceProvider) {
        this.eventServiceProvider = eventServiceProvider;
    }

    public static MembersInjector<ReverseWebSocketServer> create(Provider<IEventService> eventServiceProvider) {
        return new ReverseWebSocketServer_MembersInjector(eventServiceProvider);
    }


    @Override
    public void injectMembers(ReverseWebSocketServer webSocketServer) {
        if (webSocketServer == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            ((AbstractPushServer)webSocketServer).eventService = this.eventServiceProvider.get();
            // Each assignment calls get() separately, so the two fields hold the same instance
            // only if the provider returns the same object each time.
            webSocketServer.eventService = this.eventServiceProvider.get();
        }
    }

}
