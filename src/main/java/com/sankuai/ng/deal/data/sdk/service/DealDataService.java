/*
 * Acts as the single static entry point of the deal SDK. It keeps a registry of service
 * implementations keyed by interface class, hands out config objects fetched from the config
 * service, and offers instance methods that pass goods look-ups and member, pay, on-account,
 * charge-back and call-waiter requests on to those services. Each service getter reads the
 * registry and, if no fitting entry is stored, installs the package's default implementation and
 * returns it. A public register method called first can put another implementation in place. The
 * config getters hold no cache and query the locator on every call.
 */
package com.sankuai.ng.deal.data.sdk.service;

import com.sankuai.ng.config.interfaces.IConfigService;
import com.sankuai.ng.config.sdk.business.BusinessConfig2;
import com.sankuai.ng.config.sdk.business.ConfigQueryService;
import com.sankuai.ng.config.sdk.campaign.CampaignLookup;
import com.sankuai.ng.config.sdk.goods.ComboSkuSpuItem;
import com.sankuai.ng.config.sdk.goods.Goods2;
import com.sankuai.ng.config.sdk.goods.GoodsService;
import com.sankuai.ng.config.sdk.goods.ComboSkuGroupType;
import com.sankuai.ng.config.sdk.goods.GoodsCategory3;
import com.sankuai.ng.config.sdk.goods.GoodsSku;
import com.sankuai.ng.config.sdk.goods.GoodsSkuDetail;
import com.sankuai.ng.deal.data.sdk.bean.goods.GoodsSpecs;
import com.sankuai.ng.config.sdk.goods.GoodsSpu;
import com.sankuai.ng.config.sdk.pad.PadDisplayConfig;
import com.sankuai.ng.config.sdk.pad.PadProvider;
import com.sankuai.ng.config.sdk.pay.PayConfigRepository;
import com.sankuai.ng.config.sdk.serviceFee.ServiceFeeService;
import com.sankuai.ng.config.sdk.staff.StaffService;
import com.sankuai.ng.deal.data.sdk.converter.goods.GoodsConfigProvider2;
import com.sankuai.ng.deal.data.sdk.converter.goods.GoodsConfigQuery;
import com.sankuai.ng.deal.data.sdk.bean.onaccount.OnAccountDetail;
import com.sankuai.ng.deal.data.sdk.bean.onaccount.OnAccountList;
import com.sankuai.ng.deal.data.sdk.interfaces.IOrderMonitorService;
import com.sankuai.sjst.rms.ls.discount.controller.model.DiscountUsedLimitQueryReq;
import com.sankuai.sjst.rms.ls.discount.controller.model.DiscountUsedLimitQueryResp;
import com.sankuai.sjst.rms.ls.order.to.OnaccountPrePayReq;
import com.sankuai.sjst.rms.ls.order.to.OnlinePayResp;
import com.sankuai.sjst.rms.ls.order.to.OrderChargeBackReq;
import com.sankuai.sjst.rms.ls.order.to.PayQueryReq;
import com.sankuai.sjst.rms.ls.order.to.PayQueryResp;
import com.sankuai.sjst.rms.ls.order.to.VipDiscountReq;
import com.sankuai.sjst.rms.ls.order.to.VipLoginReq;
import com.sankuai.sjst.rms.ls.order.to.VipLoginResp;
import com.sankuai.sjst.rms.ls.order.to.VipPayBackReq;
import com.sankuai.sjst.rms.ls.order.to.VipPayBackResp;
import com.sankuai.sjst.rms.ls.order.to.VipPayReqV2;
import com.sankuai.sjst.rms.ls.order.to.VipPrePayReq;
import com.sankuai.sjst.rms.ls.order.to.VipPrePayResp;

import java.util.HashMap;

import io.reactivex.Observable;

/**
 * 交易数据API服务
 *
 */
public final class DealDataService {

    /**
     * Created eagerly when the class initialises. The constructor does nothing, so it does not
     * matter that the registry field below is initialised after it.
     */
    private static final DealDataService INSTANCE = new DealDataService();

    /**
     * Only the shared instance below is made; callers reach the static getters through it too.
     */
    private DealDataService() {
    }

