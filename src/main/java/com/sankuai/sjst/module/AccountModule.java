/*
 * Dagger module that builds the account database and its data access objects. provideDataStore
 * registers four entity classes with a store named "Account". provideConnection takes that store's
 * pooled connection source. Each of the four DAO providers binds a new DAO to that shared
 * connection, attaches a sync observer and installs a configured interceptor. The remaining three
 * providers only expose concrete classes under their interfaces. The "Account" qualifier keeps
 * this store and connection apart from other modules' stores and connections of the same types.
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
import com.sankuai.sjst.rms.ls.login.db.dao.DeviceLoginInfoDao;
import com.sankuai.sjst.rms.ls.login.db.dao.LinkedVersionConfigDao;
import com.sankuai.sjst.rms.ls.login.db.dao.UserDao;
import com.sankuai.sjst.rms.ls.login.domain.DeviceLoginInfo;
import com.sankuai.sjst.rms.ls.login.domain.LinkedVersionConfig;
import com.sankuai.sjst.rms.ls.login.domain.UserDO;
import com.sankuai.sjst.rms.ls.login.interfaces.LoginInterface;
import com.sankuai.sjst.rms.ls.login.interfaces.LoginInterfaceImpl;
import com.sankuai.sjst.rms.ls.login.offline.OfflineAccountDO;
import com.sankuai.sjst.rms.ls.login.offline.OfflineAccountDao;
import com.sankuai.sjst.rms.ls.login.service.ControlService;
import com.sankuai.sjst.rms.ls.login.service.IDeviceService;
import com.sankuai.sjst.rms.ls.login.thrift.AccountServiceThrift;
import com.sankuai.sjst.rms.ls.login.thrift.service.IAccountServiceThrift;

import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Named;
import javax.inject.Singleton;

@dagger.Module
public class AccountModule {

    @Singleton
    @Provides
    @Named("Account")
    public static DefaultDataSourceStore provideDataStore(){
        // The same list is passed to both the create helper and the upgrade helper, so an entity
        // added here reaches both helpers, and an entity left out is passed to neither.
        List<Class<?>> altasDOs = new ArrayList<>();
        altasDOs.add(DeviceLoginInfo.class);
        altasDOs.add(LinkedVersionConfig.class);
        altasDOs.add(OfflineAccountDO.class);
        altasDOs.add(UserDO.class);
        // Both helpers are attached before build(). The builder is not kept afterwards, so nothing
        // can be added to this store through it later.
        DefaultDataSourceStore.Builder builder = new DefaultDataSourceStore.Builder().moduleName("Account");
        builder.createHelper(new DefaultDBCreateHelper(altasDOs));
        builder.updateHelper(new DefaultUpgradeDatabaseHelper(altasDOs));
        DefaultDataSourceStore fdb = builder.build();
        return fdb;
    }
    @Provides
    @Named("Account")
    @Singleton
    public static ConnectionSource provideConnection(@Named("Account") DefaultDataSourceStore dataSourceStore){
        return dataSourceStore.getJDBCPooledConnectionSource();
    }


    /**
     * Every DAO provider in this module follows three steps: bind the shared connection, register
     * a SyncDaoObserver over the DAO itself, then install the interceptor on its common DAO. A new
     * DAO should repeat all three to behave like its siblings.
     */
    @Provides
    @Singleton
    public static LinkedVersionConfigDao provideLinkedVersionConfigDao(@Named("Account") ConnectionSource connectionSource){
        LinkedVersionConfigDao linkedVersionConfigDao = new LinkedVersionConfigDao();
        linkedVersionConfigDao.setConnectionSource((ConnectionSource) connectionSource);
        linkedVersionConfigDao.registerObserver(new SyncDaoObserver(linkedVersionConfigDao));
        // The cast assumes getCommonDao returns a CommonDaoImpl. Any other type throws
        // ClassCastException while the DAO is being provided.
        CommonDaoImpl dao = (CommonDaoImpl) linkedVersionConfigDao.getCommonDao();
        // The interceptor is resolved through BeanUtils by the name AppProperties holds at the
        // moment this DAO is first provided, not when the module is loaded.
        dao.setInterceptor((DaoInterceptor) BeanUtils.getBean(AppProperties.getInstance().getDaoInterceptor()));
        return linkedVersionConfigDao;
    }

    @Provides
    @Singleton
    public static UserDao provideUserDao(@Named("Account") ConnectionSource connectionSource){
        UserDao userDao = new UserDao();
        userDao.setConnectionSource(connectionSource);
        userDao.registerObserver(new SyncDaoObserver(userDao));
        CommonDaoImpl dao = (CommonDaoImpl) userDao.getCommonDao();
        dao.setInterceptor((DaoInterceptor) BeanUtils.getBean(AppProperties.getInstance().getDaoInterceptor()));
        return userDao;
    }

    @Provides
    @Singleton
    public static OfflineAccountDao provideOfflineAccountDao(@Named("Account") ConnectionSource connectionSource){
        OfflineAccountDao offlineAccountDao = new OfflineAccountDao();
        offlineAccountDao.setConnectionSource((ConnectionSource) connectionSource);
        offlineAccountDao.registerObserver(new SyncDaoObserver(offlineAccountDao));
        CommonDaoImpl dao = (CommonDaoImpl) offlineAccountDao.getCommonDao();
        dao.setInterceptor((DaoInterceptor) BeanUtils.getBean(AppProperties.getInstance().getDaoInterceptor()));
        return offlineAccountDao;
    }

    @Provides
    @Singleton
    public static DeviceLoginInfoDao provideDeviceLoginInfoDao(@Named("Account") ConnectionSource connectionSource){
        DeviceLoginInfoDao deviceLoginInfoDao = new DeviceLoginInfoDao();
        deviceLoginInfoDao.setConnectionSource(connectionSource);
        deviceLoginInfoDao.registerObserver(new SyncDaoObserver(deviceLoginInfoDao));
        CommonDaoImpl dao = (CommonDaoImpl) deviceLoginInfoDao.getCommonDao();
        dao.setInterceptor((DaoInterceptor) BeanUtils.getBean(AppProperties.getInstance().getDaoInterceptor()));
        return deviceLoginInfoDao;
    }

    /**
     * Binds IDeviceService to ControlService, so Dagger must be able to construct ControlService
     * itself. The two interface bindings below work the same way.
     */
    @Provides
    @Singleton
    public static IDeviceService provideControlService(ControlService controlService){
        return controlService;
    }

    @Provides
    @Singleton
    public static LoginInterface provideLoginInterfaceImpl(LoginInterfaceImpl loginInterfaceImpl){
        return loginInterfaceImpl;
    }

    @Provides
    @Singleton
    public static IAccountServiceThrift.Iface provideAccountServiceThrift(AccountServiceThrift accountServiceThrift){
        return accountServiceThrift;
    }

}
