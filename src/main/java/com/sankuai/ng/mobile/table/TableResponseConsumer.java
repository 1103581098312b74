/*
 * Success handler of the table request chain: it takes the Pair built by TablePairFunction, with
 * areas first and table objects second, and passes it to processTableResponse on ThreadUtils'
 * scheduler, where the view is updated.
 */
package com.sankuai.ng.mobile.table;

import android.util.Pair;

import com.sankuai.ng.business.table.common.bean.BaseTableObject;
import com.sankuai.ng.business.table.common.bean.waitermanage.AreaItem;

import io.reactivex.functions.Consumer;

import java.util.List;

class TableResponseConsumer implements Consumer<Pair<List<AreaItem>, List<BaseTableObject>>> {
    private final TablePresenter presenter;

    public TableResponseConsumer(TablePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Pair<List<AreaItem>, List<BaseTableObject>> value) throws Exception {
        presenter.processTableResponse(value);
    }
}
