/*
 * A member benefit selection page: it reads a card, or a card id, from its arguments and hands it
 * to the presenter. The presenter then calls back into this view to fill the card header and six
 * benefit blocks (price, discount, campaign, coupon, points, balance). Submit checks pay
 * permission and order validity, and may offer a recharge before the presenter's benefit dialog.
 * Results from the change-card, coupon, campaign and recharge pages come back through
 * onResultReceived or onActivityResult, told apart by numeric codes. Most of these paths end in a
 * presenter refresh or an order reload.
 */
package com.sankuai.ng.business.mobile.member.pay.ui.benefit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.sankuai.ng.business.common.horn.HornConfigCenter;
import com.sankuai.ng.business.common.util.PermissionChecker2;
import com.sankuai.ng.business.mobile.member.base.BaseMemberFragment;
import com.sankuai.ng.business.mobile.member.base.MemberObserver;
import com.sankuai.ng.business.mobile.member.base.utils.MemberCheckUtils;
import com.sankuai.ng.business.mobile.member.common.ui.manager.CardInfoView;
import com.sankuai.ng.business.mobile.member.pay.R;
import com.sankuai.ng.business.mobile.member.pay.bean.MemberBenefitCacheCenter;
import com.sankuai.ng.business.mobile.member.pay.bean.MemberBenefitContentVO;
import com.sankuai.ng.business.mobile.member.pay.contracts.CommonCallbackContract;
import com.sankuai.ng.business.mobile.member.pay.contracts.MemberBenefitContract;
import com.sankuai.ng.business.mobile.member.pay.contracts.presenter.MemberBenefitPresenter;
import com.sankuai.ng.business.mobile.member.pay.ui.benefit.block.MemberBalanceBlock;
import com.sankuai.ng.business.mobile.member.pay.ui.benefit.block.MemberCampaignBlock;
import com.sankuai.ng.business.mobile.member.pay.ui.benefit.block.CouponBlock;
import com.sankuai.ng.business.mobile.member.pay.ui.benefit.block.DiscountBlock;
import com.sankuai.ng.business.mobile.member.pay.ui.benefit.block.PointsBlock;
import com.sankuai.ng.business.mobile.member.pay.ui.benefit.block.PriceBlock;
import com.sankuai.ng.business.mobile.member.pay.ui.benefit.dialog.ConfirmWeightRemindDialog;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.mvp.IPresenter;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.common.widget.mobile.DebouncedClickListener;
import com.sankuai.ng.common.widget.mobile.dialog.ConfirmDialog;
import com.sankuai.ng.common.widget.mobile.utils.MobileToastUtils;
import com.sankuai.ng.common.widget.mobile.view.RadiusButton;
import com.sankuai.ng.commonutils.GsonUtils;
import com.sankuai.ng.commonutils.MoneyUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.ng.commonutils.ToastUtils;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.bean.order.SnackLoadEnum;
import com.sankuai.ng.deal.sdk.DealOperations;
import com.sankuai.ng.member.mrn.MemberRechargeResult;
import com.sankuai.ng.member.verification.sdk.to.SimpleCardDTO;
import com.sankuai.ng.permission.PermissionCode;
import com.sankuai.ng.permission.PermissionManager;
import com.sankuai.ng.permission.Permission2;
import com.sankuai.ng.permission.PermissionResult;
import com.sankuai.ng.permission.Permissions;
import com.sankuai.ng.permission.Permissions2;
import com.sankuai.waimai.router.annotation.RouterPage;

import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import java.util.List;

/**
 * 会员优惠选择页面
 */
