/*
 * Routes order discount events into automatic campaign application, builds per-goods discount info
 * and sku campaign queries, runs custom discount submission, and sorts discounts for display.
 * Auto-use starts in handleDealEvent, which wires CampaignAutoUseManager to call back
 * handleCampaignAutoUseEvent. That method filters the campaign ids and passes several ids to the
 * subclass chooser. For a single id it picks one of four paths from the manager's result code:
 * apply directly, apply to one sku, buy-gift, or a subclass dialog. Every automatic apply goes
 * through applyCampaign, which shares the static applyingCampaignId with its async callbacks to
 * refuse a second concurrent apply of the same campaign. Custom discounts run an Rx chain:
 * compute, conflict confirmation, optional permission check, then save.
 */
package com.sankuai.ng.business.discount;

import com.annimon.stream.Collectors;
import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.sankuai.ng.business.discount.common.bean.CampaignGoodsRetreatParams;
import com.sankuai.ng.business.discount.common.bean.CheckResult;
import com.sankuai.ng.business.discount.common.bean.ConfigGoodsCampaignInfo;
import com.sankuai.ng.business.discount.common.bean.ConfigGoodsCampaignInfoParam;
import com.sankuai.ng.business.discount.common.bean.CustomReduceInfo;
import com.sankuai.ng.business.discount.common.bean.DiscountGoodsChooseParam;
import com.sankuai.ng.business.discount.common.bean.DiscountShowFrom;
import com.sankuai.ng.business.discount.common.bean.GoodsDiscountInfo;
import com.sankuai.ng.business.discount.common.bean.GoodsDiscountInfoResult;
import com.sankuai.ng.business.discount.common.bean.MemberCampaignChooseParam;
import com.sankuai.ng.business.discount.common.bean.OrderDiscountInfoCollection;
import com.sankuai.ng.business.discount.common.bean.OrderGoodsDiscountsQueryParams;
import com.sankuai.ng.business.discount.common.interfaces.DiscountApplyCallback;
import com.sankuai.ng.business.discount.common.interfaces.GoodsRetreatCallback;
import com.sankuai.ng.business.discount.common.interfaces.IDiscountModuleService;
import com.sankuai.ng.business.discount.entity.AutoUseResult;
import com.sankuai.ng.business.discount.infobuidler.GoodsInfoBuilderFactory;
import com.sankuai.ng.business.discount.notice.DiscountNoticeFactory;
import com.sankuai.ng.business.discount.utils.CustomDiscountUtils;
import com.sankuai.ng.business.discount.utils.DiscountPermissionUtils;
import com.sankuai.ng.business.shoppingcart.sdk.helper.OrderDiscountHelper2;
import com.sankuai.ng.business.shoppingcart.sdk.operate.CommentHelper;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ApiSingleObserver;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.common.time.TimeManager2;
import com.sankuai.ng.commonutils.EmptyUtils;
import com.sankuai.ng.commonutils.NumberUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.ng.commonutils.ToastUtils;
import com.sankuai.ng.config.interfaces.IConfigService;
import com.sankuai.ng.consants.enums.campain.CampaignTimeState;
import com.sankuai.ng.consants.enums.campain.CampaignType;
import com.sankuai.ng.consants.enums.campain.CustomType;
import com.sankuai.ng.consants.enums.campain.DiscountMode;
import com.sankuai.ng.consants.enums.campain.DiscountUseStateEnum;
import com.sankuai.ng.consants.enums.campain.MemberDiscountType;
import com.sankuai.ng.deal.campaign.CampaignDiscountService;
import com.sankuai.ng.deal.campaign.bean.CampaignDiscountReq;
import com.sankuai.ng.deal.campaign.bean.CustomDiscountReq;
import com.sankuai.ng.deal.campaign.bean.DiscountReqAction;
import com.sankuai.ng.deal.common.events.DiscountsEvent;
import com.sankuai.ng.deal.common.events.OpResultEvent;
import com.sankuai.ng.deal.common.sdk.monitor.MonitorHelper;
import com.sankuai.ng.deal.data.sdk.ModifyOrderDataCenter;
import com.sankuai.ng.deal.data.sdk.OrderDataCenter;
import com.sankuai.ng.deal.data.sdk.bean.campain.CampaignLevel;
import com.sankuai.ng.deal.data.sdk.bean.campain.CampaignRuleQueryParams;
import com.sankuai.ng.deal.data.sdk.bean.campain.CampaignUseLevel;
import com.sankuai.ng.deal.data.sdk.bean.campain.CampaignsForSkuCollection;
import com.sankuai.ng.deal.data.sdk.bean.campain.DiscountApplyResult;
import com.sankuai.ng.deal.data.sdk.bean.campain.DiscountChangeParam;
import com.sankuai.ng.deal.data.sdk.bean.campain.DiscountGoods;
import com.sankuai.ng.deal.data.sdk.bean.campain.ICampaign;
import com.sankuai.ng.deal.data.sdk.bean.campain.IDiscount;
import com.sankuai.ng.deal.data.sdk.bean.goods.GoodsUtils;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderDiscount;
import com.sankuai.ng.deal.data.sdk.converter.ConverterFactory;
import com.sankuai.ng.deal.data.sdk.util.CalculateExecutors;
import com.sankuai.ng.deal.sdk.DealOperations;
import com.sankuai.ng.kmp.business.deal.stock.beans.GoodsStock;
import com.sankuai.ng.permission.PermissionResult;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.sjst.local.server.utils.CollectionUtils;
import com.sankuai.sjst.rms.ls.order.common.GoodsTypeEnum;
import com.sankuai.sjst.rms.order.calculator.campaign.util.DiscountUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleObserver;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.SingleSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Subclasses must supply the two chooser dialogs declared abstract below; every other auto-use
 * step and each query in the interface is handled here.
 */
public abstract class DiscountBaseModuleService extends DiscountConfirmDialog implements IDiscountModuleService {

    /**
     * Tag used by every log and monitor line written from this class, including the anonymous
     * observers.
     */
    static final String LOG_TAG = "DiscountBaseModuleServiceImpl";
    /**
     * Id of the campaign currently inside applyCampaign, or 0 when none. It is static, so one
     * value is shared across all instances. It is set before the apply request starts and reset to
     * 0 on save success, on dispose and on API error.
     */
    static AtomicLong applyingCampaignId = new AtomicLong(0);

