/*
 * Outcomes of a login request: success, coded failures, an image-captcha demand, degrading to a
 * new HTML5 page by URL or to the old one, forbidden or apply states, further authentication, and
 * the available login ways. Lock and warnings come through WarningView.
 */
package com.meituan.ssologin.view.api;

import com.meituan.ssologin.entity.AuthFactor;
import com.meituan.ssologin.entity.response.LoginResponse;
import com.meituan.ssologin.retrofit.IBaseView;

import java.util.List;

public interface LoginResultView extends IBaseView, WarningView {
    void onLoginSuccess(LoginResponse response);

    void onLoginFailed(int erroCode, String msg);

    void onErrorTime(int i, String msg);

    void onNeedImgCaptcha();

    void onDegradedNewHtml5(String msg, String url);

    void onDegradedOldHtml5();

    void onIamForbid(int i, String msg);

    void onIamApply(int i, String msg, String s);

    void onNeedCheckTodo(String message);

    void onLoginAuth(int status, String alterTitle, List<String> methods);

    /**
     * This overload also carries the mobile, the email and the selectable auth factors.
     */
    void onLoginAuth(int authMethod, String alterTitle, List<String> methods, String mobile, String email, List<AuthFactor> factors);

    void onNeedModifyPassword(String message);

    void onQueryLoginWaysSuccess(List<String> ways);

    void onQueryLoginWaysFailed(int code, String msg);

    void needDegraded();
}
