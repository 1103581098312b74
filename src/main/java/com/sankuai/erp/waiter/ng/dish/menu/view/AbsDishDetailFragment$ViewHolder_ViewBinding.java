/*
 * Butter Knife binding for the main ViewHolder of AbsDishDetailFragment. The constructor fills
 * fourteen holder fields from views under source, among them two custom views from this package
 * and a CheckerView. It also wires a debounced click listener on the comment text view, which
 * calls target.onClick. The comment view is remembered in commentEditView, so unbind can take the
 * listener off after nulling every field. Unbinding twice throws IllegalStateException.
 */
package com.sankuai.erp.waiter.ng.dish.menu.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.sankuai.erp.ng.waiter.R;
import com.sankuai.erp.waiter.ng.member.view.CheckerView;
import com.sankuai.erp.waiter.service.core.views.FlowLayout;

public class AbsDishDetailFragment$ViewHolder_ViewBinding implements Unbinder {
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Set in the constructor and cleared in unbind; null means released.
   */
  private AbsDishDetailFragment.ViewHolder target;

  /**
   * Kept apart from dishCommentEt so the listener can still be removed after that field is nulled.
   */
  private View commentEditView;

  @UiThread
  public AbsDishDetailFragment$ViewHolder_ViewBinding(
      final AbsDishDetailFragment.ViewHolder target, View source) {
    if (PatchProxy.isSupport(new Object[]{target, source}, this, changeQuickRedirect, false, "3d6bbc8a784fc26a4972189b4b1fec92", 4611686018427387904L, new Class[]{AbsDishDetailFragment.ViewHolder.class, View.class}, Void.TYPE)) {
      PatchProxy.accessDispatch(new Object[]{target, source}, this, changeQuickRedirect, false, "3d6bbc8a784fc26a4972189b4b1fec92", new Class[]{AbsDishDetailFragment.ViewHolder.class, View.class}, Void.TYPE);
      return;
    }
    this.target = target;

    target.scrollView = Utils.findRequiredViewAsType(source, R.id.dish_scroll_layout, "field 'scrollView'", ScrollView.class);
    target.dishMultiSpec = Utils.findRequiredViewAsType(source, R.id.dish_multi_spec, "field 'dishMultiSpec'", LinearLayout.class);
    target.dishMultiFlowLayout = Utils.findRequiredViewAsType(source, R.id.dish_multi_spec_flowlayout, "field 'dishMultiFlowLayout'", FlowLayout.class);
    // DishDetailMethodView and DishDetailSideDishView resolve from this package with no import,
    // and the layout's views under these ids must be of these types.
    target.dishMethod = Utils.findRequiredViewAsType(source, R.id.dish_method, "field 'dishMethod'", DishDetailMethodView.class);
    target.dishComment = Utils.findRequiredView(source, R.id.dish_comment, "field 'dishComment'");
    View view;
    // The description names both the field and the onClick method, so a lookup failure reports
    // what each one needed.
    view = Utils.findRequiredView(source, R.id.dish_comment_et, "field 'dishCommentEt' and method 'onClick'");
    // Cast to TextView, so the layout view under this id may be any TextView subclass.
    target.dishCommentEt = Utils.castView(view, R.id.dish_comment_et, "field 'dishCommentEt'", TextView.class);
    commentEditView = view;
    // Debounced, so repeated fast taps on the comment field produce one onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View v) {
        if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, "8ca3d23df81c146c25a73e97cf111e71", 4611686018427387904L, new Class[]{View.class}, Void.TYPE)) {
          PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, "8ca3d23df81c146c25a73e97cf111e71", new Class[]{View.class}, Void.TYPE);
          return;
        }
        // Uses the captured final parameter, not this.target, so it still works after unbind until
        // the listener is removed.
        target.onClick(v);
      }
    });
    target.dishSide = Utils.findRequiredViewAsType(source, R.id.dish_side, "field 'dishSide'", DishDetailSideDishView.class);
    target.dishConfirm = Utils.findRequiredView(source, R.id.confirm_layout, "field 'dishConfirm'");
    // Bound as an untyped View; the same is done for dishComment and dishConfirm.
    target.mNumberView = Utils.findRequiredView(source, R.id.nw_fl_number, "field 'mNumberView'");
    target.mConfirmPriceTv = Utils.findRequiredViewAsType(source, R.id.nw_tv_confirm_price, "field 'mConfirmPriceTv'", TextView.class);
    target.dishConfirmTv = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'dishConfirmTv'", TextView.class);
    target.mBoxLayout = Utils.findRequiredViewAsType(source, R.id.nw_view_box, "field 'mBoxLayout'", RelativeLayout.class);
    target.mBoxTv = Utils.findRequiredViewAsType(source, R.id.nw_tv_box_desc, "field 'mBoxTv'", TextView.class);
    target.mBoxCheckBox = Utils.findRequiredViewAsType(source, R.id.nw_cv_box, "field 'mBoxCheckBox'", CheckerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "b8ae34e150e9c1fce5f7d16345bccd31", 4611686018427387904L, new Class[0], Void.TYPE)) {
      PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "b8ae34e150e9c1fce5f7d16345bccd31", new Class[0], Void.TYPE);
      return;
    }
    AbsDishDetailFragment.ViewHolder target = this.target;
    // This guard makes unbind single-use for each binding instance.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scrollView = null;
    target.dishMultiSpec = null;
    target.dishMultiFlowLayout = null;
    target.dishMethod = null;
    target.dishComment = null;
    target.dishCommentEt = null;
    target.dishSide = null;
    target.dishConfirm = null;
    target.mNumberView = null;
    target.mConfirmPriceTv = null;
    target.dishConfirmTv = null;
    target.mBoxLayout = null;
    target.mBoxTv = null;
    target.mBoxCheckBox = null;

    // Removing the listener breaks the view-to-holder link held by the anonymous class.
    commentEditView.setOnClickListener(null);
    commentEditView = null;
  }
}
