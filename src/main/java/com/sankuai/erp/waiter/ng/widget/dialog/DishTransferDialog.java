/*
 * Sets up the shared dish-count action dialog for moving dishes. newInstance passes the dish list
 * together with a table. setupViews first runs the base setup, then sets the transfer hint and
 * marks the table as required. The two overrides return -1 as the maximum count and report the
 * reason as optional.
 */
package com.sankuai.erp.waiter.ng.widget.dialog;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.sankuai.erp.ng.waiter.R;
import com.sankuai.erp.waiter.ng.bean.table.TableInfo;
import com.sankuai.erp.waiter.ng.order.bean.OrderDishBean;

import java.util.ArrayList;

public class DishTransferDialog extends BaseDishNumActionDialog {
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final String TAG = DishTransferDialog.class.getSimpleName();

    public DishTransferDialog() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "1c8d781a0b0126437518f46c41da79ba", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "1c8d781a0b0126437518f46c41da79ba", new Class[0], Void.TYPE);
        }
    }

    /**
     * Unlike refunds, the table info goes to setData together with the dishes.
     */
    public static DishTransferDialog newInstance(ArrayList<OrderDishBean> dishes, TableInfo tableInfo) {
        if (PatchProxy.isSupport(new Object[]{dishes, tableInfo}, null, changeQuickRedirect, true, "635764867ee64eae928bcd83af91793c", 4611686018427387904L, new Class[]{ArrayList.class, TableInfo.class}, DishTransferDialog.class)) {
            return (DishTransferDialog) PatchProxy.accessDispatch(new Object[]{dishes, tableInfo}, null, changeQuickRedirect, true, "635764867ee64eae928bcd83af91793c", new Class[]{ArrayList.class, TableInfo.class}, DishTransferDialog.class);
        }
        DishTransferDialog dialog = new DishTransferDialog();
        dialog.setData(dishes, tableInfo);
        return dialog;
    }

    @Override
    public void setupViews() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "3806b88547ae5324854e67f6e3093f6b", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "3806b88547ae5324854e67f6e3093f6b", new Class[0], Void.TYPE);
            return;
        }
        // The base setup runs first, then the transfer hint and tableRequired true overwrite its
        // values.
        super.setupViews();
        this.hintText.setValue(getString(R.string.nw_order_action_transfer_dish));
        this.tableRequired.setValue(true);
    }

    @Override
    public int getMaxCount() {
        // Returns -1, whereas DishRefundsDialog returns the constant 1104.
        return -1;
    }

    @Override
    public boolean isReasonOptional() {
        // Returns true, so a transfer can be made without giving a reason.
        return true;
    }
}
