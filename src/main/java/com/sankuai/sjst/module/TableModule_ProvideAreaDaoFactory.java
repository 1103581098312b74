/*
 * Supplies AreaDao by passing the connection source from its provider to
 * TableModule.provideAreaDao, calling the module method again on every get().
 */
package com.sankuai.sjst.module;

import com.j256.ormlite.support.ConnectionSource;
import com.sankuai.sjst.rms.ls.table.db.dao.AreaDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TableModule_ProvideAreaDaoFactory implements Factory<AreaDao> {
    private final Provider<ConnectionSource> connectionSourceProvider;

    public TableModule_ProvideAreaDaoFactory(Provider<ConnectionSource> connectionSourceProvider) {
        // This check runs only with assertions enabled.
        assert connectionSourceProvider != null;
        this.connectionSourceProvider = connectionSourceProvider;
    }

    @Override
    public AreaDao get() {
        // The connection source is fetched first. A null DAO from the module method makes
        // checkNotNull throw NullPointerException with this message.
        return Preconditions.checkNotNull(TableModule.provideAreaDao(connectionSourceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<AreaDao> create(Provider<ConnectionSource> connectionSourceProvider) {
        return new TableModule_ProvideAreaDaoFactory(connectionSourceProvider);
    }
}
