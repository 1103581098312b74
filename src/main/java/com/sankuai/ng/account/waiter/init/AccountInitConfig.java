package com.sankuai.ng.account.waiter.init;

import com.meituan.epassport.base.RequiredParams;
import com.sankuai.ng.account.waiter.constant.AppCode;

import io.reactivex.Scheduler;

/**
 * Settings the host app supplies when the account module starts.
 */
public interface AccountInitConfig {

    RequiredParams getAuthClient();

    AppInitializer getInitializer();

    AppCode getAppCode();

    Class getLoginActivityClass();

    /** Clears the host app's caches (logout module's clearCache). */
    CacheCleaner getCacheCleaner();

    interface CacheCleaner {

        /** Runs the clearing on the given scheduler. */
        void clear(Scheduler scheduler);
    }
}
