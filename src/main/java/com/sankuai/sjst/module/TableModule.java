/*
 * Wires the Table storage layer for injection. A data source store is built for four entity
 * classes, a pooled connection source is taken from it, and four DAOs are built on that
 * connection. Each DAO is bound to the connection, registers a SyncDaoObserver wrapping itself,
 * and has its common DAO's interceptor set from a bean named by AppProperties. The store and
 * connection carry the "Table" qualifier so they do not collide with other modules' bindings of
 * the same types. TableServiceImpl is exposed as TableService.Iface.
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
import com.sankuai.sjst.rms.ls.table.db.dao.AreaDao;
import com.sankuai.sjst.rms.ls.table.db.dao.TableActivityDao;
import com.sankuai.sjst.rms.ls.table.db.dao.TableDao;
import com.sankuai.sjst.rms.ls.table.db.dao.WaiterTablesDao;
import com.sankuai.sjst.rms.ls.table.domain.Area;
import com.sankuai.sjst.rms.ls.table.domain.Table;
import com.sankuai.sjst.rms.ls.table.domain.TableActivity;
import com.sankuai.sjst.rms.ls.table.domain.WaiterTables;
import com.sankuai.sjst.rms.ls.table.service.TableService;
import com.sankuai.sjst.rms.ls.table.service.TableServiceImpl;

import dagger.Provides;

import java.util.ArrayList;

import javax.inject.Named;
import javax.inject.Singleton;

@dagger.Module
public class TableModule {

    @Provides
    @Named(value = "Table")
    @Singleton
    public static DefaultDataSourceStore provideDataStore() {
        // This raw list of entity classes is one instance shared by the create helper and the
        // upgrade helper, so both receive the same four classes in this order.
        ArrayList domainClassList = new ArrayList<>();
        domainClassList.add(Table.class);
        domainClassList.add(WaiterTables.class);
        domainClassList.add(Area.class);
        domainClassList.add(TableActivity.class);
        DefaultDataSourceStore.Builder builder = new DefaultDataSourceStore.Builder().moduleName("Table")
                                                                                   .createHelper(new DefaultDBCreateHelper(domainClassList));
        // The upgrade helper is attached after the builder chain but before build(), so it is set
        // when the store is built.
        builder.updateHelper(new DefaultUpgradeDatabaseHelper(domainClassList));
        return builder.build();
    }

    @Provides
    @Named(value = "Table")
    @Singleton
    public static ConnectionSource provideConnection(@Named(value = "Table") DefaultDataSourceStore dataSourceStore) {
        // The Table-qualified store is injected here, so the store is produced before this pooled
        // connection source is handed out.
        return dataSourceStore.getJDBCPooledConnectionSource();
    }

    @Provides
    @Singleton
    public static TableDao provideTableDao(@Named(value = "Table") ConnectionSource connectionSource) {
        TableDao tableDao = new TableDao();
        tableDao.setConnectionSource((ConnectionSource) connectionSource);
        // The connection source is set before the observer is registered, and the observer is
        // built around this same DAO.
        tableDao.registerObserver(new SyncDaoObserver(tableDao));
        ((CommonDaoImpl)tableDao.getCommonDao()).setInterceptor((DaoInterceptor) BeanUtils.getBean(AppProperties.getInstance().getDaoInterceptor()));
        // Before returning, the bean named by AppProperties' DAO interceptor setting is cast to
        // DaoInterceptor and installed on the common DAO, which is cast to CommonDaoImpl. A
        // mismatched runtime type in either cast throws ClassCastException.
        return tableDao;
    }

    @Provides
    @Singleton
    public static WaiterTablesDao provideWaiterTablesDao(@Named(value = "Table") ConnectionSource connectionSource) {
        WaiterTablesDao waiterTablesDao = new WaiterTablesDao();
        waiterTablesDao.setConnectionSource((ConnectionSource) connectionSource);
        // This uses the same sequence as provideTableDao: connection, self-wrapping observer, then
        // interceptor.
        waiterTablesDao.registerObserver(new SyncDaoObserver(waiterTablesDao));
        ((CommonDaoImpl)waiterTablesDao.getCommonDao()).setInterceptor((DaoInterceptor) BeanUtils.getBean(AppProperties.getInstance().getDaoInterceptor()));
        return waiterTablesDao;
    }

    @Provides
    @Singleton
    public static TableActivityDao provideTableActivityDao(@Named(value = "Table") ConnectionSource connectionSource) {
        TableActivityDao tableActivityDao = new TableActivityDao();
        tableActivityDao.setConnectionSource((ConnectionSource) connectionSource);
        // The setup order matches the other Table DAOs: connection, observer, interceptor.
        tableActivityDao.registerObserver(new SyncDaoObserver(tableActivityDao));
        ((CommonDaoImpl)tableActivityDao.getCommonDao()).setInterceptor((DaoInterceptor) BeanUtils.getBean(AppProperties.getInstance().getDaoInterceptor()));
        return tableActivityDao;
    }

    @Provides
    @Singleton
    public static AreaDao provideAreaDao(@Named(value = "Table") ConnectionSource connectionSource) {
        AreaDao areaDao = new AreaDao();
        areaDao.setConnectionSource((ConnectionSource) connectionSource);
        // Like the other DAOs here, the connection is set first, then the observer and
        // interceptor.
        areaDao.registerObserver(new SyncDaoObserver(areaDao));
        ((CommonDaoImpl)areaDao.getCommonDao()).setInterceptor((DaoInterceptor) BeanUtils.getBean(AppProperties.getInstance().getDaoInterceptor()));
        return areaDao;
    }

    @Provides
    @Singleton
    public static TableService.Iface provideTableServiceImpl(TableServiceImpl tableService) {
        // Returns the injected implementation as is, which binds the Iface type to it.
        return tableService;
    }
}
