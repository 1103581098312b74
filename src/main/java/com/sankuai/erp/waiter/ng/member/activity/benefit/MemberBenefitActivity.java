/*
 * Drives the member benefits screen for one order and one member card, which the caller passes as
 * intent extras. The view model loads card, member and coupon data, and LiveData observers push
 * that data into the layout. The passed order is never edited in place. On each refresh a copy of
 * it is recalculated with the member price, member discount and coupons the user has ticked, and
 * the outcome is stored in calculateResult. The need-to-pay text, the points row and the amount
 * paid from the card balance are all read from that result, so calculate must run before them.
 * Payment goes through a verify dialog and the view model, and card switches and coupon picks come
 * back through onActivityResult.
 */
package com.sankuai.erp.waiter.ng.member.activity.benefit;

import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.CompoundButton;

import com.sankuai.erp.base.service.utils.ResourceUtils;
import com.sankuai.erp.ng.waiter.R;
import com.sankuai.erp.standard.logan.LoganLogger;
import com.sankuai.erp.waiter.helper.DisposableHelper;
import com.sankuai.erp.waiter.ng.checkoutnew.OrderCalculator;
import com.sankuai.erp.waiter.ng.checkoutnew.OrderCopyUtils;
import com.sankuai.erp.waiter.ng.databinding.NwActivityMemberBenefitBinding;
import com.sankuai.erp.waiter.ng.event.action.ClearVipEvent;
import com.sankuai.erp.waiter.ng.member.activity.base.BaseMemberActivity;
import com.sankuai.erp.waiter.ng.member.activity.change.ChangeMemberCardActivity;
import com.sankuai.erp.waiter.ng.member.activity.coupon.MemberCouponActivity;
import com.sankuai.erp.waiter.ng.member.api.bean.resp.CompleteMemberInfoResp;
import com.sankuai.erp.waiter.ng.member.api.bean.to.CertifyCouponVO;
import com.sankuai.erp.waiter.ng.member.api.bean.to.CompleteCardInfoDTO;
import com.sankuai.erp.waiter.ng.member.api.bean.to.DiscountDTO;
import com.sankuai.erp.waiter.ng.member.api.bean.to.GradeRightDTO;
import com.sankuai.erp.waiter.ng.member.api.bean.to.PointsPayRule;
import com.sankuai.erp.waiter.ng.member.api.bean.to.SimpleCardDTO;
import com.sankuai.ng.business.mobile.member.base.constant.enums.CardInfoStatusEnum;
import com.sankuai.erp.waiter.ng.member.dialog.MemberVerifyDialog;
import com.sankuai.erp.waiter.ng.member.manager.MemberManager;
import com.sankuai.erp.waiter.ng.member.utils.CouponUtils;
import com.sankuai.erp.waiter.ng.member.utils.MemberCardConverter;
import com.sankuai.erp.waiter.ng.member.utils.MemberCardUtils;
import com.sankuai.erp.waiter.ng.member.utils.MemberLogUtils;
import com.sankuai.erp.waiter.ng.member.utils.MemberOrderUtils;
import com.sankuai.erp.waiter.ng.member.utils.MobileMasker;
import com.sankuai.erp.waiter.ng.member.vm.base.ActionDispatcher;
import com.sankuai.erp.waiter.ng.widget.ToastUtils;
import com.sankuai.erp.waiter.service.core.utils.CollectionUtils2;
import com.sankuai.erp.waiter.service.core.utils.EventTracker;
import com.sankuai.erp.waiter.service.core.utils.NumberUtils;
import com.sankuai.erp.waiter.utils.MoneyUtils;
import com.sankuai.ng.rxbus.RxBus;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.ConflictDiscountDetailInfo;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.bo.OrderDiscount;
import com.sankuai.sjst.rms.ls.order.to.OrderTO;
import com.sankuai.sjst.rms.order.calculator.calculate.OrderCalculateResult;
import com.sankuai.sjst.rms.order.calculator.util.CalculateUtil;
import com.sankuai.sjst.rms.order.calculator.util.point.PointResult;
import com.sankuai.sjst.rms.order.calculator.util.point.PointRule;

import java.util.ArrayList;
import java.util.List;

/**
 * description:会员权益页面
 */
public class MemberBenefitActivity extends BaseMemberActivity<MemberBenefitViewModel> {

    /**
     * Intent extra keys shared by toMemberBenefit and onCreate, so both sides must use the same
     * constant for the card and the order.
     */
    private static final String KEY_CURRENT_CARD = "key_current_card";
    private static final String KEY_ORDER = "key_order";
    public static final String TAG = MemberBenefitActivity.class.getSimpleName();

    /**
     * Stays null when onCreate finishes early because an extra is missing, so the handlers below
     * assume onCreate got past both checks.
     */
    private NwActivityMemberBenefitBinding binding;
    /**
     * Latest outcome of calculate(), or null before the first run. getReceivable, updatePoint and
     * computeCouponBenefit fall back to viewModel.order while it is null.
     */
    private OrderCalculateResult calculateResult;
    /**
     * Held only so onDestroy can unsubscribe an order reload that restartPage started and that has
     * not finished yet.
     */
    private rx.Subscription restartSubscription;

