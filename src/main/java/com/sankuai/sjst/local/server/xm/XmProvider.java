/*
 * Supplies the "Xm" database objects for dependency injection. It provides a data source store
 * whose create helper knows the XmUser table, a pooled JDBC connection source taken from that
 * store, and an XmUserDao bound to that connection. Each binding is a singleton, so one store, one
 * connection source and one DAO are shared.
 */
package com.sankuai.sjst.local.server.xm;

import com.j256.ormlite.support.ConnectionSource;
import com.sankuai.sjst.local.server.db.datasource.store.DefaultDBCreateHelper;
import com.sankuai.sjst.local.server.db.datasource.store.DefaultDataSourceStore;
import com.sankuai.sjst.local.server.xm.db.XmUser;
import com.sankuai.sjst.local.server.xm.db.XmUserDao;

import dagger.Provides;

import java.util.ArrayList;

import javax.inject.Named;
import javax.inject.Singleton;

/**
 * @ClassName:XmProvider
 * @Description:提供模块依赖
 */
@dagger.Module
public class XmProvider {


    @Provides
    @Named("Xm")
    @Singleton
    public static DefaultDataSourceStore provideDataStore() {
        // A raw list of entity classes handed to DefaultDBCreateHelper; only XmUser is registered.
        ArrayList tables = new ArrayList<>();
        tables.add(XmUser.class);
        return new DefaultDataSourceStore.Builder()
                .moduleName("Xm")
                .createHelper(new DefaultDBCreateHelper(tables))
                .build();
    }

    @Provides
    @Named("Xm")
    @Singleton
    public static ConnectionSource provideConnection(@Named("Xm") DefaultDataSourceStore dataStore) {
        return dataStore.getJDBCPooledConnectionSource();
    }

    @Provides
    @Singleton
    public static XmUserDao provideTableDao(@Named("Xm") ConnectionSource connectionSource2) {
        XmUserDao tableDao = new XmUserDao();
        tableDao.setConnectionSource((ConnectionSource) connectionSource2);
        return tableDao;
    }
}
