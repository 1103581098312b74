/*
 * Sets LsBeanProvider's eventService field after construction. It wraps the IEventService provider
 * in DoubleCheck.lazy, so the service is requested on the first get() and that same result is
 * returned by later calls.
 */
package com.sankuai.sjst.rms.ls.common.statemachine;

import com.sankuai.sjst.rms.ls.common.event.IEventService;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class LsBeanProvider_MembersInjector implements MembersInjector<LsBeanProvider> {
    private final Provider<IEventService> eventServiceProvider;

    public LsBeanProvider_MembersInjector(Provider<IEventService> eventServiceProvider) {
        this.eventServiceProvider = eventServiceProvider;
    }

    public static MembersInjector<LsBeanProvider> create(Provider<IEventService> eventServiceProvider) {
        return new LsBeanProvider_MembersInjector(eventServiceProvider);
    }

    @Override
    public void injectMembers(LsBeanProvider instance) {
        // A null target is rejected before any field is assigned.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.eventService = DoubleCheck.lazy(eventServiceProvider);
    }

    /**
     * This static form makes the same assignment as injectMembers but skips the null check.
     */
    public static void injectEventService(LsBeanProvider instance, Provider<IEventService> eventServiceProvider) {
        instance.eventService = DoubleCheck.lazy(eventServiceProvider);
    }
}