    /**
     * Called back by CampaignAutoUseManager through the listener installed in handleDealEvent. It
     * reads the current order from OrderDataCenter and filters the event ids against it. It stops
     * when nothing is left or a modified order is pending. More than one id goes to
     * showMultiCampaignChoice. A single id is looked up, dropped if missing or UNAVAILABLE, and
     * then routed by the code from checkAutoUse.
     */
    private void handleCampaignAutoUseEvent(DiscountsEvent discountsEvent) {
        List<Long> campaignIds = discountsEvent.getDiscountIds();
        Order order = OrderDataCenter.getInstance().getOrder();

        campaignIds = filterCampaignIds(order, campaignIds);
        // The logged list is the unfiltered one from the event, so it can hold ids that the filter
        // above removed.
        LogHelper.info(LOG_TAG, "handleCampaignAutoUseEvent ids:", discountsEvent.getDiscountIds().toString());

        if (com.sankuai.ng.commonutils.CollectionUtils.isEmpty(campaignIds)) {
            return;
        }

        // While ModifyOrderDataCenter reports a modified order, no campaign is auto-applied at
        // all, not even a single one.
        if (ModifyOrderDataCenter.getInstance().hasModifyOrder()) {
            LogHelper.warn(LOG_TAG, "\u626b\u7801\u70b9\u9910\u63a5\u5355\u524d\u4fee\u6539\u8ba2\u5355\u573a\u666f\uff0c\u4e0d\u81ea\u52a8\u5e94\u7528\u4f18\u60e0");
            return;
        }

        // 优惠大于1个时，交由子类处理
        if (campaignIds.size() > 1) {
            showMultiCampaignChoice(order, campaignIds);
            return;
        }

        // 只有一个优惠
        long campaignId = 0;
        // The list is non-empty at this point, so the catch only covers unexpected list failures;
        // if it fires, campaignId stays 0 and the lookup below runs with 0.
        try {
            campaignId = campaignIds.get(0);
        } catch (Exception e) {
            LogHelper.error(LOG_TAG, "handleAfterThrottleAutoEvent get campaignId  error ", e);
        }
        ICampaign campaign = DealOperations.getCampaignOperation().getCampaignById(campaignId);

        // A missing campaign or one flagged UNAVAILABLE ends auto-use silently, with no toast or
        // dialog.
        if (campaign == null || campaign.getState() == DiscountUseStateEnum.UNAVAILABLE) {
            return;
        }

        // 判断类型自动处理
        AutoUseResult autoUseResult = CampaignAutoUseManager.getInstance().checkAutoUse(campaign);

        // Code -1 only logs. Code 0 applies to a single sku through applyCampaignToGoods. Code 1
        // applies without a use level. Code 2 opens the subclass chooser. Code 3 applies the
        // buy-gift level. Any other code only logs.
        switch (autoUseResult.getCode()) {
            case -1:
                LogHelper.info(LOG_TAG, "\u6ca1\u6709\u6ee1\u8db3\u6761\u4ef6\u7684\u4f18\u60e0\u5546\u54c1");
                break;
            case 0:
                LogHelper.info(LOG_TAG, "\u81ea\u52a8\u5e94\u7528\u9ed8\u8ba4\u9009\u83dc");
                applyCampaignToGoods(order, campaign, autoUseResult.getGoodsIds());
                break;

            case 1:
                LogHelper.info(LOG_TAG, "\u81ea\u52a8\u5e94\u7528\u76f4\u63a5\u4f7f\u7528");
                // Only goods-free campaign types are count-checked here: a max count at or above
                // the DiscountUtils limit aborts with a toast from isGoodsCountAcceptable, while
                // other types apply whatever their max count.
                int maxDiscountCount = campaign.getMaxCount().intValue();
                if (CampaignAutoUseManager.getInstance().isGoodsFreeType(campaign.getCampaignType())
                        && !isGoodsCountAcceptable(maxDiscountCount)) {
                    LogHelper.info(LOG_TAG, "\u4f18\u60e0\u5546\u54c1\u8fc7\u591a\uff0c \u4e0d\u81ea\u52a8\u5e94\u7528");
                    return;
                }
                applyCampaign(order, campaign, null);
                break;

            case 2:
                LogHelper.info(LOG_TAG, "\u81ea\u52a8\u5e94\u7528\u5f39\u7a97\u9009\u83dc");
                // The subclass dialog takes over from here; this class does nothing more for this
                // event.
                showCampaignChooseDialog(order, campaign);
                break;

            case 3:
                LogHelper.info(LOG_TAG, "\u4e70\u8d60\u540c\u54c1\uff0c\u81ea\u52a8\u9009\u83dc");
                applyBuyGiftCampaign(order, campaign);
                break;

            default:
                LogHelper.info(LOG_TAG, "\u81ea\u52a8\u5e94\u7528\u672a\u77e5\u72b6\u6001");
                break;
        }

    }

    /**
     * Entry point for deal discount events. The listener is installed only when none is set, so
     * repeated calls reuse the first callback. subscribeTrigger runs on every event before
     * trigger, and the manager later hands the same event object back to
     * handleCampaignAutoUseEvent, which casts it to DiscountsEvent.
     */
    @Override
    public void handleDealEvent(DiscountsEvent discountsEvent) {
        if (CampaignAutoUseManager.getInstance().getListener() == null) {
            CampaignAutoUseManager.getInstance().setListener(new CampaignAutoUseManager.AutoUseListener() {
                @Override
                public void trigger(Object o) {
                    handleCampaignAutoUseEvent((DiscountsEvent) o);
                }
            });
        }
        CampaignAutoUseManager.getInstance().subscribeTrigger();
        CampaignAutoUseManager.getInstance().trigger(discountsEvent);
    }

    /**
     * 过滤优惠列表
     *
     * @return 过滤后的优惠列表
     */
    protected List<Long> filterCampaignIds(Order order, List<Long> campaignIds) {
        // Delegates to CampaignAutoUseManager; being protected, a subclass can override it to
        // narrow the ids before the single-versus-many decision is made.
        return CampaignAutoUseManager.getInstance().filterSkuIds(order, campaignIds);
    }


    /**
     * 获取优惠中，需要处理的商品列表
     */
    protected List<Long> getCampaignSkuIds(ICampaign campaign) {
        // Default sku list comes from CampaignAutoUseManager; a subclass override changes which
        // skus applyCampaignToGoods treats as candidates.
        return CampaignAutoUseManager.getInstance().getAutoUseSkuIds(campaign);
    }

