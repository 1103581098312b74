/*
 * Default BulkEditCallback that subclasses override only where needed. Confirm, cancel and dismiss
 * each close the dialog, while onReady and onCheckResult do nothing.
 */
package com.sankuai.ng.business.stock.common.interfaces;

import com.sankuai.sjst.rms.ls.goods.pojo.GoodsCountCheckResult;

import java.util.List;

public abstract class BulkEditCallbackAdapter implements IBulkEditDialog.BulkEditCallback {

    @Override
    public void onReady() {

    }

    @Override
    public void onConfirm(IBulkEditDialog iBulkEditDialog) {
        iBulkEditDialog.dismiss();
    }

    /**
     * This default neither checks stock nor calls updateResult, so a subclass relying on the
     * confirm check has to supply both.
     */
    @Override
    public void onCheckResult(IBulkEditDialog iBulkEditDialog, long shopId, List<GoodsCountCheckResult> checkResults) {

    }

    @Override
    public void onCancel(IBulkEditDialog iBulkEditDialog) {
        iBulkEditDialog.dismiss();
    }

    @Override
    public void onDismiss(IBulkEditDialog iBulkEditDialog) {
        iBulkEditDialog.dismiss();
    }

}
