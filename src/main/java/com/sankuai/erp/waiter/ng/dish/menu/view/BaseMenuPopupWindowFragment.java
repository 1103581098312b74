/*
 * Base for menu popups that slide in at the bottom of the screen over a dimmed background.
 * configureWindow sets the animation, gravity, background colour and dim level in one chained
 * call. onViewCreated runs the superclass first and then the setupViews hook, which subclasses
 * override.
 */
package com.sankuai.erp.waiter.ng.dish.menu.view;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.sankuai.erp.ng.waiter.R;
import com.sankuai.erp.waiter.metrics.MetricsPopupWindowFragment;

public abstract class BaseMenuPopupWindowFragment extends MetricsPopupWindowFragment {
    public static ChangeQuickRedirect patchRedirect;

    public BaseMenuPopupWindowFragment() {
        if (PatchProxy.isSupport(new Object[0], this, patchRedirect, false, "0afe562ded47c3f46d73a15177768551", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, patchRedirect, false, "0afe562ded47c3f46d73a15177768551", new Class[0], Void.TYPE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.isSupport(new Object[]{savedInstanceState}, this, patchRedirect, false, "80b5abc91f66372e88f4cc95bebc2ea1", 4611686018427387904L, new Class[]{Bundle.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{savedInstanceState}, this, patchRedirect, false, "80b5abc91f66372e88f4cc95bebc2ea1", new Class[]{Bundle.class}, Void.TYPE);
            // The return skips super.onCreate when a patch handles the call, so the patch replaces
            // the whole method.
            return;
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void configureWindow() {
        if (PatchProxy.isSupport(new Object[0], this, patchRedirect, false, "7991df0c1290372ee4624d0ff798010c", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, patchRedirect, false, "7991df0c1290372ee4624d0ff798010c", new Class[0], Void.TYPE);
        } else {
            // Each setter returns the fragment, which is what lets the calls chain. The
            // soft-keyboard window animation makes the popup slide in like the keyboard, and a dim
            // amount of 0.8 darkens what lies behind it strongly (0 means no dim and 1 means fully
            // dark).
            setAnimationStyle(android.R.style.Animation_InputMethod)
                    .setGravity(Gravity.BOTTOM)
                    .setBackgroundColor(getResources().getColor(R.color.nw_new_WindowBackgroundColor))
                    .setDimAmount(0.8f);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // There is no PatchProxy check here, so super always runs before setupViews.
        super.onViewCreated(view, savedInstanceState);
        setupViews();
    }

    /**
     * Called once the popup's views are created: subclasses bind listeners and do the first
     * refresh here.
     */
    public void setupViews() {
    }
}
