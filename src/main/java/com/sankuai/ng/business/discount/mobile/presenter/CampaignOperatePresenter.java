/*
 * Drives the screen where the user picks goods for one campaign on an order. Loaded goods sit in
 * cartItems, which onGoodsLoaded marks and shows; clicks go through onPlusClick, onItemAdded and
 * onItemRemoved, which retreat goods, open a pick dialog or change the item directly. Each change
 * ends in refreshData, which saves or cancels the campaign on the order at once. After every
 * successful operation the new order replaces the stored one, the campaign is found again in it
 * and the delegate is rebuilt. confirm and onCancelClick close the view and report the latest
 * order to the callback.
 */
package com.sankuai.ng.business.discount.mobile.presenter;

import com.annimon.stream.Stream;
import com.sankuai.ng.business.discount.DiscountOperateUtil;
import com.sankuai.ng.business.discount.common.bean.CampaignGoodsRetreatParams;
import com.sankuai.ng.business.discount.common.bean.DiscountGoodsChooseParam;
import com.sankuai.ng.business.discount.common.interfaces.GoodsRetreatCallback;
import com.sankuai.ng.business.discount.delegates.DiscountDelegateFactory;
import com.sankuai.ng.business.discount.mobile.CampaignStatisticHelper;
import com.sankuai.ng.business.discount.presenter.BaseCampaignOperatePresenter;
import com.sankuai.ng.business.shoppingcart.mobile.common.interfaces.IPickGoodsService;
import com.sankuai.ng.business.shoppingcart.mobile.common.interfaces.PickGoodsDialogParams;
import com.sankuai.ng.business.shoppingcart.utils.GoodsStockUtil;
import com.sankuai.ng.business.shoppingcart.vo.CartItem;
import com.sankuai.ng.business.shoppingcart.vo.CartItemGoods;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.EmptyUtils;
import com.sankuai.ng.commonutils.MoneyUtils;
import com.sankuai.ng.commonutils.ToastUtils;
import com.sankuai.ng.consants.enums.campain.DiscountUseStateEnum;
import com.sankuai.ng.deal.campaign.CampaignGoodsResult;
import com.sankuai.ng.deal.campaign.bean.DiscountReqAction;
import com.sankuai.ng.deal.data.sdk.bean.campain.CampaignUseLevel;
import com.sankuai.ng.deal.data.sdk.bean.campain.DiscountApplyResult;
import com.sankuai.ng.deal.data.sdk.bean.campain.ICampaign;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.sdk.DealOperations;
import com.sankuai.ng.kmp.business.deal.stock.beans.StockResult;
import com.sankuai.sjst.rms.ls.order.common.GoodsStatusEnum;
import io.reactivex.functions.Consumer;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Presenter for choosing goods for one campaign. It keeps the latest order and whether any
 * operation succeeded, and reports both to goodsRetreatCallback when it closes.
 */
