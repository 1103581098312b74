/*
 * Defines the calls the chooser makes on its presenter: pass the account list to the view, and log
 * in with a chosen account's ticket, with or without a code.
 */
package com.meituan.epassport.base.login.chooseaccount;

import com.meituan.epassport.base.VerifyCallback;
import com.meituan.epassport.base.login.model.MobileInfoNew;
import com.meituan.epassport.base.network.model.NeedAcctSwitch;

import java.util.List;

public interface ChooseAccountPresenter extends VerifyCallback {
    void showAccounts(List<NeedAcctSwitch> accounts);

    void loginWithTicket(MobileInfoNew mobileInfo, String ticket);

    void loginWithTicketAndCode(MobileInfoNew mobileInfo, String ticket, String code);
}
