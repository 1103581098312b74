/*
 * Sets the two injected fields of LinkedVersionMsgHandler, the linked-version service and the
 * config cache, from Dagger providers. The factory passes the new handler to this injector right
 * after construction. injectMembers must run before handle is called, since handle uses both
 * fields. The static inject methods each assign one field from a given provider.
 */
package com.sankuai.sjst.rms.ls.login.msg;

import com.sankuai.sjst.rms.ls.login.cache.LinkedVersionConfigsCache;
import com.sankuai.sjst.rms.ls.login.service.LinkedVersionService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LinkedVersionMsgHandler_MembersInjector implements MembersInjector<LinkedVersionMsgHandler> {

    private final Provider<LinkedVersionService> linkedVersionServiceProvider;

    private final Provider<LinkedVersionConfigsCache> linkedVersionCacheProvider;

    public LinkedVersionMsgHandler_MembersInjector(Provider<LinkedVersionService> linkedVersionServiceProvider,
            Provider<LinkedVersionConfigsCache> linkedVersionCacheProvider) {
        // The asserts are checked only with assertions enabled; without them a null provider is
        // kept and surfaces as a NullPointerException on first injection.
        assert linkedVersionServiceProvider != null;
        this.linkedVersionServiceProvider = linkedVersionServiceProvider;
        assert linkedVersionCacheProvider != null;
        this.linkedVersionCacheProvider = linkedVersionCacheProvider;
    }

    public static MembersInjector<LinkedVersionMsgHandler> create(
            Provider<LinkedVersionService> linkedVersionServiceProvider, Provider<LinkedVersionConfigsCache> linkedVersionCacheProvider) {
        return new LinkedVersionMsgHandler_MembersInjector(linkedVersionServiceProvider, linkedVersionCacheProvider);
    }

    /**
     * A null instance is rejected before either provider is asked; otherwise the service is
     * fetched and assigned before the cache.
     */
    @Override
    public void injectMembers(LinkedVersionMsgHandler instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.linkedVersionService = linkedVersionServiceProvider.get();
            instance.linkedVersionCache = linkedVersionCacheProvider.get();
        }
    }

    /**
     * There is no null check here: the provider's get runs first, and the assignment then throws a
     * NullPointerException if instance is null.
     */
    public static void injectLinkedVersionService(
            LinkedVersionMsgHandler instance, Provider<LinkedVersionService> linkedVersionServiceProvider) {
        instance.linkedVersionService = linkedVersionServiceProvider.get();
    }

    public static void injectLinkedVersionCache(
            LinkedVersionMsgHandler instance, Provider<LinkedVersionConfigsCache> linkedVersionCacheProvider) {
        instance.linkedVersionCache = linkedVersionCacheProvider.get();
    }
}
