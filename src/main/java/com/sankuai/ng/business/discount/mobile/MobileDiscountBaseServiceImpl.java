/*
 * Mobile side of the discount module's UI hooks: it shows confirmation dialogs on the current
 * Activity, toggles the loading indicator of a MobileMvpActivity, and drives the cancelling of a
 * custom discount. A cancel goes from cancelCustomDiscount (build the request, check permission)
 * to showCancelDialog (find the discount, ask the user), then submitCustomDiscountAsync, then
 * onCancelSuccess or onCancelError. showMessage runs before the submit and refresh2 after it, so
 * they pair the show and dismiss of the loading indicator. The dialog methods that take a
 * SingleEmitter complete it from button clicks, and the small predicate and consumer classes in
 * this package are used as steps in these Rx chains.
 */
package com.sankuai.ng.business.discount.mobile;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import com.sankuai.ng.business.discount.DiscountBaseModuleService;
import com.sankuai.ng.business.discount.DiscountOperateUtil;
import com.sankuai.ng.business.discount.DiscountTitleFormatter;
import com.sankuai.ng.business.discount.common.bean.Button;
import com.sankuai.ng.business.discount.common.bean.CheckResult;
import com.sankuai.ng.business.discount.common.bean.CustomDiscountParam;
import com.sankuai.ng.business.discount.common.bean.DiscountChangeConfirmParam;
import com.sankuai.ng.business.discount.common.bean.GoodsDiscountInfo;
import com.sankuai.ng.business.discount.common.bean.VipSpecialsOverLimitWarning;
import com.sankuai.ng.business.discount.infobuidler.GoodsInfoBuilderFactory;
import com.sankuai.ng.business.discount.utils.CustomDiscountUtils;
import com.sankuai.ng.business.discount.utils.DiscountPermissionUtils;
import com.sankuai.ng.business.shoppingcart.sdk.operate.CommentHelper;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ApiSingleObserver;
import com.sankuai.ng.common.utils.ActivityUtils;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.common.widget.mobile.DebouncedClickListener;
import com.sankuai.ng.common.widget.mobile.base.MobileMvpActivity;
import com.sankuai.ng.common.widget.mobile.dialog.ConfirmDialog;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.ng.commonutils.ToastUtils;
import com.sankuai.ng.config.sdk.business.ReturnDishContinueSellCanSaleType;
import com.sankuai.ng.deal.campaign.bean.CustomDiscountReq;
import com.sankuai.ng.deal.campaign.bean.DiscountReqAction;
import com.sankuai.ng.deal.common.events.OpResultEvent;
import com.sankuai.ng.deal.data.sdk.bean.campain.CustomDiscount;
import com.sankuai.ng.deal.data.sdk.bean.campain.DiscountSaveReq;
import com.sankuai.ng.deal.data.sdk.bean.campain.IDiscount;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderDiscount;
import com.sankuai.ng.deal.sdk.DealOperations;
import com.sankuai.ng.permission.PermissionResult;
import com.sankuai.rms.promotioncenter.calculatorv2.custom.detail.AbstractCustomDetail;

