/*
 * Sets up the Control database for Dagger. provideDataStore builds a store for the QuotaRemainder
 * table, provideConnection exposes its pooled JDBC connection source, and provideQuotaRemainderDao
 * builds the DAO on that source. All three are linked by the @Named("Control") qualifier. The
 * quota service interface is bound to its implementation, which Dagger supplies.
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
import com.sankuai.sjst.rms.ls.control.db.dao.QuotaRemainderDao;
import com.sankuai.sjst.rms.ls.control.domain.QuotaRemainder;
import com.sankuai.sjst.rms.ls.control.service.QuotaRemainderService;
import com.sankuai.sjst.rms.ls.control.service.QuotaRemainderServiceImpl;

import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Named;
import javax.inject.Singleton;

@Module
public class ControlModule {

    /**
     * 提供数据库数据源
     */
    @Provides
    @Singleton
    @Named("Control")
    public static DefaultDataSourceStore provideDataStore() {
        // The create helper and the upgrade helper both get this one-entry list, so a new Control
        // entity added here reaches both.
        List<Class<?>> tables = new ArrayList<>();
        tables.add(QuotaRemainder.class);

        DefaultDataSourceStore.Builder builder = new DefaultDataSourceStore.Builder()
                .moduleName("Control")
                .createHelper(new DefaultDBCreateHelper(tables));
        builder.updateHelper(new DefaultUpgradeDatabaseHelper(tables));
        return builder.build();
    }

    /**
     * 提供connection
     */
    @Provides
    @Singleton
    @Named("Control")
    public static ConnectionSource provideConnection(@Named("Control") DefaultDataSourceStore dataSource) {
        // Exposes the store's pooled source under the Control qualifier, which the quota DAO
        // provider requests.
        return dataSource.getJDBCPooledConnectionSource();
    }

    /**
     * 提供定额剩余量Dao
     */
    @Provides
    @Singleton
    public static QuotaRemainderDao provideQuotaRemainderDao(@Named("Control") ConnectionSource connection) {
        QuotaRemainderDao quotaRemainderDao = new QuotaRemainderDao();
        quotaRemainderDao.setConnectionSource((ConnectionSource) connection);
        // The DAO gets its connection source first, then a SyncDaoObserver wrapping it, then the
        // interceptor bean named by AppProperties on its common DAO. The cast throws a
        // ClassCastException for any common DAO type other than CommonDaoImpl.
        quotaRemainderDao.registerObserver(new SyncDaoObserver(quotaRemainderDao));
        ((CommonDaoImpl) quotaRemainderDao.getCommonDao()).setInterceptor((DaoInterceptor) BeanUtils.getBean(AppProperties.getInstance().getDaoInterceptor()));
        return quotaRemainderDao;
    }

    /**
     * Returns the injected implementation as QuotaRemainderService.Iface, so each injection of the
     * interface receives that object.
     */
    @Provides
    @Singleton
    public static QuotaRemainderService.Iface provideQuotaRemainderServiceImpl(QuotaRemainderServiceImpl quotaRemainderServiceImpl) {
        return quotaRemainderServiceImpl;
    }
}
