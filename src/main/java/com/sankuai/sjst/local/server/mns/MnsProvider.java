/*
 * Dagger module that wires the message store. It builds a data source store for module "Mns" whose
 * create helper is given the Msg table. It then obtains a pooled connection source from that store
 * and binds a MsgDao to that connection. The "Mns" name keeps this store and connection apart from
 * other bindings of the same types, and each binding is a singleton.
 */
package com.sankuai.sjst.local.server.mns;

import com.j256.ormlite.support.ConnectionSource;
import com.sankuai.sjst.local.server.db.datasource.store.DefaultDBCreateHelper;
import com.sankuai.sjst.local.server.db.datasource.store.DefaultDataSourceStore;
import com.sankuai.sjst.local.server.mns.db.Msg;
import com.sankuai.sjst.local.server.mns.db.MsgDao;

import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Named;
import javax.inject.Singleton;

@Module
public class MnsProvider {
    @Provides
    @Singleton
    @Named("Mns")
    public static DefaultDataSourceStore provideDataStore() {
        List<Class> list = new ArrayList<>();
        list.add(Msg.class);
        // The create helper receives only Msg.class, so this store's schema covers only the
        // message table.
        return new DefaultDataSourceStore.Builder().moduleName("Mns").createHelper(new DefaultDBCreateHelper(list)).build();
    }

    @Singleton
    @Named("Mns")
    @Provides
    public static ConnectionSource provideConnection(@Named("Mns") DefaultDataSourceStore dataSourceStore) {
        return dataSourceStore.getJDBCPooledConnectionSource();
    }

    @Singleton
    @Provides
    public static MsgDao provideTableDao(@Named("Mns") ConnectionSource connectionSource) {
        // The DAO gets its connection here, before ActionService can use it.
        MsgDao msgDao = new MsgDao();
        msgDao.setConnectionSource((ConnectionSource) connectionSource);
        return msgDao;
    }
}
