/*
 * Turns taps and typed numbers from a NumberPeekLayoutV2 on the dish menu into cart changes on the
 * owning DishActivity. Each handler reads an OrderDishBean from a view tag, takes cloneCompleted
 * of it and sets the clone's count. It then passes the clone to mDishCart through addDish,
 * updateDish or reduceDish. Plus taps and typed input consult the SellingOffManager singleton for
 * stock and DishUtils.getMinCount for the minimum sale count; number taps and reduce taps do
 * neither. Each method first lets PatchProxy take the call.
 */
package com.sankuai.erp.waiter.ng.dish.menu;

import android.view.HapticFeedbackConstants;
import android.view.View;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.sankuai.erp.base.service.utils.ToastUtils;
import com.sankuai.erp.standard.logan.LoganLogger;
import com.sankuai.erp.waiter.ng.dish.menu.utils.DishUtils;
import com.sankuai.erp.waiter.ng.dish.stock.SellingOffManager;
import com.sankuai.erp.waiter.ng.order.bean.OrderDishBean;
import com.sankuai.erp.waiter.ng.util.AppContextHolder;
import com.sankuai.erp.waiter.ng.widget.NumberPeekLayoutV2;
import com.sankuai.erp.waiter.ng.widget.WaiterNumberInputPopupWindowFragment;
import com.sankuai.erp.waiter.service.core.utils.EventTracker;
import com.sankuai.erp.waiter.service.core.utils.NumberUtils;
import com.sankuai.sjst.local.server.utils.UUIDUtil;

public class DishActivityClosure6 implements NumberPeekLayoutV2.Callback2 {
    // patch 数据区
    public static ChangeQuickRedirect patchRedirect;
    /**
     * The activity whose mDishCart, mDishCount and parabola animation this callback drives. It is
     * set once, in the constructor.
     */
    public final DishActivity activity;

    public DishActivityClosure6(DishActivity dishActivity) {
        this.activity = dishActivity;
    }

