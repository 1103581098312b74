/*
 * Detail panel for a dish being added to or edited in a cart. bind clones the given dish into
 * currentDish, records the cart and whether this is an edit, then refreshes the panel. submit
 * validates the edited clone and then either replaces the original in the cart (edit) or adds the
 * clone (add), and closes the panel. The original dish is never changed in place, so leaving the
 * panel without submitting leaves the cart as it was.
 */
package com.sankuai.erp.waiter.ng.dish.menu.view;

import android.support.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.sankuai.erp.base.service.utils.ToastUtils;
import com.sankuai.erp.waiter.ng.dish.menu.data.DishCart;
import com.sankuai.erp.waiter.ng.dish.menu.utils.DishUtils;
import com.sankuai.erp.waiter.ng.order.bean.OrderDishBean;
import com.sankuai.sjst.rms.order.calculator.calculate.OrderCalculateResult;

/**
 * 购物车详情面板
 */
public class DishCartDetailFragment extends AbsDishDetailFragment {
    /**
     * Static hook that PatchProxy checks at the top of each method; when a call is supported, it
     * is dispatched through this field and the body below it is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Cart entry being edited and the one replaceDish swaps out; it is assigned only when bind
     * runs in edit mode, so it stays null until then.
     */
    private OrderDishBean originalDish;

    private DishCart cartStore;

    public DishCartDetailFragment() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "", new Class[0], Void.TYPE);
        }
    }

    /**
     * 提交
     */
    @Override
    public void submit() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "", new Class[0], Void.TYPE);
            return;
        }
        super.submit();
        // super.submit runs first; canSubmit then decides whether this panel may save at all.
        if (!canSubmit()) {
            return;
        }
        OrderCalculateResult zResult = getCalculateResult();
        // A null calculation result counts as a reduction of 0, which passes the range check
        // below.
        long reductionPrice = zResult == null ? 0 : zResult.getReductionBasePrice();
        // Only a reduction price from 0 up to this bound goes on to validation and saving; any
        // other value ends with a toast, and nothing is written to the cart.
        if (reductionPrice <= 9223372036854775806L && reductionPrice >= 0L) {
            if (currentDish.dish.count <= 0) {
                ToastUtils.show("商品数量不能为0");
                return;
            }
            // Weight is checked only for weighed dishes; count has already been required to be
            // positive above.
            if (currentDish.dish.isWeight && currentDish.dish.weight <= 0) {
                ToastUtils.show("商品重量不能为0");
                return;
            }
            if (!checkDish(currentDish, DishUtils.buildCheckInfo(currentDish), getCheckParam())) {
                return;
            }
            // The cart is touched only after the count, weight and checkDish checks have all
            // passed.
            if (editMode) {
                cartStore.replaceDish(originalDish, currentDish);
            } else {
                cartStore.addDish(currentDish);
            }
            closePanel();
        } else {
            ToastUtils.show("");
        }

    }

    public final void bind(OrderDishBean originalDish, DishCart cartStore, boolean isEdit) {
        if (PatchProxy.isSupport(new Object[]{originalDish, cartStore, new Byte(isEdit ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, "", 4611686018427387904L, new Class[]{OrderDishBean.class, DishCart.class, Boolean.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{originalDish, cartStore, new Byte(isEdit ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, "", new Class[]{OrderDishBean.class, DishCart.class, Boolean.TYPE}, Void.TYPE);
            return;
        }
        editMode = isEdit;
        if (editMode) {
            this.originalDish = originalDish;
        }
        // Works on a full clone, so the panel's edits reach the cart only through submit.
        currentDish = originalDish.cloneCompleted();
        this.cartStore = cartStore;
        refresh();
    }

    @Override
    public void refresh() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "", 4611686018427387904L, new Class[0], Void.TYPE)) {
            // Skips the base refresh until both the dish and the cart are set; bind sets both
            // before calling refresh.
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "", new Class[0], Void.TYPE);
        } else if (currentDish == null || cartStore == null) {
        } else {
            super.refresh();
        }
    }

    @Override
    public boolean isAddMode() {
        return !editMode;
    }

    @Override
    @Nullable
    public OrderDishBean getOriginDish() {
        return originalDish;
    }
}
