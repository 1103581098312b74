package com.sankuai.ng.deal.sdk;

import com.sankuai.ng.deal.campaign.CampaignDiscountService;
import com.sankuai.ng.deal.campaign.CampaignOperationImpl;
import com.sankuai.ng.deal.checkout.sdk.CheckoutOperation;
import com.sankuai.ng.deal.checkout.sdk.CheckoutOperationImpl;
import com.sankuai.ng.deal.common.sdk.goods.GoodsManager;
import com.sankuai.ng.deal.common.sdk.monitor.MonitorHelper;
import com.sankuai.ng.deal.common.sdk.monitor.MonitorHelper2;
import com.sankuai.ng.deal.common.sdk.stock.StockConfig;
import com.sankuai.ng.deal.data.sdk.DealInitializer;
import com.sankuai.ng.deal.data.sdk.OrderDataCenter;
import com.sankuai.ng.deal.member.MemberOperationImpl;
import com.sankuai.ng.deal.member.VipService;
import com.sankuai.ng.deal.onaccount.sdk.OnAccountService;
import com.sankuai.ng.deal.onaccount.sdk.OnAccountServiceImpl;
import com.sankuai.ng.deal.order.sdk.OrderFacade;
import com.sankuai.ng.deal.order.sdk.OrderOperationImpl;
import com.sankuai.ng.deal.pay.sdk.IPayOperation;
import com.sankuai.ng.deal.pay.sdk.PayOperationImpl;
import com.sankuai.ng.deal.shoppingcart.sdk.BanquetShoppingCartOperation;
import com.sankuai.ng.deal.shoppingcart.sdk.BanquetShoppingCartOperation2;
import com.sankuai.ng.deal.shoppingcart.sdk.DefaultShoppingCartOperation;
import com.sankuai.ng.deal.shoppingcart.sdk.IShoppingCartOperation;
import com.sankuai.ng.deal.shoppingcart.sdk.ShoppingCartOperationImpl;
import com.sankuai.ng.deal.stock.DefaultStockService;
import com.sankuai.ng.deal.stock.EmptyStockService;
import com.sankuai.ng.deal.stock.StockService;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Static service locator for the deal module: each getter returns a lazily created, cached
 * instance of a pay, campaign, checkout, order, member, shopping-cart, stock or on-account
 * service. All instances live in one map keyed by class, and nothing here removes entries, so
 * later calls return the same objects. The shopping-cart and stock getters choose an
 * implementation from the static business type set by setBusinessType (stock also checks the
 * order's adjust state and StockConfig), caching each implementation under its own class so
 * switching type reuses earlier instances. The remaining setters forward flags to the data-layer
 * singletons.
 */
public final class DealOperations {


    /**
     * 单例缓存
     */
    private static final Map<Class, Object> instances = new ConcurrentHashMap<>(6);

    /**
     * Defaults to DEAL until setBusinessType is called.
     */
    private static BusinessType businessType = BusinessType.DEAL;

    static {
        // Runs once when the class is first used, so the monitor listener is set before any getter
        // returns.
        MonitorHelper2.setListener(MonitorHelper.getInstance());
    }

    /**
     * Returns null both when nothing is cached and when the cached value is not an instance of the
     * key, and the isInstance check guarantees the cast matches.
     */
    private static <T> T getCached(Class<T> clazz) {
        Object o = instances.get(clazz);
        if (clazz.isInstance(o)) {
            return (T) o;
        }
        return null;
    }

    /**
     * Overwrites any existing entry for the key and returns the instance so getters can return it
     * directly.
     */
    private static <T> T cache(Class<? extends T> clazz, T instance) {
        instances.put(clazz, instance);
        return instance;
    }

    private DealOperations() {

    }

    public static IPayOperation getPayOperation() {
        IPayOperation payOperation = getCached(IPayOperation.class);
        if (payOperation != null) {
            return payOperation;
        }
        payOperation = new PayOperationImpl();
        return cache(IPayOperation.class, payOperation);
    }

    public static CampaignDiscountService getCampaignOperation() {
        CampaignDiscountService campaignOperation = getCached(CampaignDiscountService.class);
        if (campaignOperation != null) {
            return campaignOperation;
        }
        campaignOperation = new CampaignOperationImpl();
        return cache(CampaignDiscountService.class, campaignOperation);
    }

    public static CheckoutOperation getCheckoutOperation() {
        CheckoutOperation checkoutOperation = getCached(CheckoutOperation.class);
        if (checkoutOperation != null) {
            return checkoutOperation;
        }
        checkoutOperation = new CheckoutOperationImpl();
        return cache(CheckoutOperation.class, checkoutOperation);
    }

    public static OrderFacade getOrderOperation() {
        OrderFacade orderOperation = getCached(OrderFacade.class);
        if (orderOperation != null) {
            return orderOperation;
        }
        // The order operation is wired with the cached member service, so both share one
        // VipService instance.
        OrderOperationImpl operation = new OrderOperationImpl();
        operation.setMemberService(getMemberOperation());
        orderOperation = operation;
        return cache(OrderFacade.class, orderOperation);
    }

    /**
     * DEAL maps to ShoppingCartOperationImpl, TEMP_COMBO to BanquetShoppingCartOperation, BANQUET
     * to BanquetShoppingCartOperation2, and DINNER_RESERVATION or null falls through to
     * DefaultShoppingCartOperation.
     */
    public static IShoppingCartOperation getShoppingCartOperation() {
        if (businessType == BusinessType.DEAL) {
            return getDealShoppingCart();
        } else if (businessType == BusinessType.TEMP_COMBO) {
            return getTempComboShoppingCart();
        } else if (businessType == BusinessType.BANQUET) {
            return getBanquetShoppingCart();
        } else {
            return getNormalShoppingCart();
        }
    }

    private static IShoppingCartOperation getNormalShoppingCart() {
        // Each cart is keyed by its concrete class, so every business type keeps its own cart
        // instance across type switches.
        IShoppingCartOperation cart = getCached(DefaultShoppingCartOperation.class);
        if (cart != null) {
            return cart;
        }
        cart = new DefaultShoppingCartOperation();
        return cache(DefaultShoppingCartOperation.class, cart);
    }

    private static IShoppingCartOperation getBanquetShoppingCart() {
        IShoppingCartOperation cart = getCached(BanquetShoppingCartOperation2.class);
        if (cart != null) {
            return cart;
        }
        cart = new BanquetShoppingCartOperation2();
        return cache(BanquetShoppingCartOperation2.class, cart);
    }

    private static IShoppingCartOperation getTempComboShoppingCart() {
        IShoppingCartOperation cart = getCached(BanquetShoppingCartOperation.class);
        if (cart != null) {
            return cart;
        }
        cart = new BanquetShoppingCartOperation();
        return cache(BanquetShoppingCartOperation.class, cart);
    }

    private static IShoppingCartOperation getDealShoppingCart() {
        IShoppingCartOperation cart = getCached(ShoppingCartOperationImpl.class);
        if (cart != null) {
            return cart;
        }
        cart = new ShoppingCartOperationImpl();
        return cache(ShoppingCartOperationImpl.class, cart);
    }

    /**
     * 获取会员Operation
     */
    public static VipService getMemberOperation() {
        VipService vipService = getCached(VipService.class);
        if (vipService != null) {
            return vipService;
        }
        vipService = new MemberOperationImpl();
        return cache(VipService.class, vipService);
    }


    /**
     * 获取库存Operation
     */
    public static StockService getStockOperation() {
        // Banquet, dinner reservation or an adjusting order always get the empty stock service;
        // this check comes first, so StockConfig is ignored in those cases.
        if (businessType == BusinessType.BANQUET
                || businessType == BusinessType.DINNER_RESERVATION
                || OrderDataCenter.getInstance().isAdjust()) {
            return getOrdinaryStock();
        }

        // Both branches end at getDefaultStock, so enabled and disabled configs return the same
        // cached instance.
        if (!StockConfig.enabled) {
            return getFallbackStock();
        } else {
            return getDefaultStock();
        }
    }

    private static StockService getOrdinaryStock() {
        StockService service = getCached(EmptyStockService.class);
        if (service != null) {
            return service;
        }
        service = new EmptyStockService();
        return cache(EmptyStockService.class, service);
    }

    private static StockService getFallbackStock() {
        return getDefaultStock();
    }

    private static StockService getDefaultStock() {
        StockService service = getCached(DefaultStockService.class);
        if (service != null) {
            return service;
        }
        service = new DefaultStockService();
        return cache(DefaultStockService.class, service);
    }

    public static OnAccountService getOnAccountOperation() {
        OnAccountService onAccountService = getCached(OnAccountService.class);
        if (onAccountService != null) {
            return onAccountService;
        }
        // The instance comes from OnAccountServiceImpl's own singleton accessor and is then cached
        // here.
        onAccountService = OnAccountServiceImpl.getInstance();
        return cache(OnAccountService.class, onAccountService);
    }

    /**
     * Only affects later calls to the cart and stock getters; instances already handed out are not
     * replaced.
     */
    public static void setBusinessType(BusinessType businessType) {
        DealOperations.businessType = businessType;
    }

    /**
     * 设置数据中心标识
     */
    public static void setDataSdkEnabled(boolean enabled) {
        OrderDataCenter.getInstance().setEnabled(enabled);
    }

    public static void setGoodsFlag(boolean enabled) {
        GoodsManager.setAutoMergeEnabled(enabled);
    }

    public static void setDataFlag(boolean ignoreOversold) {
        DealInitializer.getInstance().setIgnoreOversold(ignoreOversold);
    }

    public static boolean isDataSdkReady() {
        // Returns the same ignore-oversold flag that setDataFlag writes.
        return DealInitializer.getInstance().isIgnoreOversold();
    }

    public static enum BusinessType {
        /**
         * DINNER_RESERVATION changes only stock selection; for carts it takes the default branch.
         */
        DEAL, BANQUET, DINNER_RESERVATION, TEMP_COMBO;
    }
}
