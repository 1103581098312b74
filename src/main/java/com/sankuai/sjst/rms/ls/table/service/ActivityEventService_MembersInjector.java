/*
 * Sets the eventService field of an ActivityEventService from a Provider, either on an instance
 * passed to injectMembers or through the static injectEventService helper.
 */
package com.sankuai.sjst.rms.ls.table.service;

import com.sankuai.sjst.rms.ls.common.event.IEventService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityEventService_MembersInjector implements MembersInjector<ActivityEventService>  {
    private final Provider<IEventService> eventServiceProvider;

    public ActivityEventService_MembersInjector(Provider<IEventService> eventServiceProvider) {
        assert eventServiceProvider != null;
        this.eventServiceProvider = eventServiceProvider;
    }

    public static MembersInjector<ActivityEventService> create(Provider<IEventService> eventServiceProvider) {
        return new ActivityEventService_MembersInjector(eventServiceProvider);
    }

    @Override
    public void injectMembers(ActivityEventService instance) {
        // A null instance fails here with a message instead of at the field write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.eventService = eventServiceProvider.get();
    }

    /**
     * This helper does no null check, so a null instance throws a NullPointerException at the
     * field write.
     */
    public static void injectEventService(ActivityEventService instance, Provider<IEventService> eventServiceProvider) {
        instance.eventService = eventServiceProvider.get();
    }
}
