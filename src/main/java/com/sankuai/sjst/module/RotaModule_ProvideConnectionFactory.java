/*
 * Supplies the Rota ConnectionSource by fetching the data source store from its provider and
 * passing it to RotaModule.provideConnection on each get().
 */
package com.sankuai.sjst.module;

import com.j256.ormlite.support.ConnectionSource;
import com.sankuai.sjst.local.server.db.datasource.store.DefaultDataSourceStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RotaModule_ProvideConnectionFactory implements Factory<ConnectionSource> {
    private final Provider<DefaultDataSourceStore> dataSourceStoreProvider;

    public RotaModule_ProvideConnectionFactory(Provider<DefaultDataSourceStore> dataSourceStoreProvider) {
        // This check is active only with assertions enabled.
        assert dataSourceStoreProvider != null;
        this.dataSourceStoreProvider = dataSourceStoreProvider;
    }

    @Override
    public ConnectionSource get() {
        // Every call asks the provider for the store, so any reuse of the store comes from how
        // that provider is scoped. A null result throws NullPointerException.
        return Preconditions.checkNotNull(RotaModule.provideConnection(dataSourceStoreProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ConnectionSource> create(Provider<DefaultDataSourceStore> dataSourceStoreProvider) {
        return new RotaModule_ProvideConnectionFactory(dataSourceStoreProvider);
    }
}
