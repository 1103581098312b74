/*
 * Declares the permission operations a provider must supply. Requests return a Single of
 * PermissionResult, so their result arrives only after subscription. Checks on a
 * PermissionRequest2 return a boolean or a Permission2 directly to the caller. Parallel variants
 * take a BusinessPermissionRequest for business permission items.
 */
package com.sankuai.ng.permission.interfaces;

import com.sankuai.ng.common.annotation.Keep;
import com.sankuai.ng.permission.BusinessPermissionRequest;
import com.sankuai.ng.permission.Permission2;
import com.sankuai.ng.permission.PermissionRequest2;
import com.sankuai.ng.permission.PermissionResult;

import io.reactivex.Single;

@Keep
public interface IPermissionFlowSPI {

    /**
     * 授权请求
     */
    public Single<PermissionResult> request(PermissionRequest2 request);

    /**
     * 授权请求（业务权限项）
     */
    public Single<PermissionResult> requestBusiness(BusinessPermissionRequest businessRequest);


    /**
     * 权限检测
     */
    public boolean checkPermission(PermissionRequest2 request);

    /**
     * 权限检测
     */
    public boolean checkWithErrorToast(PermissionRequest2 request);


    /**
     * 只检测能力权限项是否开通，而不检测角色是否授权
     */
    public boolean checkAbility(PermissionRequest2 request);

    /**
     * 权限检测（业务权限项）
     */

    Single<PermissionResult> checkBusiness(BusinessPermissionRequest businessRequest);

    /**
     * Business-item check that yields only a Single of Boolean, whereas checkBusiness above yields
     * the full PermissionResult.
     */
    public Single<Boolean> checkBusinessPermission(BusinessPermissionRequest businessRequest);


    /**
     * Saas授权
     */
    public Single<PermissionResult> requestWithSaasControl(PermissionRequest2 request);

    /**
     * Synchronous sibling of requestWithSaasControl: returns a Permission2 directly instead of a
     * Single.
     */
    public Permission2 checkWithSaasControl(PermissionRequest2 request);

    public Single<PermissionResult> checkOnline(PermissionRequest2 request);

    /**
     * 授权请求（登录之前阶段使用）
     */
    Single<PermissionResult> requestByCloudBeforeLogin(PermissionRequest2 request);
}
