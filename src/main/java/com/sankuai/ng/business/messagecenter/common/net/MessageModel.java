/*
 * Wraps message-center queries from MessageManager2 in RxJava, so the work runs on the io
 * scheduler and the answer reaches a Callback on the scheduler given at construction. Each of the
 * four Callback-based request methods first checks network availability, then emits either the
 * query result or an error. Both outcomes go through the shared handleResult and handleException,
 * so the caller sees an onSuccess or an onFailure with a displayable message. removeMessage
 * instead calls the HTTP MessageApi and passes the stream straight to the caller's own Observer.
 */
package com.sankuai.ng.business.messagecenter.common.net;

import android.support.annotation.NonNull;

import com.sankuai.ng.business.messagecenter.common.bean.BackendMsgEnum;
import com.sankuai.ng.common.info.AppInfo;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.message.MessageManager2;
import com.sankuai.ng.common.message.bean.MessageDetail;
import com.sankuai.ng.common.message.bean.MessageList;
import com.sankuai.ng.common.network.NetworkManager;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ErpObservableTransformer;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;

public class MessageModel extends BaseModel {
    private static final String TAG = "MessageModel";

    /**
     * This scheduler sets the thread on which callbacks run; each Callback-based request observes
     * on it after doing its work on Schedulers.io().
     */
    public MessageModel(Scheduler scheduler) {
        super(scheduler);
    }

