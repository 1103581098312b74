/*
 * Butter Knife binding for the SPU header holder inside AbsDishDetailFragment. The constructor
 * assigns eleven layout views under source to the holder's fields. It also attaches a debounced
 * click listener to the close icon that forwards to target.onClick. The listener's view is kept in
 * spuCloseView so that unbind can detach it. unbind nulls all thirteen fields, removes that
 * listener and may run only once.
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
import com.sankuai.erp.waiter.ng.widget.NumberPeekLayoutV2;
import com.sankuai.erp.waiter.service.core.views.FlowLayout;

public class AbsDishDetailFragment$SpuHeaderViewHolder_ViewBinding implements Unbinder {
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Cleared by unbind; a null value means this binding is already released.
   */
  private AbsDishDetailFragment.SpuHeaderViewHolder target;

  /**
   * Held only so unbind can remove the click listener; the holder's spuClose field is nulled
   * separately.
   */
  private View spuCloseView;

  @UiThread
  public AbsDishDetailFragment$SpuHeaderViewHolder_ViewBinding(
      final AbsDishDetailFragment.SpuHeaderViewHolder target, View source) {
    if (PatchProxy.isSupport(new Object[]{target, source}, this, changeQuickRedirect, false, "deef631f80447d64ad5d48c90a55f9f9", 4611686018427387904L, new Class[]{AbsDishDetailFragment.SpuHeaderViewHolder.class, View.class}, Void.TYPE)) {
      PatchProxy.accessDispatch(new Object[]{target, source}, this, changeQuickRedirect, false, "deef631f80447d64ad5d48c90a55f9f9", new Class[]{AbsDishDetailFragment.SpuHeaderViewHolder.class, View.class}, Void.TYPE);
      return;
    }
    this.target = target;

    target.spuHeader = Utils.findRequiredViewAsType(source, R.id.dish_spu_header, "field 'spuHeader'", LinearLayout.class);
    View view;
    // Looked up as a plain View first so the same object can be both cast into spuClose and given
    // the listener.
    view = Utils.findRequiredView(source, R.id.dish_spu_close, "field 'spuClose' and method 'onClick'");
    target.spuClose = Utils.castView(view, R.id.dish_spu_close, "field 'spuClose'", ImageView.class);
    spuCloseView = view;
    // DebouncingOnClickListener collapses rapid repeated clicks, so a fast double tap on close
    // reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      // The anonymous listener has its own patch hook, separate from the outer class's field.
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View v) {
        if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, "8a2d22727e27db3cda87d10f460379b3", 4611686018427387904L, new Class[]{View.class}, Void.TYPE)) {
          PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, "8a2d22727e27db3cda87d10f460379b3", new Class[]{View.class}, Void.TYPE);
          return;
        }
        // target is captured through the final constructor parameter, so the listener keeps
        // calling the same holder even after this.target is cleared.
        target.onClick(v);
      }
    });
    target.spuTitle = Utils.findRequiredViewAsType(source, R.id.dish_spu_title, "field 'spuTitle'", TextView.class);
    target.spuFlowLayout = Utils.findRequiredViewAsType(source, R.id.dish_spu_flow, "field 'spuFlowLayout'", FlowLayout.class);
    target.spuPrice = Utils.findRequiredViewAsType(source, R.id.dish_spu_price, "field 'spuPrice'", TextView.class);
    target.spuOriginPrice = Utils.findRequiredViewAsType(source, R.id.dish_spu_origin_price, "field 'spuOriginPrice'", TextView.class);
    // Bound without a type cast, so the holder field only needs to accept a View.
    target.mSpuMemberView = Utils.findRequiredView(source, R.id.nw_ll_spu_member_price, "field 'mSpuMemberView'");
    target.mSpuMemberPriceTv = Utils.findRequiredViewAsType(source, R.id.nw_tv_spu_member_price, "field 'mSpuMemberPriceTv'", TextView.class);
    target.mSpuBottomView = Utils.findRequiredView(source, R.id.nw_ll_spu_number, "field 'mSpuBottomView'");
    target.spuNumberPeekLayout = Utils.findRequiredViewAsType(source, R.id.nw_dish_spu_number_peek, "field 'spuNumberPeekLayout'", NumberPeekLayoutV2.class);
    target.spuAttachMsg = Utils.findRequiredViewAsType(source, R.id.dish_spu_attach_msg, "field 'spuAttachMsg'", TextView.class);
    target.spuComboTip = Utils.findRequiredViewAsType(source, R.id.dish_spu_combo_tip, "field 'spuComboTip'", TextView.class);
    target.realTimePrice = Utils.findRequiredViewAsType(source, R.id.dish_real_time_price, "field 'realTimePrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "86e09f6db54d41a985d2858e77383300", 4611686018427387904L, new Class[0], Void.TYPE)) {
      PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "86e09f6db54d41a985d2858e77383300", new Class[0], Void.TYPE);
      return;
    }
    AbsDishDetailFragment.SpuHeaderViewHolder target = this.target;
    // A second unbind throws here before any field or listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spuHeader = null;
    target.spuClose = null;
    target.spuTitle = null;
    target.spuFlowLayout = null;
    target.spuPrice = null;
    target.spuOriginPrice = null;
    target.mSpuMemberView = null;
    target.mSpuMemberPriceTv = null;
    target.mSpuBottomView = null;
    target.spuNumberPeekLayout = null;
    target.spuAttachMsg = null;
    target.spuComboTip = null;
    target.realTimePrice = null;

    // The listener is detached before the reference is dropped, since it captures the holder and
    // would otherwise keep it reachable from the view.
    spuCloseView.setOnClickListener(null);
    spuCloseView = null;
  }
}
