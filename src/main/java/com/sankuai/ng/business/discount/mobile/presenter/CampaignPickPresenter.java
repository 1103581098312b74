/*
 * Drives the goods picker for one campaign, using the cart items, selected sku ids, campaign and
 * choose params kept by BaseCampaignOperatePresenter. A goods click goes through handleGoodsClick,
 * which checks the item and the limit, may first run a goods retreat through GoodsRetreatCallback,
 * and then calls pickGoods. pickGoods either updates counts, stock and the view at once, or opens
 * a pick dialog whose result comes back through GoodsPickConsumer into addPickedGoods. confirm
 * saves the chosen levels, revokes and cancels a used campaign, or falls back to the best choice.
 * Apply results pass through ApplyResultMapper into storeApplyResult, and onOperateSuccess reports
 * that flag to goodsRetreatCallback.
 */
package com.sankuai.ng.business.discount.mobile.presenter;

import com.sankuai.ng.business.discount.DiscountOperateUtil;
import com.sankuai.ng.business.discount.common.bean.CampaignGoodsRetreatParams;
import com.sankuai.ng.business.discount.mobile.CampaignStatisticHelper;
import com.sankuai.ng.business.discount.presenter.BaseCampaignOperatePresenter;
import com.sankuai.ng.business.discount.utils.CampaignNoticeHelper;
import com.sankuai.ng.business.shoppingcart.mobile.common.interfaces.IPickGoodsService;
import com.sankuai.ng.business.shoppingcart.mobile.common.interfaces.PickGoodsDialogParams;
import com.sankuai.ng.business.shoppingcart.vo.CartItem;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.MoneyUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.commonutils.ToastUtils;
import com.sankuai.ng.consants.enums.campain.DiscountUseStateEnum;
import com.sankuai.ng.deal.campaign.CampaignGoodsResult;
import com.sankuai.ng.deal.campaign.bean.DiscountReqAction;
import com.sankuai.ng.deal.data.sdk.bean.campain.CampaignUseLevel;
import com.sankuai.ng.deal.data.sdk.bean.campain.DiscountApplyResult;
import com.sankuai.ng.deal.data.sdk.bean.campain.ICampaign;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;

