/*
 * Binds views for NavigateMainActivity. Construction looks up seven views by resource id under a
 * source view and writes them into the activity's fields, and unbind() later clears the same seven
 * fields. The one-argument constructor delegates to the two-argument one with the window's decor
 * view, so lookups search the whole activity layout. The target reference is the state shared by
 * binding and unbinding: it is set at bind time and nulled on unbind, which makes unbind() usable
 * only once. Both constructors and unbind() first let a PatchProxy hot patch replace their body.
 */
package com.sankuai.erp.waiter.ng.navigate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.sankuai.erp.ng.waiter.R;

/**
 * butterknife NavigateMainActivity绑定类
 */
public class NavigateMainActivity_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Activity whose fields were filled; it becomes null once unbind() has run, which is how a
     * repeated call is detected.
     */
    private NavigateMainActivity target;

    @UiThread
    public NavigateMainActivity_ViewBinding(NavigateMainActivity target) {
        // Java requires this(...) to come first, so the views are already bound before the patch
        // check below runs for this constructor.
        this(target, target.getWindow().getDecorView());
        if (PatchProxy.isSupport(new Object[]{target}, this, changeQuickRedirect, false, "7c9aec971fc79f750039b317dbfdba7c", 4611686018427387904L, new Class[]{NavigateMainActivity.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{target}, this, changeQuickRedirect, false, "7c9aec971fc79f750039b317dbfdba7c", new Class[]{NavigateMainActivity.class}, Void.TYPE);
        }
    }

    @UiThread
    public NavigateMainActivity_ViewBinding(NavigateMainActivity target, View source) {
        if (PatchProxy.isSupport(new Object[]{target, source}, this, changeQuickRedirect, false, "90100c4ae0130c293a08e64689a49e79", 4611686018427387904L, new Class[]{NavigateMainActivity.class, View.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{target, source}, this, changeQuickRedirect, false, "90100c4ae0130c293a08e64689a49e79", new Class[]{NavigateMainActivity.class, View.class}, Void.TYPE);
            return;
        }
        this.target = target;

        // findRequiredViewAsType fails when the id is missing or the view is not of the given
        // class, and the quoted text names the field in that error. Because the result type comes
        // from the class argument, the menu list is bound directly as NavigateMainMenuList.
        target.mPortraitTv = Utils.findRequiredViewAsType(source, R.id.portrait_tv, "field 'mPortraitTv'", ImageView.class);
        target.mNameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'mNameTv'", TextView.class);
        target.mRoleTv = Utils.findRequiredViewAsType(source, R.id.role_tv, "field 'mRoleTv'", TextView.class);
        target.mTvShopInfo = Utils.findRequiredViewAsType(source, R.id.tvShopInfo, "field 'mTvShopInfo'", TextView.class);
        target.mImageShopIcon = Utils.findRequiredViewAsType(source, R.id.imageShopIcon, "field 'mImageShopIcon'", ImageView.class);
        target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.slide_menu, "field 'mDrawerLayout'", DrawerLayout.class);
        target.mMenuList = Utils.findRequiredViewAsType(source, R.id.menu_list, "field 'mMenuList'", NavigateMainMenuList.class);
    }

    @Override
    @CallSuper

    public void unbind() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "1843cec70f4a5b94b6fd8b104a31ca18", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "1843cec70f4a5b94b6fd8b104a31ca18", new Class[0], Void.TYPE);
            return;
        }
        // Reading and nulling target before clearing the fields means a second unbind() throws
        // instead of quietly clearing an activity that was already cleared.
        NavigateMainActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Dropping these references lets the views be collected even if the activity object lives
        // on.
        target.mPortraitTv = null;
        target.mNameTv = null;
        target.mRoleTv = null;
        target.mTvShopInfo = null;
        target.mImageShopIcon = null;
        target.mDrawerLayout = null;
        target.mMenuList = null;
    }
}
