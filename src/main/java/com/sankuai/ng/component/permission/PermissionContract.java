/*
 * Declares the contract between the permission views and the presenter. AuthView and UpgradeView
 * are screen callbacks, and AuthPresenter exposes each step as an RxJava Single that yields a
 * PermissionAssignment or a logged-in User. The shared message strings are user-facing prompts for
 * these screens.
 */
package com.sankuai.ng.component.permission;

import com.sankuai.ng.account.common.bean.User;
import com.sankuai.ng.permission.PermissionRequest2;
import com.sankuai.ng.permission.PermissionResult;
import com.sankuai.ng.permission.UpgradePermissionType;

import io.reactivex.Single;
import io.reactivex.SingleObserver;

public interface PermissionContract {

    String MESSAGE_A = "请输入手机号和密码";
    String MESSAGE_B = "授权帐号无此操作权限，请更换授权的帐号";
    String MESSAGE_C = "网络链接异常，请稍后重试";
    String MESSAGE_D = "以下操作没有权限，请使用更高的权限授权(仅本次生效):";
    String MESSAGE_E = "本次操作已经超过权限控制规则，请使用更高的权限授权(仅本次生效):";

    /**
     * Callbacks for the authorization screen; setLoginEnabled and dismissDialog let the presenter
     * drive the login button and close the dialog.
     */
    interface AuthView {

        void showPasswordLogin();

        void showLoginError(String phone, String context);

        void showError(String content);

        void setLoginEnabled(boolean enabled);

        void dismissDialog();

        void onUpgradeSuccess();
    }

    interface AuthPresenter {
        Single<PermissionAssignment> authorizeLater(UserPermissionInfo userPermissionInfo);

        void cancel();

        Single<PermissionAssignment> verifyPermission(UserPermissionInfo userPermissionInfo);

        Single<PermissionAssignment> reauthorize(UserPermissionInfo userPermissionInfo);

        Single<User> loginWithPassword(String phone, String password, boolean keepLogin);

        Single<User> loginSilently(boolean fromUpgradePermission);
    }

    /**
     * Callbacks for the upgrade flow; showPermissionResult is handed the request together with the
     * observer that receives the PermissionResult.
     */
    interface UpgradeView {
        void showUpgradeLoading();

        void hideUpgradeLoading();

        void onUpgradeSuccess();

        void onUpgradeFailed();

        void showMessage(String title, String permissionNames);

        void showPermissionResult(PermissionRequest2 request, SingleObserver<PermissionResult> singleEmitter, String hornTips);

        void showUpgradeResult(User assignUser, UpgradePermissionType upgradePermissionType);
    }

}
