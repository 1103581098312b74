/*
 * Contract for the permission-upgrade login screen. The View shows account info and login
 * outcomes, the Presenter reacts to user actions, and the Interactor performs logins that return
 * RxJava Singles. The string constants are the user-facing prompts for missing input, an account
 * without rights, network failure and over-limit cases.
 */
package com.sankuai.ng.business.permission.role;

import com.sankuai.ng.account.common.bean.User;

import io.reactivex.Single;
import io.reactivex.SingleObserver;

public interface PermissionContract {


    String INPUT_REQUIRED = "请输入手机号和密码";
    String NO_PERMISSION_ACCOUNT = "授权帐号无此操作权限，请更换授权的帐号";
    String NETWORK_ERROR = "网络链接异常，请稍后重试";
    String NO_PERMISSION_PROMPT = "以下操作没有权限，请使用更高的权限授权(仅本次生效):";
    String EXCEED_RULE_PROMPT = "本次操作已经超过权限控制规则，请使用更高的权限授权(仅本次生效):";

    interface Presenter {

        void showDefaultAccount();

        void init(RequestContext context, SingleObserver<PermissionRole> callback, String accountName);

        void onLoginSubmit(String mobile, String password);

        void onAutoLogin();

        void onCancel();

        void onDestroy();
    }

    interface View {

        void showMessage(String message);

        void showAccount(String name, String typeName);

        void onLoginResult(boolean type);

        void onLoginFailed();
    }

    interface Interactor {

        Single<User> loginWithPassword(String mobile, String password);

        Single<User> loginByDefaultType();

        void clearSession();
    }
}
