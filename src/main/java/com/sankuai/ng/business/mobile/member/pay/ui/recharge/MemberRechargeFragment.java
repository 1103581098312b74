/*
 * Runs the member recharge screen as the view side of a presenter: card info from the arguments
 * goes to the presenter, which calls back to fill rule chips, pay methods, gift and balance labels
 * and the complete button. Payment goes either to an in-app payment sheet or, by router, to a
 * checkout scan page. Both paths report through one PublishSubject that queryBalance replaces on
 * each call, fed by a service callback or onActivityResult. Leaving the page always sets a result
 * bundle with charge_request_success, true only from showHint. A page-load meter starts in
 * onCreate and reports once, on the first showPayState.
 */
package com.sankuai.ng.business.mobile.member.pay.ui.recharge;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.TextView;

import com.meituan.metrics.speedmeter.SpeedMeterTask;
import com.sankuai.common.utils.ListUtils;
import com.sankuai.ng.business.mobile.member.base.BaseMemberFragment;
import com.sankuai.ng.business.mobile.member.base.utils.MemberCheckUtils;
import com.sankuai.ng.business.mobile.member.common.ui.manager.CardInfoView;
import com.sankuai.ng.business.mobile.member.pay.R;
import com.sankuai.ng.business.mobile.member.pay.bean.MemberChargeRuleVO;
import com.sankuai.ng.business.mobile.member.pay.bean.MemberStaffVO;
import com.sankuai.ng.business.mobile.member.pay.contracts.MemberChargeContract;
import com.sankuai.ng.business.mobile.member.pay.contracts.presenter.MemberRechargePresenter;
import com.sankuai.ng.business.mobile.member.pay.utils.CouponConverter2;
import com.sankuai.ng.checkout.service.common.ICkMobileSelfService;
import com.sankuai.ng.checkout.service.common.interfaces.StringCallback;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.mvp.Presenter;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.common.utils.ViewUtils2;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.common.widget.mobile.DebouncedClickListener;
import com.sankuai.ng.common.widget.mobile.dialog.ConfirmDialog;
import com.sankuai.ng.common.widget.mobile.dialog.ConfirmDialogUtils;
import com.sankuai.ng.common.widget.mobile.view.FlowLayout;
import com.sankuai.ng.common.widget.mobile.view.RadiusButton;
import com.sankuai.ng.commonutils.ToastUtils;
import com.sankuai.ng.commonutils.MoneyUtils;
import com.sankuai.ng.config.sdk.pay.PayConfig;
import com.sankuai.ng.deal.member.Result2;
import com.sankuai.ng.member.verification.sdk.to.CompleteCardInfoDTO;
import com.sankuai.ng.permission.Permission2;
import com.sankuai.ng.permission.PermissionCode;
import com.sankuai.ng.permission.PermissionManager;
import com.sankuai.ng.permission.PermissionResult;
import com.sankuai.ng.permission.Permissions;
import com.sankuai.ng.permission.Permissions2;
import com.sankuai.waimai.router.annotation.RouterPage;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.io.Serializable;
import java.util.List;

@RouterPage(path = "/mobile/member/pay/recharge")
public class MemberRechargeFragment extends BaseMemberFragment<MemberChargeContract.MemberChargePresenter> implements View.OnClickListener, MemberChargeContract.MemberChargeView {

    private static final String TAG = "MemberRechargeFragment";

    /**
     * Used both as the request code and as the result code for the checkout route;
     * onActivityResult matches only on this request code.
     */
    private static final int REQUEST_CODE_SCAN = 512;

    private RadiusButton completeButton;

    private RecyclerView payMethodList;

    private TextView totalBonusView;

    private TextView bonusDetailView;

    private TextView upperLimitView;

    private TextView totalMoneyView;

    private TextView staffNameView;

    private ImageView staffSelectIcon;

    private FlowLayout bonusListLayout;

    private TextView emptyPayMethodView;

    private CardInfoView cardInfoView;

    /**
     * Null until the first queryBalance call; onActivityResult writes to it without a check, so a
     * scan result is expected only after queryBalance has run.
     */
    private PublishSubject<Result2<String>> rechargeResultSubject;

