/*
 * Puts a hint in front of the labelled-tender amount input. The hint observable emits true once
 * the user passes the dialog, or at once if this account chose never to see it. flatMap then
 * subscribes to the parent's amount-input observable. The never-show choice is stored in the
 * common shared preferences under a per-account key. The delete prompt uses its own title and
 * content text.
 */
package com.sankuai.ng.checkout.mobile.pay.mark;

import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.sankuai.ng.business.common.service.utils.PoiSpUtil;
import com.sankuai.ng.checkout.mobile.R;
import com.sankuai.ng.checkout.mobile.dialog.SpannableConfirmDialog;
import com.sankuai.ng.checkout.mobile.pay.rx.SafeEmitter;
import com.sankuai.ng.checkout.service.common.bean.OrderPayBean;
import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.common.widget.mobile.DebouncedClickListener;
import com.sankuai.ng.config.sdk.pay.PayConfig;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;

/***
 * 智能POS收款,展示找零信息
 */
public class SmartPosMarkPresenter extends CommonMarkPayPresenter {

    public SmartPosMarkPresenter(FragmentActivity activity, PayConfig payMethodBean) {
        super(activity, payMethodBean);
    }

    @Override
    public Observable<Long> createPayObservable(Order order) {
        // The amount popup opens only after the hint step emits; if it never emits, the input
        // never shows.
        return createSmartPosCheckObservable().flatMap(showPayInput -> continueWithPayObservable(order, showPayInput));
    }

    /**
     * The flag is not consulted; every emitting path in showSmartPosPayHint sends true.
     */
    private ObservableSource<Long> continueWithPayObservable(Order order, Boolean showPayInput) throws Exception {

        return super.createPayObservable(order);
    }

    /**
     * Unlike the parent, no minus sign is added for change records; the remaining amount goes
     * straight into the hint content.
     */
    @Override
    public void showDeleteConfirm(OrderPayBean orderPayBean, Consumer<Boolean> callback) {
        String amountStr = orderPayBean.getRemainedPayAmountStr();
        postConfirmDialog(ResourceUtils.getString(R.string.nw_checkout_smart_pos_mark_refund_hint_title),
                ResourceUtils.getString(R.string.nw_checkout_smart_pos_mark_refund_hint_content, amountStr),
                ResourceUtils.getString(R.string.nw_cancel),
                ResourceUtils.getString(R.string.nw_checkout_delete_confirm),
                callback,
                false);
    }

    protected String getSmartPosKey() {
        // The key includes the account id, so each account keeps its own never-show choice.
        return "SMART_POS_MARK_" + UserCenter2.getInstance().getAccountId();
    }

    protected Observable<Boolean> createSmartPosCheckObservable() {
        return Observable.create(emitter -> showSmartPosPayHint(emitter));
    }

    private void showSmartPosPayHint(ObservableEmitter<Boolean> emitter) throws Exception {
        // 判断本地是否选择了以后不再提示
        boolean isNoAlert = PoiSpUtil.getCommonSp().getBoolean(getSmartPosKey(), false);
        if (isNoAlert) {
            // 不需要弹框,发射继续PAY的事件流
            SafeEmitter.emitNext(emitter, true);
            LogHelper.info("PAY_VIEW","[智能POS输入金额收款]用户选择不再提示");
            return;
        }
        //弹框
        if (getActivity() == null || getActivity().isFinishing()) {
            LogHelper.debug("PAY_VIEW","activity is null or is finishing.");
            return;
        }

        SpannableConfirmDialog dialog = new SpannableConfirmDialog(getActivity());
        dialog.setTitle(R.string.nw_checkout_smart_pos_mark_pay_hint_title);
        dialog.setMainTips(ResourceUtils.getString(R.string.nw_checkout_smart_pos_mark_pay_hint_content));
        dialog.setLeftTextRes(R.string.nw_checkout_front_desk_code_never);
        dialog.setRightTextRes(R.string.nw_checkout_front_desk_code_paid);
        dialog.setButtonMode(1);
        // Stores the never-show choice, then continues the same way as the right button. Neither
        // button cancels the pay flow.
        dialog.setLeftListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                // 记录 不再提示
                PoiSpUtil.getCommonSp().putBoolean(getSmartPosKey(), true).apply();
                dialog.dismiss();
                // 发射继续PAY的事件流
                SafeEmitter.emitNext(emitter, true);
            }
        });

        // Continues without storing anything, so the hint appears again on the next pay.
        dialog.setRightListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                dialog.dismiss();
                // 发射继续PAY的事件流
                SafeEmitter.emitNext(emitter, true);
            }
        });
        dialog.setDismissible(false);
        dialog.show();

    }
}
