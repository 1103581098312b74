/*
 * Bottom-anchored dialog with an amount keypad for paying the current order from a member's stored
 * balance, with an entry to recharge the card. onCreateView builds the PayNumberInputLayout from
 * the theme listener, the price limit and this fragment as callback, then hands the card info from
 * OrderDataCenter to the presenter. A submitted amount passes debounce, zero, balance,
 * discount-conflict and permission checks before the presenter pays. The recharge click checks
 * permission, lets the presenter pre-check recharge rules, and the presenter calls show2, which
 * opens the MRN container or the native recharge page. onActivityResult refetches card info or
 * pushes a scan outcome into the subject that getCardIdValue created.
 */
package com.sankuai.ng.checkout.mobile.pay.member;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.sankuai.ng.business.common.horn.HornConfigCenter;
import com.sankuai.ng.business.common.mrn.container.proxy.MrnContainerLauncher;
import com.sankuai.ng.business.common.mrn.container.proxy.MrnContainerUrl;
import com.sankuai.ng.business.common.mrn.init.state.MrnInitStateManager;
import com.sankuai.ng.business.common.service.event.bean.EventMsg;
import com.sankuai.ng.business.common.util.PermissionChecker2;
import com.sankuai.ng.business.mobile.member.base.utils.MemberCheckUtils;
import com.sankuai.ng.business.mobile.member.pay.utils.MemberCalculateUtils;
import com.sankuai.ng.checkout.helper.PayDescriptionHelper;
import com.sankuai.ng.checkout.mobile.R;
import com.sankuai.ng.checkout.mobile.pay.cash.PayInputCallback;
import com.sankuai.ng.checkout.mobile.pay.cash.PayNumberInputLayout;
import com.sankuai.ng.checkout.mobile.pay.event.PayNotifyEvent;
import com.sankuai.ng.checkout.mobile.util.ClickDebouncer;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.mvp.Presenter;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.common.widget.mobile.base.BaseMvpDialogFragment;
import com.sankuai.ng.common.widget.mobile.dialog.ConfirmDialog;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.GsonUtils;
import com.sankuai.ng.commonutils.ToastUtils;
import com.sankuai.ng.deal.data.sdk.OrderDataCenter;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.member.mobile.base.common.MemberRoutes;
import com.sankuai.ng.member.mrn.MemberRechargeResult;
import com.sankuai.ng.member.verification.sdk.to.CompleteCardInfoDTO;
import com.sankuai.ng.member.verification.sdk.to.SimpleAssetsDTO;
import com.sankuai.ng.permission.Permission2;
import com.sankuai.ng.permission.PermissionManager;
import com.sankuai.ng.permission.Permissions;
import com.sankuai.ng.permission.Permissions2;
import com.sankuai.ng.rxbus.RxBus;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.memberasset.BalanceResultWithSharedRelation;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.memberasset.MemberAssetMatchResult;

import io.reactivex.subjects.PublishSubject;

import java.io.Serializable;
import java.util.List;

public class MemberPayNumberInputPopupWindowFragment extends BaseMvpDialogFragment<MemberRechargeContract.Presenter> implements PayInputCallback, MemberRechargeContract.View2 {
    private static final String TAG = "MemberPayNumberInputPopupWindowFragment";
    private PayNumberInputLayout inputLayout;
    /**
     * Read only by onCreateView when building the layout, so it must be set before the view is
     * created; setPayTheme refuses to replace a non-null value.
     */
    private PayNumberInputLayout.Listener payTheme = null;
    /**
     * Never reassigned in this class, so the input layout always receives Long.MAX_VALUE as its
     * limit.
     */
    private long maxPrice = Long.MAX_VALUE;
    /**
     * Replaced on every getCardIdValue call; onActivityResult feeds only the latest one, and only
     * when the result code is neither 600 nor 300.
     */
    private PublishSubject<Boolean> scanSubject;

    @Override
    public MemberRechargeContract.Presenter createPresenter() {
        return newPresenter();
    }