    /**
     * Set to 3 in initView and shared by the grid layout manager and the spacing decoration, so
     * both agree on column count.
     */
    private int spanCount;

    private PayConfigAdapter payMethodAdapter;

    private MemberChargeRuleAdapter chargeRuleAdapter;

    private TextView modifyBonusView;

    /**
     * Both flags are overwritten by setButtonsEnabled from the presenter and again on every tap of
     * the modify view, before the modify dialog opens.
     */
    private boolean canEditMoney = true;

    private boolean canEditPoints = true;

    /**
     * Set to null by reportPageLoaded so the load step is reported at most once.
     */
    private SpeedMeterTask pageLoadMeter;

    @Override
    public MemberChargeContract.MemberChargePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        String reportKey = "会员储值页面加载时间";
        pageLoadMeter = SpeedMeterTask.create(reportKey);
        // The meter is created before super.onCreate, so its start covers the whole base-class
        // setup.
        pageLoadMeter.recordStep("会员储值页面开始创建");
        super.onCreate(savedInstanceState);
    }

    @Override
    public CharSequence getTitleText() {
        return getString(R.string.mobile_member_recharge_title);
    }

    @Override
    public OnClickListener getBackClickListener() {
        // The base listener is read now, and the wrapper sets a failed result bundle before
        // delegating, so any caller reading the result sees charge_request_success false after a
        // back press.
        OnClickListener superListener = super.getBackClickListener();
        return new OnClickListener() {
            @Override
            public void onClick(View v) {
                writeMC("b_eco_59xb57qz_mc");
                Bundle bundle = new Bundle();
                bundle.putBoolean("charge_request_success", false);
                setResultBundle(bundle);
                superListener.onClick(v);
            }
        };
    }

    @Override
    public int getLayoutId() {
        return R.layout.mobile_member_page_recharge;
    }

    @Override
    public void initView() {
        spanCount = 3;
        cardInfoView = (CardInfoView) findView(R.id.mobile_member_recharge_card_info);
        cardInfoView.setEnableCouponDetail(false);
        upperLimitView = (TextView) findView(R.id.mobile_member_recharge_tv_upperlimit_used);
        bonusDetailView = (TextView) findView(R.id.mobile_member_recharge_tv_bouns_detail);
        totalMoneyView = (TextView) findView(R.id.mobile_member_recharge_tv_total_money);
        staffNameView = (TextView) findView(R.id.mobile_member_recharge_tv_select_commission_staff);
        staffSelectIcon = (ImageView) findView(R.id.mobile_member_recharge_iv_select_commission_staff);
        modifyBonusView = (TextView) findView(R.id.mobile_member_recharge_tv_modify_bonus_and_points);
        ViewUtils2.setOnClickListener(staffNameView, this);
        ViewUtils2.setOnClickListener(staffSelectIcon, this);
        ViewUtils2.setOnClickListener(modifyBonusView, this);
        bonusListLayout = (FlowLayout) findView(R.id.mobile_member_recharge_fl_bonus_list);
        bonusListLayout.setVSpaceing(ResourceUtils.getDimen(R.dimen.dp_5));
        bonusListLayout.setHSpaceing(ResourceUtils.getDimen(R.dimen.dp_5));
        totalBonusView = (TextView) findView(R.id.mobile_member_recharge_tv_total_bonus_and_points);

        emptyPayMethodView = (TextView) findView(R.id.mobile_member_recharge_tv_empty_pay_method);
        payMethodList = (RecyclerView) findView(R.id.mobile_member_recharge_rv_pay_list);
        completeButton = (RadiusButton) findView(R.id.mobile_member_btn_complete);
        ViewUtils2.setOnClickListener(completeButton, this);

        // Replaced right away by the grid layout manager below
        payMethodList.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        GridLayoutManager layoutManager = new GridLayoutManager(requireContext(), spanCount);
        payMethodList.setLayoutManager(layoutManager);
        payMethodList.addItemDecoration(new GridSpacingItemDecoration(spanCount, ResourceUtils.getDimen(R.dimen.dp_5), false));
        payMethodList.setHasFixedSize(true);

        // getSerializable returns null for a missing key, and null fails the instanceof check, so
        // a missing or wrong-typed argument takes the failure path.
        Serializable arg = getSafeArguments().getSerializable("key_card_info");
        if (!(arg instanceof CompleteCardInfoDTO)) {
            LogHelper.error("卡信息为空");
            ToastUtils.show("卡信息为空");
            Bundle bundle = new Bundle();
            bundle.putBoolean("charge_request_success", false);
            setResultBundle(bundle);
            // Returning here skips setCardInfo, so the presenter never receives card data for this
            // page.
            goBack();
            return;
        }
        CompleteCardInfoDTO completeCardInfoDTO = (CompleteCardInfoDTO) arg;
        cardInfoView.setSimpleCardDTO(CouponConverter2.toSimpleCard(completeCardInfoDTO));
        // Handing the card to the presenter comes last, after every view it may call back into has
        // been bound.
        getPresenter().setCardInfo(completeCardInfoDTO);
    }

    public MemberChargeContract.MemberChargePresenter newPresenter() {
        return new MemberRechargePresenter();
    }

    @Override
    public void showError(String msg) {
        if (isAlive()) {
            showToast(msg);
        }
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.mobile_member_btn_complete) {
            // Charge permission is checked with the SaaS control on each tap; only when it is not
            // denied does resetCharge start the charge flow.
            Permission2 permission = Permissions2.ofAbility(Permissions.Member.MEMBER_CHARGE_2).checkWithSaasControl2();
            if (MemberCheckUtils.isPermissionDenied(permission)) {
                showChargePermissionDialog(permission);
            } else {
                getPresenter().resetCharge();
            }
        } else if (i == R.id.mobile_member_recharge_tv_select_commission_staff || i == R.id.mobile_member_recharge_iv_select_commission_staff) {

            writeMC("b_eco_mbgoqrq8_mc");
            // The staff list comes from the presenter at tap time. A null selection resets the
            // label to the select-staff prompt, and the presenter gets the null too.
            MemberStaffSelectDialog.newInstance(getPresenter().getStaffList())
                    .setListener(staffVO -> {
                        getPresenter().selectStaff(staffVO);
                        if (staffVO == null) {
                            staffNameView.setText(R.string.mobile_member_recharge_select_commission_staff);
                        } else {
                            staffNameView.setText(staffVO.getStaffDisplayName());
                        }
                    })
                    .show(getChildFragmentManager());
        } else if (i == R.id.mobile_member_recharge_tv_modify_bonus_and_points) {
            writeMC("b_eco_7bb12ps9_mc");
            // Points are editable only with the permission and only while the presenter has no
            // gift selected. If both flags end up false, a toast is shown and no dialog opens.
            canEditMoney = Permissions2.ofAbility(Permissions.Member.EDIT_PRESENT_MONEY).checkAbility2();
            canEditPoints = Permissions2.ofAbility(Permissions.Member.EDIT_PRESENT_POINT).checkAbility2()
                    && !getPresenter().isGiftSelected();
            if (!canEditMoney && !canEditPoints) {
                ToastUtils.show("没有修改会员积分和金额的权限，请在PC管家端开通");
                return;
            }
            MemberRechargeModifyAmountDialog.newInstance(canEditMoney, canEditPoints)
                    .setGift(getPresenter().getSelectedGift())
                    .setListener((money, point, reason) -> {
                        MemberChargeRuleVO.Gift gift = new MemberChargeRuleVO.Gift();
                        gift.setAmount(money);
                        gift.setPoints(point);
                        gift.setReason(reason);
                        getPresenter().selectGift(gift);
                    })
                    .show(getChildFragmentManager());
        }
    }

    private void showChargePermissionDialog(Permission2 permission) {
        ConfirmDialog confirmDialog = new ConfirmDialog(requireContext());
        confirmDialog.setButtonMode(2);
        confirmDialog.setRightTextRes(R.string.mobile_member_confirm_vip_ok);
        String permissionName = PermissionManager.getInstance().joinPermissionNames(new PermissionCode[]{Permissions.Member.MEMBER_CHARGE_2});
        // Permission code -1 gets the localized message filled with the joined permission names;
        // any other code shows the message the permission check returned.
        String message = permission.getCode() == -1 ? getResources().getString(R.string.mobile_member_recharge_control_info, permissionName) : permission.getMessage();
        confirmDialog.setConfirmTitle(message);
        confirmDialog.show();
    }

    @Override
    public void onDestroy() {
        // Any loading indicator is dismissed before the base teardown runs.
        dismissLoading();
        super.onDestroy();
    }

    @Override
    public void showChargeRules(List<MemberChargeRuleVO> chargeRuleVOList) {
        // An empty or null list leaves the flow layout with whatever adapter it already had.
        if (!ListUtils.isEmpty(chargeRuleVOList)) {
            chargeRuleAdapter = new MemberChargeRuleAdapter(getContext(), chargeRuleVOList, new ItemSelectCallback<MemberChargeRuleVO>() {
                @Override
                public void onItemSelected(MemberChargeRuleVO data) {
                    if (data != null) {
                        // A tap event is logged only for non-null data, with different ids for
                        // custom and preset rules; the presenter receives null too.
                        writeMC(data.isCustom() ? "b_eco_zja79cym_mc" : "b_eco_hki0u66i_mc");
                    }
                    getPresenter().selectChargeRule(data);
                }
            });
            bonusListLayout.setAdapter(chargeRuleAdapter);
        }
    }

    @Override
    public void showAmount(String msg) {
        upperLimitView.setVisibility(View.VISIBLE);
        upperLimitView.setText(msg);
    }

    @Override
    public void clearInput() {
        upperLimitView.setVisibility(View.GONE);
    }

    @Override
    public void showBonusDetail(String msg) {
        bonusDetailView.setVisibility(View.VISIBLE);
        bonusDetailView.setText(msg);
    }

    @Override
    public void refreshGifts() {
        bonusDetailView.setVisibility(View.GONE);
    }

    @Override
    public void showGiftName(String name) {
        totalBonusView.setText(name);
    }

    @Override
    public void showBalance(long receivableMoney) {
        // receivableMoney is a long and is formatted by MoneyUtils.formatYuanBoxed before display.
        String receivableMoneyStr = MoneyUtils.formatYuanBoxed(receivableMoney);
        totalMoneyView.setText(receivableMoneyStr);
    }

    @Override
    public void showPayFailedDialog(String msg) {
        // An empty or null message falls back to the generic pay-failed title.
        String alertTitle = TextUtils.isEmpty(msg) ? getString(R.string.mobile_member_pay_failed_title) : msg;
        showMessageDialog(alertTitle, getString(R.string.mobile_member_recharge_custom_confirm));
    }

    private void showMessageDialog(String title, String confirmText) {
        ConfirmDialog confirmDialog = new ConfirmDialog(getContext());
        confirmDialog.setButtonMode(2);
        confirmDialog.setConfirmTitle(title);
        confirmDialog.setRightText(confirmText);
        confirmDialog.show();
    }

    @Override
    public Observable<Boolean> verifyPassword(String message, boolean continueCharge) {
        // Emits true or false for each button tap and never completes. It is returned at once so
        // the caller can subscribe before any tap; a PublishSubject does not replay to later
        // subscribers.
        PublishSubject<Boolean> subject = PublishSubject.create();

        String title = TextUtils.isEmpty(message) ? getString(R.string.mobile_member_online_retry_dialog_title)
                : message;


        OnClickListener negativeListener = new OnClickListener() {
            @Override
            public void onClick(View v) {
                subject.onNext(false);
            }
        };
        OnClickListener positiveListener = new OnClickListener() {
            @Override
            public void onClick(View v) {
                subject.onNext(true);
            }
        };

        String confirmText;
        // continueCharge only picks the confirm label; the emitted values do not depend on it.
        if (continueCharge) {
            confirmText = getString(R.string.mobile_member_online_retry_dialog_recharge_continue);
        } else {
            confirmText = getString(R.string.mobile_member_online_retry_dialog_confirm);
        }

        ConfirmDialogUtils.showConfirmDialog(getContext(), title, getString(R.string.mobile_member_cancel), confirmText, negativeListener, positiveListener);
        return subject;
    }

    @Override
    public void showPayConfigs(List<PayConfig> payConfigList) {
        // An empty or null list shows the empty-state text and hides the grid; otherwise each call
        // builds a new adapter for the given list.
        if (ListUtils.isEmpty(payConfigList)) {
            showEmptyPayMethod();
        } else {
            emptyPayMethodView.setVisibility(View.GONE);
            payMethodList.setVisibility(View.VISIBLE);
            payMethodAdapter = new PayConfigAdapter(payConfigList, new ItemSelectCallback<PayConfig>() {
                @Override
                public void onItemSelected(PayConfig data) {
                    writeMC("b_eco_15a1o0zb_mc");
                    getPresenter().selectPayConfig(data);
                }
            });
            payMethodList.setAdapter(payMethodAdapter);
        }
    }

    @Override
    public void showEmptyPayMethod() {
        emptyPayMethodView.setVisibility(View.VISIBLE);
        payMethodList.setVisibility(View.GONE);
    }

    @Override
    public void hideKeyboard() {
        // The staff label and icon become visible again; hideStaffSelect hides the same two views.
        staffSelectIcon.setVisibility(View.VISIBLE);
        staffNameView.setVisibility(View.VISIBLE);
    }

    private void reportPageLoaded() {
        if (pageLoadMeter == null) {
            return;
        }
        // Posted to the main looper, so the step is recorded after the current main-thread
        // message, which includes the button update in showPayState. Only the first
        // showPayState call reports.
        final SpeedMeterTask meter = pageLoadMeter;
        // Cleared before posting, so a second showPayState returns at the null check above.
        pageLoadMeter = null;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                meter.recordStep("会员储值页面加载完成").report();
            }
        });
    }

    @Override
    public void showStaff(MemberStaffVO staffVO) {
        staffNameView.setText(staffVO.getStaffDisplayName());
    }

    @Override
    public void hideStaffSelect() {
        staffSelectIcon.setVisibility(View.GONE);
        staffNameView.setVisibility(View.GONE);
    }

    @Override
    public void setButtonsEnabled(boolean canEditMoney, boolean canEditPoints) {
        this.canEditMoney = canEditMoney;
        this.canEditPoints = canEditPoints;
        modifyBonusView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showKeyboard() {
        modifyBonusView.setVisibility(View.GONE);
    }

    @Override
    public Observable<Result2<String>> queryBalance(long receivableMoney) {
        // The in-app payment sheet is used when the container background is enabled. Otherwise the
        // flow routes to the checkout scan page.
        // Every call replaces this subject. The scan callback and onActivityResult emit into
        // whichever subject is current when they fire, and both complete it after one result.
        rechargeResultSubject = PublishSubject.create();
        // replay().autoConnect(0) connects at once and caches every event. When jumpToScanPage
        // completes the subject synchronously, for example with no service found, the completion
        // happens before this method returns and still reaches a caller who subscribes afterwards.
        Observable<Result2<String>> result = rechargeResultSubject.replay().autoConnect(0);
        if (isContainerBackgroundEnabled()) {
            jumpToScanPage(receivableMoney);
        } else {
            jumpToCheckout(receivableMoney);
        }
        return result;
    }


    private void jumpToScanPage(long receivableMoney) {
        // Without the service, the subject completes with no value and no sheet is shown.
        ICkMobileSelfService mobileSelfService = ServiceLocator.getService(ICkMobileSelfService.class);
        if (mobileSelfService == null) {
            LogHelper.info("跳转扫码页面的时候service == null");
            rechargeResultSubject.onComplete();
            return;

        }

        // A negative charge amount means no payment method is chosen. The payment sheet is then
        // not shown, and the result subject completes without a result.
        if (getPresenter().getChargeAmount() < 0) {
            LogHelper.info("跳转扫码页面的时候没有选支付方式");
            rechargeResultSubject.onComplete();
            return;
        }

        // The callback parses the string into a Result2 and then completes the subject, so each
        // payment sheet gives at most one result.
        mobileSelfService.showPayment(getFragmentManager(), receivableMoney, getPresenter().getChargeAmount(), true, false, true, new StringCallback() {
            @Override
            public void onMessage(String s) {
                Result2<String> parseResult = parseScanResult(s);
                MemberRechargeFragment.this.rechargeResultSubject.onNext(parseResult);
                MemberRechargeFragment.this.rechargeResultSubject.onComplete();
            }
        });
    }

    private void jumpToCheckout(long receivableMoney) {
        Bundle args = new Bundle();
        // The receivable amount goes in the arguments, and the route uses REQUEST_CODE_SCAN, so
        // its result comes back through onActivityResult.
        args.putBoolean("extra_money_uneditable", true);
        args.putBoolean("extra_show_cscanb", false);
        args.putBoolean("extra_need_result", true);
        args.putLong("extra_receivable_money", receivableMoney);
        navigateByRouter("/checkout/bscanc", args, REQUEST_CODE_SCAN, REQUEST_CODE_SCAN);
    }

    @Override
    public String getCid() {
        return "c_eco_3j4ps1tp";
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes are left to the base class.
        if (requestCode == REQUEST_CODE_SCAN) {
            Result2<String> result = new Result2<>();
            // RESULT_OK with an intent defers to parseScanResult, so an empty result string also
            // ends as 501; RESULT_OK with no intent gives 501 and any other result code gives 502.
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    result = parseScanResult(data.getStringExtra("extra_bscanc_result"));
                } else {
                    ToastUtils.show("未识别到扫码信息");
                    // 501: no scan result
                    result.setCode(501);
                }
            } else {
                // 502: scan not completed
                result.setCode(502);
            }
            // The result is emitted and the subject completed, so later results need a new
            // queryBalance call.
            rechargeResultSubject.onNext(result);
            rechargeResultSubject.onComplete();
        }
    }

    @NonNull
    private Result2<String> parseScanResult(String cmdId) {
        Result2<String> result = new Result2<>();
        // Null and empty strings both give code 501; any other string is marked success and
        // carried as the data.
        if (!TextUtils.isEmpty(cmdId)) {
            result.setSuccess();
            result.setData(cmdId);
        } else {
            result.setCode(501);
        }
        return result;
    }

    @Override
    public void showHint(String prompt) {
        // The one path here that reports charge_request_success true, with the prompt passed on as
        // toast text for the previous page.
        Bundle bundle = new Bundle();
        bundle.putBoolean("charge_request_success", true);
        bundle.putString("resp_toast_txt", prompt);
        setResultBundle(bundle);
        goBack();
    }

    @Override
    public void showPayState(boolean enableRecharge, String balance) {
        // Each call updates the button, and the first call also starts the one-time page-load
        // report.
        completeButton.setEnabled(enableRecharge);
        completeButton.setText(balance);
        reportPageLoaded();
    }

    @Override
    public void showPayResult(String message, String cancelText) {
        showMessageDialog(message, cancelText);
    }

    @Override
    public void focusInput() {
        ConfirmDialog confirmDialog = new ConfirmDialog(requireContext());
        confirmDialog.setButtonMode(2);
        confirmDialog.setRightTextRes(R.string.mobile_member_confirm_vip_ok);
        // The right-button listener is set after show(); confirming leaves the page without
        // setting a result bundle here.
        confirmDialog.setConfirmTitle("储值规则有变化，需重新操作");
        confirmDialog.show();
        confirmDialog.setRightListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                goBack();
            }
        });

    }

    @Override
    public Observable<Boolean> checkGift(String message) {
        // Same pattern as verifyPassword: true or false per tap, never completed, with fixed
        // cancel and confirm labels and the caller's message as the title.
        PublishSubject<Boolean> subject = PublishSubject.create();

        String title = message;

        OnClickListener negativeListener = new OnClickListener() {
            @Override
            public void onClick(View v) {
                subject.onNext(false);
            }
        };
        OnClickListener positiveListener = new OnClickListener() {
            @Override
            public void onClick(View v) {
                subject.onNext(true);
            }
        };

        ConfirmDialogUtils.showConfirmDialog(getContext(), title, getString(R.string.mobile_member_cancel), getString(R.string.mobile_member_confirm), negativeListener, positiveListener);
        return subject;
    }

}
