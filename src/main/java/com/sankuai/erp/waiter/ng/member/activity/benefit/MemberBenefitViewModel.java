/*
 * Collects the member benefits chosen for a checkout order (points, a cash amount, coupons, and
 * the cash and card discount switches) and sends them as one member pre-pay request. submitVipPay
 * reads these inputs, appends the matching discount entries to the shared order and calls
 * MemberManager.vipPay. On success it either checks out a copy of the order carrying the returned
 * version, or marks the screen finished and posts an OrderStatusEvent. On failure it reports the
 * error and reloads the order status. Coupons arrive through queryCoupons into availableCoupons,
 * and refreshCouponCount flags and counts them; the loading LiveData is raised and cleared around
 * each request.
 */
package com.sankuai.erp.waiter.ng.member.activity.benefit;

import android.arch.lifecycle.MutableLiveData;
import android.databinding.ObservableField;

import com.meituan.android.common.statistics.utils.PageKeyUtils;
import com.sankuai.erp.base.service.utils.ListUtils;
import com.sankuai.erp.standard.logan.LoganLogger;
import com.sankuai.erp.waiter.ng.checkoutnew.CheckoutOrderHelper;
import com.sankuai.erp.waiter.ng.checkoutnew.order.CheckoutOrderManager;
import com.sankuai.erp.waiter.ng.event.action.OrderStatusEvent;
import com.sankuai.erp.waiter.ng.member.api.bean.resp.QueryUserCouponResp;
import com.sankuai.erp.waiter.ng.member.api.bean.to.CertifyCouponVO;
import com.sankuai.erp.waiter.ng.member.api.bean.to.CompleteCardInfoDTO;
import com.sankuai.erp.waiter.ng.member.api.bean.to.SimpleCardDTO;
import com.sankuai.erp.waiter.ng.member.manager.MemberManager;
import com.sankuai.erp.waiter.ng.member.utils.CouponUtils;
import com.sankuai.erp.waiter.ng.member.utils.MemberCardUtils;
import com.sankuai.erp.waiter.ng.member.utils.MemberLogUtils;
import com.sankuai.erp.waiter.ng.member.utils.MemberOrderUtils;
import com.sankuai.erp.waiter.ng.order.OrderStateChecker;
import com.sankuai.erp.waiter.ng.util.AppContextHolder;
import com.sankuai.erp.waiter.service.core.utils.CollectionUtils2;
import com.sankuai.erp.waiter.service.core.utils.EventTracker;
import com.sankuai.ng.rxbus.RxBus;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.bo.OrderDiscount;
import com.sankuai.sjst.rms.ls.order.to.CouponItem;
import com.sankuai.sjst.rms.ls.order.to.OrderTO;
import com.sankuai.sjst.rms.ls.order.to.VipDiscountItem;
import com.sankuai.sjst.rms.ls.order.to.VipPayItem;
import com.sankuai.sjst.rms.ls.order.to.VipPrePayReq;

import java.util.ArrayList;
import java.util.List;

public class MemberBenefitViewModel extends BaseMemberBenefitViewModel {
    public static final String simpleName = MemberBenefitViewModel.class.getSimpleName();

    /**
     * Points count toward the request only while this holds Boolean.TRUE; null or false makes
     * getPointsUsed return 0 whatever pointsUsed holds.
     */
    public MutableLiveData<Boolean> pointsEnabled = new MutableLiveData<>();
    public ObservableField<Integer> pointsUsed = new ObservableField<>();
    /**
     * Raw text typed for the cash amount, in currency units; getCashAmountCents turns it into
     * cents.
     */
    public MutableLiveData<String> cashAmount = new MutableLiveData<>();
    public MutableLiveData<Integer> couponCount = new MutableLiveData<>();
    public MutableLiveData<List<CertifyCouponVO>> availableCoupons = new MutableLiveData<>();
    public ObservableField<Long> balanceAmount = new ObservableField<>();

    /**
     * Coupons the user picked. They are counted by hasBenefitApplied and, in submitVipPay, become
     * request coupon items and order discounts.
     */
    public List<CertifyCouponVO> selectedCoupons = new ArrayList<>();

    /**
     * Passed unchanged to MemberManager.vipPay.
     */
    public List<CertifyCouponVO> couponCandidates = new ArrayList<>();


    /**
     * Records one view event and one click event, then clears the points count; pointsEnabled
     * keeps its value.
     */
    public void postLogoutEvent() {
        EventTracker.trackView(AppContextHolder.getCurrentPage(this),
                "b_eco_647hyaof_mv", null,
                "c_eco_26o1kfb3");
        EventTracker.trackClick(AppContextHolder.getCurrentPage(this),
                "b_eco_647hyaof_mc", null,
                "c_eco_26o1kfb3");
        // 状态重置
        pointsUsed.set(0);
    }

