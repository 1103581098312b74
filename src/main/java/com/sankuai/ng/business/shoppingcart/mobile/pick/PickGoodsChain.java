/*
 * Decides whether a pick described by PickGoodsParams may go ahead by running an ordered chain of
 * asynchronous checks for sale status, price, availability, cart size, sale time, stock and
 * category. check() wraps fourteen callables, each given this chain, in deferred Singles and runs
 * them one after another; the first false or error ends the pick. Each final check method emits
 * true to pass or fails with an IllegalStateException carrying the user-facing message. Blocking
 * notices go through MessageQueue2, ToastUtils or dialogs on the PickStockGateway. All checks read
 * the shared pickParams, and subclasses supply the abstract checks.
 */
package com.sankuai.ng.business.shoppingcart.mobile.pick;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.sankuai.ng.business.shoppingcart.common.bean.PickChannel;
import com.sankuai.ng.business.shoppingcart.mobile.common.model.PickGoodsParams;
import com.sankuai.ng.business.shoppingcart.sdk.helper.ShoppingCartHelper;
import com.sankuai.ng.business.shoppingcart.sdk.operate.GoodsHelper;
import com.sankuai.ng.business.shoppingcart.sdk.stock.GoodsStockHelper;
import com.sankuai.ng.business.shoppingcart.utils.MessageQueue2;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.common.time.TimeManager2;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.Pair;
import com.sankuai.ng.commonutils.ToastUtils;
import com.sankuai.ng.config.interfaces.IConfigService;
import com.sankuai.ng.config.sdk.goods.ComboSkuGroupConfig;
import com.sankuai.ng.config.sdk.goods.ComboSkuGroupType;
import com.sankuai.ng.config.sdk.goods.Goods2;
import com.sankuai.ng.config.sdk.goods.GoodsService;
import com.sankuai.ng.config.sdk.goods.GoodsSellStatusType;
import com.sankuai.ng.config.sdk.goods.GoodsSku;
import com.sankuai.ng.config.sdk.goods.GoodsSkuDetail;
import com.sankuai.ng.config.sdk.goods.GoodsSpu;
import com.sankuai.ng.deal.common.sdk.goods.GoodsConfigHelper;
import com.sankuai.ng.deal.common.sdk.goods.SpuTimeStatus;
import com.sankuai.ng.deal.common.sdk.order.OrderManager;
import com.sankuai.ng.deal.data.sdk.OrderDataCenter;
import com.sankuai.ng.deal.data.sdk.converter.goods.TimedGoods;
import com.sankuai.ng.deal.sdk.DealOperations;
import com.sankuai.ng.kmp.business.deal.stock.StockManager;
import com.sankuai.ng.kmp.business.deal.stock.beans.GoodsStock;
import com.sankuai.ng.kmp.business.deal.stock.beans.SalePlanStock;
import com.sankuai.ng.kmp.business.deal.stock.beans.StockQuery;
import com.sankuai.ng.kmp.business.deal.stock.beans.StockResult;
import com.sankuai.ng.kmp.business.deal.stock.enums.KtGoodsStockTypeEnum;
import com.sankuai.ng.kmp.business.deal.stock.enums.KtStockType;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

abstract class PickGoodsChain {
    /**
     * Log tag used by every LogHelper call in this class.
     */
    private static final String TAG = "BasePickChecker";
    /**
     * Positional format: argument 1 is the combo name and argument 2 the status text appended to
     * it.
     */
    private static final String SOLD_OUT_HINT_FORMAT = "%1$s%2$s，如需售卖请到POS【沽清页面】取消沽清";
    /**
     * Public and mutable; the same params object is read by every check and by the callables that
     * check() builds from this instance.
     */
    public PickGoodsParams pickParams;
    /**
     * Shows the blocking dialogs and sell-out notices and runs the gateway-side sale-time and
     * low-stock confirmations.
     */
    private PickStockGateway stockGateway;

    public PickGoodsChain(PickGoodsParams checkParams, PickStockGateway stockGateway) {
        pickParams = checkParams;
        this.stockGateway = stockGateway;
    }

    /**
     * 商品参数验证
     *
     * @return 是否通过
     */
    public Single<Boolean> check() {
        // Single.concat subscribes to the sources one at a time in the listed order, so a later
        // stage starts only after the earlier one emits. all() emits false at the first value the
        // predicate rejects and stops there, and an error from any stage ends the whole chain with
        // that error.
        return Single.concat(toObservables(
                new PrepareGoodsCallable(this),
                new BuildResultCallable(this),
                new ComboCallable(this),
                new StockCheckCallable(this),
                new SelectCallable(this),
                new ReturnCallable(this),
                new ExpectCountCallable(this),
                new BaseCheckCallable(this),
                new ComboCheckCallable(this),
                new StockLowerCallable(this),
                new LoadDataCallable(this),
                new ValidateCallable(this),
                new ResultCallable(this),
                new CountCallable(this)
        )).all(PickSuccessPredicate.INSTANCE);
    }

