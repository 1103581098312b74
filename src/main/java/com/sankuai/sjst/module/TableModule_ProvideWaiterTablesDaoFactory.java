/*
 * Supplies WaiterTablesDao by passing the connection source from its provider to
 * TableModule.provideWaiterTablesDao, running the module method again on each get().
 */
package com.sankuai.sjst.module;

import com.j256.ormlite.support.ConnectionSource;
import com.sankuai.sjst.rms.ls.table.db.dao.WaiterTablesDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TableModule_ProvideWaiterTablesDaoFactory implements Factory<WaiterTablesDao> {
    private final Provider<ConnectionSource> connectionSourceProvider;

    public TableModule_ProvideWaiterTablesDaoFactory(Provider<ConnectionSource> connectionSourceProvider) {
        // This check is effective only with assertions enabled. Otherwise a null provider surfaces
        // at the first get().
        assert connectionSourceProvider != null;
        this.connectionSourceProvider = connectionSourceProvider;
    }

    @Override
    public WaiterTablesDao get() {
        // The connection source is fetched first, then the DAO is built. A null DAO makes
        // checkNotNull throw NullPointerException with this message.
        return Preconditions.checkNotNull(TableModule.provideWaiterTablesDao(connectionSourceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<WaiterTablesDao> create(Provider<ConnectionSource> connectionSourceProvider) {
        return new TableModule_ProvideWaiterTablesDaoFactory(connectionSourceProvider);
    }
}
