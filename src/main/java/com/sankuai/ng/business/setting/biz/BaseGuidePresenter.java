/*
 * Gates actions behind permission checks for presenters of any MvpView. The two-argument check
 * forwards to the three-argument one with LOCAL_SERVER as the upgrade type. The three-argument
 * check asks Permissions2 for the ability and runs the callback only when the result is a success.
 * A denial or an error never reaches the callback and is only logged, so callers get no signal on
 * failure.
 */
package com.sankuai.ng.business.setting.biz;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.mvp.BasePresenter;
import com.sankuai.ng.common.mvp.MvpView;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.ng.permission.PermissionCode;
import com.sankuai.ng.permission.PermissionResult;
import com.sankuai.ng.permission.Permissions2;
import com.sankuai.ng.permission.UpgradePermissionType;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

public abstract class BaseGuidePresenter<V extends MvpView> extends BasePresenter<V> implements GuideContract.GuidePresenter<V> {

    private static final String TAG = "BaseGuidePresenter";

    @Override
    public void checkPermission(PermissionCode permissionCode, Action onGranted) {
        // LOCAL_SERVER is the upgrade type used whenever a caller does not choose one.
        checkPermission(permissionCode, UpgradePermissionType.LOCAL_SERVER, onGranted);
    }

    @Override
    public void checkPermission(PermissionCode code, UpgradePermissionType upgradePermissionType, Action callback) {
        // The subscription goes to onChanged, and the result is observed on the ThreadUtils
        // scheduler before the callback runs.
        onChanged(Permissions2.ofAbility(code)
                .requestWithType(upgradePermissionType)
                .observeOn(ThreadUtils.getScheduler())
                .subscribe(new Consumer<PermissionResult>() {
                    @Override
                    public void accept(PermissionResult result) throws Exception {
                        // The callback may be null; the check still runs and its outcome is logged
                        // only on denial.
                        if (result.isSuccess()) {
                            if (callback != null) {
                                callback.run();
                            }
                        } else {
                            LogHelper.info(TAG, String.format("%s ——> 鉴权不通过", code.getDescription()));
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors are logged with the code's description and the throwable's
                        // message, and are not rethrown.
                        LogHelper.info(TAG, String.format("%s——> 鉴权：onError = %s", code.getDescription(), throwable.getMessage()));
                    }
                })
        );
    }
}
