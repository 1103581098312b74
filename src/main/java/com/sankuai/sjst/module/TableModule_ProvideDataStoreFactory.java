/*
 * Supplies the Table data source store by calling TableModule.provideDataStore, which needs no
 * inputs.
 */
package com.sankuai.sjst.module;

import com.sankuai.sjst.local.server.db.datasource.store.DefaultDataSourceStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public enum TableModule_ProvideDataStoreFactory implements Factory<DefaultDataSourceStore> {
    /**
     * The factory has no state, so this single enum constant serves every caller and create()
     * returns it.
     */
    INSTANCE;

    @Override
    public DefaultDataSourceStore get() {
        return Preconditions.checkNotNull(TableModule.provideDataStore(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<DefaultDataSourceStore> create() {
        return INSTANCE;
    }
}
