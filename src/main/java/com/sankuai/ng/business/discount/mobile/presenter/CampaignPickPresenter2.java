/*
 * Presenter for a campaign-picking dialog. It loads the campaign and custom discounts of an order,
 * sorts them and wraps them for the view, then routes each tap by the discount's use state to
 * pick, cancel, a second-level chooser or a reason toast. chooseDiscount must run first: it sets
 * chooseParam, campaignService and the order, which reset, setEditable and the event handlers
 * read. The stored order is replaced on every refresh. The selectionChanged and goodsChanged flags
 * only accumulate by OR and are handed to the save request in reset. Picks and second-level
 * choices first pass a role-permission query; only allowed roles reach the base implementation.
 */
package com.sankuai.ng.business.discount.mobile.presenter;

import com.annimon.stream.Stream;
import com.sankuai.ng.business.discount.DiscountOperateUtil;
import com.sankuai.ng.business.discount.DiscountTitleFormatter;
import com.sankuai.ng.business.discount.common.bean.CheckResult;
import com.sankuai.ng.business.discount.common.bean.DiscountChooseParam;
import com.sankuai.ng.business.discount.common.bean.DiscountGoodsChooseParam;
import com.sankuai.ng.business.discount.common.bean.DiscountShowFrom;
import com.sankuai.ng.business.discount.common.interfaces.GoodsRetreatCallback;
import com.sankuai.ng.business.discount.common.interfaces.IDiscountModuleService;
import com.sankuai.ng.business.discount.mobile.CampaignDiscountHelper;
import com.sankuai.ng.business.discount.mobile.CampaignStatisticHelper;
import com.sankuai.ng.business.discount.presenter.BaseCampaignOperatePresenter2;
import com.sankuai.ng.business.discount.utils.DiscountPermissionUtils;
import com.sankuai.ng.business.monitor.analysis.AnalysisManager;
import com.sankuai.ng.business.permission.role.PermissionRole;
import com.sankuai.ng.business.shoppingcart.sdk.bean.CampaignLevelChooseParam;
import com.sankuai.ng.business.shoppingcart.sdk.constants.ExceptionCodeChecks;
import com.sankuai.ng.business.shoppingcart.vo.DiscountWrapper;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ApiSingleObserver;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.commonutils.ToastUtils;
import com.sankuai.ng.config.events.ConfigUpdateEvent;
import com.sankuai.ng.consants.enums.ExecutionType;
import com.sankuai.ng.consants.enums.campain.CampaignTimeState;
import com.sankuai.ng.consants.enums.campain.CampaignType;
import com.sankuai.ng.consants.enums.campain.CustomType;
import com.sankuai.ng.consants.enums.campain.DiscountMode;
import com.sankuai.ng.consants.enums.campain.DiscountUseStateEnum;
import com.sankuai.ng.deal.campaign.CampaignDiscountService;
import com.sankuai.ng.deal.campaign.bean.DiscountReqAction;
import com.sankuai.ng.deal.common.events.EventTypeEnum;
import com.sankuai.ng.deal.common.events.OpResultEvent;
import com.sankuai.ng.deal.common.sdk.campaign.CampaignHelper;
import com.sankuai.ng.deal.common.sdk.event.BaseDealEvent;
import com.sankuai.ng.deal.data.sdk.ModifyOrderDataCenter;
import com.sankuai.ng.deal.data.sdk.bean.campain.CampaignUseLevel;
import com.sankuai.ng.deal.data.sdk.bean.campain.CustomDiscount;
import com.sankuai.ng.deal.data.sdk.bean.campain.DiscountApplyResult;
import com.sankuai.ng.deal.data.sdk.bean.campain.DiscountChangeParam;
import com.sankuai.ng.deal.data.sdk.bean.campain.DiscountSaveReq;
import com.sankuai.ng.deal.data.sdk.bean.campain.ICampaign;
import com.sankuai.ng.deal.data.sdk.bean.campain.ICustom;
import com.sankuai.ng.deal.data.sdk.bean.campain.IDiscount;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.converter.ConverterFactory;
import com.sankuai.ng.deal.sdk.DealOperations;
import com.sankuai.ng.permission.PermissionCode;
import com.sankuai.ng.permission.PermissionResult;
import com.sankuai.ng.permission.Permissions;
import com.sankuai.ng.permission.Permissions2;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.GoodsFullSpecialCampaign;

