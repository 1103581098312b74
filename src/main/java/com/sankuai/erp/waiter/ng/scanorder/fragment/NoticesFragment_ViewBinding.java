/*
 * Connects the notices layout to NoticesFragment. The constructor finds the three views in the
 * given source view, stores them in the fragment's fields and routes clicks on the failure layout
 * to the fragment's onClick. unbind reverses this by nulling the fields and removing the click
 * listener, and it may be called only once per binding.
 */
package com.sankuai.erp.waiter.ng.scanorder.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.sankuai.erp.ng.waiter.R;
import com.sankuai.erp.waiter.ng.scanorder.widget.LoadMoreRecyclerView;

public class NoticesFragment_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Cleared by unbind, so a second unbind finds null and throws.
     */
    private NoticesFragment target;
    /**
     * Kept so unbind can remove the click listener from the same view.
     */
    private View loadFailView;

    @UiThread
    public NoticesFragment_ViewBinding(final NoticesFragment target, View source) {
        if (PatchProxy.isSupport(new Object[]{target, source}, this, patchRedirect, false, "4209d3447a810e01fb8323215d9e0948", 4611686018427387904L, new Class[]{NoticesFragment.class, View.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{target, source}, this, patchRedirect, false, "4209d3447a810e01fb8323215d9e0948", new Class[]{NoticesFragment.class, View.class}, Void.TYPE);
            return;
        }

        this.target = target;

        View view;
        // Required lookups: a missing or wrongly typed view fails here with an exception naming
        // the field, rather than later as a null.
        target.mLoadMoreRecyclerView = Utils.findRequiredViewAsType(source, R.id.loadMoreRecyclerView, "field 'mLoadMoreRecyclerView'", LoadMoreRecyclerView.class);
        target.mLinearEmptyNoticeLayout = Utils.findRequiredViewAsType(source, R.id.ll_empty_notice_layout, "field 'mLinearEmptyNoticeLayout'", LinearLayout.class);
        // One lookup serves both the field and the click binding, which is why the message names
        // both.
        view = Utils.findRequiredView(source, R.id.ll_load_fail_layout, "field 'mLinearLoadFailLayout' and method 'onClick'");
        target.mLinearLoadFailLayout = Utils.castView(view, R.id.ll_load_fail_layout, "field 'mLinearLoadFailLayout'", LinearLayout.class);
        loadFailView = view;
        // The debouncing listener ignores repeat clicks until the main thread has run again, so a
        // quick double tap triggers one reload.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect patchRedirect;
            @Override
            public void doClick(View v) {
                if (PatchProxy.isSupport(new Object[]{v}, this, patchRedirect, false, "ab3542fbdb91d8f3b78de8aac16a2068", 4611686018427387904L, new Class[]{View.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{v}, this, patchRedirect, false, "ab3542fbdb91d8f3b78de8aac16a2068", new Class[]{View.class}, Void.TYPE);
                    return;
                }

                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        if (PatchProxy.isSupport(new Object[0], this, patchRedirect, false, "6c34b87232744197834335d28cd93b77", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, patchRedirect, false, "6c34b87232744197834335d28cd93b77", new Class[0], Void.TYPE);
            return;
        }

        NoticesFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared before the fields, so the binding counts as released while the
        // fragment is still held locally.
        this.target = null;

        target.mLoadMoreRecyclerView = null;
        target.mLinearEmptyNoticeLayout = null;
        target.mLinearLoadFailLayout = null;

        // Removing the listener stops the view from holding this binding and, through it, the
        // fragment.
        loadFailView.setOnClickListener(null);
        loadFailView = null;
    }
}
