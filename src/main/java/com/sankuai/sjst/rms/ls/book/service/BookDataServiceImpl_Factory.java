/*
 * Builds BookDataServiceImpl through Dagger. get() calls the empty constructor, then passes the
 * new instance to the members injector, which fills the injected fields before the object is
 * returned. create() is the static way to obtain this factory from a given injector.
 */
package com.sankuai.sjst.rms.ls.book.service;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class BookDataServiceImpl_Factory implements Factory<BookDataServiceImpl>{
    private final MembersInjector<BookDataServiceImpl> bookDataServiceImplMembersInjector;

    public BookDataServiceImpl_Factory(MembersInjector<BookDataServiceImpl> bookDataServiceImplMembersInjector) {
        // This null check only runs when assertions are enabled.
        assert bookDataServiceImplMembersInjector != null;
        this.bookDataServiceImplMembersInjector = bookDataServiceImplMembersInjector;
    }

    @Override
    public BookDataServiceImpl get() {
        return MembersInjectors.injectMembers(bookDataServiceImplMembersInjector, new BookDataServiceImpl());
    }

    public static Factory<BookDataServiceImpl> create(MembersInjector<BookDataServiceImpl> bookDataServiceImplMembersInjector) {
        return new BookDataServiceImpl_Factory(bookDataServiceImplMembersInjector);
    }
}
