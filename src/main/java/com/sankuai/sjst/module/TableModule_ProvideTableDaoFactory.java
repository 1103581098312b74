/*
 * Supplies TableDao by passing the connection source from its provider to
 * TableModule.provideTableDao, with a fresh module call on each get().
 */
package com.sankuai.sjst.module;

import com.j256.ormlite.support.ConnectionSource;
import com.sankuai.sjst.rms.ls.table.db.dao.TableDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TableModule_ProvideTableDaoFactory implements Factory<TableDao> {
    private final Provider<ConnectionSource> connectionSourceProvider;

    public TableModule_ProvideTableDaoFactory(Provider<ConnectionSource> connectionSourceProvider) {
        // This check runs only with assertions enabled.
        assert connectionSourceProvider != null;
        this.connectionSourceProvider = connectionSourceProvider;
    }

    @Override
    public TableDao get() {
        // The provider is consulted before the module method. A null DAO makes checkNotNull throw
        // NullPointerException with this message.
        return Preconditions.checkNotNull(TableModule.provideTableDao(connectionSourceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<TableDao> create(Provider<ConnectionSource> connectionSourceProvider) {
        return new TableModule_ProvideTableDaoFactory(connectionSourceProvider);
    }
}
