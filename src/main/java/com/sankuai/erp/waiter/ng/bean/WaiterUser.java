/*
 * Reads login and account data from UserCenter2 on each call instead of storing it. It adds the
 * staff role from CacheManager, keyed by account id, and the device id from AppContextHolder, and
 * inflate writes back only the account name.
 */
package com.sankuai.erp.waiter.ng.bean;

import android.text.TextUtils;

import com.sankuai.erp.waiter.ng.cache.CacheManager;
import com.sankuai.erp.waiter.ng.load.bean.AccountInfoTO;
import com.sankuai.erp.waiter.ng.util.AppContextHolder;
import com.sankuai.ng.common.info.UserCenter2;

public class WaiterUser {
    private static WaiterUser mUser;

    /**
     * Public, so callers can build more instances beside the shared one; every instance reads the
     * same UserCenter2 state.
     */
    public WaiterUser() {

    }

    /**
     * The outer null check skips locking once the instance exists; the inner check under the lock
     * stops two racing threads from each creating one.
     */
    public static WaiterUser getInstance() {
        if (mUser == null) {
            synchronized (WaiterUser.class) {
                if (mUser == null) {
                    mUser = new WaiterUser();
                }
            }
        }
        return mUser;
    }

    public String getPoiName() {
        return UserCenter2.getInstance().getPoiName();
    }

    public int getPoiId() {
        return UserCenter2.getInstance().getPoiId();
    }

    public String getLoginName() {
        return UserCenter2.getInstance().getUserName();
    }

    public String getToken() {
        return UserCenter2.getInstance().getLoginToken();
    }

    public int getId() {
        return UserCenter2.getInstance().getAccountId();
    }

    /**
     * True only for a non-null, non-zero-length token.
     */
    public boolean isLogin() {
        return !TextUtils.isEmpty(getToken());
    }

    public String getStaffName() {
        return UserCenter2.getInstance().getStaffName();
    }

    public String getStaffRole() {
        // Widens the int account id to long for the cache key.
        return CacheManager.getInstance().getStaffRole((long) getId());
    }

    public String getStaffAvatarUrl() {
        return "";
    }

    public int getDeviceId() {
        return AppContextHolder.getDeviceId();
    }

    /**
     * 赋值
     */
    public void inflate(AccountInfoTO bean) {
        // A null bean or a null accountInfo leaves UserCenter2 untouched.
        if (bean == null || bean.accountInfo == null) {
            return;
        }
        UserCenter2.getInstance().setUserName(bean.accountInfo.name);
    }
}