import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import static com.sankuai.ng.commonutils.CollectionUtils.isEmpty;
import static com.sankuai.ng.commonutils.ThreadUtils.getScheduler;

/**
 * Subclasses supply only getPopupName; the constructor calls it, so it runs before subclass field
 * initializers and should not depend on them.
 */
public abstract class CampaignPickPresenter2 extends BaseCampaignOperatePresenter2<DiscountChooseContract.View2> implements DiscountChooseContract.Presenter {
    static final String TAG = "CampaignPickPresenter";


    private GoodsRetreatCallback callback;

    private Order order;

    /**
     * State of the "don't remind again" checkbox; written by setEditable, read by isChecked and
     * passed to the view by updateTipText.
     */
    boolean warningState = false;

    protected DiscountChooseParam chooseParam;

    /**
     * A non-empty list marks the auto-triggered flow. It changes the header and checkbox text, the
     * third argument of showDiscountResult, and the autoApply flag passed to the choosers.
     */
    protected List<Long> autoUseCampaignIds;

    /**
     * Assigned only in chooseDiscount and used by reset to save, so reset must not run before
     * chooseDiscount.
     */
    private CampaignDiscountService campaignService;


    /**
     * Set by OR in applyPickResult and checkOrder; nothing in this class clears it, so once true
     * it stays true for the presenter's life.
     */
    private boolean selectionChanged;
    /**
     * Only raised in checkOrder; sent with selectionChanged in the DiscountSaveReq and in the
     * callback result.
     */
    private boolean goodsChanged;
    /**
     * Cached campaign-id display order from the module sort service; a campaign's index in this
     * list is its sort key in compareByCampaignOrder.
     */
    private List<Long> sortedCampaigns;

    public CampaignPickPresenter2() {
        // Analytics fire at construction, before chooseDiscount, so the popup name is the only
        // data reported.
        reportPopupAnalytics();
    }

    @Override
    public void chooseDiscount(DiscountChooseParam param) {
        this.chooseParam = param;
        this.campaignService = DealOperations.getCampaignOperation();
        this.autoUseCampaignIds = param.getAutoUseCampaignIds();
        subscribeEvents();
        updateTipText(autoUseCampaignIds);
        refreshDiscounts(param.getOrder());
        subscribeConfigUpdate();
    }

    @Override
    public void setCallback(GoodsRetreatCallback callback) {
        this.callback = callback;
    }

