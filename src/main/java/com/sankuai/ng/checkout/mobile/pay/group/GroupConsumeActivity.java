/*
 * Shows a group-buy coupon that is already held in the GroupCouponManager singleton, lets the user
 * pick how many to use, and hands the consume request to the presenter. open stores the result
 * callback in a static field and passes the flags as Intent extras. createPresenter reads them
 * back to configure GroupCouponPayPresenter, and initView binds the views and then fills them
 * through initCouponInfo. The presenter reports back through consumeSuccess, consumeFail,
 * consumeUnknownResult and the dialog methods. Each of the three result methods posts a PayEvent
 * on RxBus and then calls consumeComplete, which finishes the screen and clears the shared coupon
 * state.
 */
package com.sankuai.ng.checkout.mobile.pay.group;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.text.format.DateFormat;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sankuai.ng.checkout.bean.CommonDialogParams;
import com.sankuai.ng.checkout.mobile.CheckoutMobileBaseActivity;
import com.sankuai.ng.checkout.mobile.R;
import com.sankuai.ng.checkout.mobile.dialog.RepeatPayDialog;
import com.sankuai.ng.checkout.mobile.pay.event.PayEvent;
import com.sankuai.ng.checkout.mobile.pay.group.mvp.contract.ConsumeContract;
import com.sankuai.ng.checkout.mobile.pay.group.mvp.presenter.GroupCouponPayPresenter;
import com.sankuai.ng.checkout.mobile.pay.helper.PayDialogHelper;
import com.sankuai.ng.checkout.mobile.util.PayTypeEnum;
import com.sankuai.ng.checkout.mobile.util.TextSpanUtils;
import com.sankuai.ng.checkout.mobile.view.MaxHeightRecyclerView;
import com.sankuai.ng.checkout.service.common.exception.PayBizException;
import com.sankuai.ng.checkout.service.common.exception.pay.PayUnknownResultException;
import com.sankuai.ng.checkout.service.common.interfaces.ApiResultCallback;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.common.utils.StatusBarUtils;
import com.sankuai.ng.common.widget.mobile.Callback2;
import com.sankuai.ng.common.widget.mobile.DebouncedClickListener;
import com.sankuai.ng.common.widget.mobile.dialog.ConfirmDialog;
import com.sankuai.ng.common.widget.mobile.dialog.NumberInputDialog;
import com.sankuai.ng.common.widget.mobile.view.NumberPeekLayout;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.GsonUtils;
import com.sankuai.ng.commonutils.MoneyUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.commonutils.ToastUtils;
import com.sankuai.ng.rxbus.RxBus;
import com.sankuai.ng.sdk.groupcoupon.bean.CouponPayNum;
import com.sankuai.ng.sdk.groupcoupon.bean.GroupCouponInfo;
import com.sankuai.ng.sdk.groupcoupon.util.CouponAssistUtil;
import com.sankuai.sjst.rms.ls.order.common.CouponPlatformEnum;

import java.util.List;


