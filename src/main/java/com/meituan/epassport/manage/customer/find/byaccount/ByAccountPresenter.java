/*
 * Adds the login-based account lookup that starts the by-account flow before requestCode.
 */
package com.meituan.epassport.manage.customer.find.byaccount;

import com.meituan.epassport.manage.customer.find.CustomerFindPresenter;

public interface ByAccountPresenter extends CustomerFindPresenter {
    void fetchCustomerAccounts(String login);
}
