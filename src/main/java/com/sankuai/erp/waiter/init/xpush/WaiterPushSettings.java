package com.sankuai.erp.waiter.init.xpush;

import com.sankuai.ng.common.android.db.DbMsgStore;
import com.sankuai.ng.common.info.AppInfo;
import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.push.config.AccountInfo2;
import com.sankuai.ng.common.push.config.DefaultPushConfig;
import com.sankuai.ng.common.push.config.PassportLoginInfo;
import com.sankuai.ng.common.push.config.TokenRequestConfig;
import com.sankuai.ng.common.push.db.ActionMsgService;
import com.sankuai.ng.common.push.log.LogPrinter;
import com.sankuai.ng.common.time.TimeManager2;

import java.util.concurrent.Executor;

public class WaiterPushSettings extends DefaultPushConfig {

    private static final int BUSINESS_LINE = 600;


    /**
     * Package-private so that WaiterLoginChecker can reach it; it returns UserCenter2's current
     * login state on each call.
     */
    static boolean isLoggedIn() {
        return UserCenter2.getInstance().isLoggedIn();
    }

    @Override
    public PassportLoginInfo getPassportLoginInfo() {
        return WaiterLoginChecker.INSTANCE;
    }

    @Override
    public TokenRequestConfig getTokenRequestConfig() {
        return new TokenRequestConfig() {
            @Override
            public int getApplicationNameCode() {
                return AppInfo.appCode;
            }

            @Override
            public String getAppVersion() {
                return AppInfo.appVersion;
            }

            @Override
            public int getBusinessLine() {
                return BUSINESS_LINE;
            }
        };
    }

    @Override
    public ActionMsgService getActionMsgService() {
        // Each call creates a new DbMsgStore instead of reusing one.
        return new DbMsgStore();
    }

    @Override
    public LogPrinter getLogPrinter() {
        return WaiterPushLogPrinter.INSTANCE;
    }

    @Override
    public boolean needPullMessage() {
        return false;
    }

    // levels 0-5: verbose, debug, info, warn, error, monitor
    static void printLog(int level, String logTag, String msg, Throwable e) {
        // Example: level 3 logs through LogHelper.warn with the throwable passed along; a level
        // outside 0 to 5, such as -1 or 6, falls to default and nothing is logged.
        switch (level) {
            case 0:
                LogHelper.verbose(logTag, msg, e);
                break;
            case 1:
                LogHelper.debug(logTag, msg, e);
                break;
            case 2:
                LogHelper.info(logTag, msg, e);
                break;
            case 3:
                LogHelper.warn(logTag, msg, e);
                break;
            case 4:
                LogHelper.error(logTag, msg, e);
                break;
            case 5:
                LogHelper.monitor(logTag, msg, e);
                break;
            default:
                break;
        }
    }

    @Override
    public AccountInfo2 getStatisticsParamProvider() {
        // The anonymous provider reads its values live, so after a login change it reports the new
        // poi and account ids without being rebuilt.
        return new AccountInfo2() {
            @Override
            public int getTenantId() {
                return UserCenter2.getInstance().getPoiId();
            }

            @Override
            public String getUniounId() {
                return AppInfo.unionId;
            }

            @Override
            public long getSntpTime() {
                return TimeManager2.getInstance().now();
            }

            @Override
            public int getAcctId() {
                return UserCenter2.getInstance().getAccountId();
            }
        };
    }

    @Override
    public Executor getCallBackExecutor() {
        return null;
    }

    @Override
    public boolean isDebug() {
        return false;
    }
}
