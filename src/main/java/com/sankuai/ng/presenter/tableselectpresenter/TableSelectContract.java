/*
 * MVP contract for the table-selection screen. The presenter opens, switches, combines, transfers,
 * queries and refreshes tables and loads area data. The view shows areas, tables, tips, warnings,
 * errors and switch results, and handles loading. Presenter and view are typed to each other, so
 * an implementation pair must satisfy both type parameters. In this package, the area observers
 * drive the view through showAreas, showError and dismissLoading.
 */
package com.sankuai.ng.presenter.tableselectpresenter;

import com.sankuai.ng.business.deposit.common.interfaces.DepositInfo;
import com.sankuai.ng.business.table.common.bean.AreaVO;
import com.sankuai.ng.business.table.common.bean.TableTO;
import com.sankuai.ng.common.mvp.LoadingView;
import com.sankuai.ng.common.mvp.Presenter;
import com.sankuai.ng.config.sdk.business.TableDisplaySizeType;
import com.sankuai.ng.tablemodel.bean.DeductStaff;
import com.sankuai.ng.tablemodel.bean.UnionServiceFeeTO;

import io.reactivex.disposables.Disposable;

import java.util.List;

public interface TableSelectContract {
    /**
     * Presenter side; it is bound to a TableSelectView through the Presenter base type.
     */
    interface TableSelectPresenter extends Presenter<TableSelectView> {

        /**
         * 获取所有开台商品并清空购物车
         */
        void loadData();

        /**
         * 开台并加菜
         */
        void submitTableOrder(int orderMode, String orderNo, List<TableTO> tableInfo, long peopleOrderId,
                              List<DeductStaff> staffs, int peopleCount, String paidItemJsonStr);

        /**
         * 绑定就餐人数订单 ID
         */
        void bindTableIds(long orderMode, List<Integer> tableIds);

        /**
         * 转台
         */
        void switchTable(TableTO fromTo, TableTO toTo, boolean compatibleOldTable);

        /**
         * Takes the same inputs as switchTable, plus a guest count and a useOrderTable flag.
         */
        void switchTableWithCount(final TableTO fromTo, final TableTO toTo, boolean compatibleOldTable, int guestCount, boolean useOrderTable);

        /**
         * 添加限时操作任务
         */
        void addDisposable(Disposable disposable);

        /**
         * 刷新桌台状态
         */
        void refreshTables(final List<TableTO> tableInfo);

        /**
         * 与会员、抹零、就餐类型等绑定的桌台操作
         *
         * @param dinnerType   就餐类型
         * @param otherInfo    其他信息
         * @param memberId     会员ID
         */
        void combineTables(List<TableTO> tableTOList, int dinnerType, long memberId, List<DeductStaff> deductStaffs, String otherInfo, DepositInfo discountInfo, int tableOrderId, int operateType);

        /**
         * 转台 合台
         *
         * @param toTables   要操作的桌台集合
         * @param oldTables  原桌台集合
         * @param isMultiple 是否单点多台
         */
        void transferTables(final List<TableTO> toTables, final List<TableTO> oldTables, boolean isMultiple);

        /**
         * 显示一内选择多台界面
         *
         * @param isTransferOperation 是否为转台
         * @param oldTableInfos       老台集合
         * @param tableInfos          已选中台集合
         */
        void showTableChoice(boolean isTransferOperation, List<TableTO> oldTableInfos, List<TableTO> tableInfos);

        /**
         * Queries tables for either a transfer or a group operation, passing the table order id
         * and the acting staff member's name and id.
         */
        void queryTables(boolean isTransferOperation, boolean isGroup, List<TableTO> tableList, int tableOrderId, String staffName, int staffId);

        /**
         * Lets callers ask the presenter whether a given table may be picked.
         */
        boolean isTableSelectable(TableTO tableTO);

        /**
         * LoadTableAndAreaObserver logs under this method name; that observer removes the area
         * with id -2 before showing areas.
         */
        void loadTableAndAreaInfo();

        /**
         * LoadTableObserver logs under this method name; unlike the area observer, it keeps the
         * area with id -2.
         */
        void loadTableInfo();

        /**
         * 指定当前展示所需size的item的类型
         */
        TableDisplaySizeType getDisplaySizeType();
    }

    /**
     * The view is generic over its presenter type, so a screen can bind a narrower
     * TableSelectPresenter.
     */
    interface TableSelectView<P extends TableSelectPresenter> extends LoadingView<P> {

        /**
         * Page-level loading indicator, separate from the dismissLoading the observers call.
         */
        void showPageLoading();

        /**
         * 宴会相关提示
         */
        void showBanquetTips(String tips);

        /**
         * 按最新数据刷新页面
         */
        void refreshView();

        /**
         * 展示区域
         */
        void showAreas(List<AreaVO> areas);

        /**
         * Shows the union service fee that was matched for the current selection.
         */
        void showUnionServiceFee(UnionServiceFeeTO hitServiceFee);

        void showTip(String msg);

        /**
         * 展示桌台信息
         */
        void showTable(TableTO info);

        /**
         * 设置购物车是否可用
         *
         * @param selectable true- 可用， false- 不可用
         */
        void setSelectable(boolean selectable);

        /**
         * 错误提示
         */
        void showError(String msg);

        /**
         * 警告提示
         */
        void showWarning(String msg);

        /**
         * 展示消息提示
         */
        void showMessage(String msg);

        /**
         * Reports a finished switch with source and target display names, both tables and a count.
         */
        void showSwitchResult(String from, String to, TableTO fromTable, TableTO toTable, int count);
    }
}