    /**
     * Every path through the body returns true, whether or not anything was added to the cart.
     */
    @Override
    public boolean onPlusClick(View view, int currentCount) {
        if (PatchProxy.isSupport(new Object[]{view, new Integer(currentCount)}, this, patchRedirect, false, "41d889608e49199ae416001d4982984c", 4611686018427387904L, new Class[]{View.class, Integer.TYPE}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{view, new Integer(currentCount)}, this, patchRedirect, false, "41d889608e49199ae416001d4982984c", new Class[]{View.class, Integer.TYPE}, Boolean.TYPE)).booleanValue();
        }
        EventTracker.trackClick(AppContextHolder.getPageKey(this), "b_eco_7nbxg3xw_mc", null, "c_eco_iwpi9wuc");
        LoganLogger.e("DishActivity", "currentCount:" + currentCount);
        view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
        // The widget is found as the grandparent of the tapped button. The cast throws if the
        // button sits anywhere else in the layout.
        NumberPeekLayoutV2 parent = (NumberPeekLayoutV2) view.getParent().getParent();
        // Both the button and the widget must carry a tag, and the widget's tag must be an
        // OrderDishBean. Otherwise the tap changes nothing but is still answered with true.
        if (view.getTag() != null && OrderDishBean.class.isInstance(parent.getTag())) {
            OrderDishBean bean = (OrderDishBean) OrderDishBean.class.cast(parent.getTag());
            if (bean == null) {
                return true;
            }
            // The stock check runs before plus(), so the widget is never raised past what
            // SellingOffManager allows for the amount this add puts in the cart, which is
            // raised to the minimum sale count on a first add.
            int beanMinCount = DishUtils.getMinCount(bean);
            // Example with a minimum of 3 and step 1. A first add from currentCount 0 checks 3
            // units, since 0 + 1 < 3 gives max(3 - 0, 1) = 3. From currentCount 2, the sum 2 + 1
            // is not below 3, so only the step of 1 is checked.
            if (!SellingOffManager.getInstance().canIncrease(bean,
                    beanMinCount > 0 && currentCount + parent.getStep() < beanMinCount
                            ? Math.max(beanMinCount - currentCount, 1) : parent.getStep())) {
                // Stock refused the add. plus() is not called, so the widget count stays at
                // currentCount.
                return true;
            }
            parent.plus();
            // This is the amount actually added. For example, currentCount 2 and step 1 gives a
            // widget count of 3, so count is 1. A result of 0 or less means plus() did not
            // move the count, and nothing is added to the cart.
            int count = parent.getCount() - currentCount;
            if (count <= 0) {
                return true;
            }
            OrderDishBean clone = bean.cloneCompleted();
            int minCount = DishUtils.getMinCount(clone);
            // Same raise as in the stock check. With minimum 3 and currentCount 0, plus() leaves
            // the widget at 1, which is below 3, so count becomes max(3 - 0, 1) = 3.
            if (minCount > 0 && parent.getCount() < minCount) {
                count = Math.max(minCount - currentCount, 1);
            }
            // The clone gets a fresh random no and is made its own parent, so the added dish
            // carries its own id, not the tagged bean's.
            clone.dish.no = UUIDUtil.randomUUID();
            clone.dish.parentNo = clone.dish.no;
            // count and spuCount both hold the amount added by this tap, not the widget's new
            // total.
            clone.dish.count = count;
            clone.dish.spuCount = count;
            // Both branches add the same clone. When animation is needed, the parabola runs from
            // the tapped view with count. It is given a callback that calls setVibration on
            // mDishCount with that view's current text.
            if (this.activity.isNeedToStartAnimation()) {
                this.activity.mDishCart.addDish(clone);
                this.activity.startParabolaAnimation(view, count,
                        () -> this.activity.mDishCount.setVibration(this.activity.mDishCount.getText().toString(), true));
            } else {
                this.activity.mDishCart.addDish(clone);
            }
        }
        return true;
    }

    /**
     * Replaces the dish's count with the value given, with no stock or minimum check. view's tag
     * must be an OrderDishBean; a null tag makes the cloneCompleted call throw.
     */
    @Override
    public void onNumberClick(View view, int count) {
        if (PatchProxy.isSupport(new Object[]{view, new Integer(count)}, this, patchRedirect, false, "69c1e96d44e0d0d148bc9fc3154fcb3a", 4611686018427387904L, new Class[]{View.class, Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{view, new Integer(count)}, this, patchRedirect, false, "69c1e96d44e0d0d148bc9fc3154fcb3a", new Class[]{View.class, Integer.TYPE}, Void.TYPE);
            return;
        }
        OrderDishBean cloneCompleted = ((OrderDishBean) view.getTag()).cloneCompleted();
        cloneCompleted.dish.count = count;
        this.activity.mDishCart.updateDish(cloneCompleted);
        EventTracker.trackClick(AppContextHolder.getPageKey(this), "b_eco_p41p3tyj_mc", null, "c_eco_iwpi9wuc");
    }

    /**
     * Sets the clone's count from DishUtils.getReduceCount and passes it to reduceDish, without
     * reading currentCount. Every path returns false, unlike onPlusClick.
     */
    @Override
    public boolean onReduceClick(View view, int currentCount) {
        if (PatchProxy.isSupport(new Object[]{view, new Integer(currentCount)}, this, patchRedirect, false, "48335f28c5d9b775e01778e56d7e5eba", 4611686018427387904L, new Class[]{View.class, Integer.TYPE}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{view, new Integer(currentCount)}, this, patchRedirect, false, "48335f28c5d9b775e01778e56d7e5eba", new Class[]{View.class, Integer.TYPE}, Boolean.TYPE)).booleanValue();
        }
        EventTracker.trackClick(AppContextHolder.getPageKey(this), "b_eco_nvw1x2my_mc", null, "c_eco_iwpi9wuc");
        view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
        OrderDishBean cloneCompleted = ((OrderDishBean) view.getTag()).cloneCompleted();
        cloneCompleted.dish.count = DishUtils.getReduceCount(cloneCompleted);
        this.activity.mDishCart.reduceDish(cloneCompleted);
        return false;
    }

    @Override
    public boolean onInputConfirm(WaiterNumberInputPopupWindowFragment waiterNumberInputPopupWindowFragment, View view, double d) {
        boolean allowed;
        if (PatchProxy.isSupport(new Object[]{waiterNumberInputPopupWindowFragment, view, new Double(d)}, this, patchRedirect, false, "70b1e841d9c2a87f916b9713bf0dfba5", 4611686018427387904L, new Class[]{WaiterNumberInputPopupWindowFragment.class, View.class, Double.TYPE}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{waiterNumberInputPopupWindowFragment, view, new Double(d)}, this, patchRedirect, false, "70b1e841d9c2a87f916b9713bf0dfba5", new Class[]{WaiterNumberInputPopupWindowFragment.class, View.class, Double.TYPE}, Boolean.TYPE)).booleanValue();
        }
        OrderDishBean cloneCompleted = ((OrderDishBean) view.getTag()).cloneCompleted();
        int minCount = DishUtils.getMinCount(cloneCompleted);
        // Adding 0.5 and truncating rounds non-negative input to the nearest whole count, so 2.4
        // becomes 2 and 2.5 becomes 3. A result below the minimum shows a toast with the minimum
        // and rejects the input without asking about stock.
        if (((int) (d + 0.5d)) < minCount) {
            ToastUtils.show("起售数为" + minCount);
            return false;
        }
        // The clone's count is taken from the text now shown in view, or 0 if that text does not
        // parse. The typed value d is passed to checkCount separately.
        if (cloneCompleted.dish != null && (view instanceof TextView)) {
            cloneCompleted.dish.count = NumberUtils.parseInt(((TextView) view).getText().toString(), 0);
        }
        allowed = SellingOffManager.getInstance().checkCount(cloneCompleted, d);
        // When stock refuses d, the popup, if one was given, is shown the remaining count. The
        // check's result is returned either way.
        if (!allowed && waiterNumberInputPopupWindowFragment != null) {
            waiterNumberInputPopupWindowFragment.showStockLimit(SellingOffManager.getInstance().getRemainingCount(cloneCompleted));
        }
        return allowed;
    }

    // 仅供热修复分发，无其他逻辑
    public static final void init() {
        if (PatchProxy.isSupport(new Object[0], null, patchRedirect, true, "281a355171e672193a0323ea2e5fd0f0", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], null, patchRedirect, true, "281a355171e672193a0323ea2e5fd0f0", new Class[0], Void.TYPE);
            return;
        }
    }
}
