/*
 * Checks a single permission through PermissionChecker2 and calls onPermissionGranted only when
 * the check passes. When the check fails, nothing is sent to the callback here.
 */
package com.sankuai.ng.checkout.mobile.interactor;

import com.sankuai.ng.business.common.util.PermissionChecker2;
import com.sankuai.ng.checkout.Interactor.base.BaseInteractor;
import com.sankuai.ng.checkout.Interactor.base.DealInteractor;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.permission.PermissionCode;

/**
 * 权限校验
 */
public class MobilePermissionCheckInteractor extends DealInteractor {

    private PermissionCode permission;
    private PermissionCheckCallback callback;

    public MobilePermissionCheckInteractor(PermissionCode permission, PermissionCheckCallback callback) {
        this.permission = permission;
        this.callback = callback;
        checkCallback(callback);
    }

    @Override
    protected void doExecute() {
        // Dereferences permission for logging, so a null permission fails at this line before the
        // check runs.
        LogHelper.info(getTag(), "[method = onRun] check permission : " + permission.getId() + " , desc = " + permission.getDescription());
        if (PermissionChecker2.getInstance().checkPermission(permission)) {
            callback.onPermissionGranted();
        }
    }

    @Override
    protected String getTag() {
        return "MobilePermissionCheckInteractor";
    }

    /**
     * Has only a success hook; a denied check produces no callback from this class.
     */
    public interface PermissionCheckCallback extends BaseInteractor.BaseCallback {
        /**
         * 校验完权限
         */
        void onPermissionGranted();
    }

}