    /**
     * Runs the actions the view model posts through viewModel.actions. dispatchAction hands each
     * action this callback, so the view model never holds the activity itself.
     */
    private BaseMemberBenefitViewModel.BenefitCallback actionExec = new BaseMemberBenefitViewModel.BenefitCallback() {
        @Override
        public void onCardSwitched(SimpleCardDTO request, int version) {
            // Logging is wrapped in its own try because request.toString() throws on a null
            // request, and that must not stop the state update below.
            try {
                MemberLogUtils.log(TAG, "[method = changeSuccess] req:", request.toString());
            } catch (Exception e) {
                LoganLogger.logException(e);
            }

            // Setting selectedCard fires onCardSelected, which drops the chosen coupons and
            // reloads the card list. The order version is then taken from the switch reply so
            // later submissions use the new version.
            viewModel.selectedCard.setValue(request);
            viewModel.order.orderVersion = version;
        }

        @Override
        public void showMessage(String msg) {
            MemberLogUtils.log(TAG, "[method = changeFailed] reason:" + msg);
            ToastUtils.show(msg);
        }

    };

    /**
     * Single entry point for opening this screen. Both extras must be set, because onCreate
     * finishes at once if either is missing.
     */
    public static void toMemberBenefit(Context context, SimpleCardDTO cardDTO, Order order) {
        Intent intent = new Intent(context, MemberBenefitActivity.class);
        intent.putExtra(KEY_ORDER, order);
        intent.putExtra(KEY_CURRENT_CARD, cardDTO);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(getResources().getColor(R.color.NcSelectedBackgroundColor));

        // Both extras are checked before setContentView, so a bad launch closes the screen without
        // inflating the layout.
        SimpleCardDTO currentCard = (SimpleCardDTO) getIntent().getSerializableExtra(KEY_CURRENT_CARD);
        if (currentCard == null) {
            finish();
            return;
        }

        Order order = (Order) getIntent().getSerializableExtra(KEY_ORDER);
        if (order == null) {
            finish();
            return;
        }

        binding = DataBindingUtil.setContentView(this, R.layout.nw_activity_member_benefit);
        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);
        binding.setActivity(this);

        // The order has to be in the view model before selectedCard is set and the card is
        // queried, because the observers and calculate() read viewModel.order.
        viewModel.order = order;
        // 设置当前会员卡
        viewModel.selectedCard.setValue(currentCard);
        // 查询会员信息
        viewModel.queryMember(currentCard.cardInfo.memberId);

        // 配置订单
        binding.cardHeader.setOrder(order);

        // The observers are attached after selectedCard was already set. LiveData hands the
        // current value to an observer once the owner becomes active, so onCardSelected still runs
        // for the initial card.
        viewModel.cardInfo.observe(this, this::onCardInfoLoaded);
        viewModel.selectedCard.observe(this, this::onCardSelected);
        viewModel.memberInfo.observe(this, MemberBenefitActivity::onMemberInfoObserved);
        viewModel.couponCount.observe(this, this::onUsableCouponCountChanged);
        viewModel.availableCoupons.observe(this, this::onCouponsChanged);
        viewModel.actions.observeEvent(this, this::dispatchAction);
        viewModel.cashAmount.observe(this, this::onReminderInput);
        binding.titleBar.setOnBackClickListener(this::onBackClick);
        binding.titleBar.setOnRightTitleClickListener(this::onLogoutClick);
        binding.pointsSwitch.setOnCheckedChangeListener(this::onPointsToggled);
        binding.memberPriceChecker.setOnCheckerStatusChangeListener(this::onPriceCheckToggled);
        binding.memberDiscountChecker.setOnCheckerStatusChangeListener(this::onDiscountCheckToggled);

        // The argument is passed straight to the view model, and what false selects there is
        // decided by loadOrderStatus.
        viewModel.loadOrderStatus(false);
        // 埋点
        EventTracker.trackPageView(com.meituan.android.common.statistics.utils.PageKeyUtils.getPageKey(this), "c_eco_26o1kfb3", null);
        EventTracker.trackModuleView(com.meituan.android.common.statistics.utils.PageKeyUtils.getPageKey(this), "b_eco_92a2xvb5_mv", null,
                "c_eco_26o1kfb3");
        EventTracker.trackModuleView(com.meituan.android.common.statistics.utils.PageKeyUtils.getPageKey(this),
                "b_eco_thbtroic_mv", null, "c_eco_26o1kfb3");