    public static DealDataService getInstance() {
        return INSTANCE;
    }

    /**
     * Registry keyed by service interface. Values enter only through register, and each typed
     * register method passes the interface class that matches its argument, so each stored value
     * is an instance of its key. It starts empty; 16 is only a sizing hint.
     */
    private static HashMap<Class, Object> services = new HashMap<>(16);

    /**
     * Lookup-or-install: a missing entry reads as null, fails the instanceof test, and the
     * PayApiImpl singleton is stored and returned. registerPayApi is private and is called only
     * here, so within this class the PayApi is always PayApiImpl.
     */
    public static PayApi getPayApi() {
        Object service = services.get(PayApi.class);
        if (!(service instanceof PayApi)) {
            registerPayApi(PayApiImpl.getInstance());
            return PayApiImpl.getInstance();
        }
        return (PayApi) service;
    }

    /**
     * Same lookup-or-install with OnAccountServiceImpl as the default. Its register method is
     * private, so nothing outside this class can replace it.
     */
    public static OnAccountService getOnAccountService() {
        Object service = services.get(OnAccountService.class);
        if (!(service instanceof OnAccountService)) {
            registerOnAccountService(OnAccountServiceImpl.getInstance());
            return OnAccountServiceImpl.getInstance();
        }
        return (OnAccountService) service;
    }

    /**
     * Falls back to the CampaignApiServiceImpl singleton. If another OrderRequestService was
     * stored earlier through the public registerOrderRequestService, that one is returned instead.
     */
    public static OrderRequestService getOrderRequestService() {
        Object service = services.get(OrderRequestService.class);
        if (!(service instanceof OrderRequestService)) {
            registerOrderRequestService(CampaignApiServiceImpl.getInstance());
            return CampaignApiServiceImpl.getInstance();
        }
        return (OrderRequestService) service;
    }


    /**
     * Defaults to CheckoutApiServiceImpl. Registration is private, so only the default is ever
     * stored.
     */
    public static CheckoutApiService getCheckoutApiService() {
        Object service = services.get(CheckoutApiService.class);
        if (!(service instanceof CheckoutApiService)) {
            registerCheckoutApiService(CheckoutApiServiceImpl.getInstance());
            return CheckoutApiServiceImpl.getInstance();
        }
        return (CheckoutApiService) service;
    }

    /**
     * Defaults to VipPaymentServiceImpl and can be replaced via registerVipPaymentService. The vip
     * instance methods below call this getter on every request, so a replacement applies to all
     * later calls.
     */
    public static VipPaymentService getVipPaymentService() {
        Object service = services.get(VipPaymentService.class);
        if (!(service instanceof VipPaymentService)) {
            registerVipPaymentService(VipPaymentServiceImpl.getInstance());
            return VipPaymentServiceImpl.getInstance();
        }
        return (VipPaymentService) service;
    }

    /**
     * Same lookup-or-install pattern with OrderApiServiceImpl as the default.
     * registerOrderDataService can install a different implementation before or after the first
     * call.
     */
    public static OrderDataService getOrderDataService() {
        Object service = services.get(OrderDataService.class);
        if (service == null || !(service instanceof OrderDataService)) {
            registerOrderDataService(OrderApiServiceImpl.getInstance());
            return OrderApiServiceImpl.getInstance();
        }
        return (OrderDataService) service;
    }

    /**
     * The order calls (load, refresh, cancel, print, ...) live on OrderDataService.
     */
    public static OrderDataService getOrderService() {
        return getOrderDataService();
    }

    /**
     * Defaults to GoodsApiServiceImpl, whose registration is private.
     */
    public static GoodsApiService getGoodsApiService() {
        Object service = services.get(GoodsApiService.class);
        if (service == null || !(service instanceof GoodsApiService)) {
            registerGoodsApiService(GoodsApiServiceImpl.getInstance());
            return GoodsApiServiceImpl.getInstance();
        }
        return (GoodsApiService) service;
    }

