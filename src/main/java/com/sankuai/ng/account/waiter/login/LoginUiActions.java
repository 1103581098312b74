/*
 * UI operations the login flow calls into. Choices and confirmations come back as Singles: the
 * chosen store as a String, and the unbind or force-bind answer as a Boolean. The other calls
 * return nothing.
 */
package com.sankuai.ng.account.waiter.login;

import com.sankuai.ng.account.waiter.to.PoiListTo;

import io.reactivex.Single;

import java.util.List;

/**
 * 登录过程中的UI交互
 */
public interface LoginUiActions {

    Single<String> selectPoi(List<PoiListTo.Merchant> pois);

    void updateLoginBtnEnable(boolean enable);



    void showErrorDialog(String errorMsg);

    Single<Boolean> showUnBindDialog();

    void showToast(String toast);

    Single<Boolean> showForceBind(String title, String hint);

    void showShortAccountCloseDialog(String sessionId);
}