public class GroupConsumeActivity extends CheckoutMobileBaseActivity<ConsumeContract.ConsumePresenterApi>
        implements ConsumeContract.ConsumeView {
    /**
     * Read from the intent in createPresenter. It selects the pre-settlement count rules in
     * initCouponInfo and is forwarded to the hint builder and to the retry scan screen.
     */
    private boolean isBeforePay = false;
    /**
     * Forwarded to the presenter, and one of the four conditions in isTransMTDishToCash.
     */
    private boolean isMTCouponSimpleModeEnable = false;

    private static final String LOG_TAG = "GROUP_PAY";
    /**
     * Read in initView, where it defaults to the MT_GROUP type id. It is only used to reopen the
     * scan screen on retry.
     */
    private int payTypeId;

    /**
     * Passes a null callback. Because mCallback is static, this also drops any callback left
     * behind by an earlier open.
     */
    public static void open(@NonNull Context context, int payTypeId, boolean isBeforePay, boolean isMTCouponSimpleModeEnable) {
        open(context, payTypeId, isBeforePay, isMTCouponSimpleModeEnable, null);
    }

    /**
     * Static, so every instance shares it: open sets it before startActivity and createPresenter
     * reads it. A second open before the first screen builds its presenter replaces it.
     */
    private static ApiResultCallback mCallback;

    /**
     * The flags travel as Intent extras, but the callback object cannot, so it is parked in the
     * static field instead.
     */
    public static void open(@NonNull Context context, int payTypeId, boolean isBeforePay, boolean isMTCouponSimpleModeEnable, ApiResultCallback resultCallback) {
        mCallback = resultCallback;
        Intent intent = new Intent();
        intent.setClass(context, GroupConsumeActivity.class);
        // These extra keys must match the ones read in createPresenter and initView.
        intent.putExtra("isBeforePay", isBeforePay);
        intent.putExtra("isMTCouponSimpleModeEnable", isMTCouponSimpleModeEnable);
        intent.putExtra("extra_pay_type", payTypeId);
        context.startActivity(intent);
    }

    private TextView tvCouponCode;
    private TextView tvCouponName;
    private TextView tvCouponDesc;
    private TextView tvCouponValue;
    private TextView tvCountTitle;
    private TextView tvCouponValueDesc;
    private TextView tvCouponCounterDesc;
    private LinearLayout llMoreOrLess;
    private TextView tvMoreOrLess;
    private ImageView imgMoreOrLess;
    private LinearLayout llRules;
    private TextView tvRuleLine1;
    private TextView tvRuleLine2;
    private TextView tvRuleLine3;
    private TextView tvUnavailableDateTips;
    private NumberPeekLayout nplCouponCount;
    private TextView tvCouponConsume;
    private TextView tvCouponRetry;

    @Override
    public int getLayoutId() {
        return R.layout.ck_mobile_checkout_group_consume;
    }

    @NonNull
    @Override
    public ConsumeContract.ConsumePresenterApi createPresenter() {
        // The flags are read here because the presenter is configured with them as soon as it is
        // built. If an extra is missing, the flag falls back to false.
        if (getIntent() != null) {
            isBeforePay = getIntent().getBooleanExtra("isBeforePay", false);
            isMTCouponSimpleModeEnable = getIntent().getBooleanExtra("isMTCouponSimpleModeEnable", false);
        }
        GroupCouponPayPresenter groupCouponPayPresenter = new GroupCouponPayPresenter();
        groupCouponPayPresenter.setBeforeVerifyEnabled(isBeforePay);
        // This is null when the four-argument open was used.
        groupCouponPayPresenter.setConsumeCallback(mCallback);
        groupCouponPayPresenter.setSimpleModeEnabled(isMTCouponSimpleModeEnable);
        return groupCouponPayPresenter;
    }

    @Override
    public void initView() {
        if (getIntent() != null) {
            payTypeId = getIntent().getIntExtra("extra_pay_type", PayTypeEnum.MT_GROUP.getTypeId());
        }
        setTitlebarTheme(false);
        StatusBarUtils.setStatusBarColor(this, getResources().getColor(R.color.NcWhite));
        setTitle(getString(R.string.nw_checkout_group_consume_title));
        tvCouponCode = findViewById(R.id.nw_checkout_coupon_code);
        tvCouponName = findViewById(R.id.tv_coupon_name);
        tvCouponDesc = findViewById(R.id.tv_coupon_desc);
        tvCouponValue = findViewById(R.id.tv_coupon_value);
        tvCouponValueDesc = findViewById(R.id.tv_coupon_value_desc);
        llMoreOrLess = findViewById(R.id.ll_more_or_less);
        llMoreOrLess.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMoreOrLess();
            }
        });
        tvMoreOrLess = findViewById(R.id.tv_more_or_less);
        imgMoreOrLess = findViewById(R.id.img_more_or_less);
        llRules = findViewById(R.id.ll_rules);
        tvRuleLine1 = findViewById(R.id.tv_coupon_rule_line1);
        tvRuleLine2 = findViewById(R.id.tv_coupon_rule_line2);
        tvRuleLine3 = findViewById(R.id.tv_coupon_rule_line3);
        tvUnavailableDateTips = findViewById(R.id.tv_unavailable_date_tips);
        tvCouponCounterDesc = findViewById(R.id.tv_coupon_count_desc);
        tvCountTitle = findViewById(R.id.tv_count_title);
        nplCouponCount = findViewById(R.id.nw_checkout_coupon_count);
        tvCouponConsume = findViewById(R.id.nw_checkout_coupon_consume);
        tvCouponRetry = findViewById(R.id.nw_checkout_coupon_retry);
        // Must run after every findViewById above, because it writes into those views.
        initCouponInfo();
    }

    @Override
    public void initCouponInfo() {
        GroupCouponInfo info = GroupCouponManager.getInstance().getGroupCouponInfo();
        // If any of the four parts is missing, the screen posts a PayBizException (empty message,
        // not handled, refresh needed), shows a toast and ends through consumeComplete, before any
        // view is filled.
        if (info == null || info.couponInfo == null || info.dealInfo == null || info.couponPayNum == null) {
            PayBizException exception = new PayBizException("", false, true);
            PayEvent event = new PayEvent(exception);
            RxBus.getInstance().post(event);
            ToastUtils.show(ResourceUtils.getString(R.string.nw_checkout_group_error));
            LogHelper.info(LOG_TAG, "");
            consumeComplete();
            return;
        }
        int dealType = info.dealInfo.dealType;
        // 设置是否展示券码
        if (CouponAssistUtil.hasEncryptedCodes(info)) {
            tvCouponCode.setVisibility(View.GONE);
        } else {
            tvCouponCode.setText(ResourceUtils.getString(R.string.nw_checkout_group_coupon_code, formatCardNo(info.couponInfo.couponCode)));
        }

        tvCouponName.setText(info.couponInfo.dealTitle);
        // The face value is shown only for dealType 1 or for a Meituan dish coupon converted to
        // cash. Every other coupon gets a blank value.
        if (dealType == 1 || isTransMTDishToCash(info)) {
            TextSpanUtils.setPriceText(tvCouponValue, "", MoneyUtils.formatYuan(info.couponInfo.dealValue));
        } else {
            tvCouponValue.setText("");
        }
        tvCouponValueDesc.setText(ResourceUtils.getString(R.string.nw_checkout_group_coupon_buy_price, MoneyUtils.formatYuan(info.couponInfo.couponBuyPrice)));
        // dealType 3 uses its own title for the count row. All other types use the default one.
        tvCountTitle.setText(dealType == 3 ? R.string.nw_checkout_voucher_use_count_koubei : R.string.nw_checkout_voucher_use_count);
        // These defaults (1 to 9999, starting at 1, step 1) are only a baseline: each branch below
        // overwrites the max, the count and usually the min.
        nplCouponCount.setMaxCount(9999);
        nplCouponCount.setMinCount(1);
        nplCouponCount.setInitCount(1);
        nplCouponCount.setStep(1);
        nplCouponCount.setCallback(mOnNumberPeekLayoutCallback);
        tvCouponCounterDesc.setText(GroupPayUtils.buildCouponHint(isBeforePay, isTransMTDishToCash(info), info));
        // Pre-settlement case. The max is min(coupons held, maxNum) and the min comes from
        // minConsume, raised to at least 1. The picker starts at 1 when the presenter says the
        // coupon can be consumed, otherwise at the max. Example: count 5 and maxNum 3 give a max
        // of 3 and a start of 1 or 3.
        if (isBeforePay) {
            // 预结算过程中，全局配置最大购买数量和核算规则
            nplCouponCount.setMaxCount(
                    Math.min(info.couponInfo.count, info.couponPayNum != null ? info.couponPayNum.maxNum : 0));
            setMinCount(nplCouponCount, info.couponInfo.minConsume);
            // 判断当前条件是否符合结算
            if (getPresenter().canConsume(info)) {
                nplCouponCount.setCount(1);
            } else {
                nplCouponCount.setCount(
                        Math.min(info.couponInfo.count, info.couponPayNum != null ? info.couponPayNum.maxNum : 0));
            }
        } else {
            nplCouponCount.setMaxCount(
                    Math.min(info.couponInfo.count, info.couponPayNum != null ? info.couponPayNum.maxNum : 0));
            // Meituan cash coupons and converted dish coupons start at effectiveNum, capped by the
            // number held. When effectiveNum is 0, the min drops to 0 and zero-dismiss is turned
            // off so the picker can display 0. Example: count 4 and effectiveNum 0 give min 0 and
            // count 0.
            if ((dealType == 1 && CouponPlatformEnum.isMeituanCoupon(info.couponInfo.getCouponPlatform()))
                    || isTransMTDishToCash(info)) {
                if (info.couponPayNum != null && info.couponPayNum.effectiveNum == 0) {
                    nplCouponCount.setIsZeroDismiss(false);
                    setMinCount(nplCouponCount, 0, true);
                }
                nplCouponCount.setCount(Math.min(info.couponInfo.count, info.couponPayNum != null ? info.couponPayNum.effectiveNum : 0));
            } else {
                // Every other coupon takes its min from minConsume (at least 1) and starts at the
                // max.
                setMinCount(nplCouponCount, info.couponInfo.minConsume);
                nplCouponCount.setCount(Math.min(info.couponInfo.count, info.couponPayNum != null ? info.couponPayNum.maxNum : 0));
            }
        }
        initCouponRules(info.couponPayNum);

        // Only dealType 1, 2 and 3 are accepted. Any other value fails through consumeFail with a
        // refresh request, which ends the screen before the buttons get listeners.
        if (dealType != 1 && dealType != 2 && dealType != 3) {
            ToastUtils.show("不支持的团购券类型");
            LogHelper.info(LOG_TAG, "团购-核销-不支持的团购券类型:" + GsonUtils.toJson(info));
            consumeFail("不支持的团购券类型", false, true);
            return;
        }

        tvCouponConsume.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                // Sends whatever count the picker shows at tap time. The debounced listener drops
                // rapid repeat taps, so a double tap does not send two requests.
                getPresenter().consumeCoupon(nplCouponCount.getCount(), false, 2);
            }
        });
        tvCouponRetry.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                // Opens the scan screen with the same pay type, mode and callback. This screen is
                // not finished here.
                CouponCodeScanActivity.open(GroupConsumeActivity.this, payTypeId, isBeforePay, mCallback);
            }
        });
    }

    private void setMinCount(NumberPeekLayout layout, int minCount) {
        setMinCount(layout, minCount, false);
    }

    /**
     * With ignoreZero true, minCount is passed through unchanged, so 0 is allowed. With false, it
     * is raised to at least 1. Example: minConsume 0 becomes min 1 unless ignoreZero is set.
     */
    private void setMinCount(NumberPeekLayout layout, int minCount, boolean ignoreZero) {
        if (layout == null) {
            return;
        }
        layout.setMinCount(ignoreZero ? minCount : Math.max(minCount, 1));
    }

    /**
     * Each intercept returns true to block the picker's own handling. Reduce is never blocked, and
     * every change the picker reports is written straight back through onCountChanged.
     */
    private NumberPeekLayout.PeekCallback mOnNumberPeekLayoutCallback = new NumberPeekLayout.PeekCallback() {
        @Override
        public boolean onPlusIntercept(View v, int nowCount) {
            GroupCouponInfo info = GroupCouponManager.getInstance().getGroupCouponInfo();
            if (info == null) {
                return true;
            }
            // The plus limit is couponPayNum.num, a separate field from the maxNum used for
            // setMaxCount. Example: with num 3, a tap at nowCount 3 is blocked and the max-usage
            // toast is shown.
            if (nowCount >= info.couponPayNum.num) {
                ToastUtils.show(GroupPayUtils.getMaxUsageText(info));
                return true;
            }
            return false;
        }

        @Override
        public boolean onReduceIntercept(View v, int nowCount) {
            return false;
        }

        @Override
        public boolean onDialogIntercept(NumberInputDialog dialog, View v, double inputNum) {
            GroupCouponInfo info = GroupCouponManager.getInstance().getGroupCouponInfo();
            if (info == null) {
                return true;
            }
            // Returning false keeps the dialog open after the toast. Returning true happens either
            // when the coupon info is gone (the dialog is not dismissed) or when the input is in
            // range (after dismissing it). Example: with num 5, typing 6 is rejected and typing 5
            // is accepted.
            if (inputNum > info.couponPayNum.num) {
                ToastUtils.show(GroupPayUtils.getMaxUsageText(info));
                return false;
            } else if (inputNum < 0) {
                ToastUtils.show(GroupPayUtils.getMaxUsageText(info));
                return false;
            } else {
                if (dialog != null) {
                    dialog.dismiss();
                }
                return true;
            }
        }

        @Override
        public void onCountChanged(View v, int nowCount) {
            nplCouponCount.setCount(nowCount);
        }
    };

    private void initCouponRules(CouponPayNum couponPayNum) {
        if (couponPayNum != null) {
            tvCouponDesc.setText(StringUtils.isEmpty(couponPayNum.availableTime) ? "" : couponPayNum.availableTime);
            String useDateRange = "";
            // A date range is built only when both start and end are present. The two formatted
            // dates are joined by an empty string.
            if (couponPayNum.startDate != null && couponPayNum.endDate != null) {
                useDateRange = DateFormat.format("yyyy.MM.dd", couponPayNum.startDate) + "" + DateFormat.format("yyyy.MM.dd", couponPayNum.endDate);
            }
            boolean emptyDateRange = StringUtils.isEmpty(useDateRange);
            boolean emptyUnavailableDate = StringUtils.isEmpty(couponPayNum.unavailableDate);
            boolean emptyAvailableWeekdays = StringUtils.isEmpty(couponPayNum.availableWeekdays);

            tvRuleLine1.setText(emptyDateRange ? "" : useDateRange);
            tvRuleLine1.setVisibility(emptyDateRange ? View.GONE : View.VISIBLE);
            tvRuleLine2.setText(emptyUnavailableDate ? "" : couponPayNum.unavailableDate);
            tvRuleLine2.setVisibility(emptyUnavailableDate ? View.GONE : View.VISIBLE);
            tvRuleLine3.setText(emptyAvailableWeekdays ? "" : couponPayNum.availableWeekdays);
            tvRuleLine3.setVisibility(emptyAvailableWeekdays ? View.GONE : View.VISIBLE);
            // When all three rule lines are empty, the toggle becomes INVISIBLE, which keeps its
            // space in the layout. Otherwise the toggle is shown and the rules start collapsed.
            if (emptyDateRange && emptyUnavailableDate && emptyAvailableWeekdays) {
                llMoreOrLess.setVisibility(View.INVISIBLE);
            } else {
                llMoreOrLess.setVisibility(View.VISIBLE);
                tvMoreOrLess.setText("");
                imgMoreOrLess.setImageResource(R.drawable.ck_waiter_group_voucher_card_more);
                llRules.setVisibility(View.GONE);
            }
            tvUnavailableDateTips.setText("提示：开店宝如设置“非使用时间不可验券”，券使用条件以设置为准");
            // The fixed tip appears only when unavailableDate has text.
            tvUnavailableDateTips.setVisibility(emptyUnavailableDate ? View.GONE : View.VISIBLE);
        } else {
            llMoreOrLess.setVisibility(View.INVISIBLE);
            llRules.setVisibility(View.GONE);
            tvUnavailableDateTips.setVisibility(View.GONE);
        }
    }

    private void showMoreOrLess() {
        // The toggle works from the current visibility of llRules. initCouponInfo leaves the rules
        // collapsed (GONE), so the first tap expands them.
        if (llRules.getVisibility() == View.VISIBLE) {
            tvMoreOrLess.setText("");
            imgMoreOrLess.setImageResource(R.drawable.ck_waiter_group_voucher_card_more);
            llRules.setVisibility(View.GONE);
        } else {
            tvMoreOrLess.setText("收起使用规则");
            imgMoreOrLess.setImageResource(R.drawable.ck_waiter_group_voucher_card_less);
            llRules.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void consumeFail(String msg, boolean hasBeenHandle, boolean needRefresh) {
        // Fails carry a PayBizException built from the three arguments, while consumeSuccess posts
        // an event with no exception.
        PayBizException exception = new PayBizException(msg, hasBeenHandle, needRefresh);
        PayEvent event = new PayEvent(exception);
        RxBus.getInstance().post(event);
        consumeComplete();
    }

    @Override
    public void consumeSuccess() {
        PayEvent event = new PayEvent();
        RxBus.getInstance().post(event);
        consumeComplete();
    }

    @Override
    public void consumeUnknownResult(String msg, boolean hasBeenHandle, boolean needRefresh) {
        // The hasBeenHandle and needRefresh arguments are not used here: both flags are set to
        // true on the exception whatever the caller passes.
        PayUnknownResultException exception = new PayUnknownResultException(msg);
        exception.setHasBeenHandle(true);
        exception.setNeedRefreshCheckoutPage(true);
        PayEvent event = new PayEvent(exception);
        RxBus.getInstance().post(event);
        consumeComplete();
    }

    /**
     * Every result method and the early error path in initCouponInfo end here. This finishes the
     * screen and clears the shared coupon state in GroupCouponManager.
     */
    public void consumeComplete() {
        finish();
        GroupCouponManager.getInstance().clear();
        LogHelper.info(LOG_TAG, "团购-核销完成");
    }

    @Override
    public void showMessageDialog(String title, final String reason, final boolean failOnClick) {
        ConfirmDialog dialog = new ConfirmDialog(this);
        dialog.setTitleText(title);
        dialog.setConfirmTitle(reason);
        dialog.setRightTextRes(R.string.nw_ck_i_know);
        // Only when failOnClick is set does the button end the flow as a handled failure carrying
        // the reason. Otherwise no listener is attached here.
        if (failOnClick) {
            dialog.setRightListener(new DebouncedClickListener() {
                @Override
                public void onSafeClick(View v) {
                    consumeFail(reason, true, true);
                }
            });
        }
        dialog.setButtonMode(2);
        dialog.show();
    }

    @Override
    public void showConsumeTimeoutDialog() {
        PayDialogHelper.showPayException(this).subscribe(new GroupConsumeBooleanConsumer(this));
    }

    void onBooleanConsumed(Boolean isContinuePayment) {
        // Both answers end as an unknown result with both flags set. The only difference is the
        // message: empty when continuing, a network-timeout message otherwise.
        if (isContinuePayment) {
            consumeUnknownResult("", true, true);
        } else {
            consumeUnknownResult("网络超时，未能获取到团购券核销结果", true, true);
        }
    }

    @Override
    public void showPayConflictDialog(CommonDialogParams params) {
        ConfirmDialog dialog = new ConfirmDialog(this);
        dialog.setTitleText(params.getTitle());
        dialog.setMainTips(params.getSubTitle());
        dialog.setConfirmTitle(params.getContent());
        dialog.setTitleLeftAligned(true);
        dialog.setButtonMode(2);
        dialog.setRightText(params.getRightBtnText());
        dialog.setRightListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                // Only closes the dialog. The consume flow stays open on this screen.
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    public void showDouYinConsumeResultDialog(List<GroupResultItemVO> infos, final int payNum, boolean success) {

        // The tip text is set only for a success with payNum above 0. A success with payNum 0
        // still makes the tip view visible, but with empty text.
        final String tipsText = success && payNum > 0 ? "核销成功菜品券的菜品会自动加购" : "";

        ConfirmDialog dialog = new ConfirmDialog(this);
        dialog.setTitleText("");

        // The views inside the content layout exist only once the ViewStub inflates, so they are
        // looked up inside this callback.
        dialog.setContentLayout(R.layout.ck_mobile_confirm_dialog_group_result, new ViewStub.OnInflateListener() {
            @Override
            public void onInflate(ViewStub stub, View inflated) {
                if (success) {
                    TextView tvPayResultTips = inflated.findViewById(R.id.tvMainTips);
                    tvPayResultTips.setVisibility(View.VISIBLE);
                    tvPayResultTips.setText(tipsText);
                }

                MaxHeightRecyclerView rvDetail = inflated.findViewById(R.id.list);
                rvDetail.setLayoutManager(new LinearLayoutManager(GroupConsumeActivity.this));
                rvDetail.setHasFixedSize(true);
                rvDetail.setAdapter(new GroupResultAdapter(infos));
            }
        });

        dialog.setButtonMode(2);
        dialog.setRightText("");
        dialog.setRightListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                dialog.dismiss();
                // On success, payNum is handed to the presenter before consumeSuccess, because
                // consumeSuccess finishes the screen. A failed result is reported as an unknown
                // result, not as a fail.
                if (success) {
                    getPresenter().selectPayNum(payNum);
                    consumeSuccess();
                } else {
                    consumeUnknownResult("未完全核销成功", true, true);
                }
            }
        });

        dialog.show();
    }

    @Override
    public void forceConfirm(String title, String confirmTitle, String cancelTitle, final View.OnClickListener listener, final View.OnClickListener listener2, Callback2 callback) {
        // Each button calls its matching listener only if that listener is non-null. The callback
        // is passed to the dialog unchanged.
        RepeatPayDialog dialog = new RepeatPayDialog(this);
        dialog.setLeftButtonText(cancelTitle);
        dialog.setLeftClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                }
            }
        });
        dialog.setRightClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                if (listener2 != null) {
                    listener2.onClick(v);
                }
            }
        });
        dialog.setCallback(callback);
        dialog.setMainTitle(title);
        dialog.setConfirmTitle(confirmTitle);
        dialog.show();
    }

    @Override
    public void reloadOrder() {
        // After the base reload, consumption is restarted through the presenter.
        super.reloadOrder();
        getPresenter().consume();
    }

    @Override
    protected boolean needLoadOrder() {
        return false;
    }

    @Override
    public void dismissPayLoading() {
        dismissLoading();
    }


    @Override
    public boolean showTitlebar() {
        return true;
    }

    @Override
    public boolean hideSystemUI() {
        return false;
    }

    /**
     * Null or empty input gives "-". Otherwise a space goes after every full group of four
     * characters. Example: "1234567890" becomes "1234 5678 90", and "12345678" becomes "1234 5678
     * " with a trailing space.
     */
    private String formatCardNo(String cardNo) {
        if (StringUtils.isEmpty(cardNo)) {
            return "-";
        }
        return cardNo.replaceAll("(.{4})", "$1 ");
    }

    /**
     * 判断是否是菜品券转现
     */
    private boolean isTransMTDishToCash(GroupCouponInfo info) {
        // Reads couponInfo and dealInfo without null checks, so callers must pass info that
        // initCouponInfo has already checked. Example: a Meituan coupon with dealType 2, no goods
        // rules and simple mode on gives true. Any goods rule, or simple mode off, gives false.
        return CouponPlatformEnum.isMeituanCoupon(info.couponInfo.couponPlatform)
                && info.dealInfo.dealType == 2
                && CollectionUtils.isEmpty(info.goodsRules)
                && isMTCouponSimpleModeEnable;
    }
}