    /**
     * Defaults to the lazily created GoodsSalePlanServiceImpl singleton. It can be replaced
     * through the public registerGoodsSalePlanService.
     */
    public static GoodsSalePlanService getGoodsSalePlanService() {
        Object service = services.get(GoodsSalePlanService.class);
        if (service == null || !(service instanceof GoodsSalePlanService)) {
            registerGoodsSalePlanService(GoodsSalePlanServiceImpl.getInstance());
            return GoodsSalePlanServiceImpl.getInstance();
        }
        return (GoodsSalePlanService) service;
    }

    /**
     * Defaults to CommonApiServiceImpl. callWaiter below resolves through this getter on each
     * call.
     */
    public static CommonApiService getCommonApiService() {
        Object service = services.get(CommonApiService.class);
        if (service == null || !(service instanceof CommonApiService)) {
            registerCommonApiService(CommonApiServiceImpl.getInstance());
            return CommonApiServiceImpl.getInstance();
        }
        return (CommonApiService) service;
    }

    /**
     * The public hooks ignore null, so passing null never clears a stored service. A non-null
     * value overwrites any earlier entry, including a default already installed by a getter.
     */
    public static void registerOrderDataService(OrderDataService service) {
        if (service == null) {
            return;
        }
        register(OrderDataService.class, service);
    }

    public static void registerVipPaymentService(VipPaymentService service) {
        if (service == null) {
            return;
        }
        register(VipPaymentService.class, service);
    }

    public static void registerCommonApiService(CommonApiService service) {
        if (service == null) {
            return;
        }
        register(CommonApiService.class, service);
    }

    /**
     * Private; only the fallback in getPayApi reaches it.
     */
    private static void registerPayApi(PayApi service) {
        if (service == null) {
            return;
        }
        register(PayApi.class, service);
    }

    private static void registerOnAccountService(OnAccountService service) {
        if (service == null) {
            return;
        }
        register(OnAccountService.class, service);
    }

    public static void registerOrderRequestService(OrderRequestService service) {
        if (service == null) {
            return;
        }
        register(OrderRequestService.class, service);
    }

    private static void registerCheckoutApiService(CheckoutApiService service) {
        if (service == null) {
            return;
        }
        register(CheckoutApiService.class, service);
    }

    private static void registerGoodsApiService(GoodsApiService service) {
        if (service == null) {
            return;
        }
        register(GoodsApiService.class, service);
    }


    public static void registerGoodsSalePlanService(GoodsSalePlanService service) {
        if (service == null) {
            return;
        }
        register(GoodsSalePlanService.class, service);
    }

    /**
     * Looks the config service up by the name "config" on every call. Every config getter below
     * goes through it, so each sees whatever the locator returns at that moment.
     */
    public static IConfigService getConfigService() {
        return com.sankuai.ng.common.service.ServiceLocator.getServiceByName(IConfigService.class, "config");
    }

    /**
     * Goods look-ups use the GoodsConfigProvider2 singleton directly and do not pass through the
     * config service.
     */
    public static GoodsConfigQuery getGoodsConfigQuery() {
        return GoodsConfigProvider2.getInstance();
    }

    public static CampaignLookup getCampaignLookup() {
        return getConfigService().getCampaignConfig();
    }

    public static PayConfigRepository getPayConfigRepository() {
        return getConfigService().getPayConfig();
    }

    public static PadProvider getPadProvider() {
        return getConfigService().getPadConfig();
    }

    public static ConfigQueryService getConfigQueryService() {
        return getConfigService().getBusinessConfig();
    }

    /**
     * Both aliases return the same business ConfigQueryService as getConfigQueryService.
     */
    public static ConfigQueryService getBusinessConfigProvider() {
        return getConfigQueryService();
    }

    public static ConfigQueryService getBusinessConfigService() {
        return getConfigQueryService();
    }

    /**
     * The goods look-ups (getSpu, getGoods, querySpu, getSku, ...) are the instance methods below.
     */
    public static DealDataService getGoodsQuery() {
        return getInstance();
    }

    /**
     * These accessors, like getGoodsQuery, all return the singleton, so callers reach the goods,
     * pad and business config instance methods through it.
     */
    public static DealDataService getGoodsDataService() {
        return getInstance();
    }

