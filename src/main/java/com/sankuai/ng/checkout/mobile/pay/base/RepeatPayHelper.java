/*
 * Runs a request that may come back with a repeat-operation error code and lets the user decide
 * whether to push it through. executeWithTry and executeWithTryWithDialog wrap a ResultProvider in
 * an Observable whose emitter is passed along the whole chain. subscribeRepeatable requests with
 * type 2, the result and error consumers check the code, and a matching code opens a dialog
 * through RepeatPayCallback. Continue resubscribes with type 1 into the same emitter, and retry
 * later fails it with PayFlowCancelException, so the subscriber sees only the final outcome.
 * getPayQrCodeLock and showConfirmDialog serve the separate pay-lock check done by
 * PayLockObserver.
 */
package com.sankuai.ng.checkout.mobile.pay.base;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.sankuai.ng.checkout.mobile.R;
import com.sankuai.ng.checkout.mobile.dialog.RepeatPayDialog;
import com.sankuai.ng.checkout.mobile.pay.rx.SafeEmitter;
import com.sankuai.ng.checkout.service.common.exception.pay.PayFlowCancelException;
import com.sankuai.ng.checkout.service.common.interfaces.ResultProvider;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.ApiResponse;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.common.widget.mobile.Callback2;
import com.sankuai.ng.common.widget.mobile.DebouncedClickListener;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.ng.deal.sdk.DealOperations;
import com.sankuai.sjst.local.server.http.response.thrift.RestThriftResponse;
import com.sankuai.sjst.rms.ls.common.msg.constants.ExceptionCode;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class RepeatPayHelper {
    private static final String REPEAT_PAY_TAG = "RepeatPay";
    /**
     * These are the six codes treated as a repeat-operation conflict. getActionLabel has an
     * explicit case for five of them, while TRY_OPERATE_PENDING_ORDER_ERROR falls back to the
     * message suffix.
     */
    private static final int[] TRY_ERROR_CODES = {ExceptionCode.TRY_PAY_PARALLEL_ERROR.getCode(), ExceptionCode.TRY_CHECKOUT_PARALLEL_AND_ABNORMAL_TACTICS_OPEN_ERROR.getCode(),
                                                  ExceptionCode.TRY_CHECKOUT_PARALLEL_AND_ABNORMAL_TACTICS_CLOSE_ERROR.getCode(), ExceptionCode.TRY_CANCEL_ORDER_PARALLEL_AND_ABNORMAL_TACTICS_OPEN_ERROR.getCode(),
                                                  ExceptionCode.TRY_CANCEL_ORDER_PARALLEL_AND_ABNORMAL_TACTICS_CLOSE_ERROR.getCode(), ExceptionCode.TRY_OPERATE_PENDING_ORDER_ERROR.getCode()};

    /**
     * 带重复支付弹框处理的接口请求执行
     *
     * @param checkoutApi 接口请求提供者
     * @param callback    重复支付处理回调
     * @param <T>         响应结果实体泛型
     * @return 请求结果
     */
    public static <T> Observable<T> executeWithTry(final ResultProvider<T> checkoutApi, final RepeatPayCallback callback) {
        // callback must be non-null. Its class name is read here, before the Observable exists, so
        // a null callback throws at call time rather than on subscribe.
        LogHelper.info(REPEAT_PAY_TAG, "executeWithTry:" + callback.getClass().getSimpleName());
        // Nothing is requested until subscription, and each subscription calls provider.provide
        // again.
        return Observable.create(new ObservableOnSubscribe<T>() {
            @Override
            public void subscribe(final ObservableEmitter<T> emitter) throws Exception {
                subscribeRepeatable(checkoutApi, callback, emitter, 2);
            }
        });
    }

    /**
     * Same flow as executeWithTry, but the dialog callback is built here: forceConfirm shows a
     * RepeatPayDialog on the given context, and dismissPayLoading does nothing.
     */
    public static <T> Observable<T> executeWithTryWithDialog(final ResultProvider<T> checkoutApi, final Context context) {
        LogHelper.info(REPEAT_PAY_TAG, "executeWithTry:");
        return Observable.create(new ObservableOnSubscribe<T>() {
            @Override
            public void subscribe(final ObservableEmitter<T> emitter) throws Exception {
                subscribeRepeatable(checkoutApi, new RepeatPayCallback() {
                    @Override
                    public void forceConfirm(String mainTitle, String subTitle, String buttonTitle, View.OnClickListener confirm, View.OnClickListener cancel,
                                             Callback2 callback2) {
                        RepeatPayDialog repeatPayDialog = new RepeatPayDialog(context);
                        repeatPayDialog.setLeftButtonText(buttonTitle);
                        // The left button runs the confirm listener, which from showRepeatDialog
                        // resends the request with type 1. A null listener makes the click do
                        // nothing.
                        repeatPayDialog.setLeftClickListener(new DebouncedClickListener() {
                            @Override
                            public void onSafeClick(View v) {
                                if (confirm != null) {
                                    confirm.onClick(v);
                                }
                            }
                        });
                        // Only a main title that mentions an order awaiting acceptance (待接单订单)
                        // relabels the right button. Otherwise the button keeps the dialog's own
                        // text and still runs the cancel listener.
                        if (mainTitle != null && mainTitle.contains("待接单订单")) {
                            repeatPayDialog.setRightButtonText("去pos端处理");
                        }
                        repeatPayDialog.setRightClickListener(new DebouncedClickListener() {
                            @Override
                            public void onSafeClick(View v) {
                                if (cancel != null) {
                                    cancel.onClick(v);
                                }
                            }
                        });
                        // callback2 is the dismiss callback from showRepeatDialog, which calls
                        // dismissPayLoading; that method is empty in this variant.
                        repeatPayDialog.setCallback(callback2);
                        repeatPayDialog.setMainTitle(mainTitle);
                        repeatPayDialog.setConfirmTitle(subTitle);
                        repeatPayDialog.show();
                    }

                    @Override
                    public void dismissPayLoading() {
                    }
                }, emitter, 2);
            }
        });
    }

    /**
     * 发起订阅执行由 provider 提供的上游
     */
    private static <T> void subscribeRepeatable(ResultProvider<T> provider, RepeatPayCallback callback, ObservableEmitter emitter, int type) {
        // provide(type) builds the upstream for each attempt: 2 for the first request and 1 after
        // the user chooses continue.
        Observable<T> checkoutApi = provider.provide(type);
        // The request runs on the io scheduler and results arrive on the Android main thread, so
        // handleResponse, handleError and any dialog they open run there. Both consumers share the
        // outer emitter.
        checkoutApi.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RepeatPayResultConsumer(provider, callback, emitter), new RepeatPayErrorConsumer(provider, callback, emitter));
    }

    /**
     * 请求结果处理逻辑，如果是重复支付错误则展示弹框询问，否则继续投递结果
     *
     * @param o 请求响应结果
     */
    static void handleResponse(ResultProvider checkoutApi, RepeatPayCallback callback, ObservableEmitter emitter, Object o) throws Exception {
        int code;
        String message;
        // ApiResponse supplies its error fields and RestThriftResponse supplies its status. A
        // missing status, or any other response type, falls back to code 0 and an empty message.
        if (o instanceof ApiResponse) {
            ApiResponse response = (ApiResponse) o;
            code = response.getErrorCode();
            message = response.getErrorMsg();
        } else if (o instanceof RestThriftResponse) {
            RestThriftResponse response = (RestThriftResponse) o;
            if (response.getStatus() != null) {
                code = response.getStatus().code;
                message = response.getStatus().message;
            } else {
                code = 0;
                message = "";
            }
        } else {
            code = 0;
            message = "";
        }
        LogHelper.info(REPEAT_PAY_TAG, "code:{},message:{}", code, message);
        // A repeat code leaves the emitter open, and the user's continue or retry-later choice
        // decides what it receives later. Otherwise the response is emitted as is, even when it
        // carries some other error code, and the stream completes.
        if (isRepeatErrorCode(code)) {
            showRepeatDialog(code, message, checkoutApi, callback, emitter);
        } else {
            emitter.onNext(o);
            emitter.onComplete();
        }
    }

    /**
     * 处理请求错误，如果符合重复支付请求错误码则通过弹框询问，否则直接投递错误
     */
    static void handleError(ResultProvider checkoutApi, RepeatPayCallback callback, ObservableEmitter emitter, Throwable t) throws Exception {
        // Only an ApiException with a repeat code opens the dialog, and the return keeps it from
        // also being emitted as an error. Every other throwable, including non-API ones, goes to
        // SafeEmitter.emitError.
        if (t instanceof ApiException) {
            ApiException apiException = (ApiException) t;
            if (isRepeatErrorCode(apiException.getErrorCode())) {
                showRepeatDialog(apiException.getErrorCode(), apiException.getErrorMsg(), checkoutApi, callback, emitter);
                return;
            }
        }
        SafeEmitter.emitError(emitter, t);
    }

    /**
     * 弹出重复支付错误处理询问弹框
     */
    private static <T> void showRepeatDialog(int code, String message, ResultProvider<T> checkoutApi, RepeatPayCallback callback, ObservableEmitter emitter) {
        LogHelper.info(REPEAT_PAY_TAG, "meet repeat,code:{},message:{}", code, message);
        String actionLabel = getActionLabel(code, message);
        // Example: TRY_CHECKOUT_PARALLEL_AND_ABNORMAL_TACTICS_OPEN_ERROR gets the label 继续结账 and
        // the checkout tips string as its subtitle. The cancel-order OPEN code gets 继续撤单 and the
        // cancel tips. Every other code gets an empty subtitle.
        String cancelLabel =
                code == ExceptionCode.TRY_CHECKOUT_PARALLEL_AND_ABNORMAL_TACTICS_OPEN_ERROR.getCode() ? ResourceUtils.getString(R.string.nw_repeat_pay_checkout_tips) : "";
        cancelLabel =
                code == ExceptionCode.TRY_CANCEL_ORDER_PARALLEL_AND_ABNORMAL_TACTICS_OPEN_ERROR.getCode() ? ResourceUtils.getString(R.string.nw_repeat_pay_cancel_tips) : cancelLabel;
        // The message becomes the main title. Continue resends through the same provider, callback
        // and emitter, retry later fails the emitter, and the dismiss callback calls
        // dismissPayLoading.
        callback.forceConfirm(message, cancelLabel, actionLabel, new ContinueCheckoutClickListener(checkoutApi, callback, emitter), new PayCancelClickListener(emitter),
                new Callback2() {
                    @Override
                    public void call() {
                        callback.dismissPayLoading();
                    }
                });
    }

    /**
     * 重复支付询问弹框用户点击确认继续结算
     *
     * @param checkoutApi 结算请求提供者
     * @param callback    重复支付错误回调
     * @param emitter     外部数据发射器
     * @param v           点击事件参数
     */
    static void onContinueClick(ResultProvider checkoutApi, RepeatPayCallback callback, ObservableEmitter emitter, View v) {
        LogHelper.info(REPEAT_PAY_TAG, "点击继续结账");
        // The resent request's result goes back through handleResponse and handleError, so a
        // second repeat code opens the dialog again.
        subscribeRepeatable(checkoutApi, callback, emitter, 1);
    }

    /**
     * 重复支付询问弹框用户点击取消稍后重试
     *
     * @param emitter 外部数据发射器
     * @param v       点击事件参数
     */
    static void onRetryLaterClick(ObservableEmitter emitter, View v) {
        LogHelper.info(REPEAT_PAY_TAG, "点击稍后重试");
        // Ends the outer stream, so the subscriber receives PayFlowCancelException as the
        // request's error.
        emitter.onError(new PayFlowCancelException("稍后重试"));
    }

    /**
     * 请求错误码是否有重复支付错误
     *
     * @param code 错误码
     * @return true-重复支付错误码，false-不匹配重复支付错误码
     */
    public static boolean isRepeatErrorCode(int code) {
        for (int i = 0; i < TRY_ERROR_CODES.length; i++) {
            if (TRY_ERROR_CODES[i] == code) {
                return true;
            }
        }
        return false;
    }

    /**
     * 根据错误码获取重复操作弹框确认按钮文案
     */
    public static String getActionLabel(int code, String message) {
        // A code that ExceptionCode does not know, where getByCode returns null, gets the generic
        // 继续操作 label.
        ExceptionCode exceptionCode = ExceptionCode.getByCode(code);
        if (exceptionCode == null) {
            return "继续操作";
        }
        switch (exceptionCode) {
            case TRY_PAY_PARALLEL_ERROR:
                return "继续支付";
            case TRY_CANCEL_ORDER_PARALLEL_AND_ABNORMAL_TACTICS_OPEN_ERROR:
            case TRY_CANCEL_ORDER_PARALLEL_AND_ABNORMAL_TACTICS_CLOSE_ERROR:
                return "继续撤单";
            case TRY_CHECKOUT_PARALLEL_AND_ABNORMAL_TACTICS_OPEN_ERROR:
            case TRY_CHECKOUT_PARALLEL_AND_ABNORMAL_TACTICS_CLOSE_ERROR:
                return "继续结账";
            // Codes without a case, such as TRY_OPERATE_PENDING_ORDER_ERROR, take their label from
            // how the message ends.
            default:
                return getActionLabelByMessage(message);
        }
    }

    /**
     * Checks the suffixes 结账, 支付 and 撤单 in that order. For example, a message ending in 撤单 yields
     * 继续撤单, while null or any other ending yields 继续操作.
     */
    private static String getActionLabelByMessage(String message) {
        if (message == null) {
            return "继续操作";
        }
        if (message.endsWith("结账")) {
            return "继续结账";
        }
        if (message.endsWith("支付")) {
            return "继续支付";
        }
        if (message.endsWith("撤单")) {
            return "继续撤单";
        }
        return "继续操作";
    }

    /**
     * 获取付款锁，并处理业务
     *
     * @param activity 页面
     * @param callback 回调
     */
    public static void getPayQrCodeLock(Activity activity, Consumer<Boolean> callback) {
        LogHelper.info(REPEAT_PAY_TAG, "[method = getPayQrCodeLock]");
        // PayLockObserver turns the answer or API error into true or false for the callback,
        // observed on ThreadUtils.getScheduler().
        DealOperations.getPayOperation().isPayInProgress()
                .observeOn(ThreadUtils.getScheduler())
                .subscribe(new PayLockObserver(activity, callback));
    }

    /**
     * Both buttons dismiss the dialog before running their listener, and a null listener means the
     * click only dismisses. callback2 is passed to the dialog unchanged.
     */
    public static void showConfirmDialog(final Activity activity, String mainTitle, String confirmTitle, String confirmDes,
            final View.OnClickListener confirm, final View.OnClickListener cancel, final Callback2 callback2) {

        // With a null or finishing activity nothing is shown and no listener or callback2 ever
        // runs, so PayLockObserver's consumer then gets no answer.
        if (activity == null || activity.isFinishing()) {
            LogHelper.debug(REPEAT_PAY_TAG, "activity is null or is finishing.");
            return;
        }

        final RepeatPayDialog dialog = new RepeatPayDialog(activity);
        dialog.setLeftButtonText(confirmDes);
        dialog.setLeftClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                dialog.dismiss();
                if (confirm != null) {
                    confirm.onClick(v);
                }
            }
        });
        dialog.setRightClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                dialog.dismiss();
                if (cancel != null) {
                    cancel.onClick(v);
                }
            }
        });
        dialog.setCallback(callback2);
        dialog.setMainTitle(mainTitle);
        dialog.setConfirmTitle(confirmTitle);
        dialog.show();
    }

    /**
     * Any Exception from the consumer, including a NullPointerException from a null callback, is
     * logged and swallowed, so it never reaches the calling click handler or observer.
     */
    static void safeAccept(Consumer<Boolean> callback, boolean result) {
        try {
            callback.accept(result);
        } catch (Exception e) {
            LogHelper.error(REPEAT_PAY_TAG, "[method = accept] e = " + e);
        }
    }

    /**
     * Each caller supplies its own dialog here. forceConfirm shows the repeat prompt and wires its
     * buttons to confirm and cancel, and it receives the dismiss callback that showRepeatDialog
     * builds.
     */
    public interface RepeatPayCallback {
        /**
         * 展示重复支付错误提示弹框，等待用户处理
         *
         * @param mainTitle      主标题
         * @param confirmTitle   确认框标题
         * @param confirmDes     确认文本
         * @param confirm        确认响应事件，结算，锁定，撤单继续
         * @param cancel         取消响应事件，一般是稍后重试
         */
        void forceConfirm(String mainTitle, String confirmTitle, String confirmDes, View.OnClickListener confirm, View.OnClickListener cancel,
                Callback2 dismissCallback);

        /**
         * Reached through the dismiss callback that showRepeatDialog passes to forceConfirm.
         * executeWithTryWithDialog leaves it empty.
         */
        void dismissPayLoading();
    }
}
