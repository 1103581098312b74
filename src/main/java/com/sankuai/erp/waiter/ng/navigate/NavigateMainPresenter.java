package com.sankuai.erp.waiter.ng.navigate;

import android.support.annotation.NonNull;

import com.sankuai.erp.waiter.ng.cache.CacheManager;
import com.sankuai.ng.common.info.UserCenter2;

/**
 * Fills the drawer header from the logged-in session: staff name, the name of the staff's first
 * role, and the shop name. Avatars are not loaded here; the header keeps its default images.
 */
public class NavigateMainPresenter implements NavigateMainContract.Presenter {
    private NavigateMainContract.View mView;

    public NavigateMainPresenter(@NonNull NavigateMainContract.View view) {
        mView = view;
        view.setPresenter(this);
    }

    @Override
    public void start() {
        refresh();
    }

    @Override
    public void refresh() {
        NavigateMainContract.View view = mView;
        if (view == null) {
            return;
        }
        UserCenter2 user = UserCenter2.getInstance();
        view.showStaffName(user.getStaffName());
        view.showStaffRoleName(CacheManager.getInstance().getStaffRole(user.getAccountId()));
        view.showShopInfo(user.getPoiName());
    }

    /** The screen goes away with the process: the view is let go. */
    @Override
    public void onExit() {
        mView = null;
    }
}
