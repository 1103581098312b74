/*
 * Builds the checkout dialogs and exposes all but showAlertDialog as Observable<Boolean>, emitting
 * false for the left button and true for the right one. Public entry points validate their input
 * or the activity, then wrap the work in a small ObservableOnSubscribe class. On subscription that
 * class calls back into a package-level method here, which builds the dialog and ties the emitter
 * to its buttons. The voucher-conflict path first turns a DiscountRecombination and the order's
 * discounts into a text listing invalidated discounts and affected dishes, and skips the dialog
 * when that text is empty.
 */
package com.sankuai.ng.checkout.mobile.pay.helper;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.sankuai.ng.checkout.mobile.R;
import com.sankuai.ng.checkout.mobile.dialog.SpannableConfirmDialog;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.utils.NetworkUtils;
import com.sankuai.ng.common.widget.mobile.dialog.ConfirmDialog;
import com.sankuai.ng.common.widget.mobile.DebouncedClickListener;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.ToastUtils;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderDiscount;
import com.sankuai.sjst.rms.ls.order.to.DiscountRecombination;
import com.sankuai.sjst.rms.ls.order.to.GoodsChange;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import java.util.Map;

/**
 * 就结账相关弹框创建
 */
public final class PayDialogHelper {

    private static final String TAG = "PayDialogHelper";

    private PayDialogHelper(){}

    /**
     * 用于生成组合券的验券失败弹框
     *
     * @param activity                 activity
     * @param dialogParams             数据源信息
     * @return boolean Observable
     */
    public static Observable<Boolean> showVoucherConflictDialog(Activity activity, DialogParams dialogParams) {
        // The conflict text is built eagerly, before anyone subscribes, so the decision to skip
        // the dialog is made here.
        String confirmTitle = buildConflictMessage(dialogParams.recombination, dialogParams.order);
        // An empty text, from a null recombination or from two empty discount maps, means nothing
        // conflicts, so true is emitted at once and the caller proceeds without a dialog.
        if (TextUtils.isEmpty(confirmTitle)) {
            return Observable.just(true);
        }
        // Observable.create defers the dialog until subscription, and each new subscriber opens
        // its own dialog.
        return Observable.create(new ConflictSubscriber(activity, dialogParams, confirmTitle));
    }

