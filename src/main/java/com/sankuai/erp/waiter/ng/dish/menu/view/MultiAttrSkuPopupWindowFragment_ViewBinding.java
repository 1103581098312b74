/*
 * Fills seven view fields of a MultiAttrSkuPopupWindowFragment from its root view and clears the
 * same seven in unbind. Together they cover the dish title, the comment input, the count
 * regulator, the attribute list, the multi-spec area and its flow layout, and the side-dish
 * section. unbind may run once per binding: it drops target first, and a repeat call throws
 * IllegalStateException. As in the other methods here, PatchProxy.isSupport is checked first, and
 * a redirected call skips the whole body.
 */
package com.sankuai.erp.waiter.ng.dish.menu.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.sankuai.erp.ng.waiter.R;
import com.sankuai.erp.waiter.ng.dish.menu.view.widget.AttrLayout;
import com.sankuai.erp.waiter.ng.dish.menu.view.widget.DishCountRegulateLayout;
import com.sankuai.erp.waiter.ng.dish.menu.view.widget.DishTitleLayout;
import com.sankuai.erp.waiter.ng.dish.menu.view.widget.MenuCommentLayout;
import com.sankuai.erp.waiter.ng.dish.menu.view.widget.SideDishLayout;
import com.sankuai.erp.waiter.service.core.views.FlowLayout;

public class MultiAttrSkuPopupWindowFragment_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect patchRedirect;
    private MultiAttrSkuPopupWindowFragment target;

    @UiThread
    public MultiAttrSkuPopupWindowFragment_ViewBinding(MultiAttrSkuPopupWindowFragment target, View source) {
        if (PatchProxy.isSupport(new Object[]{target, source}, this, patchRedirect, false, "a7614652b56e3d285af66f34859338d5", 4611686018427387904L, new Class[]{MultiAttrSkuPopupWindowFragment.class, View.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{target, source}, this, patchRedirect, false, "a7614652b56e3d285af66f34859338d5", new Class[]{MultiAttrSkuPopupWindowFragment.class, View.class}, Void.TYPE);
            return;
        }
        // target is needed later by unbind and doubles as the flag that the views are still bound.
        this.target = target;
        // Each lookup below throws an exception that names the quoted field if its id is absent or
        // has the wrong view type. The binding therefore either fills all seven fields or stops at
        // the first failure.
        target.mDishTitleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'mDishTitleLayout'", DishTitleLayout.class);
        target.mCommentLayout = Utils.findRequiredViewAsType(source, R.id.comment_layout, "field 'mCommentLayout'", MenuCommentLayout.class);
        target.mDishCountRegulateLayout = Utils.findRequiredViewAsType(source, R.id.dish_count_regulate, "field 'mDishCountRegulateLayout'", DishCountRegulateLayout.class);
        target.mAttrLayout = Utils.findRequiredViewAsType(source, R.id.attrs, "field 'mAttrLayout'", AttrLayout.class);
        // findRequiredView only checks that R.id.multi_spec exists and does no type cast, so any
        // View there is accepted.
        target.mMultiSpecView = Utils.findRequiredView(source, R.id.multi_spec, "field 'mMultiSpecView'");
        // R.id.flowlayout must resolve to a FlowLayout, which the fragment reaches through
        // mSpecFlowLayout.
        target.mSpecFlowLayout = Utils.findRequiredViewAsType(source, R.id.flowlayout, "field 'mSpecFlowLayout'", FlowLayout.class);
        target.mSideDishLayout = Utils.findRequiredViewAsType(source, R.id.side_dish, "field 'mSideDishLayout'", SideDishLayout.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        if (PatchProxy.isSupport(new Object[0], this, patchRedirect, false, "85d0df8688021ec69fd2bf5ee6bf4223", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, patchRedirect, false, "85d0df8688021ec69fd2bf5ee6bf4223", new Class[0], Void.TYPE);
            return;
        }
        MultiAttrSkuPopupWindowFragment target = this.target;
        // Clearing target before the fields means a second unbind goes straight to the throw.
        if (target != null) {
            this.target = null;
            // The seven fields nulled here match the seven assigned in the constructor.
            target.mDishTitleLayout = null;
            target.mCommentLayout = null;
            target.mDishCountRegulateLayout = null;
            target.mAttrLayout = null;
            target.mMultiSpecView = null;
            target.mSpecFlowLayout = null;
            target.mSideDishLayout = null;
            return;
        }
        // Signals a repeated unbind on an already cleared binding.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
