/*
 * Lists the UI hooks a host supplies: how to start login with an int of extra information, and
 * which login activity and dialog classes to use.
 */
package com.meituan.epassport.base.manage;

import android.app.Activity;
import android.content.Context;

import com.meituan.epassport.base.SimpleDialogFragment;

public interface AccountUiConfig {

    void launchLogin(Context context, int extrateInfo);

    Class<? extends Activity> getLoginActivity();

    Class<? extends SimpleDialogFragment> getVerifyDialogClass();

    Class<? extends SimpleDialogFragment> getSecurityDialogClass();

}
