/*
 * Chooses and builds the view and presenter for a pay config. getPayTypes returns an ordered list
 * of entries, each a checker plus a view class and a handler class. createPayHandler walks such a
 * list and takes the first entry whose checker accepts the config. It builds the view and then the
 * handler by reflection, links them, and returns the handler. If no entry matches, it throws
 * PayUnSupportPayTypeException, and a failure while building becomes PayCodeException.
 */
package com.sankuai.ng.checkout.mobile.pay.base;

import android.support.v4.app.FragmentActivity;

import com.sankuai.ng.checkout.mobile.R;
import com.sankuai.ng.checkout.mobile.pay.group.GroupPayPresenter;
import com.sankuai.ng.checkout.mobile.pay.group.GroupPayView;
import com.sankuai.ng.checkout.mobile.pay.mark.CashPayPresenter;
import com.sankuai.ng.checkout.mobile.pay.mark.CommonMarkPayPresenter;
import com.sankuai.ng.checkout.mobile.pay.mark.ManualRecordPayPresenter;
import com.sankuai.ng.checkout.mobile.pay.mark.ManualRecordPresenter;
import com.sankuai.ng.checkout.mobile.pay.mark.OfflinePayPresenter;
import com.sankuai.ng.checkout.mobile.pay.mark.SmartPosMarkPresenter;
import com.sankuai.ng.checkout.mobile.pay.member.MemberPayManager;
import com.sankuai.ng.checkout.mobile.pay.member.MemberPayView;
import com.sankuai.ng.checkout.mobile.pay.scan.BBScanCPayView;
import com.sankuai.ng.checkout.mobile.pay.scan.ScanPayManager;
import com.sankuai.ng.checkout.mobile.util.MobilePayTypeHelper;
import com.sankuai.ng.checkout.mobile.util.PayTypeChecks;
import com.sankuai.ng.checkout.service.common.exception.PayCodeException;
import com.sankuai.ng.checkout.service.common.exception.PayUnSupportPayTypeException;
import com.sankuai.ng.checkout.service.common.interfaces.PayContract;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.config.sdk.pay.PayConfig;
import com.sankuai.ng.deal.data.sdk.transfer.PayHelper;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;

public final class PayFactory {
    private static final String TAG = "PayFactory";

    public static List<PayTypeEntry> getPayTypes() {
        // A new list is built on every call. Order matters, because createPayHandler takes the
        // first entry whose checker accepts the config: cash, member, group-buy and scan pay come
        // before the manual record of waimai orders and the offline (mark) records.
        List<PayTypeEntry> entries = new ArrayList<>();
        // For every entry, the view class needs a public (FragmentActivity, PayConfig) constructor
        // and must be a BasePayView, and the handler class must be a BasePayPresenter. Otherwise
        // createPayHandler throws PayCodeException.
        entries.add(new PayTypeEntry(PayHelper::isCashierPay, CashPayPresenter.class, OfflinePayPresenter.class));
        entries.add(new PayTypeEntry(config -> PayHelper.isCrmPay(config) || PayHelper.isDiscountCouponConfig(config),
                MemberPayView.class, MemberPayManager.class));
        entries.add(new PayTypeEntry(TransferSupportChecker.INSTANCE, GroupPayView.class, GroupPayPresenter.class));
        // Any config that isElectronicPaySupported accepts gets the scan view, even when a later
        // waimai or mark checker would also accept it.
        entries.add(new PayTypeEntry(ElectronicPaySupportChecker.INSTANCE, BBScanCPayView.class, ScanPayManager.class));
        entries.add(new PayTypeEntry(config -> PayHelper.isElemeWaimaiConfig(config) || PayHelper.isMtWaimaiConfig(config),
                ManualRecordPayPresenter.class, ManualRecordPresenter.class));
        entries.add(new PayTypeEntry(PayHelper::isSmartPosReceiptConfig, SmartPosMarkPresenter.class, OfflinePayPresenter.class));
        // Last of the seven entries. A config that none of the seven checkers accepts is reported
        // as unsupported.
        entries.add(new PayTypeEntry(config -> PayHelper.isCashierOrOfflineConfig(config) || PayTypeChecks.isSpecialPayType(config),
                CommonMarkPayPresenter.class, OfflinePayPresenter.class));
        return entries;
    }

