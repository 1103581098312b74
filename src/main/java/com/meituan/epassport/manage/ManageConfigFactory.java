/*
 * Builds the AccountUiConfig that connects this module's screens to the base account manager. It
 * supplies the login-bind-phone activity, the sensitive-modify and weak-password dialog fragments,
 * and a login launcher that opens find-password. ManageNavigator.registerConfig installs the
 * result through AccountManagerHolder.
 */
package com.meituan.epassport.manage;

import android.app.Activity;
import android.content.Context;

import com.meituan.epassport.base.SimpleDialogFragment;
import com.meituan.epassport.base.manage.AccountUiConfig;
import com.meituan.epassport.manage.loginbind.EPassportLoginBindPhoneActivity;

public class ManageConfigFactory {
    public static AccountUiConfig createManageConfig() {
        AccountUiConfig uiConfig = new AccountUiConfig() {

            @Override
            public Class<? extends Activity> getLoginActivity() {
                return EPassportLoginBindPhoneActivity.class;
            }

            @Override
            public Class<? extends SimpleDialogFragment> getVerifyDialogClass() {
                return SensitiveModifyFragment.class;
            }

            @Override
            public Class<? extends SimpleDialogFragment> getSecurityDialogClass() {
                return WeakPasswordFragment.class;
            }

            @Override
            public void launchLogin(Context context, int type) {
                // The type argument is passed through unchanged as the find-password screen's
                // launch_type extra.
                ManageNavigator.startFindPassword(context, type);
            }
        };
        return uiConfig;
    }

}