import io.reactivex.functions.Consumer;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class CampaignPickPresenter extends
        BaseCampaignOperatePresenter<CustomDiscountContract.View2>
        implements CustomDiscountContract.Presenter {

    static final String LOG_TAG = "CampaignPickPresenter";

    /**
     * Set by storeApplyResult from each pick or update result; onOperateSuccess reports it.
     */
    private boolean hasSplitOrderedGoods;

    @Override
    protected void onGoodsLoaded() {
        // Auto-apply state and range text are set before the list, so the header matches the goods
        // when the list is drawn.
        updateAutoApplyState();
        updateGoodsView();
        getView2().setGoodsList(cartItems);
    }

    protected void updateAutoApplyState() {
        // The second argument is true when the chosen campaign is not auto-applied.
        getView2().setSelected(delegate.getDismissText(), !chooseParam.isAutoApply());
    }

    private void updateGoodsView() {
        // Shows the delegate's hint, the selection limit and the current summed count of the cart
        // items.
        getView2().showRange(delegate.getDiscountHint(), maxSelectCount,
                delegate.sumItemCount(cartItems));
    }

    @Override
    protected void removeGoods(CartItem cartItem, IGoods goods) {
        super.removeGoods(cartItem, goods);
        // The list is rebuilt before the view is updated, so the view shows the state after the
        // removal, not the old items.
        refreshCartItems();
        getView2().setGoodsList(cartItems);
        updateGoodsView();
    }

    @Override
    public void onPlusClick(CartItem item) {
        handleGoodsClick(item);
    }

    /**
     * 点击商品逻辑
     */
    public void handleGoodsClick(CartItem cartItem) {
        // Statistics are reported before any check, so rejected clicks are counted too.
        reportPlusStatistic();
        // When the delegate returns true, a notice built from the campaign, the item's total
        // price, its level and its title is shown, and nothing is picked.
        if (delegate.isCartItemSelectable(cartItem, cartItems)) {
            getView2().showFailToast(CampaignNoticeHelper.getCampaignNotice(
                    campaign, cartItem.getTotalPrice(),
                    delegate.getLevelByKey(cartItem.getSkuKey()),
                    cartItem.getTitle()));
            return;
        }

        if (delegate.isOverLimit(cartItem, maxSelectCount, cartItems)) {
            // The toast shows only when the item already has a count; with a count of zero the
            // click is ignored without a message.
            if (cartItem.getCount() > 0) {
                ToastUtils.show(String.format("只能选%d个", cartItem.getCount()));
            }
            return;
        }

        // The pick goes through the retreat callback first in two cases: the limit is one, the
        // item has one split and none is picked yet; or the sku is not in the current selection.
        // After a retreat that callback finds the item again before picking.
        if ((maxSelectCount == 1 && cartItem.getSplitCount() == 1
                && cartItem.getCount() == 0)
                || isNewSelection(cartItem)) {
            tryRetreatGoods(cartItem, new GoodsRetreatCallback(this, cartItem));
        } else {
            pickGoods(cartItem);
        }
    }

    void handleRetreatResult(CartItem item, CampaignGoodsRetreatParams result) {
        // A non-null result means goods were retreated and the list reloaded, so the item is found
        // again by sku key and price before the pick. A null result picks the item as it is.
        if (result != null) {
            // Called from GoodsRetreatCallback.onFinish once the retreat flow has ended.
            pickGoods(delegate.buildCartItemFromGoods(cartItems, item.getSkuKey(), item.getTotalPrice()));
        } else {
            pickGoods(item);
        }
    }

    /**
     * Picking runs in a fixed order: an optional stock check, then the selection reset, then
     * either the dialog or the count and stock update, and finally the view refresh.
     */
    private void pickGoods(CartItem item) {
        CampaignGoodsResult goodsResult = null;
        // 有新商品且可售量充足时为 true
        boolean goodsEnough = false;
        // Extra goods are computed only in campaign mode; otherwise goodsResult stays null and
        // goodsEnough stays false.
        if (delegate.isCampaignMode()) {
            goodsResult = getCampaignExtraGoods(chooseParam.getCampaign(), cartItems, item,
                    chooseParam.getOrder());
            if (!CollectionUtils.isEmpty((Collection) goodsResult.getNewGoods())) {
                // The stock query runs only when new goods appear. If stock is short, the method
                // returns before resetSelection, so the current selection is left untouched.
                if (!delegate.queryStock(item.getTotalPrice(),
                        BigDecimal.valueOf(item.getSplitCount())).isEnough()) {
                    LogHelper.info(LOG_TAG, "plus  修改优惠菜品数量，可售量不足");
                    ToastUtils.show("可售量不足");
                    return;
                }
                goodsEnough = true;
            }
        }

        resetSelection(item);

        // A VIP gift with enough stock goes to the dialog, and its count is raised later in
        // addPickedGoods by the amount picked.
        if (vipCampaign && item.isGift() && goodsEnough) {
            showPickGoodsDialog(item);
        } else {
            // The count grows by the split count, so a count of 2 with a split of 1 becomes 3.
            item.setCount(item.getCount() + item.getSplitCount());

            IGoods selected = null;
            // Only VIP campaigns add goods objects to the item and record a stock change of 1 for
            // the selected goods.
            if (vipCampaign) {
                if (goodsEnough) {
                    selected = delegate.getGoodsOf(item);
                    item.addGoods(Collections.singletonList(selected));
                } else if (goodsResult != null) {
                    // All unions are added to the item, and the last one is the goods whose stock
                    // change is recorded.
                    selected = goodsResult.getUnions()
                            .get(goodsResult.getUnions().size() - 1);
                    item.addGoods(goodsResult.getUnions());
                } else {
                    LogHelper.error(LOG_TAG, "onClickGoods --> goodsResult is null");
                }
                delegate.recordStockChange(selected, 1);
            }

            refreshCartItems();
            getView2().setGoodsList(cartItems);
            updateGoodsView();
        }
    }

    /**
     * 是否是新的可选商品
     */
    private boolean isNewSelection(CartItem cartItem) {
        // selectedIds holds the sku ids of the current selection; resetSelection leaves it with
        // one id after a switch.
        return !selectedIds.contains(cartItem.getSkuId());
    }

    private void showPickGoodsDialog(CartItem item) {
        IPickGoodsService pickGoodsService = ServiceLocator
                .getService(IPickGoodsService.class);
        // When no pick-goods service is registered, the click does nothing at all.
        if (pickGoodsService == null) {
            return;
        }
        PickGoodsDialogParams pickGoodsParams = new PickGoodsDialogParams();
        // The dialog allows from 1 up to the quota left under maxSelectCount, in steps of 1.
        pickGoodsParams.maxCount(delegate.calcRemainingQuota(item, cartItems, maxSelectCount));
        pickGoodsParams.minCount(1.0);
        pickGoodsParams.incrementStep(1);
        pickGoodsParams.setActualPrice(MoneyUtils.parseToCentsStrippingSymbol(item.getSpecName()));
        pickGoodsParams.spuId(item.getUnitPrice());
        pickGoodsParams.skuId(item.getTotalPrice());
        pickGoodsParams.setKtOrderStockManager(delegate.getStockHandler());
        pickGoodsParams.setSelectCampaign(true);
        pickGoodsParams.setBuyFreeWeight(item.isChecked());
        io.reactivex.Maybe<IGoods> pickGoodsObservable = pickGoodsService
                .showPickGoodsDialogAsync(pickGoodsParams);
        if (pickGoodsObservable != null) {
            // The subscription is registered through addDisposable, so it is tracked with the
            // presenter's other subscriptions.
            addDisposable(pickGoodsObservable
                    .subscribe(new GoodsPickConsumer(this, item)));
        }
    }

    /**
     * Receives goods from the pick dialog. The goods are split first, so stock and the item's
     * goods list get the split pieces, while the count rises by the picked count; picking 3 adds
     * 3.
     */
    void addPickedGoods(CartItem item, IGoods iGoods) throws Exception {
        List<IGoods> splitGoods = DiscountOperateUtil.splitGoods(iGoods);
        delegate.updateStock(splitGoods, true);

        item.addGoods(splitGoods);
        item.setCount(item.getCount() + iGoods.getCount());
        refreshCartItems();
        getView2().setGoodsList(cartItems);
        updateGoodsView();
    }

    private void resetSelection(CartItem cartItem) {
        // Choosing a different sku clears every item and leaves that sku as the only selected id;
        // choosing the same sku keeps the current picks.
        if (!selectedIds.contains(cartItem.getSkuId())) {
            delegate.resetItems(cartItems);
            selectedIds.clear();
            selectedIds.add(Long.valueOf(cartItem.getSkuId()));
        }
    }

    @Override
    public void confirm() {
        // Nothing happens until the selection is finished. A non-empty description from the
        // delegate is treated as an error, shown, and blocks the save.
        if (!isSelectFinished()) {
            return;
        }
        String errorMessage = delegate.getItemsDescription(cartItems);
        if (!StringUtils.isEmpty((CharSequence) errorMessage)) {
            getView2().showFailToast(errorMessage);
            return;
        }

        List<CampaignUseLevel> useLevels = delegate.buildUseLevels(cartItems);
        // True when the levels are not all filled.
        boolean hasUsedLevel = !delegate.hasSelection(useLevels);
        // Unfilled levels on an already-used campaign ask to revoke, then cancel. Filled levels are
        // saved on the order. Otherwise nothing changes and the chooser closes.
        if (hasUsedLevel && campaign.getState() == DiscountUseStateEnum.USED) {
            confirmRevoke()
                    .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean aBoolean) throws Exception {
                            onRevokeConfirmed(aBoolean);
                        }

                        public void onRevokeConfirmed(Boolean isConfirmed) throws Exception {
                            // The campaign is cancelled only when the confirm emits true; a false
                            // answer leaves the campaign as it is.
                            if (isConfirmed) {
                                cancelCampaign(campaign);
                            }
                        }
                    });
        } else if (!hasUsedLevel) {
            saveCampaign(useLevels);
        } else {
            onBestChoiceClick();
        }
    }

    @Override
    public void onCancelClick() {
        // The campaign id is appended to the order's invalid auto-apply list before the exit, and
        // the callback then gets the order with both flags false.
        chooseParam.getOrder().getBase().appendInvalidAutoApplyCampaign(Collections.singletonList(campaign.getCampaignId()));
        getView2().exit();
        if (goodsRetreatCallback != null) {
            goodsRetreatCallback.onApplyResult(new DiscountApplyResult.Builder()
                    .setDiscountResult(chooseParam.getOrder(), false, false)
                    .build());
        }
    }

    /**
     * 进行撤销动作前的动态确认操作
     */
    protected io.reactivex.Single<Boolean> confirmRevoke() {
        // Only campaigns that do not support the POS channel ask first. All others emit true at
        // once, so confirm goes straight to cancelling.
        if (campaign != null && !campaign.isCampaignSupportPosChannel()) {
            return getView2().showConfirmDialog("确认要撤销当前活动么？此活动为其他渠道的优惠活动，撤销后当前设备无法再次使用",
                    "确认撤销", "不撤销");
        }

        return io.reactivex.Single.just(Boolean.valueOf(true));
    }

    @Override
    protected void onOperateSuccess(DiscountReqAction action, Order order) {
        getView2().exit();
        if (goodsRetreatCallback != null) {
            goodsRetreatCallback.onApplyResult(new DiscountApplyResult.Builder()
                    .setDiscountResult(order, hasSplitOrderedGoods, campaign.getState() == DiscountUseStateEnum.USED)
                    .build());
        }
    }

    @Override
    protected io.reactivex.Observable<DiscountApplyResult> applyRequestTransform(io.reactivex.Observable<DiscountApplyResult> observable,
            DiscountReqAction action, ICampaign campaign) {
        // Cancel results pass through unchanged. Other results update hasSplitOrderedGoods through
        // storeApplyResult.
        if (action != DiscountReqAction.ACTION_CANCEL) {
            return observable.map(new ApplyResultMapper(this));
        }
        return observable;
    }

    /**
     * Returns the same result, so the map leaves stream values unchanged; each new result
     * overwrites the flag, so the last one wins.
     */
    DiscountApplyResult storeApplyResult(DiscountApplyResult result) throws Exception {
        hasSplitOrderedGoods = hasSplitOrderedGoods(result);
        return result;
    }

    protected void reportPlusStatistic() {
        CampaignStatisticHelper.reportChooseAction(campaign.getCampaignType(),
                CampaignStatisticHelper.GoodsClickAction.ACTION_PLUS);
    }

    @Override
    protected void beforeCancelOne() {
        CampaignStatisticHelper.reportChooseAction(campaign.getCampaignType(),
                CampaignStatisticHelper.GoodsClickAction.ACTION_MINUS);
    }

}