    /**
     * 获取会员信息
     */
    @Override
    public CompleteCardInfoDTO getUuid() {
        // Returns null when OrderDataCenter holds no member card info; isBalanceInsufficient and
        // hasAssetConflict treat that null as missing card data and stop.
        if (OrderDataCenter.getInstance().getMemberCardInfo() == null) {
            LogHelper.error("会员信息和卡信息为空");
            return null;
        }

        return OrderDataCenter.getInstance().getMemberCardInfo().cardInfo;
    }

    @Override
    public void onRechargeFinished() {
        // The presenter calls this after both a successful and a failed balance payment, so
        // PayNotifyEvent is posted on the RxBus in either case, after the dialog is dismissed.
        dismissAllowingStateLoss();
        RxBus.getInstance().post(new PayNotifyEvent());
    }


    /**
     * 获取会员页面宽度
     */
    @Override
    protected int getDialogWidth() {
        // Uses the full display width so the bottom sheet spans the screen.
        return getResources().getDisplayMetrics().widthPixels;
    }


    @Override
    protected boolean isBottomSlide() {
        return true;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The dialog or its window can be absent, so the bottom gravity and input-method animation
        // are applied only when both exist.
        if (getDialog() != null && getDialog().getWindow() != null) {
            Window window = getDialog().getWindow();
            window.setWindowAnimations(android.R.style.Animation_InputMethod);
            window.setGravity(Gravity.BOTTOM);
        }
        // The built layout is the entire content view; the theme, maxPrice and this fragment as
        // callback are wired in before it is returned.
        PayNumberInputLayout.Builder2 builder = new PayNumberInputLayout.Builder2(getActivity());
        builder.setListener(payTheme);
        this.inputLayout = builder.build();
        this.inputLayout.setCallback(this);
        this.inputLayout.setMaxPrice(maxPrice);
        this.inputLayout.setOnCommentClickListener(new MemberPayConfirmListener(this));
        this.inputLayout.setRechargeClickListener(new MemberPayCancelListener(this));

        // The card info is captured once here for the recharge pre-checks; afterwards the
        // presenter's copy changes only when refresh runs.
        if (getPresenter() == null) {
            LogHelper.error(TAG, "getPresenter为空");
        } else {
            getPresenter().setCardInfo(getUuid());
        }
        return inputLayout;

    }

    @Override
    protected boolean isCanceledOnTouchOutsideEnabled() {
        return true;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Re-applies bottom gravity after the view exists; any exception is logged and swallowed
        // so view setup continues.
        try {
            if (getDialog() != null && getDialog().getWindow() != null) {
                getDialog().getWindow().getAttributes().gravity = Gravity.BOTTOM;
            }
        } catch (Exception e) {
            LogHelper.logError(e);
        }
    }

    @Override
    public void onMsgOperation(EventMsg event) {
    }

    @Override
    public void reloadOrder() {
    }

    @Override
    public void reloadLSOrder() {
    }

    /**
     * Returns the layout built in onCreateView, or null before that has run.
     */
    public PayNumberInputLayout applyWindowLayout() {
        return this.inputLayout;
    }

    public final MemberPayNumberInputPopupWindowFragment setPayTheme(PayNumberInputLayout.Listener payTheme) {
        // Only one theme can ever be set: a second call throws RuntimeException, even when it
        // passes the same listener.
        if (this.payTheme != null) {
            LogHelper.error(TAG, "PayTheme can't been reset!");
            throw new RuntimeException("PayTheme can't been reset!");
        }
        this.payTheme = payTheme;
        return this;
    }

    @Override
    public final void onPaySubmit2(long priceCents, String priceYuan) {
        // Each guard returns early, and the order matters: the conflict check closes the dialog,
        // so it runs only after the amount is known to be non-zero and within the available
        // balance.
        if (ClickDebouncer.isRapidClick()) {
            return;
        }

        if (priceCents == 0) {
            showToast("请输入储值金额");
            return;
        }

        if (isBalanceInsufficient(priceCents)) {
            return;
        }

        // On a conflict the explanatory dialog is shown and this fragment closes itself, so the
        // amount entered is dropped.
        if (hasAssetConflict()) {
            dismissAllowingStateLoss();
            return;
        }

        // Without MEMBER_PAY permission the attempt is only logged; the user sees no message.
        if (PermissionChecker2.getInstance().checkPermission(Permissions.Pay.MEMBER_PAY)) {
            if (getPresenter() != null) {
                getPresenter().payByBalance(priceCents);
            }
        } else {
            LogHelper.info(TAG, "会员资产核销时没有权限");
        }
    }

