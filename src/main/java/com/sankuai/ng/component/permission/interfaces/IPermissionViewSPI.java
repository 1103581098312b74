/*
 * Declares the view callbacks a permission flow uses: a no-access display, loading show and
 * dismiss, and two steps that return a Single<PermissionResult> for a SaaS-controlled check and a
 * verification-code upgrade, so callers can wait for the outcome asynchronously.
 */
package com.sankuai.ng.component.permission.interfaces;

import com.sankuai.ng.common.annotation.Keep;
import com.sankuai.ng.permission.Permission2;
import com.sankuai.ng.permission.PermissionRequest2;
import com.sankuai.ng.permission.PermissionResult;

import io.reactivex.Single;

@Keep
public interface IPermissionViewSPI {

    /**
     * 没有权限时的展示
     */
    void showIllegal(PermissionRequest2 permissionRequest);

    /**
     * saas控制权限
     */
    Single<PermissionResult> showSaasControlDialog(PermissionRequest2 request, Permission2 result);

    /**
     * 升级权限
     */
    Single<PermissionResult> upgradePermission(PermissionRequest2 request, String verifyCode);

    /**
     * 展示loading
     */
    void showLoading();

    /**
     * 关闭loading
     */
    void dismissLoading();
}
