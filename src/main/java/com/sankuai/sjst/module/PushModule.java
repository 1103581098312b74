/*
 * Dagger module that builds the Push database chain as singletons. The chain runs from a data
 * source store for the MessageRecord table, to a pooled JDBC connection source taken from that
 * store, to a MessageDao wired to that source. The store and the connection source carry the Push
 * name, which keeps them apart from other bindings of the same types. Which store is built depends
 * on business-test mode and the Push isolation setting, both read each time provideDataStore runs.
 */
package com.sankuai.sjst.module;

import com.j256.ormlite.support.ConnectionSource;
import com.sankuai.sjst.local.server.config.config.AppProperties;
import com.sankuai.sjst.local.server.config.context.HostContext;
import com.sankuai.sjst.local.server.db.dao.CommonDaoImpl;
import com.sankuai.sjst.local.server.db.dao.DaoInterceptor;
import com.sankuai.sjst.local.server.db.dao.impl.SyncDaoObserver;
import com.sankuai.sjst.local.server.db.datasource.store.DefaultDBCreateHelper;
import com.sankuai.sjst.local.server.db.datasource.store.DefaultDataSourceStore;
import com.sankuai.sjst.local.server.db.datasource.store.DefaultUpgradeDatabaseHelper;
import com.sankuai.sjst.local.server.utils.BeanUtils;
import com.sankuai.sjst.rms.ls.push.db.MessageDao;
import com.sankuai.sjst.rms.ls.push.db.MessageRecord;

import dagger.Provides;

import java.util.ArrayList;

import javax.inject.Named;
import javax.inject.Singleton;

@dagger.Module
public class PushModule {

    @Provides
    @Singleton
    @Named("Push")
    public static DefaultDataSourceStore provideDataStore() {
        // The same single-entry model list feeds both the create helper and the upgrade helper, so
        // each is given only MessageRecord.
        ArrayList modelList = new ArrayList<>();
        modelList.add(MessageRecord.class);

        Boolean isIsolation = AppProperties.getInstance().getDb().getIsolation().isNeedIsolation("Push");
        // In business-test mode with isolation, a separate Push_TEST store is built and returned
        // instead. Otherwise this method returns the Push store.
        if (HostContext.isBusinessTest() && isIsolation) {
            DefaultDataSourceStore.Builder builder = new DefaultDataSourceStore.Builder()
                           .moduleName("Push_TEST")
                    .createHelper(new DefaultDBCreateHelper(modelList));
            builder.updateHelper(new DefaultUpgradeDatabaseHelper(modelList, "Push"));
            return builder.build();
        }

        DefaultDataSourceStore.Builder builder = new DefaultDataSourceStore.Builder().moduleName("Push")
                .createHelper(new DefaultDBCreateHelper(modelList));
        builder.updateHelper(new DefaultUpgradeDatabaseHelper(modelList, "Push"));
        return builder.build();
    }

    @Provides
    @Singleton
    @Named("Push")
    public static ConnectionSource provideConnection(@Named("Push") DefaultDataSourceStore dataStore) {
        // The parameter is the Push-named store, so the connection source comes from whichever
        // store provideDataStore chose.
        return dataStore.getJDBCPooledConnectionSource();
    }

    @Provides
    @Singleton
    public static MessageDao provideMessageDao(@Named("Push") ConnectionSource connectionSource) {
        MessageDao dao = new MessageDao();
        dao.setConnectionSource(connectionSource);
        // The observer is registered before the interceptor is set. The interceptor is a bean
        // looked up through BeanUtils from the daoInterceptor setting, and the casts throw
        // ClassCastException if getCommonDao is not a CommonDaoImpl or that bean is not a
        // DaoInterceptor.
        dao.registerObserver(new SyncDaoObserver(dao));
        ((CommonDaoImpl)dao.getCommonDao()).setInterceptor((DaoInterceptor)BeanUtils.getBean(AppProperties.getInstance().getDaoInterceptor()));
        return dao;
    }
}