    /**
     * Returns the flag unchanged, for use as a method-reference mapper.
     */
    static boolean passThrough(Boolean input) throws Exception {
        return input;
    }

    /**
     * 售卖状态验证：非在售状态或已过停售时间时，弹窗提示并拦截
     *
     * @return 售卖状态是否满足销售需要
     */
    final Single<Boolean> checkSellStatus() {

        if (pickParams.isTemp()) {
            // 暂时菜品不做校验
            return Single.just(true);
        }

        // Optional stays empty when params hold no spu, and the expression below treats each empty
        // case in its own way.
        Optional<GoodsSellStatusType> goodsSellStatusType;
        Optional<SpuTimeStatus> goodsTimeStatus;
        if (pickParams.isCombo()) {
            goodsTimeStatus = pickParams.getComboSpu().map(PickGoodsChain::getComboTimeStatus);
            goodsSellStatusType = pickParams.getComboSpu().map(Goods2::getSellStatus);
        } else {
            goodsTimeStatus = pickParams.getGoodsSpu().map(PickGoodsChain::getGoodsTimeStatus);
            goodsSellStatusType = pickParams.getGoodsSpu().map(GoodsSpu::getSellStatus);
        }


        // The pick is blocked when the sell status is missing or not ON_SALE, or when the time
        // status is AFTER_STOP_SALE; a missing time status counts as not stopped. For example,
        // ON_SALE with AFTER_STOP_SALE gives isSellOut = true.
        boolean isSellOut = !(goodsSellStatusType
                .mapToBoolean(PickGoodsChain::isOnSale)
                .orElse(false)
                && goodsTimeStatus
                .mapToBoolean(PickGoodsChain::isNotAfterStopSale)
                .orElse(true));
        if (isSellOut) {
            final String sellOutHint = String.format(PickMessageConfig.Messages.stoppedSaleFormat, pickParams.getGoodsName());

            // The dialog's result goes through PickResultMapper; a false outcome turns into an
            // error carrying the same hint.
            return stockGateway.showStockDialog(sellOutHint, "我知道了", "", true)
                    .map(PickResultMapper.INSTANCE)
                    .flatMap(toErrorHandler(new IllegalStateException(sellOutHint)));
        }
        return Single.just(true);
    }

    /**
     * Evaluates the combo against the current time from TimeManager2.
     */
    static SpuTimeStatus getComboTimeStatus(Goods2 goods) {
        return GoodsConfigHelper.getSpuTimeStatus(goods, TimeManager2.getInstance().now());
    }

    /**
     * Uses the sku-level time status of the spu at the current time.
     */
    static SpuTimeStatus getGoodsTimeStatus(GoodsSpu goodsSpu) {
        return GoodsConfigHelper.getSkuTimeStatus(goodsSpu, TimeManager2.getInstance().now());
    }

    static boolean isOnSale(GoodsSellStatusType goodsSellStatusType) {
        return goodsSellStatusType == GoodsSellStatusType.ON_SALE;
    }

    static boolean isNotAfterStopSale(SpuTimeStatus timedGoods) {
        return timedGoods != SpuTimeStatus.AFTER_STOP_SALE;
    }

    /**
     * Ignores its argument and always yields false, so any dialog result mapped through it blocks.
     */
    static Boolean falseIfNull(Boolean it) throws Exception {
        return false;
    }

    /**
     * 价格验证
     *
     * @return 价格是否满足销售
     */
    final Single<Boolean> checkCouponPrice() {
        // Only coupon-verification picks are priced here; every other channel passes at once.
        if (pickParams.getPickChannel() != PickChannel.COUPON_VERIFICATION) {
            return Single.just(true);
        }
        // Combos are looked up by id through the goods converter, single dishes by sku id.
        TimedGoods timedGoods;
        if (pickParams.isCombo()) {
            timedGoods = DealOperations.getShoppingCartOperation().getGoodsConverter(pickParams.getId());
        } else {
            timedGoods = DealOperations.getShoppingCartOperation().getTimedSku(pickParams.getSkuId());
        }
        // A failed lookup rejects the pick without a visible message.
        if (timedGoods == null) {
            return Single.error(new IllegalStateException("菜品定价失败"));
        }

        // A startTime of zero or less is rejected with the zero-price message shown to the user.
        if (timedGoods.startTime <= 0) {
            MessageQueue2.show("核销失败，菜品价格不能为0元");
            return Single.error(new IllegalStateException("核销失败，菜品价格不能为0元"));
        }
        return Single.just(true);
    }

