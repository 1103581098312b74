/*
 * Sets up the login SDK when the main process starts. onCreate first installs the SDK with a theme
 * built here and an EpassportProvider, then points it at a backend environment picked from
 * EnvCenter's current config. The two steps share only the EPassportSDK singleton, so the order
 * inside onCreate is the only order this code imposes.
 */
package com.sankuai.erp.waiter.init;

import android.app.Application;

import com.meituan.epassport.EPassportSDK;
import com.meituan.epassport.base.error.ExceptionConverter;
import com.meituan.epassport.theme.EPassportTheme;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.sankuai.erp.component.appinit.api.SimpleAppInit;
import com.sankuai.erp.component.appinit.common.AppInit;
import com.sankuai.erp.ng.waiter.R;
import com.sankuai.erp.waiter.sdk.EpassportProvider;
import com.sankuai.ng.common.env.AppEnv;
import com.sankuai.ng.common.env.EnvCenter;
import com.sankuai.ng.common.env.bean.EnvConfig;

/**
 * Runs only in the main process at priority 7, after EnvInit (5) has initialised EnvCenter.
 */
@AppInit(process = com.sankuai.erp.component.appinit.common.Process.MAIN, priority = 7)
public class EpassportInit extends SimpleAppInit {
    /**
     * Patch redirect shared by all instances; each method first asks PatchProxy, through this
     * field, whether a patch covers it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public EpassportInit() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "b59390cee145ac96649e24fafccf01d1", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "b59390cee145ac96649e24fafccf01d1", new Class[0], Void.TYPE);
        }
    }

    @Override
    public void onCreate() {
        // If a patch handles onCreate, the patch runs in place of the body and the early return
        // skips both set-up steps.
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "ec0117561cde7475543b2c41733f07af", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "ec0117561cde7475543b2c41733f07af", new Class[0], Void.TYPE);
            return;
        }
        // application is the inherited field. Install runs first, so the environment switch below
        // is applied to the SDK after install has run.
        installEpassport(application);
        // If EnvCenter returns a null config, the SDK environment stays as install left it.
        switchEpassportEnv(EnvCenter.getInstance().getCurrentConfig());
    }

    private void installEpassport(Application application) {
        if (PatchProxy.isSupport(new Object[]{application}, this, changeQuickRedirect, false, "d6c4539500c7a3c0072496e27897b05c", 4611686018427387904L, new Class[]{Application.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{application}, this, changeQuickRedirect, false, "d6c4539500c7a3c0072496e27897b05c", new Class[]{Application.class}, Void.TYPE);
            return;
        }
        EPassportTheme buildTheme = buildTheme();
        // The beta flag is cleared before install; the real environment is chosen later by
        // switchEpassportEnv.
        EPassportSDK.getInstance().setBetaEnv(false);
        EPassportSDK.getInstance().install(application, buildTheme, new EpassportProvider());
        // The converter instance is fetched and not stored; only the getInstance call itself takes
        // effect here.
        ExceptionConverter.getInstance();
    }

    private EPassportTheme buildTheme() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "9e82f5334540fa1a17d45fa717d8f54f", 4611686018427387904L, new Class[0], EPassportTheme.class)) {
            return (EPassportTheme) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "9e82f5334540fa1a17d45fa717d8f54f", new Class[0], EPassportTheme.class);
        }
        // Yellow theme colour, the order-confirm button selector, no header and account login
        // only. Each setter returns the builder, and build() yields the finished theme.
        return new EPassportTheme.Builder().setButtonBackground(R.drawable.nw_order_bottom_select_ok_selector).setThemeColor(R.color.NcStandardYellow).setShowHeader(false).setLoginType(EPassportTheme.LoginType.ACCOUNT).build();
    }

    private void switchEpassportEnv(EnvConfig envConfig) {
        if (PatchProxy.isSupport(new Object[]{envConfig}, this, changeQuickRedirect, false, "1a2a7f292b0f302fe38cdf10cf15ab04", 4611686018427387904L, new Class[]{EnvConfig.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{envConfig}, this, changeQuickRedirect, false, "1a2a7f292b0f302fe38cdf10cf15ab04", new Class[]{EnvConfig.class}, Void.TYPE);
            return;
        }
        // A null config sets nothing and raises no error.
        if (envConfig != null) {
            // Environments are matched by comparing getCode() values, tested in the order PROD,
            // STAGE, TEST, BETA, DEV. An appEnv whose code matches none of them leaves the SDK
            // untouched. For example, a STAGE config fails the first test and calls setEnv(3).
            if (envConfig.appEnv.getCode() == AppEnv.PROD.getCode()) {
                EPassportSDK.getInstance().setEnv(4);
            } else if (envConfig.appEnv.getCode() == AppEnv.STAGE.getCode()) {
                EPassportSDK.getInstance().setEnv(3);
            } else if (envConfig.appEnv.getCode() == AppEnv.TEST.getCode()) {
                // The three non-production branches each call disableShark before setEnv; the PROD
                // and STAGE branches never call it.
                EPassportSDK.getInstance().disableShark();
                EPassportSDK.getInstance().setEnv(1);
            } else if (envConfig.appEnv.getCode() == AppEnv.BETA.getCode()) {
                EPassportSDK.getInstance().disableShark();
                EPassportSDK.getInstance().setEnv(0);
            } else if (envConfig.appEnv.getCode() == AppEnv.DEV.getCode()) {
                EPassportSDK.getInstance().disableShark();
                EPassportSDK.getInstance().setEnv(2);
            }
        }
    }
}
