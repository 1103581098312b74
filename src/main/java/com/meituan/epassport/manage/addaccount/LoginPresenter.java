/*
 * Login presenter contract that also receives verification callbacks through VerifyCallback.
 */
package com.meituan.epassport.manage.addaccount;

import com.meituan.epassport.base.VerifyCallback;

public interface LoginPresenter extends VerifyCallback {
    void login(String account, String password);
}
