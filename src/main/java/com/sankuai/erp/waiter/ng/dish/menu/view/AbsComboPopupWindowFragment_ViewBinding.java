/*
 * Butter Knife binding that fills the view fields of an AbsComboPopupWindowFragment from a layout
 * and clears them again. The constructor looks up six ids under the given source view and assigns
 * each result, cast to its declared type, to the fragment. unbind sets those same six fields back
 * to null. Each instance serves one target and may be unbound once; a second unbind throws.
 */
package com.sankuai.erp.waiter.ng.dish.menu.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.sankuai.erp.ng.waiter.R;
import com.sankuai.erp.waiter.ng.dish.menu.view.widget.DishCountRegulateLayout;
import com.sankuai.erp.waiter.ng.dish.menu.view.widget.DishTitleLayout;
import com.sankuai.erp.waiter.ng.dish.menu.view.widget.MenuCommentLayout;

public class AbsComboPopupWindowFragment_ViewBinding implements Unbinder {
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Non-null from construction until unbind; null afterwards marks the bindings as cleared.
   */
  private AbsComboPopupWindowFragment target;

  /**
   * findRequiredViewAsType fails with an exception naming the quoted field if an id is absent
   * under source or has another view type, so the layout must contain all six ids.
   */
  @UiThread
  public AbsComboPopupWindowFragment_ViewBinding(AbsComboPopupWindowFragment target,
      View source) {
    if (PatchProxy.isSupport(new Object[]{target, source}, this, changeQuickRedirect, false, "44cc22a81106bcf24d942713620613c8", 4611686018427387904L, new Class[]{AbsComboPopupWindowFragment.class, View.class}, Void.TYPE)) {
      PatchProxy.accessDispatch(new Object[]{target, source}, this, changeQuickRedirect, false, "44cc22a81106bcf24d942713620613c8", new Class[]{AbsComboPopupWindowFragment.class, View.class}, Void.TYPE);
      return;
    }
    this.target = target;

    target.mDishTitleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'mDishTitleLayout'", DishTitleLayout.class);
    target.mCommentLayout = Utils.findRequiredViewAsType(source, R.id.comment_layout, "field 'mCommentLayout'", MenuCommentLayout.class);
    target.mDishCountRegulateLayout = Utils.findRequiredViewAsType(source, R.id.dish_count_regulate, "field 'mDishCountRegulateLayout'", DishCountRegulateLayout.class);
    target.mContentContainer = Utils.findRequiredViewAsType(source, R.id.content_container, "field 'mContentContainer'", FrameLayout.class);
    target.mDishCountRequired = Utils.findRequiredViewAsType(source, R.id.tv_count_required, "field 'mDishCountRequired'", TextView.class);
    target.mDishCountSelected = Utils.findRequiredViewAsType(source, R.id.tv_count_select, "field 'mDishCountSelected'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "ec6dcca1688c3f363a4c5557925ce1fc", 4611686018427387904L, new Class[0], Void.TYPE)) {
      PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "ec6dcca1688c3f363a4c5557925ce1fc", new Class[0], Void.TYPE);
      return;
    }
    AbsComboPopupWindowFragment target = this.target;
    // Reading and then clearing this.target makes a second unbind fail instead of silently nulling
    // fields a newer binding may own.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references keeps the fragment from holding views after its layout is gone,
    // and any later use of these fields sees null.
    target.mDishTitleLayout = null;
    target.mCommentLayout = null;
    target.mDishCountRegulateLayout = null;
    target.mContentContainer = null;
    target.mDishCountRequired = null;
    target.mDishCountSelected = null;
  }
}