    /**
     * 售卖类型验证
     *
     * @return 影响是否可售
     */
    final Single<Boolean> checkSpuAvailable() {
        if (pickParams.isTemp()) {
            // 临时菜不做验证
            return Single.just(true);
        }
        // Availability means only that the spu or combo definition could be resolved into params.
        boolean spuAvailable;
        if (pickParams.isCombo()) {
            spuAvailable = pickParams.getComboSpu().isPresent();
        } else {
            spuAvailable = pickParams.getGoodsSpu().isPresent();
        }
        if (!spuAvailable) {
            String errorMessage;
            // Smart-plate picks get their own message when no dish is found.
            if (pickParams.isSmartPlate()) {
                errorMessage = PickMessageConfig.Messages.noDishOnCardMessage;
            } else {
                errorMessage = PickMessageConfig.Messages.noMatchedDishMessage;
            }
            MessageQueue2.show(errorMessage);
            return Single.error(new IllegalStateException(errorMessage));
        }
        return Single.just(true);
    }

    /**
     * A null varargs array yields an empty list, which makes concat complete with no items.
     */
    private static <T> List<SingleSource<? extends T>> toObservables(Callable<? extends SingleSource<T>>... checkers) {
        if (checkers == null) {
            return Collections.emptyList();
        }
        final List<SingleSource<? extends T>> result = new ArrayList<>();
        for (final Callable<? extends SingleSource<T>> checker : checkers) {
            // Single.defer builds each check's Single only at subscription, so no check (and no
            // dialog) runs before the previous one has passed.
            result.add(Single.defer(checker));
        }
        return result;
    }

    /**
     * 验证点单菜数验证有没有点超的菜
     *
     * @return 是否通过
     */
    final Single<Boolean> checkOrderLimit() {
        // 订单最大可点菜数量1000
        if (DealOperations.getShoppingCartOperation().getCartSize() < 1000) {
            // A cart of 999 entries still passes; at 1000 the notice dialog below is shown.
            return Single.just(true);
        } else {
            // The notice dialog only informs the user; the pick is blocked whatever the dialog
            // returns.
            return stockGateway.showStockDialog(PickMessageConfig.Messages.dishCountExceededMessage,
                    "我知道了",
                    "",
                    true)
                    .map(PickGoodsChain::falseIfNull)
                    .flatMap(toErrorHandler(new IllegalStateException(PickMessageConfig.Messages.dishCountExceededMessage)));
        }
    }

    /**
     * The sale-time confirmation runs only when the subclass requires it and the item was not for
     * sale at the order's creation time; the gateway's false answer becomes an error.
     */
    final Single<Boolean> checkOrderConflict() {
        if (isCheckRequired() && !hasOrderedSpu()) {
            // 需要校验且不满足订单创建时的售卖时间，进行销售时间确认
            return stockGateway.checkSaleTime(pickParams.getId(), pickParams.isCombo(),
                    OrderManager.getInstance().getOrderCreateTime())
                    .flatMap(toErrorHandler(new IllegalStateException(PickMessageConfig.Messages.notInSaleTimeMessage)));
        }
        return Single.just(true);
    }

    /**
     * Maps a true result to success and a false one to the given error; the error instance is
     * created once when the handler is built.
     */
    private Function<Boolean, SingleSource<Boolean>> toErrorHandler(final Throwable error) {
        return passed -> passed ? Single.just(true) : Single.<Boolean>error(error);
    }

    /**
     * Resolves to true when the flag is set and re-emits the given error otherwise.
     */
    static SingleSource resolveOnError(Throwable error, Boolean isError) throws Exception {
        if (isError) {
            return Single.just(true);
        }
        return Single.error(error);
    }

    /**
     * 订单创建时间的售卖时间校验
     *
     * @return id为0或在售卖时间内时为true
     */
    private boolean hasOrderedSpu() {
        if (pickParams.getId() == 0) {
            // id为0时直接跳过校验
            return true;
        }

        // Combos are checked by id; single dishes pass their spu, or null when params hold none.
        if (pickParams.isCombo()) {
            return GoodsConfigHelper.isSaleAvailableAt(pickParams.getId(), OrderManager.getInstance().getOrderCreateTime());
        } else {
            return GoodsConfigHelper.isInSaleTimeAt(pickParams.getGoodsSpu().orElse(null), OrderManager.getInstance().getOrderCreateTime());
        }
    }