    @Override
    public final void onPayPriceChange2(long priceCents, String priceYuan) {

    }

    /**
     * 资产冲突展示
     */
    private boolean hasAssetConflict() {
        // A missing card or a null match result counts as no conflict, so payment goes on. The
        // match is computed for the current order and the card's type id.
        Order order = OrderDataCenter.getInstance().getOrder();
        if (getUuid() == null || getUuid().getCardInfo() == null) {
            LogHelper.error(TAG, "[method assetMatchResult] 会员卡信息为空");
            return false;
        }
        MemberAssetMatchResult assetMatchResult = MemberCalculateUtils.matchMemberAsset2(order, null, 0L, String.valueOf(getUuid().getCardInfo().getCardTypeId()));
        if (assetMatchResult == null) {
            LogHelper.error(TAG, "matchMemberAsset为空");
            return false;
        }
        BalanceResultWithSharedRelation balanceResult = assetMatchResult.getBalanceResult();
        // A conflict needs both a non-shared balance and at least one conflict name. For example,
        // isShare false with conflictNames holding one entry shows the dialog and returns true;
        // isShare true returns false whatever names are listed.
        if (balanceResult.isShare() || CollectionUtils.isEmpty(balanceResult.getConflictNames())) {
            return false;
        }
        showAssetConflictDialog(getString(R.string.nw_checkout_balance_pay_conflict), balanceResult.getConflictNames());
        return true;
    }

    /**
     * 处理储值余额不足逻辑
     */
    private boolean isBalanceInsufficient(long priceCents) {
        // Missing card or asset data also blocks payment, returning true after a retry toast.
        CompleteCardInfoDTO cardInfo = getUuid();
        SimpleAssetsDTO assetsDTO = cardInfo == null ? null : cardInfo.getAssets();
        if (assetsDTO == null) {
            showToast("会员资产信息为空 请稍后重试");
            LogHelper.error(TAG, "[method isBalanceSufficient] 会员资产信息为空");
            return true;
        }

        // priceCents is compared directly with the available balance. For example, with an
        // available balance of 5000, an input of 5001 shows the insufficient-balance toast, while
        // 5000 passes.
        if (priceCents > assetsDTO.getAvailableBalance()) {
            showToast("可用余额不足");
            return true;
        }
        return false;
    }

    @Override
    public final void onCancel() {
        this.dismissAllowingStateLoss();
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.show(msg);
    }

    @Override
    public void showErrorDialog(String message) {
        // A single confirm dialog that shows the message, with the OK string on its right button.
        ConfirmDialog dialog = new ConfirmDialog(requireContext());
        dialog.setButtonMode(2);
        dialog.setRightTextRes(R.string.nw_member_ok);
        dialog.setConfirmTitle(message);
        dialog.show();
    }

    @Override
    public void showTipDialog(String message, String title) {

    }

    public void showAssetConflictDialog(String message, List<String> conflictName) {
        ConfirmDialog confirmDialog = new ConfirmDialog(getContext());
        confirmDialog.setButtonMode(2);
        confirmDialog.setTitleText("优惠冲突提示");
        // The message and the joined conflict names appear on separate lines.
        confirmDialog.setConfirmTitle(message + "\n" + PayDescriptionHelper.joinDescriptions(conflictName));
        confirmDialog.setRightText("我知道了");
        confirmDialog.show();
    }


    public MemberRechargeContract.Presenter newPresenter() {
        return new MemberRechargePresenter();
    }

    @Override
    public PublishSubject<Boolean> getCardIdValue() {
        // Each call discards the previous subject, so a scan result reaches only the subscriber of
        // the most recent call; payByBalance calls this once for every payment.
        scanSubject = PublishSubject.create();
        return scanSubject;
    }

    @Override
    public void setContentText(String balance) {
        // Dereferences inputLayout directly, so these view setters rely on onCreateView having
        // run.
        inputLayout.setContentTextView(balance);
    }

    @Override
    public void showInputHint(String input) {
        this.inputLayout.setPriceText(input);
    }

