/*
 * Fetches an authorization code from the server, shows it as two groups, and runs a per-second
 * countdown to its expiry that requests a refresh when it ends. Responses from the load request
 * and PERMISSION_CODE_CHANGE pushes from the local socket server both go through
 * handleShortAccountInfo, which renders the code and restarts the countdown. The refresh request
 * only dismisses loading. Rx results are observed on ThreadUtils' scheduler, and each subscription
 * is registered through addDisposable. Pushes are handled only between startListening and
 * stopListening, and both use the same handler instances held in messageListeners.
 */
package com.sankuai.ng.business.setting.biz.device.shortaccount;

import com.sankuai.ng.business.setting.base.net.api.AuthorizationCodeApi;
import com.sankuai.ng.business.setting.base.net.bean.ShortAccountInfoResp;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.mvp.BasePresenter;
import com.sankuai.ng.common.network.ApiResponse;
import com.sankuai.ng.common.network.NetworkManager;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ApiSingleObserver;
import com.sankuai.ng.common.network.rx.ErpObservableTransformer;
import com.sankuai.ng.common.websocket.Message;
import com.sankuai.ng.common.websocket.MessageHandler;
import com.sankuai.ng.common.websocket.ServerRegistry;
import com.sankuai.ng.common.websocket.SocketConnection;
import com.sankuai.ng.commonutils.DateUtils;
import com.sankuai.ng.commonutils.GsonUtils;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.ng.commonutils.ToastUtils;
import com.sankuai.sjst.rms.ls.common.push.MessageEnum;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class ShortAccountPresenterImpl extends BasePresenter<ShortAccountContract.ShortAccountView> implements ShortAccountContract.ShortAccountPresenter {

    private static final String TAG87 = "SettingShortAccountPresenter";

    /**
     * Holds only the latest countdown, so a new response can cancel the running one before
     * starting another. Without it, two timers would both tick the view and both call
     * refreshShortAccountInfo when they finish.
     */
    private Disposable countDownDisposable;

    /**
     * Non-null only between startListening and stopListening. It doubles as the flag that the
     * handlers are currently subscribed.
     */
    private SocketConnection socketClient;

    /**
     * Handles pushed code changes. The message is re-emitted on the ThreadUtils scheduler before
     * the view is touched, and a message without data is ignored.
     */
    private MessageHandler messageListener = new MessageHandler() {
        @Override
        public void handleMessage(final Message message) {
            if (message == null) {
                LogHelper.info(TAG87, "message is null");
                return;
            }
            LogHelper.info(TAG87, "handleMessage = " + message.msgType);
            // Only the code-change type is acted on. Any other type is just logged above.
            if (MessageEnum.PERMISSION_CODE_CHANGE.getType().equals(message.msgType)) {
                Disposable disposable = Observable.just(message)
                        .observeOn(ThreadUtils.getScheduler())
                        .subscribe(new Consumer<Message>() {
                            @Override
                            public void accept(Message msg) throws Exception {
                                if (msg.data != null) {
                                    // If parsing yields null, handleShortAccountInfo shows an
                                    // empty error and starts no countdown.
                                    ShortAccountInfoResp resp = GsonUtils.fromJson(msg.data, ShortAccountInfoResp.class);
                                    LogHelper.info(TAG87, "handleMessage(), short account info is changed");
                                    ToastUtils.show("授权码已更新");
                                    handleShortAccountInfo(resp);
                                }
                            }
                        });
                addDisposable(disposable);
            }
        }
    };

    /**
     * Maps the message type to its handler. The same instances are passed to subscribe and
     * unsubscribe, so removal matches exactly what was registered.
     */
    private Map<String, MessageHandler> messageListeners = new HashMap<>();

    public ShortAccountPresenterImpl() {
        messageListeners.put(MessageEnum.PERMISSION_CODE_CHANGE.getType(), messageListener);
    }

    /**
     * 获取短账号信息
     */
    @Override
    public void loadShortAccountInfo2() {
        getView2().showLoading();
        // Passing false means the response is rendered and a countdown is started.
        requestShortAccountInfo(NetworkManager.getService(AuthorizationCodeApi.class).getAuthorizationCode(), false);
    }

    @Override
    public void refreshShortAccountInfo() {
        getView2().showLoading();
        // Passing true means the response is not rendered. handleResult only dismisses the loading
        // view.
        requestShortAccountInfo(NetworkManager.getService(AuthorizationCodeApi.class).refreshAuthorizationCode(), true);
    }

    private void requestShortAccountInfo(Observable<ApiResponse<ShortAccountInfoResp>> observable, boolean requestFromLocal) {
        observable
                .compose(ErpObservableTransformer.transform())
                .observeOn(ThreadUtils.getScheduler())
                .subscribe(new ApiSingleObserver<ShortAccountInfoResp>() {
                    @Override
                    public void onNext(ShortAccountInfoResp shortAccountInfoResp) {
                        handleResult(shortAccountInfoResp);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    public void handleResult(ShortAccountInfoResp shortAccountInfoResp) {
                        getView2().dismissLoading();
                        // Within this class, the displayed code changes only through this branch
                        // or a pushed PERMISSION_CODE_CHANGE message. After a refresh, the new
                        // code therefore appears only when the push arrives.
                        if (!requestFromLocal) {
                            handleShortAccountInfo(shortAccountInfoResp);
                        }
                    }

                    @Override
                    public void onApiError(ApiException e) {
                        LogHelper.info(TAG87, "loadShortAccountInfo(), onError(), " + e.getErrorMsg());
                        getView2().dismissLoading();
                        // On failure the previous code and any running countdown are left
                        // untouched.
                        getView2().showError5(e.getErrorMsg());
                    }
                });
    }

    private void handleShortAccountInfo(ShortAccountInfoResp shortAccountInfoResp) {
        // A null response, from the server or from a failed JSON parse, shows an empty error and
        // starts no countdown.
        if (shortAccountInfoResp != null) {
            LogHelper.info(TAG87, "loadShortAccountInfo(), onNext(), " +
                    "createTime: " + shortAccountInfoResp.getCreatedTime() +
                    "expiresIn: " + shortAccountInfoResp.getExpiresIn() +
                    "currentTime: " + shortAccountInfoResp.getCurrentTime());
            getView2().showAccountCode(formatAccountCode(shortAccountInfoResp.getCode()));
            startCountDown(shortAccountInfoResp);
        } else {
            getView2().showError5("");
        }
    }

    /**
     * The socket is looked up and the handlers subscribed only on the first call after creation or
     * stopListening. Later calls only reconnect it when it is not connected.
     */
    @Override
    public void startListening() {
        if (socketClient == null) {
            socketClient = ServerRegistry.getInstance().getLocalServer();
            for (Map.Entry<String, MessageHandler> entry : messageListeners.entrySet()) {
                socketClient.subscribe(entry.getKey(), entry.getValue());
            }
        }
        if (!socketClient.isConnected()) {
            socketClient.connect();
        }
    }

    @Override
    public void stopListening() {
        // Removes the handlers and clears socketClient but leaves the connection open.
        if (socketClient != null) {
            for (Map.Entry<String, MessageHandler> entry : messageListeners.entrySet()) {
                socketClient.unsubscribe(entry.getKey(), entry.getValue());
            }
            socketClient = null;
        }
    }

    private void startCountDown(ShortAccountInfoResp shortAccountInfoResp) {
        // Milliseconds left until expiry, since expiresIn is scaled by 1000 against the two
        // timestamps. For example, createdTime 1000000, expiresIn 86400 and currentTime 1000000
        // give 86400000.
        long diffTimes = shortAccountInfoResp.getCreatedTime() + shortAccountInfoResp.getExpiresIn() * 1000 - shortAccountInfoResp.getCurrentTime();
        // For an already expired code nothing is scheduled, so no automatic refresh happens
        // either.
        if (diffTimes <= 0) {
            LogHelper.info(TAG87, "loadShortAccountInfoSuccess time is less than 0");
            return;
        }
        final long totalSeconds = diffTimes / 1000;
        LogHelper.info(TAG87, "count down times: " + diffTimes);
        // A fresh code whose full lifetime remains is shortened by one second. In the example,
        // 86400 equals expiresIn, so the countdown starts at 86399. With currentTime 30500 ms
        // later, the result is 86369 and it is used as is.
        final long seconds = (totalSeconds == shortAccountInfoResp.getExpiresIn()) ? totalSeconds - 1 : totalSeconds;
        if (countDownDisposable != null && !countDownDisposable.isDisposed()) {
            countDownDisposable.dispose();
        }
        // Emits indexes 0 to seconds-1 starting immediately, one per second, which the map turns
        // into seconds down to 1, so 0 is never shown. If seconds is 0 (under one second left),
        // the stream completes at once and triggers a refresh.
        Observable.intervalRange(0, seconds, 0, 1, TimeUnit.SECONDS)
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long aLong) throws Exception {
                        return seconds - aLong;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(ThreadUtils.getScheduler())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // Kept so the next startCountDown can dispose this timer. It is also
                        // registered with the presenter's own disposables.
                        countDownDisposable = disposable;
                        addDisposable(disposable);
                    }

                    @Override
                    public void onNext(Long aLong) {
                        countDownShow(aLong);
                    }

                    private void countDownShow(Long seconds) {
                        getView2().showCountDown(formatCountDown(seconds));
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error ends the countdown without the refresh that onComplete would
                        // request.
                        LogHelper.info(TAG87, "count down failed, " + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        LogHelper.info(TAG87, "countDownShow(), count down finished, refreshShortAccountInfo");
                        // Runs one second after the tick showing 1 and asks the server for a new
                        // code.
                        refreshShortAccountInfo();
                    }
                });
    }

    private String formatCountDown(Long seconds) {
        // Seconds become milliseconds shifted by a fixed base before DateUtils formats them. A
        // null value counts as 0.
        return String.format("授权码 24 小时内有效，倒计时 %s", DateUtils.formatTime(1000 * (seconds == null ? 0 : seconds) + 1577808000000L));
    }

    /**
     * Splits the code after its third character, e.g. "123456" becomes "123 456". A null code or
     * one shorter than 3 throws inside the try and yields "". An exactly 3-character code gets a
     * trailing space.
     */
    private String formatAccountCode(String code) {
        String part1, part2;
        try {
            part1 = code.substring(0, 3);
            part2 = code.substring(3);
            code = part1 + " " + part2;
            return code;
        } catch (Exception e) {
            LogHelper.info(TAG87, "loadShortAccountInfo() code is not correct");
        }
        return "";
    }
}