    /**
     * 库存验证
     *
     * @return 库存是否满足点单
     */
    final Single<Boolean> checkStock() {

        // Adjust orders skip stock checks entirely.
        if (OrderDataCenter.getInstance().getOrder().isAdjust()) {
            return Single.just(true);
        }
        // A positive expected count takes precedence; for example, expect 0 with 2 already in the
        // cart checks against 2 from getPickCount().
        boolean hasExpect = pickParams.getExpectPickingCount().compareTo(BigDecimal.ZERO) > 0;
        double expect = hasExpect ? pickParams.getExpectPickingCount().doubleValue() : getPickCount();
        // first tells whether getStockType already showed a sell-out notice, so the branches below
        // avoid a second message.
        final Pair<Boolean, KtGoodsStockTypeEnum> stockType = getStockType(expect);
        LogHelper.info(TAG, "checkStock stockType = ", stockType);
        // A null result means stock could not be classified and the pick passes.
        if (stockType == null) {
            return Single.just(true);
        }
        switch (stockType.second) {
            case NONE:
            case OVERSTOCK:
            case OVERSOLD:
                return Single.just(true);
            case SELL_OUT: {
                final String sellOutHint = String.format(PickMessageConfig.Messages.soldOutFormat, pickParams.getGoodsName());
                if (!stockType.first) {
                    MessageQueue2.show(sellOutHint);
                }
                return Single.error(new IllegalStateException(sellOutHint));
            }
            case UNDERSTOCK: {
                // Only a plain pick with no notice shown asks the gateway to confirm a low-stock
                // pick; an explicit expected count is blocked outright.
                if (!hasExpect && !stockType.first) {
                    return stockGateway.checkStockLower(pickParams.getGoodsName(),
                            pickParams.getId(), expect, getRemainQuantity(), null, null)
                            .flatMap(toErrorHandler(new IllegalStateException("可售数量不足")));
                } else {
                    final String lowStockHint = String.format(PickMessageConfig.Messages.insufficientStockFormat, pickParams.getGoodsName());
                    if (!stockType.first) {
                        MessageQueue2.show(lowStockHint);
                    }
                    return Single.error(new IllegalStateException(lowStockHint));
                }
            }
            // When the notice was already shown, control breaks out and falls to the generic error
            // below, so the pick is still blocked.
            case STOP_SALE_TODAY:
                if (!stockType.first) {
                    final String noSaleHint = String.format(PickMessageConfig.Messages.stopSaleTodayFormat, pickParams.getGoodsName());
                    ToastUtils.show(noSaleHint);
                    return Single.error(new IllegalStateException(noSaleHint));
                }
                break;
            default:
                break;
        }
        return Single.error(new IllegalStateException("沽清校验失败"));
    }


    /**
     * 分类校验
     *
     * @return true 分类校验通过，/false 分类校验不通过
     */
    final Single<Boolean> checkCategory() {
        if (pickParams.isTemp()) {
            // 临时菜直接放行
            return Single.just(true);
        }
        // Category ids come from the mappers; a missing spu gives 0, which is rejected below.
        long categoryId;
        if (pickParams.isCombo()) {
            categoryId = pickParams.getComboSpu().map(ComboSpuMapper.INSTANCE).orElse(0L);
        } else {
            categoryId = pickParams.getGoodsSpu().map(GoodsSkuMapper.INSTANCE).orElse(0L);
        }
        if (categoryId <= 0) {
            LogHelper.error(TAG, "未识别到菜品所属分类");
            return Single.error(new IllegalStateException("未识别到菜品所属分类"));
        }
        // The allowed set is built from the order's getTableAreas(); an empty set allows every
        // category.
        final Set<Long> allowedCategoryIds = new HashSet<>(OrderDataCenter.getInstance().getOrder().getTableAreas());
        boolean pass = CollectionUtils.isEmpty(allowedCategoryIds) || allowedCategoryIds.contains(categoryId);
        if (!pass) {
            LogHelper.info(TAG, "菜品分类不符合桌台分类规则，过滤请求，categoryId = ", categoryId);
            final String confirmText = String.format(PickMessageConfig.Messages.notInAreaFormat, pickParams.getGoodsName());
            // The dialog result goes through ContinueVerifyMapper and a false outcome becomes the
            // error.
            return stockGateway.showStockDialog(confirmText, "我知道了", "", true)
                    .map(ContinueVerifyMapper.INSTANCE)
                    .flatMap(toErrorHandler(new IllegalStateException(confirmText)));
        }
        return Single.just(true);
    }