    public static DealDataService getGoodsConfigProvider() {
        return getInstance();
    }

    public static DealDataService getPadConfigService() {
        return getInstance();
    }

    /**
     * Alias of getPadProvider; both fetch the pad config from the config service.
     */
    public static PadProvider getPadService() {
        return getPadProvider();
    }

    public static StaffService getStaffService() {
        return getConfigService().getStaffConfig();
    }

    /**
     * A separate uncached locator lookup, by the name "orderMonitor".
     */
    public static IOrderMonitorService getOrderMonitorService() {
        return com.sankuai.ng.common.service.ServiceLocator.getServiceByName(IOrderMonitorService.class, "orderMonitor");
    }

    /**
     * Returns the default config of the business ConfigQueryService. Each call re-fetches it
     * through the locator.
     */
    public BusinessConfig2 getBusinessConfig() {
        return getConfigQueryService().getDefaultConfig();
    }

    public GoodsService getGoodsService() {
        return getConfigService().getGoodsConfig();
    }

    public ServiceFeeService getServiceFeeProvider() {
        return getConfigService().getServiceFeeConfig();
    }

    public PadDisplayConfig getPadDisplayConfig() {
        return getPadProvider().getDisplayConfig();
    }

    public PadDisplayConfig getPadConfig() {
        return getPadDisplayConfig();
    }

    /**
     * The goods look-ups below go through the deal side's goods query (GoodsConfigProvider2).
     */
    public GoodsSpu getSpuById(long spuId) {
        // All spu aliases below end here. The id is passed unchanged to getCategoryByNoOrId of the
        // goods query.
        return getGoodsConfigQuery().getCategoryByNoOrId(spuId);
    }

    public GoodsSpu getGoodsSpu(long spuId) {
        return getSpuById(spuId);
    }

    public GoodsSpu getSpu(long spuId) {
        return getSpuById(spuId);
    }

    public GoodsSpu getSpuConfig(long spuId) {
        return getSpuById(spuId);
    }

    public GoodsSpu querySpu(long spuId) {
        return getSpuById(spuId);
    }

    /**
     * Finds the spu from a sku id through getCategoryBySkuId.
     */
    public GoodsSpu getSpuBySkuId(long skuId) {
        return getGoodsConfigQuery().getCategoryBySkuId(skuId);
    }

    public GoodsSpu getGoodsSpuBySkuId(long skuId) {
        return getSpuBySkuId(skuId);
    }

    /**
     * All sku aliases below end here, in getSkuByIdentifier.
     */
    public GoodsSku getSkuById(long skuId) {
        return getGoodsConfigQuery().getSkuByIdentifier(skuId);
    }

    public GoodsSku getSku(long skuId) {
        return getSkuById(skuId);
    }

    public GoodsSku getGoodsSku(long skuId) {
        return getSkuById(skuId);
    }

    public GoodsSku getSkuConfig(long skuId) {
        return getSkuById(skuId);
    }

    /**
     * Matches a spec selection to a sku detail through findSkuBySpecs.
     */
    public GoodsSkuDetail findSkuDetail(GoodsSpecs specs) {
        return getGoodsConfigQuery().findSkuBySpecs(specs);
    }

    /**
     * Group type of a combo's group; looked up by the combo id and the group id.
     */
    public ComboSkuGroupType getGroupType(long comboId, long groupId) {
        return getGoodsConfigQuery().findComboSkuGroupType(comboId, groupId);
    }

    /**
     * Sub-category (GoodsCategory3) with the given name, or null.
     */
    public GoodsCategory3 getCategoryByName(String name) {
        return getGoodsConfigQuery().findSubCategoryByName(name);
    }

    /**
     * Combos (and banquet/meal-standard sets) are Goods2, kept by id in the goods config.
     */
    public Goods2 getComboConfig(long comboId) {
        // The Goods2 aliases below all pass their argument unchanged to getGroupById.
        return getGoodsConfigQuery().getGroupById(comboId);
    }

    public Goods2 getComboSpu(long comboId) {
        return getComboConfig(comboId);
    }

    public Goods2 getGoodsConfig(long goodsId) {
        return getComboConfig(goodsId);
    }

