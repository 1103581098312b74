/*
 * Steps of the find-customer flow, used in order: requestCode, then verifyWithYoda with its
 * result, then checkPhone2.
 */
package com.meituan.epassport.manage.customer.find;

import com.meituan.epassport.base.VerifyCallback;

public interface CustomerFindPresenter extends VerifyCallback {
    void requestCode(String acctId);

    void verifyWithYoda(String requestCode);

    void checkPhone2(String acctId, String requestCode, String responseCode);
}
