/*
 * Loads the mandatory goods groups for the current order, caches them in mandatoryGroups, and
 * flattens them into header and goods rows for the view. Order operation results and goods count
 * changes go through a throttled emitter created with 50. Each emission re-checks the cached
 * groups in parallel and passes the indexes of the qualifying ones to the view to redraw. Config
 * updates trigger a full reload. Event-driven refreshes reach refreshMandatoryInfo only through
 * the subscription that startMandatory makes.
 */
package com.sankuai.ng.business.goods.mobile;

import com.sankuai.ng.business.common.service.event.bean.EventMsg;
import com.sankuai.ng.business.goods.common.bean.GoodsItemVO;
import com.sankuai.ng.business.goods.common.bean.GoodsVO;
import com.sankuai.ng.business.goods.common.bean.MandatoryGroupVO;
import com.sankuai.ng.business.goods.model.repository.MandatoryGoodsRepositoryImpl;
import com.sankuai.ng.business.goods.model.utils.GoodsItemFilter;
import com.sankuai.ng.business.goods.model.utils.GoodsRxTransformer;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.time.TimeManager2;
import com.sankuai.ng.commonutils.EmptyUtils;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.ng.commonutils.ToastUtils;
import com.sankuai.ng.commonutils.rx.ThrottledEmitter;
import com.sankuai.ng.config.events.ConfigUpdateEvent;
import com.sankuai.ng.deal.common.events.OpResultEvent;
import com.sankuai.ng.deal.common.sdk.goods.SpuTimeStatus;
import com.sankuai.ng.deal.data.sdk.OrderDataCenter;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class MandatoryGoodsPresenterImpl extends BaseGoodsMenuPresenter<MandatoryGoodsContract.MandatoryViewContract> implements MandatoryGoodsContract.MandatoryPresenterContract {

    /**
     * Emitted for order changes; only this value makes refreshMandatoryInfo's perform argument
     * true, while REFRESH_SINGLE, emitted for count changes, makes it false.
     */
    private static final int REFRESH_ALL = 1;

    private static final int REFRESH_SINGLE = 2;

    /**
     * Created with 50, so bursts of refresh requests are coalesced before refreshMandatoryInfo
     * runs.
     */
    private ThrottledEmitter refreshThrottler = ThrottledEmitter.create(50);

    /**
     * Cache of the last loaded or set groups, read by the throttled refresh and by
     * showCachedMandatoryGoods; null until loaded or set.
     */
    private List<MandatoryGroupVO> mandatoryGroups;

    public MandatoryGoodsPresenterImpl() {
        setTag("MandatoryPresenter<" + hashCode() + ">");
    }

    /**
     * Each call adds its own subscription to the throttler. Subscription errors are only logged.
     */
    @Override
    public void startMandatory() {
        addDisposable(refreshThrottler.observe()
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        // Reads the field when the value is emitted, so the latest cached groups
                        // are refreshed; for example, emitted value 1 gives perform true.
                        refreshMandatoryInfo(REFRESH_ALL == integer, mandatoryGroups);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogHelper.logError(throwable);
                    }
                }));
    }

    @Override
    public void setMandatoryGroups(List<MandatoryGroupVO> mandatoryGroups) {
        this.mandatoryGroups = mandatoryGroups;
    }

    /**
     * Builds the query from the base buildGoodsParams and runs it on GoodsRxTransformer's
     * schedulers. A failure is logged and shown as a toast, and leaves the cache and the view
     * unchanged.
     */
    @Override
    public void loadMandatoryGroups() {
        Disposable disposable = MandatoryGoodsRepositoryImpl.getInstance().queryMandatoryGroupsByParam(buildGoodsParams())
                .compose(GoodsRxTransformer.applySchedulers())
                .subscribe(new Consumer<List<MandatoryGroupVO>>() {
                    @Override
                    public void accept(List<MandatoryGroupVO> mandatoryGroupVOS) throws Exception {
                        // An empty result shows the no-goods state and clears any cached groups.
                        setMandatoryGroups(mandatoryGroupVOS);
                        if (EmptyUtils.isEmptyObject(mandatoryGroupVOS)) {
                            getView2().showNoMandatoryGoods();
                        } else {
                            getView2().showMandatoryGoods(toGoodsItems(mandatoryGroupVOS));
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogHelper.error("BaseGoodsMenuPresenter", "loadOneOfMultipleMandatoryGroupList failed, ", throwable);
                        ToastUtils.show("必点菜品加载失败，请重试！");
                    }
                });
        addDisposable(disposable);
    }


    /**
     * A null or empty cache does nothing, so the view keeps what it shows.
     */
    @Override
    public void showCachedMandatoryGoods() {
        if (EmptyUtils.isEmptyObject(mandatoryGroups)) {
            return;
        }
        getView2().showMandatoryGoods(toGoodsItems(mandatoryGroups));
    }

    /**
     * Time-sale refreshes rebuild rows from the cache instead of querying again, so time statuses
     * are re-judged against the current time.
     */
    @Override
    protected void refreshTimeSaleGoods() {
        showCachedMandatoryGoods();
    }

    /**
     * Flattens groups into rows. Each non-null group with a non-empty goods list adds one header
     * row carrying the group, followed by one row for each goods item whose time status at now is
     * not in the hidden set. A group whose goods are all hidden still gets its header. Example:
     * groups A(g1, g2) and B with no goods give [A header, g1, g2] when both goods pass; B adds
     * nothing.
     */
    private List<GoodsItemVO> toGoodsItems(List<MandatoryGroupVO> mandatoryGroups) {
        List<GoodsItemVO> goodsItemVOS = new ArrayList<>();
        if (EmptyUtils.isEmptyObject(mandatoryGroups)) {
            return goodsItemVOS;
        }

        Set<SpuTimeStatus> unShowStatus = GoodsItemFilter.getTimeStatuses();
        // Read once, so every goods item in one pass is judged against the same instant.
        long now = TimeManager2.getInstance().now();
        for (MandatoryGroupVO mandatoryGroupVO : mandatoryGroups) {
            if (mandatoryGroupVO == null) {
                continue;
            }

            if (!EmptyUtils.isEmptyObject(mandatoryGroupVO.getGoodsList())) {
                //加一个必点组行
                GoodsItemVO groupItemVO = new GoodsItemVO();
                groupItemVO.setMandatoryGroup(mandatoryGroupVO);
                goodsItemVOS.add(groupItemVO);

                for (GoodsVO goodsVO : mandatoryGroupVO.getGoodsList()) {
                    if (unShowStatus.contains(GoodsItemFilter.getSpuTimeStatus(goodsVO, now))) {
                        continue;
                    }
                    GoodsItemVO goodsItemVO = new GoodsItemVO();
                    goodsItemVO.setGoodsVO(goodsVO);
                    goodsItemVOS.add(goodsItemVO);
                }
            }
        }
        return goodsItemVOS;
    }

    /**
     * Does not call super.subscribeEvents, so these two subscriptions are the only ones this
     * presenter sets up.
     */
    @Override
    protected void subscribeEvents() {
        observeOrderChanges();
        observeGoodsChanges();
    }

    /**
     * 订单操作结果到达时整体刷新必点组
     */
    private void observeOrderChanges() {
        subscribeEvent(OpResultEvent.class, new DisposableObserver<OpResultEvent>() {
            @Override
            public void onNext(OpResultEvent event) {
                // Goes through the throttler as REFRESH_ALL instead of refreshing at once.
                onOrderChanged();
            }

            @Override
            public void onError(Throwable e) {
                LogHelper.error("MandatoryPresenter", "observeOrderChanges error ", e);
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * 配置（菜品）更新后重新加载必点组
     */
    private void observeGoodsChanges() {
        subscribeEvent(ConfigUpdateEvent.class, new DisposableObserver<ConfigUpdateEvent>() {
            @Override
            public void onNext(ConfigUpdateEvent event) {
                loadMandatoryGroups();
            }

            @Override
            public void onError(Throwable e) {
                LogHelper.error("MandatoryPresenter", "observeGoodsChanges error ", e);
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Marks the current order's mandatory step handled, then runs onDone. An exception from either
     * step is logged and swallowed; if marking fails, onDone does not run.
     */
    @Override
    public void setMandatoryFlagDone(Action onDone) {
        try {
            OrderDataCenter.getInstance().getOrder().setManadatoryHandled(true);
            onDone.run();
        } catch (Exception e) {
            LogHelper.error("BaseGoodsMenuPresenter", "setMandatoryFlagDone error ", e);
        }
    }

    /**
     * Ignores the passed list and shows the cached mandatory goods instead.
     */
    @Override
    protected void showGoodsList2(List<GoodsItemVO> goodsItemVOS) {
        showCachedMandatoryGoods();
    }

    /**
     * Ignores both arguments: any count change queues a REFRESH_SINGLE refresh of all cached
     * groups.
     */
    @Override
    public void onGoodsCountChanged(long spuOrComboId, boolean needAnim) {
        refreshThrottler.emitValue(REFRESH_SINGLE);
    }

    @Override
    public void onOrderChanged() {
        refreshThrottler.emitValue(REFRESH_ALL);
    }

    /**
     * Tests each group on the io scheduler across parallel rails. With perform false, a group is
     * kept only when isMandatoryGroupValid holds; with perform true, it is kept when it is valid
     * or active. Kept groups map to their index, and sequential then toList gather them, so index
     * order need not follow group order. The list reaches the view on ThreadUtils' scheduler with
     * the same groups. Example: [A, B, C] with B and C qualifying can give [1, 2] or [2, 1].
     */
    @Override
    public void refreshMandatoryInfo(boolean perform, final List<MandatoryGroupVO> mandatoryGroups) {

        // Null or empty groups skip the refresh, and the view is not called.
        if (EmptyUtils.isEmptyObject(mandatoryGroups)) {
            return;
        }
        io.reactivex.Flowable.fromIterable(mandatoryGroups)
                .parallel()
                .runOn(io.reactivex.schedulers.Schedulers.io())
                .filter(new Predicate<MandatoryGroupVO>() {
                    @Override
                    public boolean test(MandatoryGroupVO mandatoryGroupVO) throws Exception {
                        if (!perform) {
                            return MandatoryGoodsRepositoryImpl.getInstance().isMandatoryGroupValid(mandatoryGroupVO);
                        } else {
                            boolean valid = MandatoryGoodsRepositoryImpl.getInstance().isMandatoryGroupValid(mandatoryGroupVO);
                            boolean active = MandatoryGoodsRepositoryImpl.getInstance().isMandatoryGroupActive(mandatoryGroupVO);
                            return valid || active;
                        }
                    }
                })
                .map(new Function<MandatoryGroupVO, Integer>() {
                    @Override
                    public Integer apply(MandatoryGroupVO mandatoryGroupVO) throws Exception {
                        // indexOf uses equals, so two equal groups both map to the first one's
                        // index.
                        int i = mandatoryGroups.indexOf(mandatoryGroupVO);
                        LogHelper.debug("BaseGoodsMenuPresenter", "刷新第几个：" + i);
                        return i;
                    }
                })
                .sequential()
                .toList()
                .observeOn(ThreadUtils.getScheduler())
                .subscribe(new SingleObserver<List<Integer>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registered so presenter teardown can cancel a refresh in progress.
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(List<Integer> integers) {
                        onRefreshResult(integers);
                    }

                    public void onRefreshResult(List<Integer> integers) {
                        LogHelper.debug("BaseGoodsMenuPresenter", "刷新：" + integers);
                        getView2().refreshMandatoryItems(integers, mandatoryGroups);
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogHelper.error("BaseGoodsMenuPresenter", "refreshMandatoryInfo failed, ", e);
                    }
                });
    }

    /**
     * Event messages are ignored by this presenter.
     */
    @Override
    public void onEventMsg(EventMsg eventMsg) {
    }

    /**
     * Overridden empty, so no order cache update happens here.
     */
    @Override
    protected void updateOrderCache() {

    }

    @Override
    protected String getPollingTag() {
        return "MandatoryPresenter";
    }
}