import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class MobileDiscountBaseServiceImpl extends DiscountBaseModuleService {

    /**
     * Log tag for every monitor and error log in this class, including the static logCancelError.
     */
    protected static final String TAG = "MobileDiscountBaseServiceImpl";

    /**
     * The save runs on the io scheduler and its result is handled on the ThreadUtils scheduler.
     * Success and API error both end in refresh2, so a loading indicator started by the caller is
     * dismissed either way.
     */
    protected void saveDiscount(DiscountSaveReq req) {
        DealOperations.getCampaignOperation()
                .saveDiscount(req)
                .subscribeOn(Schedulers.io())
                .observeOn(ThreadUtils.getScheduler())
                .subscribe(new ApiSingleObserver<OpResultEvent>() {
                    // The Disposable is not kept, so a running save cannot be cancelled from this
                    // observer.
                    @Override
                    public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull OpResultEvent opResultEvent) {
                        onSaveSuccess(opResultEvent);
                    }

                    @Override
                    public void onApiError(ApiException e) {
                        refresh2();
                    }

                    // The event's content is not read; a successful save only dismisses loading.
                    public void onSaveSuccess(@io.reactivex.annotations.NonNull OpResultEvent opResultEvent) {
                        refresh2();
                    }

                });
    }


    /**
     * Returns a Single that, on each subscription, shows a dialog with one acknowledge button.
     * Button mode 2 is the mode showVipOverLimitWarning uses when there is only a right button. A
     * click emits CheckResult(false), so a caller that filters on confirmation never continues
     * from it. When no Activity is current, no dialog appears and the Single never emits, which
     * leaves its subscriber waiting.
     */
    @Override
    protected SingleSource<CheckResult> checkDiscount(String title, String mainTips, String confirmTip) {
        return Single.create(new SingleOnSubscribe<CheckResult>() {
            @Override
            public void subscribe(@io.reactivex.annotations.NonNull SingleEmitter<CheckResult> emitter) throws Exception {
                Activity activity = ActivityUtils.getCurrentActivity();
                if (activity != null) {
                    ConfirmDialog dialog = new ConfirmDialog(activity);
                    dialog.setTitleText(title);
                    dialog.setMainTips(mainTips);
                    dialog.setConfirmTitle(confirmTip);
                    dialog.setRightText("我知道了");
                    dialog.setButtonMode(2);
                    dialog.setRightListener(new DebouncedClickListener() {
                        @Override
                        public void onSafeClick(View view) {
                            emitter.onSuccess(new CheckResult(false));
                        }
                    });
                    dialog.show();
                }
            }
        });
    }

    /**
     * Shows a two-button dialog tied to the caller's emitter. The left button emits
     * CheckResult(false, data) and the right button emits CheckResult(true, data), so the caller
     * gets its data back together with the answer. In showCancelDialog the data is the
     * CustomDiscountReq, and the right button confirms the cancel. When no Activity is current,
     * the emitter is never completed.
     */
    @Override
    protected <T> void showCustomDialog(String title, String mainTips, String confirmTip,
                                        String leftTxt, String rightTxt,
                                        SingleEmitter emitter, T data) {
        Activity activity = ActivityUtils.getCurrentActivity();
        if (activity != null) {
            ConfirmDialog dialog = new ConfirmDialog(activity);
            dialog.setTitleText(title);
            dialog.setMainTips(mainTips);
            dialog.setConfirmTitle(confirmTip);
            dialog.setTitleLeftAligned(true);
            dialog.setLeftText(leftTxt);
            dialog.setLeftListener(new DebouncedClickListener() {
                @Override
                public void onSafeClick(View view) {
                    emitter.onSuccess(new CheckResult<>(false, data));
                }
            });
            dialog.setRightText(rightTxt);
            dialog.setRightListener(new DebouncedClickListener() {
                @Override
                public void onSafeClick(View view) {
                    emitter.onSuccess(new CheckResult<>(true, data));
                }
            });
            dialog.show();
        }
    }

    /**
     * The answer goes to the param's optional left and right callbacks, not to an emitter. A null
     * callback leaves that button with no handler of its own. Nothing is shown when no Activity is
     * current.
     */
    @Override
    protected void confirmChange(DiscountChangeConfirmParam param) {
        Activity activity = ActivityUtils.getCurrentActivity();
        if (activity != null) {
            ConfirmDialog dialog = new ConfirmDialog(activity);
            dialog.setTitleText(param.getTitle());
            dialog.setMainTips(param.getSubTitle());
            dialog.setConfirmTitle(param.getDetail());
            dialog.setTitleLeftAligned(true);
            dialog.setLeftText(param.getLeftBtnText());
            dialog.setLeftListener(new DebouncedClickListener() {
                @Override
                public void onSafeClick(View view) {
                    if (param.getLeftClickCallback() != null) {
                        param.getLeftClickCallback().onClick();
                    }
                }
            });
            dialog.setRightText(param.getRightBtnText());
            dialog.setRightListener(new DebouncedClickListener() {
                @Override
                public void onSafeClick(View view) {
                    if (param.getRightClickCallback() != null) {
                        param.getRightClickCallback().onClick();
                    }
                }
            });
            dialog.show();

        }
    }

    /**
     * Uses the module's own ui.ConfirmDialog, which adds a retreat option. isShowRetreatCheck sets
     * whether it is visible, and CommentHelper builds its label from the given sell type. Each
     * button emits a CheckResult: the flag is false for the left button and true for the right
     * one, and the data is the result of isRetreatChecked read at click time. If the user ticks
     * the option and then presses the right button, CheckResult(true, true) is emitted. When no
     * Activity is current, the emitter never completes.
     */
    @Override
    protected void showReturnDishDialog(String title, String mainTips, String confirmTip,
                                        String leftTxt, String rightTxt,
                                        final SingleEmitter<CheckResult> emitter,
                                        boolean isShowRetreatCheck,
                                        ReturnDishContinueSellCanSaleType returnDishContinueSellCanSaleType) {
        Activity activity = ActivityUtils.getCurrentActivity();
        if (activity != null) {
            // Fully qualified because the imported ConfirmDialog name refers to the common widget
            // class.
            final com.sankuai.ng.business.discount.mobile.ui.ConfirmDialog dialog = new com.sankuai.ng.business.discount.mobile.ui.ConfirmDialog(activity);
            dialog.setTitleText(title);
            dialog.setMessage(mainTips);
            dialog.setConfirmTitle(confirmTip);
            dialog.setTitleLeftAligned(true);
            dialog.setRetreatVisible(isShowRetreatCheck);
            dialog.setRetreatText(CommentHelper.describeReturnDishType(returnDishContinueSellCanSaleType));
            dialog.setLeftText(leftTxt);
            dialog.setLeftListener(new DebouncedClickListener() {
                @Override
                public void onSafeClick(View view) {
                    emitter.onSuccess(new CheckResult<>(false, dialog.isRetreatChecked()));
                }
            });
            dialog.setRightText(rightTxt);
            dialog.setRightListener(new DebouncedClickListener() {
                @Override
                public void onSafeClick(View view) {
                    emitter.onSuccess(new CheckResult<>(true, dialog.isRetreatChecked()));
                }
            });
            dialog.show();
        }
    }

    /**
     * Shows loading with the message only when the current Activity is a MobileMvpActivity; a null
     * Activity or any other Activity is skipped silently.
     */
    @Override
    protected void showMessage(String message) {
        Activity activity = ActivityUtils.getCurrentActivity();
        if (activity instanceof FragmentActivity) {
            FragmentActivity fragmentActivity = (FragmentActivity) activity;
            if (fragmentActivity instanceof MobileMvpActivity) {
                ((MobileMvpActivity) fragmentActivity).showLoading(message);
            }
        }
    }

    /**
     * The Activity is looked up again here, so the dismiss goes to whichever MobileMvpActivity is
     * current at this moment. That may not be the one showMessage used. Saves and cancels call
     * this on both success and failure.
     */
    @Override
    protected void refresh2() {
        Activity activity = ActivityUtils.getCurrentActivity();
        if (activity instanceof FragmentActivity) {
            FragmentActivity fragmentActivity = (FragmentActivity) activity;
            if (fragmentActivity instanceof MobileMvpActivity) {
                ((MobileMvpActivity) fragmentActivity).dismissLoading();
            }
        }
    }

    /**
     * 取消自定义优惠
     *
     * @param param
     */
    @Override
    public void cancelCustomDiscount(final CustomDiscountParam param) {
        // Both fields are required because the builder reads the order id. A missing one is only
        // logged, and the user sees nothing.
        if (param.getCustomType() == null || param.getOrder() == null) {
            LogHelper.monitor(TAG, "showCancelCustomDiscountDialog param is not right");
            return;
        }
        // One request object serves the permission check, the dialog's data and the final submit;
        // whether to set place state is decided from the caller's origin and the order.
        final CustomDiscountReq req = new CustomDiscountReq.Builder()
                .setAction(DiscountReqAction.ACTION_CANCEL)
                .setType(param.getCustomType())
                .setOrder(param.getOrder())
                .setOrderId(param.getOrder().getOrderId())
                .addDiscountGoods(param.getGoodsList())
                .setIsNeedSetPlaceState(DiscountOperateUtil.isNeedSetPlaceState(param.getFrom(), param.getOrder()))
                .build();

        // Denied permission results are filtered out, so a denial ends the flow silently. The
        // dialog is shown on the ThreadUtils scheduler. Errors from permission resolution are
        // logged and toasted by CancelErrorLogConsumer.
        DiscountPermissionUtils.resolvePermission(req, null)
                .filter(PermissionGrantedPredicate.INSTANCE)
                .observeOn(ThreadUtils.getScheduler())
                .subscribe(new Consumer<PermissionResult>() {
                    @Override
                    public void accept(PermissionResult result) throws Exception {
                        showCancelDialog(param, req);
                    }
                }, CancelErrorLogConsumer.INSTANCE);
    }

    /**
     * Static so CancelErrorLogConsumer can call it without an instance. It toasts the raw
     * throwable message directly, unlike handleError, which only toasts ApiExceptions that are not
     * flagged as handled.
     */
    static void logCancelError(Throwable throwable) {
        LogHelper.monitor(TAG, "showCancelCustomDiscountDialog err", throwable);
        ToastUtils.show(throwable.getMessage());
    }

    /**
     * The steps run in this order: look up the custom discounts, ask the user, show loading only
     * after a confirm, submit, then dismiss loading in onCancelSuccess or onCancelError. When the
     * user picks the left button, the result is CheckResult(false). The filter drops it and the
     * Maybe completes empty, so neither handler runs and no loading is shown. The returned
     * Disposable is not kept.
     */
    void showCancelDialog(final CustomDiscountParam param, final CustomDiscountReq req) {
        Single.create(new SingleOnSubscribe<CheckResult>() {
            @Override
            public void subscribe(SingleEmitter<CheckResult> emitter) throws Exception {
                List<OrderDiscount> orderDiscounts = CustomDiscountUtils.getCustomDiscounts(param);
                if (!CollectionUtils.isEmpty(orderDiscounts)) {
                    // Only the first custom discount found sets the title. Its detail is cast to
                    // AbstractCustomDetail; a throw inside subscribe becomes an error of the
                    // Single and reaches onCancelError.
                    OrderDiscount currentDiscount = orderDiscounts.get(0);
                    // The formatted discount title fills the %s, and the result is passed as the
                    // dialog's confirm text, with empty title and main tips.
                    String title = String.format("将撤销%s优惠吗？",
                            DiscountTitleFormatter.getCustomDiscountTitle(param.getOrder(), new CustomDiscount((AbstractCustomDetail) currentDiscount.getDetail())));
                    showCustomDialog("", "", title,
                            "取消", "撤销活动", emitter, req);
                } else {
                    // An empty lookup fails the Single. onCancelError then dismisses loading and
                    // toasts this message unless the exception is flagged as handled.
                    emitter.onError(ApiException.builder().errorMsg("没有找到对应的优惠"));
                    return;
                }

            }
        })
                .filter(ConfirmResultPredicate.INSTANCE)
                .doOnSuccess(new Consumer<CheckResult>() {
                    @Override
                    public void accept(CheckResult checkResult) throws Exception {
                        // Runs only for confirmed results, so loading appears just before the
                        // network submit; refresh2 in either handler dismisses it.
                        showMessage("保存中...");
                    }
                })
                .toObservable()
                .flatMap(new Function<CheckResult, ObservableSource<OpResultEvent>>() {
                    @Override
                    public ObservableSource<OpResultEvent> apply(CheckResult checkResult) throws Exception {
                        // toObservable is needed because the submit returns an ObservableSource;
                        // each event it emits goes to onCancelSuccess.
                        return cancelDiscountRequest(req, checkResult);
                    }
                })
                .subscribe(new Consumer<OpResultEvent>() {
                    @Override
                    public void accept(OpResultEvent o) throws Exception {
                        onCancelSuccess(o);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        onCancelError(throwable);
                    }
                });
    }

    /**
     * The CheckResult is not used: the request built in cancelCustomDiscount is always submitted,
     * and it is the same object that rode along as the dialog's data.
     */
    private ObservableSource<OpResultEvent> cancelDiscountRequest(CustomDiscountReq req, CheckResult checkResult) {
        return submitCustomDiscountAsync(req);
    }


    private void onCancelSuccess(OpResultEvent opResultEvent) {
        refresh2();
        LogHelper.monitor(TAG, "cancel custom success");
    }

    /**
     * Both outcomes call refresh2 first so the loading from showMessage goes away. On error,
     * handleError then decides whether to toast.
     */
    private void onCancelError(Throwable throwable) {
        refresh2();
        LogHelper.error(TAG, "cancel custom err", throwable);
        handleError(throwable);
    }

    /**
     * 异常处理
     */
    protected void handleError(Throwable throwable) {
        // Only ApiExceptions give feedback: one flagged isHandle is skipped, and any other shows
        // its error message. Throwables of other types are dropped silently after the caller's
        // log.
        if (throwable instanceof ApiException) {
            ApiException exception = (ApiException) throwable;
            if (exception.isHandle()) {
                return;
            }
            ToastUtils.show(exception.getErrorMsg());
        }
    }

    // ************************************* 会员折扣 Start ********************************************
    /**
     * 显示超过限购数量的警告信息
     *
     * @param warning 警告信息
     */
    @Override
    public void showVipOverLimitWarning(VipSpecialsOverLimitWarning warning) {
        Activity activity = ActivityUtils.getCurrentActivity();
        if (activity == null) {
            LogHelper.error(TAG, "showVipSpecialsDiscountOverLimitWarn() illegal state : activity is null");
            return;
        }
        ConfirmDialog dialog = new ConfirmDialog(activity);
        dialog.setTitleText("会员活动超出限购数");
        // The body is a scrollable text layout. When the stub inflates, the listener gives it a
        // 32dp minimum height and the text from warning.formatCheckResult().
        dialog.setContentLayout(com.sankuai.ng.common.widget.mobile.R.layout.widget_mobile_scrollable_text_content, new ViewStub.OnInflateListener() {
            @Override
            public void onInflate(ViewStub viewStub, View view) {
                TextView contentView = (TextView) view.findViewById(com.sankuai.ng.common.widget.mobile.R.id.content_text);
                contentView.setMinHeight(ResourceUtils.getDimensionPixelSize(R.dimen.dp_32));
                contentView.setText(warning.formatCheckResult());
            }
        });
        final Button leftButton = warning.getLeftButton();
        if (leftButton != null) {
            dialog.setLeftText(leftButton.getBtnText());
            dialog.setLeftListener(new DebouncedClickListener() {
                @Override
                public void onSafeClick(View v) {
                    // The click is reported through the warning before the button's own listener
                    // runs.
                    warning.reportClick(leftButton);
                    leftButton.getClickListener().onButtonClicked(leftButton);
                }
            });
        }
        final Button rightButton = warning.getRightButton();
        if (rightButton != null) {
            dialog.setRightText(rightButton.getBtnText());
            dialog.setRightListener(new DebouncedClickListener() {
                @Override
                public void onSafeClick(View v) {
                    warning.reportClick(rightButton);
                    rightButton.getClickListener().onButtonClicked(rightButton);
                }
            });
        }
        // The mode follows which buttons exist: both gives 1, left only gives 3, and right only or
        // none gives 2. For example, a warning with only a right button gets mode 2.
        if (leftButton != null && rightButton != null) {
            dialog.setButtonMode(1);
        } else if (leftButton != null) {
            dialog.setButtonMode(3);
        } else {
            dialog.setButtonMode(2);
        }
        warning.reportShow();
        dialog.show();
    }

    // ************************************* 会员折扣 End **********************************************


    @Override
    public Set<String> getDiscountCodes(Order order) {
        // The goods discount info is built into a new local map, and the map's key set is
        // returned, so the codes are the keys with no duplicates. The order must not be null
        // because its goods map is read first.
        Map<String, GoodsDiscountInfo> goodsDiscountInfo = new HashMap<>();
        GoodsInfoBuilderFactory.build(order, order.getGoodsMap(), 3, goodsDiscountInfo);
        return goodsDiscountInfo.keySet();
    }

    /**
     * Does nothing; a call leaves the order unchanged.
     */
    @Override
    public void applyDiscount(Order order, IDiscount iDiscount) {

    }

}