public class CampaignOperatePresenter extends BaseCampaignOperatePresenter<CartItemContract.View2>
        implements CartItemContract.Presenter<CartItemContract.View2> {

    /**
     * Set in init only when param is non-null and replaced in onOperateSuccess; getOrder hands it
     * to the base class.
     */
    private Order order;
    /**
     * Only ever set to true, so it stays true even if a later change cancels the campaign again.
     */
    private boolean applied;

    /**
     * In each group that is not selected, every checked item gets type 4 and new packed and
     * taxable flags: no goods sets both false, otherwise packed is true and taxable follows
     * whether the first goods has TEMP status. Selected groups and unchecked items are left alone.
     */
    private void updateTempGoodsState() {
        if (CollectionUtils.isEmpty(cartItems)) {
            return;
        }
        for (CartItemGoods itemGoods : cartItems) {
            // This local list shadows the field of the same name; inside the loop cartItems means
            // this group's items.
            List<CartItem> cartItems = itemGoods.getItems();
            if (!itemGoods.isSelected() && cartItems.size() > 0) {
                for (CartItem cartItem : cartItems) {
                    if (cartItem.isChecked()) {
                        cartItem.setType(4);
                        if (CollectionUtils.isEmpty(cartItem.getGoods())) {
                            cartItem.setPacked(false);
                            cartItem.setTaxable(false);
                        } else {
                            boolean isTemp = cartItem.getGoods().get(0).getStatus() == GoodsStatusEnum.TEMP;
                            cartItem.setTaxable(isTemp);
                            cartItem.setPacked(true);
                        }

                    }
                }
            }
        }
    }

    @Override
    public void init(DiscountGoodsChooseParam param, GoodsRetreatCallback callback) {
        // A null param keeps the current order, but super.init still runs with it.
        if (param != null) {
            this.order = param.getOrder();
        }
        super.init(param, callback);
    }

    @Override
    protected Order getOrder() {
        return order;
    }

    @Override
    protected void onGoodsLoaded() {
        // Item flags are updated first so the list handed to setGoodsList at the end already
        // carries them.
        updateTempGoodsState();
        refreshCampaignView();
        refreshSummary();
        getView2().setGoodsList(cartItems);
    }

    @Override
    protected void onOperateSuccess(DiscountReqAction action, Order newOrder) {
        // Order and applied are updated before the lookup, so even when the campaign is gone the
        // callback gets the new order with applied true.
        this.order = newOrder;
        applied = true;

        ICampaign campaign;
        // Member campaigns are found through the campaign operation; others are matched by id
        // against the new order's campaign list, and a null list yields no match.
        if (chooseParam.getCampaign().isMemberCampaign()) {
            campaign = DealOperations.getCampaignOperation().findCampaign(newOrder, chooseParam.getCampaign().getCampaign());
        } else {
            campaign = Stream.ofNullable(newOrder.getCampaignList())
                    .filter(new CampaignMatchPredicate(this))
                    .findFirst()
                    .orElse(null);
        }
        if (campaign == null) {
            LogHelper.error("BaseCampaignOperatePresenter", "更新后没有再找到对应活动，出错了 或者活动过期了");
            getView2().showFailToast("促销活动已过期，请选择其他促销");
            getView2().exit();
            if (goodsRetreatCallback != null) {
                goodsRetreatCallback.onApplyResult(new DiscountApplyResult.Builder().setDiscountResult(order, false, applied).build());
            }
            return;
        }
        // Campaign and delegate are replaced before initData so the reload works on the updated
        // order.
        this.campaign = campaign;
        delegate = DiscountDelegateFactory.create(new DiscountGoodsChooseParam(order, campaign, chooseParam.getFromWhere()));
        initData();
    }

    /**
     * Compares with the campaign the screen was opened for in chooseParam, not with the current
     * campaign field.
     */
    boolean isSameCampaign(ICampaign campaign) {
        return campaign.getCampaignId() == chooseParam.getCampaign().getCampaignId();
    }


    @Override
    public void onItemAdded(CartItem cartItem) {
        // A null item or one without goods is ignored. Place-order goods that pass the delegate's
        // campaign check are retreated; ones that fail it are removed only after the user confirms
        // restoring the original price. Other goods are removed at once.
        if (cartItem == null || EmptyUtils.isEmptyObject(cartItem.getGoods())) {
            return;
        }
        IGoods goods = cartItem.getLastGoods();
        if (goods.isPlaceOrderState()) {
            if (delegate.checkCampaignGoods(campaign, Collections.singletonList(goods))) {
                retreatSingleGoods(goods);
            } else {
                addDisposable(getView2().showConfirmDialog("将恢复原价，恢复原价后不能再应用为优惠菜。", "恢复原价", "取消")
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean confirm) throws Exception {
                                if (confirm != null && confirm) {
                                    removeGoods(cartItem);
                                }
                            }
                        }));
            }
        } else {
            removeGoods(cartItem);
        }
    }

    private void removeGoods(CartItem cartItem) {
        // Only the last goods comes off; stock is recorded as minus one for it, count and weight
        // are cleared, then the items and the saved campaign are refreshed. With no goods left to
        // remove nothing changes.
        IGoods goods = cartItem.removeLastGoods();
        if (goods == null) {
            return;
        }
        delegate.recordStockChange(goods, -1);
        cartItem.setCount(0);
        cartItem.setWeight(0);
        refreshCartItems();
        refreshData();
    }

    @Override
    public void onItemRemoved(final CartItem cartItem) {
        // A weighed item that is not taxable takes the onItemAdded path, removing or retreating
        // its last goods, instead of the retreat or dialog below.
        if (cartItem.getWeight() > 0) {
            if (!cartItem.isTaxable()) {
                onItemAdded(cartItem);
                return;
            }
        }
        // An item whose sku is not in selectedIds is retreated first and opened in the pick dialog
        // afterwards through GoodsRetreatCallback2; a selected item opens the dialog at once.
        if (isNotSelected(cartItem)) {
            tryRetreatGoods(cartItem, new GoodsRetreatCallback2(this, cartItem));
        } else {
            showPickGoodsDialog(cartItem);
        }
    }

    /**
     * Params is unused. The item is looked up again by sku key and total price, since the retreat
     * may have changed cartItems.
     */
    void applyRetreat(CartItem cartItem, CampaignGoodsRetreatParams params) {
        showPickGoodsDialog(delegate.buildCartItemFromGoods(cartItems, cartItem.getSkuKey(), cartItem.getTotalPrice()));
    }

    protected void refreshCampaignView() {
        // The second argument is true only when the screen was not opened for auto-apply.
        getView2().setSelected(delegate.getDismissText(), !chooseParam.isAutoApply());
    }


    private void refreshSummary() {
        getView2().showTitle(delegate.getDiscountHint());
    }

    @Override
    public void onPlusClick(CartItem cartItem) {
        // The plus action is reported before branching, so it counts for checked and unchecked
        // items alike.
        recordPlusStatistic();
        if (cartItem.isChecked()) {
            onItemRemoved(cartItem);
        } else {
            handleNormalGoodsClick(cartItem);
        }
    }


    private void handleNormalGoodsClick(CartItem cartItem) {
        if (cartItem == null) {
            return;
        }
        // A null result ends the click with only a log entry.
        CampaignGoodsResult goodsResult = getCampaignExtraGoods(chooseParam.getCampaign(), cartItems, cartItem, chooseParam.getOrder());
        if (goodsResult == null) {
            LogHelper.error("BaseCampaignOperatePresenter", "onNormalGoodsClick -->goodsResult is null ");
            return;
        }
        // Stock is checked only when the result brings new goods; one more unit is queried, and a
        // shortfall shows a toast and stops the click.
        if (goodsResult != null && !CollectionUtils.isEmpty(goodsResult.getNewGoods())) {
            //校验是否有剩余的可售库存
            StockResult stockResult = delegate.queryStock(cartItem.getTotalPrice(), BigDecimal.ONE);

            if (stockResult != null && !stockResult.isEnough()) {
                LogHelper.info("BaseCampaignOperatePresenter", "plus  修改优惠菜品数量，可售量不足");
                ToastUtils.show(GoodsStockUtil.getStockStatusMessage(stockResult, cartItem.getTitle()));
                return;
            }
        }
        if (isNotSelected(cartItem)) {
            tryRetreatGoods(cartItem, new GoodsRetreatCampaignCallback(this, cartItem, goodsResult));
        } else {
            applyCampaignToGoods(cartItem, goodsResult);
        }
    }

    void applyOrRetreat(CartItem cartItem, CampaignGoodsResult goodsResult, CampaignGoodsRetreatParams params) {
        // Non-null params mean a retreat ran, so the item is rebuilt from cartItems by sku key and
        // total price and the whole click runs again, stock check included; a null rebuilt item
        // ends it there. Null params apply the earlier result as is.
        if (params != null) {
            cartItem = delegate.buildCartItemFromGoods(cartItems, cartItem.getSkuKey(), cartItem.getTotalPrice());
            handleNormalGoodsClick(cartItem);
        } else {
            applyCampaignToGoods(cartItem, goodsResult);
        }
    }


    private void applyCampaignToGoods(CartItem cartItem, CampaignGoodsResult goodsResult) {
        // A gift item with new goods opens the count dialog instead. Otherwise the item becomes
        // the selected one and any union goods are all added, stock is recorded once for the first
        // of them, and count grows by the split count: count 2 with split count 1 becomes 3.
        if (cartItem.isGift() && !CollectionUtils.isEmpty(goodsResult.getNewGoods())) {
            showCountPickDialog(cartItem);
        } else {
            markSelectedGoods(cartItem);
            if (goodsResult != null && !CollectionUtils.isEmpty(goodsResult.getUnions())) {
                cartItem.addGoods(goodsResult.getUnions());
                IGoods goods = goodsResult.getUnions().get(0);
                delegate.recordStockChange(goods, 1);
                cartItem.setCount(cartItem.getCount() + cartItem.getSplitCount());
                refreshData();
            }
        }
    }


    private boolean isNotSelected(final CartItem cartItem) {
        return !selectedIds.contains(cartItem.getSkuId());
    }

    private void markSelectedGoods(CartItem cartItem) {
        // A new sku resets all items through the delegate and clears the set, so afterwards the
        // set holds only this sku; marking the already selected sku changes nothing.
        if (!selectedIds.contains(cartItem.getSkuId())) {
            delegate.resetItems(cartItems);
            selectedIds.clear();
            selectedIds.add(cartItem.getSkuId());
        }
    }


    private void showPickGoodsDialog(final CartItem cartItem) {
        IPickGoodsService pickService = ServiceLocator.getService(IPickGoodsService.class);
        // The dialog opens only for a checked item and when the pick service is registered.
        if (pickService == null || cartItem == null || !cartItem.isChecked()) {
            return;
        }

        PickGoodsDialogParams params = new PickGoodsDialogParams();
        params.weightStyle(2);

        // Existing goods are passed for editing in order and discount mode; an item without goods
        // opens the dialog with nothing to edit.
        if (!CollectionUtils.isEmpty(cartItem.getGoods())) {
            params.editGoods(cartItem.getGoods().get(0));
            params.setEditInOrder(true);
            params.setEditInDiscount(true);
        }
        params.setActualPrice(cartItem.getCostPrice());
        params.spuId(cartItem.getUnitPrice());
        params.skuId(cartItem.getTotalPrice());
        params.setKtOrderStockManager(delegate.getStockHandler());
        params.setSelectCampaign(true);
        io.reactivex.Maybe single = pickService.showPickGoodsDialogAsync(params);
        // A null Maybe means nothing is subscribed; otherwise the subscription is kept through
        // addDisposable, results go to addPickedGoods and errors are only logged.
        if (single != null) {
            addDisposable(single.subscribe(new PickGoodsConsumer(this, cartItem),
                    PickDialogErrorConsumer.INSTANCE));
        }

    }

    void addPickedGoods(CartItem cartItem, IGoods goods) throws Exception {
        // A zero weight from the dialog counts as removal and goes through onItemAdded. Otherwise
        // the item becomes the selected one, its previous goods go to updateStock with false, one
        // unit is recorded for the new goods, and the item holds just the picked goods with count
        // 1.
        if (goods.getWeight() == 0) {
            onItemAdded(cartItem);
            return;
        }
        markSelectedGoods(cartItem);
        if (!CollectionUtils.isEmpty(cartItem.getGoods())) {
            delegate.updateStock(cartItem.getGoods(), false);
        }
        delegate.recordStockChange(goods, 1);
        List<IGoods> goodsList = new ArrayList<>();
        goodsList.add(goods);
        cartItem.setGoods(goodsList);
        cartItem.setCount(1);
        refreshData();
    }

    /**
     * Being static lets the single shared error consumer log without holding a presenter.
     */
    static void logDishPickError(Throwable throwable) throws Exception {
        LogHelper.error("BaseCampaignOperatePresenter", "showDishPickDialog err", throwable);
    }


    private void showCountPickDialog(final CartItem cartItem) {
        IPickGoodsService pickService = ServiceLocator.getService(IPickGoodsService.class);
        // Unlike the weight dialog, this one opens only for an unchecked item.
        if (pickService == null || cartItem.isChecked()) {
            return;
        }
        PickGoodsDialogParams params = new PickGoodsDialogParams();
        // Allowed count runs from 1 to the delegate's limit for maxSelectCount, in steps of 1.
        params.maxCount(delegate.calcRemainingQuota(cartItem, cartItems, maxSelectCount));
        params.minCount(1);
        params.incrementStep(1);
        params.setActualPrice(MoneyUtils.parseToCentsStrippingSymbol(cartItem.getSpecName()));
        params.spuId(cartItem.getUnitPrice());
        params.skuId(cartItem.getTotalPrice());
        params.setKtOrderStockManager(delegate.getStockHandler());
        params.setSelectCampaign(true);
        // Picked counts reach updateCampaignGoods through PickCountConsumer; a null Maybe means no
        // result is awaited.
        io.reactivex.Maybe single = pickService.showPickGoodsDialogAsync(params);
        if (single != null) {
            addDisposable(single.subscribe(new PickCountConsumer(this, cartItem), PickCountErrorConsumer.INSTANCE));
        }
    }

    void updateCampaignGoods(CartItem cartItem, IGoods goods) throws Exception {
        // The item is looked up again in cartItems; when none matches, the picked goods are
        // dropped. The goods are split before being added, and the count becomes the clicked
        // item's count plus the picked count.
        CartItem target = delegate.buildCartItemFromGoods(cartItems, cartItem.getSkuKey(), cartItem.getTotalPrice());
        if (target != null) {
            markSelectedGoods(target);
            delegate.recordStockChange(goods, 1);
            target.addGoods(DiscountOperateUtil.splitGoods(goods));
            target.setCount(cartItem.getCount() + goods.getCount());
            refreshData();
        }
    }

    static void logDishPickCountError(Throwable throwable) throws Exception {
        LogHelper.error("BaseCampaignOperatePresenter", "showDishPickDialog err", throwable);
    }

    /**
     * Runs the same path as onPlusClick, statistic included.
     */
    public void onPlusClick2(CartItem cartItem) {
        onPlusClick(cartItem);
    }

    @Override
    protected void removeGoods(CartItem cartItem, IGoods goods) {
        // After the base class removes the goods, the campaign on the order is saved or cancelled
        // to match.
        super.removeGoods(cartItem, goods);
        refreshData();
    }

    /**
     * Each change is saved on the order at once: filled levels update or pick the campaign. When
     * the levels are not all filled, a USED campaign is cancelled and an unused one is left as is.
     */
    protected void refreshData() {
        List<CampaignUseLevel> useLevels = delegate.buildUseLevels(cartItems);
        // True when the levels are not all filled.
        boolean allUsed = !delegate.hasSelection(useLevels);
        // campaign is the field refreshed in onOperateSuccess, so the state checked is the one
        // from the latest order.
        if (allUsed && campaign.getState() == DiscountUseStateEnum.USED) {
            cancelCampaign(campaign);
        } else if (!allUsed) {
            saveCampaign(useLevels);
        }
    }

    @Override
    public void confirm() {
        // Changes are saved as they are made, so confirming closes and reports the latest order
        // and whether any operation in this session succeeded.
        if (!isSelectFinished()) {
            return;
        }

        getView2().exit();
        if (goodsRetreatCallback != null) {
            goodsRetreatCallback.onApplyResult(new DiscountApplyResult.Builder().setDiscountResult(order, false, applied).build());
        }
    }

    @Override
    public void onCancelClick() {
        // Excludes this campaign from auto-apply on the latest order, then reports it with whether
        // any operation in this session succeeded.
        order.getBase().appendInvalidAutoApplyCampaign(Collections.singletonList(campaign.getCampaignId()));
        getView2().exit();
        if (goodsRetreatCallback != null) {
            goodsRetreatCallback.onApplyResult(new DiscountApplyResult.Builder().setDiscountResult(order, false, applied).build());
        }
    }

    /**
     * Plus clicks here and cancel-one steps from the base class are reported under this campaign's
     * type.
     */
    protected void recordPlusStatistic() {
        CampaignStatisticHelper.reportChooseAction(campaign.getCampaignType(), CampaignStatisticHelper.GoodsClickAction.ACTION_PLUS);
    }

    @Override
    protected void beforeCancelOne() {
        CampaignStatisticHelper.reportChooseAction(campaign.getCampaignType(), CampaignStatisticHelper.GoodsClickAction.ACTION_MINUS);
    }
}
