/*
 * Supplies TableActivityDao by handing the connection source from its provider to
 * TableModule.provideTableActivityDao; the factory keeps no DAO between calls.
 */
package com.sankuai.sjst.module;

import com.j256.ormlite.support.ConnectionSource;
import com.sankuai.sjst.rms.ls.table.db.dao.TableActivityDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TableModule_ProvideTableActivityDaoFactory implements Factory<TableActivityDao> {
    private final Provider<ConnectionSource> connectionSourceProvider;

    public TableModule_ProvideTableActivityDaoFactory(Provider<ConnectionSource> connectionSourceProvider) {
        // This is enforced only with assertions enabled. Without it, a null provider fails at the
        // first get().
        assert connectionSourceProvider != null;
        this.connectionSourceProvider = connectionSourceProvider;
    }

    @Override
    public TableActivityDao get() {
        // Each call fetches a connection source and reruns the module method. A null result throws
        // NullPointerException with the given message.
        return Preconditions.checkNotNull(TableModule.provideTableActivityDao(connectionSourceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<TableActivityDao> create(Provider<ConnectionSource> connectionSourceProvider) {
        return new TableModule_ProvideTableActivityDaoFactory(connectionSourceProvider);
    }
}