@RouterPage(interceptors = LoginInterceptor.class, path = "/mobile/member/pay/benefit")
public class MemberBenefitFragment extends BaseMemberFragment<MemberBenefitContract.MemberBenefitPresenter>
        implements View.OnClickListener, MemberBenefitContract.MemberBenefitView {

    /**
     * Tag passed to every LogHelper call in this fragment.
     */
    private static final String LOG_TAG = "MemberBenefitActivity";

    private CardInfoView             memberCardView;
    /**
     * Each block is created in initView and given this fragment through setFragment; selectBenefit
     * decides which of them is redrawn.
     */
    private PriceBlock               memberPriceBlock;
    private DiscountBlock            memberDiscountBlock;
    private MemberCampaignBlock      memberCampaignBlock;
    private CouponBlock              memberCouponBlock;
    private PointsBlock              memberPointsBlock;
    private MemberBalanceBlock       memberBalanceBlock;
    /**
     * Set to a fresh subject on every getPayResultSubject call. Only the most recently handed-out
     * subject receives the request-code-700 result in onActivityResult, and it is completed after
     * its one emission.
     */
    private PublishSubject<Boolean> payResultSubject;

    @Override
    public MemberBenefitContract.MemberBenefitPresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public View.OnClickListener getRightClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getNavigator().loadBenefits();
                writeMC("b_eco_a6a6zglk_mc");
            }
        };
    }

    @Override
    public View.OnClickListener getBackClickListener() {
        final View.OnClickListener backListener = super.getBackClickListener();
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                writeMC("b_eco_azc1e35x_mc");
                backListener.onClick(view);
            }
        };
    }

    @Override
    public int getLayoutId() {
        return R.layout.mobile_member_page_benefit;
    }

    @Override
    public void initView() {
        memberCardView = (CardInfoView) findView(R.id.card_info_view);
        memberPriceBlock = new PriceBlock();
        memberPriceBlock.setFragment(this);
        memberDiscountBlock = new DiscountBlock();
        memberDiscountBlock.setFragment(this);
        memberCampaignBlock = new MemberCampaignBlock();
        memberCampaignBlock.setFragment(this);
        memberCouponBlock = new CouponBlock();
        memberCouponBlock.setFragment(this);
        memberPointsBlock = new PointsBlock();
        memberPointsBlock.setFragment(this);
        memberBalanceBlock = new MemberBalanceBlock();
        memberBalanceBlock.setFragment(this);

        findView(R.id.ll_change_card).setOnClickListener(this);
        RadiusButton mBtnSubmit = (RadiusButton) findView(R.id.btn_complete);
        mBtnSubmit.setOnClickListener(this);
        // A missing key_submit_txt reads as false, giving the confirm label instead of the
        // checkout label.
        boolean isCheckout = getSafeArguments().getBoolean("key_submit_txt", false);
        mBtnSubmit.setText(isCheckout ? ResourceUtils.getString(R.string.mobile_member_benefit_checkout) :
                                            ResourceUtils.getString(R.string.mobile_member_benefit_confirm));

        loadCardFromArguments();

        // Coupon clicks from the card header come back to onClick, which opens coupon selection
        // for the member_manager_card_coupon_container id.
        memberCardView.setOnCouponClick(this);

    }

    /**
     * 创建会员优惠页面的 presenter
     *
     * @return
     */
    public MemberBenefitContract.MemberBenefitPresenter newPresenter() {
        return new MemberBenefitPresenter();
    }

    /**
     * 根据会员卡数量展示切换会员卡入口
     *
     * @param size
     */
    @Override
    public void updateCardCount(int size) {

        // The change-card row appears only for two or more cards. With a size of 1 it is GONE.
        // With a size of 3 it is shown with the count in its text, and an exposure event is
        // written.
        findView(R.id.ll_change_card).setVisibility(size > 1 ? View.VISIBLE : View.GONE);

        LogHelper.info(LOG_TAG, "cardSize:" + size);
        if (size > 1) {
            TextView tvChangeCard = (TextView) findView(R.id.tv_change_card);
            tvChangeCard.setText(ResourceUtils.getString(R.string.mobile_member_card_charge, size));
            LogHelper.info(LOG_TAG, "切换卡文案：" + tvChangeCard.getText() + " 控件状态：" + tvChangeCard.getVisibility());
            writeMV("b_eco_otmhfhmr_mv");
        }

    }

    @Override
    public void showToast(String msg) {

        // The toast is dropped when isAlive() is false.
        if (isAlive()) {
            super.showToast(msg);
        }

    }

    /**
     * 更新会员卡信息，展示头部卡信息控件
     *
     * @param cardDTO
     */
    @Override
    public void selectCard(SimpleCardDTO cardDTO) {

        LogHelper.info(LOG_TAG, "updateHeadArea");

        memberCardView.setSimpleCardDTO(cardDTO);

    }

    @Override
    public void showBenefit(MemberBenefitContentVO memberBenefitContentVO) {
        // 63 is 0x3F, the union of all six flags tested in selectBenefit (1, 2, 4, 8, 0x10, 0x20),
        // so every block is redrawn.
        selectBenefit(memberBenefitContentVO, 63);
    }

    @Override
    public void onStart() {
        // Exposure events are written on each start, not only the first, so they repeat whenever
        // the page comes back to the foreground. The change-card and coupon events are written
        // only while those views are visible.
        super.onStart();
        writeMV("b_eco_92a2xvb5_mv");
        writeMV("b_eco_2lyqotvj_mv");
        View action = findView(R.id.ll_change_card);
        if (action != null && action.getVisibility() == View.VISIBLE) {
            writeMV("b_eco_otmhfhmr_mv");
        }
        if (memberCouponBlock != null && memberCouponBlock.isVisible()) {
            writeMV("b_eco_n6mqfw7b_mv");
        }
    }

    @Override
    public void selectBenefit(MemberBenefitContentVO memberBenefitContentVO, int type) {

        // type is a bit mask: 1 price, 2 discount, 4 campaign, 8 coupons, 0x10 points, 0x20
        // balance. For example, type 10 (8|2) redraws only the discount and coupon blocks, and
        // blocks whose bit is clear keep their current content.
        if ((type & 1) != 0) {

            memberPriceBlock.updatePrice(memberBenefitContentVO.getMemberPrice());
        }

        if ((type & 2) != 0) {
            memberDiscountBlock.updateDiscount(memberBenefitContentVO.getMemberDiscount());
        }

        if ((type & 4) != 0) {

            memberCampaignBlock.showCampaign(memberBenefitContentVO.getMemberCampaign());
        }

        if ((type & 8) != 0) {

            memberCouponBlock.updateCoupons(memberBenefitContentVO.getMemberCoupons());
            // The header's coupon detail is enabled only when the coupon data is both enabled and
            // shown. Coupon data is dereferenced here, so it must be present whenever bit 8 is
            // set.
            memberCardView.setEnableCouponDetail(memberBenefitContentVO.getMemberCoupons().isEnable() && memberBenefitContentVO.getMemberCoupons()
                    .isShow(), this);
        }

        if ((type & 0x10) != 0) {

            memberPointsBlock.updatePoints(memberBenefitContentVO.getMemberPoints());
        }

        if ((type & 0x20) != 0) {
            memberBalanceBlock.showBalance(memberBenefitContentVO.getMemberBalance());
        }

    }

    @Override
    public void onClick(View v) {

        int id = v.getId();
        if (id == R.id.ll_change_card) {
            navigateToChangeCard();

        } else if (id == R.id.btn_complete) {

            submit();

        } else if (id == R.id.member_manager_card_coupon_container) {
            showCouponSelect();
        }
    }

    /**
     * The click event is recorded before the card null check, so it is logged even when no card is
     * loaded.
     */
    private void showCouponSelect() {
        writeMC("b_eco_2lyqotvj_mc");
        if (memberCardView.getCardDTO() == null) {

            LogHelper.error(LOG_TAG, "mCardDTO == null");
            return;
        }

        // Selection opens only when the card's assets report at least one coupon. Null assets or a
        // count of 0 show the "no coupons" toast instead.
        if (memberCardView.getCardDTO().getAssets() != null && memberCardView.getCardDTO().getAssets().getCoupons() > 0) {
            memberCouponBlock.openCouponSelect();
        } else {
            MobileToastUtils.show("暂无优惠券");
        }
    }

    /**
     * The order of checks matters. The member-pay permission is checked first, then the
     * presenter's order validity, and each failure returns silently here. Only after both pass
     * does the card/member selection state decide between the recharge prompt and the benefit
     * dialog.
     */
    private void submit() {

        if (!PermissionChecker2.getInstance().checkPermission(Permissions.Pay.MEMBER_PAY)) {

            LogHelper.info(LOG_TAG, "会员资产核销时没有权限");
            return;
        }

        if (!getNavigator().isOrderValid()) {
            return;
        }

        // Card selected but member not selected: ask whether to recharge the presenter's recharge
        // amount. "No" continues to the benefit dialog, and "Yes" runs the recharge permission
        // check.
        if (getNavigator().isCardSelected() && !getNavigator().isMemberSelected()) {
            ConfirmDialog confirmDialog = new ConfirmDialog(getContext());
            confirmDialog.setButtonMode(1);
            confirmDialog.setConfirmTitle(getString(R.string.mobile_member_benefit_goto_recharge_desc,
                                                    MoneyUtils.formatYuanBoxed(getNavigator().getRechargeAmount())));
            confirmDialog.setRightTextRes(R.string.mobile_member_button_yes);
            confirmDialog.setLeftTextRes(R.string.mobile_member_button_no);
            confirmDialog.setLeftListener(new DebouncedClickListener() {
                @Override
                public void onSafeClick(View v) {
                    writeMC("b_eco_xb580ylk_mc");
                    getNavigator().showBenefitDialog();
                }
            });
            confirmDialog.setRightListener(new DebouncedClickListener() {
                @Override
                public void onSafeClick(View v) {
                    writeMC("b_eco_ul5nnmrr_mc");
                    retryPermissionCheck();
                }
            });
            confirmDialog.show();

            writeMV("b_eco_lksaju26_mv");
        } else {
            getNavigator().showBenefitDialog();
        }
    }

    /**
     * Public entry that starts the same recharge permission check as the prompt's "Yes" button,
     * recording its own click event first.
     */
    public void onRechargeClick() {
        writeMC("b_eco_cheqqzhl_mc");
        retryPermissionCheck();
    }

    /**
     * A full card object takes precedence over a card id. The card path selects the card directly
     * and copies the Horn enableNewCouponConvert flag into the cache center. The id path only sets
     * the id on the presenter and leaves that flag untouched. With neither key, the page closes.
     */
    private void loadCardFromArguments() {

        if (getSafeArguments().containsKey("key_current_card")) {
            SimpleCardDTO cardDTO = (SimpleCardDTO) getSafeArguments().getSerializable("key_current_card");
            getNavigator().selectCard(cardDTO);
            MemberBenefitCacheCenter.ins().setEnableNewCouponConvert(HornConfigCenter.getInstance()
                    .businessConfig.enableNewCouponConvert);
        } else if (getSafeArguments().containsKey("key_card_id")) {
            long cardId = getSafeArguments().getLong("key_card_id");
            getNavigator().setMemberId(cardId);
        } else {
            goBack();
            LogHelper.info(LOG_TAG, "调用端没有传入正确的数据");
        }
    }

    /**
     * The message depends on the permission result's code. A code of -1 builds a message naming
     * the member charge permission. Any other code shows the message carried by the result itself.
     */
    private void showNoPermissionTip(Permission2 p) {
        PermissionManager instance = PermissionManager.getInstance();
        String message = null;
        PermissionCode chargePermission = Permissions.Member.MEMBER_CHARGE_2;
        String permissionsName = instance.joinPermissionNames(new PermissionCode[]{chargePermission});
        if (p.getCode() == -1) {
            //如果没有这个权限，提示权限不足
            message = getResources().getString(R.string.mobile_member_recharge_control_info, permissionsName);
        } else {
            message = p.getMessage();
        }
        showWarning(message);
    }

    @Override
    public void showWarning(String tips) {

        // requireContext throws if the fragment is no longer attached. The dialog shows a single
        // right-hand OK button with no listener.
        ConfirmDialog confirmDialog = new ConfirmDialog(requireContext());
        confirmDialog.setButtonMode(2);
        confirmDialog.setRightTextRes(R.string.mobile_member_confirm_vip_ok);
        confirmDialog.setConfirmTitle(tips);
        confirmDialog.show();
    }

    /**
     * Recharge permission is checked with SaaS control. When it is denied, a tip is shown and
     * nothing else happens. When it is granted, the asset charge switch decides whether the
     * presenter resets or refreshes benefits.
     */
    private void checkRechargePermission() {

        Permission2 p = Permissions2.ofAbility(Permissions.Member.MEMBER_CHARGE_2).checkWithSaasControl2();
        if (MemberCheckUtils.isPermissionDenied(p)) {
            //权限不足,展示提示信息
            showNoPermissionTip(p);
        } else {
            if (MemberCheckUtils.isAssetChargeSwitchOn()) {
                getNavigator().onBenefitReset();
            } else {
                getNavigator().onBenefitRefresh();

            }
        }
    }

    /**
     * 跳转到充值页面
     */
    @Override
    public void navigateToRecharge() {

        // The card info is sent twice, once as a Serializable and once as a JSON string. Request
        // code 600 is the value both result handlers treat as a recharge result.
        Bundle bundle = new Bundle();
        bundle.putSerializable("key_card_info", getNavigator().getCardInfo());
        bundle.putSerializable("key_card_info_for_mrn", GsonUtils.toJson(getNavigator().getCardInfo()));
        navigate("/mobile/member/pay/recharge", bundle, 600);
    }

    @Override
    public PublishSubject<Boolean> getPayResultSubject() {

        // Each call replaces the field, so a subject handed out earlier no longer receives
        // results.
        payResultSubject = PublishSubject.create();
        return payResultSubject;
    }

    /**
     * 展示会员确认提醒弹窗，右侧标题为空时只展示一个按钮
     *
     * @param title
     * @param items
     * @param leftTitle
     * @param rightTitle
     * @param progressCallback
     */
    @Override
    public void showConfirmDialog(final String title, List<String> items, final String leftTitle,
                                  final String rightTitle, final CommonCallbackContract.ProgressCallback progressCallback) {

        // With an empty rightTitle, leftTitle moves to the right button and the left label becomes
        // empty, giving one button. For example, left "OK" and right "" produce a right button
        // "OK". If both titles are empty, no dialog is shown.
        final String temp;
        final String message1;
        if (StringUtils.isEmpty(rightTitle)) {
            temp = leftTitle;
            message1 = "";
        } else {
            temp = rightTitle;
            message1 = leftTitle;
        }

        if (StringUtils.isEmpty(temp)) {
            return;
        }

        final ConfirmWeightRemindDialog confirmDialog = ConfirmWeightRemindDialog.newInstance();
        confirmDialog.setItems(items);

        confirmDialog.setRightText(temp);
        // Each button passes its own label to progressCallback.onResult. The dialog closes only
        // when the callback reports onSuccess, and with a null callback, clicks do nothing.
        confirmDialog.setRightListener(new ConfirmWeightRemindDialog.ActionCallback() {
            @Override
            public void onClick() {
                if (progressCallback != null) {
                    progressCallback.onResult(temp, new CommonCallbackContract.ActionCallback() {
                        @Override
                        public void onSuccess() {
                            confirmDialog.getDialog().cancel();
                        }
                    });
                }
            }
        });

        confirmDialog.setLeftText(message1);
        confirmDialog.setLeftListener(new ConfirmWeightRemindDialog.ActionCallback() {
            @Override
            public void onClick() {
                if (progressCallback != null) {
                    progressCallback.onResult(message1, new CommonCallbackContract.ActionCallback() {
                        @Override
                        public void onSuccess() {
                            confirmDialog.getDialog().cancel();
                        }
                    });
                }
            }
        });

        confirmDialog.setTips(title);
        // The dialog cannot be cancelled by the user, so it stays open until a callback reports
        // success.
        confirmDialog.setCancelable(false);
        // Without an activity the dialog is built but never shown.
        if (getActivity() == null) {
            return;
        }
        confirmDialog.showNow(getActivity().getSupportFragmentManager(), ConfirmWeightRemindDialog.TAG);
    }

    /**
     * 校验充值权限
     */
    private void retryPermissionCheck() {
        checkRechargePermission();
    }

    private void navigateToChangeCard() {

        writeMC("b_eco_otmhfhmr_mc");

        Bundle bundle = new Bundle();
        // The current member and card ids are passed so the change-card page knows the current
        // selection. Request code 200 matches the card-switch branch of onResultReceived.
        bundle.putLong("key_member_id", getNavigator().getMemberId());
        bundle.putLong("key_card_id", getNavigator().getCardId());
        navigate("/mobile/member/change/card", bundle, 200);
    }

    @Override
    public void goBack() {
        LogHelper.info(LOG_TAG, "会员优惠页面，finish页面");
        super.goBack();
    }

    @Override
    protected void onResultReceived(int resultCode, Bundle data) {

        LogHelper.info(LOG_TAG, "会员优惠页面，onFragmentResult");

        // A null bundle is logged and ignored, so not even the fallback order refresh runs.
        if (data == null) {
            LogHelper.info(LOG_TAG, "会员优惠页面，onFragmentResult bundle == null");
            return;
        }

        //切换会员卡返回结果
        if (200 == resultCode) {
            SimpleCardDTO cardInfo = (SimpleCardDTO) data.getSerializable("key_card_info");
            // cardInfo is dereferenced for logging, so a 200 result must carry key_card_info.
            LogHelper.info(LOG_TAG, "会员优惠页面，切换卡结果：" + cardInfo.toString());
            getNavigator().changeCard(cardInfo);

            //选择优惠券返回结果
        } else if (300 == resultCode && data.getBoolean("key_select_success")) {
            LogHelper.info(LOG_TAG, "会员优惠页面，选优惠券");
            getNavigator().refreshCampaign();

            //会员充值返回结果
        } else if (600 == resultCode) {
            if (data.getBoolean("charge_request_success")) {
                LogHelper.info(LOG_TAG, "会员充值成功");
                ToastUtils.show(data.getString("resp_toast_txt"));
                //延迟1s后刷新订单状态
                memberCardView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshOrderStatus();
                    }
                }, 1000);
            }
        } else if (400 == resultCode && data.getBoolean("key_campaign_select_success")) {
            LogHelper.info(LOG_TAG, "会员折扣页面，选择折扣");
            getNavigator().onBenefitConfirm();
        } else {
            refreshOrderStatus();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        LogHelper.info(LOG_TAG, "会员优惠页面，onFragmentResult");
        // Intents without extras are ignored entirely.
        if (data == null || data.getExtras() == null) {
            LogHelper.info(LOG_TAG, "会员优惠页面，onFragmentResult data == null");
            return;
        }

        //会员充值返回结果
        if (600 == resultCode) {
            // The recharge result arrives as a JSON string under resultData. If parsing yields
            // null, or the charge did not succeed, nothing happens.
            MemberRechargeResult result = GsonUtils.fromJson(data.getExtras().getString("resultData"), MemberRechargeResult.class);
            if (result != null && result.isChargeRequestSuccess()) {
                LogHelper.info(LOG_TAG, "会员充值成功");
                ToastUtils.show(result.getToastTxt());
                //延迟1s后刷新订单状态
                memberCardView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshOrderStatus();
                    }
                }, 1000);
            }
        } else if (300 == resultCode) {
            getNavigator().refresh();
        } else if (requestCode == 700) {
            boolean isFromScanCode = data.getBooleanExtra("key_scan_code", false);
            if (payResultSubject != null) {
                payResultSubject.onNext(isFromScanCode);
                payResultSubject.onComplete();
            }
        }
    }

    /**
     * The order cached in MemberBenefitCacheCenter must be present. Snack orders load via
     * loadSnackOrder with AUTO_LOAD, and others via loadOrder. The load runs on the io scheduler
     * and is observed on ThreadUtils' scheduler. Both success and error end in a presenter
     * refresh, so the page refreshes even when the reload fails.
     */
    private void refreshOrderStatus() {

        (MemberBenefitCacheCenter.ins()
                .getOrder()
                .isSnack()
                ? DealOperations.getOrderOperation()
                                .loadSnackOrder(MemberBenefitCacheCenter.ins()
                                                                        .getOrder()
                                                                        .getOrderId(), SnackLoadEnum.AUTO_LOAD)
                : DealOperations.getOrderOperation()
                                .loadOrder(MemberBenefitCacheCenter.ins()
                                                                   .getOrder()
                                                                   .getOrderId()))
                  .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                  .observeOn(ThreadUtils.getScheduler())
                  .subscribe(new MemberObserver<Order>() {
                      @Override
                      public void onSubscribe(@NonNull Disposable d) {
                      }

                      @Override
                      public void onSuccess(Order order) {
                          getNavigator().refresh();
                      }

                      @Override
                      public void showError(ApiException errorResult) {
                          getNavigator().refresh();
                      }
                  });
    }

    /**
     * 支付成功，返回结果、提示消息并关闭页面
     *
     * @param msg
     */
    @Override
    public void showMessage(String msg) {

        // RESULT_OK with key_pay_result true is set before the toast and goBack, so the caller
        // receives the success flag when this page closes.
        Intent result = new Intent();
        result.putExtra("key_pay_result", true);
        setActivityResult(Activity.RESULT_OK, result);

        showToast(msg);
        goBack();
    }

    /**
     * 展示支付失败弹窗，确认后关闭页面
     *
     * @param msg
     */
    @Override
    public void showPayFailedDialog(String msg) {

        // A null or empty message falls back to the generic pay-failed text.
        msg = TextUtils.isEmpty(msg) ? ResourceUtils.getString(R.string.mobile_member_pay_failed) : msg;

        ConfirmDialog confirmDialog = new ConfirmDialog(getContext());
        confirmDialog.setButtonMode(2);
        confirmDialog.setConfirmTitle(msg);
        confirmDialog.setRightTextRes(R.string.mobile_member_confirm_vip_ok);
        // Confirming the failure closes the page without setting an activity result here.
        confirmDialog.setRightListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                goBack();
            }
        });
        confirmDialog.show();
    }

    @Override
    public void onDestroy() {
        // Clears the presenter's selection before the base class tears the fragment down.
        getNavigator().clearSelection();
        dismissLoading();
        super.onDestroy();
    }

    @Override
    public void refresh() {
        goBack();
    }

    /**
     * Name used throughout this class for the presenter; it simply returns getPresenter().
     */
    public MemberBenefitContract.MemberBenefitPresenter getNavigator() {
        return getPresenter();
    }

    @Override
    public CharSequence getTitleText() {
        return "会员优惠";
    }

    @Override
    public CharSequence getRightText() {
        return "退出登录";
    }

    @Override
    public String getCid() {
        // Page identifier string supplied to the base class.
        return "c_eco_26o1kfb3";
    }
}