    /**
     * Ignores its argument and always yields false.
     */
    static Boolean falseIfEmpty(Boolean input) throws Exception {
        return false;
    }

    /**
     * Subclass hook; like the other hooks it emits true to pass.
     */
    abstract Single<Boolean> checkRestrictions();

    abstract Single<Boolean> checkTableAreas();


    /**
     * @param count 点单数量
     * @return 是否已处理沽清提示, 库存类型，
     */
    private Pair<Boolean, KtGoodsStockTypeEnum> getStockType(double count) {

        // Returns whether a sell-out notice was already shown, plus the stock type used by
        // checkStock.
        LogHelper.info(TAG, "getStockType: count: ", count);
        long skuId = pickParams.getSkuId();
        long id = pickParams.getId();
        final GoodsService goodsConfig = ServiceLocator.getService(IConfigService.class).getGoodsConfig();
        // A positive sku id selects the sku path; otherwise the id is resolved as a combo first
        // and then as a spu.
        if (skuId > 0) {
            return getSkuStockType(skuId, count);
        } else {
            final Goods2 goods2 = goodsConfig.getSkuById(id);
            final GoodsSpu goodsSpu = goodsConfig.getSpuById(id);
            if (goods2 != null) {
                if (pickParams.isOnlyCheck()) {
                    return getComboStockType(count, goods2);
                } else {
                    // For combos the stock summary is read first; only a SELL_OUT summary triggers
                    // the detailed query.
                    SalePlanStock stock = DealOperations.getStockOperation().getStockSummary(id);
                    if (stock != null && KtGoodsStockTypeEnum.SELL_OUT == stock.getType()) {

                        // Without a default stock manager the result stays StockResult.empty() and
                        // is judged as is.
                        StockManager stockManager = DealOperations.getStockOperation().getDefaultStock();
                        StockResult result = StockResult.Companion.empty();

                        if (stockManager != null) {

                            // Fixed combos and selectable combos use different stock query types,
                            // keyed by the combo's getCreatedTime() value and the count.
                            KtStockType stockType = GoodsHelper.isFixedCombo(goods2) ?
                                    KtStockType.FIX_COMBO_STATE : KtStockType.SELECTABLE_COMBO_STATE;

                            result = stockManager.queryStock(new StockQuery(stockType, goods2.getCreatedTime(),
                                    BigDecimal.valueOf(count)));
                        }


                        // checkComboStock may change the result's type from UNDERSTOCK to
                        // SELL_OUT, so the type is read after that call.
                        final boolean handleOut = checkComboStock(result, goods2);
                        return Pair.of(handleOut, result.getType());
                    } else {
                        // A missing summary is treated as OVERSTOCK, which checkStock lets pass.
                        return Pair.of(false, stock == null ? KtGoodsStockTypeEnum.OVERSTOCK : stock.getType());
                    }
                }
            } else if (goodsSpu != null) {
                final SalePlanStock stock = DealOperations.getStockOperation().getStockSummary(id);
                if (stock == null) {
                    return Pair.of(false, KtGoodsStockTypeEnum.OVERSTOCK);
                }
                final boolean handleOut = handleGoodsStock(stock, goodsSpu);
                // The stop-sale-today flag overrides whatever type the summary reports.
                return Pair.of(handleOut, stock.isStopSaleToday() ? KtGoodsStockTypeEnum.STOP_SALE_TODAY : stock.getType());
            } else {
                // Ids that resolve to neither a combo nor a spu are treated as in stock.
                return Pair.of(false, KtGoodsStockTypeEnum.OVERSTOCK);
            }
        }
    }


    private Pair<Boolean, KtGoodsStockTypeEnum> getComboStockType(double count, Goods2 goods2) {
        StockResult stockResult = GoodsHelper.getComboStockBean(pickParams.getGoodsName(),
                goods2, count);
        // A skipped result is never reported as handled.
        if (stockResult.isSkipped()) {
            return Pair.of(false, stockResult.getType());
        }
        boolean handled = notifyComboStock(stockResult, goods2);
        return Pair.of(handled, stockResult.getType());
    }

    private Pair<Boolean, KtGoodsStockTypeEnum> getSkuStockType(long skuId, double count) {
        final KtGoodsStockTypeEnum skuStockType = getStockTypeBySku(skuId, count);
        // Only sold-out and stopped-today skus get a notice for that single sku, and the pair is
        // marked handled so checkStock shows nothing more.
        if (KtGoodsStockTypeEnum.SELL_OUT == skuStockType || KtGoodsStockTypeEnum.STOP_SALE_TODAY == skuStockType) {
            final String skuStockHint = GoodsStockHelper.getStockHint(skuStockType,
                    GoodsHelper.getSkuDisplayNameById(skuId));
            stockGateway.showSellOutIds(Collections.singletonList(skuId), skuStockHint, false);
            return Pair.of(true, skuStockType);
        } else {
            return Pair.of(false, skuStockType);
        }
    }

