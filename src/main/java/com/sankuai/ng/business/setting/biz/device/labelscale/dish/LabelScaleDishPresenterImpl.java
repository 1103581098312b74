/*
 * Drives the label-scale dish page: it pages through dishes, searches them, saves each dish's
 * shortcut key and page, and runs the dish sync to scales. A sync begins when a SYNC_DISH event
 * reaches the subscriber set up in initialize. distribute subscribes to local-server progress and
 * finish messages, then sends the request. Progress messages update the view; the finish message
 * closes the sync dialog, unsubscribes and passes a converted result to showSyncResult. The config
 * fetched in initialize arrives asynchronously and bounds the shortcut checks and the page count
 * on shown dishes.
 */
package com.sankuai.ng.business.setting.biz.device.labelscale.dish;

import com.sankuai.ng.business.setting.base.helper.LocalServerMessageHelper;
import com.sankuai.ng.business.setting.base.net.api.BarLabelScaleApi;
import com.sankuai.ng.business.setting.base.net.bean.lablescale.LabelScaleConfig;
import com.sankuai.ng.business.setting.base.net.bean.lablescale.LabelScaleDish;
import com.sankuai.ng.business.setting.base.net.bean.lablescale.LabelScaleDishRsp;
import com.sankuai.ng.business.setting.base.net.bean.lablescale.LabelScaleSyncResultRsp;
import com.sankuai.ng.business.setting.base.net.bean.lablescale.LabelScaleType;
import com.sankuai.ng.business.setting.biz.device.labelscale.converter.LabelScaleSyncResultConverter;
import com.sankuai.ng.business.setting.biz.device.labelscale.event.LabelScaleEvent;
import com.sankuai.ng.business.setting.biz.device.labelscale.event.LabelScaleEventBus;
import com.sankuai.ng.business.setting.biz.device.smartplate.dish.base.DefaultDishSource;
import com.sankuai.ng.business.setting.biz.device.smartplate.dish.base.DishItem2;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.mvp.BasePresenter;
import com.sankuai.ng.common.network.ApiResponse;
import com.sankuai.ng.common.network.NetworkManager;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ApiSingleObserver;
import com.sankuai.ng.common.network.rx.ErpObservableTransformer;
import com.sankuai.ng.common.websocket.Message;
import com.sankuai.ng.common.websocket.MessageHandler;
import com.sankuai.ng.commonutils.EmptyUtils;
import com.sankuai.ng.commonutils.GsonUtils;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.ng.commonutils.ToastUtils;
import com.sankuai.sjst.rms.ls.common.push.MessageEnum;
import com.sankuai.sjst.rms.ls.peripheral.device.bls.message.PriceLookUpDistribute;
import com.sankuai.sjst.rms.ls.peripheral.device.bls.message.PriceLookUpDistributeFinish;
import com.sankuai.sjst.rms.ls.peripheral.device.bls.to.PriceLookUpSearchReq;
import com.sankuai.sjst.rms.ls.peripheral.device.bls.to.PriceLookupDistributeReq;
import com.sankuai.sjst.rms.ls.peripheral.device.bls.to.PriceLookupUpdateReq;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 菜品P实现类
 *
 */
public class LabelScaleDishPresenterImpl extends BasePresenter<LabelScaleDishContract.LabelScaleDishView> implements LabelScaleDishContract.LabelScaleDishPresenter {

    /**
     * Page state kept between calls. loadDishes always sends these values, starting from page 1
     * with 10 per page, and changePage replaces both.
     */
    private int pageNum = 1;
    private int pageSize = 10;

    /**
     * Turns a finish message into the result type the view shows.
     */
    private final LabelScaleSyncResultConverter converter = new LabelScaleSyncResultConverter();
    /**
     * Kept so initialize can tell whether the SYNC_DISH subscription is still live and avoid a
     * second one.
     */
    private Disposable eventDisposable;
    /**
     * Null until loadConfig succeeds. Each reader handles null differently: isPageInRange fails,
     * isKeyInRange passes, and setDishes skips stamping.
     */
    private LabelScaleConfig config;

    /**
     * Local dish lookup used by searchDishes to turn a keyword into goods ids.
     */
    private final DefaultDishSource dishSearcher = new DefaultDishSource();

