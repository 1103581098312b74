/*
 * Contract for the stock warning dialog, which reports confirm, bulk edit, cancel, dismiss and OK
 * steps to a WarningDialogCallback. WarningDialogCallbackAdapter supplies defaults that close the
 * dialog.
 */
package com.sankuai.ng.business.stock.common.interfaces;

public interface IWarningDialog {
    /**
     * Default tag preset in WarningDialogParamsBuilder, so warnings built without setTag share
     * this name.
     */
    String TAG = "ShopStockWarningDialog";

    /**
     * 展示预警弹框
     */
    void show();

    /**
     * 设置弹框回调
     */
    void setCallback(WarningDialogCallback callback);

    interface WarningDialogCallback {
        /**
         * 在弹框展示时回调一次
         */
        void onReady();

        /**
         * 在点击二级确认框确认时回调一次
         */
        void onConfirm(IWarningDialog warningDialog);

        /**
         * 在点击批量编辑时回调一次
         */
        void onBulkEdit(IWarningDialog warningDialog, BulkEditParams bulkEditParams);

        /**
         * 在弹框取消时回调一次
         */
        void onCancel(IWarningDialog warningDialog);

        /**
         * 在弹框关闭时回调一次
         */
        void onDismiss(IWarningDialog warningDialog);

        /**
         * 在弹框确认时回调一次
         */
        void onOk(IWarningDialog warningDialog);

    }

    /**
     * 关闭弹框
     */
    void dismiss();
}
