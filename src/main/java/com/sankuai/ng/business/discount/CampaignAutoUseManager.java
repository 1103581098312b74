/*
 * Decides whether and how campaigns are applied automatically, through one lazily created shared
 * instance. Callers push events into trigger(). Once subscribeTrigger has subscribed, those events
 * are debounced, moved to the ThreadUtils scheduler, filtered and handed to a consumer built
 * around this manager; the AutoUseListener set by setListener is what notifyListener calls. The
 * paused flag is read by isNotPaused and isCampaignAllowed and cleared by reset. checkAutoUse and
 * needShowChooseDialog classify a campaign by its selectable goods, getAutoUseSkuIds picks the
 * goods of the last non-empty level, and getMaxSelectableSkuCounts splits the campaign's remaining
 * quota across goods, capped by stock.
 */
package com.sankuai.ng.business.discount;

import com.annimon.stream.Stream;
import com.sankuai.ng.business.discount.entity.AutoUseResult;
import com.sankuai.ng.deal.data.sdk.util.OrderDiscountUtils;
import com.sankuai.ng.business.shoppingcart.sdk.operate.CommentHelper;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ApiSingleObserver;
import com.sankuai.ng.commonutils.NumberUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.ng.commonutils.ToastUtils;
import com.sankuai.ng.consants.enums.campain.CampaignType;
import com.sankuai.ng.consants.enums.campain.DiscountUseStateEnum;
import com.sankuai.ng.deal.common.events.OpResultEvent;
import com.sankuai.ng.deal.common.sdk.campaign.CampaignGoodsUtils;
import com.sankuai.ng.deal.common.sdk.campaign.CampaignRuleFactory;
import com.sankuai.ng.deal.common.sdk.campaign.GoodsStateChecker;
import com.sankuai.ng.deal.data.sdk.bean.campain.DiscountDisabledDetail;
import com.sankuai.ng.deal.data.sdk.bean.campain.CampaignLevel;
import com.sankuai.ng.deal.data.sdk.bean.campain.ICampaign;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.sdk.DealOperations;
import com.sankuai.ng.kmp.business.deal.stock.beans.StockQuery;
import com.sankuai.ng.kmp.business.deal.stock.beans.StockResult;
import com.sankuai.ng.kmp.business.deal.stock.enums.KtGoodsStockTypeEnum;
import com.sankuai.ng.kmp.business.deal.stock.enums.KtStockType;
import com.sankuai.ng.rxbus.RxBus;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.GoodsBuyFreeCampaign;
import com.sankuai.sjst.local.server.utils.CollectionUtils;
import com.sankuai.sjst.rms.order.calculator.campaign.util.DiscountUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class CampaignAutoUseManager {
    private static final String TAG = "CampaignAutoUseManager";
    /**
     * May be null; notifyListener then does nothing, and reset sets it back to null.
     */
    AutoUseListener listener;
    /**
     * Atomic because it is written by callers and read on the trigger stream's schedulers.
     */
    AtomicBoolean paused = new AtomicBoolean(false);

    /**
     * A PublishSubject only delivers to current subscribers, so events sent through trigger()
     * before subscribeTrigger subscribes are lost.
     */
    private final PublishSubject<Object> triggerSubject = PublishSubject.create();
    /**
     * Subscription created by subscribeTrigger; reset disposes it and sets it to null so that a
     * later subscribeTrigger call subscribes again.
     */
    private Disposable checkDisposable;
    /**
     * Filled once in the static block and read by isGoodsFreeType.
     */
    static final Set<CampaignType> GOODS_FREE_TYPES = new HashSet<>();
    static {
        GOODS_FREE_TYPES.add(CampaignType.GOODS_BUY_FREE);
        GOODS_FREE_TYPES.add(CampaignType.GOODS_NTH_REDUCE);
        GOODS_FREE_TYPES.add(CampaignType.GOODS_NTH_DISCOUNT);
        GOODS_FREE_TYPES.add(CampaignType.GOODS_NTH_SPECIAL);
        GOODS_FREE_TYPES.add(CampaignType.GOODS_PACKAGE_REDUCE);
        GOODS_FREE_TYPES.add(CampaignType.GOODS_PACKAGE_DISCOUNT);
        GOODS_FREE_TYPES.add(CampaignType.GOODS_PACKAGE_SPECIAL);
        GOODS_FREE_TYPES.add(CampaignType.ORDER_FULL_FREE);
        GOODS_FREE_TYPES.add(CampaignType.GOODS_BUY_SINGLE_FREE);
    }

    /**
     * While paused, isCampaignAllowed lets through only campaigns of these types.
     */
    static final Set<CampaignType> DISCOUNT_TYPES = new HashSet<>();
    static {
        DISCOUNT_TYPES.add(CampaignType.GOODS_SPECIAL_PRICE);
        DISCOUNT_TYPES.add(CampaignType.GOODS_DISCOUNT);
        DISCOUNT_TYPES.add(CampaignType.ORDER_DISCOUNT);
        DISCOUNT_TYPES.add(CampaignType.ORDER_MULTI_DISCOUNT);
    }

    /**
     * Captured in onSubscribe rather than from subscribeWith's return value; subscribeCartEvents
     * disposes it before subscribing again, and reset leaves it untouched.
     */
    private Disposable cartEventDisposable;

    /**
     * Only the last event of a burst passes: triggers at 0, 100 and 200 ms yield a single emission
     * of the third event at about 350 ms.
     */
    private static final long DEBOUNCE_MILLIS = 150L;

    private CampaignAutoUseManager() {
        // Events are debounced, then switched to the ThreadUtils scheduler before filtering; the
        // chain does nothing until subscribeTrigger subscribes.
        triggerStream = triggerSubject.ofType(Object.class)
                .debounce(DEBOUNCE_MILLIS, TimeUnit.MILLISECONDS, Schedulers.io())
                .observeOn(ThreadUtils.getScheduler())
                .filter(DiscountTestPredicate.create(this));
    }

    /**
     * Holds the single instance, created on the first getInstance call.
     */
    private static CampaignAutoUseManager getInstance;

    /**
     * Built once in the constructor; every subscribeTrigger call subscribes to this same chain.
     */
    private Observable<Object> triggerStream;

    public AutoUseListener getListener() {
        return listener;
    }

    public void setListener(AutoUseListener listener) {
        this.listener = listener;
    }

    /**
     * Clears the listener, disposes the trigger subscription and unpauses; the cart-event
     * subscription stays active.
     */
    public void reset() {
        setListener(null);
        if (checkDisposable != null) {
            if (!checkDisposable.isDisposed()) {
                checkDisposable.dispose();
            }
            checkDisposable = null;
        }
        setPaused(false);
    }

    /**
     * Synchronized so that concurrent first calls cannot create two instances.
     */
    public synchronized static CampaignAutoUseManager getInstance() {
        if (getInstance == null) {
            getInstance = new CampaignAutoUseManager();
        }

        return getInstance;
    }

    // 暂停时过滤掉触发事件
    static boolean isNotPaused(CampaignAutoUseManager manager, Object object) throws Exception {
        return !manager.paused.get();
    }

    /**
     * Can be called repeatedly: the previous subscription is disposed first, so OpResultEvents are
     * not handled twice.
     */
    public void subscribeCartEvents() {
        if (cartEventDisposable != null && !cartEventDisposable.isDisposed()) {
            cartEventDisposable.dispose();
        }

        RxBus.getInstance().observe(OpResultEvent.class)
                .observeOn(ThreadUtils.getScheduler())
                .subscribeWith(new ApiSingleObserver() {
                    @Override
                    public void onNext(Object result) {
                        handleCartEvent((OpResultEvent)result);
                    }

                    @Override
                    public void onApiError(ApiException ex) {
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        cartEventDisposable = d;
                    }

                    // The payload is cast to a list of DiscountDisabledDetail only when
                    // isDisableDiscounts is true; a toast appears only if the built message is
                    // non-empty.
                    public void handleCartEvent(OpResultEvent opResult) {
                        String opMsg = "";
                        if (opResult.isDisableDiscounts()) {
                            opMsg = CommentHelper.buildDiscountChangeMessage((List<DiscountDisabledDetail>) opResult.getPayload());
                        }
                        if (!StringUtils.isEmpty(opMsg)) {
                            ToastUtils.show(opMsg);
                        }
                    }
                });
    }

    /**
     * Equivalent to a plain set; the previous value returned by getAndSet is discarded.
     */
    public void setPaused(boolean paused) {
        this.paused.getAndSet(paused);
    }

    /**
     * Returns the existing subscription while it is live. A fresh one is made only when there is
     * none or it was disposed, so disposing the returned Disposable allows a later call to
     * resubscribe.
     */
    public Disposable subscribeTrigger() {
        if (checkDisposable == null || checkDisposable.isDisposed()) {
            checkDisposable = triggerStream.subscribe(ApplyResultConsumer.create(this), ErrorConsumer.getInstance());
        }
        return checkDisposable;
    }

    /**
     * Does nothing when no listener has been set.
     */
    static void notifyListener(CampaignAutoUseManager manager, Object result) throws Exception {
        if (manager.listener != null) {
            manager.listener.trigger(result);
        }
    }

    /**
     * Reports stream errors through LogHelper.monitor under this class's tag.
     */
    static void logTriggerError(Throwable e) throws Exception {
        LogHelper.monitor(TAG, "getShowCampaignDispose err:", e);
    }

    /**
     * The event goes through the debounce and filter chain and is dropped if no trigger
     * subscription is active.
     */
    public void trigger(Object object) {
        triggerSubject.onNext(object);
    }

    /**
     * The list holds campaign ids; only the first is looked up. The order of checks sets the
     * result: empty gives false, more than one id gives true, then an unknown id gives false and
     * an addition-type campaign gives true. A campaign that needs no goods choice, or has at most
     * one selectable sku, gives false, and so does a limited buy-free campaign. For example, one
     * id whose campaign needs a choice among three skus and has no limit returns true.
     */
    public boolean needShowChooseDialog(List<Long> skuIds) {
        if (com.sankuai.ng.commonutils.CollectionUtils.isEmpty(skuIds)) {
            return false;
        }


        if (skuIds.size() > 1) {
            return true;
        }

        long campaignId = 0;
        // If reading the first element throws, campaignId stays 0 and the lookup below still runs
        // with 0.
        try {
            campaignId = skuIds.get(0);
        } catch (Exception e) {
            LogHelper.error(TAG, "checkNeedAutoChooseShowDialog get campaignId error ", e);
        }

        ICampaign campaignInfo = DealOperations.getCampaignOperation().getCampaignById(campaignId);
        if (campaignInfo == null) {
            return false;
        }

        if (isAdditionCampaign(campaignInfo)) {
            return true;
        }

        if (!campaignInfo.isAutoUseNeedChooseGoods()) {
            return false;
        }

        List<Long> selectAbleSkuIds = campaignInfo.getSelectAbleSkuList();
        if (com.sankuai.ng.commonutils.CollectionUtils.isEmpty(selectAbleSkuIds)
                || selectAbleSkuIds.size() <= 1) {
            return false;
        }

        if (isLimitPresent2(campaignInfo)) {
            return false;
        }

        return true;
    }

    /**
     * True for exactly three types: ORDER_FULL_ADDITION, ORDER_FULL_GOODS_REDUCE and
     * GOODS_FULL_ADDITION.
     */
    public boolean isAdditionCampaign(ICampaign campaignInfo) {
        return campaignInfo.getCampaignType() == CampaignType.ORDER_FULL_ADDITION
                || campaignInfo.getCampaignType() == CampaignType.ORDER_FULL_GOODS_REDUCE
                || campaignInfo.getCampaignType() == CampaignType.GOODS_FULL_ADDITION;
    }

    /**
     * Returns -2 for a null or unavailable campaign and 1 when no goods must be chosen; otherwise
     * the tag is built from the sku list.
     */
    public AutoUseResult checkAutoUse(ICampaign dealCampaign) {

        if (dealCampaign == null
                || dealCampaign.getState() == DiscountUseStateEnum.UNAVAILABLE) {
            return new AutoUseResult(-2);
        }

        if (!dealCampaign.isAutoUseNeedChooseGoods()) {
            // 不需要选商品的优惠
            return new AutoUseResult(1);

        }

        List<Long> skuIds = getAutoUseSkuIds(dealCampaign);

        // -1: 无可用商品；3: 买赠限量；0: 仅一个商品且非加价购类优惠；2: 其余情况
        int tag;
        // Checks run in priority order: a limited buy-free campaign with two skus yields 3, not 2,
        // and an empty list yields -1 before the limit is checked.
        if (com.sankuai.ng.commonutils.CollectionUtils.isEmpty(skuIds)) {
            tag = -1;
        } else if (isLimitPresent2(dealCampaign)) {
            tag = 3;
        } else {
            tag = 0;
            if (skuIds.size() > 1 || isAdditionCampaign(dealCampaign)) {
                tag = 2;
            }
        }

        AutoUseResult autoUseResult = new AutoUseResult(tag);
        autoUseResult.setSkuIds(skuIds);
        return autoUseResult;
    }

    public boolean isGoodsFreeType(CampaignType campaignType) {
        return GOODS_FREE_TYPES.contains(campaignType);
    }

    /**
     * Levels are sorted, and each is mapped to a sku list filtered by the campaign's
     * GoodsStateChecker. Empty lists are dropped and the last remaining list wins. Null levels or
     * no surviving list give an empty list.
     */
    public List<Long> getAutoUseSkuIds(ICampaign dealCampaign) {
        List<CampaignLevel> levels = dealCampaign.getAvailableLevels();
        final GoodsStateChecker rule = CampaignRuleFactory.createRule(dealCampaign);
        final List<List<Long>> skuLevels = Stream.ofNullable(levels)
                .sortBy(CampaignLevelToListFunction.getInstance())
                .map(CampaignLevelToKeyFunction.getInstance())
                .map(CampaignLevelListFunction.create(rule))
                .filter(NonEmptyListPredicate.getInstance()).toList();
        // Collections.emptyList() is immutable, so callers must not add to the result.
        List<Long> skuIds = com.sankuai.ng.commonutils.CollectionUtils.isEmpty(skuLevels) ? Collections.emptyList()
                      : skuLevels.get(skuLevels.size() - 1);
        return skuIds;
    }

    static Long getLevelKey(CampaignLevel level) {
        return level.getLevelKey();
    }

    static List getAdditionalSkuIds(CampaignLevel level) {
        return level.getAdditionalSkuIds();
    }

    /**
     * Delegates to CampaignGoodsUtils with the rule built for the campaign.
     */
    static List filterAvailableSkuIds(GoodsStateChecker rule, List skuIds) {
        return CampaignGoodsUtils.filterAvailableGoodsIds(skuIds, rule);
    }

    static boolean isNotEmpty(List list) {
        return !com.sankuai.ng.commonutils.CollectionUtils.isEmpty(list);
    }

    /**
     * Each id is mapped through a lookup bound to the order, filtered by two predicates and mapped
     * back to an id. A null list yields an empty result.
     */
    public List<Long> filterSkuIds(Order order, List<Long> skuIds) {
        return Stream.ofNullable(skuIds)
                .map(OrderLookupFunction.create(order))
                .filter(CampaignPredicate.getInstance())
                .filter(CampaignFilter2.create(order))
                .map(CampaignToIdFunction.getInstance()).toList();
    }

    // 在订单的优惠列表中按优惠id查找
    static ICampaign findCampaign(Order order, Long campaignId) {
        // Linear scan returning the first campaign with a matching id, or null. campaignId is
        // unboxed, so it must not be null.
        List<ICampaign> campaignList = order.getCampaignList();
        if (!com.sankuai.ng.commonutils.CollectionUtils.isEmpty(campaignList)) {
            for (ICampaign campaign : campaignList) {
                if (campaign.getCampaignId() == campaignId.longValue()) {
                    return campaign;
                }
            }
        }
        return null;
    }

    /**
     * Delegates the area check for the underlying campaign object to OrderDiscountUtils.
     */
    static boolean isApplicable(Order order, ICampaign campaign) {
        return OrderDiscountUtils.isCampaignAvailableInArea(order, campaign.getCampaign());
    }

    static Long getCampaignId(ICampaign campaign) {
        return campaign.getCampaignId();
    }

    /**
     * When not paused, every campaign is allowed. When paused, ORDER_DISCOUNT passes but
     * GOODS_BUY_FREE does not.
     */
    public boolean isCampaignAllowed(ICampaign campaign) {
        if (paused.get()) {
            return DISCOUNT_TYPES.contains(campaign.getCampaignType());
        }
        return true;
    }

    /**
     * True only for GOODS_BUY_FREE campaigns whose underlying campaign is a GoodsBuyFreeCampaign
     * reporting isLimitPresent. It returns false for null.
     */
    private boolean isLimitPresent2(ICampaign campaignInfo) {
        if (campaignInfo == null
                || campaignInfo.getCampaignType() != CampaignType.GOODS_BUY_FREE) {
            return false;
        }

        AbstractCampaign campaign = campaignInfo.getCampaign();

        if (campaign != null && campaign instanceof GoodsBuyFreeCampaign) {
            GoodsBuyFreeCampaign goodsBuyFreeCampaign = (GoodsBuyFreeCampaign) campaign;
            return goodsBuyFreeCampaign.isLimitPresent();
        }

        return false;
    }

    /**
     * 获取优惠最大可选商品列表
     */
    public Map<Long, Integer> getMaxSelectableSkuCounts(ICampaign dealCampaign) {
        if (dealCampaign == null) {
            LogHelper.error(TAG, "无效的优惠信息");
            return Collections.emptyMap();
        }

        Map<Long, Integer> maxSelectAbleSkuCount = dealCampaign.getMaxSelectAbleSkuCount();
        if (com.sankuai.ng.commonutils.CollectionUtils.isEmpty(maxSelectAbleSkuCount)) {

            LogHelper.monitor(TAG, "没有满足条件的优惠商品");
            return Collections.emptyMap();
        }

        GoodsStateChecker rule = CampaignRuleFactory.createRule(dealCampaign);
        //获取可用可选商品列表
        List<Long> availableGoodsIds = CampaignGoodsUtils
                .filterAvailableGoodsIds(new ArrayList<>(maxSelectAbleSkuCount.keySet()), rule);

        if (CollectionUtils.isEmpty(availableGoodsIds)) {

            LogHelper.monitor(TAG, "过滤后没有满足条件的优惠商品");
            return Collections.emptyMap();
        }

        Map<Long, Integer> selectedSkuCountMap = dealCampaign.getSelectedSkuCountMap();
        // getMaxCount() must be non-null here because it is unboxed.
        int maxCount = dealCampaign.getMaxCount().intValue();
        // Sums the selected-count map's entries as ints; a null map contributes 0.
        int selected = Stream.ofNullable(dealCampaign.getSelectedSkuCountMap())
                .mapToInt(EntryToIntFunction.getInstance()).sum();
        // Used as a mutable counter shared by the per-sku callbacks. If more is already selected
        // than maxCount, it starts negative and nothing new is added.
        AtomicInteger canSelectCount = new AtomicInteger(maxCount - selected);
        final List<Long> selectAbleSkuIds = dealCampaign.getSelectAbleSkuList();
        final Map<Long, Integer> maxSelectableSkuCounts = new HashMap<Long, Integer>();
        // Order matters: earlier skus in the selectable list take quota before later ones.
        Stream.ofNullable(selectAbleSkuIds)
                .forEach(LongToDiscountConsumer.create(this, maxSelectAbleSkuCount, availableGoodsIds, maxCount, selectedSkuCountMap, maxSelectableSkuCounts, canSelectCount));
        return maxSelectableSkuCounts;
    }

    /**
     * The value must be a non-null Integer; a null would fail when unboxed to int.
     */
    static int getEntryValue(Map.Entry entry) {
        return (Integer) entry.getValue();
    }

    // 仅处理在最大可选列表中且通过过滤的商品
    static void applySelectableSku(CampaignAutoUseManager manager, Map maxSelectAbleSkuCount, List availableGoodsIds,
                                   int maxCount, Map selectedSkuCountMap, Map maxSelectableSkuCounts,
                                   AtomicInteger canSelectCount, Long skuId) {
        Integer skuMaxCount;
        if (skuId != null) {
            skuMaxCount = (Integer) maxSelectAbleSkuCount.get(skuId);
        } else {
            skuMaxCount = null;
        }
        if (skuId != null && skuMaxCount != null && availableGoodsIds.contains(skuId)) {
            manager.applySku(skuId, maxSelectableSkuCounts, canSelectCount, Math.min(maxCount, skuMaxCount.intValue()),
                    selectedSkuCountMap != null ? NumberUtils.orDefaultInt((Integer) selectedSkuCountMap.get(skuId), 0) : 0);
        }
    }

    /**
     * 检查选择SkuId填充
     */
    final void applySku(Long skuId, Map<Long, Integer> maxSelectableSkuCounts, AtomicInteger canSelectCount, int maxCount, int selectedSkuCount) {
        int left = canSelectCount.get();
        // Need is bounded by both the sku's remaining cap and the shared quota: cap 3, selected 1,
        // quota 4 gives 2.
        int needSkuCount = Math.min(maxCount - selectedSkuCount, left);

        // Written first so that an already-selected count survives the early returns below.
        if (selectedSkuCount > 0) {
            // 默认填充已有数量
            maxSelectableSkuCounts.put(skuId, selectedSkuCount);
        }
        // checkGoodsCount shows a toast as a side effect, so this can appear once per sku that
        // exceeds the limit.
        if (!checkGoodsCount(maxCount) || needSkuCount <= 0) {
            return;
        }

        StockQuery stockQuery = new StockQuery(KtStockType.SKU, skuId, BigDecimal.ONE, BigDecimal.ZERO);
        StockResult stockResult = DealOperations.getStockOperation().getDefaultStock().queryStock(stockQuery);
        if (stockResult != null) {
            // A sku stopped for sale today gets no extra count, and the quota is left unchanged.
            if (stockResult.getType() == KtGoodsStockTypeEnum.STOP_SALE_TODAY) {
                LogHelper.error(TAG, "goods ", skuId, " has sale stop");
                return;
            } else if (stockResult.getType() != KtGoodsStockTypeEnum.OVERSOLD
                    && stockResult.getCount() != null) {

                // Clamps to the available stock: need 3 with stock 1 gives 1. intValue drops any
                // fractional part of the count.
                if (needSkuCount > stockResult.getCount().intValue()) {
                    needSkuCount = stockResult.getCount().intValue();
                }
            }
        }
        LogHelper.monitor(TAG, "current applyIngCampaignId needSkuCount :" + needSkuCount);

        // Writes back the remaining quota computed from the value read at the start of this call.
        canSelectCount.getAndSet(left - needSkuCount);

        // When maxCount is 0 or negative, nothing is stored beyond the existing count written
        // above.
        if (maxCount > 0) {
            maxSelectableSkuCounts.put(skuId, needSkuCount + selectedSkuCount);
        }
    }



    /**
     * Returns false, with a toast, once maxCount reaches the limit from
     * DiscountUtils.getMaxDiscountGoodsCount().
     */
    private boolean checkGoodsCount(int maxCount) {
        if (maxCount >= DiscountUtils.getMaxDiscountGoodsCount()) {
            ToastUtils.show("商品数量过多，本次不自动应用促销，请手动选择促销");
            return false;
        } else {
            return true;
        }
    }

    static boolean isNotNull(ICampaign campaign) {
        return campaign != null;
    }

    /**
     * Receives each object passed to notifyListener while it is registered.
     */
    public interface AutoUseListener {
        void trigger(Object result);
    }

}
