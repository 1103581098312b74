/*
 * Presenter contract for finding a manager account: query accounts by customer identity, load
 * qualification types, and submit the chosen account with verification codes.
 */
package com.meituan.epassport.manage.customer.find.byid;

import com.meituan.epassport.manage.customer.find.CustomerFindPresenter;

public interface AccountQueryPresenter extends CustomerFindPresenter {
    void queryCustomerAccounts(int customerType, String customerCode, String customerName, String qualificationType);
    void submitInfo(String accountId, String verifyToken, String code, int customerType, boolean isForgetPassword);
    void queryQualificationTypes();
}