    /**
     * Fetches up to limit messages for appId; the literal 0 given as the first query argument is
     * also the last field of the monitor log line.
     */
    public void requestMessageList(final int appId, final int limit, @NonNull final Callback<MessageList> callback) {
        LogHelper.monitor(TAG, "[requestMessageList]" + appId + "/" + limit + "/" + 0);
        // subscribeOn(Schedulers.io()) keeps the MessageManager2 call off the callback scheduler,
        // and observeOn(getScheduler()) moves the result back before the Observer sees it.
        Observable.create(new ObservableOnSubscribe<MessageList>() {
            @Override
            public void subscribe(ObservableEmitter<MessageList> emitter) throws Exception {
                try {
                    // Without a network the query is skipped, and the caller's onFailure receives
                    // NETWORK_ERROR_MESSAGE via handleException.
                    if (NetworkManager.checkNetworkAvailable()) {
                        emitter.onNext(MessageManager2.getInstance().queryMessageList(0, appId, limit, true));
                    } else {
                        emitter.onError(new NetConnectException(NETWORK_ERROR_MESSAGE));
                    }
                } catch (Exception e) {
                    // Any exception from the query is logged and turned into an error event, so it
                    // reaches the callback as onFailure rather than escaping subscribe.
                    LogHelper.logError(e);
                    emitter.onError(e);
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(getScheduler()).subscribe(new Observer() {
            @Override
            public void onSubscribe(Disposable disposable) {
                LogHelper.monitor(TAG, "[requestMessageList]onSubscribe");
            }

            @Override
            public void onNext(Object value) {
                // The Observer is raw, so the value has to be cast back to MessageList before it
                // is delivered.
                deliverMessageList((MessageList) value);
            }

            @Override
            public void onError(Throwable e) {
                handleException(e, callback);
            }

            @Override
            public void onComplete() {
                LogHelper.monitor(TAG, "[requestMessageList]onComplete");
            }

            public void deliverMessageList(MessageList messageList) {
                handleResult(messageList, callback);
            }

        });
    }

    /**
     * Follows the same flow as requestMessageList, but queries by the type and subtype of
     * BackendMsgEnum.PUSH_FORCE_MESSAGE, passes pageSize and isRefresh straight to the manager,
     * and uses 1 as the leading argument.
     */
    public void requestForceMessageList(final int appId, final int pageSize, final boolean isRefresh, @NonNull final Callback<MessageList> callback) {
        LogHelper.monitor(TAG, "[requestForceMessageList]" + appId + "/" + pageSize + "/" + 1);
        Observable.create(new ObservableOnSubscribe<MessageList>() {
            @Override
            public void subscribe(ObservableEmitter<MessageList> emitter) throws Exception {
                try {
                    if (NetworkManager.checkNetworkAvailable()) {
                        emitter.onNext(MessageManager2.getInstance().queryMessageListByTypeAndSubType(1, BackendMsgEnum.PUSH_FORCE_MESSAGE.getTypeInt(), BackendMsgEnum.PUSH_FORCE_MESSAGE.getSubTypeInt(), appId, pageSize, isRefresh));
                    } else {
                        emitter.onError(new NetConnectException(NETWORK_ERROR_MESSAGE));
                    }
                } catch (Exception e) {
                    LogHelper.logError(e);
                    emitter.onError(e);
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(getScheduler()).subscribe(new Observer() {
            @Override
            public void onSubscribe(Disposable disposable) {
                LogHelper.monitor(TAG, "[requestForceMessageList]onSubscribe");
            }

            @Override
            public void onNext(Object value) {
                deliverMessageList((MessageList) value);
            }

            @Override
            public void onError(Throwable e) {
                handleException(e, callback);
            }

            @Override
            public void onComplete() {
                LogHelper.monitor(TAG, "[requestForceMessageList]onComplete");
            }

            public void deliverMessageList(MessageList messageList) {
                handleResult(messageList, callback);
            }

        });
    }

    /**
     * Returns the message count for appId along the same path of network check, io thread and
     * callback; for example, a count of 5 ends as callback.onSuccess(5) on the observing
     * scheduler.
     */
    public void requestMessageCount(final int appId, @NonNull final Callback<Integer> callback) {
        LogHelper.monitor(TAG, "[requestMessageCount]" + appId);
        Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
                try {
                    if(NetworkManager.checkNetworkAvailable()){
                        emitter.onNext(MessageManager2.getInstance().getMessageCount(appId));
                    }else{
                        emitter.onError(new NetConnectException(NETWORK_ERROR_MESSAGE));
                    }
                } catch (Exception e) {
                    LogHelper.logError(e);
                    emitter.onError(e);
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(getScheduler()).subscribe(new Observer() {
            @Override
            public void onSubscribe(Disposable disposable) {
                LogHelper.monitor(TAG, "[requestMessageCount]onSubscribe");
            }

            @Override
            public void onNext(Object value) {
                deliverCount((Integer) value);
            }

            @Override
            public void onError(Throwable e) {
                handleException(e, callback);
            }

            @Override
            public void onComplete() {
                LogHelper.monitor(TAG, "[requestMessageCount]onComplete");
            }

            public void deliverCount(Integer count) {
                handleResult(count, callback);
            }

        });
    }

    /**
     * When isForce is true the message is only marked read, and the callback gets an empty
     * MessageDetail on success; otherwise the full detail is fetched for messageId and the current
     * app code.
     */
    public void readMessage(final long messageId, @NonNull final Callback<MessageDetail> callback, final boolean isForce) {

        // The app code is read once on the calling thread and captured, so the io-thread query
        // uses the value current at call time.
        final int appInfo = AppInfo.appCode;
        LogHelper.monitor(TAG, "[readMessage]" + messageId + "/" + appInfo);
        Observable.create(new ObservableOnSubscribe<MessageDetail>() {
            @Override
            public void subscribe(ObservableEmitter<MessageDetail> emitter) throws Exception {
                try {
                    if (NetworkManager.checkNetworkAvailable()) {
                        if (isForce) {
                            // The numeric id becomes a one-element list holding its decimal
                            // string, so 42 is sent as ["42"].
                            boolean result = MessageManager2.getInstance().readMessages(Collections.singletonList("" + messageId));
                            if (result) {
                                // A freshly constructed MessageDetail is emitted because the read
                                // call yields only a boolean, so on this path the result carries
                                // nothing from the query.
                                emitter.onNext(new MessageDetail());
                            } else {
                                // A false result becomes an error whose message, readForceMessage
                                // error, is the text handleException passes to onFailure.
                                Throwable throwable = new Throwable("readForceMessage error");
                                emitter.onError(throwable);
                            }
                        } else {
                            emitter.onNext(MessageManager2.getInstance().getMessageDetail(messageId, appInfo));
                        }
                    } else {
                        emitter.onError(new NetConnectException(NETWORK_ERROR_MESSAGE));
                    }
                } catch (Exception e) {
                    LogHelper.logError(e);
                    emitter.onError(e);
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(getScheduler()).subscribe(new Observer() {
            @Override
            public void onSubscribe(Disposable disposable) {
                LogHelper.monitor(TAG, "[readMessage]onSubscribe");
            }

            @Override
            public void onNext(Object value) {
                deliverMessageDetail((MessageDetail) value);
            }

            @Override
            public void onError(Throwable e) {
                handleException(e, callback);
            }

            @Override
            public void onComplete() {
                LogHelper.monitor(TAG, "[readMessage]onComplete");
            }

            public void deliverMessageDetail(MessageDetail messageDetail) {
                handleResult(messageDetail, callback);
            }

        });
    }

    /**
     * Sends a non-null result to onSuccess and a null one to onFailure with the generic
     * query-failed text. Exceptions thrown by the callback itself are caught and logged, so they
     * do not propagate out of the Observer's onNext.
     */
    private <T> void handleResult(T result, @NonNull Callback<T> callback) {
        try {
            LogHelper.monitor(TAG, "[handleResult]");
            // A null callback is tolerated, and the result is simply dropped.
            if (callback == null) {
                return;
            }
            if (result != null) {
                callback.onSuccess(result);
            } else {
                callback.onFailure("查询失败");
                LogHelper.error(TAG, "handleResult: result is null");
            }
        } catch (Exception e) {
            LogHelper.logError(e);
        }
    }

    /**
     * Picks the failure text: an ApiException supplies getErrorMsg, any other Throwable supplies
     * getMessage, and only a null Throwable keeps the default query-failed text. A missing network
     * therefore shows NETWORK_ERROR_MESSAGE.
     */
    private void handleException(Throwable e, @NonNull Callback callback) {
        String msg = "查询失败";
        if (e != null) {
            LogHelper.error(TAG, "handleException:" + e.toString());
            if (e instanceof ApiException) {
                msg = ((ApiException) e).getErrorMsg();
            } else {
                msg = e.getMessage();
            }
        } else {
            LogHelper.error(TAG, "handleException: Throwable is null");
        }
        // As in handleResult, a null callback means the error is only logged.
        if (callback != null) {
            callback.onFailure(msg);
        }
    }

    /**
     * Marks the no-network case; in this class it is created only with NETWORK_ERROR_MESSAGE,
     * which carries that text through onError.
     */
    private class NetConnectException extends Exception {
        public NetConnectException(String message) {
            super(message);
        }
    }

    /**
     * 删除推送消息 removeMessage api
     */
    public void removeMessage(String id, Observer<Integer> observer) {
        // Unlike the Callback-based methods, this skips the network check and handleException. The
        // ApiResponse stream is passed through ErpObservableTransformer, and the caller's observer
        // receives events on an io thread, so it must switch threads itself if it needs another
        // one.
        MessageApi service = NetworkManager.getService(MessageApi.class);
        service.removeMessage(id)
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .compose(ErpObservableTransformer.transform())
                .subscribe(observer);
    }

    /**
     * Result sink for the query methods; both methods are called on the scheduler that was passed
     * to the constructor.
     */
    public interface Callback<T> {

        void onSuccess(T result);

        void onFailure(String message);
    }

    /**
     * User-facing text for the no-network failure, delivered through onFailure and asking the user
     * to check the network.
     */
    public static final String NETWORK_ERROR_MESSAGE = "网络连接异常，请检查网络";
}
