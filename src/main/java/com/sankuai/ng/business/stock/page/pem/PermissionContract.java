package com.sankuai.ng.business.stock.page.pem;

import com.sankuai.ng.common.mvp.MvpView;
import com.sankuai.ng.common.mvp.Presenter;
import com.sankuai.ng.permission.PermissionCode;

import io.reactivex.functions.Action;

/**
 * Contract for presenters that gate actions behind a PermissionCode, with a synchronous check and
 * an asynchronous check that reports through callbacks.
 */
public interface PermissionContract {
    interface PermissionPresenter<V extends MvpView> extends Presenter<V> {
        /**
         * 判断是否有权限
         */
        boolean hasPermission(PermissionCode permissionCode);

        /**
         * 校验权限
         *
         * @param permissionCode 权限类型
         * @param onGranted      鉴权成功回调
         */
        void checkPermission(PermissionCode permissionCode, Action onGranted);

        /**
         * 校验权限
         *
         * @param permissionCode 权限类型
         * @param onGranted      鉴权成功回调
         * @param onDenied       鉴权失败回调
         */
        void checkPermission(PermissionCode permissionCode, Action onGranted, Action onDenied);

    }
}
