/*
 * Maintains the WAIMAI_SYNC_FAILED notification from the results of a stock sync held by
 * WaimaiStockSyncRepository. startListening wires two inputs: a local-server websocket message
 * that fetches the latest sync result for a logged-in user, and a click on the first button of
 * this checker's message, which retries. A failed result moves the machine into WAIMAI_SYNC_FAILED
 * with the result as payload and can post a message built from it, while a successful result
 * clears the state and the message. A retry clears first, then requests a new sync and reports the
 * outcome with a toast. All results are handled on ThreadUtils' scheduler.
 */
package com.sankuai.ng.business.stock.model.notification.checker;

import com.sankuai.ng.business.messagecenter.common.MessageCenterEvent;
import com.sankuai.ng.business.messagecenter.common.model.MessageCatalogEnum;
import com.sankuai.ng.business.messagecenter.common.model.MessageTypeEnum;
import com.sankuai.ng.business.messagecenter.common.model.MessageVO;
import com.sankuai.ng.business.messagecenter.common.model.UserActionVO;
import com.sankuai.ng.business.stock.model.notification.StockNotificationState;
import com.sankuai.ng.business.stock.model.repository.waimai.WaimaiStockSyncRepository;
import com.sankuai.ng.business.stock.model.repository.waimai.base.WaimaiStockSyncService;
import com.sankuai.ng.business.stock.util.StockSourceNameUtil;
import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ApiSingleObserver;
import com.sankuai.ng.common.websocket.Message;
import com.sankuai.ng.common.websocket.MessageHandler;
import com.sankuai.ng.common.websocket.ServerRegistry;
import com.sankuai.ng.common.websocket.SocketConnection;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.ng.commonutils.ToastUtils;
import com.sankuai.ng.rxbus.RxBus;
import com.sankuai.sjst.rms.ls.common.push.MessageEnum;
import com.sankuai.sjst.rms.ls.goods.pojo.WmStockSyncResult;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

public final class WaimaiSyncChecker extends AbstractStockChecker {

    private static final String LOG_TAG = "WaimaiSyncChecker";
    /**
     * Set once in the private constructor, and every fetch and retry goes through it.
     */
    private final WaimaiStockSyncService waimaiRepository;

    private WaimaiSyncChecker() {
        waimaiRepository = WaimaiStockSyncRepository.getInstance();
    }

    /**
     * @see WaimaiCheckerHolder#INSTANCE
     * @return 全局唯一实例
     */
    public static WaimaiSyncChecker getInstance() {
        return WaimaiCheckerHolder.INSTANCE;
    }

    private static final class WaimaiCheckerHolder {
        private static final WaimaiSyncChecker INSTANCE = new WaimaiSyncChecker();
    }

