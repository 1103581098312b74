/*
 * Butter Knife binding for the weighed-dish header holder inside AbsDishDetailFragment. The
 * constructor assigns the holder's header views from ids under source. It adds a debounced
 * close-icon listener that calls target.onClick, and keeps that view in weightCloseView. unbind
 * nulls all fourteen fields and then detaches and forgets the listener. A binding can be released
 * only once; a repeated unbind throws IllegalStateException.
 */
package com.sankuai.erp.waiter.ng.dish.menu.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.sankuai.erp.ng.waiter.R;
import com.sankuai.erp.waiter.service.core.views.FlowLayout;

public class AbsDishDetailFragment$WeightHeaderViewHolder_ViewBinding implements Unbinder {
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Held until unbind; null afterwards marks the binding as already cleared.
   */
  private AbsDishDetailFragment.WeightHeaderViewHolder target;

  /**
   * Reference kept only for detaching the close listener in unbind.
   */
  private View weightCloseView;

  @UiThread
  public AbsDishDetailFragment$WeightHeaderViewHolder_ViewBinding(
      final AbsDishDetailFragment.WeightHeaderViewHolder target, View source) {
    if (PatchProxy.isSupport(new Object[]{target, source}, this, changeQuickRedirect, false, "c77b8d6c1c5bb2bf965b2fc4f7a68261", 4611686018427387904L, new Class[]{AbsDishDetailFragment.WeightHeaderViewHolder.class, View.class}, Void.TYPE)) {
      PatchProxy.accessDispatch(new Object[]{target, source}, this, changeQuickRedirect, false, "c77b8d6c1c5bb2bf965b2fc4f7a68261", new Class[]{AbsDishDetailFragment.WeightHeaderViewHolder.class, View.class}, Void.TYPE);
      return;
    }
    this.target = target;

    target.weightHeader = Utils.findRequiredViewAsType(source, R.id.dish_weight_header, "field 'weightHeader'", LinearLayout.class);
    View view;
    // Fetched as a View so the same object serves for the cast into weightClose and for the
    // listener.
    view = Utils.findRequiredView(source, R.id.dish_weight_close, "field 'weightClose' and method 'onClick'");
    // castView fails with an exception naming weightClose if the view is not an ImageView.
    target.weightClose = Utils.castView(view, R.id.dish_weight_close, "field 'weightClose'", ImageView.class);
    weightCloseView = view;
    // Debounced, so rapid repeated taps on close reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View v) {
        if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, "9791da426596a1ddc4ad7fdea8151dec", 4611686018427387904L, new Class[]{View.class}, Void.TYPE)) {
          PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, "9791da426596a1ddc4ad7fdea8151dec", new Class[]{View.class}, Void.TYPE);
          return;
        }
        // Captured final target, so clicks arriving after unbind but before listener removal still
        // reach this holder.
        target.onClick(v);
      }
    });
    target.weightTitle = Utils.findRequiredViewAsType(source, R.id.dish_weight_title, "field 'weightTitle'", TextView.class);
    target.weightFlowLayout = Utils.findRequiredViewAsType(source, R.id.dish_weight_title_flow, "field 'weightFlowLayout'", FlowLayout.class);
    target.weightPrice = Utils.findRequiredViewAsType(source, R.id.dish_weight_price, "field 'weightPrice'", TextView.class);
    target.weightOriginPrice = Utils.findRequiredViewAsType(source, R.id.dish_weight_origin_price, "field 'weightOriginPrice'", TextView.class);
    // The spelling here must match the holder's field exactly, and it is used as it stands.
    target.mWeightMemberVivew = Utils.findRequiredView(source, R.id.nw_ll_weight_member_price, "field 'mWeightMemberVivew'");
    target.mWeightMemberPriceTv = Utils.findRequiredViewAsType(source, R.id.nw_tv_weight_member_price, "field 'mWeightMemberPriceTv'", TextView.class);
    target.mWeightBottomView = Utils.findRequiredView(source, R.id.nw_ll_weight_number, "field 'mWeightBottomView'");
    // Although named as an edit field, it is cast only to TextView, so any TextView subclass in
    // the layout satisfies it.
    target.weightEditText = Utils.findRequiredViewAsType(source, R.id.nw_dish_weight_count, "field 'weightEditText'", TextView.class);
    target.weightUnit = Utils.findRequiredViewAsType(source, R.id.nw_dish_weight_unit, "field 'weightUnit'", TextView.class);
    target.weightLabel = Utils.findRequiredViewAsType(source, R.id.dish_weight_label, "field 'weightLabel'", TextView.class);
    target.weightComboTip = Utils.findRequiredViewAsType(source, R.id.dish_weight_combo_tip, "field 'weightComboTip'", TextView.class);
    // Shares its field name with the SPU holder's but reads a different id, so each holder binds
    // its own view.
    target.realTimePrice = Utils.findRequiredViewAsType(source, R.id.dish_weight_real_time_price, "field 'realTimePrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "d9dab910c8e4327fb90ddd1659f10a1b", 4611686018427387904L, new Class[0], Void.TYPE)) {
      PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "d9dab910c8e4327fb90ddd1659f10a1b", new Class[0], Void.TYPE);
      return;
    }
    AbsDishDetailFragment.WeightHeaderViewHolder target = this.target;
    // Fails on a second call before anything is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.weightHeader = null;
    target.weightClose = null;
    target.weightTitle = null;
    target.weightFlowLayout = null;
    target.weightPrice = null;
    target.weightOriginPrice = null;
    target.mWeightMemberVivew = null;
    target.mWeightMemberPriceTv = null;
    target.mWeightBottomView = null;
    target.weightEditText = null;
    target.weightUnit = null;
    target.weightLabel = null;
    target.weightComboTip = null;
    target.realTimePrice = null;

    // The listener is detached after the fields are nulled, and then the last reference to the
    // close view is dropped.
    weightCloseView.setOnClickListener(null);
    weightCloseView = null;
  }
}