    /**
     * 设置结果
     */
    @Override
    public void setResultPrice(String balance) {
        inputLayout.setResultPriceTextView(balance);
    }

    /**
     * 跳转表单
     */
    @Override
    public void show2() {
        // Card info goes into the bundle twice, as the object and as JSON. startMrnRecharge reads
        // back only key_card_info, and the whole bundle is copied onto the activity intent. 600 is
        // passed on as the request code.
        Bundle bundle = new Bundle();
        bundle.putSerializable("key_card_info", getUuid());
        bundle.putSerializable("key_card_info_for_mrn", GsonUtils.toJson(getUuid()));
        openMemberPage("/mobile/member/pay/recharge", bundle, 600);
    }

    public void openMemberPage(String uri, Bundle bundle, int requestCode) {
        FragmentActivity activity = getActivity();
        // Reads isFailureStartMrnPage from the hosting activity's launch URI; when there is no
        // activity or no data the value is "", so the normal path runs.
        String isFailureStartMrnPage = activity != null && activity.getIntent().getData() != null
                ? activity.getIntent().getData().getQueryParameter("isFailureStartMrnPage") : "";
        //启动mrn兜底降级逻辑
        if ("true".equals(isFailureStartMrnPage)) {
            handleFailureRedirect(uri, bundle);
            return;
        }
        // 拉起mrn条件：mrn初始化成功 && MemberRoutes.getRouteList().contains(uri)
        if (MrnInitStateManager.INSTANCE.isMrnInitSuccess() && MemberRoutes.getRouteList().contains(uri)) {
            startMrnRecharge(uri, bundle, requestCode);
        } else {
            openRechargeRouter();
        }

    }

    // 只处理RECHARGE路由的拉起原生web的兜底
    private void handleFailureRedirect(String uri, Bundle bundle) {
        FragmentActivity activity = getActivity();
        // Only the recharge route is handled, and only with intent data present; for anything else
        // nothing opens. key_card_info from the URI query is copied into the intent extras before
        // the native page starts.
        if ("/mobile/member/pay/recharge".equals(uri) && activity != null && activity.getIntent().getData() != null) {
            activity.getIntent().putExtra("key_card_info",
                    activity.getIntent().getData().getQueryParameter("key_card_info"));
            openRechargeRouter();
        }
    }


    @SuppressLint("CheckResult")
    private void openRechargeRouter() {
        // Opens the native recharge page with request code 10010 and key_submit_txt false;
        // onActivityResult dispatches on the result code, not this request code.
        com.sankuai.waimai.router.Router.startUri(new com.sankuai.waimai.router.common.FragmentPageRequest(this, "/mobile/member/pay/recharge")
                .activityRequestCode(10010)
                .putExtra("key_submit_txt", false)
        );
    }

    //mrn拉起会员web目前支持会员充值
    private void startMrnRecharge(String uri, Bundle bundle, int requestCode) {
        // For the recharge route this produces PAGE_URI_PREFIX +
        // "/mobile/member/pay/recharge?isFailureStartMrnPage=true&key_card_info=" followed by the
        // card info's string form. Other routes keep an empty component.
        String url = buildRouteUrl(uri) + "?isFailureStartMrnPage=true";
        String component = "";
        //目前只支持会员充值场景
        if ("/mobile/member/pay/recharge".equals(uri)) {
            // When the Horn switch for MRN recharge is off, the native page opens instead.
            if (!HornConfigCenter.getInstance().businessConfig.enableMrnMemberRecharge) {
                openRechargeRouter();
                return;
            }
            component = "waiter-member-recharge";
            if (bundle != null) {
                Serializable serializable = bundle.getSerializable("key_card_info");
                if (serializable != null) {
                    // The card info is appended unencoded here; the whole backup URL is encoded
                    // once in buildMrnUrl.
                    url += "&key_card_info=" + serializable;
                }
            }
        }
        // The bundle extras are copied onto the activity intent before launching; if the activity
        // or the bundle is missing, the native page is used.
        if (getActivity() != null && bundle != null) {
            getActivity().getIntent().putExtras(bundle);
            MrnContainerLauncher.INSTANCE.startForResult(this, buildMrnUrl(component, url), requestCode);
        } else {
            openRechargeRouter();
        }
    }


