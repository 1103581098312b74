/*
 * Callbacks the reset presenter drives: success, or an error to show, plus the host activity from
 * ActivityHost.
 */
package com.meituan.epassport.manage.modifypassword.forgot;

import com.meituan.epassport.base.ui.ActivityHost;

public interface ResetPasswordView extends ActivityHost {

    /**
     * 密码重置成功回调
     */
    void onResetSuccess();

    /**
     * 展示错误信息
     *
     * @param error 异常
     */
    void showError(Throwable error);
}
