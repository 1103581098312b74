/*
 * Fills BookDataServiceImpl's injected fields once the instance exists. injectMembers takes the
 * DAO, cloud client, convert service and sync event service straight from provider.get(). The
 * shift service and sync service providers are wrapped in DoubleCheck.lazy, so each is fetched on
 * its first get() and then reused. The static inject methods each set a single field in the same
 * way, and create() builds the injector from the six providers.
 */
package com.sankuai.sjst.rms.ls.book.service;

import com.sankuai.sjst.rms.ls.book.db.dao.BookDataDao;
import com.sankuai.sjst.rms.ls.book.remote.BookDataRemote;
import com.sankuai.sjst.rms.ls.rota.interfaces.RotaRemoteService;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Sets the six injected fields of BookDataServiceImpl from their providers. These fields are
 * package-visible, so they can be assigned directly.
 */
public final class BookDataServiceImpl_MembersInjector implements MembersInjector<BookDataServiceImpl> {
    private final Provider<BookDataDao> bookDataDaoProvider;
    private final Provider<BookDataRemote> remoteReqProvider;
    private final Provider<BookDataConvertService> dataConvertServiceProvider;
    private final Provider<BookDataSyncEventService> syncEventServiceProvider;
    private final Provider<RotaRemoteService> rotaRemoteServiceProvider;
    private final Provider<BookDataSyncService> syncServiceProvider;

    /**
     * Each assert rejects a null provider only when assertions are enabled. With assertions off, a
     * null provider fails later, during injection.
     */
    public BookDataServiceImpl_MembersInjector(Provider<BookDataDao> bookDataDaoProvider, Provider<BookDataRemote> remoteReqProvider, Provider<BookDataConvertService> dataConvertServiceProvider, Provider<BookDataSyncEventService> syncEventServiceProvider, Provider<RotaRemoteService> rotaRemoteServiceProvider, Provider<BookDataSyncService> syncServiceProvider) {
        assert bookDataDaoProvider != null;
        this.bookDataDaoProvider = bookDataDaoProvider;
        assert remoteReqProvider != null;
        this.remoteReqProvider = remoteReqProvider;
        assert dataConvertServiceProvider != null;
        this.dataConvertServiceProvider = dataConvertServiceProvider;
        assert syncEventServiceProvider != null;
        this.syncEventServiceProvider = syncEventServiceProvider;
        assert rotaRemoteServiceProvider != null;
        this.rotaRemoteServiceProvider = rotaRemoteServiceProvider;
        assert syncServiceProvider != null;
        this.syncServiceProvider = syncServiceProvider;
    }

    public static MembersInjector<BookDataServiceImpl> create(Provider<BookDataDao> bookDataDaoProvider, Provider<BookDataRemote> remoteReqProvider, Provider<BookDataConvertService> dataConvertServiceProvider, Provider<BookDataSyncEventService> syncEventServiceProvider, Provider<RotaRemoteService> rotaRemoteServiceProvider, Provider<BookDataSyncService> syncServiceProvider) {
        return new BookDataServiceImpl_MembersInjector(bookDataDaoProvider, remoteReqProvider, dataConvertServiceProvider, syncEventServiceProvider, rotaRemoteServiceProvider, syncServiceProvider);
    }

    @Override
    public void injectMembers(BookDataServiceImpl instance) {
        if (instance == null) {
            // A null instance raises a NullPointerException before any field is set.
            throw new NullPointerException("Cannot inject members into a null reference");
        }instance.bookDataDao = bookDataDaoProvider.get();
        instance.remoteReq = remoteReqProvider.get();
        instance.dataConvertService = dataConvertServiceProvider.get();
        instance.syncEventService = syncEventServiceProvider.get();
        // The provider is not called here; DoubleCheck.lazy defers the call to the first get() and
        // reuses that result.
        instance.rotaRemoteService = DoubleCheck.lazy(rotaRemoteServiceProvider);
        instance.syncService = DoubleCheck.lazy(syncServiceProvider);

    }

    /**
     * Sets only this field; the static injectors are independent of each other and may be called
     * in any order.
     */
    public static void injectBookDataDao(BookDataServiceImpl instance, Provider<BookDataDao> bookDataDaoProvider) {
        instance.bookDataDao = bookDataDaoProvider.get();
    }

    public static void injectRemoteReq(BookDataServiceImpl instance, Provider<BookDataRemote> remoteReqProvider) {
        instance.remoteReq = remoteReqProvider.get();
    }

    public static void injectDataConvertService(BookDataServiceImpl instance, Provider<BookDataConvertService> dataConvertServiceProvider) {
        instance.dataConvertService = dataConvertServiceProvider.get();
    }

    public static void injectSyncEventService(BookDataServiceImpl instance, Provider<BookDataSyncEventService> syncEventServiceProvider) {
        instance.syncEventService = syncEventServiceProvider.get();
    }

    public static void injectRotaRemoteService(BookDataServiceImpl instance, Provider<RotaRemoteService> rotaRemoteServiceProvider) {
        instance.rotaRemoteService = DoubleCheck.lazy(rotaRemoteServiceProvider);
    }

    public static void injectSyncService(BookDataServiceImpl instance, Provider<BookDataSyncService> syncServiceProvider) {
        instance.syncService = DoubleCheck.lazy(syncServiceProvider);
    }

}
