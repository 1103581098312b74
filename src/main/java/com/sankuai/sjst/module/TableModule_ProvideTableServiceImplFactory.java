/*
 * Supplies TableService.Iface by passing the TableServiceImpl from its provider to
 * TableModule.provideTableServiceImpl, which returns that same object.
 */
package com.sankuai.sjst.module;

import com.sankuai.sjst.rms.ls.table.service.TableService;
import com.sankuai.sjst.rms.ls.table.service.TableServiceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TableModule_ProvideTableServiceImplFactory implements Factory<TableService.Iface> {
    private final Provider<TableServiceImpl> implProvider;

    public TableModule_ProvideTableServiceImplFactory(Provider<TableServiceImpl> implProvider) {
        // This is active only when assertions are enabled.
        assert implProvider != null;
        this.implProvider = implProvider;
    }

    @Override
    public TableService.Iface get() {
        // Whether callers share one implementation depends on the provider, which is asked on
        // every call. A null result throws NullPointerException.
        return Preconditions.checkNotNull(TableModule.provideTableServiceImpl(implProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<TableService.Iface> create(Provider<TableServiceImpl> implProvider) {
        return new TableModule_ProvideTableServiceImplFactory(implProvider);
    }
}