    /**
     * If ServerRegistry has no local server, only the message-center retry path is wired, and sync
     * results never arrive by push until this is called again.
     */
    public void startListening() {
        SocketConnection webSocket = ServerRegistry.getInstance().getLocalServer();
        if (webSocket != null) {
            webSocket.subscribe(MessageEnum.WM_LINK_SYNC_MSG.getType(), new MessageHandler() {
                @Override
                public void handleMessage(Message message) {
                    // Pushes received while logged out are ignored. When a user is logged in, the
                    // result is fetched with needAddMessage true, so a failure also posts a
                    // message.
                    if (UserCenter2.getInstance().isLoggedIn()) {
                        triggerSync(true);
                    }
                }
            });
        } else {
            LogHelper.error(LOG_TAG, "webSocket is null");
        }

        //订阅消息中心首个按钮的点击事件
        RxBus.getInstance().observe(MessageCenterEvent.class)
                .filter(new Predicate<MessageCenterEvent>() {
                    @Override
                    public boolean test(@NonNull MessageCenterEvent event) throws Exception {
                        // Only a FIRST-button click on the message whose id equals
                        // WAIMAI_SYNC_FAILED's msgId passes, which is the id buildMessage sets.
                        // Clicks on other messages are ignored.
                        final String targetId = getNotificationState().getMsgId();
                        return event.mUserActionEnum == UserActionVO.UserActionEnum.FIRST
                                && StringUtils.contentEquals(event.mMessageVO.getId(), targetId);
                    }
                })
                .observeOn(ThreadUtils.getScheduler())
                .subscribe(new ApiSingleObserver<MessageCenterEvent>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onApiError(ApiException e) {

                    }

                    @Override
                    public void onNext(@NonNull MessageCenterEvent event) {
                        onFirstAction(event);
                    }

                    public void onFirstAction(@NonNull MessageCenterEvent event) {
                        // 点击消息中心处理事件 执行重新同步操作
                        LogHelper.info(LOG_TAG, "点击外卖沽清同步失败消息中心重试按钮");
                        // Passing true clears the current failure state and message before the new
                        // sync is requested, so the old failure is not left on screen while the
                        // sync runs.
                        retrySync(true);
                    }
                });
    }

    /**
     * needAddMessage matters only for a failure: false updates the state and payload without
     * touching the message center. A success always clears the state and removes the message, and
     * an API error changes nothing.
     */
    public void triggerSync(final boolean needAddMessage) {
        waimaiRepository.fetchSyncResult()
                .observeOn(ThreadUtils.getScheduler())
                .subscribe(new ApiSingleObserver<WmStockSyncResult>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onApiError(ApiException e) {

                    }

                    @Override
                    public void onNext(@NonNull WmStockSyncResult result) {
                        onSyncResult(result);
                    }

                    public void onSyncResult(@NonNull WmStockSyncResult result) {
                        handleSyncResult(result, needAddMessage);
                    }
                });
    }

    private void handleSyncResult(@NonNull WmStockSyncResult result, boolean addMessage) {
        // 同步失败
        if (!result.isSuccess()) {
            // The whole result becomes the payload, and buildMessage later reads the failed
            // sources and failure info from it. A freshly fetched result is a new object, so each
            // fetch re-runs the transition and reposts the state.
            applyState(result, addMessage);
        } else {
            resetState(true);
        }
    }

    public void retrySync(boolean clearMessageFirst) {
        if (clearMessageFirst) {
            // This reset happens whatever the retry's outcome, so after a failed request no
            // failure message is shown until the next sync result arrives.
            resetState(true);
        }
        waimaiRepository.isSyncEnabled()
                .flatMap(new Function<Boolean, ObservableSource<Boolean>>() {
                    // A false reply is turned into an error so it ends on the error path instead
                    // of reaching onNext.
                    @Override
                    public ObservableSource<Boolean> apply(@NonNull Boolean flag) throws Exception {
                        // 同步接口响应为true
                        if (flag) {
                            return Observable.just(flag);
                        } else {
                            // 同步接口返回false的情况当成error
                            return Observable.error(new IllegalStateException("触发外卖同步接口返回 false"));
                        }
                    }
                })
                .observeOn(ThreadUtils.getScheduler())
                .subscribe(new ApiSingleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onApiError(ApiException e) {
                        onRetryResult(false);
                    }

                    @Override
                    public void onNext(@NonNull Boolean success) {
                        onRetryResult(success);
                    }

                    public void onRetryResult(@NonNull Boolean success) {
                        // After the flatMap, onNext only ever sees true, so the false branch is
                        // reached only through onApiError.
                        if (success) {
                            ToastUtils.show("发起同步成功,如果最终同步失败会再次提醒您");
                        } else {
                            ToastUtils.show("发起失败,请确保网络网络通畅后重试");
                        }
                    }
                });
    }

    @Override
    protected StockNotificationState getNotificationState() {
        // This state's msgId keys both this checker's message-center entry and the click filter in
        // startListening.
        return StockNotificationState.WAIMAI_SYNC_FAILED;
    }

    @Override
    protected MessageVO buildMessage(String msgId, Object payload) {
        // Any payload that is not a WmStockSyncResult yields null, which makes applyState skip the
        // message update.
        if (payload instanceof WmStockSyncResult) {
            WmStockSyncResult syncResult = (WmStockSyncResult) payload;
            String sourceNameListStr = StockSourceNameUtil.getWmSourceNames(syncResult.getFailWmSourceList());
            MessageVO messageVO = new MessageVO();
            messageVO.setId(msgId);
            // The title and content both embed the names of the failed sources from
            // getFailWmSourceList, and the content also includes getFailInfo.
            messageVO.setTitle(String.format("可售量同步%s失败", sourceNameListStr));
            messageVO.setContent(String.format("菜品可售量同步到%s失败,原因:%s", sourceNameListStr, syncResult.getFailInfo()));
            messageVO.setType(MessageTypeEnum.NETWORK_DISCONNECT_STOCK_ERROR);
            messageVO.setCatalog(MessageCatalogEnum.WAIMAI);
            messageVO.setDuration(10 * 1000);
            messageVO.setAutoCancelAddToDo(true);
            // This FIRST action is what the filter in startListening matches to trigger retrySync.
            UserActionVO btnFirstAction = new UserActionVO();
            btnFirstAction.setAction(UserActionVO.UserActionEnum.FIRST);
            btnFirstAction.setActionName("重试");
            btnFirstAction.setAddTodo(true);
            btnFirstAction.setMainAction(true);
            messageVO.setBtnFirstAction(btnFirstAction);
            return messageVO;
        }
        return null;
    }
}
