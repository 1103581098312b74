package com.sankuai.ng.account.unlock;

import java.io.Serializable;

/**
 * 解锁屏幕之后登录回调
 */
public interface UnlockLoginListener extends Serializable {

    /**
     * 登录结果回调
     *
     * @param result 成功 / 失败
     */
    void onLogin(boolean result);

    /**
     * 点击取消
     */
    void onCancel();

    /**
     * 登录解锁弹框关闭
     */
    void onDialogClose();
}
