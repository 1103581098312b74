package com.sankuai.erp.waiter.ng.table;

import com.sankuai.erp.platform.BasePresenter;
import com.sankuai.erp.platform.BaseView;
import com.sankuai.erp.waiter.ng.bean.table.TableInfo;
import com.sankuai.erp.waiter.ng.table.base.NgBaseVO;
import com.sankuai.erp.waiter.ng.table.bean.NgTableVO;
import com.sankuai.erp.waiter.ng.table.manager.AreaAdapter;

import java.util.List;

/**
 * The waiter's table screen: the areas and tables he manages, and what a tap on a table leads to.
 */
public interface TableContract {

    interface TableView extends BaseView {

        /** Loading started: the list is hidden until the next data. */
        void setLoadingVisible();

        void hideLoading();

        /** Areas for the strip, and the flat list: each area's header followed by its tables. */
        void onAreasAndTablesLoaded(List<AreaAdapter.AreaItem> areaItems, List<NgBaseVO> tables);

        /** The waiter manages no table yet. */
        void onWelcomeRequired();

        /** Point the waiter at choosing his tables. */
        void onSearchRequested();

        /** The tables sharing one table, to pick one of them. */
        void showTables(List<NgTableVO> tables);

        void updateTables(List<NgTableVO> tables);

        /** A free table: ask for the number of diners. */
        void onTableSelected(TableInfo tableInfo);

        /** An opened table: order dishes for it. */
        void onTableTransfer(TableInfo tableInfo);

        /** A table with an order: show the order. */
        void onOpenOrder(TableInfo tableInfo);

        /** A paid table waits to be cleared. */
        void onClearTableRequested(TableInfo tableInfo);

        void showMessage(String message);
    }

    interface TablePresenter extends BasePresenter {

        /** The screen is shown: follow table changes. */
        void resume();

        /** The screen is hidden: stop following. */
        void pause();

        void loadTables();

        void openTable(NgTableVO table);

        /** The table is open with the diners set on it: order dishes for it. */
        void updateTable(TableInfo tableInfo);

        /** Urges the table's dishes; dishIds null urges all of them. */
        void urgeDish(TableInfo tableInfo, List<Integer> dishIds);

        /** Clears a paid table. */
        void revokeTable(TableInfo tableInfo);
    }
}
