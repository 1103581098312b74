/*
 * Fills the tableService field of a TableRemote from a Provider of TableService.Iface, either
 * through an injector instance built by create or through the static injectTableService helper;
 * the provider is asked for a value on each injection.
 */
package com.sankuai.sjst.rms.ls.order.remote;

import com.sankuai.sjst.rms.ls.table.service.TableService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TableRemote_MembersInjector implements MembersInjector<TableRemote> {
    private final Provider<TableService.Iface> tableServiceProvider;

    public TableRemote_MembersInjector(Provider<TableService.Iface> tableServiceProvider) {
        assert tableServiceProvider != null;
        this.tableServiceProvider = tableServiceProvider;
    }

    public static MembersInjector<TableRemote> create(Provider<TableService.Iface> tableServiceProvider) {
        return new TableRemote_MembersInjector(tableServiceProvider);
    }

    @Override // dagger.MembersInjector
    public void injectMembers(TableRemote tableRemote) {
        // Rejects null targets up front with a descriptive message rather than failing on the
        // field write.
        if (tableRemote == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        tableRemote.tableService = this.tableServiceProvider.get();
    }

    public static void injectTableService(TableRemote tableRemote, Provider<TableService.Iface> tableServiceProvider) {
        tableRemote.tableService = tableServiceProvider.get();
    }
}
