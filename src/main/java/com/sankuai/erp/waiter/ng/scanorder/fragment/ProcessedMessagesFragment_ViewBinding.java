/*
 * Fills the two view fields of ProcessedMessagesFragment from a root view and clears them again on
 * unbind. Each method first asks PatchProxy whether a redirect is registered through
 * changeQuickRedirect. If one is, the call is handed to accessDispatch and the method's own body
 * is skipped.
 */
package com.sankuai.erp.waiter.ng.scanorder.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.sankuai.erp.ng.waiter.R;
import com.sankuai.erp.waiter.ng.scanorder.widget.LoadMoreRecyclerView;

public class ProcessedMessagesFragment_ViewBinding implements Unbinder {
  /**
   * Static hook consulted by both methods; while it reports no support, the normal binding code
   * runs.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  private ProcessedMessagesFragment target;

  @UiThread
  public ProcessedMessagesFragment_ViewBinding(ProcessedMessagesFragment target, View source) {
    if (PatchProxy.isSupport(new Object[]{target, source}, this, changeQuickRedirect, false, "271889e2de73b1ba3991f0cfbf26a952", 4611686018427387904L, new Class[]{ProcessedMessagesFragment.class, View.class}, Void.TYPE)) {
      PatchProxy.accessDispatch(new Object[]{target, source}, this, changeQuickRedirect, false, "271889e2de73b1ba3991f0cfbf26a952", new Class[]{ProcessedMessagesFragment.class, View.class}, Void.TYPE);
    } else {
      this.target = target;
      // findRequiredViewAsType looks up the id under source and casts it to the given type. It
      // fails with a message built from the quoted field description if the view is absent.
      target.mLoadMoreRecyclerView = Utils.findRequiredViewAsType(source, R.id.loadMoreRecyclerView, "field 'mLoadMoreRecyclerView'", LoadMoreRecyclerView.class);
      target.mLinearEmptyMessageLayout = Utils.findRequiredViewAsType(source, R.id.ll_empty_message_layout, "field 'mLinearEmptyMessageLayout'", LinearLayout.class);
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    // Unbinding is one-shot: target is nulled, so a second call throws IllegalStateException. Both
    // view fields are cleared so the fragment no longer holds the destroyed views.
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "16e3c4833556a71283a4ef1e6d20e0da", 4611686018427387904L, new Class[0], Void.TYPE)) {
      PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "16e3c4833556a71283a4ef1e6d20e0da", new Class[0], Void.TYPE);
    } else {
      ProcessedMessagesFragment target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      this.target = null;
      target.mLoadMoreRecyclerView = null;
      target.mLinearEmptyMessageLayout = null;
    }
  }
}