    /**
     * 套餐的沽清处理
     *
     * @return true 处理沽清，并拦截；/false 不拦截
     */
    private boolean notifyComboStock(StockResult result, Goods2 goods2) {
        // For other types notifyComboStock returns true even when no notice is shown below, for
        // example OVERSTOCK; checkStock then still passes the pick.
        if (result.isSkipped() ||
                KtGoodsStockTypeEnum.UNDERSTOCK == result.getType()) {
            // 跳过或库存不足时不拦截

            return false;
        }

        // Tells the gateway whether the result's sku id list contains the combo's getCreatedTime()
        // value.
        final boolean useful = result.getSkuIds() != null && result.getSkuIds().contains(goods2.getCreatedTime());

        final List<GoodsSkuDetail> relationSkus = getMatchingComboSkus(goods2, result.getSkuIds());
        if (KtGoodsStockTypeEnum.SELL_OUT == result.getType() || KtGoodsStockTypeEnum.STOP_SALE_TODAY == result.getType()) {
            final String tips = String.format(SOLD_OUT_HINT_FORMAT, goods2.getName(), "已售罄");

            stockGateway.showComboSellOut(relationSkus, useful, goods2, result, tips);
        }
        // Reached for every type other than skipped or UNDERSTOCK.
        return true;
    }

    /**
     * Returns an empty list when nothing is selected or the combo has no groups.
     */
    private List<GoodsSkuDetail> getMatchingComboSkus(Goods2 goods2, List<Long> selectedGoods) {
        if (CollectionUtils.isEmpty(selectedGoods) || CollectionUtils.isEmpty(goods2.getDiscounts())) {
            return Collections.emptyList();
        }
        // A HashSet removes details that are equal by equals() across groups, and the returned
        // order is not fixed.
        final Set<GoodsSkuDetail> skus = new HashSet<>();
        for (ComboSkuGroupConfig group : goods2.getDiscounts()) {
            skus.addAll(
                    Stream.ofNullable(group.getSkuList())
                            .filter(new SelectedGoodsFilter(selectedGoods))
                            .toList()
            );
        }
        return new ArrayList<>(skus);
    }

    /**
     * remove(Long) calls the remove(Object) overload, so the matching id is removed by value, not
     * by index.
     */
    static boolean removeMatchingSku(List list, GoodsSkuDetail sku) {
        if (list.contains(sku.getSkuId())) {
            list.remove(Long.valueOf(sku.getSkuId()));
            return true;
        }
        return false;
    }

    /**
     * Classifies stock for one sku against the count. For example, remaining 2 with count 3 gives
     * UNDERSTOCK, remaining 0 with count 1 gives SELL_OUT, and remaining 3 with count 3 gives
     * OVERSTOCK.
     */
    private KtGoodsStockTypeEnum getStockTypeBySku(long skuId, double count) {
        GoodsStock goodsStock = DealOperations.getStockOperation().getStockRecord(skuId);
        KtGoodsStockTypeEnum stockType = KtGoodsStockTypeEnum.UNDERSTOCK;
        // No stock record counts as unlimited, so the result is OVERSTOCK.
        if (goodsStock != null) {
            Double remainQuantity = goodsStock.getRemainQuantity();
            if (goodsStock.isSaleStopToday()) {
                stockType = KtGoodsStockTypeEnum.STOP_SALE_TODAY;
            } else if (goodsStock.allowOversold()) {
                stockType = KtGoodsStockTypeEnum.OVERSOLD;
            } else {
                // A null remaining quantity also falls through to OVERSTOCK.
                if (remainQuantity != null && Double.compare(remainQuantity, count) < 0) {
                    if (Double.compare(remainQuantity, 0) <= 0) {
                        stockType = KtGoodsStockTypeEnum.SELL_OUT;
                    } else {
                        stockType = KtGoodsStockTypeEnum.UNDERSTOCK;
                    }
                } else {
                    stockType = KtGoodsStockTypeEnum.OVERSTOCK;
                }
            }
        } else {
            stockType = KtGoodsStockTypeEnum.OVERSTOCK;
        }
        return stockType;
    }