    /**
     * 自动应用默认选菜到商品列表
     *
     * @param order    订单
     * @param campaign 优惠
     */
    private void applyCampaignToGoods(Order order, ICampaign campaign, List<Long> autoUseGoodsList) {
        // No candidate sku logs and returns. More than one opens the subclass chooser. Exactly one
        // is applied automatically with a count derived from the campaign limits and stock.
        List<Long> skuIds = getCampaignSkuIds(campaign);

        if (com.sankuai.ng.commonutils.CollectionUtils.isEmpty(skuIds)) {
            LogHelper.info("dealCampaignGoodsChoose", "\u6ca1\u6709\u6ee1\u8db3\u6761\u4ef6\u7684\u4f18\u60e0\u5546\u54c1");
            return;
        }

        if (skuIds.size() > 1) {
            showCampaignChooseDialog(order, campaign);
        } else {
            Long firstSkuId = skuIds.get(0);
            int defaultChoose = campaign.getMaxCount().intValue();
            // The target count starts at the campaign max and is capped by this sku's selectable
            // limit; a sku with no entry falls back to the max itself. Example: max 3 and sku
            // limit 2 give defaultChoose 2, while max 3 with no sku entry stays 3.
            int maxAllowCount = NumberUtils.orDefaultInt(campaign.getMaxSelectAbleSkuCount().get(firstSkuId), defaultChoose);
            if (defaultChoose >= maxAllowCount) {
                defaultChoose = maxAllowCount;
            }
            int selected = NumberUtils.orDefaultInt(campaign.getSelectedSkuCountMap().get(firstSkuId), 0);
            // chooseCount is how many to add on top of what is already selected; with
            // defaultChoose 2 and 1 already selected it is 1.
            int chooseCount = defaultChoose - selected;
            // The limit check uses the total target rather than the increment, so a large target
            // aborts even when only one more is needed.
            if (!isGoodsCountAcceptable(defaultChoose)) {
                return;
            }

            // 检查停售和剩余库存
            GoodsStock goodsStock = DealOperations.getStockOperation().getStockRecord(firstSkuId);
            if (goodsStock != null) {
                // 菜品今日停售，不能选择
                if (goodsStock.isSaleStopToday()) {
                    LogHelper.error(LOG_TAG, "goods ", firstSkuId, " has sale stop");
                    return;
                }
                if (!goodsStock.allowOversold()) {
                    Double remainQuantity = goodsStock.getRemainQuantity();
                    if (remainQuantity != null) {
                        if (chooseCount > remainQuantity.intValue()) {
                            chooseCount = remainQuantity.intValue();
                        }
                    }
                }
            }

            // 售罄商品不去应用
            if (chooseCount <= 0) {
                LogHelper.error(LOG_TAG, "goods ", firstSkuId, " may has sale out");
                return;
            }

            Map<Long, Integer> additionalSkuIds = new HashMap<>();
            // The map holds the total wanted for the sku, the increment plus the already selected
            // count; with 1 added and 1 selected it stores 2.
            additionalSkuIds.put(firstSkuId, chooseCount + selected);
            List<CampaignLevel> levels = campaign.getAvailableLevels();
            // Without any available level there are no money values or threshold to build the use
            // level from, so nothing is applied.
            if (com.sankuai.ng.commonutils.CollectionUtils.isEmpty(levels)) {
                return;
            }

            // The last entry of the available levels supplies the extra money, condition money and
            // goods threshold; these are combined with the single-sku map.
            CampaignLevel level = levels.get(levels.size() - 1);
            CampaignUseLevel useLevel = new CampaignUseLevel.Builder()
                    .setExtraMoneyValue(level.getExtraMoneyValue())
                    .setConditionMoneyValue(level.getConditionMoneyValue())
                    .setThresholdGoodsCount(level.getThresholdGoodsCount())
                    .setAdditionalSkuIds(additionalSkuIds)
                    .build();
            applyCampaign(order, campaign, useLevel);
        }
    }

    /**
     * Applies a buy-gift campaign using the manager's max selectable count per sku as the whole
     * sku map. The last available level is used, built the same way as in applyCampaignToGoods. An
     * empty sku map or no levels means nothing is applied.
     */
    private void applyBuyGiftCampaign(Order order, ICampaign campaign) {
        Map<Long, Integer> additionalSkuIds = CampaignAutoUseManager.getInstance().getMaxSelectableSkuCounts(campaign);
        if (CollectionUtils.isEmpty(additionalSkuIds)) {
            return;
        }
        List<CampaignLevel> levels = campaign.getAvailableLevels();
        if (com.sankuai.ng.commonutils.CollectionUtils.isEmpty(levels)) {
            LogHelper.error(LOG_TAG, "\u6ca1\u6709\u53ef\u7528\u7684\u4f18\u60e0\u9636\u68af");
            return;
        }

        CampaignLevel level = levels.get(levels.size() - 1);
        CampaignUseLevel useLevel = new CampaignUseLevel.Builder()
                .setExtraMoneyValue(level.getExtraMoneyValue())
                .setConditionMoneyValue(level.getConditionMoneyValue())
                .setThresholdGoodsCount(level.getThresholdGoodsCount())
                .setAdditionalSkuIds(additionalSkuIds)
                .build();
        applyCampaign(order, campaign, useLevel);
    }


    /**
     * A null param gives an empty list; otherwise every built info gets the same fixed color value
     * before it is returned.
     */
    @Override
    public List<ConfigGoodsCampaignInfo> queryConfigGoodsCampaigns(ConfigGoodsCampaignInfoParam param) {
        if (param == null) {
            return Collections.emptyList();
        }
        List<ConfigGoodsCampaignInfo> infos = ConfigGoodsCampaignHelper.buildCampaignInfos(param);
        if (!com.sankuai.ng.commonutils.CollectionUtils.isEmpty(infos)) {
            for (ConfigGoodsCampaignInfo info : infos) {
                info.setCampaignColor(-1556);
            }
        }
        return infos;
    }

    /**
     * Returns false after showing a toast when the count reaches or passes
     * DiscountUtils.getMaxDiscountGoodsCount(); the limit value itself is rejected, so a limit of
     * 50 accepts at most 49.
     */
    private boolean isGoodsCountAcceptable(int allowCount) {
        if (allowCount >= DiscountUtils.getMaxDiscountGoodsCount()) {
            ToastUtils.show("\u5546\u54c1\u6570\u91cf\u8fc7\u591a\uff0c\u672c\u6b21\u4e0d\u81ea\u52a8\u5e94\u7528\u4fc3\u9500\uff0c\u8bf7\u624b\u52a8\u9009\u62e9\u4fc3\u9500");
            return false;
        }
        return true;
    }

