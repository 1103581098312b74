/*
 * Supplies RotaBaseDao by passing the connection source from its provider to
 * RotaModule.provideRotaBaseDao; each get() builds a DAO through the module method again.
 */
package com.sankuai.sjst.module;

import com.j256.ormlite.support.ConnectionSource;
import com.sankuai.sjst.rms.ls.rota.db.dao.RotaBaseDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RotaModule_ProvideRotaBaseDaoFactory implements Factory<RotaBaseDao> {
    private final Provider<ConnectionSource> connectionSourceProvider;

    public RotaModule_ProvideRotaBaseDaoFactory(Provider<ConnectionSource> connectionSourceProvider) {
        // This check runs only when the JVM has assertions enabled.
        assert connectionSourceProvider != null;
        this.connectionSourceProvider = connectionSourceProvider;
    }

    @Override
    public RotaBaseDao get() {
        // The connection source is fetched first. A null DAO from the module method makes
        // checkNotNull throw NullPointerException with this message.
        return Preconditions.checkNotNull(RotaModule.provideRotaBaseDao(connectionSourceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<RotaBaseDao> create(Provider<ConnectionSource> connectionSourceProvider) {
        return new RotaModule_ProvideRotaBaseDaoFactory(connectionSourceProvider);
    }
}