    /**
     * Receives local-server messages for the listener set in the constructor once
     * registerMessageHandler3 subscribes.
     */
    final private LocalServerMessageHelper messageHelper = new LocalServerMessageHelper();
    public LabelScaleDishPresenterImpl () {
        messageHelper.setListener(new MessageHandler() {
            @Override
            public void handleMessage(Message message) {
                // Progress messages carry a percent for the progress bar; for example, a payload
                // percent of 40 updates the bar to 40.
                if(messageHelper.matchesMessage(MessageEnum.PLU_DISTRIBUTE, message)) {
                    PriceLookUpDistribute priceLookUpDistribute = GsonUtils.fromJson(message.data, PriceLookUpDistribute.class);
                    getView2().updateDistributeProgress(priceLookUpDistribute.getPercent());
                }else if(messageHelper.matchesMessage(MessageEnum.PLU_DISTRIBUTE_FINISH, message)) {
                    // Finish closes the dialog and unsubscribes before parsing. So a payload that
                    // parses to null still ends the sync, just with no result shown.
                    getView2().closeSyncDialog();
                    unregisterMessageHandler3();

                    PriceLookUpDistributeFinish finish = GsonUtils.fromJson(message.data, PriceLookUpDistributeFinish.class);
                    if (finish != null) {
                        // The converter's return is cast to the response type that showSyncResult
                        // takes.
                        LabelScaleSyncResultRsp rsp = (LabelScaleSyncResultRsp) converter.from(finish);
                        getView2().showSyncResult(rsp);
                    }
                }
            }
        });
    }

    /**
     * Subscribes to both the progress and the finish message types. distribute calls this before
     * sending its request, so an early message is not missed.
     */
    public void registerMessageHandler3() {
        LogHelper.info("BasePresenter", "registerMessageHandler()");
        messageHelper.subscribe(MessageEnum.PLU_DISTRIBUTE, MessageEnum.PLU_DISTRIBUTE_FINISH);
    }

    /**
     * Drops every subscription on the helper. It is called on finish, on a failed or refused
     * start, and for empty ids.
     */
    public void unregisterMessageHandler3() {
        LogHelper.info("BasePresenter", "unregisterMessageHandler()");
        messageHelper.unsubscribeAll();
    }


    @Override
    public void initialize() {
        // Config and dish list are requested in parallel. Dishes loaded before the config arrives
        // are shown without the page count stamped by setDishes.
        loadConfig();

        // Subscribes only when there is no live subscription, so repeated initialize calls don't
        // start a sync twice per event.
        if (eventDisposable == null || eventDisposable.isDisposed()) {
            eventDisposable = LabelScaleEventBus.subscribeTypes(new Consumer<LabelScaleEvent>() {
                @Override
                public void accept(LabelScaleEvent event) throws Exception {
                    LogHelper.info("BasePresenter", "收到通知，开始同步菜品");
                    // Each SYNC_DISH event, whether from the selection dialog or from a retry,
                    // starts distribute with its ids.
                    distribute(event.ids);
                }
            }, LabelScaleEvent.Type.SYNC_DISH);
            // Registered with addDisposable like the request subscriptions.
            addDisposable(eventDisposable);

        }

        loadDishes();
    }

    /**
     * 同步请求
     * @param ids
     */
    private void distribute(List<Integer> ids) {
        // The view is told and the handler registered before anything else. Empty ids return after
        // these two steps and drop the subscription again.
        getView2().cancelDistribute();
        registerMessageHandler3();
        if (EmptyUtils.isEmptyObject(ids)) {
            unregisterMessageHandler3();
            return;
        }

        // The request names the KAI_SHI scale type and the chosen scale ids. Results arrive later
        // as messages, not in this response.
        PriceLookupDistributeReq req = new PriceLookupDistributeReq();
        req.setScaleType(LabelScaleType.KAI_SHI.getType());
        req.setScaleIds(ids);
        NetworkManager.getService(BarLabelScaleApi.class)
                .distributePriceLookUps(req)
                .compose(ErpObservableTransformer.transform())
                .observeOn(ThreadUtils.getScheduler())
                .subscribe(new ApiSingleObserver<Boolean>() {
                    @Override
                    public void onNext(@NonNull Boolean isSuccess) {
                        // A true reply only means the sync started; the dialog stays open until
                        // the finish message.
                        handleDistributeStart(isSuccess);

                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDisposable(d);
                    }

                    public void handleDistributeStart(@NonNull Boolean isSuccess) {
                        // false means the server refused to start. The dialog closes and the
                        // message subscription is dropped, so nothing keeps waiting for progress.
                        if (!isSuccess) {
                            getView2().closeSyncDialog();
                            ToastUtils.show("更新失败，请重试");
                            unregisterMessageHandler3();
                        }
                    }

                    @Override
                    public void onApiError(ApiException e) {
                        // On error the same cleanup runs as for a refused start, and the server's
                        // message is shown.
                        getView2().closeSyncDialog();
                        unregisterMessageHandler3();
                        ToastUtils.show(e.getErrorMsg());
                    }
                });
    }





