/*
 * Default AccountBehavior. Each lifecycle callback except onPageView posts an AccountEvent with a
 * fixed code to RxBus from a task on the io scheduler, so the post happens off the caller's
 * thread. The codes are 1 for login success, 2 for unbind, 3 for logout and 4 for account change.
 * onPageView only records a start time in RequestTimer.
 */
package com.sankuai.ng.account.init;

import com.sankuai.ng.account.common.event.AccountEvent;
import com.sankuai.ng.account.discover.DeviceDiscoverHelper;
import com.sankuai.ng.account.util.RequestTimer;
import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.rxbus.RxBus;

import io.reactivex.schedulers.Schedulers;

/**
 * 登录行为
 */
public class AccountLoginBehavior implements AccountBehavior {

    private static final String TAG = "AccountLoginBehavior";

    @Override
    public void onPageView() {
        RequestTimer.recordStart("b_eco_umtqvm2e_mv");
    }

    @Override
    public void onLoginSuccess() {
        // Counters are cleared synchronously, before the event is scheduled.
        AccountComponent.getInstance().clearCounters();
        Schedulers.io().scheduleDirect(new Runnable() {
            @Override
            public void run() {
                AccountEvent accountEvent = new AccountEvent(1);
                RxBus.getInstance().post(accountEvent);
                LogHelper.monitor(TAG, "loginSuccess");
            }
        });
    }

    @Override
    public void onUnbindSuccess() {
        Schedulers.io().scheduleDirect(new Runnable() {
            @Override
            public void run() {
                AccountEvent accountEvent = new AccountEvent(2);
                RxBus.getInstance().post(accountEvent);
                LogHelper.monitor(TAG, "unBindSuccess");
            }
        });
    }

    @Override
    public void onLogout() {
        LogHelper.monitor(TAG, "logout start");
        // The login flag and discovery registration are cleared on the caller's thread before the
        // event is scheduled, so listeners of the logout event already see the logged-out state.
        UserCenter2.getInstance().setLoggedIn(false);
        DeviceDiscoverHelper.stopRegister();
        Schedulers.io().scheduleDirect(new Runnable() {
            @Override
            public void run() {
                AccountEvent accountEvent = new AccountEvent(3);
                RxBus.getInstance().post(accountEvent);
                LogHelper.monitor(TAG, "logout");
            }
        });
    }

    @Override
    public void onChangeAccount() {
        Schedulers.io().scheduleDirect(new Runnable() {
            @Override
            public void run() {
                AccountEvent accountEvent = new AccountEvent(4);
                RxBus.getInstance().post(accountEvent);
                LogHelper.monitor(TAG, "changeAccount");
            }
        });
    }
}
