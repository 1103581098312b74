/*
 * Sets up the Config database for Dagger. provideDataStore builds a store for the CashierConfig
 * table, provideConnection exposes that store's pooled JDBC connection source, and
 * provideCashierConfigDao builds the DAO on that source. The @Named("Config") qualifier links
 * these three, so they never pick up another module's store or connection of the same type. The
 * facade interface is bound to its implementation, which Dagger supplies.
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
import com.sankuai.sjst.rms.ls.config.db.dao.CashierConfigDao;
import com.sankuai.sjst.rms.ls.config.domain.CashierConfig;
import com.sankuai.sjst.rms.ls.config.service.ConfigServiceFacade;
import com.sankuai.sjst.rms.ls.config.thrift.ConfigServiceFacadeImpl;

import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Named;
import javax.inject.Singleton;

@Module
public class ConfigModule {

    /**
     * 提供配置的库
     */
    @Provides
    @Singleton
    @Named("Config")
    public static DefaultDataSourceStore provideDataStore() {
        // The create helper and the upgrade helper both receive this same list, so a new Config
        // entity must be added here to reach either helper.
        List<Class<?>> tables = new ArrayList<>();
        tables.add(CashierConfig.class);

        DefaultDataSourceStore.Builder builder = new DefaultDataSourceStore.Builder()
                .moduleName("Config")
                .createHelper(new DefaultDBCreateHelper(tables));
        builder.updateHelper(new DefaultUpgradeDatabaseHelper(tables));
        return builder.build();
    }

    /**
     * 提供connection
     */
    @Provides
    @Singleton
    @Named("Config")
    public static ConnectionSource provideConnection(@Named("Config") DefaultDataSourceStore dataSource) {
        // Returns the store's pooled source; the DAO provider below receives it through the Config
        // qualifier.
        return dataSource.getJDBCPooledConnectionSource();
    }

    @Provides
    @Singleton
    public static CashierConfigDao provideCashierConfigDao(@Named("Config") ConnectionSource connection) {
        CashierConfigDao cashierConfigDao = new CashierConfigDao();
        cashierConfigDao.setConnectionSource((ConnectionSource) connection);
        // After the connection source is set, a SyncDaoObserver wrapping the DAO is registered.
        // Then the interceptor bean named by AppProperties is installed on the common DAO. The
        // cast throws a ClassCastException if getCommonDao() returns anything other than a
        // CommonDaoImpl.
        cashierConfigDao.registerObserver(new SyncDaoObserver(cashierConfigDao));
        ((CommonDaoImpl) cashierConfigDao.getCommonDao()).setInterceptor((DaoInterceptor) BeanUtils.getBean(AppProperties.getInstance().getDaoInterceptor()));
        return cashierConfigDao;
    }

    /**
     * Returns the injected implementation unchanged as ConfigServiceFacade.Iface, so injecting the
     * interface yields the implementation object.
     */
    @Provides
    @Singleton
    public static ConfigServiceFacade.Iface provideConfigServiceFacadeImpl(ConfigServiceFacadeImpl ConfigServiceFacadeImpl) {
        return ConfigServiceFacadeImpl;
    }
}
