/*
 * Sets BookDataSyncEventService's event service field from its provider, either through
 * injectMembers or through the static injectEventService. Each call asks the provider again, and
 * create() builds the injector around that provider.
 */
package com.sankuai.sjst.rms.ls.book.service;

import com.sankuai.sjst.rms.ls.common.event.IEventService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookDataSyncEventService_MembersInjector implements MembersInjector<BookDataSyncEventService>{
    private final Provider<IEventService> eventServiceProvider;

    public BookDataSyncEventService_MembersInjector(Provider<IEventService> eventServiceProvider) {
        assert eventServiceProvider != null;
        this.eventServiceProvider = eventServiceProvider;
    }

    public static MembersInjector<BookDataSyncEventService> create(Provider<IEventService> eventServiceProvider) {
        return new BookDataSyncEventService_MembersInjector(eventServiceProvider);
    }

    @Override
    public void injectMembers(BookDataSyncEventService instance) {
        // A null instance raises a NullPointerException before the provider is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.eventService = eventServiceProvider.get();
    }

    public static void injectEventService(BookDataSyncEventService instance, Provider<IEventService> eventServiceProvider) {
        instance.eventService = eventServiceProvider.get();
    }

}