    /**
     * Runs on subscription through ConflictSubscriber and ends the stream with onComplete in every
     * branch: false when the activity is gone, otherwise the value of whichever button is clicked
     * first.
     */
    static void showConflictDialog(Activity activity, final DialogParams dialogParams, String confirmTitle, final ObservableEmitter<? super Boolean> emitter) throws Exception {
        // The activity is checked again at subscription time because it may have finished after
        // the Observable was built, and false lets the caller treat that like the left button.
        if (activity == null || activity.isFinishing()) {
            LogHelper.debug(TAG, "activity is null or is finishing.");
            emitter.onNext(false);
            emitter.onComplete();
            return;
        }

        ConfirmDialog confirmDialog = new ConfirmDialog(activity);
        confirmDialog.setTitleText(dialogParams.title);
        confirmDialog.setMainTips(dialogParams.message);
        confirmDialog.setMainTipsStyle(R.style.CKVoucherConflictStyle);
        // The confirm title carries the built conflict list, while the title and main tips come
        // from dialogParams.
        confirmDialog.setConfirmTitle(confirmTitle);

        confirmDialog.setLeftText(dialogParams.negativeText);
        confirmDialog.setLeftListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View view) {
                emitter.onNext(false);
                emitter.onComplete();
            }
        });

        confirmDialog.setRightText(dialogParams.positiveText);
        confirmDialog.setRightListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View view) {
                emitter.onNext(true);
                emitter.onComplete();
            }
        });

        confirmDialog.show();
    }

    /**
     * Joins the fully unavailable section and then the partly unavailable section into one string.
     * Example: an unavailable key D1 that matches an order discount whose info is 满减, with deleted
     * goods A and B, gives 满减失效, a newline, 删除菜品：, a newline, then A、B.
     */
    private static String buildConflictMessage(DiscountRecombination mDiscountRecombination, Order mOrder) {
        StringBuilder confirmTitle = new StringBuilder();
        if (mDiscountRecombination == null) {
            return "";
        }
        Map<String, GoodsChange> unavailableDiscountMap = mDiscountRecombination.getUnavailableDiscountMap();
        Map<String, GoodsChange> partUnavailableDiscountMap = mDiscountRecombination.getPartUnavailableDiscountMap();

        appendUnavailableDiscounts(confirmTitle, unavailableDiscountMap, mOrder);
        appendPartUnavailableDiscounts(confirmTitle, partUnavailableDiscountMap, mOrder);
        return confirmTitle.toString();
    }

    /**
     * For each unavailable entry, the key is matched against the order's discount numbers, and the
     * entry is labelled with that discount's info plus 失效. The first match wins. With no match the
     * label is left out, but the dish lists still print. mOrder and its discount list must be
     * non-null whenever the map has entries.
     */
    private static void appendUnavailableDiscounts(StringBuilder confirmTitle, Map<String, GoodsChange> unavailableDiscountMap, Order mOrder) {
        if (CollectionUtils.isEmpty(unavailableDiscountMap)) {
            return;
        }
        for (Map.Entry<String, GoodsChange> entry : unavailableDiscountMap.entrySet()) {
            for (int i = 0; i < mOrder.getDiscounts().size(); i++) {
                OrderDiscount orderDiscount = mOrder.getDiscounts().get(i);
                if (entry.getKey().equals(orderDiscount.getDisCountNo())) {
                    confirmTitle.append(String.format("%s失效", orderDiscount.getDiscountInfo()));
                    break;
                }
            }
            GoodsChange goodsChange = entry.getValue();
            if (!CollectionUtils.isEmpty(goodsChange.deletedGoodsList)) {
                confirmTitle.append("\n删除菜品：\n");
                for (int i = 0; i < goodsChange.deletedGoodsList.size(); i++) {
                    confirmTitle.append(goodsChange.deletedGoodsList.get(i).getName());

                    // Skipping the separator after the last name joins the names as A、B、C with no
                    // trailing 、.
                    if (i == goodsChange.deletedGoodsList.size() - 1) {
                        continue;
                    }
                    confirmTitle.append("、");
                }
            }

            // Dishes restored to their original price get their own heading, placed after any
            // deleted dishes of the same entry.
            if (!CollectionUtils.isEmpty(goodsChange.resetGoodsList)) {
                confirmTitle.append("\n恢复原价菜品：\n");
                for (int i = 0; i < goodsChange.resetGoodsList.size(); i++) {
                    confirmTitle.append(goodsChange.resetGoodsList.get(i).getName());

                    if (i == goodsChange.resetGoodsList.size() - 1) {
                        continue;
                    }
                    confirmTitle.append("、");
                }
            }
        }
    }

    /**
     * Uses the same layout as the unavailable section, but labels each discount with 部分失效 because
     * it is only partly invalid.
     */
    private static void appendPartUnavailableDiscounts(StringBuilder confirmTitle, Map<String, GoodsChange> partUnavailableDiscountMap, Order mOrder) {
        if (CollectionUtils.isEmpty(partUnavailableDiscountMap)) {
            return;
        }
        // A newline separates this section from the unavailable one only when that section wrote
        // something, so the text never starts with a blank line.
        if (confirmTitle.length() > 0) {
            confirmTitle.append("\n");
        }
        for (Map.Entry<String, GoodsChange> entry : partUnavailableDiscountMap.entrySet()) {
            for (int i = 0; i < mOrder.getDiscounts().size(); i++) {
                OrderDiscount orderDiscount = mOrder.getDiscounts().get(i);
                if (entry.getKey().equals(orderDiscount.getDisCountNo())) {
                    confirmTitle.append(String.format("%s部分失效", orderDiscount.getDiscountInfo()));
                    break;
                }
            }
            GoodsChange goodsChange = entry.getValue();
            if (!CollectionUtils.isEmpty(goodsChange.deletedGoodsList)) {
                confirmTitle.append("\n删除菜品：\n");
                for (int i = 0; i < goodsChange.deletedGoodsList.size(); i++) {
                    confirmTitle.append(goodsChange.deletedGoodsList.get(i).getName());

                    if (i == goodsChange.deletedGoodsList.size() - 1) {
                        continue;
                    }
                    confirmTitle.append("、");
                }
            }
            if (!CollectionUtils.isEmpty(goodsChange.resetGoodsList)) {
                confirmTitle.append("\n恢复原价菜品：\n");
                for (int i = 0; i < goodsChange.resetGoodsList.size(); i++) {
                    confirmTitle.append(goodsChange.resetGoodsList.get(i).getName());
                    if (i == goodsChange.resetGoodsList.size() - 1) {
                        continue;
                    }
                    confirmTitle.append("、");
                }
            }
        }
    }

    /**
     * The activity is checked only here, when the Observable is built. An unusable activity gives
     * false without any dialog.
     */
    public static Observable<Boolean> showPayException(Activity activity) {
        if (activity == null || activity.isFinishing()) {
            LogHelper.debug(TAG, "activity is null or is finishing.");
            return Observable.just(false);
        }
        // Each subscription opens a new pay-exception dialog through PayExceptionSubscriber.
        return Observable.create(new PayExceptionSubscriber(activity));
    }

    /**
     * The left button 暂不处理 emits false and the right button 查询支付结果 emits true. Either button
     * completes the stream.
     */
    static void showPayExceptionDialog(Activity activity, final ObservableEmitter<? super Boolean> emitter) throws Exception {
        ConfirmDialog confirmDialog = new ConfirmDialog(activity);
        confirmDialog.setTitleText("支付异常");
        // The text depends on connectivity at the moment the dialog is built. When connected, it
        // says no result was found yet; otherwise it asks the user to check the network first.
        confirmDialog.setConfirmTitle(NetworkUtils.isNetworkConnected(activity.getApplicationContext())?"暂未查询到支付结果，请点击查询按钮进行查询":"网络连接失败，请检查网络后点击查询按钮查询支付结果");

        confirmDialog.setLeftText("暂不处理");
        confirmDialog.setLeftListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View view) {
                emitter.onNext(false);
                emitter.onComplete();
            }
        });

        confirmDialog.setRightText("查询支付结果");
        confirmDialog.setRightListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View view) {
                emitter.onNext(true);
                emitter.onComplete();
            }
        });

        confirmDialog.show();
    }

    /**
     * Shorthand that always lets the dialog be cancelled.
     */
    public static Observable<Boolean> showConfirmDialog(Activity activity, String title, String message, String negativeText, String positiveText, final boolean showNegative, final boolean showPositive) {
        return showConfirmDialogWithCancelable(activity, title, message, negativeText, positiveText, showNegative, showPositive, true);
    }

    public static Observable<Boolean> showConfirmDialogWithCancelable(Activity activity, String title, String message, String negativeText, String positiveText, final boolean showNegative, final boolean showPositive, boolean cancelable) {
        // An unusable activity yields false without a dialog, and this check is not repeated at
        // subscription.
        if (activity == null || activity.isFinishing()) {
            LogHelper.debug(TAG, "activity is null of is finishing.");
            return Observable.just(false);
        }
        return Observable.create(new ConfirmSubscriber(activity, cancelable, title, message, negativeText, positiveText, showNegative, showPositive));
    }

    /**
     * Each left click emits false and each right click emits true, through the emitter passed in
     * by ConfirmSubscriber.
     */
    static void showConfirmDialogInternal(Activity activity, boolean cancelable, String title, String message, String negativeText, String positiveText, final boolean showNegative, final boolean showPositive, final ObservableEmitter<? super Boolean> emitter) throws Exception {
        SpannableConfirmDialog spannableConfirmDialog = new SpannableConfirmDialog(activity);
        spannableConfirmDialog.setCancelable(cancelable);
        // This button mode is replaced below, once showNegative is applied after the listeners are
        // attached.
        spannableConfirmDialog.setButtonMode(ConfirmDialog.MODE_BOTH_BUTTONS);
        spannableConfirmDialog.setTitleText(title);
        spannableConfirmDialog.setMainTips(message);
        spannableConfirmDialog.setLeftText(negativeText);
        spannableConfirmDialog.setRightText(positiveText);
        spannableConfirmDialog.setLeftListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View view) {
                emitter.onNext(false);
            }
        });

        spannableConfirmDialog.setRightListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View view) {
                emitter.onNext(true);
            }
        });

        // Without showNegative only the right button remains, so the only value a click can emit
        // is true.
        spannableConfirmDialog.setButtonMode(showNegative ? ConfirmDialog.MODE_BOTH_BUTTONS : ConfirmDialog.MODE_RIGHT_ONLY);
        // showPositive does not hide the right button; it only sets whether the dialog is
        // dismissible.
        spannableConfirmDialog.setDismissible(showPositive);
        spannableConfirmDialog.show();
    }

    /**
     * Shows a one-button notice, with the right button labelled from R.string.nw_ck_i_know, and
     * returns no result to observe. An unusable activity falls back to a toast of the same text.
     */
    public static void showAlertDialog(Activity activity, String str, boolean dismissible) {
        if (activity == null || activity.isFinishing()) {
            ToastUtils.show(str);
        } else {
            SpannableConfirmDialog spannableConfirmDialog = new SpannableConfirmDialog(activity);
            spannableConfirmDialog.setButtonMode(ConfirmDialog.MODE_RIGHT_ONLY);
            spannableConfirmDialog.setRightTextRes(R.string.nw_ck_i_know);
            // setCancelable(false) stops back presses and outside touches from cancelling the
            // notice.
            spannableConfirmDialog.setCancelable(false);
            spannableConfirmDialog.setDismissible(dismissible);
            spannableConfirmDialog.setMainTips(str);
            spannableConfirmDialog.show();
        }
    }

    /**
     * Input for showVoucherConflictDialog: the four texts fill the dialog, while recombination and
     * order feed buildConflictMessage, so order must be set whenever recombination has entries.
     */
    public static class DialogParams {
        public String title;
        public String message;
        public String negativeText;
        public String positiveText;
        public DiscountRecombination recombination;
        public Order order;
    }
}