    /**
     * Package-private so that ElectronicPaySupportChecker can delegate to it. It is true when
     * MobilePayTypeHelper knows the config or PayHelper.isMtPay holds.
     */
    static boolean isElectronicPaySupported(PayConfig config) {
        return MobilePayTypeHelper.isKnownPayConfig(config) || PayHelper.isMtPay(config);
    }

    /**
     * Has a single method, so lambdas and method references such as PayHelper::isCashierPay serve
     * as checkers.
     */
    public interface PayTypeChecker {
        boolean isSupported(PayConfig payConfig);
    }

    /**
     * Fields are set only in the constructor. createPayHandler reads them directly, since nested
     * private fields are visible to the enclosing class.
     */
    public static class PayTypeEntry {
        private Class<? extends PayContract.PayView> viewClass;
        private PayTypeChecker checker;
        private Class<? extends PayContract.PayDataProvider> handlerClass;

        public PayTypeEntry(PayTypeChecker checker, Class<? extends PayContract.PayView> viewClass,
                Class<? extends PayContract.PayDataProvider> handlerClass) {
            this.checker = checker;
            this.viewClass = viewClass;
            this.handlerClass = handlerClass;
        }
    }

    /**
     * payTypeList and every entry's checker must be non-null. A null checker throws
     * NullPointerException outside the try, so it is not wrapped.
     */
    public static PayContract.PayDataProvider createPayHandler(
            FragmentActivity fragmentActivity, PayConfig payConfig, List<PayTypeEntry> payTypeList)
            throws PayUnSupportPayTypeException {
        for (int i = 0; i < payTypeList.size(); i++) {
            PayTypeEntry entry = payTypeList.get(i);
            // Only the first matching entry is tried. If building it fails, no later entry is
            // attempted.
            if (entry.checker.isSupported(payConfig)) {
                try {
                    // getConstructor finds only a public constructor with exactly these parameter
                    // types. A view without one throws NoSuchMethodException, which becomes
                    // PayCodeException.
                    Constructor viewConstrurtor = entry.viewClass.getConstructor(FragmentActivity.class, PayConfig.class);
                    BasePayView payView = (BasePayView) viewConstrurtor.newInstance(fragmentActivity, payConfig);
                    // getConstructors returns its array in no particular order, so handler classes
                    // should have exactly one public constructor. With none, index 0 throws, which
                    // is reported as PayCodeException.
                    Constructor handlerConstructor = entry.handlerClass.getConstructors()[0];
                    BasePayPresenter payHandler;
                    // 支付处理类的构造参数顺序不固定，两种顺序依次尝试
                    try {
                        // Any exception from the first attempt, including one thrown inside a
                        // matching constructor, leads to the swapped attempt. A failure there
                        // reaches the outer catch.
                        payHandler = (BasePayPresenter) handlerConstructor.newInstance(payView, payConfig);
                    } catch (Exception ignored) {
                        payHandler = (BasePayPresenter) handlerConstructor.newInstance(payConfig, payView);
                    }
                    // The view gets its presenter only after the handler is built, so view code
                    // must not rely on it during its own constructor.
                    payView.setPresenter(payHandler);
                    return payHandler;
                } catch (Exception e) {
                    LogHelper.error(TAG, "构造支付方式出现错误", e);
                    // Callers see only this message; the cause is kept in the log.
                    throw new PayCodeException("构造支付方式出现错误");
                }
            }
        }
        // Reached when the list is empty or no checker accepts the config. The message is read
        // from a string resource.
        throw new PayUnSupportPayTypeException(ResourceUtils.getString(R.string.nw_checkout_unsupport_pay_type));
    }
}
