/*
 * Declares what the chooser presenter drives on its screen: the account list, login success or
 * error, a third-party bind error and completion. getHostActivity comes from ActivityHost.
 */
package com.meituan.epassport.base.login.chooseaccount;

import com.meituan.epassport.base.network.model.MobileSwitchResponse;
import com.meituan.epassport.base.network.model.NeedAcctSwitch;
import com.meituan.epassport.base.ui.ActivityHost;

import java.util.List;

public interface ChooseAccountView extends ActivityHost {

    void showAccounts(List<NeedAcctSwitch> accounts);

    void onLoginSuccess(MobileSwitchResponse switchResponse);

    void showLoginError(Throwable e);

    void showSsoError(Throwable e);

    void onLoginComplete();
}
