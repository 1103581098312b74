/*
 * Default WarningDialogCallback in which every step except onReady dismisses the warning dialog,
 * and bulk edit first opens a bulk-edit dialog.
 */
package com.sankuai.ng.business.stock.common.interfaces;

import com.sankuai.ng.common.service.ServiceLocator;

public class WarningDialogCallbackAdapter implements IWarningDialog.WarningDialogCallback {

    @Override
    public void onReady() {

    }

    @Override
    public void onConfirm(IWarningDialog warningDialog) {
        warningDialog.dismiss();
    }

    @Override
    public void onBulkEdit(IWarningDialog warningDialog, BulkEditParams bulkEditParams) {
        // Resolves IStockModule through ServiceLocator on each call and builds the bulk-edit
        // dialog from bulkEditParams. It shows that dialog and only then dismisses the warning.
        IStockModule stockModule = ServiceLocator.getService(IStockModule.class);
        IBulkEditDialog bulkEditDialog = stockModule.createBulkEditDialog(bulkEditParams);
        bulkEditDialog.show();
        warningDialog.dismiss();
    }

    @Override
    public void onCancel(IWarningDialog warningDialog) {
        warningDialog.dismiss();
    }

    @Override
    public void onDismiss(IWarningDialog warningDialog) {
        warningDialog.dismiss();
    }

    @Override
    public void onOk(IWarningDialog warningDialog) {
        warningDialog.dismiss();
    }
}
