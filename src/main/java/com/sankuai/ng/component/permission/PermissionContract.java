package com.sankuai.ng.component.permission;

import com.sankuai.ng.account.common.bean.User;
import com.sankuai.ng.permission.PermissionRequest2;
import com.sankuai.ng.permission.PermissionResult;
import com.sankuai.ng.permission.UpgradePermissionType;

import io.reactivex.Single;
import io.reactivex.SingleObserver;

public interface PermissionContract {

    /**
     * User-facing texts: credentials missing, authorizing account lacks the permission, network
     * failure, and the two upgrade prompts.
     */
    String MESSAGE_A = "请输入手机号和密码";
    String MESSAGE_B = "授权帐号无此操作权限，请更换授权的帐号";
    String MESSAGE_C = "网络链接异常，请稍后重试";
    /**
     * D and E end with a colon, so text appended after them reads as a list.
     */
    String MESSAGE_D = "以下操作没有权限，请使用更高的权限授权(仅本次生效):";
    String MESSAGE_E = "本次操作已经超过权限控制规则，请使用更高的权限授权(仅本次生效):";

    interface AuthView {

        void showLoading();

        void showAccount(String phone, String context);

        void showError(String content);

        void setConfirmEnabled(boolean enabled);

        void dismissLoading();

        void close();
    }

    interface AuthPresenter {
        Single<PermissionAssignment> checkAssignedPermission(UserPermissionInfo userPermissionInfo);

        void dispose();

        Single<PermissionAssignment> checkPermission(UserPermissionInfo userPermissionInfo);

        Single<PermissionAssignment> recheckPermission(UserPermissionInfo userPermissionInfo);

        Single<User> login(String phone, String password, boolean keepLogin);

        /**
         * The flag tells the presenter whether the user is loaded for the upgrade-permission flow.
         */
        Single<User> loadUser(boolean fromUpgradePermission);
    }

    interface UpgradeView {
        void showLoading();

        void dismissLoading();

        void close();

        void reset();

        void showPermissionTips(String title, String permissionNames);

        void showUpgradeDialog(PermissionRequest2 request, SingleObserver<PermissionResult> singleEmitter, String hornTips);

        void showAccountInput(User assignUser, UpgradePermissionType upgradePermissionType);
    }

}
