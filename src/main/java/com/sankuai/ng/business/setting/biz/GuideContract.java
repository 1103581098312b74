/*
 * Declares the presenter contract for permission-gated actions: a caller passes a permission code
 * and an action to run once access is granted, optionally choosing the upgrade permission type.
 */
package com.sankuai.ng.business.setting.biz;

import com.sankuai.ng.common.mvp.MvpView;
import com.sankuai.ng.common.mvp.Presenter;
import com.sankuai.ng.permission.PermissionCode;
import com.sankuai.ng.permission.UpgradePermissionType;

import io.reactivex.functions.Action;

public interface GuideContract {

    interface GuidePresenter<V extends MvpView> extends Presenter<V> {

        void checkPermission(PermissionCode permissionCode, Action onGranted);

        void checkPermission(PermissionCode permissionCode, UpgradePermissionType upgradePermissionType, Action onGranted);
    }
}
