/*
 * Opens boss web pages in an external browser through a pluggable BrowserProvider, first fetching
 * either the account phone or a one-time login code so the page can log the user in.
 * openBrowserUrl and forceOpenBrowserUrl take the phone path for simple accounts and the
 * login-code path otherwise. Each path calls the shared LoginService2 asynchronously, shows
 * loading while subscribed, hides it on the result, builds the final URL with OuterJumpHelper and
 * hands it to doOpenUrl. doOpenUrl validates the URL, reports the jump and asks the provider for a
 * notice dialog, and the page opens only on confirm. setProvider must be called before any open
 * call.
 */
package com.sankuai.ng.business.browser.sdk;

import com.sankuai.ng.business.browser.sdk.service.AccountPhoneParam;
import com.sankuai.ng.business.browser.sdk.service.LoginCodeParam;
import com.sankuai.ng.business.browser.sdk.service.LoginCodeTO;
import com.sankuai.ng.business.browser.sdk.service.LoginService2;
import com.sankuai.ng.business.browser.sdk.service.LoginServiceImpl2;
import com.sankuai.ng.business.browser.sdk.service.SimplePhoneTO;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ApiSingleObserver;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.commonutils.ToastUtils;

import io.reactivex.disposables.Disposable;

public final class BrowserUtils {
    private static final String TAG = "BrowserUtils";

    /**
     * Shared by every static call and null until setProvider runs; both the service callbacks and
     * doOpenUrl dereference it.
     */
    private static BrowserProvider provider;
    /**
     * Default login service. setService swaps it for all later calls and, unlike setProvider, does
     * not reject null.
     */
    private static LoginService2 service = new LoginServiceImpl2();

    private BrowserUtils() {
        throw new IllegalStateException("u can't instance me.");
    }

    /**
     * 设置浏览器接口实现
     */
    public static void setProvider(BrowserProvider p) {
        if (p == null) {
            throw new NullPointerException("provider is null");
        }
        provider = p;
    }

    static void setService(LoginService2 service2) {
        service = service2;
    }

    /**
     * 转发打开Url操作
     */
    public static void openUrl(final String url) {
        // Opens the given address as-is, with no login lookup; false is the isCompletedUrl flag
        // forwarded to openUrlWithNotice.
        doOpenUrl(url, false);
    }

    /**
     * 打开boss地址
     */
    public static void openBrowserUrl(final String url) {
        // isSimpleAccount2 returns false when user info or the account type is missing, so such
        // sessions take the login-code path.
        if (OuterJumpHelper.isSimpleAccount2()) {
            openWithAccountPhone(url, false);
        } else {
            openWithLoginCode(url, false);
        }
    }

    /**
     * 打开完整的boss地址
     */
    public static void forceOpenBrowserUrl(final String url) {
        // Passing true makes the URL builders treat url as a full address and append login
        // parameters to it, instead of placing it on the boss domain as continueUrl.
        if (OuterJumpHelper.isSimpleAccount2()) {
            openWithAccountPhone(url, true);
        } else {
            openWithLoginCode(url, true);
        }
    }

    /**
     * 打开boss首页
     */
    public static void openHome() {
        // With an empty path both builders skip continueUrl, so only the main operation page
        // opens.
        openBrowserUrl("");
    }

    private static void doOpenUrl(final String url, final boolean isCompletedUrl) {
        if (StringUtils.isEmpty(url)) {
            LogHelper.error(TAG, "doOpenUrlInBrowser: url is null");
            return;
        }
        if (!OuterJumpHelper.isHttpUrl(url) && !OuterJumpHelper.isHttpsUrl(url)) {
            LogHelper.error(TAG, "doOpenUrlInBrowser: invalid url with " + url);
            return;
        }
        if (provider == null) {
            throw new NullPointerException("please call BrowserBossUtils.init at first");
        }

        LogHelper.info(TAG, "doOpenUrlInBrowser: url=" + url);

        // The jump is reported before the dialog, so it is recorded even when the user cancels.
        OuterJumpHelper.reportOuterJump(url, "OUTER_JUMP", "执行外部跳转");

        // 展示跳转提示弹窗
        provider.openUrlWithNotice(isCompletedUrl, new NoticeDialogCallback() {
            @Override
            public void onConfirm() {
                LogHelper.monitor(TAG, "NoticeDialogCallback onConfirm");
                // Opened only once the user confirms the notice; a cancel opens nothing.
                provider.openUrl(url);
            }

            @Override
            public void onCancel() {
                LogHelper.monitor(TAG, "NoticeDialogCallback onCalcel");
            }
        });
    }

