/*
 * Last mapping step of the table request: turns the sorted area list into a Pair through
 * TablePresenter.buildAreaPair, with AreaItem entries first and BaseTableObject entries second,
 * which TableResponseConsumer then hands to processTableResponse.
 */
package com.sankuai.ng.mobile.table;

import android.util.Pair;

import com.sankuai.ng.business.table.common.bean.BaseTableObject;
import com.sankuai.ng.business.table.common.bean.waitermanage.AreaItem;
import com.sankuai.sjst.rms.ls.table.model.AreaTables;

import io.reactivex.functions.Function;

import java.util.List;

class TablePairFunction implements Function<List<AreaTables>, Pair<List<AreaItem>, List<BaseTableObject>>> {
    public static final TablePairFunction INSTANCE = new TablePairFunction();

    public TablePairFunction() {
    }

    @Override
    public Pair<List<AreaItem>, List<BaseTableObject>> apply(List<AreaTables> tables) throws Exception {
        return TablePresenter.buildAreaPair(tables);
    }
}
