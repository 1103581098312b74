/*
 * A single process-wide instance holds at most one UnlockLoginListener. The notify methods forward
 * login results, cancels and dialog closes to it, and do nothing while no listener is set.
 */
package com.sankuai.ng.account.unlock;

import com.sankuai.ng.common.log.LogHelper;

/**
 * 控制锁屏后解锁屏幕登录逻辑
 */
public final class UnlockLoginManager {

    public static final String TAG = "UnlockLoginManager";

    private UnlockLoginListener loginListener;

    /**
     * The JVM creates INSTANCE on the first getInstance call, when this holder class is
     * initialised, so no locking is needed.
     */
    private static class LoginManagerHolder {
        private static final UnlockLoginManager INSTANCE = new UnlockLoginManager();
    }

    public static UnlockLoginManager getInstance() {
        return LoginManagerHolder.INSTANCE;
    }

    /**
     * 设置登录回调
     */
    public void setLoginListener(UnlockLoginListener listener) {
        LogHelper.monitor(TAG, "setLoginListener");
        // Replaces any earlier listener; passing null stops all later notifications.
        this.loginListener = listener;
    }

    /**
     * 调用登录结果
     */
    public void notifyLogin(boolean loginResult) {
        if (loginListener != null) {
            loginListener.onLogin(loginResult);
        }
    }

    /**
     * 通知取消登录
     */
    public void notifyCancel() {
        if (loginListener != null) {
            loginListener.onCancel();
        }
    }

    /**
     * 通知关闭弹窗
     */
    public void notifyDialogClose() {
        if (loginListener != null) {
            loginListener.onDialogClose();
        }
    }

}