    private String buildMrnUrl(String component, String backupUrl) {
        // The backup URL is passed through Uri.encode so that its own "?" and "&" stay inside
        // mrn_backup_url and don't split the outer query.
        return MrnContainerUrl.INSTANCE.getBaseUrl() + "?mrn_biz=rms&mrn_entry=waiter-member-manager&mrn_component=" + component + "&mrn_backup_url=" + Uri.encode(backupUrl);
    }

    /**
     * 构建路由url
     */
    private String buildRouteUrl(String uri) {
        return com.sankuai.waimai.router.common.PageRouteHandler.PAGE_URI_PREFIX + uri;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        LogHelper.info(TAG, "会员优惠页面，onFragmentResult");
        // Results without extras are ignored entirely, including a scan result for request 700.
        if (data == null || data.getExtras() == null) {
            LogHelper.info(TAG, "会员优惠页面，onFragmentResult data == null");
            return;
        }
        // 成功，刷新界面
        if (600 == resultCode) {
            MemberRechargeResult rechargeResult = GsonUtils.fromJson(data.getExtras().getString("resultData"), MemberRechargeResult.class);

            if (rechargeResult != null && rechargeResult.isChargeRequestSuccess()) {
                LogHelper.info(TAG, "会员充值成功");
                showToast(rechargeResult.getToastTxt());
                if (getPresenter() != null) {
                    inputLayout.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            getPresenter().fetchCardInfo();
                        }
                    }, 1000);
                }
            }
        } else if (300 == resultCode) {//请重新请求下接口
            if (getPresenter() != null) {
                getPresenter().fetchCardInfo();
            }
        } else if (requestCode == 700) {//支持扫描
            boolean scanResult = data.getBooleanExtra("key_scan_code", false);
            if (scanSubject != null) {
                scanSubject.onNext(scanResult);
                scanSubject.onComplete();
            }
        }
    }

    @Override
    public void onBenefitClick() {
        // Opens the benefit page, then closes this dialog.
        com.sankuai.waimai.router.Router.startUri(new com.sankuai.waimai.router.common.FragmentPageRequest(this, "/mobile/member/pay/benefit")
                .activityRequestCode(10010)
                .putExtra("key_submit_txt", false)
        );
        dismissAllowingStateLoss();
    }

    /**
     * 点击充值按钮,1.校验权限,2\3.预校验充值渠道
     */
    public void onRechargeClick() {
        checkRechargePermission();
    }

    private void showPermissionDenied(Permission2 permission) {
        ConfirmDialog dialog = new ConfirmDialog(getActivity());
        dialog.setButtonMode(2);
        dialog.setRightTextRes(R.string.nw_member_ok);
        //当权限没控制时,引导给予权限
        String permissionName = PermissionManager.getInstance().joinPermissionNames(Permissions.Member.MEMBER_CHARGE_2);
        // A permission whose code is -1 shows a text built from the MEMBER_CHARGE_2 permission
        // names; any other denial shows the permission's own message.
        dialog.setConfirmTitle(permission.getCode() == -1 ? ResourceUtils.getString(R.string.nw_checkout_recharge_control_info, permissionName) : permission.getMessage());

        dialog.show();
    }

    /**
     * 校验充值权限满足条件后,1.预校验充值渠道,2.预校验资产充值
     */
    private void checkRechargePermission() {
        // Denied shows a dialog. Allowed with the asset charge switch off uses preCheckRecharge,
        // and with it on uses preCheckRechargePage. Both query recharge rules and call show2
        // unless limitPoi is 1; only the page variant first rejects missing or failed rule data
        // with an error dialog.
        Permission2 chargePermission = Permissions2.ofAbility(Permissions.Member.MEMBER_CHARGE_2).checkWithSaasControl2();
        //未通过
        if (!MemberCheckUtils.isPermissionAllowed(chargePermission)) {
            showPermissionDenied(chargePermission);
        } else {//通过控制
            if (!MemberCheckUtils.isAssetChargeSwitchOn()) {//未通过,资产开关
                if (getPresenter() != null) {
                    getPresenter().preCheckRecharge();
                }
            } else {
                if (getPresenter() != null) {
                    getPresenter().preCheckRechargePage();
                }
            }
        }
    }

}
