package com.sankuai.sjst.module;

import com.j256.ormlite.support.c;
import com.sankuai.sjst.rms.ls.rota.db.dao.RotaLoginInfoDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory that builds a RotaLoginInfoDao on the "Rota" connection source given by the
 * provider.
 */
public final class RotaModule_ProvideRotaLoginInfoDaoFactory implements Factory<RotaLoginInfoDao> {
    private final Provider<c> connectionSourceProvider;

    public RotaModule_ProvideRotaLoginInfoDaoFactory(Provider<c> connectionSourceProvider) {
        assert connectionSourceProvider != null;
        this.connectionSourceProvider = connectionSourceProvider;
    }

    @Override
    public RotaLoginInfoDao get() {
        // Each call runs the whole DAO setup again; a null result throws NullPointerException.
        return Preconditions.checkNotNull(RotaModule.provideRotaLoginInfoDao(connectionSourceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<RotaLoginInfoDao> create(Provider<c> connectionSourceProvider) {
        return new RotaModule_ProvideRotaLoginInfoDaoFactory(connectionSourceProvider);
    }
}