    /**
     * 自动应用优惠
     */
    private void applyCampaign(Order order,
                               ICampaign campaign,
                               CampaignUseLevel useLevel) {
        // Re-entry guard: a call for the id that is already mid-apply is reported to MonitorHelper
        // with the campaign title and type, and then dropped.
        if (applyingCampaignId.get() == campaign.getCampaignId()) {
            LogHelper.error(LOG_TAG, "same campaign is applying");
            Map<String, Object> extend = new HashMap<>();
            extend.put("name", campaign.getDiscountTitle());
            extend.put("type", campaign.getCampaignType());
            MonitorHelper.reportEvent("DISCOUNT_CHANGE", "\u6d3b\u52a8\u6b63\u5728\u5e94\u7528\u8fc7\u7a0b\u4e2d", extend);
            return;
        }

        // Marked before the async work starts, so another event for the same campaign arriving
        // meanwhile hits the guard above.
        applyingCampaignId.set(campaign.getCampaignId());

        CampaignDiscountService campaignService = DealOperations.getCampaignOperation();

        // The action is UPDATE for a campaign already USED and PICK otherwise. Place state is left
        // unset, auto-pick of goods is on, and the given level, possibly null, is appended.
        CampaignDiscountReq reviewReq = new CampaignDiscountReq.Builder()
                .setOrderId(order.getOrderId())
                .setOrder(order)
                .setIsNeedSetPlaceState(false)
                .setAction(campaign.getState() == DiscountUseStateEnum.USED ? DiscountReqAction.ACTION_UPDATE : DiscountReqAction.ACTION_PICK)
                .setCampaignId(campaign.getCampaignId())
                .setCampaignType(campaign.getCampaignType())
                .appendLevel(useLevel)
                .setAutoPickGoods(true)
                .build();

        // 先应用优惠，再保存结果
        campaignService.applyCampaignDiscount(reviewReq)
                .subscribeOn(CalculateExecutors.getScheduler())
                .flatMap(new Function<DiscountApplyResult, ObservableSource<OpResultEvent>>() {
                    @Override
                    public ObservableSource<OpResultEvent> apply(DiscountApplyResult discountApplyResult) throws Exception {
                        // Saving starts only after the apply result arrives on the calculation
                        // scheduler. The guard is cleared once the save emits its event, which is
                        // why the reset sits in the inner doOnNext rather than in the outer
                        // observer.
                        return campaignService.saveDiscountApplyResult(discountApplyResult).doOnNext(new Consumer<OpResultEvent>() {
                            @Override
                            public void accept(OpResultEvent opResultEvent) throws Exception {
                                LogHelper.error(LOG_TAG, "autoUseCampaign success");
                                applyingCampaignId.set(0);
                            }
                        });
                    }
                })
                .observeOn(ThreadUtils.getScheduler())
                .doOnDispose(new Action() {
                    @Override
                    public void run() throws Exception {
                        // Disposing the chain also clears the guard, so a later event can apply
                        // the same campaign again.
                        LogHelper.info(LOG_TAG, "auto use has been removed ");
                        applyingCampaignId.set(0);
                    }
                })
                .subscribe(new ApiSingleObserver<OpResultEvent>() {
                    @Override
                    public void onApiError(ApiException apiException) {
                        // An API failure clears the guard too, so the next auto-use event may
                        // retry this campaign.
                        applyingCampaignId.set(0);
                        LogHelper.error(LOG_TAG, "autoUseCampaign err", apiException);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(OpResultEvent result) {
                    }
                });
    }

    // 由子类实现
    protected abstract void showCampaignChooseDialog(Order order, ICampaign campaign);

    // 由子类实现
    protected abstract void showMultiCampaignChoice(Order order, List<Long> campaignIds);

    /**
     * Color ints returned by resolveDiscountColor and shared by all its branches.
     */
    private static final int COLOR_DISCOUNT = -3982531;
    private static final int COLOR_OTHER = -16348284;
    private static final int COLOR_UNAVAILABLE = -1353462;

    /**
     * Maps a discount mode and type to one of the three colors. VIP types above
     * MemberDiscountType.DISCOUNT are looked up as CampaignType values; VIP at or below it falls
     * through to COLOR_DISCOUNT. Custom goods and service-fee types get COLOR_DISCOUNT and other
     * custom types get COLOR_UNAVAILABLE. Any other mode returns COLOR_DISCOUNT.
     */
    protected int resolveDiscountColor(DiscountMode mode , int type) {
        int vipDiscountType = 0;
        if (mode == DiscountMode.VIP && type > MemberDiscountType.DISCOUNT.getValue()) {
            vipDiscountType = 1;
        }
        if (mode == DiscountMode.CAMPAIGN || vipDiscountType == 1) {
            CampaignType cType = CampaignType.valueOf(type);
            switch (cType) {
                case ORDER_FULL_REDUCE:
                case ORDER_FULL_ADDITION:
                case ORDER_FULL_GOODS_REDUCE:
                case ORDER_FULL_DISCOUNT:
                case ORDER_FULL_FREE:
                    return COLOR_UNAVAILABLE;
                case GOODS_DISCOUNT:
                case ORDER_DISCOUNT:
                case ORDER_MULTI_DISCOUNT:
                    return COLOR_DISCOUNT;
                default:
                    return COLOR_OTHER;
            }
        } else if (mode == DiscountMode.CUSTOM) {
            CustomType customType = CustomType.valueOf(type);
            switch (customType) {
                case GOODS_CUSTOM:
                case SERVICE_FEE_CUSTOM:
                    return COLOR_DISCOUNT;
                default:
                    return COLOR_UNAVAILABLE;
            }
        }
        return COLOR_DISCOUNT;
    }

    /**
     * A null order gives an empty map.
     */
    @Override
    public Map<String, GoodsDiscountInfo> getGoodsDiscountInfoMap(Order order) {
        if (order == null) {
            return Collections.emptyMap();
        }

        // Union orders first have their goods taken from the union map, then nested goods are
        // flattened by GoodsUtils, so the keys cover every goods entry.
        Map<String, IGoods> goodsMap = GoodsUtils.flatGoodsMap(order.isUnionOrder() ? GoodsUtils.flatUnionGoodsMap(order.getGoodsMap()) : order.getGoodsMap());
        // Builder kind 1 fills a new map, and kind 4 then adds to that same map, so the kind-4
        // output is layered over the kind-1 entries.
        Map<String, GoodsDiscountInfo> goodsDiscountInfoMap = GoodsInfoBuilderFactory.build(order, goodsMap, 1, new HashMap<>());
        goodsDiscountInfoMap = GoodsInfoBuilderFactory.build(order, goodsMap, 4, goodsDiscountInfoMap);
        return goodsDiscountInfoMap;
    }


    /**
     * 根据订单的优惠信息获取商品的优惠描述信息
     *
     * @param goods          商品
     * @param goodsDiscounts 商品优惠信息
     */
    @Override
    public List<GoodsDiscountInfo> filterGoodsDiscounts(IGoods goods, Map<String, List<GoodsDiscountInfo>> goodsDiscounts) {
        // Delegates the grouping of one goods item's entries to DiscountInfoHelper.
        return DiscountInfoHelper.groupGoodsDiscountInfos(goods, goodsDiscounts);
    }


    /**
     * Builds the available-info and discount-info maps that make up a GoodsDiscountInfoResult. A
     * null order is logged and gives the empty result.
     */
    public GoodsDiscountInfoResult getGoodsCampaignApplyInfo(Order order) {
        if (order == null) {
            LogHelper.error(LOG_TAG, "{method = getGoodsCampaignApplyInfo} order\u4e3anull");
            return GoodsDiscountInfoResult.empty();
        }

        Map<String, IGoods> goodsMap = GoodsUtils.flatGoodsMap(order.isUnionOrder() ? GoodsUtils.flatUnionGoodsMap(order.getGoodsMap()) : order.getGoodsMap());
        Map<String, GoodsDiscountInfo> goodsAvailableInfo = new HashMap<>();
        // Available info chains builder kinds 2, 1 and 4 through one map; kind 2 runs only when
        // the custom discount limit is enabled.
        if (DiscountInfoHelper.isCustomDiscountLimitEnabled()) {
            goodsAvailableInfo = GoodsInfoBuilderFactory.build(order, goodsMap, 2, goodsAvailableInfo);
        }
        goodsAvailableInfo = GoodsInfoBuilderFactory.build(order, goodsMap, 1, goodsAvailableInfo);
        goodsAvailableInfo = GoodsInfoBuilderFactory.build(order, goodsMap, 4, goodsAvailableInfo);

        Map<String, GoodsDiscountInfo> goodsDiscountInfos = new HashMap<>();
        // Discount info comes only from builder kind 3 and stays an empty map when custom discount
        // is disabled.
        if (DiscountInfoHelper.isCustomDiscountEnabled()) {
            goodsDiscountInfos = GoodsInfoBuilderFactory.build(order, goodsMap, 3, goodsDiscountInfos);
        }

        GoodsDiscountInfoResult result = new GoodsDiscountInfoResult(goodsAvailableInfo, goodsDiscountInfos);
        return result;
    }

    @Override
    public GoodsDiscountInfoResult queryGoodsDiscounts(OrderGoodsDiscountsQueryParams params) {
        // Null params or a null order are logged and give the empty result.
        if (params == null || params.getOrder() == null) {
            LogHelper.error(LOG_TAG, "{method = getOrderGoodsDiscounts} params\u53c2\u6570\u5f02\u5e38");
            return GoodsDiscountInfoResult.empty();
        }
        LogHelper.info(LOG_TAG, "{method = getOrderGoodsDiscounts} \u67e5\u8be2\u8ba2\u5355\u4f18\u60e0\u4fe1\u606f\u5165\u53c2\uff1aorderId = " + params.getOrder().getOrderId() + " queryType = " + params.getQueryType());
        // Query type 1 returns only the goods discount map, with an empty second map; any other
        // type returns both maps from getGoodsCampaignApplyInfo.
        if (params.getQueryType() == 1) {
            Map<String, GoodsDiscountInfo> goodsDiscountInfos = getGoodsDiscountInfoMap(params.getOrder());
            GoodsDiscountInfoResult result = new GoodsDiscountInfoResult(goodsDiscountInfos, Collections.emptyMap());
            return result;
        } else {
            return getGoodsCampaignApplyInfo(params.getOrder());
        }
    }

    /**
     * Queries at the current time from TimeManager2.
     */
    @Override
    public CampaignsForSkuCollection getAllCampaignsForSku() {
        long newDate = TimeManager2.getInstance().now();
        return getCampaignsForSkuById(newDate);
    }

    /**
     * The argument is a millisecond timestamp wrapped in a Date. The query uses the current order
     * from OrderDataCenter, all rule sources, and rules that depend on the order.
     */
    @Override
    public CampaignsForSkuCollection getCampaignsForSkuById(long time) {
        CampaignRuleQueryParams queryParam = new CampaignRuleQueryParams.Builder()
                .order(OrderDataCenter.getInstance().getOrder())
                .date(new Date(time))
                .campaignRuleSource(CampaignRuleQueryParams.CampaignRuleSourceEnum.ALL.getSource())
                .campaignRuleDependsRule(CampaignRuleQueryParams.CampaignRuleDependsRuleEnum.DEPENDS_ON_ORDER.getDependsRule())
                .build();

        return DealOperations.getCampaignOperation().queryCampaignsForSku(queryParam);
    }


    @Override
    public CampaignsForSkuCollection queryCampaignsForSku(CampaignRuleQueryParams queryParams) {
        // Null params return null rather than an empty collection, so callers must check for it.
        if (queryParams == null) {
            return null;
        }

        return DealOperations.getCampaignOperation().queryCampaignsForSku(queryParams);
    }

    @Override
    public OrderDiscountInfoCollection getOrderDiscountInfo(Order order) {
        // A null order gives a fresh empty collection instead of null.
        if (order == null) {
            return new OrderDiscountInfoCollection();
        }
        return DiscountInfoHelper.buildDiscountInfoCollection(order);
    }

    @Override
    public Observable<OpResultEvent> submitCustomDiscount(CustomDiscountReq req) {
        // Runs the custom discount chain with the permission check.
        return applyCustomDiscountInternal(req, true);
    }

    /**
     * Shared custom discount chain. Only the first computed result is used. If it has disabled
     * details, a conflict dialog decides confirmation through the emitter; otherwise it is
     * confirmed at once. The timings map gathers the start, predict_end, confirm_end and save_end
     * marks and is reported on each saved event.
     */
    private Observable<OpResultEvent> applyCustomDiscountInternal(CustomDiscountReq req, boolean afterPermission) {
        Map<String, Long> timings = new HashMap<>();
        timings.put("start_discount", System.currentTimeMillis());

        Single<CheckResult<DiscountApplyResult>> resultObv = DealOperations.getCampaignOperation()
                .applyCustomDiscount(req)
                .doOnNext(new Consumer<DiscountApplyResult>() {
                    @Override
                    public void accept(DiscountApplyResult result) throws Exception {
                        timings.put("predict_end", System.currentTimeMillis());
                    }
                })
                .observeOn(ThreadUtils.getScheduler())
                .firstElement()
                .flatMapSingle(new Function<DiscountApplyResult, SingleSource<CheckResult<DiscountApplyResult>>>() {
                    @Override
                    public SingleSource<CheckResult<DiscountApplyResult>> apply(@NonNull DiscountApplyResult result) throws Exception {
                        // No disabled details means no conflicts, so the result is confirmed
                        // without a dialog and confirm_end is stamped at once.
                        if (com.sankuai.ng.commonutils.CollectionUtils.isEmpty(result.getDisabledDetails())) {
                            timings.put("confirm_end", System.currentTimeMillis());
                            return Single.just(new CheckResult<>(true, result));
                        } else {
                            // The dialog completes the emitter. Its title is built from the
                            // disabled details and its content from the request, and confirm_end
                            // is stamped only after the dialog answers.
                            return Single.create(new SingleOnSubscribe<CheckResult<DiscountApplyResult>>() {
                                @Override
                                public void subscribe(@NonNull SingleEmitter<CheckResult<DiscountApplyResult>> emitter) throws Exception {
                                    String title = CommentHelper.buildDiscountFailureText(result.getDisabledDetails());
                                    String content = DiscountOperateUtil.buildConfirmMessage(req);
                                    showCustomDialog("\u4f18\u60e0\u51b2\u7a81\u63d0\u793a", content, title, "\u53d6\u6d88", "\u786e\u8ba4", emitter, result);
                                }
                            }).doOnSuccess(new Consumer<CheckResult<DiscountApplyResult>>() {
                                @Override
                                public void accept(CheckResult<DiscountApplyResult> discountApplyResultCheckResult) throws Exception {
                                    timings.put("confirm_end", System.currentTimeMillis());
                                }
                            });
                        }

                    }
                });

        resultObv = resultObv.flatMap(new Function<CheckResult<DiscountApplyResult>, SingleSource<CheckResult<DiscountApplyResult>>>() {
            @Override
            public SingleSource<CheckResult<DiscountApplyResult>> apply(@NonNull CheckResult<DiscountApplyResult> confirmResult) throws Exception {
                // 权限校验
                if (confirmResult.isConfirm() && afterPermission) {
                    // Permission is checked only for confirmed results on the permission path.
                    // Reduce infos are derived from the discounts on the computed LS order. A
                    // failed permission flips confirm to false, so the filter below drops the
                    // result.
                    List<OrderDiscount> orderDiscounts = ConverterFactory.getDiscountConverter()
                            .fromList(confirmResult.getData().getAfterLsOrder().getOrder().getDiscounts());
                    List<CustomReduceInfo> reduceInfos = CustomDiscountUtils.buildReduceInfos(req.getOrder(), req, orderDiscounts);
                    return DiscountPermissionUtils.resolvePermission(req, reduceInfos)
                            .map(new Function<PermissionResult, CheckResult<DiscountApplyResult>>() {
                                @Override
                                public CheckResult<DiscountApplyResult> apply(@NonNull PermissionResult result) throws Exception {
                                    if (!result.isSuccess()) {
                                        // 没有权限
                                        confirmResult.setConfirm(false);
                                    }
                                    return confirmResult;
                                }
                            });
                }

                // 无需权限校验
                return Single.just(confirmResult);
            }
        });

        // Unconfirmed results are filtered out, so a cancelled dialog or denied permission
        // completes without saving and without emitting any event.
        return resultObv.filter(checkResult -> checkResult.isConfirm())
                .toObservable()
                .flatMap(new Function<CheckResult<DiscountApplyResult>, ObservableSource<OpResultEvent>>() {
                    @Override
                    public ObservableSource<OpResultEvent> apply(@NonNull CheckResult<DiscountApplyResult> result) throws Exception {
                        // 保存应用结果
                        return DealOperations.getCampaignOperation().saveDiscountApplyResult(result.getData()).doOnNext(new Consumer<OpResultEvent>() {
                            @Override
                            public void accept(OpResultEvent opResultEvent) throws Exception {
                                timings.put("save_end", System.currentTimeMillis());
                            }
                        });
                    }
                })
                .observeOn(ThreadUtils.getScheduler())
                .doOnNext(new Consumer<OpResultEvent>() {
                    @Override
                    public void accept(OpResultEvent opResultEvent) throws Exception {
                        // Cost is reported after each saved event, with every timing mark gathered
                        // above.
                        DiscountOperateUtil.reportCost(req, timings);
                    }
                });
    }

    @Override
    public Observable<OpResultEvent> submitCustomDiscountAsync(CustomDiscountReq req) {
        // Same chain without the permission step; the confirmation dialog still runs when
        // conflicts exist.
        return applyCustomDiscountInternal(req, false);
    }

    @Override
    public void chooseDiscountGoods(@NonNull DiscountGoodsChooseParam param) {
    }

    @Override
    public String describeDiscountGoods(List<DiscountGoods> discountGoods) {
        StringBuilder builder = new StringBuilder();
        // Groups the goods by type through the mapper singletons into a map keyed by
        // GoodsTypeEnum.
        Map<GoodsTypeEnum, List<DiscountGoods>> group = (Map<GoodsTypeEnum, List<DiscountGoods>>) Stream.ofNullable(discountGoods)
                .groupBy(DiscountGoodsTypeMapper.getInstance())
                .collect(Collectors.toMap(EntryKeyMapper2.getInstance(), EntryValueMapper2.getInstance()));

        // Combo and normal goods share the first line, then come boxes, then feeding items, each
        // line with its own prefix. A group with no joined text adds no line.
        String goodsText = OrderGoodsHelper2.joinGoodsNames(
                com.sankuai.ng.commonutils.CollectionUtils.concat(
                        group.get(GoodsTypeEnum.COMBO),
                        group.get(GoodsTypeEnum.NORMAL)
                )
        );
        if (!StringUtils.isEmpty(goodsText)) {
            builder.append("[\u83dc\u54c1] ").append(goodsText).append("\n");
        }
        String packText = OrderGoodsHelper2.joinGoodsNames(group.get(GoodsTypeEnum.BOX));
        if (!StringUtils.isEmpty(packText)) {
            builder.append("[\u9910\u76d2] ").append(packText).append("\n");
        }
        String addText = OrderGoodsHelper2.joinGoodsNames(group.get(GoodsTypeEnum.FEEDING));
        if (!StringUtils.isEmpty(addText)) {
            builder.append("[\u52a0\u6599] ").append(addText).append("\n");
        }
        // No group produced text, so an empty string is returned instead of trimming an empty
        // builder.
        if (builder.length() == 0) {
            return "";
        }
        // 去掉末尾换行
        return builder.substring(0, builder.length() - 1);
    }

    /**
     * 提示不允许打折的菜品
     */
    @Override
    public void clearDiscountGoods(List<DiscountGoods> discountGoods) {
        // A null or empty list does nothing. Otherwise a confirmation dialog lists the goods using
        // the text from describeDiscountGoods.
        if (com.sankuai.ng.commonutils.CollectionUtils.isEmpty(discountGoods)) {
            return;
        }
        io.reactivex.Single.<CheckResult>create(emitter -> showConfirm("\u4e0d\u5141\u8bb8\u6253\u6298\u7684\u83dc\u54c1", "",
                describeDiscountGoods(discountGoods), "\u53d6\u6d88", "\u786e\u5b9a", emitter)).subscribe(new SingleObserver<CheckResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(CheckResult discountApplyResultCheckResult) {
                handleResult(discountApplyResultCheckResult);
            }

            private void handleResult(CheckResult discountApplyResultCheckResult) {
            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    @Override
    public boolean canApplyDiscount(IGoods goods0, Order order) {
        // Returns true only when the goods has a used discount on the order whose detail has a
        // non-empty condition list not containing this goods' UUID, and whose discount goods list
        // does contain it. No used discount, no detail or an empty condition list gives false.
        OrderDiscount orderDiscount = OrderDiscountHelper2.findUsedDiscount(order, goods0);
        if (orderDiscount != null) {
            AbstractDiscountDetail discountDetail = orderDiscount.getCampaignDetail();
            if (discountDetail != null) {
                List<String> conditionNoList = discountDetail.getConditionGoodsNoList();
                if (!EmptyUtils.isEmptyObject(conditionNoList)
                        && (EmptyUtils.isEmptyObject(conditionNoList) || !conditionNoList.contains(goods0.getUUID()))) {
                    List<String> discountUuList = discountDetail.getDiscountGoodsNoList();
                    return discountUuList != null && discountUuList.contains(goods0.getUUID());
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public void chooseMemberCampaign(MemberCampaignChooseParam param, final DiscountApplyCallback callback) {
        // These asserts run only when JVM assertions are enabled; otherwise a null campaign or
        // callback fails later in the method.
        assert param.getCampaign() != null && callback != null;
        assert param.getLsOrder() != null || param.getOrder() != null;

        // The working order is param's order, or one converted from its LS order when that is
        // absent.
        Order oldOrder = param.getOrder();
        if (oldOrder == null) {
            oldOrder = ConverterFactory.getOrderConverter().from(param.getLsOrder());
        }

        // Campaigns chosen at a second level go through the goods chooser, with the origin set by
        // whether the order is a snack order. Cancelling emits a CheckResult without data, which
        // becomes callback.onComplete. A choice emits the apply result, which becomes
        // callback.onApplyResult. A stream error also ends in onComplete.
        if (param.getCampaign().shouldSelectInSecondLevel()) {
            final DiscountGoodsChooseParam params = new DiscountGoodsChooseParam(
                    oldOrder, param.getCampaign(),
                    oldOrder.isSnack() ? DiscountShowFrom.FROM_PICK_GOODS : DiscountShowFrom.FROM_CHECKOUT
            );
            Single.create(new SingleOnSubscribe<CheckResult>() {
                @Override
                public void subscribe(@NonNull final SingleEmitter<CheckResult> emitter) throws Exception {
                    chooseDiscountGoodsWithCallback(params, new GoodsRetreatCallback() {
                        @Override
                        public void onRetreat(CampaignGoodsRetreatParams params) {

                        }

                        @Override
                        public void onComplete() {
                            LogHelper.info(LOG_TAG, "onCancel");
                            emitter.onSuccess(new CheckResult<>(false));
                        }

                        @Override
                        public void onApplyResult(DiscountApplyResult result) {
                            if (result.isSuccess()) {
                                // Successful results get an LS order form converted from the after
                                // order before they are emitted.
                                result.setAfterLsOrder(ConverterFactory.getOrderConverter().toOrderTO(result.getAfterOrder()));
                            }
                            LogHelper.info(LOG_TAG, "onChooseGoods");
                            emitter.onSuccess(new CheckResult<>(true, result));
                        }
                    });
                }
            }).subscribeOn(ThreadUtils.getScheduler()).subscribe(new SingleObserver<CheckResult>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onSuccess(CheckResult checkResult) {
                    handleResult(checkResult);
                }

                private void handleResult(CheckResult checkResult) {
                    if (checkResult.getData() != null) {
                        callback.onApplyResult((DiscountApplyResult) checkResult.getData());
                    } else {
                        callback.onComplete();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    LogHelper.error(LOG_TAG, "showCampaignGoodsChooseDialog err:", e);
                    callback.onComplete();
                }
            });
            return;
        }

        // Unavailable campaigns are not sent to the campaign service; the callback gets a failed
        // result carrying the campaign's disable reasons.
        if (param.getCampaign().getState() == DiscountUseStateEnum.UNAVAILABLE) {
            DiscountChangeParam badParam = new DiscountChangeParam();
            badParam.setErrReasons(param.getCampaign().getDisableReason());
            DiscountApplyResult badResult = new DiscountApplyResult.Builder().setDiscountApplyResult(false)
                    .setDiscountChangeData(badParam)
                    .build();
            callback.onApplyResult(badResult);
            return;
        }

        // A USED campaign is cancelled and any other state is picked; the request carries the
        // campaign, its rule and time state NORMAL.
        CampaignDiscountReq applyReq = new CampaignDiscountReq.Builder()
                .setAction(param.getCampaign().getState() == DiscountUseStateEnum.USED ? DiscountReqAction.ACTION_CANCEL : DiscountReqAction.ACTION_PICK)
                .setCampaignId(param.getCampaign().getCampaignId())
                .setCampaignType(param.getCampaign().getCampaignType())
                .setOrder(param.getOrder())
                .setOrder(oldOrder)
                .setCampaign(param.getCampaign())
                .setCampaignRule(param.getCampaign().getCampaign())
                .setOrderId(oldOrder.getOrderId())
                .setTimeState(CampaignTimeState.NORMAL)
                .build();

        DealOperations.getCampaignOperation().applyCampaignDiscount(applyReq).subscribe(new ApiSingleObserver<DiscountApplyResult>() {
            @Override
            public void onApiError(ApiException apiException) {
                // A failure becomes a failed result whose only reason is the API error message.
                LogHelper.error(LOG_TAG, "handle member campaign failed :", apiException);
                DiscountChangeParam badParam = new DiscountChangeParam();
                badParam.setErrReasons(Collections.singletonList(apiException.getErrorMsg()));
                DiscountApplyResult badResult = new DiscountApplyResult.Builder().setDiscountApplyResult(false)
                        .setDiscountChangeData(badParam)
                        .build();
                callback.onApplyResult(badResult);
            }

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(DiscountApplyResult result) {
                if (callback != null) {
                    callback.onApplyResult(result);
                }
            }
        });

    }

    @Override
    public String describeCampaign(ICampaign campaign) {
        // The text comes from the notice chosen by campaign type.
        return DiscountNoticeFactory.getNotice(campaign.getCampaignType()).getDescription(campaign);
    }


    @Override
    public void reset() {
        // Re-subscribes the auto-use manager to cart events.
        CampaignAutoUseManager.getInstance().subscribeCartEvents();
    }

    /**
     * 排序：自定义优惠在前，保持原顺序；其余优惠按状态排序，同状态按创建时间倒序
     *
     * @param campaign 需要排序的优惠对象
     * @return 排序完成的结果
     */
    @Override
    public List<IDiscount> sortDiscounts(List<IDiscount> campaign) {
        // Empty input, or sorting switched off in config, returns the same list object unchanged.
        if (com.sankuai.ng.commonutils.CollectionUtils.isEmpty(campaign)) {
            return campaign;
        }

        // 判断优惠排序功能是否已开启
        boolean campaignConfigEnabled = isCampaignConfigEnabled();

        if (!campaignConfigEnabled) {
            return campaign;
        }

        // Custom-mode discounts go into the true partition and keep their original order at the
        // front.
        Map<Boolean, List<IDiscount>> groupData = Stream.of(campaign)
                .collect(Collectors.partitioningBy((IDiscount discount) -> discount.getDiscountMode() == DiscountMode.CUSTOM));

        List<IDiscount> validData;
        Collection<IDiscount> other;

        validData = groupData.get(true);
        other = groupData.get(false);

        // The non-custom partition is copied into a LinkedList and sorted there.
        other = new LinkedList<>(other);
        // Two sorts run in order: newest created time first, then by state priority.
        // Collections.sort is stable, so equal priorities keep the time order. Example:
        // UNAVAILABLE created 10, USED created 9 and USED created 5 end as USED 9, USED 5,
        // UNAVAILABLE 10.
        Collections.sort((List<IDiscount>) other, DiscountBaseModuleService::compareCampaignCreatedTime);
        Collections.sort((List<IDiscount>) other,
                (discount1, discount2) -> getStatePriority(discount1.getState()) - getStatePriority(discount2.getState()));

        return com.sankuai.ng.commonutils.CollectionUtils.concat(validData, (List<IDiscount>) other);
    }


    /** Custom discounts are kept in front, unsorted; the split-out DiscountValidFilter tests this. */
    static boolean isValidDiscount(IDiscount discount) {
        // Same test as the partition predicate used in sortDiscounts.
        return discount.getDiscountMode() == DiscountMode.CUSTOM;
    }

    /** Lower state priority first; DiscountOrderComparator orders by this. */
    static int compareDiscountOrder(IDiscount discount1, IDiscount discount2) {
        // Priorities lie between 1 and 3, so the difference is always between -2 and 2.
        return getStatePriority(discount1.getState()) - getStatePriority(discount2.getState());
    }

    /**
     * 判断优惠排序功能是否已开启
     */
    private static boolean isCampaignConfigEnabled() {
        // Walks the config service through the mapper chain down to a boolean; a missing config
        // service yields false.
        boolean enabled = Optional.ofNullable(ServiceLocator.getService(IConfigService.class))
                .map(ConfigServiceMapper.getInstance())
                .map(ConfigBeMapper.getInstance())
                .map(GoodsFromConfigMapper.getInstance())
                .mapToBoolean(ConfigEnabledPredicate.getInstance())
                .orElse(false);
        return enabled;
    }

    /**
     * USED and UNUSED share priority 1, UNAVAILABLE is 2 and any other state is 3; lower values
     * sort first.
     */
    private static int getStatePriority(DiscountUseStateEnum duse) {
        switch (duse) {
            case USED:
            case UNUSED:
                return 1;
            case UNAVAILABLE:
                return 2;
            default:
                return 3;
        }
    }

    /**
     * Puts newer created times first by comparing the second campaign against the first. Pairs
     * where either side is not an ICampaign, or lacks a rule or a created time, compare as 0.
     */
    static int compareCampaignCreatedTime(IDiscount discount1, IDiscount discount2) {
        if (discount1 instanceof ICampaign && discount2 instanceof ICampaign) {
            ICampaign campaign1 = (ICampaign) discount1;
            ICampaign campaign2 = (ICampaign) discount2;
            if (campaign1.getCampaign() != null
                    && campaign2.getCampaign() != null
                    && campaign1.getCampaign().getCreatedTime() != null
                    && campaign2.getCampaign().getCreatedTime() != null) {
                return Long.compare(campaign2.getCampaign().getCreatedTime(), campaign1.getCampaign().getCreatedTime());
            }
        }
        return 0;
    }

    @Override
    public void refresh() {
        // Clears the subscriptions held by CampaignEventManager.
        CampaignEventManager.getInstance().clearSubscriptions();
    }


}
