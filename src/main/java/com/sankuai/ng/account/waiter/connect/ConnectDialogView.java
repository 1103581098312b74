package com.sankuai.ng.account.waiter.connect;

import com.sankuai.ng.account.waiter.to.ShortAccountAuthResultTO;

import io.reactivex.Single;

/**
 * 连接本地服务弹框
 */
public interface ConnectDialogView {

    /**
     * 展示授权弹框
     * @param resultTO
     */
    Single<String> showAuthDialog(ShortAccountAuthResultTO resultTO);

    /**
     * 关闭授权弹框
     */
    void dismissAuthDialog();

    /**
     * 收银通版本不一致提醒
     */
    void showshortAccountVersionNotMatchDialog(String message);

    /**
     * 重连接提醒
     * @param title
     * @param content
     */
    Single<Boolean> showRetryDialog(String title, String content);

    /**
     * 展示错误通知弹框
     *
     * @param title
     * @param content
     */
    void showErrorDialog(String title, String content);

    /**
     * 展示登录管控错误弹框
     *
     * @param title 标题
     * @param content 内容
     */
    void showLoginControlErrorDialog(String title, String content);

    /**
     * Toasts and error dialogs return nothing, unlike the auth and retry dialogs, so callers
     * cannot wait for the user's response.
     */
    void showToast(String toast);
}
