/*
 * Drives the checkout screen for one table's order: it shows the amounts, lets staff wipe off
 * small change, starts and cancels payments and shows the member state. The override
 * reportDuration runs first. It looks up every view, wires listeners and adapters, and then either
 * fetches the order through refreshCheckoutDish2 or renders the order it already holds. Each later
 * order change arrives at onOrderChanged2, which redraws the header, the amounts, the complete
 * button, the payment list and the coupon list. A wipe-off choice flows from the reduce popup
 * through updateReduceView (or the number-input popup and onPaySubmit) into isAmountValid. That
 * method writes the oddment into the order base and recalculates through updateReductionInfo2.
 */
package com.sankuai.erp.waiter.ng.checkoutnew.ng;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.sankuai.erp.base.service.utils.DialogUtils;
import com.sankuai.erp.base.service.utils.ToastUtils;
import com.sankuai.erp.ng.waiter.R;
import com.sankuai.erp.platform.component.log.Logger;
import com.sankuai.erp.waiter.adapter.listener.OnItemClickListener;
import com.sankuai.ng.commonutils.DateUtils;
import com.sankuai.erp.waiter.ng.action.ActionDispatcher;
import com.sankuai.erp.waiter.ng.action.builder.CampaignApplyBuilder;
import com.sankuai.erp.waiter.ng.action.builder.PrintPrepayAction;
import com.sankuai.erp.waiter.ng.base.BaseView;
import com.sankuai.erp.waiter.ng.bean.table.TableInfo;
import com.sankuai.erp.waiter.ng.cache.CacheManager;
import com.sankuai.erp.waiter.ng.campaign.CampaignChooseFragment;
import com.sankuai.erp.waiter.ng.campaign.util.CampaignUtils2;
import com.sankuai.erp.waiter.ng.campaign.view.CampaignTipView;
import com.sankuai.erp.waiter.ng.checkoutnew.BaseCheckoutFragment;
import com.sankuai.erp.waiter.ng.checkoutnew.CheckoutCalculator;
import com.sankuai.erp.waiter.ng.checkoutnew.CheckoutView;
import com.sankuai.erp.waiter.ng.checkoutnew.bean.ReduceVO;
import com.sankuai.erp.waiter.ng.checkoutnew.main.CheckoutActivity;
import com.sankuai.erp.waiter.ng.checkoutnew.main.PayTypeVO;
import com.sankuai.erp.waiter.ng.checkoutnew.pay.PayDetailUtils;
import com.sankuai.ng.checkout.mobile.util.PayTypeEnum;
import com.sankuai.erp.waiter.ng.checkoutnew.pay.PayTypeProvider;
import com.sankuai.erp.waiter.ng.checkoutnew.views.ReducePopupWindowFragment;
import com.sankuai.erp.waiter.ng.checkoutnew.views.UnderLineTextView;
import com.sankuai.erp.waiter.ng.dish.menu.data.DishCart;
import com.sankuai.erp.waiter.ng.dish.menu.utils.DishUtils;
import com.sankuai.erp.waiter.ng.event.action.ClearVipEvent;
import com.sankuai.erp.waiter.ng.localServer.LocalServerChecker;
import com.sankuai.erp.waiter.ng.member.activity.benefit.MemberBenefitActivity;
import com.sankuai.erp.waiter.ng.member.activity.login.MemberLoginActivity;
import com.sankuai.erp.waiter.ng.member.api.bean.to.CompleteCardInfoDTO;
import com.sankuai.erp.waiter.ng.member.utils.MemberCardConverter;
import com.sankuai.erp.waiter.ng.member.utils.MemberOrderUtils;
import com.sankuai.erp.waiter.ng.member.view.MemberLoginView;
import com.sankuai.erp.waiter.ng.order.OrderHelper;
import com.sankuai.erp.waiter.ng.util.AppContextHolder;
import com.sankuai.erp.waiter.ng.widget.NwRadiusButton;
import com.sankuai.erp.waiter.ng.widget.dialog.ConfirmDialog;
import com.sankuai.erp.waiter.service.actions.pay.PayNumberInputPopupWindowFragment;
import com.sankuai.erp.waiter.service.actions.pay.bean.PayMoney;
import com.sankuai.erp.waiter.service.business.envdata.payment.PaymentTO;
import com.sankuai.erp.waiter.service.core.utils.CollectionUtils2;
import com.sankuai.erp.waiter.service.core.utils.EventTracker;
import com.sankuai.erp.waiter.service.core.utils.NumberUtils;
import com.sankuai.erp.waiter.utils.MoneyUtils;
import com.sankuai.ng.rxbus.RxBus;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.bo.OrderBase;
import com.sankuai.sjst.rms.ls.order.bo.OrderDiscount;
import com.sankuai.sjst.rms.ls.order.bo.OrderPay;
import com.sankuai.sjst.rms.ls.order.to.OrderTO;
import com.sankuai.sjst.rms.order.calculator.calculate.OrderCalculateResult;

import java.util.List;

/**
 * One object takes every callback the screen needs: view clicks, pay-type item clicks, campaign
 * confirmation, reduce-popup selection and number-input submission. Each popup and adapter
 * registers this fragment itself as its listener.
 */
