/*
 * Sets up EnvCenter with app env code 1, the POS platform type, the swimlane flag from AppInfo and
 * an env file kept in the cache directory. It then listens for config changes: a change shows a
 * toast and, 500 ms later, exits the app through EnvRestartTask.
 */
package com.sankuai.erp.waiter.init;

import com.sankuai.erp.base.service.utils.AppUtils;
import com.sankuai.ng.commonutils.ToastUtils;
import com.sankuai.ng.common.env.AppEnv;
import com.sankuai.ng.common.env.EnvCenter;
import com.sankuai.ng.common.env.EnvContext;
import com.sankuai.ng.common.env.PlatformType;
import com.sankuai.ng.common.env.bean.EnvConfig;
import com.sankuai.ng.common.info.AppInfo;
import com.sankuai.ng.common.init.AbstractModuleInit;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.utils.AppContext;

public class EnvInit extends AbstractModuleInit {
    public static final String TAG = "EnvInit";

    @Override
    public void init() {
        LogHelper.monitor(TAG, "初始化环境为:1");
        EnvContext envContext = new EnvContext.Builder2()
                .setSwimlaneEnabled(AppInfo.swimlaneEnabled)
                .setAppEnv(AppEnv.getByCode(1))
                .setEnvFilePath(AppContext.getApplication().getCacheDir().getAbsolutePath())
                .setPlatformType(PlatformType.POS)
                .build();
        EnvCenter.getInstance().init(envContext);

        EnvCenter.getInstance().addListener(new EnvCenter.ConfigListener() {
            @Override
            public void onConfigChanged(EnvConfig config) {
                ToastUtils.show("环境已切换，重启 App 生效");
                // The toast is shown first, and the exit runs 500 ms later on the posted task.
                AppUtils.postDelayed(EnvRestartTask.INSTANCE, 500L);
            }
        });
    }

    @Override
    public String getInitName() {
        return TAG;
    }
}
