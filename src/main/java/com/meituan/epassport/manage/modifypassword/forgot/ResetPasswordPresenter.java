package com.meituan.epassport.manage.modifypassword.forgot;

import com.meituan.epassport.base.VerifyCallback;

/**
 * Sends the new password; the outcome goes to ResetPasswordView.
 */
public interface ResetPasswordPresenter extends VerifyCallback{
    /**
     * 重置密码
     *
     * @param interCode 手机号的国际区号
     * @param phone     要接受验证码的手机号
     * @param password  新密码
     */
    void resetPassword(int interCode, String phone, String password);
}
