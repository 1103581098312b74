/*
 * Connects the account-choice dialog's listener to ByAccountFlowHandler.onAccountSelected. A
 * picked account then follows the same path as the single-account shortcut: the view model is
 * built, then the request-code call is made.
 */
package com.meituan.epassport.manage.customer.find.byaccount;

import com.meituan.epassport.manage.customer.model.CustomerAccountInfo;
import com.meituan.epassport.manage.customer.phoneinactive.chooseaccount.OnAccountSelectedListener;

class AccountSelectCallback implements OnAccountSelectedListener {
    private final ByAccountFlowHandler handler;

    public AccountSelectCallback(ByAccountFlowHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onAccountSelected(CustomerAccountInfo.AccountInfo accountInfo) {
        handler.onAccountSelected(accountInfo);
    }
}
