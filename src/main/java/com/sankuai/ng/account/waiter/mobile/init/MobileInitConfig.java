package com.sankuai.ng.account.waiter.mobile.init;

import android.content.Context;

import com.meituan.epassport.base.RequiredParams;
import com.sankuai.ng.account.waiter.constant.AppCode;
import com.sankuai.ng.account.waiter.init.AccountInitConfig;
import com.sankuai.ng.account.waiter.init.AppInitializer;
import com.sankuai.ng.account.waiter.mobile.epassport.EpassportConfig;
import com.sankuai.ng.account.waiter.mobile.login.LoginActivity;
import com.sankuai.ng.common.info.AppInfo;
import com.sankuai.ng.common.utils.AppContext;

import io.reactivex.Scheduler;

import java.io.File;

/**
 * The waiter phone's account-module settings. The account-service (epassport) client parameters
 * come from EpassportConfig and the app's runtime info; the app secret and the business-source id
 * from the setting "waiter.epassport.appSecret" / "waiter.epassport.bgSource" (system property,
 * else environment variable WAITER_EPASSPORT_APP_SECRET / WAITER_EPASSPORT_BG_SOURCE). Unset, the
 * business source is 0 and the account SDK counts its parameters as not set.
 */
public class MobileInitConfig implements AccountInitConfig {

    private final EpassportConfig epassportConfig = new EpassportConfig();

    @Override
    public RequiredParams getAuthClient() {
        return new RequiredParams() {
            @Override
            public String getAppKey() {
                return epassportConfig.getAppKey();
            }

            @Override
            public String getAppSecret() {
                return setting("waiter.epassport.appSecret", "WAITER_EPASSPORT_APP_SECRET", "");
            }

            @Override
            public String getAppVersion() {
                return AppInfo.versionName;
            }

            @Override
            public String getSubBrandWaiMaiAppKey() {
                return "";
            }

            @Override
            public String getSubBrandWaiMaiAppSecret() {
                return "";
            }

            @Override
            public int getBgSource() {
                try {
                    return Integer.parseInt(setting("waiter.epassport.bgSource", "WAITER_EPASSPORT_BG_SOURCE", "0"));
                } catch (NumberFormatException e) {
                    return 0;
                }
            }

            @Override
            public String getUuid() {
                // Empty until the network init has obtained the device's uuid.
                try {
                    return epassportConfig.getUuid();
                } catch (IllegalStateException e) {
                    return "";
                }
            }

            @Override
            public String getFingerPrint() {
                return "";
            }

            @Override
            public int getPartType() {
                return 0;
            }

            @Override
            public String getPartKey() {
                return "";
            }

            @Override
            public boolean isLogDebug() {
                return AppInfo.debug;
            }

            @Override
            public String getBizServicePhone() {
                return "";
            }

            @Override
            public String getLanguageEnv() {
                return "";
            }

            @Override
            public String getInterCodeEnv() {
                return "";
            }

            @Override
            public String getBizLine() {
                return "";
            }

            @Override
            public String getExtra() {
                return "";
            }

            @Override
            public int getPasswordLimitType() {
                return 0;
            }
        };
    }

    @Override
    public AppInitializer getInitializer() {
        return new AppInitializer() {
            @Override
            public void init(Context context) {
                AccountComponentProxy.getInstance().init(context);
            }
        };
    }

    @Override
    public AppCode getAppCode() {
        return AppCode.MOBILE;
    }

    @Override
    public Class getLoginActivityClass() {
        return LoginActivity.class;
    }

    /** The phone's caches are the files under the app's cache directory. */
    @Override
    public CacheCleaner getCacheCleaner() {
        return new CacheCleaner() {
            @Override
            public void clear(Scheduler scheduler) {
                scheduler.scheduleDirect(new Runnable() {
                    @Override
                    public void run() {
                        Context context = AppContext.getContext();
                        if (context != null) {
                            deleteChildren(context.getCacheDir());
                        }
                    }
                });
            }
        };
    }

    private static void deleteChildren(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                deleteChildren(child);
            }
            child.delete();
        }
    }

    private static String setting(String property, String variable, String defaultValue) {
        String value = System.getProperty(property);
        if (value == null || value.trim().isEmpty()) {
            value = System.getenv(variable);
        }
        return value == null || value.trim().isEmpty() ? defaultValue : value.trim();
    }
}
