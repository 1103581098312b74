/*
 * Mark-style payment handler that puts a hint in front of the parent payment flow.
 * createPayObservable builds a hint stream from DeskCodeHintSource and flatMaps it through
 * DeskCodeFlatMapFunction back into createPayment, which runs the parent's payment stream.
 * showCommonMarkInput either emits true at once, when the stored flag to skip the hint is set, or
 * shows a confirm dialog whose two buttons each dismiss it and emit true. It also supplies its own
 * texts for the delete confirmation.
 */
package com.sankuai.ng.checkout.waiter.pay.mark;

import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.sankuai.ng.business.common.service.utils.PoiSpUtil;
import com.sankuai.ng.checkout.mobile.dialog.SpannableConfirmDialog;
import com.sankuai.ng.checkout.mobile.pay.mark.CommonMarkPayPresenter;
import com.sankuai.ng.checkout.service.common.bean.OrderPayBean;
import com.sankuai.ng.checkout.waiter.base.R;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.common.widget.mobile.DebouncedClickListener;
import com.sankuai.ng.config.sdk.pay.PayConfig;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;

public class DeskCodePayHandler extends CommonMarkPayPresenter {

    /**
     * Key in the common preferences; once it holds true, showCommonMarkInput skips the dialog on
     * every later payment.
     */
    public static final String DESK_CODE_HINT_KEY = "front_desk_code_use_hint";

    public DeskCodePayHandler(FragmentActivity activity, PayConfig payConfig) {
        super(activity, payConfig);
    }

    /**
     * 提示确认后继续父类的支付流程
     */
    ObservableSource<Long> createPayment(Order order, Boolean result) throws Exception {
        // Calls the parent's createPayObservable directly; calling the overridden one here would
        // build another hint stream and show the dialog again. The Boolean result is not used.
        return super.createPayObservable(order);
    }

    @Override
    public Observable<Long> createPayObservable(final Order order) {
        // Payment only starts after the hint stream emits: the flatMap swaps the emitted value for
        // the parent's payment stream, so no payment is created while the dialog is still open.
        return createHintObservable()
                .flatMap(new DeskCodeFlatMapFunction(this, order));
    }

    @Override
    public void showDeleteConfirm(OrderPayBean orderPayBean, final Consumer<Boolean> result) {
        String remainedPayAmountStr = orderPayBean.getRemainedPayAmountStr();
        // The remaining amount string is formatted into the message; the title and both button
        // labels come from resources.
        String content = ResourceUtils.getString(R.string.nw_checkout_delete_desk_mark, remainedPayAmountStr);
        postConfirmDialog(ResourceUtils.getString(R.string.nw_checkout_delete_desk_mark_title), content, ResourceUtils.getString(R.string.nw_cancel),
                ResourceUtils.getString(R.string.nw_checkout_delete_confirm), result, false);
    }

    protected Observable<Boolean> createHintObservable() {
        // Observable.create runs the source on each subscription, so every payment attempt reads
        // the preference again.
        return Observable.create(new DeskCodeHintSource(this));
    }

    void showCommonMarkInput(final ObservableEmitter<Boolean> subscriber) throws Exception {
        // Defaults to false when the key is absent, so the dialog keeps showing until the left
        // button is pressed once.
        boolean dontHintAgain = PoiSpUtil.getCommonSp().getBoolean(DESK_CODE_HINT_KEY, false);
        if (dontHintAgain) {
            subscriber.onNext(true);
            LogHelper.info("PAY_VIEW", "[桌台码]用户选择不再提示");
        } else {
            // When the activity is null or finishing, only a debug line is logged and the emitter
            // gets nothing, so the flatMap step is not reached.
            if (getActivity() != null && !getActivity().isFinishing()) {
                final SpannableConfirmDialog dialog = new SpannableConfirmDialog(getActivity());
                dialog.setTitle(R.string.nw_checkout_front_desk_code_hint_title);
                dialog.setConfirmTitleRes(R.string.nw_checkout_front_desk_code_hint);
                dialog.setLeftTextRes(R.string.nw_checkout_front_desk_code_never);
                dialog.setRightTextRes(R.string.nw_checkout_front_desk_code_paid);
                dialog.setButtonMode(1);
                dialog.setLeftListener(new DebouncedClickListener() {
                    @Override
                    public void onSafeClick(View view) {
                        // Stores the flag with apply, an asynchronous write, before dismissing and
                        // letting the payment continue.
                        PoiSpUtil.getCommonSp()
                                .putBoolean(DESK_CODE_HINT_KEY, true)
                                .apply();
                        dialog.dismiss();
                        subscriber.onNext(true);
                    }
                });
                dialog.setRightListener(new DebouncedClickListener() {
                    @Override
                    public void onSafeClick(View view) {
                        // Continues the payment without storing anything, so the hint appears
                        // again on the next payment.
                        dialog.dismiss();
                        subscriber.onNext(true);
                    }
                });
                dialog.setDismissible(false);
                dialog.show();
            } else {
                LogHelper.debug("PAY_VIEW", "activity is null or is finishing.");
            }
        }
    }

}
