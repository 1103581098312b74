/*
 * Presenter contract for the legal-person step: load the legal-person name, verify the entered
 * name, ID number and phone, then submit the account. It also inherits VerifyCallback.
 */
package com.meituan.epassport.manage.customer.operator;

import com.meituan.epassport.base.VerifyCallback;

public interface OperatorPresenter extends VerifyCallback {

    /**
    * 加载法人信息
    */
    void loadLegalPersonInfo(String requestCode);

    /**
     * 核实法人信息
     */
    void verifyLegalPerson(String requestCode, String name, String identityId, String phone);

    /**
     * 提交信息
     */
    void submitAccountInfo(String accountId, String requestCode, String responseCode, int customerType, boolean resetPassword);
}
