/*
 * Abstract base presenter for checkout screens. When constructed, it fetches the order, pay,
 * campaign and member facades from DealOperations and the config service from ServiceLocator. Its
 * amount getters read the current order snapshot and return 0, or an empty list, when the facade,
 * snapshot or its base is missing. Subscriptions are collected in compositeDisposable.
 * prepareCheckout clears it and clearCache disposes it. setCheckoutEnabled first clears
 * subscriptions, then calls the subclass hooks registerEvents and refreshData in that order.
 * Loading requests show a message on the view and run a ReloadOrderInteractor whose callback leads
 * to onInteractorComplete or chooseGoods.
 */
package com.sankuai.ng.checkout.mvp;

import android.support.annotation.CallSuper;

import com.sankuai.ng.checkout.Interactor.ReloadOrderInteractor;
import com.sankuai.ng.checkout.Interactor.base.BaseInteractor;
import com.sankuai.ng.checkout.Interactor.executor.InteractorExecutor;
import com.sankuai.ng.checkout.contract.base.MvpContracts;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.config.interfaces.IConfigService;
import com.sankuai.ng.deal.campaign.CampaignDiscountService;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderDiscount;
import com.sankuai.ng.deal.data.sdk.converter.ConverterFactory;
import com.sankuai.ng.deal.member.VipService;
import com.sankuai.ng.deal.order.sdk.OrderFacade;
import com.sankuai.ng.deal.pay.sdk.IPayOperation;
import com.sankuai.ng.deal.sdk.DealOperations;
import com.sankuai.sjst.rms.ls.order.bo.OrderServiceFee;
import com.sankuai.sjst.rms.ls.order.to.OrderTO;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public abstract class BasePresenter<V extends MvpContracts.MvpView> extends com.sankuai.ng.common.mvp.BasePresenter<V> implements MvpContracts.MvpPresenter<V> {
    private static final String TAG = "BasePresenter";

    /**
     * The facades are looked up once per presenter instance and shared with subclasses through
     * these protected fields.
     */
    protected OrderFacade orderOperations = DealOperations.getOrderOperation();

    protected IPayOperation payOperation = DealOperations.getPayOperation();

    protected CampaignDiscountService campaignOperations = DealOperations.getCampaignOperation();

    /**
     * prepareCheckout only clears this container, so it stays usable. clearCache disposes it for
     * good, and RxJava disposes anything added to a disposed CompositeDisposable right away.
     */
    protected CompositeDisposable compositeDisposable = new CompositeDisposable();
    protected IConfigService configService = ServiceLocator.getService(IConfigService.class);
    protected VipService memberOperations = DealOperations.getMemberOperation();

    protected AtomicBoolean loading = new AtomicBoolean(false);

    /**
     * The executor receives this presenter, and updateCheckoutState runs the order reload
     * interactor through it.
     */
    public InteractorExecutor interactorExecutor = new InteractorExecutor(this);

    @Override
    public void clearCache() {
        LogHelper.info(TAG, "[method = onDestroy]");
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
    }

    @Override
    @CallSuper
    public void setCheckoutEnabled(boolean checkoutEnabled) {
        // The clear runs whether checkout is being enabled or disabled. Disabling drops every
        // tracked subscription, and re-enabling starts from an empty container, so registerEvents
        // does not stack duplicate subscriptions.
        prepareCheckout();
        if (checkoutEnabled) {
            registerEvents();
            refreshData();
        }
    }

    @Override
    public void trackDisposable(Disposable disposable) {
        addSubscription(disposable);
    }

    @Override
    public void onError6(String errorContent) {
        recordCount(errorContent);
    }

    @Override
    public void trackEvent(String eventName, HashMap<String, Object> map) {
        recordCount(eventName, map);
    }

    @Override
    public OrderTO getOrderTO() {
        // Unlike the amount getters, no isOrderInvalid guard runs before the snapshot is handed to
        // the converter.
        return ConverterFactory.getOrderConverter().to(orderOperations.getOrderSnapshot());
    }

    @Override
    public Order getOrder3() {
        return orderOperations.getOrderSnapshot();
    }

    /**
     * 当前订单（订单快照），同 {@link #getOrder3()}
     */
    protected Order getCurrentOrder() {
        return getOrder3();
    }

    @Override
    public long getShopId() {
        // Reads the pay facade's paid amount rather than an order field, so the snapshot guard is
        // not needed here.
        return payOperation.getPaidAmount();
    }

    @Override
    public long getVersionId() {
        // Each snapshot getter below follows this shape. If the facade, snapshot or base is
        // missing, for example a snapshot whose getBase() is null, it returns 0 instead of
        // throwing.
        if (isOrderInvalid()) {
            return 0L;
        }
        return orderOperations.getOrderSnapshot().getBase().getAmount();
    }

    @Override
    public long getDiscountAmount2() {
        if (isOrderInvalid()) {
            return 0L;
        }
        return orderOperations.getOrderSnapshot().getBase().getOddment();
    }

    @Override
    public long getPayableAmount() {
        if (isOrderInvalid()) {
            return 0L;
        }
        return orderOperations.getOrderSnapshot().getBase().getAutoOddment();
    }

    @Override
    public long getCustomerCount4() {
        if (isOrderInvalid()) {
            return 0L;
        }
        return orderOperations.getOrderSnapshot().getBase().getServiceFee();
    }

    @Override
    public List<OrderServiceFee> getServiceFees(boolean z) {
        if (isOrderInvalid()) {
            // A fresh empty list on an invalid order lets callers iterate without a null check.
            // Otherwise the flag z is passed unchanged to the order facade.
            return new ArrayList<>();
        }
        return orderOperations.getServiceFees(z);
    }

    @Override
    public long getPaidAmount() {
        if (isOrderInvalid()) {
            return 0L;
        }
        return orderOperations.getOrderSnapshot().getBase().getReceivable();
    }

    @Override
    public long getChangeAmount() {
        if (isOrderInvalid()) {
            return 0L;
        }
        return orderOperations.getOrderSnapshot().getBase().getPayed();
    }

    @Override
    public void addDisposable(Disposable disposable) {
        // Null disposables are ignored without logging.
        if (compositeDisposable != null && disposable != null) {
            LogHelper.info(TAG, "[method = addRegisterEvent] registerEvent");
            compositeDisposable.add(disposable);
        }
    }

    @Override
    public void prepareCheckout() {
        if (compositeDisposable != null) {
            LogHelper.info(TAG, "[method = unregisterOpEvent] mEvent = " + compositeDisposable.isDisposed() + " disposed = " + compositeDisposable.isDisposed());
            // clear() disposes the current subscriptions but leaves the container open for new
            // ones.
            compositeDisposable.clear();
        }
    }

    @Override
    public String getTableNo() {
        // The value comes straight from the order facade's current order number, with no null
        // guard on orderOperations.
        return orderOperations.getCurrentOrderNo();
    }

    @Override
    public String getOrderNo() {
        if (orderOperations == null ||
                orderOperations.getOrderSnapshot() == null ||
                orderOperations.getOrderSnapshot().getBase() == null) {
            // Uses the same three null checks as isOrderInvalid. If any fails it returns an empty
            // string, otherwise the base's table id as text.
            return "";
        }

        return String.valueOf(orderOperations.getOrderSnapshot().getBase().getTableId());
    }

    // 供子类覆盖
    protected void onInteractorComplete() {

    }

    // 供子类覆盖: events to listen to once checkout is enabled
    protected void registerEvents() {

    }

    // 供子类覆盖: data to load once checkout is enabled
    protected void refreshData() {

    }

    @Override
    public void setShowLoading(boolean isLoading) {
        // An empty message makes updateCheckoutState show its default loading text before the
        // order reload starts.
        setCheckoutEnabledWithReason(isLoading, "");
    }

    @Override
    public void setVerified(boolean checked) {
        setCheckoutEnabledWithReason(checked, "");
    }

    @Override
    public void setCheckoutEnabledWithReason(boolean checked, String message) {
        // The disposable argument is always false from this entry point.
        updateCheckoutState(checked, false, message);
    }

    @Override
    public void updateCheckoutState(boolean isLoading, boolean disposable, String message) {
        // A null or empty message falls back to "加载中...". This loading is dismissed in
        // chooseGoods, which is reached through onError. The onSuccess path only calls
        // onInteractorComplete.
        getView2().showLoading(StringUtils.isEmpty(message) ? "加载中..." : message);
        // On success only the subclass hook runs. On error, chooseGoods shows the message as a
        // toast if it is non-empty and hides the loading view.
        interactorExecutor.execute(new ReloadOrderInteractor(new BaseInteractor.ActionCallback() {
            @Override
            public void onSuccess() {
                onInteractorComplete();
            }

            @Override
            public void onError(String s) {
                chooseGoods(s);
            }
        }));
    }

    protected boolean isOrderInvalid() {
        // The snapshot is fetched twice in this check, and callers fetch it again after it passes.
        return orderOperations == null ||
                orderOperations.getOrderSnapshot() == null ||
                orderOperations.getOrderSnapshot().getBase() == null;
    }

    public void chooseGoods(String s) {
        // Toasts only a non-empty message. Loading is dismissed in either case.
        if (!StringUtils.isEmpty(s)) {
            getView2().showToast(s);
        }
        getView2().dismissLoading();
    }

    protected Map<String, String> getOrderStatistics() {
        // Returns an empty map when there is no snapshot. Otherwise it always holds all five keys,
        // with counts as decimal strings.
        Map<String, String> params = new HashMap<>();
        Order order = orderOperations.getOrderSnapshot();

        if (order != null) {
            Map<String, IGoods> allGoodsMap = order.getAllGoodsMap();
            // A null goods map counts as 0 goods.
            params.put("goods_count", String.valueOf((allGoodsMap == null ? 0 : order.getAllGoodsMap().size())));

            int vipCount = 0, couponCount = 0, payCount = 0, campaignCount = 0;
            // The raw Collection cast is needed to pass the discount list to
            // CollectionUtils.isEmpty. A null or empty list leaves every count at 0.
            if (!CollectionUtils.isEmpty((Collection) order.getDiscounts())) {
                for (OrderDiscount discount : order.getDiscounts()) {
                    // Each discount mode must be non-null, because a switch on a null enum throws
                    // NullPointerException. Any mode other than VIP, COUPON or PAY counts as a
                    // campaign. For example, discounts in modes VIP, COUPON, VIP and any other
                    // mode give vip_count "2", coupon_count "1", pay_count "0" and campaign_count
                    // "1".
                    switch (discount.getDiscountMode()) {
                        case VIP:
                            vipCount++;
                            break;
                        case COUPON:
                            couponCount++;
                            break;
                        case PAY:
                            payCount++;
                            break;
                        default:
                            campaignCount++;
                            break;
                    }
                }
            }

            params.put("vip_count", String.valueOf(vipCount));
            params.put("coupon_count", String.valueOf(couponCount));
            params.put("pay_count", String.valueOf(payCount));
            params.put("campaign_count", String.valueOf(campaignCount));
        }

        return params;
    }
}
