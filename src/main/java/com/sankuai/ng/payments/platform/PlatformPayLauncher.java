/*
 * Drives one third-party payment for an order. routePay sends methods flagged for another device
 * to a confirmation step and sends the rest straight to launchPay. launchPay shows a loading
 * dialog and runs the lock, config and attribute checks. Only if all of them pass does it fetch
 * the payment detail string, combine it with the config's attributes into PageParams, and start
 * the page from PageFactory. When the stream ends, whatever the outcome, the dialog is dismissed
 * and an order lock is released if one was taken.
 */
package com.sankuai.ng.payments.platform;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.NetworkManager;
import com.sankuai.ng.common.network.rx.ErpObservableTransformer;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.ng.config.sdk.pay.PayConfig;
import com.sankuai.ng.deal.data.sdk.transfer.PayHelper;
import com.sankuai.ng.payments.platform.api.ThirdPayApi;
import com.sankuai.ng.payments.platform.interceptor.InterceptorChain;
import com.sankuai.ng.payments.platform.interceptor.LockPayInterceptor;
import com.sankuai.ng.payments.platform.utils.LoadingDialogUtils;
import com.sankuai.ng.payments.platform.utils.PayConfirmUtils;
import com.sankuai.sjst.rms.ls.order.to.ThirdOrderDetailReq;
import com.sankuai.sjst.rms.ls.order.to.ThirdOrderDetailResp;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Action;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

public class PlatformPayLauncher {
    private static final String LOG_TAG = "PlatformOperations";

    /**
     * 支付入口
     */
    public static Observable<PlatformResponse> launchPay(final String orderId, final PayConfig payConfig) {
        // A null payConfig throws here synchronously, before the dialog shows and before any
        // Observable is returned.
        LogHelper.info(LOG_TAG, "orderId:" + orderId + " payConfig:" + payConfig.getFirstLevelName() + payConfig.getSecondLevelName());
        // Shown when launchPay is called rather than at subscription; it is dismissed only in
        // doFinally below.
        LoadingDialogUtils.showLoading();
        // filter turns the Single into a Maybe. A false result makes it complete empty, so the
        // returned Observable completes with no PlatformResponse and no fetch or page start.
        return buildInterceptorChain(orderId, payConfig).filter(new Predicate<Boolean>() {
            @Override
            public boolean test(@NonNull Boolean aBoolean) throws Exception {
                LogHelper.info(LOG_TAG, "校验是否通过：" + aBoolean);
                return aBoolean;
            }

        }).flatMapObservable(new Function<Boolean, ObservableSource<String>>() {
            @Override
            public ObservableSource<String> apply(@NonNull Boolean aBoolean) throws Exception {
                // Reached only after every check returned true, so the server lock for this order
                // and pay type has already succeeded.
                return fetchPayParams(orderId, payConfig.getNo());
            }
        }).flatMap(new Function<String, ObservableSource<PlatformResponse>>() {
            @Override
            public ObservableSource<PlatformResponse> apply(@NonNull String data) throws Exception {
                PageParams e = new PageParams();
                e.data = data;
                // packageName comes from the attribute's description and uri from its title. These
                // are the fields PayConfigValidInterceptor requires for APP and for other methods
                // respectively.
                e.packageName = payConfig.getOwnPaymentAttr().getDescription();
                e.uri = payConfig.getOwnPaymentAttr().getTitle();
                e.payMethod = payConfig.getOwnPaymentAttr().getPayConfigByMethod();
                e.title = payConfig.getSecondLevelName();
                LogHelper.info(LOG_TAG, "启动页面参数：" + e.toString());
                return PageFactory.createPage(e).start();
            }
        }).doFinally(new Action() {
            @Override
            public void run() throws Exception {
                LoadingDialogUtils.dismissLoading();
                LockPayInterceptor.unlockOrder(orderId, payConfig.getNo());
            }
        });
    }
    /**
     * 启动三方支付入口
     */
    public static Observable<PlatformResponse> routePay(final String orderId, final PayConfig payConfig) {
        // Other-device methods are handed to PayConfirmUtils with the same order and config; all
        // others go directly to launchPay.
        if (PayHelper.isOtherDevicePay(payConfig)) {
            return PayConfirmUtils.confirmPayment(orderId, payConfig);
        } else {
            return launchPay(orderId, payConfig);
        }
    }
    /**
     * 获取支付参数
     */
    private static Observable<String> fetchPayParams(final String orderId, final int payType) {
        ThirdOrderDetailReq detailReq = new ThirdOrderDetailReq();
        detailReq.orderId = orderId;
        // payType is the config's number, the same value used when locking and unlocking the
        // order.
        detailReq.payType = payType;
        LogHelper.info(LOG_TAG, "getPayParams参数：" + detailReq.toString());
        // ErpObservableTransformer unwraps the ApiResponse into its ThirdOrderDetailResp payload.
        // Only the detail string is kept for the page.
        return NetworkManager.getService(ThirdPayApi.class).fetchThirdOrderDetail(detailReq)
                .compose(ErpObservableTransformer.transform())
                .map(new Function<ThirdOrderDetailResp, String>() {
                    @Override
                    public String apply(@NonNull ThirdOrderDetailResp resp) throws Exception {
                        return resp.detail;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(ThreadUtils.getScheduler());
    }

    /**
     * The chain object is built when launchPay is called, but each interceptor's intercept() runs
     * only when the returned Single is subscribed. The lock request is therefore sent once per
     * subscription.
     */
    private static Single<Boolean> buildInterceptorChain(final String orderId, PayConfig config) {
        LogHelper.info(LOG_TAG, "buildInterceptors");
        // Lock, config and attribute checks are added in this order, and runAll runs them in
        // that order.
        return InterceptorChain.create().addLockInterceptor(orderId, config.getNo())
                .addConfigInterceptor(config)
                .addAttrInterceptor(config.getOwnPaymentAttr())
                .runAll();
    }
}
