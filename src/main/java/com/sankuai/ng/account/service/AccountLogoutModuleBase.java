/*
 * Maps a numeric logout type to one of four exit flows, each reporting its outcome as a Single of
 * Boolean. Three flows end the account session straight away through AccountComponent.logout. The
 * personal-center flow first asks checkShiftStatus and, only if that reports true, runs
 * checkShiftAndLogout, which may consult the handover service before logging out. Subclasses
 * supply local cleanup, the shift state and the loading indicator. Handover subscriptions are held
 * in a CompositeDisposable that logout clears.
 */
package com.sankuai.ng.account.service;

import com.sankuai.ng.account.common.interfaces.IAccountLogoutModule;
import com.sankuai.ng.account.init.AccountComponent;
import com.sankuai.ng.business.handover.api.HandoverApi;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ApiSingleObserver;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.commonutils.ThreadUtils;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;
import io.reactivex.subjects.SingleSubject;

public abstract class AccountLogoutModuleBase implements IAccountLogoutModule {

    private static final String LOG_TAG = "AccountLogoutModule";
    /**
     * Created once in the constructor and only ever cleared, never disposed, so it keeps accepting
     * handover subscriptions after a logout.
     */
    private io.reactivex.disposables.CompositeDisposable disposables;

    public AccountLogoutModuleBase() {
        disposables = new io.reactivex.disposables.CompositeDisposable();
    }

    @Override
    public Single<Boolean> logoutWithType(int type) {
        // Example: type 2 runs the personal-center flow, and any value outside 1 to 4 yields false
        // without logging out.
        SingleSubject<Boolean> subject = SingleSubject.create();
        switch (type) {
            case 1:
                return exitApp();
            case 2:
                return logoutPersonalCenter();
            case 3:
                return exitForShiftChange();
            case 4:
                return exitWithoutLoginInfo();
            default:
                subject.onSuccess(false);
                return subject;
        }
    }

    private Single<Boolean> exitApp() {
        LogHelper.monitor(LOG_TAG, "退出App");
        SingleSubject<Boolean> subject = SingleSubject.create();
        // Passes false to logout and reports true without calling logoutLocal, unlike the
        // shift-change exit.
        AccountComponent.getInstance().logout(false);
        subject.onSuccess(true);
        return subject;
    }

    private Single<Boolean> exitForShiftChange() {
        LogHelper.monitor(LOG_TAG, "交班 退出");
        SingleSubject<Boolean> subject = SingleSubject.create();
        AccountComponent.getInstance().logout(false);
        // The result is whatever logoutLocal returns, after the account logout has run.
        subject.onSuccess(logoutLocal());
        return subject;
    }

    /**
     * 主页子模块剔除处理
     */
    private Single<Boolean> exitWithoutLoginInfo() {
        LogHelper.monitor(LOG_TAG, "主页没有登录信息，被踢退出");
        SingleSubject<Boolean> subject = SingleSubject.create();
        // Only this exit passes true to AccountComponent.logout.
        AccountComponent.getInstance().logout(true);
        subject.onSuccess(logoutLocal());
        return subject;
    }

    /**
     * 个人中心 退出
     */
    private Single<Boolean> logoutPersonalCenter() {
        LogHelper.monitor(LOG_TAG, "个人中心 退出");

        SingleSubject<Boolean> subject = SingleSubject.create();
        return checkShiftStatus().flatMap(new Function<Boolean, SingleSource<? extends Boolean>>() {
            @Override
            public SingleSource<? extends Boolean> apply(Boolean isAlive) throws java.lang.Exception {

                // False from checkShiftStatus ends the flow with false and no logout.
                if (isAlive) {
                    return checkShiftAndLogout();
                } else {
                    SingleSubject<Boolean> subject = SingleSubject.create();
                    subject.onSuccess(false);
                    return subject;
                }
            }
        });
    }

    /**
     * 检测交班，退出登录
     */
    public Single<Boolean> checkShiftAndLogout() {
        LogHelper.error(LOG_TAG, " 退出登录 -> logoutCheckRotaValidate");
        final SingleSubject<Boolean> result = SingleSubject.create();

        // A shift that is not alive reports false before any service lookup or logout.
        if (!isShiftAlive()) {
            LogHelper.error(LOG_TAG, " 退出登录失败 -> isAlive false ");
            result.onSuccess(false);
            return result;
        }

        final HandoverApi service = ServiceLocator.getService(HandoverApi.class);

        // Without a handover service the logout goes ahead unconditionally. true is emitted before
        // logout and logoutLocal run, and logoutLocal's return value is ignored.
        if (service == null) {
            LogHelper.error(LOG_TAG, " 退出登录 -> service = null");
            result.onSuccess(true);
            AccountComponent.getInstance().logout(false);
            logoutLocal();
            return result;
        }


        // The loading indicator shown here is hidden on both the success path and the error path.
        showHandoverLoading();
        service.getRefreshState()
                .observeOn(ThreadUtils.getScheduler())
                .subscribe(new ApiSingleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                        // Tracked so that logout can cancel a pending handover check.
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(Boolean shift) {
                        onShiftChecked(shift);
                    }

                    @Override
                    public void onApiError(ApiException e) {
                        // A failed check does not block the logout: it reports true and logs out
                        // anyway.
                        hideHandoverLoading();
                        LogHelper.error(LOG_TAG, "检测交班失败 - > ", e);
                        result.onSuccess(true);
                        AccountComponent.getInstance().logout(false);
                        logoutLocal();
                    }

                    private void onShiftChecked(Boolean shift) {
                        hideHandoverLoading();

                        LogHelper.monitor(LOG_TAG, "交班校验 - >" + shift);

                        // A true refresh state lets the logout proceed, and the result carries
                        // logoutLocal's return value; false reports false and keeps the session.
                        if (shift) {
                            AccountComponent.getInstance().logout(false);
                            boolean isLogout = logoutLocal();
                            result.onSuccess(isLogout);
                        } else {
                            result.onSuccess(false);
                        }
                    }
                });

        return result;
    }

    @Override
    public void logout() {
        if (this.disposables != null && !this.disposables.isDisposed()) {
            // clear rather than dispose keeps the composite usable for later checks.
            this.disposables.clear();
        }
        this.hideHandoverLoading();
    }

    /**
     * Gates the personal-center logout; true moves on to checkShiftAndLogout.
     */
    public abstract Single<Boolean> checkShiftStatus();

    /**
     * Its return value becomes the result of the shift-change exit, the kicked-out exit and the
     * exit after a confirmed handover.
     */
    public abstract boolean logoutLocal();

    /**
     * checkShiftAndLogout checks this first; false stops it with the result false.
     */
    public abstract boolean isShiftAlive();

    public abstract void showHandoverLoading();

    public abstract void hideHandoverLoading();
}
