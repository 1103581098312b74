/*
 * Extends the find callbacks with the outcome of the login lookup: the list of matching accounts
 * or the failure.
 */
package com.meituan.epassport.manage.customer.find.byaccount;

import com.meituan.epassport.manage.customer.find.CustomerFindView;
import com.meituan.epassport.manage.customer.model.CustomerAccountInfo;

public interface ByAccountView extends CustomerFindView {
    void showCustomerAccounts(CustomerAccountInfo accountInfo);

    void showAccountsError(Throwable e);
}
