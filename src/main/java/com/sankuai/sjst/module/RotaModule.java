/*
 * Wires the Rota storage layer for injection. One data source store is built for three entity
 * classes, a pooled connection source is taken from it, and three DAOs are built on that
 * connection. Each DAO gets a SyncDaoObserver around itself and an interceptor bean on its common
 * DAO. The store and connection carry the "Rota" qualifier so they stay distinct from other
 * modules' bindings of the same types. The remote service binding exposes RotaRemoteServiceImpl as
 * RotaRemoteService.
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
import com.sankuai.sjst.rms.ls.rota.db.dao.RotaBaseDao;
import com.sankuai.sjst.rms.ls.rota.db.dao.RotaLoginInfoDao;
import com.sankuai.sjst.rms.ls.rota.db.dao.RotaSummaryDao;
import com.sankuai.sjst.rms.ls.rota.domain.RotaBaseDo;
import com.sankuai.sjst.rms.ls.rota.domain.RotaLoginInfoDo;
import com.sankuai.sjst.rms.ls.rota.domain.RotaSummaryDo;
import com.sankuai.sjst.rms.ls.rota.interfaces.RotaRemoteService;
import com.sankuai.sjst.rms.ls.rota.service.RotaRemoteServiceImpl;

import dagger.Provides;

import java.util.ArrayList;

import javax.inject.Named;
import javax.inject.Singleton;

@dagger.Module
public class RotaModule {

    @Provides
    @Named(value = "Rota")
    @Singleton
    public static DefaultDataSourceStore provideDataStore() {
        // This raw list of entity classes is one instance passed to both the create helper and the
        // upgrade helper. An entity added here therefore reaches both.
        ArrayList domainClassList = new ArrayList<>();
        domainClassList.add(RotaLoginInfoDo.class);
        domainClassList.add(RotaSummaryDo.class);
        domainClassList.add(RotaBaseDo.class);
        DefaultDataSourceStore.Builder builder = new DefaultDataSourceStore.Builder()
                                                         .moduleName("Rota")
                                                         .createHelper(new DefaultDBCreateHelper(domainClassList));
        // The upgrade helper is attached after the builder chain, so it is in place before build()
        // runs.
        builder.updateHelper(new DefaultUpgradeDatabaseHelper(domainClassList));
        return builder.build();
    }

    @Provides
    @Named(value = "Rota")
    @Singleton
    public static ConnectionSource provideConnection(@Named(value = "Rota") DefaultDataSourceStore dataSourceStore) {
        // The store is injected under the Rota qualifier, so the store's provider is resolved
        // before this connection source is produced.
        return dataSourceStore.getJDBCPooledConnectionSource();
    }

    @Provides
    @Singleton
    public static RotaBaseDao provideRotaBaseDao(@Named(value = "Rota") ConnectionSource connectionSource) {
        RotaBaseDao rotaBaseDao = new RotaBaseDao();
        rotaBaseDao.setConnectionSource(connectionSource);
        // The connection source is set first, then an observer built around this same DAO instance
        // is registered.
        rotaBaseDao.registerObserver(new SyncDaoObserver(rotaBaseDao));
        ((CommonDaoImpl)rotaBaseDao.getCommonDao()).setInterceptor((DaoInterceptor) BeanUtils.getBean(AppProperties.getInstance().getDaoInterceptor()));
        // Before returning, the bean named by AppProperties' DAO interceptor setting is cast to
        // DaoInterceptor and set on the common DAO, which is cast to CommonDaoImpl. Either cast
        // throws ClassCastException if the runtime type differs.
        return rotaBaseDao;
    }

    @Provides
    @Singleton
    public static RotaLoginInfoDao provideRotaLoginInfoDao(@Named(value = "Rota") ConnectionSource connectionSource) {
        RotaLoginInfoDao rotaLoginInfoDao = new RotaLoginInfoDao();
        rotaLoginInfoDao.setConnectionSource(connectionSource);
        // This follows the same setup order as provideRotaBaseDao: connection, then self-wrapping
        // observer, then interceptor.
        rotaLoginInfoDao.registerObserver(new SyncDaoObserver(rotaLoginInfoDao));
        ((CommonDaoImpl)rotaLoginInfoDao.getCommonDao()).setInterceptor((DaoInterceptor) BeanUtils.getBean(AppProperties.getInstance().getDaoInterceptor()));
        return rotaLoginInfoDao;
    }

    @Provides
    @Singleton
    public static RotaSummaryDao provideRotaSummaryDao(@Named(value = "Rota") ConnectionSource connectionSource) {
        RotaSummaryDao rotaSummaryDao = new RotaSummaryDao();
        rotaSummaryDao.setConnectionSource(connectionSource);
        // The setup order matches the other Rota DAOs: connection, observer, interceptor.
        rotaSummaryDao.registerObserver(new SyncDaoObserver(rotaSummaryDao));
        ((CommonDaoImpl)rotaSummaryDao.getCommonDao()).setInterceptor((DaoInterceptor) BeanUtils.getBean(AppProperties.getInstance().getDaoInterceptor()));
        return rotaSummaryDao;
    }

    @Provides
    @Singleton
    public static RotaRemoteService provideRotaRemoteServiceImpl(RotaRemoteServiceImpl rotaRemoteService) {
        // Returns the injected implementation unchanged, which binds the interface to it.
        return rotaRemoteService;
    }
}
