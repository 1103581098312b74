package com.sankuai.ng.account.common.interfaces;

import com.sankuai.ng.account.common.bean.PermissionLoginResult;

import io.reactivex.Observable;

/**
 * 权限登录回调
 * 用于处理权限登录弹窗的回调
 */
public interface PermissionLoginHandler {

    /**
     * 请求权限登录
     * @param code 验证码
     */
    void requestPermission(String code);

    /**
     * 授权成功：关闭弹窗并提示
     */
    void onAuthorizeSuccess();

    /**
     * 关闭弹窗
     */
    void dismiss2();

    /**
     * 观察权限登录结果
     * @return 权限登录结果
     */
    Observable<PermissionLoginResult> observeResult();

}