    private static void openWithAccountPhone(final String url, final boolean isCompletedUrl) {
        service.queryPhone(AccountPhoneParam.buildDefault(), new ApiSingleObserver<SimplePhoneTO>() {
            @Override
            public void onNext(SimplePhoneTO phoneTO) {
                LogHelper.info(TAG, "getAccountPhone: onNext:" + phoneTO);
                provider.hideLoading();
                if (phoneTO != null) {
                    final String boss;
                    if (isCompletedUrl) {
                        boss = OuterJumpHelper.buildCompleteUrl("", url, phoneTO.phone, phoneTO.interCode);
                    } else {
                        boss = OuterJumpHelper.buildPhoneLoginUrl(phoneTO.phone, phoneTO.interCode, url);
                    }
                    // Opened with isCompletedUrl true whichever URL was built. A null phoneTO
                    // hides loading and opens nothing.
                    doOpenUrl(boss, true);
                }
            }


            @Override
            public void onSubscribe(Disposable disposable) {
                LogHelper.info(TAG, "getAccountPhone: onSubscribe");
                provider.showLoading();
            }

            @Override
            public void onApiError(ApiException e) {
                LogHelper.error(TAG, "getAccountPhone: onError ", e);
                provider.hideLoading();
                // With an empty phone, buildPhoneLoginUrl omits loginType, phone and intercode, so
                // on error the page still opens, just without login data.
                final String boss = OuterJumpHelper.buildPhoneLoginUrl("", "", url);
                doOpenUrl(boss, true);
            }
        });
    }

    private static void openWithLoginCode(final String url, final boolean isCompletedUrl) {
        service.requestLoginCode(LoginCodeParam.buildDefault(), new ApiSingleObserver<LoginCodeTO>() {

            @Override
            public void onNext(LoginCodeTO to) {
                LogHelper.info(TAG, "openBossWebInBrowser: onNext");
                provider.hideLoading();
                String boss;
                if (isCompletedUrl) {
                    boss = OuterJumpHelper.buildCompleteUrl(to.code, url, "", "");
                } else {
                    boss = OuterJumpHelper.buildLoginUrl(to.code, url);
                }
                // Unlike the phone path, this path passes false as the notice flag.
                doOpenUrl(boss, false);
            }


            @Override
            public void onSubscribe(Disposable disposable) {
                LogHelper.info(TAG, "openBossWebInBrowser: onSubscribe");
                provider.showLoading();
            }

            @Override
            public void onApiError(ApiException e) {
                LogHelper.error(TAG, "openBossWebInBrowser: onError ", e);
                provider.hideLoading();
                // On error this path only shows the error message and opens nothing.
                ToastUtils.show(e.getErrorMsg());
            }
        });

    }

    /**
     * 打开浏览器的回调
     */
    public interface NoticeDialogCallback {
        /**
         * 执行打开浏览器动作
         */
        void onConfirm();

        /**
         * 取消打开浏览器动作
         */
        void onCancel();
    }

    /**
     * 浏览器信息提供接口
     */
    public interface BrowserProvider {

        /**
         * 打开url
         */
        void openUrl(String url);

        /**
         * 展示打开tips，并处理回调
         */
        void openUrlWithNotice(boolean isCompletedUrl, NoticeDialogCallback callback);

        /**
         * 是否已登录
         */
        boolean isLoggedIn();

        /**
         * 展示loading框
         */
        void showLoading();

        /**
         * 隐藏loading框
         */
        void hideLoading();
    }


}
