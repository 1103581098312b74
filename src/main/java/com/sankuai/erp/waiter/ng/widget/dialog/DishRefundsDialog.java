/*
 * Sets up the shared dish-count action dialog for refunds. newInstance passes the dish list with
 * no table. setupViews first runs the base setup, then sets the refund hint and marks the table as
 * not required. The two overrides fix the maximum count and report the reason as not optional.
 */
package com.sankuai.erp.waiter.ng.widget.dialog;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.sankuai.erp.ng.waiter.R;
import com.sankuai.erp.waiter.ng.order.bean.OrderDishBean;

import java.util.ArrayList;

public class DishRefundsDialog extends BaseDishNumActionDialog {
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final String TAG = DishRefundsDialog.class.getSimpleName();

    public DishRefundsDialog() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "037e0309b52ba795b85e7507ce884a51", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "037e0309b52ba795b85e7507ce884a51", new Class[0], Void.TYPE);
        }
    }

    /**
     * Table info is null because setupViews sets tableRequired to false; setData receives the list
     * before the dialog is shown.
     */
    public static DishRefundsDialog newInstance(ArrayList<OrderDishBean> dishes) {
        if (PatchProxy.isSupport(new Object[]{dishes}, null, changeQuickRedirect, true, "e4b1bba02f2aae0f370144b864e7e1c5", 4611686018427387904L, new Class[]{ArrayList.class}, DishRefundsDialog.class)) {
            return (DishRefundsDialog) PatchProxy.accessDispatch(new Object[]{dishes}, null, changeQuickRedirect, true, "e4b1bba02f2aae0f370144b864e7e1c5", new Class[]{ArrayList.class}, DishRefundsDialog.class);
        }
        DishRefundsDialog dialog = new DishRefundsDialog();
        dialog.setData(dishes, null);
        return dialog;
    }

    @Override
    public void setupViews() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "6af136f29fd467a34047a7d345d7a040", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "6af136f29fd467a34047a7d345d7a040", new Class[0], Void.TYPE);
            return;
        }
        // The base setup runs first, so the two values set below overwrite whatever it put in
        // hintText and tableRequired.
        super.setupViews();
        this.hintText.setValue(getString(R.string.nw_order_action_refunds));
        this.tableRequired.setValue(false);
    }

    @Override
    public int getMaxCount() {
        return 1104;
    }

    @Override
    public boolean isReasonOptional() {
        return false;
    }
}
