/*
 * Supplies RotaLoginInfoDao by handing the connection source from its provider to
 * RotaModule.provideRotaLoginInfoDao; no DAO is cached by this factory between calls.
 */
package com.sankuai.sjst.module;

import com.j256.ormlite.support.ConnectionSource;
import com.sankuai.sjst.rms.ls.rota.db.dao.RotaLoginInfoDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RotaModule_ProvideRotaLoginInfoDaoFactory implements Factory<RotaLoginInfoDao> {
    private final Provider<ConnectionSource> connectionSourceProvider;

    public RotaModule_ProvideRotaLoginInfoDaoFactory(Provider<ConnectionSource> connectionSourceProvider) {
        // This check is effective only with assertions enabled. Otherwise a null provider fails at
        // the first get().
        assert connectionSourceProvider != null;
        this.connectionSourceProvider = connectionSourceProvider;
    }

    @Override
    public RotaLoginInfoDao get() {
        // Each call fetches a connection source and runs the module method again. A null result
        // throws NullPointerException with the given message.
        return Preconditions.checkNotNull(RotaModule.provideRotaLoginInfoDao(connectionSourceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<RotaLoginInfoDao> create(Provider<ConnectionSource> connectionSourceProvider) {
        return new RotaModule_ProvideRotaLoginInfoDaoFactory(connectionSourceProvider);
    }
}
