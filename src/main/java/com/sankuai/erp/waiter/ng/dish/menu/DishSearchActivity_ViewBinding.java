/*
 * Looks up the search screen's input, content, empty-state and delete views under a root view and
 * stores them in a DishSearchActivity's fields. It also sends clicks on the cancel view to the
 * activity's onClick. unbind nulls the same fields and detaches that listener. A constructor must
 * run before unbind, and unbind succeeds only once; every method is first routed through the
 * shared PatchProxy check.
 */
package com.sankuai.erp.waiter.ng.dish.menu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.sankuai.erp.ng.waiter.R;
import com.sankuai.erp.waiter.service.core.views.PinnedHeaderLayout;

/**
 * 点菜界面，搜索
 *
 */
public class DishSearchActivity_ViewBinding implements Unbinder {
    /**
     * Every method here checks this field with isSupport; a true result sends the call to
     * accessDispatch instead of the body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private DishSearchActivity target;
    /**
     * Cancel is the only clickable view, so this one field is kept for unbind to remove its
     * listener.
     */
    private View cancelView;

    @UiThread
    public DishSearchActivity_ViewBinding(DishSearchActivity target) {
        this(target, target.getWindow().getDecorView());
        // This check runs only after this(...) has already bound every view with the decor view as
        // root.
        if (PatchProxy.isSupport(new Object[]{target}, this, changeQuickRedirect, false, "0347f10b161ed711627c43475f8305ba", 4611686018427387904L, new Class[]{DishSearchActivity.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{target}, this, changeQuickRedirect, false, "0347f10b161ed711627c43475f8305ba", new Class[]{DishSearchActivity.class}, void.class);
        }
    }

    @UiThread
    public DishSearchActivity_ViewBinding(final DishSearchActivity target, View source) {
        if (PatchProxy.isSupport(new Object[]{target, source}, this, changeQuickRedirect, false, "653e024b12df06611598f270437923bc", 4611686018427387904L, new Class[]{DishSearchActivity.class, View.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{target, source}, this, changeQuickRedirect, false, "653e024b12df06611598f270437923bc", new Class[]{DishSearchActivity.class, View.class}, void.class);
        } else {
            this.target = target;
            // A missing id or wrong view type stops construction, with the quoted field name in
            // the library's error.
            target.mSearchEt = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mSearchEt'", EditText.class);
            target.mContentLayout = Utils.findRequiredViewAsType(source, R.id.cart_search_rv, "field 'mContentLayout'", PinnedHeaderLayout.class);
            target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.cart_search_empty, "field 'mEmptyLayout'", LinearLayout.class);
            // The delete view is stored as a plain View and gets no listener from this binding.
            target.mDelete = Utils.findRequiredView(source, R.id.cart_search_delete, "field 'mDelete'");
            View view;
            // Cancel is bound only for its click, so the description names the method alone and no
            // activity field is set.
            view = Utils.findRequiredView(source, R.id.cart_search_cancel, "method 'onClick'");
            cancelView = view;
            // Debounced clicks go to target.onClick unless PatchProxy reports a replacement.
            view.setOnClickListener(new DebouncingOnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void doClick(View v) {
                    if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, "c26c06fde1f61190ef8b064cbc8773c7", 4611686018427387904L, new Class[]{View.class}, void.class)) {
                        PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, "c26c06fde1f61190ef8b064cbc8773c7", new Class[]{View.class}, void.class);
                    } else {
                        target.onClick(v);
                    }
                }
            });
        }
    }

    @Override
    @CallSuper
    public void unbind() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "690ff7246de4f57ede4e58f471a42bf7", 4611686018427387904L, new Class[0], void.class)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "690ff7246de4f57ede4e58f471a42bf7", new Class[0], void.class);
            return;
        }
        DishSearchActivity target = this.target;
        // Because target is nulled just below, a second call lands here and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.mSearchEt = null;
            target.mContentLayout = null;
            target.mEmptyLayout = null;
            target.mDelete = null;

            // Detaching the listener stops the captured activity from receiving cancel clicks
            // after release.
            cancelView.setOnClickListener(null);
            cancelView = null;
        }
    }
}