    public void resetCashInput() {
        EventTracker.trackClick(AppContextHolder.getCurrentPage(this),
                "b_eco_n4qb5oh2_mc", null,
                "c_eco_26o1kfb3");
        // "0" parses to 0 cents, so no cash item is sent until the amount is changed.
        cashAmount.setValue("0");
    }

    public boolean hasBenefitApplied() {
        // Example: with pointsEnabled false, pointsUsed 50, no coupons and cashAmount "0.5",
        // points give 0 but cash gives 50 cents, so the result is true.
        return getPointsUsed() > 0 || !ListUtils.isEmpty(selectedCoupons) || getCashAmountCents() > 0;
    }

    /**
     * Returns without any request when no card is selected. The field order is edited in place,
     * since discount entries are appended to its list, and it is also the object sent in
     * req.order.
     */
    public void submitVipPay(boolean useCashDiscount, boolean useCardDiscount, boolean needSubmitOrder) {
        SimpleCardDTO card = selectedCard.getValue();
        if (card == null) {
            return;
        }
        // Copied before any discount edits below, so this copy keeps the order's state from when
        // the method was entered.
        Order orderForPayBack = CheckoutOrderHelper.copyOrder(order);
        VipPrePayReq req = new VipPrePayReq();
        req.order = order;
        req.payList = new ArrayList<>();
        req.couponList = new ArrayList<>();
        List<VipDiscountItem> vipDiscountList = new ArrayList<>();

        // 积分支付
        long points = getPointsUsed();
        // Reached only when points are enabled and the count is positive; the item is tagged type
        // 10.
        if (points > 0) {
            VipPayItem payItem = new VipPayItem();
            payItem.pointNum = points;
            payItem.type = 10;
            // If the card info or its point rule is missing, the exception is logged and the
            // points item is not sent.
            try {
                payItem.payed = MemberCardUtils.calculatePointsPayed(points, cardInfo.getValue().rule.getPointRule().getPointsPayRule());
                req.payList.add(payItem);
            } catch (Exception e) {
                LoganLogger.log(e);
            }
        }

        // 现金支付
        long cash = getCashAmountCents();
        // Sent in cents, for example "12.34" becomes a type 4 item with payed 1234.
        if (cash > 0) {
            VipPayItem payItem = new VipPayItem();
            payItem.payed = cash;
            payItem.type = 4;
            req.payList.add(payItem);
        }

        // && binds tighter than ||, so this is true when the order has a member discount, or when
        // the cash discount is off and the order has a member price. Example: useCashDiscount
        // true, no member discount, member price present gives false, so the type "1" branch runs.
        boolean hasMemberDrawback = MemberCardUtils.hasMemberDiscount(order) || !useCashDiscount && MemberCardUtils.hasMemberPrice(order);
        boolean hasCardDiscount = MemberCardUtils.hasCardDiscount(order);
        // The branches below append to this list, so it must not be null.
        if (order.discounts == null) {
            order.discounts = new ArrayList<>();
        }

        // 会员折扣
        if (hasMemberDrawback) {
            // Both paths clear the member discount. Only with useCashDiscount are member discounts
            // rebuilt and appended, and this branch adds no type "1" item to vipDiscountList.
            if (!useCashDiscount) {
                MemberCardUtils.clearMemberDiscount(order);
            } else {
                MemberCardUtils.clearMemberDiscount(order);

                List<OrderDiscount> discounts = MemberOrderUtils.buildMemberDiscounts(order);
                if (!CollectionUtils2.isEmpty(discounts)) {
                    order.discounts.addAll(discounts);
                }
            }
        } else if (useCashDiscount) {
            // No member discount exists but one is requested: a type "1" item is queued for vipPay
            // and the built member discounts are appended.
            VipDiscountItem disCountItme = new VipDiscountItem();
            disCountItme.type = "1";
            vipDiscountList.add(disCountItme);

            List<OrderDiscount> discounts = MemberOrderUtils.buildMemberDiscounts(order);
            if (!CollectionUtils2.isEmpty(discounts)) {
                order.discounts.addAll(discounts);
            }
        }
        CompleteCardInfoDTO cardInfoDTO = cardInfo.getValue();
        // 卡折扣
        if (hasCardDiscount) {
            // An existing card discount is removed only when the caller declines it; when it is
            // kept, nothing is added to vipDiscountList.
            if (!useCardDiscount) {
                MemberCardUtils.removeCardDiscount(order);
            }
        } else if (useCardDiscount && cardInfoDTO != null && cardInfoDTO.right != null
                && cardInfoDTO.right.getDiscountInfo() != null) {
            // Reached only when the card info, its right and its discount info are all present;
            // the same value feeds the type "2" item and the order discount.
            int discountValue = cardInfoDTO.right.getDiscountInfo().getDiscountValue();
            VipDiscountItem disCountItme = new VipDiscountItem();
            disCountItme.type = "2";
            disCountItme.discountValue = discountValue;
            vipDiscountList.add(disCountItme);

            OrderDiscount discount = MemberOrderUtils.buildCardDiscount(discountValue);
            order.discounts.add(discount);
        }

        // 券
        if (!ListUtils.isEmpty(selectedCoupons)) {
            for (CertifyCouponVO vo : selectedCoupons) {
                CouponItem item = new CouponItem();
                item.type = String.valueOf(vo.type);
                item.couponId = String.valueOf(vo.couponId);
                // The coupon price is narrowed to int by a cast.
                item.certifyPrice = (int) vo.price;
                req.couponList.add(item);
            }

            // Coupon discounts are appended after any member and card discounts added above.
            List<OrderDiscount> discounts = MemberOrderUtils.buildCouponDiscounts(order, selectedCoupons);
            if (!CollectionUtils2.isEmpty(discounts)) {
                order.discounts.addAll(discounts);
            }
        }
        // 开始支付
        loading.setValue(true);
        MemberLogUtils.log(simpleName, "[method = vipPay] req:", req);
        MemberLogUtils.log(simpleName, "[method = vipPay] orderForPayBack:", orderForPayBack);
        long start = System.currentTimeMillis();
        // hideLoading2 runs after either success or failure, so loading is cleared even if a
        // handler does not clear it.
        MemberManager.getInstance()
                .vipPay(req, vipDiscountList, orderForPayBack, couponCandidates)
                .doAfterTerminate(this::hideLoading2)
                .subscribe(
                        version -> onVipPaySuccess(start, needSubmitOrder, version),
                        throwable -> onVipPayFailure(start, throwable)
                );

    }

