/*
 * MVP contract for the table selection screen. The presenter loads tables and submits the chosen
 * table ids together with an all-selected flag. The view shows loading, the area-grouped table
 * data, toasts, errors and the save result, and reports whether every table is selected.
 */
package com.sankuai.ng.mobile.table.managetable;

import com.sankuai.ng.business.table.common.bean.waitermanage.TableWaiterManageTO;
import com.sankuai.ng.common.mvp.MvpView;

import java.util.List;

/**
 * 台桌管理界面契约类
 *
 */
public interface ManageTableFragmentContract {
    interface Presenter extends com.sankuai.ng.common.mvp.Presenter<View> {

        /**
         * 获取台桌列表
         */
        void loadTables();

        /**
         * 提交台桌选择信息
         *
         * @param tableIds
         * @param allSelected
         */
        void submitSelection(List<Integer> tableIds, boolean allSelected);

    }

    interface View<P extends Presenter> extends MvpView<P> {

        /**
         * 显示带文案的加载框
         */
        void showLoading(String message);

        /**
         * 展示台桌列表
         *
         * @param tableWaiterManageTO
         */
        void showTables(TableWaiterManageTO tableWaiterManageTO);

        /**
         * 吐司汇报
         *
         * @param msg
         */
        void showToast(String msg);

        /**
         * @param success  onSave是否执行成功
         * @param errorMsg 错误信息
         */
        void onSaveFinished(boolean success, String errorMsg);

        /**
         * @return 是否全选
         */
        boolean isFullSelection();

        /**
         * Counterpart of showLoading; hides the loading dialog.
         */
        void dismissLoading();

        /**
         * Shows a failure message; TableManagerFragment displays it as a toast.
         */
        void showError(String errMsg);
    }
}
