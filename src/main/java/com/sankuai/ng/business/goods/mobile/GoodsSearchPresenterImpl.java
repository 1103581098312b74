/*
 * Drives the goods search screen. Keyword changes go through a throttled emitter created with 200.
 * Each emission cancels any running query, then looks up goods by keyword with a parameter built
 * from the current order and business config. Results, or an empty list for an empty keyword,
 * reach the view as a list or an empty state. The presenter also keeps the cart summary in step
 * with OrderDataCenter, redraws the list when goods counts change, and closes the view on order
 * updates or props control events. startSearch wires the throttler subscription that setKeyword
 * relies on.
 */
package com.sankuai.ng.business.goods.mobile;

import com.sankuai.ng.business.goods.common.bean.CurrentClock;
import com.sankuai.ng.business.goods.common.bean.GoodsItemVO;
import com.sankuai.ng.business.goods.common.bean.MandatoryGroupVO;
import com.sankuai.ng.business.goods.common.constant.CategoryStyle;
import com.sankuai.ng.business.goods.common.constant.GoodsSourceType;
import com.sankuai.ng.business.goods.common.param.ClockParam;
import com.sankuai.ng.business.goods.model.repository.GoodsServiceImpl;
import com.sankuai.ng.business.goods.model.utils.GoodsItemFilter;
import com.sankuai.ng.business.goods.model.utils.GoodsRxTransformer;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.commonutils.EmptyUtils;
import com.sankuai.ng.commonutils.rx.ThrottledEmitter;
import com.sankuai.ng.config.sdk.business.BusinessConfig2;
import com.sankuai.ng.consants.enums.ManualOrderEnum;
import com.sankuai.ng.deal.common.sdk.monitor.MonitorHelper;
import com.sankuai.ng.deal.data.sdk.OrderDataCenter;
import com.sankuai.ng.deal.data.sdk.bean.event.PropsControlEvent;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.service.DealDataService;
import com.sankuai.ng.deal.sdk.DealOperations;
import com.sankuai.sjst.rms.ls.order.common.GoodsStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderBusinessTypeEnum;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GoodsSearchPresenterImpl extends BaseGoodsMenuPresenter<GoodsSearchContract.SearchViewContract> implements GoodsSearchContract.SearchPresenterContract {

    /**
     * Latest text from setKeyword. The monitor and log messages in the search callbacks read this
     * field when they fire, so they show the keyword current at that moment, not necessarily the
     * one queried.
     */
    private String keyword;

    /**
     * Coalesces setKeyword calls; 200 is the window given to ThrottledEmitter.create.
     */
    private ThrottledEmitter throttler = ThrottledEmitter.create(200);

    /**
     * Last search subscription, kept so the next search can cancel a result still in flight.
     */
    private Disposable searchDisposable;

    public GoodsSearchPresenterImpl() {
        // Appends the identity hash so each instance gets a distinct tag.
        setTag("GoodsSearchPresenter<" + hashCode() + ">");
    }


    /**
     * Refreshes the cart summary with animation, then subscribes searchGoods to every throttler
     * emission, then loads the goods list. The subscription joins the presenter's disposables, so
     * it ends with them.
     */
    @Override
    public void startSearch() {
        LogHelper.info("BaseGoodsMenuPresenter", "init");
        updateShoppingCartInfo2(true);

        addDisposable(throttler.observe()
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        searchGoods();
                    }
                }));

        loadGoodsList();
    }

    /**
     * A list that EmptyUtils judges empty, including null, shows the empty state; anything else
     * goes to the view unchanged.
     */
    protected void showSearchResult(List<GoodsItemVO> goodsItemVOS) {
        if (EmptyUtils.isEmptyObject(goodsItemVOS)) {
            getView2().showEmpty();
        } else {
            getView2().showGoodsList(goodsItemVOS);
        }
    }

    /**
     * When the base refresh starts, this only asks the view to redraw its current list.
     */
    @Override
    protected void onRefreshStart() {
        getView2().updateGoodsListUI();
    }

    /**
     * Only stores the keyword and signals the throttler. The query runs later, from the
     * subscription made in startSearch, not synchronously here.
     */
    @Override
    public void setKeyword(String keyword) {
        this.keyword = keyword;
        throttler.emit();
    }

    @Override
    protected void subscribeEvents() {
        // Keeps the base subscriptions and adds one: any PropsControlEvent closes the search view.
        // Errors and completion of that stream are ignored.
        super.subscribeEvents();
        subscribeEvent(PropsControlEvent.class, new io.reactivex.observers.DisposableObserver() {
            @Override
            public void onNext(@NonNull Object result) {
                finishOnPropsControl((PropsControlEvent) result);
            }

            public void finishOnPropsControl(@NonNull PropsControlEvent result) {
                getView2().finish();
            }

            @Override
            public void onError(@NonNull Throwable error) {
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Runs on each throttler emission.
     */
    private void searchGoods() {
        // Cancelling first stops an older, slower result from overwriting a newer one.
        disposeIfActive(searchDisposable);
        // An empty keyword clears the list through the empty state without querying.
        if (EmptyUtils.isEmptyObject(keyword)) {
            showSearchResult(new ArrayList<GoodsItemVO>());
            return;
        }

        // The observer disposes itself after the first result, an error or completion, so each
        // search delivers at most one list to the view.
        io.reactivex.observers.DisposableObserver observer = GoodsServiceImpl.getInstance().queryGoodsItemsByKeyword(keyword, buildSearchParam())
                .compose(GoodsRxTransformer.applySchedulers())
                .subscribeWith(new io.reactivex.observers.DisposableObserver<List<GoodsItemVO>>() {

                    @Override
                    public void onNext(List<GoodsItemVO> goodsItemVOS) {
                        onSearchResult(goodsItemVOS);
                    }

                    public void onSearchResult(List<GoodsItemVO> goodsItemVOS) {
                        Map<String, Object> baseMap = new HashMap<>();
                        // Reports the filtered result map for the keyword to monitoring before
                        // showing results.
                        baseMap.put("result", GoodsItemFilter.buildResultMap(goodsItemVOS));
                        MonitorHelper.reportEvent("搜索菜品《" + keyword + "》的结果", baseMap);

                        showSearchResult(goodsItemVOS);
                        dispose();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the view is left as it was; the error is only reported and
                        // logged.
                        MonitorHelper.reportEvent("搜索菜品《" + keyword + "》失败");

                        LogHelper.error("BaseGoodsMenuPresenter", "搜索" + keyword + "失败", e);
                        dispose();
                    }

                    @Override
                    public void onComplete() {
                        dispose();
                    }
                });
        // Registered for presenter teardown and remembered so the next searchGoods can cancel it.
        addDisposable(observer);
        searchDisposable = observer;
    }

    /**
     * Builds a shop-source, display-category query for the current clock, capped at 511 results
     * and limited to sellable goods. The filtered flag is set when a business config exists with a
     * box charge. The combined flag is set only when the config's use-side setting exists and
     * useSide() returns true. A null config leaves both flags false.
     */
    protected ClockParam buildSearchParam() {
        // 1 only when the current order's manual order enum is MANUAL_ORDER, otherwise 0.
        int manualOrder = ManualOrderEnum.MANUAL_ORDER == OrderDataCenter.getInstance().getOrder().getManualOrderEnum() ? 1 : 0;
        BusinessConfig2 businessConfig = DealDataService.getInstance().getBusinessConfig();
        return new ClockParam.ClockParamBuilder(GoodsSourceType.SHOP, CategoryStyle.DISPLAY, CurrentClock.newInstance())
                .withManualOrder(manualOrder)
                .withTimeStatuses(GoodsItemFilter.getTimeStatuses()).withMaxResults(511)
                .withFiltered(businessConfig != null && businessConfig.getBoxCharge() != null)
                .withCombined(businessConfig != null && businessConfig.getUseSide() != null && businessConfig.getUseSide().useSide()).withSellable(true)
                .buildClockParam();
    }

    /**
     * Skips null and already-disposed handles, so repeated calls are harmless.
     */
    protected void disposeIfActive(Disposable disposable) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    @Override
    public void addGoodsItem2(GoodsItemVO goodsItemVO) {

        // Null items and items whose canSale is false are logged and dropped before reaching the
        // base addGoodsItem.
        if (goodsItemVO == null || !goodsItemVO.canSale()) {
            LogHelper.info("BaseGoodsMenuPresenter", "goodsItemVO == null or can not sale");
            return;
        }
        addGoodsItem(goodsItemVO);
    }

    /**
     * Runs the base handling first, then redraws the list only when needAnim is true. Last, it
     * refreshes the cart summary without animation, even when needAnim is true.
     */
    @Override
    public void onGoodsCountChanged(long spuOrComboId, boolean needAnim) {
        super.onGoodsCountChanged(spuOrComboId, needAnim);
        refreshGoodsList(needAnim);
        LogHelper.info("BaseGoodsMenuPresenter", "onGoodsCountChanged -> spuOrComboId = " + spuOrComboId);
        updateShoppingCartInfo2(false);
    }

    /**
     * Only logs and asks the view to reload the order.
     */
    @Override
    public void onOrderChanged() {
        LogHelper.info("BaseGoodsMenuPresenter", "onOrderChanged");
        getView2().reloadOrder();
    }

    @Override
    public void updateShoppingCartInfo2(boolean needAnim) {

        // Also updates the inherited dinnerMode field from the current order's business type on
        // every cart refresh.
        this.dinnerMode = (OrderDataCenter.getInstance().getOrder().getBase().getBusinessType() == OrderBusinessTypeEnum.DINNER);

        // The count comes from OrderDataCenter and the total from the order operation's snapshot,
        // so the two figures are read from different sources.
        int goodsCount = OrderDataCenter.getInstance().getRemainingCount();
        long goodsTotalPrice = DealOperations.getOrderOperation().getOrderSnapshot().getBase().getGoodsActualTotalPrice();

        LogHelper.info("BaseGoodsMenuPresenter", String.format("updateShoppingCartInfo -> needAnim = %s;goodsCount = %s;goodsTotalPrice = %s", needAnim, goodsCount, goodsTotalPrice));
        getView2().updateShoppingCartInfo(goodsCount, goodsTotalPrice, needAnim);
    }

    /**
     * Every pick count change starts the parabola animation with the new summary count.
     */
    @Override
    protected void onPickCountChanged(Object goodsItem, int summaryGoodsCount) {
        getView2().startParabolaAnimation(goodsItem, summaryGoodsCount);
    }

    /**
     * With needRefresh false this does nothing.
     */
    @Override
    public void refreshGoodsList(boolean needRefresh) {
        if (needRefresh) {
            getView2().updateGoodsListUI();
        }
    }

    private boolean hasNoTempGoods() {
        List<IGoods> gooodsList = OrderDataCenter.getInstance().getGoodsList();
        if (!EmptyUtils.isEmptyObject(gooodsList)) {
            for (IGoods goods : gooodsList) {
                if (goods != null && goods.getStatus() == GoodsStatusEnum.TEMP) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * The base list display is routed through showSearchResult, so empty lists still show the
     * empty state.
     */
    @Override
    protected void showGoodsList2(List<GoodsItemVO> goodsItemVOS) {
        showSearchResult(goodsItemVOS);
    }

    /**
     * Any order update closes the search screen.
     */
    @Override
    public void onOrderUpdate(Order order) {
        getView2().finish();
    }

    /**
     * Keeps the base handling, then offers the open-deal choice for the same groups.
     */
    @Override
    public void showMandatoryGroups(List<MandatoryGroupVO> mandatoryGroups) {
        super.showMandatoryGroups(mandatoryGroups);
        getView2().showOpenDealChoice(mandatoryGroups);
    }

    /**
     * Reads the business type from the current order on every call; nothing is cached.
     */
    @Override
    public OrderBusinessTypeEnum getBusinessType2() {
        return OrderDataCenter.getInstance().getOrder().getBase().getBusinessType();
    }

    /**
     * A fixed tag without the hash, unlike the tag set in the constructor.
     */
    @Override
    protected String getPollingTag() {
        return "GoodsSearchPresenter";
    }
}
