/*
 * Base fragment that builds its view once through the createView hook and returns that same view
 * each later time the framework asks, detaching it from its old parent first. Subclasses supply
 * createView and may override beforeCreateView and afterCreateView, which run only around that
 * first build. hideKeyboard dismisses the soft input for a given window token. Every method body
 * starts with a PatchProxy guard: when isSupport is true, the call is forwarded to accessDispatch
 * and the code below is skipped.
 */
package com.sankuai.erp.waiter.app;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.inputmethod.InputMethodManager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public abstract class AbsFragment extends Fragment {
    // Robust热修复补丁入口
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Cached result of the first createView call; nothing here clears it, so it is reused whenever
     * the fragment's view is requested again.
     */
    private View rootView;

    public AbsFragment() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "169c95f6f9ae2f2080f61619a0d70714",
                4611686018427387904L, new Class[0], void.class)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false,
                    "169c95f6f9ae2f2080f61619a0d70714", new Class[0], void.class);
            return;
        }
        rootView = null;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (PatchProxy.isSupport(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect,
                false, "138bb6c2b3bc14093a3394a1a6bd05ff", 4611686018427387904L,
                new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class)) {
            return (View) PatchProxy.accessDispatch(new Object[]{inflater, container, savedInstanceState}, this,
                    changeQuickRedirect, false, "138bb6c2b3bc14093a3394a1a6bd05ff",
                    new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        }
        // The passed inflater is ignored; createView receives the activity's inflater, which
        // requires the fragment to be attached when the view is first built.
        if (rootView == null) {
            beforeCreateView();
            rootView = createView(getActivity().getLayoutInflater(), container, savedInstanceState);
            afterCreateView();
        } else {
            // A reused view may still sit in the container from its previous use, and a view that
            // has a parent cannot be added to another ViewGroup, so it is detached first.
            removeFromParent(rootView);
        }

        return rootView;
    }

    public final View getRootView() {
        return rootView;
    }

    private void removeFromParent(View v) {
        if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, "dc6ee29b46b63946a305fe22d6dcbd7a",
                4611686018427387904L, new Class[]{View.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false,
                    "dc6ee29b46b63946a305fe22d6dcbd7a", new Class[]{View.class}, void.class);
            return;
        }
        if (v != null) {
            final ViewParent parent = v.getParent();
            // isInstance is false for null, so only a ViewGroup parent is detached; any other kind
            // of parent is left alone.
            if (parent != null && ViewGroup.class.isInstance(parent)) {
                // 用removeViewInLayout从父布局中移除，不触发重新布局
                ((ViewGroup) parent).removeViewInLayout(v);
            }
        }
    }

    public abstract View createView(LayoutInflater inflater,
                                    ViewGroup container, Bundle savedInstanceState);

    /**
     * 创建view之前的回调
     */
    public void beforeCreateView() {

    }

    /**
     * 创建view之后的回调
     */
    public void afterCreateView() {

    }

    public void hideKeyboard(IBinder windowToken) {
        if (PatchProxy.isSupport(new Object[]{windowToken}, this, changeQuickRedirect, false,
                "e936eb41c5803ed28d55f331c32a1f3e", 4611686018427387904L, new Class[]{IBinder.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{windowToken}, this, changeQuickRedirect, false,
                    "e936eb41c5803ed28d55f331c32a1f3e", new Class[]{IBinder.class}, void.class);
            return;
        }
        // Returns quietly when the fragment is not attached to an activity.
        if (this.getActivity() == null) {
            return;
        }

        InputMethodManager manager = (InputMethodManager) this.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            // HIDE_NOT_ALWAYS leaves the keyboard up if it was shown with SHOW_FORCED.
            manager.hideSoftInputFromWindow(windowToken, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}
