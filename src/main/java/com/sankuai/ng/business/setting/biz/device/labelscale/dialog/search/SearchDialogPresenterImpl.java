/*
 * Runs scale discovery for the search dialog. startSearch subscribes to BLS_SEARCH and
 * BLS_SEARCH_FINISH messages, resets the list and asks the server to search. Each BLS_SEARCH
 * message adds one parsed scale; BLS_SEARCH_FINISH, a false answer or an API error ends the search
 * and unsubscribes. After resetList, scales holds a special add item plus the found scales, and
 * the searching flag drives the button and status text. Adding a found scale by IP posts
 * ADD_SUCCESS, which this presenter also listens for in order to reset the search view.
 */
package com.sankuai.ng.business.setting.biz.device.labelscale.dialog.search;

import com.sankuai.ng.business.setting.base.helper.LocalServerMessageHelper;
import com.sankuai.ng.business.setting.base.net.api.BarLabelScaleApi;
import com.sankuai.ng.business.setting.base.net.bean.lablescale.LabelScale;
import com.sankuai.ng.business.setting.biz.device.labelscale.dialog.search.SearchDialogContract.SearchDialogPresenter;
import com.sankuai.ng.business.setting.biz.device.labelscale.dialog.search.SearchDialogContract.SearchDialogView;
import com.sankuai.ng.business.setting.biz.device.labelscale.event.LabelScaleEvent;
import com.sankuai.ng.business.setting.biz.device.labelscale.event.LabelScaleEventBus;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.mvp.BasePresenter;
import com.sankuai.ng.common.network.NetworkManager;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ApiSingleObserver;
import com.sankuai.ng.common.network.rx.ErpObservableTransformer;
import com.sankuai.ng.common.websocket.Message;
import com.sankuai.ng.common.websocket.MessageHandler;
import com.sankuai.ng.commonutils.GsonUtils;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.ng.commonutils.ToastUtils;
import com.sankuai.sjst.rms.ls.common.push.MessageEnum;
import com.sankuai.sjst.rms.ls.peripheral.device.bls.to.BarLabelScaleCreateReq;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class SearchDialogPresenterImpl extends BasePresenter<SearchDialogView>
        implements SearchDialogPresenter {

    private static final String LOG_TAG = "LabelScaleDeviceSearch";

    /**
     * 接收websocket消息
     */
    private final LocalServerMessageHelper messageHelper = new LocalServerMessageHelper();

    /**
     * Newest entries come first: addToList inserts at index 0, so the add item placed by resetList
     * ends up last.
     */
    private final List<LabelScale> scales = new ArrayList<>();

    /**
     * True from requestSearch until finishSearch; stopSearch acts only while it is set.
     */
    private boolean searching;

    /**
     * Subscription to ADD_SUCCESS events, kept so init can avoid subscribing twice.
     */
    private Disposable searchSubscription;

    public SearchDialogPresenterImpl() {
        // The listener is attached here but receives nothing until registerMessageHandler
        // subscribes to the two message types.
        messageHelper.setListener(new MessageHandler() {
            @Override
            public void handleMessage(Message message) {
                // The finish type is checked first; any other message type is ignored.
                if(messageHelper.matchesMessage(MessageEnum.BLS_SEARCH_FINISH, message)) {
                    finishSearch();
                } else if(messageHelper.matchesMessage(MessageEnum.BLS_SEARCH, message)) {
                    LabelScale scale = parseScale(message);
                    addToList(scale);
                }
            }
        });
    }


    /**
     * Returns null instead of throwing when the message data cannot be parsed as a LabelScale; the
     * failure is only logged.
     */
    private LabelScale parseScale(Message message) {
        LabelScale scale;
        try {
            scale = GsonUtils.fromJson(message.data, LabelScale.class);
        } catch (Exception e) {
            LogHelper.info(LOG_TAG, e.getMessage());
            scale = null;
        }
        return scale;
    }


    public void registerMessageHandler() {
        LogHelper.info(LOG_TAG, "registerMessageHandler()");
        messageHelper.subscribe(MessageEnum.BLS_SEARCH, MessageEnum.BLS_SEARCH_FINISH);
    }


    public void unregisterMessageHandler() {
        LogHelper.info(LOG_TAG, "unregisterMessageHandler()");
        // Drops every subscription on the helper, so no more results arrive until the next
        // startSearch.
        messageHelper.unsubscribeAll();
    }

    /**
     * Reuses an active ADD_SUCCESS subscription, so repeated init calls do not stack handlers, and
     * then starts a search at once. Each ADD_SUCCESS, including the one addScale posts, resets the
     * search view.
     */
    @Override
    public void init() {
        LogHelper.info(LOG_TAG, "init()");

        getView().setTitle("添加标签条码秤");

        if(searchSubscription == null || searchSubscription.isDisposed()) {
            searchSubscription = LabelScaleEventBus.subscribeTypes(new Consumer<LabelScaleEvent>() {
                @Override
                public void accept(LabelScaleEvent o) throws Exception {
                    handleEvent(o);
                }

                public void handleEvent(LabelScaleEvent event) {
                    getView().resetSearchView();
                }
            }, LabelScaleEvent.Type.ADD_SUCCESS);
            onChanged(searchSubscription);
        }

        startSearch();

    }

    /**
     * The handler is registered before the request is sent, so results pushed right after the
     * request are not missed. The list is reset so that results from a previous search are
     * dropped.
     */
    public void startSearch() {
        LogHelper.info(LOG_TAG, "startSearchLabelScale()");
        registerMessageHandler();
        resetList();
        requestSearch();
    }

    /**
     * Only posts a STOP_SEARCH event; it leaves searching and the message subscription as they
     * are, since those change in finishSearch.
     */
    public void stopSearch() {
        if(searching) {
            LogHelper.info(LOG_TAG, "stopSearchLabelScale()");
            LabelScaleEventBus.postType(LabelScaleEvent.Type.STOP_SEARCH);
        }
    }

    private void resetList() {

        LogHelper.info(LOG_TAG, "resetLabelScale()");

        scales.clear();
        // 添加出特殊的item
        addToList(LabelScale.createAddItem());
    }

    /**
     * Marks the search as running before the call, so the button is disabled at once. A true
     * answer changes nothing here: found scales come through the message handler, and the search
     * ends on BLS_SEARCH_FINISH.
     */
    private void requestSearch() {

        setSearching(true);
        LogHelper.info(LOG_TAG, "requestSearchLabelScale()");

        NetworkManager.getService(BarLabelScaleApi.class).searchBarLabelScales()
            .compose(ErpObservableTransformer.transform())
            .observeOn(ThreadUtils.getScheduler())
            .subscribe(new ApiSingleObserver<Boolean>() {

                @Override
                public void onSubscribe(@NonNull Disposable disposable) {
                    onChanged(disposable);
                }

                @Override
                public void onNext(@NonNull Boolean success) {
                    LogHelper.info(LOG_TAG, "onNext():success -> " + success);
                    // A false answer ends the search locally and unsubscribes from messages.
                    if(!success) {
                        finishSearch();
                        ToastUtils.show("搜索出现异常");
                    }
                }

                @Override
                public void onApiError(ApiException e) {
                    LogHelper.info(LOG_TAG, "onError()");
                    finishSearch();
                    ToastUtils.show(e.getErrorMsg());
                }
            });
    }

    /**
     * Reached from three places: the finish message, a false search answer or an API error.
     */
    public void finishSearch() {
        LogHelper.info(LOG_TAG, "finishedSearchLabelScale()");
        setSearching(false);
        unregisterMessageHandler();
    }


    /**
     * Creates a scale from a found entry's IP. Unlike the device dialog, the search dialog stays
     * open; success posts ADD_SUCCESS, which reaches this presenter's own subscription and resets
     * the search view.
     */
    public void addScale(String ip) {
        getView().showLoading();

        BarLabelScaleCreateReq req = new BarLabelScaleCreateReq();
        req.ip = ip;
        NetworkManager.getService(BarLabelScaleApi.class).createBarLabelScale(req)
            .compose(ErpObservableTransformer.transform())
            .observeOn(ThreadUtils.getScheduler())
            .subscribe(new ApiSingleObserver<Boolean>() {

                @Override
                public void onSubscribe(@NonNull Disposable disposable) {
                    onChanged(disposable);
                }

                @Override
                public void onNext(@NonNull Boolean result) {
                    handleResult(result);
                }

                public void handleResult(@NonNull Boolean success) {
                    getView().dismissLoading();
                    if (success) {
                        ToastUtils.show("添加成功");
                        LabelScaleEventBus.postType(LabelScaleEvent.Type.ADD_SUCCESS);
                    } else {
                        ToastUtils.show("添加失败");
                    }
                }

                @Override
                public void onApiError(ApiException e) {
                    getView().dismissLoading();
                    ToastUtils.show(e.getErrorMsg());
                }
            });
    }


    @Override
    public void addManually() {
        getView().showAddScaleDialog();
    }


    /**
     * While searching, the button is disabled with a wait text; when done, it is enabled for a
     * retry. The count leaves out the add item: the add item plus two scales gives size 3 and
     * reports 2.
     */
    private void setSearching(boolean searching) {
        this.searching = searching;
        getView().setSearchStatus(!searching, String.format("已搜索完成，共搜索出%s台标签条码秤", scales.size() - 1));
        getView().setSearchButton(!searching, searching ? "搜索标签条码秤中，请稍等..." : "重新搜索");
    }

    /**
     * The same list instance goes to the view after every insert, so the view always gets the full
     * current list.
     */
    private void addToList(LabelScale scale) {
        scales.add(0, scale);
        getView().showScales(scales);
    }
}
