/*
 * Connects the confirm_layout view in a fragment's layout to the fragment's onClick through a
 * debouncing listener, and undoes that connection on unbind. The constructor looks up the view,
 * keeps it and the fragment in fields, and installs the listener. unbind clears both fields and
 * removes the listener, so the view no longer calls into the fragment. Each method first asks
 * PatchProxy whether a patch is registered for it; if one is, the call goes to accessDispatch and
 * the local body is skipped.
 */
package com.sankuai.erp.waiter.ng.dish.menu.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.sankuai.erp.ng.waiter.R;

public class AbsDishDetailFragment_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect patchRedirect;
    private AbsDishDetailFragment fragment;
    /**
     * Kept so unbind can remove the listener set here; it is null after unbind.
     */
    private View confirmLayout;

    @UiThread
    public AbsDishDetailFragment_ViewBinding(final AbsDishDetailFragment fragment, View source) {
        if (PatchProxy.isSupport(new Object[]{fragment, source}, this, patchRedirect, false, "ed08e1fbc71352ab964892c8529b6d25", 4611686018427387904L, new Class[]{AbsDishDetailFragment.class, View.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{fragment, source}, this, patchRedirect, false, "ed08e1fbc71352ab964892c8529b6d25", new Class[]{AbsDishDetailFragment.class, View.class}, Void.TYPE);
        } else {
            this.fragment = fragment;
            View view;
            // findRequiredView throws if source has no view with this id, and the description
            // string is used in that error message.
            view = Utils.findRequiredView(source, R.id.confirm_layout, "method 'onClick'");
            this.confirmLayout = view;
            // The debouncing listener ignores further clicks until the first one has been handled,
            // so a quick double tap reaches the fragment only once.
            view.setOnClickListener(new DebouncingOnClickListener() {
                public static ChangeQuickRedirect patchRedirect;

                @Override
                public void doClick(View v) {
                    if (PatchProxy.isSupport(new Object[]{v}, this, patchRedirect, false, "1532827cb72ab189fda2a9ea897c99b5", 4611686018427387904L, new Class[]{View.class}, Void.TYPE)) {
                        PatchProxy.accessDispatch(new Object[]{v}, this, patchRedirect, false, "1532827cb72ab189fda2a9ea897c99b5", new Class[]{View.class}, Void.TYPE);
                    } else {
                        fragment.onClick(v);
                    }
                }
            });
        }
    }

    @Override
    @CallSuper
    public void unbind() {
        if (PatchProxy.isSupport(new Object[0], this, patchRedirect, false, "f68b7fe34b44da9ff95d1dbe701b7ef7", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, patchRedirect, false, "f68b7fe34b44da9ff95d1dbe701b7ef7", new Class[0], Void.TYPE);
        } else {
            AbsDishDetailFragment target = this.fragment;
            // The first unbind nulls the fragment field, so a second call ends up here and throws.
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                this.fragment = null;

                // Removing the listener drops the anonymous class's reference to the fragment, so
                // the view can no longer call it after teardown.
                this.confirmLayout.setOnClickListener(null);
                this.confirmLayout = null;

            }
        }
    }
}
