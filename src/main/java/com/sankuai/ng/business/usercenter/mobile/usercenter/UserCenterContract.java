/*
 * Pairs the user-center view, which only receives strings to display, with a presenter that
 * handles logout, refreshing user info, listening for config changes and fetching account data.
 */
package com.sankuai.ng.business.usercenter.mobile.usercenter;

public interface UserCenterContract {

    interface View2 extends com.sankuai.ng.common.mvp.LoadingStateView<UserCenterContract.Presenter> {
        void showVersion(String version);
        void showUserInfo(String avatar, String account, String staffName, String phone);
        void chooseGoods(String posInfo);
    }

    interface Presenter extends com.sankuai.ng.common.mvp.Presenter<View2> {
        void logout();
        void refreshUserInfo();
        void subscribeConfigUpdates();
        void fetchAccountInfo();
    }
}
