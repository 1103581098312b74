/*
 * Supplies RotaSummaryDao by passing the connection source from its provider to
 * RotaModule.provideRotaSummaryDao, with a fresh module call on every get().
 */
package com.sankuai.sjst.module;

import com.j256.ormlite.support.ConnectionSource;
import com.sankuai.sjst.rms.ls.rota.db.dao.RotaSummaryDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RotaModule_ProvideRotaSummaryDaoFactory implements Factory<RotaSummaryDao> {
    private final Provider<ConnectionSource> connectionSourceProvider;

    public RotaModule_ProvideRotaSummaryDaoFactory(Provider<ConnectionSource> connectionSourceProvider) {
        // This check runs only with assertions enabled. Without it, a null provider surfaces at
        // the first get().
        assert connectionSourceProvider != null;
        this.connectionSourceProvider = connectionSourceProvider;
    }

    @Override
    public RotaSummaryDao get() {
        // The provider is consulted first, then the module builds the DAO. A null DAO makes
        // checkNotNull throw NullPointerException with this message.
        return Preconditions.checkNotNull(RotaModule.provideRotaSummaryDao(connectionSourceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<RotaSummaryDao> create(Provider<ConnectionSource> connectionSourceProvider) {
        return new RotaModule_ProvideRotaSummaryDaoFactory(connectionSourceProvider);
    }
}