public class NewCheckoutFragment extends BaseCheckoutFragment implements View.OnClickListener, OnItemClickListener<PayTypeVO>,
        CampaignChooseFragment.OnConfirmListener, CheckoutView,
        ReducePopupWindowFragment.OnReduceSelectedListener, PayNumberInputPopupWindowFragment.PayCallback {

    /**
     * Bound to the order and the discount amount, with this fragment as its campaign-choose
     * callback, only when the calculated order has a discount.
     */
    private CampaignTipView campaignTipView;
    // 桌号 tableNameText 人数 customerCountText
    // 下单时间 orderTimeText 订单金额 orderAmountText
    // 服务费名字 serviceFeeNameText 服务费规则 serviceFeeRuleText 服务费 serviceFeeAmountText
    // 订单折扣 orderDiscountText 整单减免 orderReduceText
    // 抹零说明 orderReduceDescText 系统抹去 systemEraseText 应收 amountText 会员优惠 memberDiscountText
    private TextView actionText, tableNameText, customerCountText,
            orderTimeText, orderAmountText,
            serviceFeeNameText, serviceFeeRuleText, serviceFeeAmountText,
            orderDiscountText, orderReduceText,
            orderReduceDescText, systemEraseText, amountText, memberDiscountText;

    /**
     * Login prompt that opens member login when tapped. It is hidden while a member card is
     * attached and shown again when the card is removed.
     */
    private TextView memberText;

    private MemberLoginView memberLoginView;

    private View backView, orderDiscountLayout, orderReduceLayout,
            systemEraseLayout, serviceFeeLayout, memberDiscountLayout,
            payDetailLayout, couponDetailLayout;

    private NwRadiusButton completeButton;

    private RecyclerView payEntryList, payDetailList, couponDetailList;

    private UnderLineTextView commonPayText, moreMethodText;

    /**
     * Shows the pay types the cashier can start; a tap goes to onItemClick and starts a payment.
     */
    private PayEntryAdapter payEntryAdapter;
    /**
     * Created with null data. updatePayDetailList fills it on each order change, and tapping a row
     * cancels that payment.
     */
    private PayDetailAdapter payDetailAdapter;
    /**
     * Created with null data. updateCouponDetail fills it, and tapping a row cancels that member
     * discount.
     */
    private CouponDetailAdapter couponAdapter;

    /**
     * Handed to payEntryAdapter when the list is built. onMemberInfoChanged clears and refills
     * this same list in place, switching between the member and non-member variants, and then
     * calls notifyDataSetChanged. The list instance is never replaced.
     */
    private List<PayTypeVO> payTypes = PayTypeProvider.getCommonPayTypes(false);
    /**
     * Shown in the entry list only after the "more" tab is tapped in detachView.
     */
    private List<PayTypeVO> morePayTypes = PayTypeProvider.getMorePayTypes();

    /**
     * One listener for both pay tabs, so each tap lands in detachView, which tells them apart by
     * view id.
     */
    private View.OnClickListener onClickListener = this::detachView;

    /**
     * Created in initReduceFragment. showReducePopup, onReduceSelected, onPaySubmit and
     * isAmountValid all dereference it, so they depend on reportDuration having run first.
     */
    private ReducePopupWindowFragment reduceFragment;

    /**
     * Read in reportCheckoutMetrics. detachView uses them to mark the selected pay tab orange and
     * the other tab gray.
     */
    private int assistOrangeColor, grayColor;

    /**
     * Static entry point that the anonymous CampaignApplyBuilder in onConfirm uses to refetch this
     * fragment's order after a campaign is applied.
     */
    public static void refreshCheckout(NewCheckoutFragment newCheckoutFragment) {
        newCheckoutFragment.refreshCheckoutDish2();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.nw_fragment_checkout;
    }

    @Override
    public boolean isBackVisible() {
        return false;
    }

    @Override
    public int getTitleResId() {
        return 0;
    }

    /**
     * The order of steps matters. reportCheckoutMetrics must come first because every later step
     * uses the view fields it assigns. If no order is held yet, it is fetched; otherwise it is
     * rendered at once. The ClearVipEvent subscription goes into the inherited disposables.
     */
    @Override
    public void reportDuration() {
        super.reportDuration();

        reportCheckoutMetrics();
        EventTracker.trackView(AppContextHolder.get(this), "b_eco_l3s1vtks_mv", null, "c_eco_r2nay3zv");
        initReduceFragment();
        bindListeners();
        bindTableName();
        initPayEntryList();
        initPayDetailList();
        initCouponList();
        bindPayButtons();
        if (getOrderTO() == null) {
            refreshCheckoutDish2();
        } else {
            onOrderChanged2(getOrderTO());
        }

        disposables.add(RxBus.getInstance().observe(ClearVipEvent.class).subscribe(this::onOrderEvent));
    }

    /**
     * Refetches only when the event names this table's current order; TextUtils.equals also counts
     * two nulls as equal.
     */
    public final void onOrderEvent(ClearVipEvent event) throws Exception {
        if (TextUtils.equals(event.orderId, getTableInfo().getOrderId())) {
            refreshCheckoutDish2();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onCheckoutResultChanged(OrderCalculateResult result) {

    }

    /**
     * Every step below reads getOrderTO().order without a null check, and the last line
     * dereferences orderTO.order, so this path expects a non-null order. The member view receives
     * the order last, after the amounts have been redrawn.
     */
    @Override
    public void onOrderChanged2(OrderTO orderTO) {
        super.onOrderChanged2(orderTO);
        bindCustomerInfo();
        updateOrderDetailView();
        updateCompleteButton();
        updatePayDetailList();
        updateCouponDetail();

        memberLoginView.setOrder(orderTO.order);
    }

    /**
     * Type 4 clears the wipe: oddment is set to 0 directly on the order base, the popup selection
     * and both reduce texts are cleared, and then the order is recalculated. Every other type gets
     * the amount before any wipe, so a previous oddment does not skew the remainder. For example,
     * receivable 12300 plus oddment 45 plus autoOddment 0 gives 12345.
     */
    @Override
    public void onReduceSelected(ReduceVO reduceVO) {
        // 类型 4 清除抹零
        if (reduceVO.type == 4) {
            getOrderTO().order.base.oddment = 0;
            reduceFragment.clearSelection();
            orderReduceDescText.setText("");
            orderReduceText.setText("");
            updateReductionInfo2();
        } else {
            updateReduceView(reduceVO, getOrderTO().order.base.receivable + getOrderTO().order.base.oddment + getOrderTO().order.base.autoOddment);
        }
    }

    /**
     * Assigns every view field, reads the two tab colors, and sets the member view to checkout
     * mode with no login and the member discount row hidden. It registers this fragment as click
     * listener on the member prompt, the reduce row, the complete button and the member discount
     * row.
     */
    private void reportCheckoutMetrics() {
        assistOrangeColor = getActivity().getResources().getColor(R.color.NcAssistOrange);
        grayColor = getActivity().getResources().getColor(R.color.nw_vip_gray_99);

        actionText = (TextView) findView(R.id.tv_action);
        tableNameText = (TextView) findView(R.id.tv_table_name);
        customerCountText = (TextView) findView(R.id.tv_customer_count);
        orderTimeText = (TextView) findView(R.id.tv_order_time);
        orderAmountText = (TextView) findView(R.id.tv_order_amount);
        serviceFeeNameText = (TextView) findView(R.id.nw_tv_service_fee_name);
        serviceFeeRuleText = (TextView) findView(R.id.nw_tv_service_fee_rule);
        serviceFeeAmountText = (TextView) findView(R.id.tv_service_fee_amount);
        orderDiscountText = (TextView) findView(R.id.tv_order_discount);
        orderReduceText = (TextView) findView(R.id.tv_order_reduce);
        orderReduceDescText = (TextView) findView(R.id.tv_order_reduce_desc);
        systemEraseText = (TextView) findView(R.id.tv_order_system_erase);
        amountText = (TextView) findView(R.id.tv_amount);
        memberDiscountText = (TextView) findView(R.id.tv_member_discount);
        completeButton = (NwRadiusButton) findView(R.id.btn_complete);
        commonPayText = (UnderLineTextView) findView(R.id.tv_common_pay);
        moreMethodText = (UnderLineTextView) findView(R.id.tv_more_pay);
        payDetailList = (RecyclerView) findView(R.id.pay_detail_list);
        payEntryList = (RecyclerView) findView(R.id.pay_entry_list);
        couponDetailList = (RecyclerView) findView(R.id.coupon_detail_list);
        memberDiscountLayout = findView(R.id.ll_member_discount);
        serviceFeeLayout = findView(R.id.nw_rl_service_fee);
        orderDiscountLayout = findView(R.id.ll_order_discount);
        campaignTipView = (CampaignTipView) findView(R.id.ll_order_discount_tip_view);
        orderReduceLayout = findView(R.id.ll_order_reduce);
        systemEraseLayout = findView(R.id.ll_order_system_erase);
        payDetailLayout = findView(R.id.ll_pay_detail);
        couponDetailLayout = findView(R.id.ll_coupon_detail);
        backView = findView(R.id.view_back);
        memberLoginView = (MemberLoginView) findView(R.id.member_login_view);

        memberLoginView.setCheckout(true);
        memberLoginView.setLogin(false);
        memberDiscountLayout.setVisibility(View.GONE);

        memberText = (TextView) findView(R.id.tv_member);
        memberText.setOnClickListener(this);

        orderReduceLayout.setOnClickListener(this);
        completeButton.setOnClickListener(this);
        memberDiscountLayout.setOnClickListener(this);
    }

    /**
     * Fetched from the child fragment manager under the tag "tag_reduce", and selections are
     * reported back to onReduceSelected.
     */
    private void initReduceFragment() {
        reduceFragment = ReducePopupWindowFragment.obtain(getChildFragmentManager(), "tag_reduce", ReducePopupWindowFragment.class);
        reduceFragment.setOnReduceSelectedListener(this);
    }

    private void bindPayButtons() {
        commonPayText.setOnClickListener(onClickListener);
        moreMethodText.setOnClickListener(onClickListener);
    }

    /**
     * The adapter receives the payTypes list itself, so refilling that list in onMemberInfoChanged
     * changes what this list shows.
     */
    private void initPayEntryList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        payEntryList.setLayoutManager(layoutManager);
        payEntryAdapter = new PayEntryAdapter(getActivity(), payTypes);
        payEntryAdapter.setOnItemClickListener(this);
        payEntryList.setAdapter(payEntryAdapter);
        payEntryList.setItemAnimator(new DefaultItemAnimator());
    }

    /**
     * A tap on a paid row goes through onPayItemClick to trackPayType, which logs the tap and then
     * starts cancelling that payment.
     */
    private void initPayDetailList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        payDetailList.setLayoutManager(layoutManager);
        payDetailAdapter = new PayDetailAdapter(null);
        payDetailAdapter.setOnItemClickListener(this::onPayItemClick);
        payDetailList.setAdapter(payDetailAdapter);
        payDetailList.setItemAnimator(new DefaultItemAnimator());
    }

    public final void onPayItemClick(View view, int index, OrderPay item) {
        trackPayType(item);
    }

    private void initCouponList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        couponDetailList.setLayoutManager(layoutManager);
        couponAdapter = new CouponDetailAdapter(null);
        couponAdapter.setOnItemClickListener(this::onCouponClick);
        couponDetailList.setAdapter(couponAdapter);
        couponDetailList.setItemAnimator(new DefaultItemAnimator());
    }

    /**
     * Taps on empty positions are ignored; any other coupon row cancels the order discount it
     * carries.
     */
    public final void onCouponClick(View view, int index, CouponDetailAdapter.CouponItem item) {
        if (item == null) {
            return;
        }

        cancelVipDiscount(item.discount);
    }

    /**
     * Starts a payment with the tapped type's PaymentTO through the inherited startPay, passing
     * false as its flag.
     */
    @Override
    public void onItemClick(View view, int index, PayTypeVO item) {
        showNumberInputPay(item.paymentsTO, true);
    }

    private void bindListeners() {
        backView.setOnClickListener(this::onBackClick);
        actionText.setOnClickListener(this::openOrderAction);
    }

    /**
     * The activity can be null once the fragment is detached, so the back press is only forwarded
     * when it exists.
     */
    public final void onBackClick(View view) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            activity.onBackPressed();
        }
    }

    /**
     * Without an order there is no order id to print, so an error toast is shown instead. The
     * activity is cast to CheckoutActivity, so this screen must be hosted by one.
     */
    public final void openOrderAction(View view) {
        if (getOrderTO() == null) {
            com.sankuai.erp.waiter.ng.widget.ToastUtils.showError("菜品数据异常");
            return;
        }
        printPrepay(getTableInfo(), (CheckoutActivity) getActivity(), getOrderTO().order.orderId);
    }

    private void bindTableName() {
        tableNameText.setText(getTableInfo().getTableName());
    }

    /**
     * Only the order is sent: it is converted with DishUtils.convertOrder and dispatched as a
     * campaign apply. On success the whole order is refetched, and on failure the server message
     * is shown, or a default retry text when the message is empty.
     */
    @Override
    public void onConfirm(List<Long> campaignIds, Order order, DishCart dishCart) {
        ActionDispatcher.dispatch(new CampaignApplyBuilder(getTableInfo(), DishUtils.convertOrder(order)) {
            @Override
            public void onSuccess(OrderTO orderTO) {
                NewCheckoutFragment.refreshCheckout(NewCheckoutFragment.this);
            }

            @Override
            public void onFailure(String msg) {
                com.sankuai.erp.waiter.ng.widget.ToastUtils.showError(TextUtils.isEmpty(msg)
                        ? "优惠活动设置失败，请重试" : msg);
            }
        });
    }

    /**
     * Clicks are ignored while the fragment is not attached to an activity. Every branch needs the
     * order, so a missing order stops all of them with one error toast. A tap on the order
     * discount row is deliberately a no-op.
     */
    @Override
    public void onClick(View v) {
        if (getActivity() == null || !isAdded() || isDetached()) {
            return;
        }

        OrderTO orderTO = getOrderTO();
        if (orderTO == null) {
            com.sankuai.erp.waiter.ng.widget.ToastUtils.showError("菜品数据异常");
            return;
        }

        int id = v.getId();
        if (id == R.id.ll_order_discount) {
            // 订单折扣区域点击不做处理
        } else if (id == R.id.ll_order_reduce) {
            showReducePopup();
        } else if (id == R.id.btn_complete) {
            checkout2();
        } else if (id == R.id.ll_member_discount) {
            openMemberBenefit();
        } else if (id == R.id.tv_member) {
            MemberLoginActivity.toMemberLogin(this.getContext(), getOrderTO().order);
        }
    }

    /**
     * The base class's complete card info is reduced to a simple card DTO and opened together with
     * the current order.
     */
    private void openMemberBenefit() {
        MemberBenefitActivity.toMemberBenefit(getContext(), MemberCardConverter.toSimpleCardDTO(getCompleteCardInfo()), getOrderTO().order);
    }

    /**
     * The popup's base here is receivable plus autoOddment, without the oddment added back as in
     * onReduceSelected. Both values are narrowed from long to int because setNumericValue takes
     * int arguments.
     */
    private void showReducePopup() {
        EventTracker.trackClick(AppContextHolder.get(this), "b_eco_d41p8rap_mc", null, "c_eco_r2nay3zv");
        long amount = getReceivable() + getOrderTO().order.base.autoOddment;
        long oddment = getOrderTO().order.base.oddment;
        reduceFragment.show(getChildFragmentManager());
        reduceFragment.setNumericValue((int) amount, (int) oddment);
    }

    private void showNumberInputPay(PaymentTO paymentsTO, boolean showInput) {
        super.startPay(paymentsTO, false);
    }

    /**
     * The description is cleared when there is no choice, when the choice is clear (type 4) or a
     * custom amount (type 3), or when maxOddment is -1, the value isAmountValid treats as no
     * permission. Otherwise it names the chosen wipe.
     */
    private void updateReduceView(ReduceVO reduceVO, long oddAmount) {
        double maxOddment = CacheManager.getInstance().getMaxOddment();

        if (reduceVO == null ||
                reduceVO.type == 4
                || reduceVO.type == 3
                || NumberUtils.isEqual(maxOddment, -1.0)) {
            orderReduceDescText.setText("");
        } else {
            orderReduceDescText.setText(getString(R.string.nw_checkout_order_wipe, reduceVO.getName()));
        }

        // The oddment is the remainder of the pre-wipe amount. With 12345, type 0 gives 5, type 1
        // gives 45 and type 2 gives 345. Type 3 opens the number input capped at the full amount
        // and returns; that value is checked later in onPaySubmit. Unknown types fall through and
        // submit 0.
        long oddCents = 0L;
        if (reduceVO != null) {
            // 0/1/2 分别为抹分、抹角、抹元，3 为自定义金额
            switch (reduceVO.getType()) {
                case 0:
                    oddCents = oddAmount % 10;
                    break;
                case 1:
                    oddCents = oddAmount % 100;
                    break;
                case 2:
                    oddCents = oddAmount % 1000;
                    break;
                case 3:
                    showPayNumberInput(oddAmount, 0);
                    return;
                default:
                    break;
            }
        }
        isAmountValid(oddCents);
    }

    /**
     * 整单减免输入 - 支付输入
     *
     * @param maxPayAmount
     */
    private void showPayNumberInput(long maxPayAmount, int mode) {
        // A new input popup is built on each call. Because this fragment is its PayCallback, the
        // entered value comes back through onPaySubmit.
        PayNumberInputPopupWindowFragment fragment = new PayNumberInputPopupWindowFragment();
        PayMoney payMoney = new PayMoney("", maxPayAmount, mode);
        fragment.setPayTheme(payMoney);
        fragment.setPayCallback(this);
        fragment.setPopupBackgroundColor(android.R.color.transparent);
        fragment.show(getChildFragmentManager());
    }

    // 更新订单详情视图
    private void updateOrderDetailView() {

        // Both the order wrapper and the order inside it may still be missing right after the
        // screen opens, so nothing is drawn until both exist.
        if (getOrderTO() == null){
            return;
        }

        if (getOrderTO().getOrder() == null){
            return;
        }

        // Display values come from the calculated copy returned by CheckoutCalculator. The
        // receivable line and updateOddmentTip still read the held order.
        Order order = CheckoutCalculator.calculate(getOrderTO().getOrder());
        OrderBase orderBase = order.getBase();
        Logger.info("CheckoutLog", "updateOrderDetailView: " + orderBase);

        Logger.info("CheckoutLog", "getOddmentPaymentType: " + getPaymentType2());

        long[] orderFeeInfo = new long[]{
                orderBase.getAmount(),
                orderBase.getAutoOddment(),
                orderBase.getOddment()
        };

        long orderAmount = orderFeeInfo[0];
        long autoOddment = orderFeeInfo[1];
        long oddment = orderFeeInfo[2];

        boolean hasAutoOddment = autoOddment != 0;

        // 更新订单金额
        if (order.serviceFee != null && order.serviceFee.valid && order.serviceFee.totalPrice != 0) {
            orderAmountText.setText(MoneyUtils.formatPrice(orderAmount - order.serviceFee.totalPrice, true));
        } else {
            orderAmountText.setText(MoneyUtils.formatPrice(orderAmount, true));
        }
        updateServiceFee(order);

        // A positive system erase lowers the bill and shows as "-". A negative one raises it and
        // shows as "+" with the absolute value, so -3 becomes "+3".
        if (autoOddment > 0) {
            systemEraseText.setText("-" + MoneyUtils.formatPrice(autoOddment, true));
        } else if (autoOddment < 0) {
            systemEraseText.setText("+" + MoneyUtils.formatPrice(-autoOddment, true));
        } else {
            systemEraseText.setText("");
        }

        // A negative oddment matches neither branch and leaves both reduce texts as they were.
        if (oddment > 0) {
            orderReduceText.setText("-" + MoneyUtils.formatPrice(oddment, true));
        } else if (oddment == 0) {
            orderReduceDescText.setText("");
            orderReduceText.setText("");
        }

        // 更新应收
        amountText.setText(MoneyUtils.formatPrice(getReceivable(), true));

        // The system-erase row is shown for any non-zero autoOddment, positive or negative.
        systemEraseLayout.setVisibility(hasAutoOddment ? View.VISIBLE : View.GONE);

        // Runs after the reduce texts above so that the tip text it writes is not cleared again by
        // the oddment == 0 branch.
        updateOddmentTip();

        if (CampaignUtils2.hasDiscount(order)) {
            orderDiscountLayout.setVisibility(View.VISIBLE);
            long campaignAmount = CampaignUtils2.getDiscountAmount(order);

            campaignTipView.bindCheckout(order, campaignAmount);
            campaignTipView.setOnCampaignChooseCallback(this);
        } else {
            orderDiscountLayout.setVisibility(View.GONE);
        }
    }

    /**
     * The row appears only when both a fee and its rule exist. An invalid fee still shows its name
     * and rule, but with amount 0.
     */
    private void updateServiceFee(Order order) {
        if (order.serviceFee != null && order.serviceFee.rule != null) {
            serviceFeeLayout.setVisibility(View.VISIBLE);
            serviceFeeNameText.setText(order.serviceFee.name);
            serviceFeeRuleText.setText("(" + OrderHelper.getServiceFeeRuleDesc(order) + ")");
            if (order.serviceFee.valid) {
                serviceFeeAmountText.setText(MoneyUtils.formatPrice(order.serviceFee.totalPrice, true));
            } else {
                serviceFeeAmountText.setText(MoneyUtils.formatPrice(0, true));
            }
        } else {
            serviceFeeLayout.setVisibility(View.GONE);
        }
    }

    /**
     * No null check is made here; the only caller, updateOrderDetailView, has already checked the
     * order.
     */
    private void updateOddmentTip() {
        long oddment = getOrderTO().order.base.oddment;
        // The oddment and the automatic oddment are added back so the remainders are taken from the
        // amount before the wipe, the same base that updateReduceView uses.
        long receivable = getOrderTO().order.base.receivable + oddment + getOrderTO().order.base.autoOddment;

        // Nothing is labelled when the pre-wipe amount or the oddment is 0, so an earlier
        // description is left as it stands.
        if (receivable == 0) {
            return;
        }

        if (oddment == 0) {
            return;
        }

        // Checks go from the smallest unit up, and the first match wins. With a base of 12345, an
        // oddment of 5 gives 抹分, 45 gives 抹角 and 345 gives 抹元, while 100 matches none and gives
        // 抹任意金额. With a base of 12305, an oddment of 5 is labelled 抹分, even though %100 also
        // equals 5.
        String tip;
        if (receivable % 10 == oddment) {
            tip = "抹分";
        } else if (receivable % 100 == oddment) {
            tip = "抹角";
        } else if (receivable % 1000 == oddment) {
            tip = "抹元";
        } else {
            tip = "抹任意金额";
        }
        showOddmentHint(tip);
    }

    /**
     * The formatted order time goes through emptyIfNull, so a null result shows an empty field
     * rather than "null".
     */
    private void bindCustomerInfo() {
        customerCountText.setText(getString(R.string.nw_checkout_new_custom_count, getOrderTO().order.base.customerCount));
        orderTimeText.setText(emptyIfNull(DateUtils.formatTime(getOrderTO().order.base.orderTime)));
    }

    private String emptyIfNull(String str) {
        return str == null ? "" : str;
    }


    /**
     * The button is enabled only once the paid amount covers the receivable. Equal amounts show
     * plain completion. Overpayment shows the change due: paid 10000 against 9500 shows 500.
     * Underpayment shows the remaining amount, plus the amount already paid when that is non-zero.
     */
    private void updateCompleteButton() {
        long payedAmount = getPayedAmount();
        long receivable = getReceivable();

        completeButton.setEnabled(payedAmount >= receivable);

        if (payedAmount == receivable) {
            completeButton.setText(getString(R.string.nw_checkout_complete));
        } else if (payedAmount > receivable) {
            completeButton.setText(getString(R.string.nw_checkout_complete_need_change, MoneyUtils.formatPrice(payedAmount - receivable, true)));
        } else {
            if (payedAmount == 0){
                completeButton.setText(getString(R.string.nw_checkout_can_not_complete, MoneyUtils.formatPrice(receivable - payedAmount, true)));
            } else {
                completeButton.setText(getString(R.string.nw_checkout_can_not_complete_but_payed, MoneyUtils.formatPrice(payedAmount, true),
                        MoneyUtils.formatPrice(receivable - payedAmount, true)));
            }
        }
    }

    /**
     * A custom wipe amount goes through the same checks as the preset ones, and the reduce popup
     * is then closed whatever the outcome.
     */
    @Override
    public void onPaySubmit(long inputAmount, String payDesc) {
        isAmountValid(inputAmount);
        //关闭弹框
        reduceFragment.dismissWindow();
    }

    @Override
    public void onPayPriceChange(long payAmount, String payable) {
    }

    /**
     * 校验并设置抹零金额
     *
     * @param amount
     */
    private void isAmountValid(long amount) {
        // The popup receives the amount before any check, so it shows the entered value even when
        // that value is rejected. The allowed range is the order amount minus autoOddment: amount
        // 10000 with autoOddment 5 allows at most 9995.
        reduceFragment.setAmount(amount);
        long rangeAmount = getOrderTO().order.base.amount - getOrderTO().order.base.autoOddment;
        CacheManager manager = CacheManager.getInstance();
        double maxOddment = manager.getMaxOddment();

        // The checks run in a fixed order. A maxOddment of -1 stops everything first. Then an
        // amount above the maximum only warns and leaves the order unchanged. Only an amount
        // within both the maximum and the range is written to the order base and recalculated. An
        // amount within the maximum but above the range clears the popup selection and opens a
        // confirm dialog in mode 2.
        if (NumberUtils.isEqual(maxOddment, -1.0)) {
            //无权限
            ToastUtils.show(R.string.nw_dialog_permission_denied);
            return;
        }

        if (amount > maxOddment) {
            //超最大额
            ToastUtils.show(R.string.nw_checkout_max_oddment_warning);
        } else if (amount <= rangeAmount) {
            //合法：正常
            getOrderTO().getOrder().getBase().setOddment(amount);
            updateReductionInfo2();
        } else {
            reduceFragment.clearSelection();
            // 实收总额过小
            ConfirmDialog confirmDialog = new ConfirmDialog(getActivity());
            confirmDialog.setMode(2);
            confirmDialog.setPositiveText(R.string.nw_confirm);
            confirmDialog.setMessage(R.string.nw_checkout_change_price_error);
            DialogUtils.show(confirmDialog);
        }
    }

    /**
     * 显示抹零提示
     *
     * @param text
     */
    private void showOddmentHint(String text) {
        // Uses the same wipe-label string as updateReduceView, so the computed tip and the picked
        // option read alike.
        orderReduceDescText.setText(getString(R.string.nw_checkout_order_wipe, text));
    }

    /**
     * 分转换为元，保留两位小数
     *
     * @param cents
     */
    private double centsToYuan(int cents) {
        if (cents == 0) {
            return 0;
        }
        return NumberUtils.divide(cents, 100, 2);
    }

    private void printPrepay(TableInfo mTableInfo, BaseView baseView, String orderId) {
        // When the local server is not connected the print is skipped silently, with no toast.
        if (!LocalServerChecker.isConnected()) {
            return;
        }

        PrintPrepayAction builder = new PrintPrepayAction(mTableInfo, orderId) {
            // A false result shows the same print-failure toast as onFailure; only true counts as
            // success.
            @Override
            public void onSuccess(Boolean isSuccess) {
                if (isSuccess) {
                    com.sankuai.erp.waiter.ng.widget.ToastUtils.showSuccessRes(R.string.nw_w_print_prepay_success);
                } else {
                    com.sankuai.erp.waiter.ng.widget.ToastUtils.showErrorRes(R.string.nw_print_fail_msg);
                }
            }

            @Override
            public void onFailure(String msg) {
                com.sankuai.erp.waiter.ng.widget.ToastUtils.showErrorRes(R.string.nw_print_fail_msg);
            }
        };

        ActionDispatcher.dispatch(builder);
    }

    /**
     * Tapping a paid row always starts cancelling that payment. Stored-value and points payments
     * are cancelled through the activity's member path, and every other type through the inherited
     * cancelOfflinePayment. The tracking events are logged before the cancel starts.
     */
    private void trackPayType(OrderPay pay) {
        if (pay.payType == PayTypeEnum.CRM_STORE_PAY.getTypeId()) {
            EventTracker.trackClick(AppContextHolder.get(this), "b_eco_djvk5a5s_mc", null, "c_eco_r2nay3zv");
        } else if (pay.payType == PayTypeEnum.CRM_POINT_PAY.getTypeId()) {
            EventTracker.trackClick(AppContextHolder.get(this), "b_eco_ja9ug1i7_mc", null, "c_eco_r2nay3zv");
        } else if (pay.payType == PayTypeEnum.ALIPAY_CHARGE.getTypeId()) {
            EventTracker.trackView(AppContextHolder.get(this), "b_eco_43eqmtn6_mv", null, "c_eco_r2nay3zv");
            EventTracker.trackClick(AppContextHolder.get(this), "b_eco_43eqmtn6_mc", null, "c_eco_r2nay3zv");
        } else if (pay.payType == PayTypeEnum.WEIXIN_CHARGE.getTypeId()) {
            EventTracker.trackView(AppContextHolder.get(this), "b_eco_cz8v1tzw_mv", null, "c_eco_r2nay3zv");
            EventTracker.trackClick(AppContextHolder.get(this), "b_eco_cz8v1tzw_mc", null, "c_eco_r2nay3zv");
        }
        if (pay.payType == PayTypeEnum.CRM_STORE_PAY.getTypeId() || pay.payType == PayTypeEnum.CRM_POINT_PAY.getTypeId()) {
            cancelVipPay2(pay);
        } else {
            handleOtherPayment(pay);
        }
    }

    /**
     * Logs the same click event as a stored-value payment tap, then leaves the cancel to the
     * hosting activity; if getCheckoutActivity returns null, nothing happens.
     */
    private void cancelVipDiscount(OrderDiscount item) {
        EventTracker.trackClick(AppContextHolder.get(this), "b_eco_djvk5a5s_mc", null, "c_eco_r2nay3zv");

        CheckoutActivity activity = getCheckoutActivity();
        if (activity != null) {
            activity.cancelVipPay(item);
        }
    }

    private void cancelVipPay2(OrderPay pay) {
        CheckoutActivity activity = getCheckoutActivity();
        if (activity != null) {
            activity.cancelVipPay(pay);
        }
    }

    private void handleOtherPayment(OrderPay pay) {
        EventTracker.trackView(AppContextHolder.get(this), "b_eco_7sc17zfi_mv", null, "c_eco_r2nay3zv");
        EventTracker.trackClick(AppContextHolder.get(this), "b_eco_7sc17zfi_mc", null, "c_eco_r2nay3zv");

        cancelOfflinePayment(pay);
    }

    /**
     * Switches the pay entry list between the common and more lists. The tapped tab gets orange
     * text and an underline, and the other tab gets gray text without one. Only the "more" tab
     * logs a click event.
     */
    public final void detachView(View view) {
        int checkedId = view.getId();
        if (checkedId == R.id.tv_common_pay) {
            commonPayText.setTextColor(assistOrangeColor);
            commonPayText.setShowUnderline(true);
            moreMethodText.setTextColor(grayColor);
            moreMethodText.setShowUnderline(false);
            payEntryAdapter.setData(payTypes);
        } else if (checkedId == R.id.tv_more_pay) {
            EventTracker.trackClick(AppContextHolder.get(this), "b_eco_l3s1vtks_mc", null, "c_eco_r2nay3zv");
            moreMethodText.setTextColor(assistOrangeColor);
            moreMethodText.setShowUnderline(true);
            commonPayText.setTextColor(grayColor);
            commonPayText.setShowUnderline(false);
            payEntryAdapter.setData(morePayTypes);
        }
    }

    @Override
    public void onMemberInfoChanged(CompleteCardInfoDTO cardInfoDTO) {
        // With a card, the login prompt is swapped for the member view and discount row. The
        // common pay types are refilled with the member variant, and the stored balance is shown
        // in the entry list. The card's assets must be present, because the balance is read from
        // them.
        if (cardInfoDTO != null) {
            memberText.setVisibility(View.GONE);
            memberLoginView.setVisibility(View.VISIBLE);
            memberDiscountLayout.setVisibility(View.VISIBLE);
            memberLoginView.setLogin(true);
            memberLoginView.setCardInfoDTO(cardInfoDTO, this);

            payTypes.clear();
            payTypes.addAll(PayTypeProvider.getCommonPayTypes(true));
            //存款金额
            payEntryAdapter.setBalance("¥" + MoneyUtils.formatNumber(cardInfoDTO.assets.balance, true));
            payEntryAdapter.notifyDataSetChanged();

            if (getOrderTO() != null) {
                // A positive member benefit is shown as a saving, a negative one with the "add"
                // text and its absolute value, and zero hides the line. The line is only updated
                // when an order is present.
                long memberBenefit = MemberOrderUtils.getMemberBenefit(getOrderTO().order);
                if (memberBenefit != 0) {
                    memberDiscountText.setVisibility(View.VISIBLE);

                    if (memberBenefit > 0) {
                        memberDiscountText.setText(getString(R.string.nw_member_checkout_benefit_price, MoneyUtils.formatNumber(memberBenefit, true)));
                    } else {
                        memberDiscountText.setText(getString(R.string.nw_member_checkout_benefit_price_add, MoneyUtils.formatNumber(Math.abs(memberBenefit), true)));

                    }
                } else {
                    memberDiscountText.setVisibility(View.GONE);
                }
            }

        } else {
            // Without a card, the screen returns to the login prompt, and payTypes is refilled in
            // place with the non-member common types.
            memberText.setVisibility(View.VISIBLE);
            memberDiscountLayout.setVisibility(View.GONE);
            memberLoginView.setLogin(false);
            memberLoginView.setVisibility(View.GONE);

            payTypes.clear();
            payTypes.addAll(PayTypeProvider.getCommonPayTypes(false));
            payEntryAdapter.notifyDataSetChanged();
        }
    }

    private void updatePayDetailList() {
        // The payment section is hidden when there are no payments, so an unpaid order shows no
        // empty header.
        List<OrderPay> payList = PayDetailUtils.getPayList(getOrderTO());
        payDetailAdapter.setData(payList);
        payDetailLayout.setVisibility(CollectionUtils2.isEmpty(payList) ? View.GONE : View.VISIBLE);
    }

    private void updateCouponDetail() {
        // Both view events are logged on every refresh, before the order check, so they are logged
        // even when no order is held.
        EventTracker.trackView(AppContextHolder.get(this), "b_eco_djvk5a5s_mv", null, "c_eco_r2nay3zv");
        EventTracker.trackView(AppContextHolder.get(this), "b_eco_ja9ug1i7_mv", null, "c_eco_r2nay3zv");

        if (getOrderTO() == null) {
            return;
        }
        // Coupon rows come from the order's member discounts. The section is hidden when there are
        // none, in the same way as the payment list.
        List<CouponDetailAdapter.CouponItem> couponList = PayDetailUtils.getCouponList(getOrderTO().order);
        couponAdapter.setData(couponList);
        couponDetailLayout.setVisibility(CollectionUtils2.isEmpty(couponList) ? View.GONE : View.VISIBLE);
    }

}