        // A ClearVipEvent reloads the order and reopens this screen. The subscription is added to
        // the base class disposable rather than to restartSubscription.
        disposable.add(RxBus.getInstance().observe(ClearVipEvent.class).subscribe(this::onClearVip));
    }

    /**
     * Arrives after loadCardList or loadCardInfo. The header is refreshed with a simple copy of
     * the card first, then every benefit row is rebuilt, and then coupons for this member and card
     * are queried against the unmodified order.
     */
    private void onCardInfoLoaded(CompleteCardInfoDTO completeCardInfoDTO) {
        if (completeCardInfoDTO == null) {
            return;
        }
        binding.cardHeader.setSimpleCardDTO(MemberCardConverter.toSimpleCardDTO(completeCardInfoDTO));
        onCardInfoChanged(completeCardInfoDTO);
        // 加载优惠券
        viewModel.queryCoupons(completeCardInfoDTO.cardInfo.memberId, completeCardInfoDTO.cardInfo.id,
                viewModel.order);

    }

    /**
     * Coupons picked for the old card no longer apply, so they are cleared before the new card's
     * list is loaded. A null value from a failed switch is ignored.
     */
    private void onCardSelected(SimpleCardDTO simpleCardDTO) {
        if (simpleCardDTO == null) {
            return;
        }
        if (!CollectionUtils2.isEmpty(viewModel.selectedCoupons)) {
            // 清空已选券
            viewModel.selectedCoupons.clear();
        }
        binding.cardHeader.setSimpleCardDTO(simpleCardDTO);
        viewModel.loadCardList(simpleCardDTO.cardInfo.id);
    }

    private void onUsableCouponCountChanged(Integer count) {
        onUsableCouponChange(count);
    }

    /**
     * The list itself is not used. The change only triggers a recount that respects whether member
     * price and member discount are currently ticked.
     */
    private void onCouponsChanged(List couponCandidates) {
        this.viewModel.refreshCouponCount(binding.memberPriceChecker.isSelected(),
                binding.memberDiscountChecker.isSelected());
    }

    /**
     * Each action posted by the view model runs against actionExec, either switching the card or
     * showing a toast.
     */
    private void dispatchAction(ActionDispatcher.Action o) {
        o.execute(actionExec);
    }

    private void onReminderInput(String text) {
        onReminderChange(text);
    }

    public void onBackClick(View v) {
        finish();
    }

    public void onLogoutClick(View v) {
        EventTracker.trackModuleClick(com.meituan.android.common.statistics.utils.PageKeyUtils.getPageKey(this), "b_eco_v0lijvs3_mc", null,
                "c_eco_awwmj67m");

        logout();
    }

    /**
     * The points flag is stored before refresh, so the recalculation and the balance amount see
     * the new switch state.
     */
    public final void onPointsToggled(CompoundButton buttonView, boolean isChecked) {
        this.viewModel.pointsEnabled.setValue(isChecked);
        refresh();
    }

    public final void onPriceCheckToggled(boolean toggle) {
        onPriceCheckChange(toggle);
    }

    public final void onDiscountCheckToggled(boolean toggle) {
        onDiscountCheckChange(toggle);
    }

    /**
     * Null events are ignored. Otherwise the screen reloads with the card carried by the event.
     */
    public final void onClearVip(ClearVipEvent event) throws Exception {
        if (event == null) {
            return;
        }
        restartPage(event.getCard());
    }

    /**
     * Shows loading and fetches the order again by id. On success the screen is reopened with the
     * fresh order.
     */
    public void restartPage(SimpleCardDTO currentCard) {
        viewModel.loading.setValue(true);

        restartSubscription = MemberManager.getInstance().loadOrder(viewModel.order.orderId, true).subscribe(
            response -> onRestartSuccess(currentCard, response),
            this::onRestartError
        );
    }

    /**
     * Starting a new instance and then finishing this one, with no transition animation, looks
     * like an in-place reload. All local state, such as chosen coupons and checker states, starts
     * over.
     */
    private void onRestartSuccess(SimpleCardDTO currentCard, OrderTO response) {
        viewModel.loading.setValue(false);
        toMemberBenefit(this, currentCard, response.order);
        finish();
        overridePendingTransition(0, 0);
    }

    /**
     * A failed reload closes the screen instead of keeping data that may be stale.
     */
    private void onRestartError(Throwable e) {
        viewModel.loading.setValue(false);
        ToastUtils.show("请求失败，请重试");
        finish();
    }

    /**
     * Only logs and tracks here. What loadCardInfo does for logout is decided in the view model.
     */
    private void logout() {
        if (viewModel.order != null) {
            MemberLogUtils.log(TAG, "[method = logout] order:", viewModel.order);
        }
        EventTracker.trackModuleClick(com.meituan.android.common.statistics.utils.PageKeyUtils.getPageKey(this), "b_eco_a6a6zglk_mc", null,
                "c_eco_26o1kfb3");
        viewModel.loadCardInfo();

    }

    /**
     * Recalculating on every resume keeps the amounts current after coming back from the coupon or
     * card-change screens.
     */
    @Override
    public void onResume() {
        super.onResume();
        EventTracker.trackModuleView(com.meituan.android.common.statistics.utils.PageKeyUtils.getPageKey(this), "b_eco_exv40jd6_mv", null,
                "c_eco_awwmj67m");
        refresh();
    }

    /**
     * Stops a pending order reload so onRestartSuccess cannot start a new screen after this one is
     * gone.
     */
    @Override
    public void onDestroy() {
        DisposableHelper.unsubscribe(restartSubscription);
        super.onDestroy();
    }

    /**
     * Validation runs only when the box is ticked, since unticking cannot add a conflict. refresh
     * runs either way so the totals follow the final checker state.
     */
    private void onPriceCheckChange(boolean isChecked) {
        if (isChecked) {
            tryCheckMemberPrice(true);
        }
        refresh();
    }

    /**
     * The parameter only decides whether conflicts are shown to the user. The general conflict
     * check runs first, then the member-price check, and the price checker is unticked as soon as
     * either reports a conflict.
     */
    private void tryCheckMemberPrice(boolean forceChecked) {

        if (!checkConflict(forceChecked)) {
            binding.memberPriceChecker.setSelected(false);
            return;
        }

        if (!checkPriceConflict(forceChecked)) {
            binding.memberPriceChecker.setSelected(false);
            return;
        }

    }

    private void onDiscountCheckChange(boolean isChecked) {

        if (isChecked) {
            tryCheckMemberDiscount(true);
        }
        refresh();
    }

    /**
     * Member discount has no extra check of its own, so only the general conflict check can untick
     * it.
     */
    private void tryCheckMemberDiscount(boolean forceChecked) {
        if (!checkConflict(forceChecked)) {
            binding.memberDiscountChecker.setSelected(false);
            return;
        }
    }

    /**
     * Runs whenever cashAmount changes, including the changes made inside this method. Each value
     * it writes back fires the observer again, and that second pass leaves the value as it is.
     */
    private void onReminderChange(String newValue) {
        EventTracker.trackModuleView(com.meituan.android.common.statistics.utils.PageKeyUtils.getPageKey(this),
                "b_eco_thbtroic_mv", null, "c_eco_26o1kfb3");

        EventTracker.trackModuleClick(com.meituan.android.common.statistics.utils.PageKeyUtils.getPageKey(this),
                "b_eco_thbtroic_mc", null, "c_eco_26o1kfb3");
        // Text that is not a number makes parseDouble throw. The exception is logged and
        // cashAmount keeps that text.
        double original;
        try {
            original = Double.parseDouble(newValue);
            double ret = processReminder(original);
            MemberLogUtils.log(TAG, "[method = onReminderChange] original:" + original);
            MemberLogUtils.log(TAG, "[method = onReminderChange] ret:" + ret);
            // Only a value whose rounding changed is written back. Without this check each write
            // would trigger another write.
            if (!NumberUtils.isEqual(original, ret)) {
                viewModel.cashAmount.setValue(String.format("%.2f", ret));
            }
            CompleteCardInfoDTO value = viewModel.cardInfo.getValue();
            if (value != null) {
                // Balance is stored in cents. With a balance of 5000 and an input of 60, the cap
                // is 50.0, so "50.00" is written back, and the next pass finds 50 equal to its
                // rounding and keeps it.
                double cardBalance = value.assets.balance / 100.0;
                MemberLogUtils.log(TAG, "[method = onReminderChange] cardDTO.assets.balance:" + value.assets.balance);
                if (ret > cardBalance) {
                    viewModel.cashAmount.setValue(String.format("%.2f", cardBalance));
                }
            }
            MemberLogUtils.log(TAG, "[method = onReminderChange]  viewModel.usedRemainder:"
                    + viewModel.cashAmount.getValue());
        } catch (Exception e) {
            LoganLogger.logException(e);
        }
    }

    /**
     * Rounds to two decimals by adding half a cent and cutting the fraction. For 3.456: 345.6 +
     * 0.5 = 346.1, which becomes 346, so the result is 3.46.
     */
    private static double processReminder(double reminder) {
        return ((long) (reminder * 100 + 0.5)) / 100.0;
    }

    @Override
    public MemberBenefitViewModel getViewModel() {
        // NewInstanceFactory needs MemberBenefitViewModel to have a no-argument constructor.
        // ViewModelProviders returns the same instance for this activity across configuration
        // changes.
        return ViewModelProviders.of(this, new ViewModelProvider.NewInstanceFactory()).get(MemberBenefitViewModel.class);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The branch is chosen by result code, not request code. Code 1 carries the card chosen on
        // the card-change screen, and code 10 carries the chosen and unchosen coupons from the
        // coupon screen.
        if (resultCode == 1) {

            if (data != null) {
                SimpleCardDTO cardDTO = (SimpleCardDTO) data.getSerializableExtra("key_card_info");
                // 调用切换卡接口
                viewModel.switchCard(cardDTO);
            }

        } else if (resultCode == 10) {
            if (data != null) {
                // Both lists are replaced together because calculate() adds the chosen coupons and
                // removes the unchosen ones from the copied order.
                viewModel.selectedCoupons = (List) data.getSerializableExtra("key_select_coupons");
                viewModel.couponCandidates = (List) data.getSerializableExtra("key_unselect_coupons");
                computeCouponBenefit();
            }

        }
    }

    /**
     * Recalculates first so the coupon discount is read from the current result. When there is no
     * result or the discount is zero or negative, the benefit text is hidden.
     */
    private void computeCouponBenefit() {
        calculate();
        long benefit = 0;

        if (calculateResult != null) {
            benefit = CouponUtils.getCouponDiscount(calculateResult.getOrder());
        }

        if (benefit > 0) {
            binding.couponBenefitText.setVisibility(View.VISIBLE);
            binding.couponBenefitText.setText("-¥" + MoneyUtils.format(benefit, true));
        } else {
            binding.couponBenefitText.setVisibility(View.GONE);
        }
    }

    /**
     * Needs the member info to be loaded first, since the card list is looked up by member id.
     * Until then a tap does nothing.
     */
    public void changeCard() {
        EventTracker.trackModuleView(com.meituan.android.common.statistics.utils.PageKeyUtils.getPageKey(this),
                "b_eco_otmhfhmr_mv", null, "c_eco_awwmj67m");
        EventTracker.trackModuleClick(com.meituan.android.common.statistics.utils.PageKeyUtils.getPageKey(this),
                "b_eco_otmhfhmr_mc", null, "c_eco_awwmj67m");

        CompleteMemberInfoResp value = viewModel.memberInfo.getValue();

        if (value != null) {
            ChangeMemberCardActivity.toCardChange(this, value.memberInfo.id);
        }
    }

    /**
     * Passes the current checker states, the already chosen coupons and the member discount value,
     * so the coupon screen can judge usability under the same terms. The choice returns with
     * result code 10.
     */
    public void chooseCoupon() {
        EventTracker.trackModuleClick(com.meituan.android.common.statistics.utils.PageKeyUtils.getPageKey(this),
                "b_eco_c6kacmtq_mc", null, "c_eco_awwmj67m");

        SimpleCardDTO cardDTO = viewModel.selectedCard.getValue();

        if (cardDTO == null) {
            return;
        }

        EventTracker.trackModuleView(com.meituan.android.common.statistics.utils.PageKeyUtils.getPageKey(this),
                "b_eco_n6mqfw7b_mv", null, "c_eco_awwmj67m");
        EventTracker.trackModuleView(com.meituan.android.common.statistics.utils.PageKeyUtils.getPageKey(this),
                "b_eco_n6mqfw7b_mc", null, "c_eco_awwmj67m");

        MemberCouponActivity.toMemberCoupon(this, cardDTO.cardInfo.memberId, cardDTO.cardInfo.id, viewModel.order,
                binding.memberPriceChecker.isSelected(), binding.memberDiscountChecker.isSelected(),
                viewModel.selectedCoupons, getDiscount());
    }

    /**
     * Only an ACTIVE card can pay. The known inactive states each show their own message, and any
     * other inactive status returns silently.
     */
    public void vipPay() {

        MemberLogUtils.log(TAG, "[method = vipPay] ");

        CompleteCardInfoDTO value = viewModel.cardInfo.getValue();

        if (value == null) {
            return;
        }

        byte status = value.cardInfo.status;
        if (status != CardInfoStatusEnum.ACTIVE.getStatus()) {
            if (status == CardInfoStatusEnum.DEACTIVE.getStatus()) {
                ToastUtils.show(R.string.nw_member_common_deactive);
            } else if (status == CardInfoStatusEnum.REFUNDED.getStatus()) {
                ToastUtils.show(R.string.nw_member_common_refunded);
            } else if (status == CardInfoStatusEnum.LOST.getStatus()) {
                ToastUtils.show(R.string.nw_member_common_lost);
            } else if (status == CardInfoStatusEnum.OVERDUE.getStatus()) {
                ToastUtils.show(R.string.nw_member_common_overdue);
            } else if (status == CardInfoStatusEnum.DEPRECATED.getStatus()) {
                ToastUtils.show(R.string.nw_member_common_deprecated);
            }
            return;
        }

        // Conflicts are checked again with toasts shown before the dialog opens, because the
        // checkers may have changed since they were validated.
        if (!checkConflict(true)) {
            return;
        }
        MemberLogUtils.log(TAG, "[method = start vip pay] " + viewModel.order.orderId);

        // Decided before the dialog opens. It is true only when the order has an oddment and
        // applying the current benefits changes the receivable, as needReCalculate compares it.
        boolean oddmentChange = viewModel.order.base.oddment > 0 && isReceivableChanged();

        MemberVerifyDialog dialog = MemberVerifyDialog.newInstance(value.cardInfo, viewModel.order.orderId,
                viewModel, () -> onVipPayConfirmed(oddmentChange));
        dialog.show(getSupportFragmentManager(), "MemberBenefitActivity");
    }

    /**
     * Reads the checker states when the user confirms, not when the dialog was opened.
     */
    void onVipPayConfirmed(boolean oddmentChange) {
        viewModel.submitVipPay(binding.memberPriceChecker.isSelected(), binding.memberDiscountChecker.isSelected(),
                oddmentChange);
    }

    /**
     * Shows how many points can be used and records them in pointsUsed. Zero points, no
     * receivable, or no match all reset pointsUsed to 0. A disabled rule (null, or non-positive
     * amounts) also resets it and hides the row. Errors are only logged.
     */
    private void updatePoint() {
        try {
            CompleteCardInfoDTO value = viewModel.cardInfo.getValue();
            if (value == null) {
                return;
            }
            // The row is made visible first, because only the disabled-rule branch hides it again.
            binding.pointsLayout.setVisibility(View.VISIBLE);
            long points = value.assets.pointsNum;
            if (points <= 0) {
                binding.pointsText.setText(R.string.nw_member_benefit_points_zero);
                viewModel.pointsUsed.set(0);
                return;
            }
            // 积分抵扣
            PointsPayRule pointsPayRule = value.rule != null && value.rule.getPointRule() != null
                    ? value.rule.getPointRule().getPointsPayRule() : null;


            if (pointsPayRule == null || pointsPayRule.getPointsAmount() <= 0 || pointsPayRule.getAsMoney() <= 0) {
                binding.pointsLayout.setVisibility(View.GONE);
                viewModel.pointsUsed.set(0);
                return;
            }

            if (getReceivable() <= 0) {
                binding.pointsText.setText(R.string.nw_member_benefit_points_not_need);
                viewModel.pointsUsed.set(0);
                return;
            }

            PointRule pointRule = new PointRule();
            pointRule.setAsAmount(pointsPayRule.getAsMoney());
            pointRule.setPointNum(pointsPayRule.getPointsAmount());

            // Matching against the calculated order means points are offered only against what
            // remains after member price, member discount and coupons.
            Order order = calculateResult != null ? calculateResult.getOrder() : viewModel.order;

            PointResult pointResult = CalculateUtil.matchPoint(order, pointRule, (int) points);

            if (pointResult == null || pointResult.getAsAmount() == 0) {
                binding.pointsText.setText(R.string.nw_member_benefit_points_can_not_use);
                viewModel.pointsUsed.set(0);
                return;
            }

            // The matched point count is stored in the view model, where getNeedPayByReminder
            // reads it to lower the amount taken from the balance.
            viewModel.pointsUsed.set((int) pointResult.getAvailablePointNum());

            String payText = ResourceUtils.getString(R.string.nw_vip_cast_point,
                    pointResult.getAvailablePointNum(),
                    MoneyUtils.format(pointResult.getAsAmount(), true));

            binding.pointsText.setText(payText);
        } catch (Exception e) {
            MemberLogUtils.log(TAG, "[method = onPointsChange] Exception:", e);
        }
    }

    /**
     * Rebuilds every benefit row from the loaded card: coupon count, points, balance, need to pay,
     * member price, member discount, and finally the checker states.
     */
    private void onCardInfoChanged(CompleteCardInfoDTO completeCardInfoDTO) {
        MemberLogUtils.log(TAG, "[method = onCardInfoChanged] ");

        if (completeCardInfoDTO == null) {
            return;
        }

        // 优惠券
        long coupons = completeCardInfoDTO.assets.coupons;
        MemberLogUtils.log(TAG, "[method = onCardInfoChanged] coupons" + coupons);
        onUsableCouponChange(coupons);

        // 积分
        updatePoint();

        // 会员卡余额
        long balance = completeCardInfoDTO.assets.balance; // 分
        MemberLogUtils.log(TAG, "[method = onCardInfoChanged] balance" + balance);
        viewModel.balanceAmount.set(balance);

        // 需付金额
        String receivable = MoneyUtils.format(getReceivable(), true);
        binding.needPayText.setText(getString(R.string.nw_member_benefit_need_pay, receivable));

        // 会员价
        GradeRightDTO rightDTO = completeCardInfoDTO.right;
        // A card with no rights gets the value 2, which counts as no member price. Only 1 shows
        // the row.
        int vipPrice = rightDTO == null ? 2 : completeCardInfoDTO.right.getVipPrice();
        MemberLogUtils.log(TAG, "[method = onCardInfoChanged] vipPrice" + vipPrice);
        long memberPriceDiscount = MemberOrderUtils.getMemberPriceDiscount(viewModel.order);

        MemberLogUtils.log(TAG, "[method = onCardInfoChanged] memberPriceDiscount" + memberPriceDiscount);

        if (vipPrice == 1) {
            binding.memberPriceLayout.setVisibility(View.VISIBLE);

            // A positive difference is a saving and shows as "-¥". A negative one raises the price
            // and shows its absolute value as "+¥". Zero hides the text.
            if (memberPriceDiscount != 0) {
                binding.memberPriceDiscountText.setVisibility(View.VISIBLE);

                if (memberPriceDiscount > 0) {
                    binding.memberPriceDiscountText.setText("-¥" + MoneyUtils.format(memberPriceDiscount, true));
                } else {
                    binding.memberPriceDiscountText.setText("+¥" + MoneyUtils.format(Math.abs(memberPriceDiscount), true));
                }


            } else {
                binding.memberPriceDiscountText.setVisibility(View.GONE);
            }

        } else {
            binding.memberPriceLayout.setVisibility(View.GONE);
        }

        // 会员折扣
        int discount = rightDTO != null ? rightDTO.getDiscountType() : 2;
        MemberLogUtils.log(TAG, "[method = onCardInfoChanged] discount" + discount);
        if (discount == 1) {
            binding.memberDiscountLayout.setVisibility(View.VISIBLE);
            DiscountDTO discountDTO = completeCardInfoDTO.right.getDiscountInfo();
            if (discountDTO != null) {
                binding.memberDiscountText.setText(getString(R.string.nw_member_benefit_discount,
                        MobileMasker.formatDiscount(discountDTO.getDiscountValue())));
            }
        } else {
            binding.memberDiscountLayout.setVisibility(View.GONE);
        }

        // check box status
        boolean priceAdded = MemberCardUtils.hasMemberPrice(viewModel.order);
        boolean discountAdded = MemberCardUtils.hasMemberDiscount(viewModel.order);
        // If the order already carries member price or member discount, the checkers mirror the
        // order. Otherwise every right the card offers is pre-ticked and validated without a
        // toast, and any that conflict are unticked again.
        boolean checked = priceAdded || discountAdded;
        if (checked) {
            binding.memberPriceChecker.setSelected(priceAdded);
            binding.memberDiscountChecker.setSelected(discountAdded);
        } else {
            if (vipPrice == 1) {
                binding.memberPriceChecker.setSelected(true);
                tryCheckMemberPrice(false);
                refresh();
            }

            if (discount == 1) {
                binding.memberDiscountChecker.setSelected(true);
                tryCheckMemberDiscount(false);
                refresh();
            }
        }

        refresh();
    }

    /**
     * Zero or negative hides the coupon row. A positive count shows it and recomputes the coupon
     * saving.
     */
    private void onUsableCouponChange(long coupons) {
        MemberLogUtils.log(TAG, "[method = onUsableCouponChange] coupons" + coupons);
        if (coupons > 0) {
            binding.couponLayout.setVisibility(View.VISIBLE);
            binding.couponCountText.setText(getString(R.string.nw_member_benefit_coupon_number, coupons));

            computeCouponBenefit();
        } else {
            binding.couponLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Does nothing until the card info is loaded. The order of steps matters: calculate sets
     * calculateResult for the receivable, and updatePoint sets pointsUsed before
     * computeInitReminder reads it.
     */
    private void refresh() {
        MemberLogUtils.log(TAG, "[method = refresh]");
        CompleteCardInfoDTO value = viewModel.cardInfo.getValue();

        if (value == null) {
            return;
        }

        // 订单重新计算
        calculate();
        // 优惠记录刷新
        this.viewModel.refreshCouponCount(binding.memberPriceChecker.isSelected(),
                binding.memberDiscountChecker.isSelected());
        // 刷新需付金额
        String receivable = MoneyUtils.format(getReceivable(), true);
        binding.needPayText.setText(getString(R.string.nw_member_benefit_need_pay, receivable));
        // 刷新积分
        updatePoint();
        // 刷新余款
        computeInitReminder(value);
    }

    /**
     * The amount paid from the card starts as the smaller of balance and need to pay, in cents.
     * For a balance of 5000 and a need of 3200 that is 3200. Writing it to cashAmount also runs
     * onReminderChange.
     */
    private void computeInitReminder(CompleteCardInfoDTO cardDTO) {
        MemberLogUtils.log(TAG, "[method = computeInitReminder]");

        if (cardDTO == null) {
            return;
        }

        long balance = cardDTO.assets.balance;
        MemberLogUtils.log(TAG, "[method = computeInitReminder] balance " + balance);
        long receivable = getNeedPayByReminder(cardDTO);
        MemberLogUtils.log(TAG, "[method = computeInitReminder] receivable " + receivable);

        if (balance > 0) {
            long initReminder = Math.min(balance, receivable);
            binding.balanceText.setText(getString(R.string.nw_member_benefit_current_remainder,
                    MoneyUtils.format(balance, true)));
            viewModel.cashAmount.setValue(MoneyUtils.format(initReminder, true));
        } else {
            binding.balanceText.setText(getString(R.string.nw_member_benefit_no_balance));
        }
    }

    /**
     * Need to pay after points. The current pointsUsed is converted to cents by the card's points
     * rule and taken off the receivable. Without a points rule nothing is taken off.
     */
    private long getNeedPayByReminder(CompleteCardInfoDTO cardDTO) {
        MemberLogUtils.log(TAG, "[method = getNeedPayByReminder]");
        long pointsDeduction = 0;

        if (cardDTO.rule != null
                && cardDTO.rule.getPointRule() != null
                && cardDTO.rule.getPointRule().getPointsPayRule() != null) {
            PointsPayRule rule = cardDTO.rule.getPointRule().getPointsPayRule();
            //  计算使用积分后的应收
            long pointsUsed = viewModel.getPointsUsed();

            pointsDeduction = MemberCardUtils.pointsToMoney(pointsUsed, rule);

            MemberLogUtils.log(TAG, "[method = getNeedPayByReminder] points " + pointsUsed);
            MemberLogUtils.log(TAG, "[method = getNeedPayByReminder] payedByPoint " + pointsDeduction);
        }

        long ret = getReceivable() - pointsDeduction;
        MemberLogUtils.log(TAG, "[method = getNeedPayByReminder] return " + ret);
        return ret;
    }

    /**
     * @return 需要付款金额（分）
     */
    private long getReceivable() {
        // The calculated order's receivable still has the original order's payed amount taken off.
        // Negative results become 0, so a receivable of 10000 with 12000 paid gives 0.
        long receivable = calculateResult != null ? calculateResult.getOrder().base.receivable
                - viewModel.order.base.payed : viewModel.order.base.receivable - viewModel.order.base.payed;
        receivable = receivable >= 0 ? receivable : 0;
        MemberLogUtils.log(TAG, "[method = getReceivable] return " + receivable);
        return receivable;
    }

    private boolean checkConflict(boolean needToast) {
        return checkConflict(binding.memberPriceChecker.isSelected(), binding.memberDiscountChecker.isSelected(),
                viewModel.selectedCoupons, needToast);
    }

    /**
     * Checks the given member price and member discount flags and coupon list against the order
     * with the member discount value. It returns true only when no conflict is reported, and shows
     * the conflicts only when needToast is set.
     */
    private boolean checkConflict(boolean priceChecked, boolean discountChecked, List<CertifyCouponVO> selectedCoupons, boolean needToast) {
        try {
            MemberLogUtils.log(TAG, "[method = checkConflict] priceCheck " + priceChecked);
            MemberLogUtils.log(TAG, "[method = checkConflict] discountCheck " + discountChecked);
            MemberLogUtils.log(TAG, "[method = checkConflict] selectCoupons ", selectedCoupons);
            MemberLogUtils.log(TAG, "[method = checkConflict] viewModel.order ", viewModel.order);
        } catch (Exception e) {
            LoganLogger.logException(e);
        }

        int discount = getDiscount();

        List<ConflictDiscountDetailInfo> messages = MemberOrderUtils.checkConflicts(
                viewModel.order, priceChecked, discountChecked, selectedCoupons, discount);

        try {
            MemberLogUtils.log(TAG, "[method = checkConflict] conflictInfos ", messages);
        } catch (Exception e) {
            LoganLogger.logException(e);
        }
        if (needToast) {
            MemberOrderUtils.showConflicts(messages, this);
        }
        return CollectionUtils2.isEmpty(messages);
    }

    /**
     * Runs only when member price is ticked but the order does not already carry it. In every
     * other case there is nothing new to apply, so it returns true.
     */
    private boolean checkPriceConflict(boolean needToast) {
        MemberLogUtils.log(TAG, "[method = checkPriceConflict]");
        boolean checked = binding.memberPriceChecker.isSelected() && !MemberCardUtils.hasMemberPrice(viewModel.order);

        if (!checked) {
            return true;
        }

        List<ConflictDiscountDetailInfo> messages = MemberOrderUtils.checkMemberPriceConflicts(viewModel.order);

        try {
            MemberLogUtils.log(TAG, "[method = checkPriceConflict]", messages);
        } catch (Exception e) {
            LoganLogger.logException(e);
        }

        if (needToast) {
            MemberOrderUtils.showConflicts(messages, this);
        }
        return CollectionUtils2.isEmpty(messages);
    }

    /**
     * Any missing link in the card, rights or discount info throws and is logged, and the method
     * then returns 2.
     */
    private int getDiscount() {
        try {
            return viewModel.cardInfo.getValue().right.getDiscountInfo().getDiscountValue();
        } catch (Exception e) {
            LoganLogger.logException(e);
        }
        return 2;
    }

    /**
     * Runs a first-level calculation with the oddment applied and reports whether it gives a
     * different receivable than the stored order.
     */
    private boolean isReceivableChanged() {
        return needReCalculate(calculate(false));
    }

    /**
     * Calculates with the oddment first. When that changes the receivable of an order that has an
     * oddment, it calculates again with the oddment passed as 0 and keeps that second result.
     */
    private void calculate() {
        OrderCalculateResult firstLevelResult = calculate(false);
        if (needReCalculate(firstLevelResult)) {
            calculateResult = calculate(true);
        } else {
            calculateResult = firstLevelResult;
        }
    }

    /**
     * Works on a copy, so viewModel.order keeps its original discounts. Member price, member
     * discount, chosen coupons and unchosen candidates are applied to the copy in that order
     * before the calculator runs.
     */
    private OrderCalculateResult calculate(boolean isSkipCalculate) {
        MemberLogUtils.log(TAG, "[method = calculate]");
        Order order = OrderCopyUtils.copy(viewModel.order);
        try {
            MemberLogUtils.log(TAG, "[method = calculate] 1:", order);
        } catch (Exception e) {
            LoganLogger.logException(e);
        }

        // Later steps add to this list, so a missing list is replaced with an empty one first.
        if (order.discounts == null) {
            order.discounts = new ArrayList<>();
        }

        if (binding.memberPriceChecker.isSelected()) {
            // Any existing member price is removed before it is rebuilt, so it cannot be applied
            // twice.
            if (MemberCardUtils.hasMemberPrice(viewModel.order)) {
                MemberCardUtils.removeMemberPrice(order);
            }

            // When member price conflicts, the copy is taken again from the stored order. Any
            // member price the order already had comes back, and nothing new is added.
            if (!CollectionUtils2.isEmpty(MemberOrderUtils.checkMemberPriceConflicts(order))) {
                order = OrderCopyUtils.copy(viewModel.order);
            } else {
                List<OrderDiscount> discounts = MemberOrderUtils.buildMemberPriceDiscounts(order);

                if (!CollectionUtils2.isEmpty(discounts)) {
                    order.discounts.addAll(discounts);
                }
            }
        } else {
            if (MemberCardUtils.hasMemberPrice(viewModel.order)) {
                MemberCardUtils.removeMemberPrice(order);
            }
        }

        try {
            MemberLogUtils.log(TAG, "[method = calculate] 2:", order);
        } catch (Exception e) {
            LoganLogger.logException(e);
        }

        CompleteCardInfoDTO value = viewModel.cardInfo.getValue();

        if (value != null && value.right != null && value.right.getDiscountType() == 1
                && value.right.getDiscountInfo() != null) {
            int discount = value.right.getDiscountInfo().getDiscountValue();
            if (binding.memberDiscountChecker.isSelected()) {
                // A member discount is added only when the order lacks one and it does not
                // conflict with what the copy already holds.
                if (!MemberCardUtils.hasMemberDiscount(viewModel.order)
                        && CollectionUtils2.isEmpty(MemberOrderUtils.checkMemberDiscountConflicts(order, discount))) {
                    OrderDiscount discountObj = MemberOrderUtils.buildMemberDiscount(discount);
                    order.discounts.add(discountObj);
                }
            } else {
                if (MemberCardUtils.hasMemberDiscount(viewModel.order)) {
                    MemberCardUtils.removeMemberDiscount(order);
                }
            }
        }

        // 已选券
        if (!CollectionUtils2.isEmpty(viewModel.selectedCoupons)) {
            List<OrderDiscount> orderDiscounts = MemberOrderUtils.buildCouponDiscounts(order, viewModel.selectedCoupons);
            if (!CollectionUtils2.isEmpty(orderDiscounts)) {
                order.discounts.addAll(orderDiscounts);
            }
        }

        // 待选券
        if (!CollectionUtils2.isEmpty(viewModel.couponCandidates)) {
            MemberCardUtils.removeUnselectedCoupons(order, viewModel.couponCandidates);
        }

        // When isSkipCalculate is true, the oddment argument is forced to 0 instead of using the
        // order's own oddment.
        OrderCalculateResult orderCalculateResult = OrderCalculator.calculate(order,
                isSkipCalculate ? 0L : order.base.oddment, false);

        try {
            MemberLogUtils.log(TAG, "[method = calculate] result:", orderCalculateResult);
        } catch (Exception e) {
            LoganLogger.logException(e);
        }
        return orderCalculateResult;

    }

    /**
     * Compares against the stored order, not the copy. It returns false when the order has no
     * oddment or the result or its order is missing, and otherwise returns true when the
     * receivable differs.
     */
    private boolean needReCalculate(OrderCalculateResult orderCalculateResult) {

        Order order = viewModel.order;

        if (order.base.oddment == 0) {
            return false;
        }

        if (orderCalculateResult == null) {
            return false;
        }

        Order order1 = orderCalculateResult.getOrder();

        if (order1 == null) {
            return false;
        }

        return !(order.base.receivable == order1.base.receivable);
    }

    public static final void onMemberInfoObserved(CompleteMemberInfoResp result) {
    }

    /**
     * Dismisses any loading indicator still showing before the window goes away.
     */
    @Override
    public void onDetachedFromWindow() {
        dismissLoading();
        super.onDetachedFromWindow();
    }
}
