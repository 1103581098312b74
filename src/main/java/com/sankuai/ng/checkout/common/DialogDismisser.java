/*
 * Holds a TableOperationHandle and dismisses it when the DismissCallback fires, so setDialog must
 * be called first; with no dialog set, onDismiss does nothing.
 */
package com.sankuai.ng.checkout.common;

import com.sankuai.ng.business.table.common.TableOperationHandle;

public class DialogDismisser implements OperationCallback.DismissCallback {
    
    private TableOperationHandle dialog;
    
    @Override
    public void onDismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
    
    public void setDialog(TableOperationHandle dialog) {
        this.dialog = dialog;
    }
    
}
