package com.sankuai.erp.waiter.ng.table.manager;

import com.sankuai.erp.platform.BasePresenter;
import com.sankuai.erp.platform.BaseView;
import com.sankuai.erp.waiter.ng.table.manager.TableIndicatorAdapter.TableIndicator;

import java.util.List;

/**
 * The table-management screen: the waiter picks the tables he looks after.
 */
public interface TableManagerContract {

    interface View extends BaseView {

        void showTables(List<TableIndicator> indicatorList, List<TableItem> tableItemList);

        boolean isAllSelected();

        /** The selection was saved. */
        void onTableManageDone();

        void showLoading(String message);

        void dismissLoading();

        void showToast(String message);
    }

    interface Presenter extends BasePresenter {

        void saveTables(List<Integer> tableIds);
    }
}
