/*
 * Dagger module for the booking database. provideDataStore registers two entity classes with a
 * store named "Book", and provideConnection exposes that store's pooled connection source. The two
 * DAO providers bind new DAOs to that connection, each with a sync observer and a configured
 * interceptor. The "Book" qualifier keeps this store and connection separate from the account
 * module's ones of the same types. IBookDataService is bound to BookDataServiceImpl.
 */
package com.sankuai.sjst.module;

import com.j256.ormlite.support.ConnectionSource;
import com.sankuai.sjst.local.server.config.config.AppProperties;
import com.sankuai.sjst.local.server.db.dao.CommonDaoImpl;
import com.sankuai.sjst.local.server.db.dao.DaoInterceptor;
import com.sankuai.sjst.local.server.db.dao.impl.SyncDaoObserver;
import com.sankuai.sjst.local.server.db.datasource.store.DefaultDBCreateHelper;
import com.sankuai.sjst.local.server.db.datasource.store.DefaultDataSourceStore;
import com.sankuai.sjst.local.server.db.datasource.store.DefaultUpgradeDatabaseHelper;
import com.sankuai.sjst.local.server.utils.BeanUtils;
import com.sankuai.sjst.rms.ls.book.db.dao.BookOrderDataDao;
import com.sankuai.sjst.rms.ls.book.db.dao.BookOrderPaySeqDao;
import com.sankuai.sjst.rms.ls.book.domain.BookOrderData;
import com.sankuai.sjst.rms.ls.book.domain.BookOrderPaySeq;
import com.sankuai.sjst.rms.ls.book.interfaces.IBookDataService;
import com.sankuai.sjst.rms.ls.book.service.BookDataServiceImpl;

import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Named;
import javax.inject.Singleton;

@dagger.Module
public class BookModule {

    @Singleton
    @Provides
    @Named("Book")
    public static DefaultDataSourceStore provideDataStore(){
        // Both helpers receive this same list, so a new booking entity needs only one entry here
        // to reach both the create and the upgrade helper.
        List<Class<?>> altasDOs = new ArrayList<>();
        altasDOs.add(BookOrderData.class);
        altasDOs.add(BookOrderPaySeq.class);
        DefaultDataSourceStore.Builder builder = new DefaultDataSourceStore.Builder().moduleName("Book");
        builder.createHelper(new DefaultDBCreateHelper(altasDOs));
        builder.updateHelper(new DefaultUpgradeDatabaseHelper(altasDOs));
        DefaultDataSourceStore fdb = builder.build();
        return fdb;
    }
    @Provides
    @Named("Book")
    @Singleton
    public static ConnectionSource provideConnection(@Named("Book") DefaultDataSourceStore dataSourceStore){
        // Scoped as @Singleton, so both DAO providers below share one connection source per
        // component.
        return dataSourceStore.getJDBCPooledConnectionSource();
    }


    @Provides
    @Singleton
    public static BookOrderDataDao provideBookOrderDataDao(@Named("Book") ConnectionSource connectionSource){
        BookOrderDataDao bookOrderDataDao = new BookOrderDataDao();
        bookOrderDataDao.setConnectionSource((ConnectionSource) connectionSource);
        bookOrderDataDao.registerObserver(new SyncDaoObserver(bookOrderDataDao));
        // The cast assumes the common DAO is a CommonDaoImpl. The interceptor bean is found
        // through BeanUtils using the name AppProperties holds at the time the DAO is provided.
        CommonDaoImpl dao = (CommonDaoImpl) bookOrderDataDao.getCommonDao();
        dao.setInterceptor((DaoInterceptor) BeanUtils.getBean(AppProperties.getInstance().getDaoInterceptor()));
        return bookOrderDataDao;
    }

    @Provides
    @Singleton
    public static BookOrderPaySeqDao provideBookOrderPaySeqDao(@Named("Book") ConnectionSource connectionSource){
        BookOrderPaySeqDao bookOrderPaySeqDao = new BookOrderPaySeqDao();
        bookOrderPaySeqDao.setConnectionSource((ConnectionSource) connectionSource);
        bookOrderPaySeqDao.registerObserver(new SyncDaoObserver(bookOrderPaySeqDao));
        CommonDaoImpl dao = (CommonDaoImpl) bookOrderPaySeqDao.getCommonDao();
        dao.setInterceptor((DaoInterceptor) BeanUtils.getBean(AppProperties.getInstance().getDaoInterceptor()));
        return bookOrderPaySeqDao;
    }

    /**
     * Dagger must be able to construct BookDataServiceImpl itself. This method only exposes that
     * object under its interface.
     */
    @Provides
    @Singleton
    public static IBookDataService provideBookDataServiceImpl(BookDataServiceImpl bookDataService){
        return bookDataService;
    }

}
