/*
 * MVP contract for picking a table. The presenter loads areas with their tables and handles a
 * chosen table, and the view shows the area list and the selected table.
 */
package com.sankuai.ng.select;

import com.sankuai.ng.business.table.common.bean.AreaVO;
import com.sankuai.ng.business.table.common.bean.TableTO;
import com.sankuai.ng.common.mvp.LoadingStateView;
import com.sankuai.ng.common.mvp.Presenter;

import java.util.List;

public interface TableSelectContract {

    interface TableView extends LoadingStateView<TablePresenter> {
        void showAreas(List<AreaVO> area);

        void showSelectedTable(TableTO table);
    }

    interface TablePresenter extends Presenter<TableView> {
        void loadTables(boolean showAll);

        void selectTable(TableTO table);
    }

}