    /**
     * sku的沽清处理
     *
     * @return true 处理沽清，/false 不拦截
     */
    private boolean handleGoodsStock(SalePlanStock scheme, GoodsSpu spu) {
        // Returns true only after the notice has been shown for every sku of the spu.
        List<GoodsSku> skuList = spu.getSkus();
        KtGoodsStockTypeEnum type = scheme.getType();
        if (!(scheme.isStopSaleToday()
                || KtGoodsStockTypeEnum.SELL_OUT == type
                || KtGoodsStockTypeEnum.STOP_SALE_TODAY == type)) {
            // 非售罄或今日停售状态不处理
            return false;
        }
        final List<Long> skuIds = new ArrayList<>();
        for (GoodsSku sku : skuList) {
            skuIds.add(sku.getSkuId());
        }
        // The spec flag is set when the spu has more than one sku.
        boolean spec = spu.getSkus() != null && spu.getSkus().size() > 1;
        final String tips = GoodsStockHelper.getStockHint(type, spu.getName());
        stockGateway.showSellOutIds(skuIds, tips, spec);
        return true;

    }

    /**
     * @param result 产品库存
     * @param goods2 商品
     */
    private boolean checkComboStock(StockResult result, Goods2 goods2) {
        // Stopped-today results are left to checkStock and never handled here.
        if (result.isSkipped() || KtGoodsStockTypeEnum.STOP_SALE_TODAY == result.getType()) {
            // 跳过或今日停售时不拦截
            return false;
        }
        List<ComboSkuGroupConfig> configs = goods2.getDiscounts();
        final Set<Long> skuIds = result.getSkuIds() == null ? Collections.emptySet() : new HashSet<>(result.getSkuIds());
        List<GoodsSkuDetail> groupSoldOutSkus = new ArrayList<>();

        // 重复的菜品只提醒一次
        final Map<Long, Boolean> soldOutSkuIds = new HashMap<>();
        // 是否含固定分组
        boolean hasFixGoodsOnSale = false;
        // 是否含非固定分组
        boolean hasFloatGoodsOnSale = false;
        // 可选分组中是否有售罄的可优惠菜品
        boolean hasUnusualGoodsOnSale = false;
        // 固定分组中是否有售罄菜品
        boolean hasSoldOut = false;
        // A combo with no groups is never handled.
        if (CollectionUtils.isEmpty(configs)) {
            return false;
        }
        for (ComboSkuGroupConfig config : goods2.getDiscounts()) {
            ComboSkuGroupType groupType = config.getGroupType();
            if (ComboSkuGroupType.FIX_COMBO == groupType) {
                hasFixGoodsOnSale = true;
            } else {
                hasFloatGoodsOnSale = true;
            }
            for (GoodsSkuDetail skuDetail : config.getSkuList()) {
                // Every sku in the result's id list counts as sold out; the flags record which
                // kinds of groups they appear in.
                if (skuIds.contains(skuDetail.getSkuId())) {

                    if (ComboSkuGroupType.SELECT_COMBO == groupType && skuDetail.isDiscountable()) {
                        hasUnusualGoodsOnSale = true;
                    }

                    if (ComboSkuGroupType.FIX_COMBO == groupType) {
                        hasSoldOut = true;
                    }
                    // The map holds only true values, so this adds a detail the first time its sku
                    // id appears across groups.
                    if (soldOutSkuIds.get(skuDetail.getSkuId()) == null || !soldOutSkuIds.get(skuDetail.getSkuId())) {
                        soldOutSkuIds.put(skuDetail.getSkuId(), true);
                        groupSoldOutSkus.add(skuDetail);
                    }
                }
            }
        }

        // UNDERSTOCK with only fixed groups is not handled; with any non-fixed group it is
        // escalated to SELL_OUT on the shared result.
        if (KtGoodsStockTypeEnum.UNDERSTOCK == result.getType()) {
            if (!hasFloatGoodsOnSale) {
                return false;
            } else {
                result.setType(KtGoodsStockTypeEnum.SELL_OUT);
            }
        }

        if (KtGoodsStockTypeEnum.STOP_SALE_TODAY == result.getType()) {
            return false;
        }

        // For example, a combo with a fixed group and a select group, where both a sold-out fixed
        // sku and a discountable sold-out select sku appear, sets soldOutHint and gets a toast
        // instead of the dialog.
        boolean soldOutHint = hasFixGoodsOnSale && hasFloatGoodsOnSale
                && hasUnusualGoodsOnSale
                && hasSoldOut;
        if (!CollectionUtils.isEmpty(groupSoldOutSkus) && !soldOutHint) {
            final String title = String.format(PickMessageConfig.Messages.soldOutPosHintFormat, goods2.getName());
            stockGateway.showSellOutGoods(groupSoldOutSkus, result, title);
        } else {
            // Also reached when no listed sku matched the result, which gives the bare sold-out
            // text.
            ToastUtils.show(buildSoldOutMessage(groupSoldOutSkus));
        }

        return true;
    }

