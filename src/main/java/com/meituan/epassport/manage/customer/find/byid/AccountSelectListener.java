/*
 * Adapter selection listener that hands each picked account to the fragment's selectAccount, which
 * records the account and its id for the Next step.
 */
package com.meituan.epassport.manage.customer.find.byid;

import com.meituan.epassport.manage.customer.find.CustomerAccountAdapter;
import com.meituan.epassport.manage.customer.model.CustomerAccountInfo;

class AccountSelectListener implements CustomerAccountAdapter.OnAccountSelectListener {
    private final FindManagerAccountFragment fragment;

    public AccountSelectListener(FindManagerAccountFragment fragment) {
        this.fragment = fragment;
    }

  @Override
  public void onAccountSelected(CustomerAccountInfo.AccountInfo accountInfo) {
    fragment.selectAccount(accountInfo);
  }
}