    /**
     * 加载设备配置
     */
    private void loadConfig() {
        NetworkManager.getService(BarLabelScaleApi.class)
                .queryBarLabelScaleConfig(LabelScaleType.KAI_SHI.getType())
                .compose(ErpObservableTransformer.transform())
                .observeOn(ThreadUtils.getScheduler())
                .subscribe(new ApiSingleObserver<LabelScaleConfig>() {
                    @Override
                    public void onNext(@NonNull LabelScaleConfig config) {
                        LogHelper.info("BasePresenter", "queryLabelScaleConfig() --> onNext()");
                        handleConfig(config);
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onApiError(ApiException e) {
                        // A failed config load is only logged. config keeps its earlier value,
                        // which is null on the first load.
                        LogHelper.info("BasePresenter", "queryLabelScaleConfig() --> onError()");
                    }

                    public void handleConfig(@NonNull LabelScaleConfig config) {
                        LabelScaleDishPresenterImpl.this.config = config;
                    }
                });
    }

    @Override
    public void openSyncDialog() {
        // Opening the sync dialog is left to the view's initialize.
        getView2().initialize();
    }

    @Override
    public void cancelDistribute() {
        // Asks the server to stop the running distribution. The dialog closes only when the server
        // confirms.
        NetworkManager.getService(BarLabelScaleApi.class)
                .stopPriceLookUpDistribute()
                .compose(ErpObservableTransformer.transform())
                .observeOn(ThreadUtils.getScheduler())
                .subscribe(new ApiSingleObserver<Boolean>() {
                    @Override
                    public void onNext(@NonNull Boolean isSuccess) {

                        handleCancelResult(isSuccess);
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onApiError(ApiException e) {
                        ToastUtils.show(e.getErrorMsg());
                    }

                    public void handleCancelResult(@NonNull Boolean isSuccess) {
                        if (isSuccess) {
                            getView2().closeSyncDialog();
                            ToastUtils.show("取消成功");

                        } else {
                            ToastUtils.show("取消失败");
                        }
                    }
                });
    }

    @Override
    public void closeSyncDialog() {
        getView2().closeSyncDialog();
    }

    @Override
    public void showShortcutRules() {
        // The rules text is fixed here. The limits actually enforced come from config, in
        // isKeyInRange and isPageInRange.
        final StringBuilder sb = new StringBuilder();
        sb.append("1.菜品条形码不能为空,如需配置请到后台菜品库页面进行添加;").append("\n")
            .append("2.菜品条形码长度必须为5~6位;").append("\n")
            .append("3.菜品条形码必须为0~9的纯数字;").append("\n")
            .append("4.凯士CL-3000D支持4页快捷键菜品，每页菜品快捷键范围为1~88;").append("\n")
            .append("5.菜品条形码不符合规则的菜品不会出现在更新列表中。");
        getView2().showRulesDialog("凯士CL-3000D规则说明", sb.toString(), "我知道了");
    }

    /**
     * 获取菜品列表
     */
    @Override
    public void loadDishes() {
        // Uses the stored pageNum and pageSize, so changePage must set them before calling this.
        getView2().showLoading();
        NetworkManager.getService(BarLabelScaleApi.class)
                .queryPriceLookUps(LabelScaleType.KAI_SHI.getType(), pageNum, pageSize)
                .compose(ErpObservableTransformer.transform())
                .observeOn(ThreadUtils.getScheduler())
                .subscribe(new ApiSingleObserver<LabelScaleDishRsp>() {
                    @Override
                    public void onNext(@NonNull LabelScaleDishRsp rsp) {
                        getView2().dismissLoading();

                        showDishPage(rsp);
                        LogHelper.info("BasePresenter", "loadLabelScaleDish() --> onNext()");
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onApiError(ApiException e) {
                        getView2().dismissLoading();

                        // On error the view gets a null list, which setDishes passes through
                        // without stamping.
                        setDishes(null);
                        ToastUtils.show(e.getErrorMsg());
                        LogHelper.info("BasePresenter", "loadLabelScaleDish() --> onError()");
                    }

                });
    }

    /**
     * 保存快捷键
     * @param dish 菜品
     * @param shortcutKeyPage 快捷键页码
     * @param shortcutKey 快捷键
     * @param needProcessingDialog 是否需要loading Dialog
     */
    @Override
    public void saveShortcutKey(LabelScaleDish dish, Integer shortcutKeyPage, Integer shortcutKey, boolean needProcessingDialog) {
        // The key is checked before the page, so a request with both wrong shows only the key
        // toast. Each check shows its own toast on failure.
        if (!isKeyInRange(shortcutKey)) {
            return;
        }

        if (!isPageInRange(shortcutKeyPage)) {
            return;
        }

        // skuId is the id the update targets. The page goes as a string and a null key as 0; for
        // example, page 2 with key null sends "2" and 0.
        PriceLookupUpdateReq req = new PriceLookupUpdateReq();
        req.setId(dish.skuId);
        req.setScaleType(LabelScaleType.KAI_SHI.getType());
        req.setHotKeyPage(String.valueOf(shortcutKeyPage != null ? shortcutKeyPage : 0));
        req.setHotKeyNum(shortcutKey != null ? shortcutKey : 0);

        // needProcessingDialog decides both the showing here and the dismissing in the callbacks,
        // so the loading state stays paired.
        if (needProcessingDialog) {
            getView2().showLoading();
        }

        NetworkManager.getService(BarLabelScaleApi.class)
                .updatePriceLookUp(req)
                .compose(ErpObservableTransformer.transform())
                .observeOn(ThreadUtils.getScheduler())
                .subscribe(new ApiSingleObserver<Boolean>() {
                    @Override
                    public void onNext(@NonNull Boolean result) {
                        if (needProcessingDialog) {
                            getView2().dismissLoading();
                        }

                        handleSaveResult(result);
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onApiError(ApiException e) {
                        if (needProcessingDialog) {
                            getView2().dismissLoading();
                        }
                        ToastUtils.show(e.getErrorMsg());
                    }

                    public void handleSaveResult(@NonNull Boolean result) {
                        // Only a true reply updates the local dish and its row. A false reply or
                        // an error leaves the dish as it was.
                        if (result) {
                            // The dish keeps the key as given, so a null key that was sent as 0
                            // stays null locally.
                            dish.setShortcutKey(shortcutKey);
                            dish.currentShortcutKeyPage = shortcutKeyPage != null ? shortcutKeyPage : 0;
                            getView2().updateDish(dish);
                            ToastUtils.show("保存成功");
                        } else {
                            ToastUtils.show("保存失败");
                        }
                    }
                });
    }

    /**
     * 快捷页码是否合法
     * @param shortcutKeyPage 快捷键页码
     * @return 是否有效
     */
    private boolean isPageInRange(Integer shortcutKeyPage) {
        // Needs a page of at least 1 and no more than config.totalShortcutKeyPage. For example,
        // with 4 pages, 0 and 5 fail and 4 passes; any page fails while config is null.
        boolean hasShortcutKeyPage = shortcutKeyPage!= null && shortcutKeyPage > 0;

        boolean inRange = hasShortcutKeyPage && config != null && shortcutKeyPage <= config.totalShortcutKeyPage;
        if (!inRange) {
            ToastUtils.show("请先完成快捷键页码的设置");
        }

        return inRange;
    }

    /**
     * 快捷键key是否在范围内
     * @param shortcutKey 快捷键
     * @return 是否有效
     */
    @Override
    public boolean isKeyInRange(Integer shortcutKey) {

        // Rejects only when both config and key are present and the key lies outside 1 to
        // maxShortcutKey. For example, with a max of 88, 0 and 89 fail and 88 passes; a null key
        // or a null config passes.
        if (config != null && shortcutKey != null && (shortcutKey > config.maxShortcutKey || shortcutKey < 1)) {
            ToastUtils.show(String.format("快捷键范围为1到%s", config.maxShortcutKey));
            return false;
        }

        return true;

    }


    /**
     * 切换分页
     * @param pageNum
     * @param pageSize
     */
    @Override
    public void changePage(int pageNum, int pageSize) {
        // Both values are stored before loading, so later loadDishes calls, such as from
        // initialize, keep this page.
        this.pageNum = pageNum;
        this.pageSize = pageSize;
        loadDishes();
    }

    @Override
    public void searchDishes(String keyword) {
        LogHelper.info("BasePresenter", "开始搜到菜品->keyword = " + keyword);
        dishSearcher.searchDishes(keyword)
                .flatMap(new Function<List<DishItem2>, ObservableSource<ApiResponse<List<LabelScaleDish>>>>() {
                    @Override
                    public ObservableSource<ApiResponse<List<LabelScaleDish>>> apply(@NonNull List<DishItem2> list) throws Exception {
                        return buildSearchRequest(list);
                    }

                    public ObservableSource<ApiResponse<List<LabelScaleDish>>> buildSearchRequest(@NonNull List<DishItem2> list) {
                        LogHelper.info("BasePresenter", "搜到菜品-> 菜品数量 = " + (EmptyUtils.isEmptyObject(list) ? 0 : list.size()));
                        // No matching dishes means no request is sent. A locally built response
                        // with an empty list and error code 0 goes down the same chain instead.
                        if (EmptyUtils.isEmptyObject(list)) {
                            ApiResponse<List<LabelScaleDish>> res = new ApiResponse<>();
                            res.setData(Collections.<LabelScaleDish>emptyList());
                            res.setErrorCode(0);
                            return Observable.just(res);
                        }

                        // Each local dish's goods id becomes one sku id in the search request.
                        List<Long> skuIds = new ArrayList<>();
                        for (DishItem2 item : list) {
                            skuIds.add(item.getGoodsId());
                        }

                        PriceLookUpSearchReq req = new PriceLookUpSearchReq();
                        req.setScaleType(LabelScaleType.KAI_SHI.getType());
                        req.setIds(skuIds);
                        return NetworkManager.getService(BarLabelScaleApi.class)
                                .searchPriceLookUps(req);
                    }
                })
                .compose(ErpObservableTransformer.<List<LabelScaleDish>>transform())
                .observeOn(ThreadUtils.getScheduler())
                .subscribe(new ApiSingleObserver<List<LabelScaleDish>>() {
                    @Override
                    public void onNext(@NonNull List<LabelScaleDish> list) {
                        getView2().dismissLoading();
                        LogHelper.info("搜到菜品-> onNext size = "+ (EmptyUtils.isEmptyObject(list) ? 0 : list.size()));
                        showDishes(list);
                        // Search results carry no page data, so the total count is set to 0 after
                        // the list is shown.
                        getView2().setTotalCount(0);
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onApiError(ApiException e) {
                        // On error the current list stays.
                        getView2().dismissLoading();

                        ToastUtils.show(e.getErrorMsg());
                    }

                    public void showDishes(@NonNull List<LabelScaleDish> list) {
                        setDishes(list);
                    }
                });
    }

    /**
     * 获得当前分页的菜品数据
     * @param rsp
     */
    private void showDishPage(LabelScaleDishRsp rsp) {
        // A null response changes nothing in the view; loading was already dismissed by the
        // caller.
        if (rsp == null) {
            return;
        }

        setDishes(rsp.items);

        final LabelScaleDishRsp.Page page = rsp.page;
        // A missing page block reports a total of 0.
        getView2().setTotalCount(page != null ? page.totalCount : 0);
    }

    /**
     * 显示菜品
     * @param dishes
     */
    private void setDishes(List<LabelScaleDish> dishes) {
        // Each dish gets the config's totalShortcutKeyPage. With no config, or a null or empty
        // list, the dishes go to the view unchanged.
        if (config != null && !EmptyUtils.isEmptyObject(dishes)) {
            for (LabelScaleDish dish : dishes) {
                dish.totalShortcutKeyPage = config.totalShortcutKeyPage;
            }
        }

        getView2().showDishes(dishes);
    }



}