    /**
     * Joins the display names with commas and adds the sold-out suffix; for example, names A and B
     * give "A,B已售罄", and an empty list gives "已售罄".
     */
    private String buildSoldOutMessage(List<GoodsSkuDetail> soldOutSkus) {
        if (CollectionUtils.isEmpty(soldOutSkus)) {
            return "已售罄";
        }
        StringBuilder builder = new StringBuilder();
        for (GoodsSkuDetail skuDetail : soldOutSkus) {
            builder.append(GoodsHelper.getSkuDisplayNameById(skuDetail.getSkuId())).append(",");
        }
        if (builder.length() > 0) {
            builder.deleteCharAt(builder.length() - 1);
        }
        builder.append("已售罄");
        return builder.toString();
    }

    /**
     * 获取当前商品已选数量
     *
     * @return 点单数量
     */
    public double getPickCount() {
        // The cart amount comes from ShoppingCartHelper using the mandatory flag, id and sku id.
        return ShoppingCartHelper.calcGoodsRatio(pickParams.isMandatory(), pickParams.getId(), pickParams.getSkuId()).doubleValue();
    }

    /**
     * Double.MAX_VALUE stands for no limit whenever stock is untracked or overselling is allowed.
     */
    public double getRemainQuantity() {
        final Double remainQuantity;
        if (pickParams.getSkuId() > 0) {
            remainQuantity = getRemainQuantityBySku(pickParams.getSkuId());
        } else {
            SalePlanStock stock = DealOperations.getStockOperation().getStockSummary(pickParams.getId());
            // No summary, NONE or OVERSOLD means no limit.
            if (stock == null || stock.getType() == KtGoodsStockTypeEnum.NONE || stock.getType() == KtGoodsStockTypeEnum.OVERSOLD) {
                remainQuantity = null;
            } else {
                remainQuantity = stock.getRemainQuantity();
            }
        }
        return remainQuantity != null ? remainQuantity.doubleValue() : Double.MAX_VALUE;
    }

    private double getRemainQuantityBySku(long id) {
        GoodsStock goodsStock = DealOperations.getStockOperation().getStockRecord(id);
        final Double remainQuantity;
        // No record or allowed overselling means no limit.
        if (goodsStock == null || goodsStock.allowOversold()) {
            remainQuantity = null;
        } else {
            remainQuantity = goodsStock.getRemainQuantity();
        }
        return remainQuantity != null ? remainQuantity.doubleValue() : Double.MAX_VALUE;
    }

    /**
     * 标签菜校验：单品带促销标记时弹窗提示并拦截
     *
     * @return 标签菜是否符合购物车产品校验规则
     */
    final Single<Boolean> checkSpecial() {

        // Combos and temporary dishes skip the promotion check.
        if (pickParams.isCombo() || pickParams.isTemp()) {
            return Single.just(true);
        }

        GoodsSpu goodsSpu = pickParams.getGoodsSpu().get();
        boolean hasPromotion = goodsSpu.isHasPromotion();
        // A promotion flag blocks the pick after a dialog whose result goes through
        // VerifyPassMapper; a false outcome becomes the error.
        if (hasPromotion) {
            final String confirmText = String.format(PickMessageConfig.Messages.comboOnlyFormat, pickParams.getGoodsName());
            return stockGateway.showStockDialog(confirmText, "我知道了", "", true)
                    .map(VerifyPassMapper.INSTANCE)
                    .flatMap(toErrorHandler(new IllegalStateException(confirmText)));
        }
        return Single.just(true);
    }

    /**
     * Ignores its argument and always yields false.
     */
    static Boolean falseIfError(Boolean result) throws Exception {
        return false;
    }

    /**
     * Whether the sale-time check in {@link #checkOrderConflict()} applies.
     *
     * @return check required flag.
     */
    abstract boolean isCheckRequired();

    /**
     * Subclass hook for further rules; emits true to pass.
     */
    abstract Single<Boolean> checkAdditionalRules();

    /**
     * Subclass hook for pricing rules; emits true to pass.
     */
    abstract Single<Boolean> checkPrice();

    /**
     * Subclass hook; emits true to pass.
     */
    abstract Single<Boolean> checkExtra();

    /**
     * Subclass hook for limits; emits true to pass.
     */
    abstract Single<Boolean> checkLimit();
}