    public Goods2 getGoods(long goodsId) {
        return getComboConfig(goodsId);
    }

    public Goods2 getGoodsBySkuId(long skuId) {
        return getComboConfig(skuId);
    }

    /**
     * Both combo-item accessors end in getMethodById, called with the given id.
     */
    public ComboSkuSpuItem getComboSkuSpuItem(long skuId) {
        return getGoodsConfigQuery().getMethodById(skuId);
    }

    public ComboSkuSpuItem getComboSpuItemById(long skuId) {
        return getComboSkuSpuItem(skuId);
    }

    /**
     * Member (vip) payment calls, passed to the registered VipPaymentService.
     */
    public Observable<VipLoginResp> loginVip(VipLoginReq request) {
        return getVipPaymentService().vipLogin(request);
    }

    /**
     * force is passed through unchanged to vipPrePay.
     */
    public Observable<VipPrePayResp> vipPrePay(VipPrePayReq request, boolean force) {
        return getVipPaymentService().vipPrePay(request, force);
    }

    public Observable<Integer> vipPay(VipPayReqV2 request) {
        return getVipPaymentService().vipPayV2(request);
    }

    /**
     * Maps to applyVipDiscount on the vip service.
     */
    public Observable<Integer> verifyMemberDiscount(VipDiscountReq request) {
        return getVipPaymentService().applyVipDiscount(request);
    }

    /**
     * Pay-back that answers with the new order version.
     */
    public Observable<Integer> payBackVip(VipPayBackReq request) {
        // Calls vipPayBackVersion, while the two pay-back methods below call vipPayBack.
        return getVipPaymentService().vipPayBackVersion(request);
    }

    /**
     * The request carries either payList or couponList; both go to the same pay-back call.
     */
    public Observable<VipPayBackResp> payBackVipPays(VipPayBackReq request) {
        return getVipPaymentService().vipPayBack(request);
    }

    /**
     * Makes the same call as payBackVipPays; the two differ only in name.
     */
    public Observable<VipPayBackResp> payBackVipCoupons(VipPayBackReq request) {
        return getVipPaymentService().vipPayBack(request);
    }

    public Observable<DiscountUsedLimitQueryResp> queryDiscountUsedLimit(DiscountUsedLimitQueryReq request) {
        return getVipPaymentService().queryDiscountUsedLimit(request);
    }

    /**
     * Served by PayApiImpl.queryPay, which sends the request to PayRemoteApi.queryRefundResult.
     */
    public Observable<PayQueryResp> queryPay(PayQueryReq request) {
        return getPayApi().queryPay(request);
    }

    /**
     * Sets PayApiImpl.payFlag. refundOnlinePay reads that flag to choose between cancelPayV2
     * (true, the initial value) and cancelPay (false). It is stored state, so it lasts until it is
     * set again.
     */
    public void setPaying(boolean paying) {
        getPayApi().setPayFlag(paying);
    }

    /**
     * force is passed through unchanged to prePayOnAccount.
     */
    public Observable<OnlinePayResp> onAccountPrePay(OnaccountPrePayReq request, boolean force) {
        return getOnAccountService().prePayOnAccount(request, force);
    }

    /**
     * pageNo and pageSize are boxed and passed on as given, null included.
     */
    public Observable<OnAccountList> getOnAccountList(String keyword, Integer pageNo, Integer pageSize) {
        return getOnAccountService().listOnAccount(keyword, pageNo, pageSize);
    }

    public Observable<OnAccountDetail> getOnAccountDetail(long subjectId) {
        return getOnAccountService().getOnAccountDetail(subjectId);
    }

    /**
     * The charge-back goes to checkoutChargeBack on the checkout service.
     */
    public Observable<Integer> orderChargeBack(OrderChargeBackReq request) {
        return getCheckoutApiService().checkoutChargeBack(request);
    }

    public Observable<Boolean> callWaiter(String tableName, String orderId, long tableId) {
        return getCommonApiService().callWaiter(tableName, orderId, tableId);
    }

    /**
     * Overwrites any earlier value stored under the same class.
     */
    private static void register(Class cls, Object object) {
        services.put(cls, object);
    }
}