    private void subscribeConfigUpdate() {
        // Reacts only to the CAMPAIGN config event: it converts the current order and sends it
        // through applyDiscountResult so the campaigns are recalculated. Other config events are
        // ignored.
        subscribeEvent(ConfigUpdateEvent.class, new DisposableObserver<Object>() {
            @Override
            public void onNext(@NonNull Object o) {
                handleConfigUpdate((ConfigUpdateEvent) o);
            }



            public void handleConfigUpdate(ConfigUpdateEvent event) {
                if (event == ConfigUpdateEvent.CAMPAIGN) {
                    LogHelper.monitor(TAG, "优惠配置变化，重新更新");
                    // 传递订单，触发刷新
                    DiscountChangeParam param = new DiscountChangeParam();
                    param.setCalOrder(ConverterFactory.getOrderConverter().to(getOrder()));
                    DiscountApplyResult result = new DiscountApplyResult.Builder()
                            .setDiscountChangeData(param)
                            .build();
                    // The outcome is handled by the base class's request observer with
                    // ACTION_UPDATE; this method does not refresh the view itself.
                    DealOperations.getCampaignOperation().applyDiscountResult(result)
                            .subscribe(createRequestObserver(DiscountReqAction.ACTION_UPDATE, "配置变化后，优惠刷新"));
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                LogHelper.error(TAG, "updateView err");
            }

            @Override
            public void onComplete() {

            }
        });
    }

    private void updateTipText(List<Long> autoUseCampaignIds) {
        // An empty or null id list gives the plain "choose a campaign" header and an empty
        // checkbox label. Any ids give the "several campaigns triggered" header and the "don't
        // remind for this order" label.
        getView2().showMessage(isEmpty(autoUseCampaignIds) ? "选择优惠活动" : "本次操作触发了多个活动，请选择");
        getView2().setGoodsChecked(isEmpty(autoUseCampaignIds) ? "" : "本单不再提醒上述活动", warningState);
    }

    /**
     * Replaces the stored order before rebuilding, so later handlers that pass the field refresh
     * from this order. Example: 3 discounts, 1 of them USED, gives showDiscountResult(3, 1, flag)
     * here, because createItem in this class never returns null.
     */
    private void refreshDiscounts(Order order) {
        this.order = order;
        List<IDiscount> discounts = CampaignDiscountHelper.getCampaignDiscounts(this.order);
        List<DiscountWrapper> items = buildItems(discounts);
        int usedCount = countUsedDiscounts(discounts);
        getView2().showDiscountResult(items.size(), usedCount, !isEmpty(autoUseCampaignIds));
        getView2().showGoods(items);
    }

    private int countUsedDiscounts(List<? extends IDiscount> discounts) {
        // ofNullable makes a null list count as 0.
        return Stream.ofNullable(discounts).filter(CampaignPickPresenter2::isUsed).toList().size();
    }

    private static boolean isUsed(IDiscount discount) {
        return discount.getState() == DiscountUseStateEnum.USED;
    }

    /**
     * The wrapper list is in sortedCampaigns order; items that createItem returns as null are
     * dropped.
     */
    protected List<DiscountWrapper> buildItems(List<IDiscount> discounts) {
        List<DiscountWrapper> result = new ArrayList<>();
        if (isEmpty(discounts)) {
            // Returns the shared immutable empty list, so callers must not add to the result in
            // this case.
            return Collections.emptyList();
        }
        // The sort service is called only when the discount set differs from the cache. select
        // keeps only ICampaign entries, so custom discounts get no index in the cache.
        if (DiscountOperateUtil.isDiscountChanged(sortedCampaigns, discounts)) {
            // 活动顺序变更，排序
            sortedCampaigns = Stream.ofNullable(ServiceLocator.getService(IDiscountModuleService.class).sortDiscounts(discounts))
                    .select(ICampaign.class)
                    .map(ICampaign::getCampaignId)
                    .toList();
        }
        // 排序
        List<IDiscount> sortedDiscounts = Stream.of(discounts)
                .sorted(this::compareByCampaignOrder)
                .toList();
        // Computed over the whole list once; when true, every campaign's execution-time label is
        // left empty.
        boolean isSameType = isSameExecutionType(sortedDiscounts);
        for (IDiscount discount : sortedDiscounts) {
            DiscountWrapper discountWrapper = createItem(discount, isSameType);
            // Guards overrides of createItem that may return null.
            if (discountWrapper != null) {
                result.add(discountWrapper);
            }
        }
        return result;
    }

    /**
     * A discount that is not a campaign, or a campaign id missing from the cache, gets -1 and
     * sorts before every cached campaign. Example: sortedCampaigns [7, 3]: id 7 gives 0 and id 3
     * gives 1, so 0 - 1 = -1 puts 7 first. The indices are list positions, so the subtraction
     * cannot overflow.
     */
    int compareByCampaignOrder(IDiscount lhd, IDiscount rhd) {
        int lhdIndex = lhd instanceof ICampaign ? sortedCampaigns.indexOf(((ICampaign) lhd).getCampaignId()) : -1;
        int rhdIndex = rhd instanceof ICampaign ? sortedCampaigns.indexOf(((ICampaign) rhd).getCampaignId()) : -1;
        return lhdIndex - rhdIndex;
    }

    /**
     * No label for snack orders, timed-out campaigns, or when all campaigns share one execution
     * type. A null type is treated as APPLY_TIME, and a type outside the four cases gives an empty
     * label.
     */
    private String getExecutionTypeLabel(ICampaign campaign, boolean isSameType) {

        if (getOrder().isSnack()
                || campaign.getCampaignTimeState() == CampaignTimeState.TIMEOUT
                || isSameType) {
            return "";
        }

        ExecutionType executionType = campaign.getExecutionType();
        if (executionType == null) {
            executionType = ExecutionType.APPLY_TIME;
        }


        String executionTypeLabel = "";
        switch (executionType) {
            case APPLY_TIME:
                executionTypeLabel = "按使用时间";
                break;
            case ORDER_TIME:
                executionTypeLabel = "按下单时间";
                break;
            case OPEN_TABLE_TIME:
                executionTypeLabel = "按开台时间";
                break;
            case CHECK_OUT_TIME:
                executionTypeLabel = "按结账时间";
                break;
            default:
        }
        return executionTypeLabel;

    }


    /**
     * Closes the dialog with an "order changed, choose again" toast only when the refresh is
     * forced, the side-order style is enabled and the event is not an order message. Otherwise it
     * does nothing.
     */
    protected void onOrderChanged(OpResultEvent event) {
        if (event.isForceRefresh() && isSideOrderStyleEnabled() && !isOrderMessage(event)) {
            ToastUtils.show("订单已变更， 请重新选择优惠");
            getView2().dismissDialog();
        }
    }

    protected void subscribeEvents() {
        // Any deal event rebuilds the tip and the list from the stored order field, not from data
        // in the event. Errors and completion are ignored.
        subscribeEvent(BaseDealEvent.class, new DisposableObserver<Object>() {
            @Override
            public void onNext(@NotNull Object o) {
                onDealEvent((BaseDealEvent) o);
            }

            public void onDealEvent(@NotNull BaseDealEvent event) {
                updateTipText(autoUseCampaignIds);
                refreshDiscounts(order);
            }


            @Override
            public void onComplete() {
                // ignore now
            }

            @Override
            public void onError(@NotNull Throwable e) {
                // ignore now
            }
        });

        subscribeEvent(OpResultEvent.class, new DisposableObserver<Object>() {
            @Override
            public void onNext(@NonNull Object o) {
                onOpResultEvent((OpResultEvent) o);
            }



            // A forced refresh goes to onOrderChanged. DISCOUNT_CHANGED refreshes the list only
            // when the V2 campaign match flow is off. Every other event type is ignored.
            public void onOpResultEvent(OpResultEvent event) {
                if (event.isForceRefresh()) {
                    onOrderChanged(event);
                } else if (event.getEventType() == EventTypeEnum.DISCOUNT_CHANGED) {
                    if (!CampaignHelper.isCampaignMatchFlowV2Enabled()) {
                        updateTipText(autoUseCampaignIds);
                        refreshDiscounts(order);
                    }
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                LogHelper.error(TAG, "updateView err");
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void selectGoods(DiscountWrapper item) {
        if (item == null) {
            return;
        }
        if (ModifyOrderDataCenter.getInstance().hasModifyOrder()) {
            LogHelper.info(TAG, "扫码点餐接单前修改订单场景，不支持修改优惠");
            ToastUtils.show("暂不支持修改优惠");
            return;
        }
        if (item.getCampaign() != null) {
            CampaignStatisticHelper.reportChooseCampaign(item.getCampaign().getCampaignType());
        }
        ICampaign campaign = item.getCampaign();
        // A campaign that is both used and timed out gets a confirm dialog. Only confirming
        // cancels it; dismissing leaves it applied. Every other item goes through
        // dispatchItemClick.
        if (campaign != null && campaign.getCampaignTimeState() == CampaignTimeState.TIMEOUT &&
                campaign.getState() == DiscountUseStateEnum.USED) {
            getView2().checkCoupon("该活动已超时，是否取消？", "取消", "撤销活动")
                    .subscribe(new Consumer<CheckResult>() {
                        @Override
                        public void accept(CheckResult result) throws Exception {
                            if (result.isConfirm()) {
                                cancelCampaign(campaign);
                            }
                        }
                    });
        } else {
            dispatchItemClick(item);
        }
    }

    /**
     * Routes by use state: USED to handleUsedItem, UNUSED to handleUnusedItem, UNAVAILABLE to the
     * reason toast. Other states, and items without a discount, do nothing.
     */
    private void dispatchItemClick(DiscountWrapper item) {

        IDiscount discount = item.getDiscount();
        if (discount == null) {
            return;
        }
        switch (discount.getState()) {
            case USED:
                handleUsedItem(item);
                break;
            case UNUSED:
                handleUnusedItem(item);
                break;
            case UNAVAILABLE:
                showDisableReason(item);
                break;
            default:
                break;
        }
    }

    /**
     * Campaign reasons are joined with no separator, so ["A", "B"] shows "AB". A non-campaign
     * discount, or a campaign with no reasons, shows the default "mutually exclusive with a
     * selected campaign" text.
     */
    protected void showDisableReason(DiscountWrapper item) {
        IDiscount discount = item.getDiscount();
        List<String> disableReason = Collections.emptyList();
        if (discount instanceof ICampaign) {
            disableReason = ((ICampaign) discount).getDisableReason();
        }
        StringBuilder reason = new StringBuilder();
        if (!isEmpty(disableReason)) {
            for (String reasonStr : disableReason) {
                reason.append(reasonStr);
            }
        } else {
            reason.append("与已选择的优惠活动互斥，不可叠加使用");
        }
        getView2().showToast(reason.toString());
    }

    private void reportPopupAnalytics() {
        AnalysisManager.getInstance().getDefaultReporter().report("促销弹窗", getPopupName());
    }


    protected abstract String getPopupName();

    /**
     * Closes the dialog and signals completion without saving anything; reset is the path that
     * saves.
     */
    @Override
    public void loadCampaigns() {
        getView2().dismissDialog();
        if (callback != null) {
            callback.onComplete();
        }
    }

    /**
     * Appends the auto-used campaign ids to the order's invalid auto-apply list and then saves
     * through reset. It needs chooseDiscount to have set order and chooseParam.
     */
    @Override
    public void setEditable(boolean warningState) {
        this.warningState = warningState;
        LogHelper.monitor(TAG, "onWarningStateChange", warningState);
        order.getBase().appendInvalidAutoApplyCampaign(chooseParam.getAutoUseCampaignIds());
        reset();
    }


    @Override
    public boolean isChecked() {
        return warningState;
    }

    /**
     * Campaigns get the execution-time label and their show title. Custom discounts get their type
     * title and a formatted discount title. Any other discount kind is wrapped with no extra text.
     */
    protected DiscountWrapper createItem(IDiscount discount, boolean isSameType) {
        DiscountWrapper discountViewData = new DiscountWrapper(discount);
        if (discount instanceof ICampaign) {
            ICampaign campaign = (ICampaign) discount;
            discountViewData.setExecutionType(getExecutionTypeLabel(campaign, isSameType));
            discountViewData.setCustomName(campaign.getCampaignShowTitle());
        } else if (discount instanceof ICustom) {
            discountViewData.setCustomName(((ICustom) discount).getCustomType().getTitle());
            discountViewData.setDiscountTitle(DiscountTitleFormatter.getDiscountTitle(getOrder(), discount));
        }
        return discountViewData;
    }


    /**
     * Returns true for an empty list or a list with no campaigns. Otherwise each campaign's type
     * is compared with the first one's by ==, so two null types also match. Example: [APPLY_TIME,
     * APPLY_TIME, custom] gives true; [APPLY_TIME, ORDER_TIME] gives false.
     */
    private boolean isSameExecutionType(List<IDiscount> discountList) {
        if (isEmpty(discountList)) {
            return true;
        }
        List<IDiscount> discounts = Stream.ofNullable(discountList)
                .filter(CampaignPickPresenter2::isCampaign)
                .toList();
        if (!isEmpty(discounts)) {
            ExecutionType firstExecutionType = ((ICampaign) discounts.get(0)).getExecutionType();
            return Stream.ofNullable(discounts).allMatch(discount -> matchesExecutionType(firstExecutionType, discount));
        } else {
            return true;
        }
    }


    static boolean isCampaign(IDiscount discount) {
        return discount instanceof ICampaign;
    }

    /**
     * Casts without a check, so it is only called on lists already filtered by isCampaign.
     */
    static boolean matchesExecutionType(ExecutionType firstExecutionType, IDiscount discount) {
        return ((ICampaign) discount).getExecutionType() == firstExecutionType;
    }

    /**
     * Only pick requests get the extra step that records whether the pick split ordered goods;
     * other actions pass through unchanged.
     */
    @Override
    protected Observable<DiscountApplyResult> applyRequestTransform(final Observable<DiscountApplyResult> observable, DiscountReqAction action, final ICampaign campaign) {
        if (action == DiscountReqAction.ACTION_PICK) {
            return observable.flatMap(new Function<DiscountApplyResult, ObservableSource<DiscountApplyResult>>() {
                @Override
                public ObservableSource<DiscountApplyResult> apply(@NonNull DiscountApplyResult discountApplyResult) throws Exception {
                    return applyPickResult(campaign, discountApplyResult);
                }
            });
        }
        return observable;
    }

    private Observable<DiscountApplyResult> applyPickResult(ICampaign campaign, final DiscountApplyResult discountApplyResult) {
        // OR keeps an earlier true even when this result has no split goods; the result itself is
        // passed on unchanged.
        selectionChanged |= this.hasSplitOrderedGoods(discountApplyResult);
        return Observable.just(discountApplyResult);
    }

    @Override
    protected Order getOrder() {
        return order;
    }

    @Override
    protected DiscountShowFrom getShowFrom() {
        return chooseParam.getFromWhere();
    }

    /**
     * Builds the save request from the current order and the accumulated change flags, shows the
     * content view, then saves on the io scheduler and delivers the result on getScheduler. The
     * subscription is registered through addDisposable.
     */
    @Override
    public void reset() {
        boolean needSetPlaceState = DiscountOperateUtil.isNeedSetPlaceState(chooseParam.getFromWhere(),
                chooseParam.getOrder());
        DiscountSaveReq req = new DiscountSaveReq(order, needSetPlaceState, selectionChanged, goodsChanged);
        getView2().showContent();
        campaignService.saveDiscount(req).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(getScheduler())
                .subscribe(new ApiSingleObserver<OpResultEvent>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull OpResultEvent event) {
                        // On success the result is reported to the callback, if one is set, with
                        // the same order and flags that were saved.
                        getView2().dismissDialog();
                        getView2().dismissDialog();
                        LogHelper.monitor(TAG, " 保存优惠成功");
                        if (callback != null) {
                            callback.onApplyResult(new DiscountApplyResult.Builder()
                                    .setDiscountResult(order, selectionChanged, goodsChanged)
                                    .build());
                        }
                    }

                    /**
                     * 处理错误
                     *
                     * @param apiException 封装的业务异常
                     */
                    @Override
                    public void onApiError(ApiException apiException) {

                        LogHelper.error(TAG, " 保存优惠失败", apiException);
                        // A handled error closes the dialog and adds a "choose again" suffix. A
                        // sell-off quantity error shows a stock message but keeps the dialog open.
                        // Any other error shows its raw message.
                        if (apiException.isHandle()) {
                            getView2().dismissDialog();
                            ToastUtils.show(apiException.getErrorMsg() + ",请重新选择优惠");
                        } else if (ExceptionCodeChecks.isSellingOffReduceError(apiException.getErrorCode())) {
                            ToastUtils.show("优惠商品数量剩余数量不足,请重新选择优惠");
                        } else {
                            ToastUtils.show(apiException.getErrorMsg());
                        }
                    }
                });
    }

    /**
     * Merges flags by OR before refreshing with the new order. Example: flags false, then a call
     * with (true, false) sets selectionChanged; a later (false, false) call leaves it true.
     */
    @Override
    public void checkOrder(Order result, boolean selectionChanged, boolean goodsChanged) {
        this.selectionChanged |= selectionChanged;
        this.goodsChanged |= goodsChanged;
        refreshDiscounts(result);
    }

    /**
     * Denied roles are filtered out, so nothing visible happens. A query error is logged and its
     * message shown as a toast.
     */
    protected void chooseSecondLevel(final ICampaign campaign) {
        DiscountPermissionUtils.queryRolePermission(getOrder(), campaign)
                .filter(PermissionRole::isAllowed)
                .subscribe(role -> showGoodsChooser(campaign, role), CampaignPickPresenter2::onCampaignPermissionError);
    }

    /**
     * GOODS_FULL_SPECIAL opens the level chooser with the entry point's code; every other type
     * opens the goods chooser. In both, autoApply is true when the param holds auto-used ids.
     */
    void showGoodsChooser(ICampaign campaign, PermissionRole permissionRole) throws Exception {
        if (campaign.getCampaignType() == CampaignType.GOODS_FULL_SPECIAL) { // 商品满特价，弹出层级选择
            CampaignLevelChooseParam campaignLevelChooseParam = new CampaignLevelChooseParam.Builder()
                    .setFrom(chooseParam.getFromWhere().getCode())
                    .setAutoApply(!isEmpty(chooseParam.getAutoUseCampaignIds()))
                    .setOrder(getOrder())
                    .setCampaign(campaign)
                    .build();
            getView2().showLevelChooser(campaignLevelChooseParam);
        } else { // 商品选择
            DiscountGoodsChooseParam param = new DiscountGoodsChooseParam(
                    getOrder(), campaign, chooseParam.getFromWhere(),
                    !isEmpty(chooseParam.getAutoUseCampaignIds()));
            getView2().showGoodsChooser(param);
        }
    }

    /**
     * Error path of chooseSecondLevel: logs, then shows the throwable's message as a toast.
     */
    static void onCampaignPermissionError(Throwable throwable) throws Exception {
        LogHelper.error(TAG, "role permission check failed", throwable);
        ToastUtils.show(throwable.getMessage());
    }

    /**
     * Custom-mode discounts go through a permission-gated undo. The listed plain types are
     * cancelled directly, and GOODS_FULL_SPECIAL gets its own handling. Other campaign types open
     * the second level when they require it, otherwise they are cancelled. A used discount that is
     * neither custom nor a campaign is ignored.
     */
    protected void handleUsedItem(DiscountWrapper item) {

        IDiscount discount = item.getDiscount();

        if (discount.getDiscountMode() == DiscountMode.CUSTOM) {
            checkCustomDiscount(item);
        } else if (discount instanceof ICampaign) {
            ICampaign campaign = (ICampaign) discount;
            switch (campaign.getCampaignType()) {
                case ORDER_DISCOUNT: // 整单折扣
                case ORDER_MULTI_DISCOUNT: // 整单折扣
                case GOODS_DISCOUNT: // 商品折扣
                case GOODS_SPECIAL_PRICE: // 商品特价
                case ORDER_FULL_DISCOUNT:
                case ORDER_FULL_REDUCE:
                    cancelCampaign(campaign);
                    break;
                case GOODS_FULL_SPECIAL:
                    handleGoodsFullSpecial(campaign);
                    break;
                default:
                    if (campaign.shouldSelectInSecondLevel()) {
                        chooseSecondLevel(campaign);
                    } else {
                        cancelCampaign(campaign);
                    }
                    break;
            }
        }
    }

    private void handleGoodsFullSpecial(ICampaign campaign) {
        // The cast runs before any branch, so every call requires the wrapped campaign to be a
        // GoodsFullSpecialCampaign.
        GoodsFullSpecialCampaign td = (GoodsFullSpecialCampaign) campaign.getCampaign();
        // Without a second level, a used campaign is cancelled. Otherwise it is picked at one
        // level whose threshold comes from the first element rule, so that rule list must be
        // non-empty and its first entry a GoodsFullSpecialElementRule.
        if (!campaign.shouldSelectInSecondLevel()) {
            if (campaign.getState() == DiscountUseStateEnum.USED) {
                cancelCampaign(campaign);
            } else {
                pickCampaign(campaign, Collections.singletonList(new CampaignUseLevel.Builder()
                        .setThresholdGoodsCount(((GoodsFullSpecialCampaign.GoodsFullSpecialElementRule) td.getElementRuleList()
                                .get(0)).getThreshold())
                        .build()));
            }
        } else {
            chooseSecondLevel(campaign);
        }
    }

    /**
     * 单品N件活动
     */
    private void handleNthCampaign(ICampaign campaign) {

        // Without a second level the campaign is picked with no levels and notSync set to true,
        // unlike the plain pickCampaign path, which passes false.
        if (campaign == null) {
            return;
        }

        if (!campaign.shouldSelectInSecondLevel()) {
            pickCampaignWithFlag(campaign, null, true);

        } else {
            chooseSecondLevel(campaign);
        }
    }

    /**
     * The plain types and GOODS_BUY_SINGLE_FREE are picked with no levels, GOODS_FULL_SPECIAL and
     * the Nth types have their own handlers, and any other type opens the second-level chooser.
     * Unused non-campaign discounts are ignored.
     */
    protected void handleUnusedItem(DiscountWrapper discountWrapper) {
        IDiscount discount = discountWrapper.getDiscount();
        if (discount instanceof ICampaign) {

            ICampaign campaign = (ICampaign) discount;
            switch (campaign.getCampaignType()) {
                case ORDER_DISCOUNT: // 整单折扣
                case ORDER_MULTI_DISCOUNT: // 整单折扣
                case GOODS_DISCOUNT: // 商品折扣
                case GOODS_SPECIAL_PRICE: // 商品特价
                case ORDER_FULL_DISCOUNT:
                case ORDER_FULL_REDUCE:
                case GOODS_BUY_SINGLE_FREE:
                    pickCampaign(campaign, (List<CampaignUseLevel>)null);
                    break;
                case GOODS_FULL_SPECIAL:
                    handleGoodsFullSpecial(campaign);
                    break;
                case GOODS_NTH_DISCOUNT: // 单品N件X折
                case GOODS_NTH_REDUCE:   // 单品N件立减
                case GOODS_NTH_SPECIAL:  // 单品N件特价
                    handleNthCampaign(campaign);
                    break;
                default:
                    chooseSecondLevel(campaign);
                    break;
            }
        }

    }

    /**
     * Asks for the permission matching the custom type and observes the result on getScheduler. On
     * success it builds a confirm message, and only a confirm calls cancelDiscount. A result that
     * is not a success does nothing; errors are only logged.
     */
    private void checkCustomDiscount(DiscountWrapper item) {
        final CustomDiscount customDiscount = item.asCustomDiscount();
        if (customDiscount == null) {
            return;
        }
        Permissions2.ofAbility(permissionFor(customDiscount.getCustomType()))
                .requestWithSaasControl2()
                .observeOn(getScheduler())
                .subscribe(new Consumer<PermissionResult>() {
                    @Override
                    public void accept(PermissionResult result) throws Exception {
                        handlePermissionResult(result);
                    }

                    public void handlePermissionResult(PermissionResult result) throws Exception {
                        if (result.isSuccess()) {
                            LogHelper.error(TAG, "获取权限成功");
                            String message;
                            if (customDiscount.getCustomType() == CustomType.GOODS_PRESENT) {
                                // The gift case reads the first goods number as a String, so the
                                // list must be non-empty; that number is turned into a display
                                // name through the order.
                                String goodsNo = (String) customDiscount.getCustomDetail().getDiscountGoodsNoList().get(0);
                                message = String.format("将撤销赠菜 %s？",
                                        DiscountTitleFormatter.getGoodsDisplayName(getOrder(), goodsNo));
                            } else {
                                message = String.format("取消后如果要再次参与%s,请到收银机操作",
                                        customDiscount.getCustomDetail().getDiscountName());
                            }

                            getView2().checkCoupon(message, "取消", "撤销活动")
                                    .subscribe(new Consumer<CheckResult>() {
                                        @Override
                                        public void accept(CheckResult result) throws Exception {
                                            onCheckResult(result);
                                        }

                                        public void onCheckResult(CheckResult result) throws Exception {
                                            if (result.isConfirm()) {
                                                cancelDiscount(customDiscount);
                                            }
                                        }
                                    });
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        handlePermissionError(throwable);
                    }

                    public void handlePermissionError(Throwable throwable) throws Exception {
                        LogHelper.error(TAG, "获取权限失败", throwable);
                    }
                });
    }


    /**
     * A gift custom discount needs the largess menu permission; every other custom type needs the
     * dish-discount top-limit permission.
     */
    private PermissionCode permissionFor(CustomType customType) {
        if (customType == CustomType.GOODS_PRESENT) {
            return Permissions.Menu.LARGESS;
        } else {
            return Permissions.Business.DISH_DISCOUNT_TOP_LIMIT;
        }
    }

    /**
     * Refreshes from the order returned by the operation, which replaces the stored order.
     */
    @Override
    protected void onOperateSuccess(DiscountReqAction action, Order order) {
        refreshDiscounts(order);
    }


    /**
     * The plain pick path always uses notSync false.
     */
    @Override
    protected void pickCampaign(ICampaign campaign, List<CampaignUseLevel> campaignUseLevels) {
        pickCampaignWithFlag(campaign, campaignUseLevels, false);
    }

    /**
     * Overrides the base pick to gate it on role permission. Allowed roles reach the base
     * implementation, denied roles are dropped without feedback, and query errors are logged and
     * shown as a toast.
     */
    @Override
    protected void pickCampaignWithFlag(ICampaign campaign, List<CampaignUseLevel> campaignUseLevels, boolean notSync) {
        DiscountPermissionUtils.queryRolePermission(getOrder(), campaign)
                .filter(PermissionRole::isAllowed)
                .subscribe(role -> delegateSelectCampaign(campaign, campaignUseLevels, notSync, role),
                        CampaignPickPresenter2::onRolePermissionError);
    }

    /**
     * Calls the base implementation directly, so the permission-gated override is not entered
     * again; the role argument is not used.
     */
    void delegateSelectCampaign(ICampaign campaign, List campaignUseLevels, boolean notSync, PermissionRole role) throws Exception {
        super.pickCampaignWithFlag(campaign, campaignUseLevels, notSync);
    }

    /**
     * Error path of pickCampaignWithFlag, the same as onCampaignPermissionError: logs, then shows
     * the throwable's message as a toast.
     */
    static void onRolePermissionError(Throwable throwable) throws Exception {
        LogHelper.error(TAG, "role permission check failed", throwable);
        ToastUtils.show(throwable.getMessage());
    }




}
