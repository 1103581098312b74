/*
 * Connects the views of one row to the fields of a MenuConfirmViewHolder, and later clears them
 * again. The constructor looks up each view by id inside the row view passed to it and stores it
 * on the holder. It also keeps the holder, so that unbind can null exactly the same sixteen
 * fields. unbind may be called once after construction, and a second call throws. Both methods
 * first ask PatchProxy whether to hand the call off, and skip their body when it does.
 */
package com.sankuai.erp.waiter.ng.dish.confirm;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.sankuai.erp.ng.waiter.R;
import com.sankuai.erp.waiter.ng.widget.NumberPeekLayout;
import com.sankuai.erp.waiter.service.core.views.SwipeLayout;

/**
 * Desc: MenuConfirmViewHolder的viewbinding
 */

public class MenuConfirmViewHolder_ViewBinding implements Unbinder {
    // patch 数据区
    public static ChangeQuickRedirect patchRedirect;
    /**
     * The holder bound by the constructor. It stays set until unbind, which treats null here as a
     * sign that the bindings were already cleared.
     */
    private MenuConfirmViewHolder holder;

    @UiThread
    public MenuConfirmViewHolder_ViewBinding(MenuConfirmViewHolder menuConfirmViewHolder, View view) {
        // When PatchProxy.isSupport accepts this call, accessDispatch takes it and none of the
        // fields below are bound.
        if (PatchProxy.isSupport(new Object[]{menuConfirmViewHolder, view}, this, patchRedirect, false, "c2e05acc0ef9d7fa853024a0f469e0ec", 4611686018427387904L, new Class[]{MenuConfirmViewHolder.class, View.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{menuConfirmViewHolder, view}, this, patchRedirect, false, "c2e05acc0ef9d7fa853024a0f469e0ec", new Class[]{MenuConfirmViewHolder.class, View.class}, Void.TYPE);
            return;
        }
        this.holder = menuConfirmViewHolder;
        // Each lookup throws when the id is not found under view, and the typed lookups also throw
        // when the view found is not of the class named. The quoted text only names the field in
        // that error. A row layout missing any of these ids therefore fails here, not later with a
        // null field.
        menuConfirmViewHolder.mSwipeContent = Utils.findRequiredView(view, R.id.swipe_content, "field 'mSwipeContent'");
        menuConfirmViewHolder.mTvComment = Utils.findRequiredViewAsType(view, R.id.tv_comment, "field 'mTvComment'", TextView.class);
        menuConfirmViewHolder.mTvServeLater = Utils.findRequiredViewAsType(view, R.id.tv_serve_later, "field 'mTvServeLater'", TextView.class);
        menuConfirmViewHolder.mTvDelete = Utils.findRequiredViewAsType(view, R.id.tv_delete, "field 'mTvDelete'", TextView.class);
        menuConfirmViewHolder.mIvIndicator = Utils.findRequiredViewAsType(view, R.id.iv_indicator, "field 'mIvIndicator'", ImageView.class);
        menuConfirmViewHolder.mIVPreferential = Utils.findRequiredViewAsType(view, R.id.iv_preferential, "field 'mIVPreferential'", ImageView.class);
        menuConfirmViewHolder.mDishName = Utils.findRequiredViewAsType(view, R.id.dish_name, "field 'mDishName'", TextView.class);
        menuConfirmViewHolder.mDishDetail = Utils.findRequiredViewAsType(view, R.id.dish_detail, "field 'mDishDetail'", TextView.class);
        menuConfirmViewHolder.mItemTotalPrice = Utils.findRequiredViewAsType(view, R.id.item_total_price, "field 'mItemTotalPrice'", TextView.class);
        menuConfirmViewHolder.mNumberpeek = Utils.findRequiredViewAsType(view, R.id.numberpeek, "field 'mNumberpeek'", NumberPeekLayout.class);
        menuConfirmViewHolder.mIbWeightReduce = Utils.findRequiredViewAsType(view, R.id.ib_weight_reduce, "field 'mIbWeightReduce'", ImageButton.class);
        // The field mTvWeight is bound to the id tv_weight_number, so the field name and the id
        // name differ here.
        menuConfirmViewHolder.mTvWeight = Utils.findRequiredViewAsType(view, R.id.tv_weight_number, "field 'mTvWeight'", TextView.class);
        menuConfirmViewHolder.mUnit = Utils.findRequiredViewAsType(view, R.id.unit, "field 'mUnit'", TextView.class);
        menuConfirmViewHolder.mLlWeightDish = Utils.findRequiredViewAsType(view, R.id.ll_weight_dish, "field 'mLlWeightDish'", LinearLayout.class);
        menuConfirmViewHolder.mMenuItem = Utils.findRequiredViewAsType(view, R.id.menu_item, "field 'mMenuItem'", RelativeLayout.class);
        menuConfirmViewHolder.mContainerSl = Utils.findRequiredViewAsType(view, R.id.container_sl, "field 'mContainerSl'", SwipeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A handed-off unbind leaves holder and all sixteen fields as they are.
        if (PatchProxy.isSupport(new Object[0], this, patchRedirect, false, "d30693f5f57c261fcef17c3f8cf73579", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, patchRedirect, false, "d30693f5f57c261fcef17c3f8cf73579", new Class[0], Void.TYPE);
            return;
        }
        MenuConfirmViewHolder menuConfirmViewHolder = this.holder;
        // Only the first unbind after binding finds a holder; any later call ends here with an
        // IllegalStateException.
        if (menuConfirmViewHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // holder is cleared before the fields so that this binding counts as cleared. The holder's
        // fields are then nulled one by one, so it no longer refers to the row's views.
        this.holder = null;
        menuConfirmViewHolder.mSwipeContent = null;
        menuConfirmViewHolder.mTvComment = null;
        menuConfirmViewHolder.mTvServeLater = null;
        menuConfirmViewHolder.mTvDelete = null;
        menuConfirmViewHolder.mIvIndicator = null;
        menuConfirmViewHolder.mIVPreferential = null;
        menuConfirmViewHolder.mDishName = null;
        menuConfirmViewHolder.mDishDetail = null;
        menuConfirmViewHolder.mItemTotalPrice = null;
        menuConfirmViewHolder.mNumberpeek = null;
        menuConfirmViewHolder.mIbWeightReduce = null;
        menuConfirmViewHolder.mTvWeight = null;
        menuConfirmViewHolder.mUnit = null;
        menuConfirmViewHolder.mLlWeightDish = null;
        menuConfirmViewHolder.mMenuItem = null;
        menuConfirmViewHolder.mContainerSl = null;
    }
}