    public final void hideLoading2() {
        loading.setValue(false);
    }

    /**
     * The elapsed time since submitVipPay started is logged first. With needSubmitOrder the order
     * is checked out next; otherwise the flow ends here.
     */
    public final void onVipPaySuccess(long startTime, boolean needSubmitOrder, Integer orderVersion) {
        MemberLogUtils.log(simpleName, "vip-pay:[会员资产核销耗时-成功]:", System.currentTimeMillis() - startTime);
        loading.setValue(false);
        if (needSubmitOrder) {
            // The version from vipPay is set only on this copy; the field order keeps its earlier
            // version.
            Order realOrder = CheckoutOrderHelper.copyOrder(order);
            realOrder.orderVersion = orderVersion;
            submitOrder(realOrder);
        } else {
            finished.setValue(true);
            RxBus.getInstance().post(new OrderStatusEvent(order.orderId));
        }
    }

    /**
     * Logs the elapsed time, then hands over to the shared error path, which reloads the order.
     */
    public final void onVipPayFailure(long startTime, Throwable throwable) {
        MemberLogUtils.log(simpleName, "vip-pay:[会员资产核销耗时-失败]:", System.currentTimeMillis() - startTime);
        handlePayError(throwable);
    }

    /**
     * Shows loading for the checkout call. hideProgress clears it after either outcome, and errors
     * go to handleException.
     */
    private void submitOrder(Order order) {
        OrderTO orderTO = new OrderTO();
        orderTO.order = order;

        loading.setValue(true);
        CheckoutOrderManager.getInstance()
                .checkout(orderTO)
                .doAfterTerminate(this::hideProgress)
                .subscribe(version -> notifyOrderUpdated(order, version),
                        this::handleException);
    }

    public final void hideProgress() {
        loading.setValue(false);
    }


    /**
     * Sets finished and posts an OrderStatusEvent with the order's id on RxBus, the same as the
     * no-submit path of onVipPaySuccess.
     */
    public final void notifyOrderUpdated(Order order, Integer orderVersion) {
        finished.setValue(true);
        RxBus.getInstance().post(new OrderStatusEvent(order.orderId));
    }

    public void queryCoupons(long cardId, long cardNo, Order order) {
        // Success replaces availableCoupons through updateCoupons; a failure is only logged.
        MemberManager.getInstance()
                .queryUserCoupons(cardId, cardNo, 1, 200)
                .subscribe(this::updateCoupons, MemberBenefitViewModel::logError);
    }

    public final void updateCoupons(QueryUserCouponResp resp) {
        // refreshCouponCount reads this list, so counts must be refreshed after each update.
        availableCoupons.setValue(resp.coupons);
    }


