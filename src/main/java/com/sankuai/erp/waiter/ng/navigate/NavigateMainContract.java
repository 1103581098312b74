package com.sankuai.erp.waiter.ng.navigate;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;

import com.sankuai.erp.platform.BasePresenter;

/**
 * The main screen with its drawer: the header shows the logged-in staff (name, role, avatar) and
 * the shop (info, avatar).
 */
public interface NavigateMainContract {

    interface View {

        void setPresenter(@NonNull Presenter presenter);

        void showStaffName(String name);

        void showStaffRoleName(String roleName);

        void showStaffAvatar(Bitmap bitmap);

        void showShopInfo(String shopInfo);

        void showShopAvatar(Bitmap bitmap);

        void showLoading(@NonNull String message);

        void showLoading(@NonNull String message, boolean cancel);

        void dismissLoading();

        void showWarning(@NonNull String warning);
    }

    interface Presenter extends BasePresenter {

        /** Re-reads the staff and shop shown in the drawer header. */
        void refresh();

        /** The app is being left (second back press). */
        void onExit();
    }
}
