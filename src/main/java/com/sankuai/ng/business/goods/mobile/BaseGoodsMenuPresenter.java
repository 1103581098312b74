/*
 * Drives a goods menu screen: it reads the screen's launch bundle, picks the order mode and order
 * handler, and forwards add, pick and count actions to the pick-goods and order-flow services,
 * reporting results through callbacks and overridable hooks. restoreState must run first, since it
 * sets dinnerMode, orderId, bizId and the handler and re-arms the one-time mandatory-group check
 * that initialize performs. Subclasses hand the current list in through setGoodsItems.
 * loadGoodsList then registers a polling task that re-filters that list off the main thread and
 * passes the result to the abstract showGoodsList2. Every subscription is kept with addDisposable,
 * and detachView unregisters the polling task before disposing them all.
 */
package com.sankuai.ng.business.goods.mobile;

import android.os.Bundle;

import com.sankuai.ng.business.common.service.IAppModeService;
import com.sankuai.ng.business.common.service.event.BaseEventPresenter;
import com.sankuai.ng.business.common.service.event.bean.EventMsg;
import com.sankuai.ng.business.goods.common.bean.CurrentClock;
import com.sankuai.ng.business.goods.common.bean.GoodsItemVO;
import com.sankuai.ng.business.goods.common.bean.GoodsVO;
import com.sankuai.ng.business.goods.common.bean.MainCategoryVO;
import com.sankuai.ng.business.goods.common.bean.MandatoryGroupVO;
import com.sankuai.ng.business.goods.common.bean.SubCategoryVO;
import com.sankuai.ng.business.goods.common.constant.CategoryStyle;
import com.sankuai.ng.business.goods.common.constant.GoodsSourceType;
import com.sankuai.ng.business.goods.common.enums.GoodsImageType;
import com.sankuai.ng.business.goods.common.enums.SellOutDishShowLocationSwitch;
import com.sankuai.ng.business.goods.common.interfaces.IGoodsMenuModule;
import com.sankuai.ng.business.goods.common.interfaces.IGoodsMenuService;
import com.sankuai.ng.business.goods.common.param.ClockParam;
import com.sankuai.ng.business.goods.mobile.task.PollingRunnableTask;
import com.sankuai.ng.business.goods.mobile.waiter.order.IdOrderHandler;
import com.sankuai.ng.business.goods.mobile.waiter.order.OrderHandler;
import com.sankuai.ng.business.goods.mobile.waiter.order.OrderHandlerFactory;
import com.sankuai.ng.business.goods.model.helper.GoodsDealHelper;
import com.sankuai.ng.business.goods.model.helper.GoodsHelper;
import com.sankuai.ng.business.goods.model.helper.GoodsStockHelper;
import com.sankuai.ng.business.goods.model.repository.GoodsServiceImpl;
import com.sankuai.ng.business.goods.model.repository.MandatoryGoodsRepositoryImpl;
import com.sankuai.ng.business.goods.model.utils.GoodsItemFilter;
import com.sankuai.ng.business.goods.model.utils.GoodsRxTransformer;
import com.sankuai.ng.business.shoppingcart.mobile.common.interfaces.IOrderFlowService;
import com.sankuai.ng.business.shoppingcart.mobile.common.interfaces.IPickGoodsService;
import com.sankuai.ng.business.shoppingcart.mobile.common.interfaces.PickGoodsDialogParams;
import com.sankuai.ng.business.shoppingcart.mobile.common.model.ItemState;
import com.sankuai.ng.business.shoppingcart.mobile.common.model.ToggleOptions;
import com.sankuai.ng.business.table.common.ITableOperationService;
import com.sankuai.ng.business.table.common.bean.TableTO;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ApiSingleObserver;
import com.sankuai.ng.common.polling.PollingManager;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.EmptyUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.ng.commonutils.ToastUtils;
import com.sankuai.ng.config.interfaces.IConfigService;
import com.sankuai.ng.config.sdk.goods.GoodsSku;
import com.sankuai.ng.config.sdk.goods.GoodsSpu;
import com.sankuai.ng.config.sdk.mandatoryDishes.MandatoryDishDetail;
import com.sankuai.ng.config.sdk.mandatoryDishes.MandatoryDishRepository;
import com.sankuai.ng.config.sdk.mandatoryDishes.MandatoryDishSchemeType;
import com.sankuai.ng.config.sdk.poi.PoiDetail;
import com.sankuai.ng.deal.common.events.EventTypeEnum;
import com.sankuai.ng.deal.common.events.OpResultEvent;
import com.sankuai.ng.deal.common.sdk.goods.BusinessConfigHelper;
import com.sankuai.ng.deal.common.sdk.monitor.MonitorHelper;
import com.sankuai.ng.deal.data.sdk.ModifyOrderDataCenter;
import com.sankuai.ng.deal.data.sdk.OrderDataCenter;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderBase;
import com.sankuai.ng.deal.data.sdk.bean.order.SubOrder;
import com.sankuai.ng.deal.data.sdk.bean.table.TableParams;
import com.sankuai.ng.deal.data.sdk.service.DealDataService;
import com.sankuai.ng.deal.data.sdk.util.OrderFileCacheManager;
import com.sankuai.ng.deal.data.sdk.util.ServiceFeeUtils;
import com.sankuai.ng.deal.data.sdk.util.SnackOrderAccessRecorder;
import com.sankuai.ng.deal.sdk.DealOperations;
import com.sankuai.sjst.rms.ls.order.common.GoodsStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderBusinessTypeEnum;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import org.apache.http.util.TextUtils;

/**
 * Subclasses must supply showGoodsList2, which receives each polled re-filter, and getPollingTag,
 * which tags the polling task; the empty hook methods below are optional overrides.
 */