    public static final void logError(Throwable throwable) {
        LoganLogger.log(simpleName, throwable);
    }

    /**
     * Returns 0 when no card info is loaded. A missing right or discount info throws, and that is
     * logged and also yields 0.
     */
    public int getDiscountValue2() {
        try {
            CompleteCardInfoDTO cardInfoDTO = cardInfo.getValue();
            if (cardInfoDTO == null) {
                return 0;
            }
            return cardInfoDTO.right.getDiscountInfo().getDiscountValue();
        } catch (Exception e) {
            LoganLogger.log(e);
            return 0;
        }
    }

    /**
     * Leaves couponCount untouched when there is no order or no coupons. Example: 5 coupons, 3
     * usable after flagging, and getAvailableCoupons returning 2 gives a count of 5.
     */
    public void refreshCouponCount(boolean useCashDiscount, boolean useCardDiscount) {
        if (order == null) {
            return;
        }
        List<CertifyCouponVO> coupons = availableCoupons.getValue();
        if (CollectionUtils2.isEmpty(coupons)) {
            return;
        }
        // The discount choices are applied to a built order so coupon checks see the order as it
        // would be after those discounts.
        Order vipOrder = MemberOrderUtils.buildVipOrder(order, useCashDiscount, useCardDiscount, getDiscountValue2());

        for (CertifyCouponVO vo : coupons) {
            // canuse is written onto the coupon objects held in availableCoupons, so the list
            // keeps the new flags.
            vo.canuse = CouponUtils.canUseCoupon(vipOrder, vo);
        }

        List<CertifyCouponVO> validCoupons = new ArrayList<>();
        for (CertifyCouponVO vo : coupons) {
            if (CouponUtils.isCouponUsable(vo)) {
                validCoupons.add(vo);
            }
        }

        List<CertifyCouponVO> unsupportCoupons = CouponUtils.getAvailableCoupons(order);
        couponCount.setValue(validCoupons.size() + unsupportCoupons.size());
    }

    /**
     * Records three view events, reports the error, then reloads the order status with the loading
     * view on.
     */
    private void handlePayError(Throwable throwable) {
        EventTracker.trackView(PageKeyUtils.getPageKey(this),
                "b_eco_4pfz1i1g_mv", null, "c_eco_awwmj67m");

        EventTracker.trackView(PageKeyUtils.getPageKey(this),
                "b_eco_73u42o41_mv", null, "c_eco_awwmj67m");

        EventTracker.trackView(PageKeyUtils.getPageKey(this),
                "b_eco_1q8zg866_mv", null, "c_eco_awwmj67m");

        handleException(throwable);
        loading.setValue(true);
        loadOrderStatus(true);
    }

    /**
     * Does nothing without an order. When addLoadingView is true, loading is set before the fetch
     * and cleared after either outcome; a successful result replaces the order through setOrder.
     */
    public void loadOrderStatus(boolean addLoadingView) {
        if (order == null) {
            return;
        }
        if (addLoadingView) {
            loading.setValue(true);
        }
        MemberManager.getInstance().getOrderStatus(order.orderId, true)
                .doAfterTerminate(() -> hideLoadingIf(addLoadingView))
                .subscribe(this::setOrder, this::handleException);
    }

    public final void hideLoadingIf(boolean loadingVisible) {
        if (loadingVisible) {
            loading.setValue(false);
        }
    }

    /**
     * A null result is ignored. Otherwise order is replaced by orderTO.order even when that is
     * null, and the state refresh runs only on a non-null order.
     */
    public final void setOrder(OrderTO orderTO) {
        if (orderTO != null) {
            if (orderTO.getOrder() != null) {
                OrderStateChecker.refreshState(orderTO.getOrder());
            }
            order = orderTO.order;
        }
    }

    /**
     * Points count only when pointsEnabled is explicitly true; an unset pointsUsed counts as 0.
     */
    public int getPointsUsed() {
        // Checking for null first avoids unboxing a null Boolean.
        if (pointsEnabled.getValue() != null && pointsEnabled.getValue()) {
            Integer used = pointsUsed.get();
            return used != null ? used : 0;
        }
        return 0;
    }

    public long getCashAmountCents() {
        // The float result is scaled by 100 and rounded to the nearest cent, so "12.34" becomes
        // 1234 cents, and text that cannot be parsed, including null, counts as 0.
        return Math.round(parseCashAmount(cashAmount.getValue()) * 100d);
    }
    /**
     * Each text that fails to parse writes a log entry before counting as 0.
     */
    private float parseCashAmount(String value) {
        try {
            return Float.parseFloat(value);
        } catch (Exception e) {
            LoganLogger.log(e);
            return 0;
        }
    }
}
