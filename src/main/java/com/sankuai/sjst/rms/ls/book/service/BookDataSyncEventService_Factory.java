/*
 * Creates BookDataSyncEventService through Dagger. get() builds a fresh instance and runs the
 * members injector, so its event service is set before the object is returned. create() returns a
 * new factory around a given injector.
 */
package com.sankuai.sjst.rms.ls.book.service;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class BookDataSyncEventService_Factory implements Factory<BookDataSyncEventService>{
    private final MembersInjector<BookDataSyncEventService> bookDataSyncEventServiceMembersInjector;

    public BookDataSyncEventService_Factory(MembersInjector<BookDataSyncEventService> bookDataSyncEventServiceMembersInjector) {
        // Checked only when assertions are enabled.
        assert bookDataSyncEventServiceMembersInjector != null;
        this.bookDataSyncEventServiceMembersInjector = bookDataSyncEventServiceMembersInjector;
    }

    @Override
    public BookDataSyncEventService get() {
        return MembersInjectors.injectMembers(bookDataSyncEventServiceMembersInjector, new BookDataSyncEventService());
    }

    public static Factory<BookDataSyncEventService> create(MembersInjector<BookDataSyncEventService> bookDataSyncEventServiceMembersInjector) {
        return new BookDataSyncEventService_Factory(bookDataSyncEventServiceMembersInjector);
    }
}
