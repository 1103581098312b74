/*
 * Base checkout service that serves pay-type lists, names, icons and colours to the mobile
 * checkout pages, and opens the voucher-conflict dialog for a discount. Pay configs are loaded
 * through MobilePayTypeHelper and then filtered, and icon and colour choices follow the same order
 * of pay-type checks. Member-related queries go to a MemberDiscountProvider that is created lazily
 * on first use and then reused by this instance.
 */
package com.sankuai.ng.checkout.mobile;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import com.sankuai.checkout.common.android.payicon.PayIconBackgroundFactory;
import com.sankuai.checkout.common.android.payicon.PayIconHelper;
import com.sankuai.checkout.common.interfaces.OrderCheckService;
import com.sankuai.ng.checkout.mobile.member.MemberDiscountProvider;
import com.sankuai.ng.checkout.mobile.pay.helper.PayDialogHelper;
import com.sankuai.ng.checkout.mobile.util.MobilePayTypeHelper;
import com.sankuai.ng.checkout.mobile.util.PayTypeChecks;
import com.sankuai.ng.checkout.service.common.ICkMobileSelfService;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.config.sdk.pay.PayConfig;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderDiscount;
import com.sankuai.ng.deal.data.sdk.transfer.PayHelper;
import com.sankuai.ng.deal.sdk.DealOperations;
import com.sankuai.sjst.rms.ls.order.to.DiscountRecombination;

import io.reactivex.Observable;

import java.util.Iterator;
import java.util.List;

/**
 * Checkout Service的基类实现
 */
public abstract class BaseCkMobileCheckoutService implements ICkMobileSelfService {

    private final String tag = "BaseCkMobileCheckoutService";

    /**
     * Created on first use by ensureMemberService; every member-related method calls that first,
     * so it is non-null whenever it is used.
     */
    private OrderCheckService memberService;

    @Override
    public Observable<Boolean> applyDiscount(final Activity activity, DiscountRecombination discountRecombination, String title,
                                    String message, String negText, String posText) {
        // The dialog gets the order snapshot current at call time, together with the given
        // recombination and texts.
        final PayDialogHelper.DialogParams params = new PayDialogHelper.DialogParams();
        params.recombination = discountRecombination;
        params.order = DealOperations.getOrderOperation().getOrderSnapshot();
        params.title = title;
        params.negativeText = negText;
        params.positiveText = posText;
        params.message = message;
        return PayDialogHelper.showVoucherConflictDialog(activity, params);
    }

    /**
     * 获取电子支付方式
     * 去掉刷卡类型数据
     *
     * @return 左侧电子支付方式列表
     */
    @Override
    public List<PayConfig> getPayConfigs() {
        // Bank-card and POS types are removed in place from the list that loadPayConfigs returns;
        // a null or empty list is returned unchanged.
        final List<PayConfig> payTypes = loadPayConfigs();
        if (!CollectionUtils.isEmpty(payTypes)) {
            Iterator<PayConfig> iterator = payTypes.iterator();
            while (iterator.hasNext()) {
                if (PayHelper.isBankOrPos(iterator.next())) {
                    iterator.remove();
                }
            }
        }
        return payTypes;
    }

    /**
     * 获取支付方式name
     *
     * @param payConfig 支付方式
     * @return 支付方式的name
     */
    @Override
    public String getPayConfigName(PayConfig payConfig) {
        // A null config yields an empty name instead of calling PayHelper.
        return payConfig == null ? "" : PayHelper.getShowNameConfig(payConfig, true);
    }

    /**
     * 根据支付方式获取icon显示
     */
    @Override
    public int getIconRes(int payConfigType) {
        int resId;
        // The checks run in order and the first match wins: cashier, then scan, then CRM store
        // pay, then special types; anything else uses the cash icon.
        if (PayHelper.isCashierPayId(payConfigType)) {
            resId = R.drawable.ck_waiter_cash_icon;
        } else if (PayHelper.isScanTypeExtended(payConfigType)) {
            resId = R.drawable.ck_waiter_online_icon;
        } else if (PayHelper.isCrmStorePayType(payConfigType)) {
            resId = R.drawable.ck_waiter_vip_icon;
        } else if (PayTypeChecks.isSpecialPayType(payConfigType)) {
            resId = R.drawable.ck_waiter_mark_icon;
        } else {
            resId = R.drawable.ck_waiter_cash_icon;
        }
        return resId;
    }

    @Override
    public int getStatusColor(int payConfigType) {
        // Uses the same check order as getIconRes, so a pay type's status colour matches its icon;
        // unmatched types fall back to the cash red.
        int resId;
        if (PayHelper.isCashierPayId(payConfigType)) {
            resId = R.color.ck_mobile_cash_red;
        } else if (PayHelper.isScanTypeExtended(payConfigType)) {
            resId = R.color.ck_mobile_online_blue;
        } else if (PayHelper.isCrmStorePayType(payConfigType)) {
            resId = R.color.ck_mobile_vip_yellow;
        } else if (PayTypeChecks.isSpecialPayType(payConfigType)) {
            resId = R.color.ck_mobile_mark;
        } else {
            resId = R.color.ck_mobile_cash_red;
        }
        // Resolves the colour resource to a colour value, unlike getIconRes, which returns the
        // resource id.
        return ResourceUtils.getColor(resId);
    }

    @Override
    public Drawable createBackground(PayConfig payConfig, float cornerRadius, int width, boolean isMergePayType,
                                     GradientDrawable.Orientation orientation) {
        return PayIconBackgroundFactory.createBackground(payConfig, cornerRadius, width, isMergePayType, orientation);
    }

    @Override
    public int getIconResId(PayConfig payConfig) {
        return PayIconHelper.getIconResId(payConfig);
    }

    @Override
    public int getIconColor(PayConfig payConfig) {
        return PayIconHelper.getFontColor2(payConfig);
    }

    @Override
    public Observable<Order> fetchOrder(String orderId) {
        ensureMemberService();
        return memberService.fetchOrder(orderId);
    }

    @Override
    public List<OrderDiscount> getVipDiscounts(Order order) {
        ensureMemberService();
        return memberService.getVipDiscounts(order);
    }

    @Override
    public int getCheckMode() {
        ensureMemberService();
        return memberService.getCheckMode();
    }

    @Override
    public boolean hasVipDiscount(Order order) {
        ensureMemberService();
        return memberService.hasVipDiscount(order);
    }

    @Override
    public boolean hasPaidPayment(Order order) {
        ensureMemberService();
        return memberService.hasPaidPayment(order);
    }

    @Override
    public boolean isCrmStorePayAvailable() {
        ensureMemberService();
        return memberService.isCrmStorePayAvailable();
    }

    private List<PayConfig> loadPayConfigs() {
        // The true argument is passed to the displayable-config lookup, and non-payment configs
        // are then removed from the same list in place.
        final List<PayConfig> payTypes = MobilePayTypeHelper.getDisplayablePayConfigs(true);
        // 去掉不显示的支付方式
        MobilePayTypeHelper.removeNonPaymentConfigs(payTypes);

        return payTypes;
    }

    private void ensureMemberService(){
        // Not synchronized; the first call creates the provider and later calls reuse it.
        if (memberService == null) {
            memberService = new MemberDiscountProvider();
        }
    }
}