public abstract class BaseGoodsMenuPresenter<V extends GoodsMenuContract.MenuViewContract> extends BaseEventPresenter<V>
        implements GoodsMenuContract.MenuPresenterContract<V> {
    public static final String LOG_TAG = "BaseGoodsMenuPresenter";
    /**
     * Set only by restoreState: true when a table is passed, or when in order-taking mode the
     * task_id extra is positive. It decides the handler type and getBusinessType2.
     */
    protected boolean dinnerMode;

    /**
     * Rebuilt on every restoreState, so a handler never outlives the bundle it was created for.
     */
    protected OrderHandler orderHandler;
    /**
     * Null after a restore with no bundle or in order-taking mode, an empty string in fast-food
     * mode, otherwise the table's order id or the explicit orderId extra.
     */
    protected String orderId;
    private GoodsImageType goodsImageType;
    /**
     * Non-null exactly while a task is registered with PollingManager; loadGoodsList uses it to
     * avoid adding a second task and clearSearchState resets it.
     */
    private PollingRunnableTask pollingTask;
    /**
     * 调度器
     */
    private Scheduler scheduler;

    /**
     * 商品列表数据
     */
    private List<GoodsItemVO> goodsItems;
    /**
     * Resolved once when the presenter is constructed.
     */
    protected final IGoodsMenuService goodsMenuService = ServiceLocator.getService(IGoodsMenuService.class);

    protected IPickGoodsService pickGoodsService = ServiceLocator.getService(IPickGoodsService.class);

    /**
     * Lets initialize run its mandatory-group check at most once between two restoreState calls.
     */
    private AtomicBoolean mandatoryChecked = new AtomicBoolean(false);
    /**
     * 业务上下文id
     */
    private String bizId;

    /**
     * Branches on the orderTaking extra: when true only dinnerMode is derived, from task_id;
     * otherwise table, flags, bizId and order id come from the bundle. Example: a tableTO with
     * order "A", fetchOrder true and an orderId extra "B" gives dinnerMode true and orderId "B".
     */
    @Override
    public void restoreState(Bundle bundle) {
        // Cleared first so a null bundle or the order-taking branch cannot keep the previous
        // screen's order id or biz id.
        orderId = null;
        bizId = null;
        boolean checkout = false;
        boolean fetchOrder = false;
        // Re-arms the one-time check performed by initialize.
        mandatoryChecked.set(false);
        if (bundle != null) {
            if (!bundle.getBoolean("orderTaking", false)) {
                TableTO table = (TableTO) bundle.getSerializable("tableTO");
                dinnerMode = (table != null);
                // With no table the mode is fast food and the order id becomes an empty string
                // rather than null.
                orderId = dinnerMode ? table.getOrderId() : "";
                checkout = bundle.getBoolean("checkout", false);
                // The local fetchOrder holds the "newOrder" extra, while the "fetchOrder" extra is
                // read into fetch on the next line.
                fetchOrder = bundle.getBoolean("newOrder", false);
                boolean fetch = bundle.getBoolean("fetchOrder", false);
                bizId = bundle.getString("key_biz_id");
                if (fetch) {
                    String orderIdParams = bundle.getString("orderId");
                    // An empty or missing orderId extra keeps the table's order id.
                    orderId = StringUtils.isEmpty(orderIdParams) ? orderId : orderIdParams;
                }
            } else {
                // No table or order id is read here, so orderId stays null in this mode.
                dinnerMode = bundle.getLong("task_id", 0L) > 0L;
            }
        }
        // Must come after dinnerMode and orderId are settled, because createOrderHandler reads
        // both.
        orderHandler = createOrderHandler();
        //如果是结账边菜或者加菜
        if ((checkout || fetchOrder) && !StringUtils.isEmpty(orderId)) {
            orderHandler.setNote(orderId);
        }
        orderHandler.reset();
        goodsImageType = goodsMenuService.getGoodsImageType();
    }

    /**
     * A pending modify order takes precedence over the mode and binds the handler to that order's
     * id. Otherwise the factory gets DINNER with the current orderId, or FAST_FOOD with null.
     */
    private OrderHandler createOrderHandler() {
        if (ModifyOrderDataCenter.getInstance().hasModifyOrder()) {
            // 如果有修改单（加菜），使用修改单的订单id
            long modifyOrderId = ModifyOrderDataCenter.getInstance().getOrderId();
            return new IdOrderHandler(modifyOrderId);
        }
        // 创建指定业务类型的订单处理器
        return OrderHandlerFactory.create(dinnerMode ? OrderBusinessTypeEnum.DINNER
                : OrderBusinessTypeEnum.FAST_FOOD, dinnerMode ? orderId : null);
    }

    /**
     * Returns early unless all hold: an order with a base exists, this is the first pass since
     * restoreState, mandatory groups exist, the order has not handled them, and there are
     * customers or a table-type scheme. Only then are the groups queried asynchronously and shown.
     */
    @Override
    public void initialize() {
        Order order = OrderDataCenter.getInstance().getOrder();
        if (order == null || order.getBase() == null) {
            return;
        }
        //已经校验过一次，不再校验
        if (!mandatoryChecked.compareAndSet(false, true)) {
            return;
        }
        mandatoryChecked.set(true);
        // hasMandatoryGroups blocks the calling thread until the repository emits.
        if (!hasMandatoryGroups() || order.isMandatoryHandled()) {
            return;
        }

        // With zero customers the popup still proceeds when some configured scheme is of type
        // TABLE.
        if (order.getBase().getCustomerCount() == 0 && !hasTableMandatoryScheme()) {
            return;
        }

        ClockParam p = buildGoodsParams();
        addDisposable(MandatoryGoodsRepositoryImpl.getInstance().queryMandatoryGroupsByParam(p)
                .compose(GoodsRxTransformer.applySchedulers())
                .subscribe(mandatoryGroupVOs -> {
                    // An empty result shows nothing and leaves the flag set.
                    if (EmptyUtils.isEmptyObject(mandatoryGroupVOs)) {
                        return;
                    }
                    showMandatoryGroups(mandatoryGroupVOs);
                }, throwable -> {
                    LogHelper.error(LOG_TAG, "开台必点检查查找菜品失败 failed, ", throwable);
                }));
    }

    /**
     * Returns true at the first configured dish detail whose scheme type is TABLE; false when the
     * config repository is missing or no entry matches. findAll is copied into a new list before
     * the loop.
     */
    private Boolean hasTableMandatoryScheme() {
        MandatoryDishRepository repository = ServiceLocator.getService(IConfigService.class).getMandatoryDishesConfig();
        if (repository == null) {
            LogHelper.error(LOG_TAG, "参数异常，无法弹窗");
            return false;
        }

        List<MandatoryDishDetail> dishDetails = new ArrayList<>(repository.findAll());
        for (MandatoryDishDetail dishDetail : dishDetails) {
            if (dishDetail.getSchemeType() == MandatoryDishSchemeType.TABLE) {
                return true;
            }
        }

        return false;
    }

    /**
     * Runs on every resume: queries mandatory dishes with fresh parameters and pushes them to the
     * order-flow service with the time of the clock used for that same query.
     */
    @Override
    public void onResume() {
        ClockParam p = buildGoodsParams();
        addDisposable(MandatoryGoodsRepositoryImpl.getInstance().queryMandatoryDishes(p)
                .compose(GoodsRxTransformer.applySchedulers())
                .subscribe(mandatoryGroupVOs -> {
                    if (EmptyUtils.isEmptyObject(mandatoryGroupVOs)) {
                        return;
                    }
                    IOrderFlowService orderFlowService = ServiceLocator.getService(IOrderFlowService.class);
                    if (orderFlowService == null) {
                        LogHelper.info(LOG_TAG, "service == null");
                        return;
                    }
                    // Uses the clock captured in p, so the time passed matches the moment the
                    // query parameters were built.
                    orderFlowService.updateMandatoryDishes(mandatoryGroupVOs, p.clock.getCurrentTimeInMillis());
                }, throwable -> {
                    LogHelper.error(LOG_TAG, "必点菜添加菜品失败 failed, ", throwable);
                }));
    }

    /**
     * 判断是否有未下单的商品
     *
     * @return false:有未下单商品  true:没有未下单商品
     */
    private boolean hasNoTempGoods() {
        // Null entries in the list are skipped; a null or empty list counts as having no unplaced
        // goods.
        List<IGoods> goodsList = OrderDataCenter.getInstance().getGoodsList();
        if (EmptyUtils.isEmptyObject(goodsList)) {
            return true;
        }
        for (IGoods goods : goodsList) {
            if (goods != null && goods.getStatus() == GoodsStatusEnum.TEMP) {
                return false;
            }
        }
        return true;
    }

    /**
     * Stops with a toast when the cart holds no TEMP goods. Otherwise the view either shows the
     * review dialog, or the order is checked first and the place-order page opens only when the
     * check passes.
     */
    @Override
    public void refreshGoods() {
        // 无未下单的菜品
        if (hasNoTempGoods()) {
            ToastUtils.show("购物车中没有未下单的菜品，请先点餐");
            return;
        }

        // 如果需要展示订单确认弹窗
        if (getView().shouldStartOrderReview()) {
            // 显示订单确认弹窗
            showOrderReview();
        } else {
            Order order = OrderDataCenter.getInstance().getOrder();
            // The check result goes to onOrderCheckResult and any error to handleError, which
            // shows a toast.
            addDisposable(ServiceLocator.getService(IOrderFlowService.class).checkOrder(order)
                    .subscribe(this::onOrderCheckResult, this::handleError));
        }
    }

    /**
     * A false result only logs; a true result opens the place-order page.
     */
    void onOrderCheckResult(Boolean checkResult) throws Exception {
        if (!checkResult) {
            LogHelper.debug("提单页下单时，做法&加料管控检查不通过");
            return;
        }
        jumpToPlaceOrder();
    }

    /**
     * 显示订单确认弹窗
     */
    private void showOrderReview() {
        // 通过view显示弹窗
        getView().showOrderReviewDialog();
    }

    private void jumpToPlaceOrder() {
        getView().jumpToPlaceOrderPage();
    }

    /**
     * Calls a waiter for the current order's table. Fails with an ApiException when there is no
     * order. The result is delivered on ThreadUtils's scheduler.
     */
    @Override
    public Observable<Boolean> observeShowLoading() {
        Order order = OrderDataCenter.getInstance().getOrder();
        if (order == null) {
            LogHelper.info(LOG_TAG, "null == callWaiterApi order");
            return Observable.error(ApiException.builder().errorMsg("null == order"));
        }
        String tableName = order.getTable().getName();
        String orderId = order.getOrderId();
        long tableId = order.getTable().getTableId();
        // Subscribed on the io scheduler so the network call leaves the caller's thread.
        return DealDataService.getInstance().callWaiter(tableName, orderId, tableId)
                .subscribeOn(Schedulers.io()).observeOn(ThreadUtils.getScheduler());
    }

    /**
     * Reads the first emission of the module's repository with blockingFirst, so it waits
     * synchronously; true when that list is non-empty.
     */
    private boolean hasMandatoryGroups() {
        IGoodsMenuModule goodsMenuModule = ServiceLocator.getService(IGoodsMenuModule.class);
        List<MandatoryGroupVO> mandatoryGroupVOList = goodsMenuModule.getMandatoryGoodsRepository()
                .queryMandatoryGroupsByParam(buildGoodsParams()).blockingFirst();
        return !EmptyUtils.isEmptyObject(mandatoryGroupVOList);
    }

    /**
     * Each call takes a new default-time clock, so every query is evaluated at its own moment.
     * Suspended goods are included only when app mode is enabled, and results are capped at 511.
     */
    protected ClockParam buildGoodsParams() {
        IAppModeService appModeService = ServiceLocator.getService(IAppModeService.class);
        return new ClockParam.ClockParamBuilder(GoodsSourceType.SHOP
                // 需要返回列表时指定类目样式
                , CategoryStyle.DISPLAY
                , CurrentClock.newInstanceDefaultTime())
                .withHideNotInEffectiveTime(true)
                // 根据渠道编码过滤商品
                .withChannelCode(GoodsItemFilter.getChannelCode())
                .withMaxResults(511)
                .withIncludeSuspended(appModeService.isAppModeEnabled())
                // 需要过滤商品
                .withFiltered(true)
                .withCombined(true)
                .withSellable(true)
                .withNoCache(true)
                .buildClockParam();
    }

    /**
     * 填充库存信息
     *
     * @param goodsItems 商品列表
     */
    protected void fillStockInfo(List<GoodsItemVO> goodsItems) {
        // Category rows and items without a GoodsVO are skipped; stock is recomputed from the deal
        // and written into each GoodsVO in place.
        if (CollectionUtils.isEmpty(goodsItems)) {
            return;
        }

        GoodsVO goodsVO;
        for (GoodsItemVO item : goodsItems) {
            if (!item.isGoodsVO()) {
                continue;
            }
            goodsVO = item.getGoodsVO();
            if (goodsVO == null) {
                continue;
            }
            goodsVO.setStockInfo(GoodsStockHelper.getGoodsStockByDeal(goodsVO));
        }
    }

    /**
     * 售罄商品隐藏处理
     *
     * @param goodsItems 商品列表
     */
    protected List<GoodsItemVO> filterHiddenSoldOut(List<GoodsItemVO> goodsItems) {
        // 售罄商品隐藏处理
        int itemDisplayType = GoodsStockHelper.getSellOutDishShowLocationSetting2();
        // Only the LOCATION_HIDDEN setting with a non-empty list builds a new list; any other
        // setting returns the input list itself.
        if (itemDisplayType == SellOutDishShowLocationSwitch.LOCATION_HIDDEN.getType() && !CollectionUtils.isEmpty(goodsItems)) {
            List<GoodsItemVO> allowedGoodsVOS = new ArrayList<>();
            for (GoodsItemVO item : goodsItems) {
                // Category rows are always kept; a goods row stays only when the filter allows its
                // id, and list order is preserved.
                if (item.isGoodsVO() && GoodsHelper.isAllowedByFilter(true, item.getGoodsVO().getId())) {
                    // 该商品不允许过滤
                    allowedGoodsVOS.add(item);
                } else if (!item.isGoodsVO()) {
                    allowedGoodsVOS.add(item);
                }
            }
            // 过滤后的商品
            return allowedGoodsVOS;
        }
        return goodsItems;
    }

    /**
     * Stores the reference as given; later polling refreshes filter whatever this list holds at
     * that time.
     */
    protected void setGoodsItems(List<GoodsItemVO> goodsItems) {
        this.goodsItems = goodsItems;
    }

    @Override
    public Map<Long, List<GoodsItemVO>> groupGoodsBySpu(List<GoodsItemVO> allGoods) {
        if (EmptyUtils.isEmptyObject(allGoods)) {
            return new HashMap<>();
        }

        // 将子类目按主类目id分组
        Map<Long, List<GoodsItemVO>> groupByMainCategoryId = new HashMap<>();
        // 所有主类目
        List<GoodsItemVO> mainCategoryGoods = new ArrayList<>();

        // 当前主类目
        GoodsItemVO currentMainGoods = null;

        for (GoodsItemVO goodsItem : allGoods) {
            if (goodsItem.isMainCategory()) {
                currentMainGoods = goodsItem;
                mainCategoryGoods.add(goodsItem);
            } else if (goodsItem.isSubCategory() && currentMainGoods != null
                    && currentMainGoods.getMainCategory() != null) {
                MainCategoryVO currentMainCategoryVO = currentMainGoods.getMainCategory();
                long mainCategoryId = currentMainCategoryVO.getCategoryId();
                // 拿到主类目Id下的子节点
                List<GoodsItemVO> currentGroupSubCategoryGoods = groupByMainCategoryId.get(mainCategoryId);
                if (currentGroupSubCategoryGoods == null) {
                    // 不存在则创建，并添加到map中
                    currentGroupSubCategoryGoods = new ArrayList<>();
                }
                // 将子类目添加到所属主类目的列表
                currentGroupSubCategoryGoods.add(goodsItem);
                // Re-putting the same list each time is harmless; it only matters the first time,
                // when the list is new.
                groupByMainCategoryId.put(mainCategoryId, currentGroupSubCategoryGoods);
            }
        }

        // 键0存放所有主类目
        groupByMainCategoryId.put(0L, mainCategoryGoods);
        return groupByMainCategoryId;
    }

    @Override
    public List<GoodsItemVO> filterSaleableGoods(List<GoodsItemVO> goodsList) {
        if (EmptyUtils.isEmptyObject(goodsList)) {
            return new ArrayList<>();
        }

        List<GoodsItemVO> goodsItems = new ArrayList<>();
        for (GoodsItemVO o : goodsList) {
            // 跳过含子类目的主类目
            if (o.isMainCategory()) {
                MainCategoryVO mainCategory = o.getMainCategory();
                if (!EmptyUtils.isEmptyObject(mainCategory.getSubCategories())) {
                    continue;
                }
            }
            // 过滤掉临时菜
            if (o.isTemp()) {
                continue;
            }
            goodsItems.add(o);
        }
        return goodsItems;
    }

    @Override
    public GoodsItemVO findGoodsItem(List<GoodsItemVO> goodsItems, int startIndex) {
        if (startIndex < 0 || startIndex > goodsItems.size() - 1) {
            return null;
        }

        GoodsItemVO goodsItemVO;
        // 遍历直到找到一个商品类目
        for (int i = startIndex; i >= 0; i--) {
            goodsItemVO = goodsItems.get(i);
            if (goodsItemVO == null || goodsItemVO.isGoodsVO()) {
                continue;
            }

            return goodsItemVO;
        }

        return null;
    }

    @Override
    public void loadGoodsList() {
        // 如果已经开启定时任务，直接返回
        if (pollingTask != null) {
            return;
        }
        pollingTask = new PollingRunnableTask(() -> {
            // 刷新限时营销商品的状态
            refreshTimeSaleGoods();
        });
        pollingTask.setTag(getPollingTag());
        PollingManager.getInstance().addTask(pollingTask);
        PollingManager.getInstance().start();
    }

    /**
     * 刷新限时营销商品
     */
    protected void refreshTimeSaleGoods() {
        if (CollectionUtils.isEmpty(goodsItems)) {
            return;
        }
        LogHelper.debug(LOG_TAG, "before goods size = " + goodsItems.size());
        if (scheduler == null) {
            scheduler = Schedulers.newThread();
        }
        GoodsServiceImpl.getInstance().filterGoodsItems(goodsItems)
                .subscribeOn(scheduler)
                .observeOn(ThreadUtils.getScheduler())
                .subscribe(new ApiSingleObserver<List<GoodsItemVO>>() {
                    @Override
                    public void onNext(List<GoodsItemVO> o) {
                        LogHelper.debug(LOG_TAG, "filtered goods size = " + o.size());
                        showGoodsList2(o);
                    }

                    @Override
                    public void onApiError(ApiException exception) {
                        LogHelper.error(LOG_TAG, "refreshTimeSale error " + exception.getErrorMsg());
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registered here so that detachView's disposeAll also cancels a refresh
                        // still in flight.
                        BaseGoodsMenuPresenter.this.addDisposable(d);
                    }
                });
    }

    @Override
    public void clearSearchState() {
        if (pollingTask != null) {
            PollingManager.getInstance().removeTask(pollingTask);
            pollingTask = null;
        }
    }

    @Override
    public void addGoodsItemWithCallback(final GoodsItemVO goodsItemVO, final BiFunction<ItemState, Boolean, Object> callback) {
        if (goodsItemVO == null) {
            return;
        }
        final GoodsVO goodsVO = goodsItemVO.getGoodsVO();
        if (goodsVO == null) {
            return;
        }
        final long mandatoryGroupId = goodsVO.getMandatoryGroupId();
        Observable<ItemState> stateZ;
        if (goodsVO.isCombo()) {
            stateZ = pickGoodsService.queryPickResultBySpu(goodsVO.getComboSpu().getCreatedTime(), mandatoryGroupId);
        } else {
            stateZ = pickGoodsService.queryPickResultBySku(goodsVO.getId(), resolveSkuId(goodsVO), mandatoryGroupId);
        }
        // Loading turns on before subscribing and doAfterTerminate turns it off after either
        // success or error.
        setLoading(true);
        addDisposable(stateZ.observeOn(ThreadUtils.getScheduler())
                .doAfterTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        setLoading(false);
                    }
                })
                .subscribe(new Consumer<ItemState>() {
                    @Override
                    public void accept(ItemState itemState) throws Exception {
                        if (itemState == null || itemState.getType() <= 0) {
                            return;
                        }
                        if (itemState.getEnabled() == null || !itemState.getEnabled()) {
                            if (callback != null) {
                                onPickCountChanged(callback.apply(itemState, false), itemState.getType());
                            }
                            return;
                        }
                        if (callback != null) {
                            callback.apply(itemState, isActionEnabled(EventTypeEnum.STOCK.getEventCode()));
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogHelper.logError("菜单页【添加商品】失败", throwable);
                    }
                }));
    }

    /**
     * 减少商品
     */
    @Override
    public void addGoodsItemChecked(final GoodsItemVO goodsItemVO, final BiFunction<ItemState, Boolean, Object> callback) {
        if (goodsItemVO == null) {
            return;
        }
        final GoodsVO goodsVO = goodsItemVO.getGoodsVO();
        if (goodsVO == null) {
            return;
        }
        final long mandatoryGroupId = goodsVO.getMandatoryGroupId();
        setLoading(true);
        Observable<ItemState> stateZ;
        if (goodsVO.isCombo()) {
            stateZ = pickGoodsService.queryPickCountBySpu(goodsVO.getComboSpu().getCreatedTime(), mandatoryGroupId);
        } else {
            stateZ = pickGoodsService.queryPickCountBySku(goodsVO.getId(), resolveSkuId(goodsVO), mandatoryGroupId);
        }

        addDisposable(stateZ.observeOn(ThreadUtils.getScheduler())
                .doAfterTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        setLoading(false);
                    }
                })
                .subscribe(new Consumer<ItemState>() {
                    @Override
                    public void accept(ItemState itemState) throws Exception {
                        if (itemState != null && itemState.getType() > 0) {
                            if (itemState.getEnabled() == null || !itemState.getEnabled()) {
                                if (callback != null) {
                                    callback.apply(null, false);
                                }
                                return;
                            }
                            if (callback != null) {
                                callback.apply(itemState, isActionEnabled(EventTypeEnum.STOCK.getEventCode()));
                            }
                        } else if (mandatoryGroupId > 0) {
                            ToastUtils.show("请到订单页面中操作\"退菜\"");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogHelper.logError("菜单页【减少商品】失败", throwable);
                    }
                }));
    }

    /**
     * The toast fires only when all four hold: not enabled, type 0 or less, weight below 0 and
     * amount 0 or less. Any other disabled state reaches the callback with false.
     */
    @Override
    public void addGoodsItemWithCount(final GoodsItemVO goodsItemVO, final int orderNumber,
                                      final BiFunction<ItemState, Boolean, Object> callback) {
        if (goodsItemVO == null) {
            return;
        }
        final GoodsVO goodsVO = goodsItemVO.getGoodsVO();
        if (goodsVO == null) {
            return;
        }
        final long mandatoryGroupId = goodsVO.getMandatoryGroupId();
        Observable<ItemState> stateZ;
        if (goodsVO.isCombo()) {
            stateZ = pickGoodsService.queryPickResult(goodsVO.getComboSpu().getCreatedTime(), orderNumber, mandatoryGroupId);
        } else {
            // orderNumber is passed as the requested count; combos use queryPickResult keyed by
            // the combo SPU's created time.
            stateZ = pickGoodsService.queryPickResultWithCount(goodsVO.getId(), resolveSkuId(goodsVO), mandatoryGroupId, orderNumber);
        }
        setLoading(true);
        addDisposable(stateZ.observeOn(ThreadUtils.getScheduler())
                .doAfterTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        setLoading(false);
                    }
                })
                .subscribe(new Consumer<ItemState>() {
                    @Override
                    public void accept(ItemState itemState) throws Exception {
                        // A null enabled flag counts as disabled. Example: enabled false, type 0,
                        // weight -1, amount 0 shows the toast; the same state with weight 0
                        // reaches the callback with false.
                        boolean enabled = itemState.getEnabled() != null && itemState.getEnabled();
                        boolean hasError = !enabled && itemState.getType() <= 0
                                && itemState.getWeight() < 0 && itemState.getAmount() <= 0;
                        if (hasError) {
                            ToastUtils.show("请到订单页面中操作\"退菜\"");
                            return;
                        }
                        if (!enabled) {
                            if (callback != null) {
                                callback.apply(itemState, false);
                            }
                        } else {
                            if (callback != null) {
                                callback.apply(itemState, isActionEnabled(EventTypeEnum.STOCK.getEventCode()));
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogHelper.logError("菜单页【修改商品】失败", throwable);
                    }
                }));
    }

    /**
     * Always writes subCount to the sub-category row. The main category is updated only when item
     * is null, as in the final flush, or is a main-category row, that is, when leaving that main
     * category. A main category without sub-categories gets subCount; one with sub-categories gets
     * the sum of their picking counts.
     */
    private void updatePickingCounts(GoodsItemVO subItem, GoodsItemVO mainItem, GoodsItemVO item, int subCount) {
        // update 子类目数量小喇叭
        if (subItem != null && subItem.getSubCategory() != null) {
            subItem.getSubCategory().setPickingCount(subCount);
        }
        // update 主类目数量小喇叭
        boolean isMainItemNoClassic = item == null || item.getMainCategory() != null;
        if (!isMainItemNoClassic || mainItem == null || mainItem.getMainCategory() == null) {
            return;
        }
        if (EmptyUtils.isEmptyObject(mainItem.getMainCategory().getSubCategories())) {
            mainItem.getMainCategory().setPickingCount(subCount);
        } else {
            int pickingCount = 0;
            for (SubCategoryVO subCategory : mainItem.getMainCategory().getSubCategories()) {
                pickingCount += subCategory.getPickingCount();
            }
            mainItem.getMainCategory().setPickingCount(pickingCount);
        }
    }

    /**
     * 更新小喇叭数量
     *
     * @param goodsItemVOList 商品列表
     */
    @Override
    public void updateGoodsList(List<GoodsItemVO> goodsItemVOList) {
        // One pass: each category row flushes the running count into the previous category and
        // starts a new count, and each goods row has its picking count recomputed from the deal
        // and added. Example: [M, g1(2), g2(1), M2] gives M a count of 3 when M2 is reached. Goods
        // rows before any category are recomputed but not counted.
        if (EmptyUtils.isEmptyObject(goodsItemVOList)) {
            return;
        }
        // 子类目内商品数量
        int subCount = 0;
        // 当前子类与主类目的对象引用
        GoodsItemVO currentMain = null;
        GoodsItemVO currentSub = null;
        for (GoodsItemVO item : goodsItemVOList) {
            if (item == null) {
                continue;
            }
            if (item.getMainCategory() != null || item.getSubCategory() != null) {
                // update 当前子类目小喇叭
                updatePickingCounts(currentSub, currentMain, item, subCount);
                if (item.getMainCategory() != null) {
                    // new main category
                    currentMain = item;
                }
                // new sub category
                currentSub = item;
                // 每个类目重新计数
                subCount = 0;
            } else if (item.getGoodsVO() != null) {
                //reset picking count
                resetPickingCount(item.getGoodsVO());
                if (currentSub != null) {
                    subCount += item.getGoodsVO().getPickingCount();
                }
            }
        }
        // A list without any category row leaves nothing to flush.
        if (currentSub == null) {
            return;
        }
        if (currentSub.getMainCategory() != null && currentSub.getMainCategory().isTemp()) {
            // A trailing temp main category takes the order's temp-goods count instead of the
            // summed count.
            currentSub.getMainCategory().setPickingCount(OrderDataCenter.getInstance().getTempGoodsCount());
        } else {
            updatePickingCounts(currentSub, currentMain, null, subCount);
        }
    }

    private void resetPickingCount(GoodsVO goodsVO) {
        if (goodsVO == null) {
            return;
        }
        // The deal count is the source of truth; the previous picking count is overwritten.
        goodsVO.setPickingCount(GoodsDealHelper.getGoodsDealCount(goodsVO));
    }

    /**
     * Returns the goods' SKU id when there is no SKU list or exactly one SKU; otherwise 0.
     * Example: three SKUs give 0.
     */
    private long resolveSkuId(GoodsVO goodsVO) {
        if (goodsVO.getSkus() == null || goodsVO.getSkus().size() == 1) {
            return goodsVO.getSkuId();
        }
        return 0;
    }


    /**
     * Receives the callback's return value when a pick is disabled in addGoodsItemWithCallback;
     * empty by default.
     */
    protected void onPickCountChanged(Object obj, int type) {

    }

    /**
     * Receives each polled re-filter on ThreadUtils's scheduler.
     */
    protected abstract void showGoodsList2(List<GoodsItemVO> goodsItems);

    /**
     * Tag attached to the polling task that loadGoodsList registers.
     */
    protected abstract String getPollingTag();

    @Override
    public void onGoodsCountChanged(long spuId, boolean changed) {

    }

    @Override
    public void onOrderChanged() {

    }

    /**
     * Called at the start of addGoodsBySpuId and addGoodsWithParams, before the request is made.
     */
    protected void onRefreshStart() {

    }

    /**
     * Returns the POI detail's address, or an empty string when the service, config or detail is
     * missing.
     */
    protected String getPoiName() {
        IConfigService configService = ServiceLocator.getService(IConfigService.class);
        if (configService != null && configService.getPoiConfig() != null) {
            PoiDetail detail = configService.getPoiConfig().getPoiDetail();
            if (detail != null) {
                return detail.getAddress();
            }
        }
        return "";
    }

    /**
     * Returns the POI detail's image URL, or an empty string when the service, config or detail is
     * missing.
     */
    protected String getPoiAddress() {
        IConfigService configService = ServiceLocator.getService(IConfigService.class);
        if (configService != null && configService.getPoiConfig() != null) {
            PoiDetail detail = configService.getPoiConfig().getPoiDetail();
            if (detail != null) {
                return detail.getImageUrl();
            }
        }
        return "";
    }

    /**
     * Formats the name with the customer count, for example "A1" with 4 guests becomes "A1（4人）".
     * An empty name falls back to formatting from the orderId field. A missing order or table
     * returns an empty string without a count.
     */
    protected String getTableDisplayName() {
        String tableName = "";
        Order order = OrderDataCenter.getInstance().getOrder();
        if (order == null) {
            LogHelper.error(LOG_TAG, "Order is null");
            return tableName;
        }
        TableParams tableParams = order.getTable();
        if (tableParams == null) {
            LogHelper.error(LOG_TAG, "TableParams is null");
            return tableName;
        }
        tableName = tableParams.getName();
        //当桌台名称为空的时候，做一下兜底处理
        if (StringUtils.isEmpty(tableName)) {
            ITableOperationService service = ServiceLocator.getService(ITableOperationService.class);
            if (service != null) {
                tableName = service.formatTableName(orderId);
            }
        }
        // Normalises a null fallback so the format does not print "null".
        if (StringUtils.isEmpty(tableName)) {
            tableName = "";
        }
        return String.format(Locale.CHINA, "%s（%d人）", tableName, tableParams.getCustomerCount());
    }

    /**
     * True only when an order with a base exists and its order number is non-empty.
     */
    protected boolean hasOrderNo() {
        Order order = OrderDataCenter.getInstance().getOrder();
        if (order == null) {
            LogHelper.error(LOG_TAG, "Order is null");
            return false;
        }

        OrderBase orderBase = order.getBase();
        if (orderBase == null) {
            LogHelper.error(LOG_TAG, "base is null");
            return false;
        }
        return !TextUtils.isEmpty(orderBase.getOrderNo());
    }

    protected String getTableComment2() {
        String tableComment = "";
        Order order = OrderDataCenter.getInstance().getOrder();
        if (order == null || order.getBase() == null) {
            return tableComment;
        }
        return order.getBase().getTableComment();
    }

    protected String generateDisplayNo() {
        return ServiceFeeUtils.buildFeeNotice(1);
    }

    /**
     * For a union order, returns the id of the first sub-order whose base table id matches;
     * returns an empty string for non-union orders or when nothing matches.
     */
    private String getSubOrderIdByTable(long tableId) {
        Order order = OrderDataCenter.getInstance().getOrder();
        String subOrderId = "";
        if (order.isUnionOrder()) {
            List<SubOrder> subOrders = order.getSubOrders();
            for (SubOrder subOrder : subOrders) {
                OrderBase orderBase = subOrder.getBase();
                if (orderBase.getTableId() == tableId) {
                    subOrderId = subOrder.getOrderId();
                    break;
                }
            }
        }
        return subOrderId;
    }

    /**
     * 添加商品
     *
     * @param goodsItemVO 商品
     */
    @Override
    public void addGoodsItem(GoodsItemVO goodsItemVO) {
        if (goodsItemVO == null) {
            return;
        }
        GoodsVO goodsVO = goodsItemVO.getGoodsVO();
        if (goodsVO == null) {
            return;
        }
        if (goodsItemVO.isCombo()) {
            if (goodsVO.getComboSpu() == null) {
                return;
            }
            addGoodsBySpuId(goodsVO.getComboSpu().getCreatedTime(), getSubOrderIdByTable(goodsVO.getTableId()), goodsVO.getMandatoryGroupId());
            return;
        }

        GoodsSpu goodsSpu = goodsVO.getGoodsSpu();
        if (goodsSpu == null) {
            return;
        }
        List<GoodsSku> skus = goodsSpu.getSkus();
        if (EmptyUtils.isEmptyObject(skus)) {
            return;
        }

        // 默认skuid
        long defaultSkuId = 0L;
        // 指定skuId
        long goodsSkuId;
        if (goodsVO.isSku()) {
            goodsSkuId = goodsVO.getSkuId();
        } else {
            // The first non-null default SKU wins; with none, the SKU id stays 0.
            for (GoodsSku goodsSku : skus) {
                if (null != goodsSku && goodsSku.isDefaultSku()) {
                    defaultSkuId = goodsSku.getSkuId();
                    break;
                }
            }
            goodsSkuId = defaultSkuId;
        }
        PickGoodsDialogParams pickGoodsDialogParams = new PickGoodsDialogParams();
        pickGoodsDialogParams.spuId(goodsSpu.getSpuId());
        pickGoodsDialogParams.skuId(goodsSkuId);
        pickGoodsDialogParams.setMandatoryGroupId(goodsVO.getMandatoryGroupId());
        addGoodsWithParams(pickGoodsDialogParams);
    }

    @Override
    public void detachView() {
        // Unregistering the polling task first stops new refreshes from starting before the
        // subscriptions are disposed.
        clearSearchState();
        disposeAll();
        super.detachView();
    }

    /**
     * Adds with no sub-order and no mandatory group.
     */
    protected void addGoodsById(long spuId) {
        String subOrderId = "";
        long mandatoryGroupId = 0L;
        addGoodsBySpuId(spuId, subOrderId, mandatoryGroupId);
    }

    /**
     * 使用spu添加商品
     */
    protected void addGoodsBySpuId(final long spuId, String subOrderId, long mandatoryGroupId) {
        onRefreshStart();
        addDisposable(pickGoodsService.getGoodsByKey(spuId, subOrderId, mandatoryGroupId)
                .observeOn(ThreadUtils.getScheduler())
                .doAfterTerminate(() -> {
                })
                .subscribe(new Consumer<IGoods>() {
                    @Override
                    public void accept(IGoods goods) throws Exception {
                        if (isActionEnabled(EventTypeEnum.STOCK.getEventCode())) {
                            BaseGoodsMenuPresenter.this.onOrderChanged();
                            return;
                        }
                        onGoodsCountChanged(goods.getSpuId(), true);
                    }
                }, this::handleError));
    }

    /**
     * 使用弹窗参数添加商品
     */
    protected void addGoodsWithParams(PickGoodsDialogParams pickGoodsDialogParams) {
        onRefreshStart();
        addDisposable(pickGoodsService.pickGoods(pickGoodsDialogParams).observeOn(ThreadUtils.getScheduler())
                .doAfterTerminate(() -> {
                })
                .subscribe(new Consumer<IGoods>() {
                    @Override
                    public void accept(IGoods goods) throws Exception {
                        MonitorHelper.reportEvent("通过菜品浮层加购菜品完成:" + MonitorHelper.goodsToMap(goods));
                        if (isActionEnabled(EventTypeEnum.STOCK.getEventCode())) {
                            BaseGoodsMenuPresenter.this.onOrderChanged();
                            return;
                        }
                        onGoodsCountChanged(goods.getSpuId(), true);
                    }
                }, this::handleError));
    }

    @Override
    public void onDetach() {
        addDisposable(ServiceLocator.getService(IPickGoodsService.class)
                .getPickGoodsFlow().subscribe(new Consumer<IGoods>() {
                    @Override
                    public void accept(IGoods o) throws Exception {
                        MonitorHelper.reportEvent("添加临时菜:" + MonitorHelper.goodsToMap(o));
                        addGoodsToOrder(o);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogHelper.logError(throwable);
                    }
                }));
    }

    private void addGoodsToOrder(IGoods iGoods) {
        addDisposable(DealOperations.getShoppingCartOperation().addTempGoods(iGoods).observeOn(ThreadUtils.getScheduler()).subscribe(new Consumer<OpResultEvent>() {
            @Override
            public void accept(OpResultEvent opResultEvent) throws Exception {
                // 修改商品数量
                BaseGoodsMenuPresenter.this.onGoodsCountChanged(-1L, false);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                LogHelper.logError(throwable);
            }
        }));
    }

    @Override
    public Observable<Boolean> observeLoading() {
        // Validates cart items with stock display turned off; the work runs on io and the result
        // is delivered on ThreadUtils's scheduler, converted to an Observable.
        return ServiceLocator.getService(IOrderFlowService.class)
                .checkItemValid(ToggleOptions.builder().setShowStock(false).build())
                .subscribeOn(Schedulers.io())
                .observeOn(ThreadUtils.getScheduler())
                .toObservable();
    }

    @Override
    public void handleError(Throwable error) {
        if (error == null) {
            return;
        }
        LogHelper.error(LOG_TAG, "异常，error=", error);
        ApiException apiException = error instanceof ApiException ? (ApiException) error : null;
        if (apiException != null && !EmptyUtils.isEmptyObject(apiException.getErrorMsg())) {
            if (!apiException.isHandle()) {
                ToastUtils.show(apiException.getErrorMsg());
            }
            return;
        }
        while (error.getCause() != null) {
            error = error.getCause();
        }
        if (!EmptyUtils.isEmptyObject(error.getMessage())) {
            ToastUtils.show(error.getMessage());
        }
    }

    /**
     * 展示开台必点多选一
     *
     * @param mandatoryGroupVOS 开台必点数据
     */
    @Override
    public void showMandatoryGroups(List<MandatoryGroupVO> mandatoryGroupVOS) {
        MonitorHelper.reportEvent("开台必点N选一浮层展示");
    }

    /**
     * 上报菜单刷新完成
     */
    @Override
    public final void refreshOrderButton() {
        MonitorHelper.newReport()
                .action("GOODS_MENU_REFRESH_FINISH")
                .desc("菜单刷新完成")
                .putContext("bizId", bizId)
                .finish();
        bizId = null;
    }

    @Override
    public final void handleLoadError(Throwable throwable) {
        MonitorHelper.newReport()
                .action("GOODS_MENU_REFRESH_FINISH")
                .desc("菜单刷新失败")
                .putContext("bizId", bizId)
                .error(throwable)
                .fail();
        bizId = null;
    }

    @Override
    public void onEventMsg(EventMsg msg) {
        super.onEventMsg(msg);
    }


    @Override
    public void onDestroy2() {
        super.onDestroy2();
        // Runs after the parent's teardown so the order cache is saved on leaving the menu.
        updateOrderCache();
    }

    /**
     * 在菜单页退出时，更新缓存数据
     */
    protected void updateOrderCache() {
        // The snack order record is updated only when saving the current order succeeds.
        if (OrderFileCacheManager.getInstance().saveCurrentOrder()) {
            SnackOrderAccessRecorder.saveOrDeleteSnackOrderId(OrderDataCenter.getInstance().getOrder());
        }
    }

    @Override
    public OrderBusinessTypeEnum getBusinessType2() {
        // Mirrors dinnerMode as set by restoreState.
        return dinnerMode ? OrderBusinessTypeEnum.DINNER : OrderBusinessTypeEnum.FAST_FOOD;
    }

    /**
     * 订单无变化时，禁用提单
     *
     * @return true:订单有变化 false:订单无变化
     */
    @Override
    public boolean isOrderChanged(Order order) {
        // Both conditions must hold. With the flag disabled this always returns false, whatever
        // goods the order holds. A null order counts as unchanged.
        return BusinessConfigHelper.isOrderNotPlacedTipsEnabled() && order != null && order.hasUnPlacedGoods();
    }
}
