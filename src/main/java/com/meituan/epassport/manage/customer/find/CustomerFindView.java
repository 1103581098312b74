/*
 * Callbacks the find presenter uses to return each step's result or failure to the screen;
 * ActivityHost supplies the hosting activity.
 */
package com.meituan.epassport.manage.customer.find;

import com.meituan.epassport.base.ui.ActivityHost;

public interface CustomerFindView extends ActivityHost {

    void showRequestCode(String requestCode);

    void showResponseCode(String response);

    void showPhone(String phone);

    void showRiskControlFailed();

    void showRequestCodeError(Throwable e);

    void showCheckPhoneError(Throwable e);

}
