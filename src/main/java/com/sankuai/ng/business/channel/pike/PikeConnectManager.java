/*
 * Runs the connect handshake for the shared MQTT client and fans its single outcome out to every
 * caller waiting at that moment. A call first checks that the session has a login token and
 * merchant number, then registers its callback and connects the client. On success it queries this
 * store's pipe id, saves it in PikeChannelManager and probes the server with checkAlive. Each
 * failing step, or the end of the probe, goes to dispatchConnectResult, which sets
 * ConnectManager2's alive flag and drains the shared listener list. Callers that arrive while a
 * handshake is in flight join the same list and receive whichever result is dispatched next.
 */
package com.sankuai.ng.business.channel.pike;

import com.sankuai.ng.business.channel.ConnectManager2;
import com.sankuai.ng.business.channel.NetApiFactory;
import com.sankuai.ng.business.channel.PoiPipeApi;
import com.sankuai.ng.business.channel.common.ChannelConfigProvider;
import com.sankuai.ng.business.channel.common.ChannelConnectResult;
import com.sankuai.ng.business.channel.common.ChannelMonitor;
import com.sankuai.ng.business.channel.common.ConnectResultCallback;
import com.sankuai.ng.business.common.mobile.NetType;
import com.sankuai.ng.business.common.service.event.DisconnectEvent;
import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.ApiResponse;
import com.sankuai.ng.common.network.NetworkManager;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ApiSingleObserver;
import com.sankuai.ng.common.network.rx.ErpObservableTransformer;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.rxbus.RxBus;
import com.sankuai.pike.iot.mqttclient.IPikeMqttConnectHandler;
import com.sankuai.pike.iot.mqttclient.PikeMqttClient;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class PikeConnectManager {

    private static final String LOG_TAG = "PikeConnectManager";

    /**
     * Callbacks awaiting the next result; guarded by the PikeConnectManager class lock, filled by
     * connect and emptied by every dispatch.
     */
    private final List<ConnectResultCallback> listeners = new ArrayList<>();

    private PikeConnectManager() {
    }

    public static PikeConnectManager getInstance() {
        return ConnectManagerHolder.INSTANCE;
    }

    /**
     * A missing token or merchant number answers only this listener, directly and synchronously;
     * it never enters the shared list, so other waiters are unaffected.
     */
    public void connect(ConnectResultCallback listener, PikeMqttClient mqttClient, String traceId) {
        if (StringUtils.isEmpty(UserCenter2.getInstance().getLoginToken())) {
            LogHelper.error(LOG_TAG, "{method_common = connect, token为空，返回连接失败}");
            ChannelMonitor.getInstance().report(6001048, "CONNECT_CHANNEL_CONNECT_TOKEN_NULL", traceId, "token为空，连接失败", "", -1, new HashMap<>());
            listener.onConnectResult(new ChannelConnectResult(false, NetType.PIKE));
            return;
        }
        if (StringUtils.isEmpty(UserCenter2.getInstance().getMerchantNo())) {
            ChannelMonitor.getInstance().report(6001048, "CONNECT_CHANNEL_MERCHANT_NULL", traceId, "merchantNumber为空，连接失败", "", -1, new HashMap<>());
            LogHelper.error(LOG_TAG, "{method_common = connect, merchantNumber为空，返回连接失败}");
            listener.onConnectResult(new ChannelConnectResult(false, NetType.PIKE));
            return;
        }

        //能走到这一步说明token和merchant保证都有了
        synchronized (PikeConnectManager.class) {
            // Added before the client connect call, so a failure dispatched from the catch block
            // below also reaches this listener.
            listeners.add(listener);
        }

        try {
            // buildConnectParams supplies the connection parameters; the four handler callbacks
            // below drive the rest of the handshake.
            mqttClient.connect(ChannelConfigProvider.getInstance().buildConnectParams(), new IPikeMqttConnectHandler() {
                @Override
                public void onConnectSucceed() {
                    ChannelMonitor.getInstance().report(6001048, "CONNECT_CHANNEL_SERVER_SUCCESS", traceId, "点餐助手pike-server连接成功,开始请求LS的pike Id", "", 0, new HashMap<>());
                    LogHelper.info(LOG_TAG, "{method_common = connect,点餐助手pike-server连接成功,开始请求LS的pike Id}");
                    // No result is dispatched yet; the listeners wait for the pipe id query and
                    // then the alive probe.
                    requestPipeId(traceId);
                }

                @Override
                public void onConnectFailed(int code, String errorMsg) {
                    //连接失败直接返回
                    String errMsg = "code = " + code + "；errMsg = " + errorMsg;
                    // The SDK's error code is passed as the monitor result code here, where the
                    // other failure reports pass -1 or the API error code.
                    ChannelMonitor.getInstance().report(6001048, "CONNECT_CHANNEL_SERVER_FAIL", traceId, "点餐助手pike-server连接失败", errMsg, code, new HashMap<>());
                    LogHelper.error(LOG_TAG, "{method_common = connect,点餐助手连接pike-server连接失败 code = ", code, "， errorMsg = ", errorMsg);
                    dispatchConnectResult(new ChannelConnectResult(false, NetType.PIKE));
                }

                @Override
                public void onDisconnect() {
                    LogHelper.info(LOG_TAG, "{method_common = onDisconnect,设备断连回调，正常&异常断连后会收到此回调消息");
                    // Posts DisconnectEvent on RxBus and clears the alive flag without touching
                    // listeners, so it can fire long after a handshake has been dispatched.
                    RxBus.getInstance().post(new DisconnectEvent());
                    ConnectManager2.getInstance().setPikeAlive(false);
                }

                @Override
                public void onReconnect() {
                    // Only logs: the alive flag stays as onDisconnect left it until a later
                    // dispatch sets it.
                    LogHelper.info(LOG_TAG, "{method_common = onReconnect,自动重连成功");
                }
            });
        } catch (Exception e) {
            ChannelMonitor.getInstance().report(6001048, "CONNECT_CHANNEL_SERVER_EXCEPTION", traceId, "点餐助手pike-server连接异常", e.toString(), -1, new HashMap<>());
            LogHelper.error(LOG_TAG, "{method_common = connect, 创建链接异常，e = }", e);
            // Covers anything connect throws, including a null client, and fails every listener
            // waiting at that moment.
            dispatchConnectResult(new ChannelConnectResult(false, NetType.PIKE));
        }
    }

    /**
     * Queries the pipe id for the current poi id through PoiPipeApi. After
     * ErpObservableTransformer, a success arrives in onNext with the id string and a failure
     * arrives in onApiError.
     */
    private void requestPipeId(String traceId) {
        int poiId = UserCenter2.getInstance().getPoiId();
        ChannelMonitor.getInstance().report(6001048, "CONNECT_CHANNEL_START_REQUEST_PIPE_ID", traceId, "点餐助手开始请求pike-id", "", 0, new HashMap<>());
        NetworkManager.getService(PoiPipeApi.class).queryPoiPipe(poiId).compose(ErpObservableTransformer.transform()).subscribe(new ApiSingleObserver<String>() {
            @Override
            public void onNext(@NonNull String pipedId) {
                LogHelper.info(LOG_TAG, "{method_common = getPipeId, 成功：pipedId = ", pipedId);
                ChannelMonitor.getInstance().report(6001048, "CONNECT_CHANNEL_REQUEST_PIPE_ID_SUCCESS", traceId, "点餐助手请求pike-id成功，pipeId = " + pipedId, "", 0, new HashMap<>());
                // Stored before the probe runs, so getUrl returns this id from here on, whatever
                // the probe's outcome.
                PikeChannelManager.getInstance().setPipeId(pipedId);
                //获取ls链接成功后，进行ls连接测试
                checkServerAlive(traceId);
            }

            @Override
            public void onApiError(ApiException e) {
                LogHelper.error(LOG_TAG, "{method_common = getPipeId, 失败：}", e);
                // The API exception's own error code becomes the monitor result code.
                ChannelMonitor.getInstance().report(6001048, "CONNECT_CHANNEL_REQUEST_PIPE_ID_FAIL", traceId, "点餐助手请求pike-id失败", e.toString(), e.getErrorCode(), new HashMap<>());
                //获取ls链接失败后，分发连接失败结果
                dispatchConnectResult(new ChannelConnectResult(false, NetType.PIKE));
            }

            @Override
            public void onSubscribe(@NonNull Disposable d) {
            }
        });
    }

    /**
     * Last step of the handshake: probes the server through the PIKE network API, and its outcome
     * decides the dispatched result.
     */
    private void checkServerAlive(String traceId) {
        LogHelper.info(LOG_TAG, "{method_common = connectToLS, 测试LS连通性");
        ChannelMonitor.getInstance().report(6001048, "CONNECT_CHANNEL_START_REQUEST_CHECK_ALIVE", traceId, "点餐助手开始测试LS连通性", "", 0, new HashMap<>());
        NetApiFactory.getApi(NetType.PIKE).checkAlive().subscribe(new Observer<ApiResponse>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
            }

            @Override
            public void onNext(@NonNull ApiResponse apiResponse) {
                LogHelper.info(LOG_TAG, "{method_common = connectToLS, 测试LS连通性成功，分发成功结果, 是否成功 = ", apiResponse.isSuccessful());
                ChannelMonitor.getInstance().report(6001048, "CONNECT_CHANNEL_REQUEST_CHECK_ALIVE_SUCCESS", traceId, "点餐助手测试LS连通性成功", "", 0, new HashMap<>());
                // The dispatched flag is apiResponse.isSuccessful(), so a response that arrives
                // but reports failure still dispatches false.
                dispatchConnectResult(new ChannelConnectResult(apiResponse.isSuccessful(), NetType.PIKE));
            }

            @Override
            public void onError(@NonNull Throwable e) {
                ChannelMonitor.getInstance().report(6001048, "CONNECT_CHANNEL_REQUEST_CHECK_ALIVE_FAIL", traceId, "点餐助手测试LS连通性失败", e.toString(), -1, new HashMap<>());
                LogHelper.error(LOG_TAG, "{method_common = connectToLS, 测试LS连通性失败，分发失败结果，exception = ", e);
                dispatchConnectResult(new ChannelConnectResult(false, NetType.PIKE));
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Sets the alive flag first, even when no one is waiting. It then copies and clears the list
     * under the class lock so each waiting callback is called once for this result; callbacks
     * registered afterwards wait for a later dispatch. The callbacks themselves run while the lock
     * is held.
     */
    private void dispatchConnectResult(ChannelConnectResult connectResult) {
        LogHelper.info(LOG_TAG, "{method_common = disPatchConnectResult, 分发连接结果：result = ", connectResult);
        ConnectManager2.getInstance().setPikeAlive(connectResult.getConnectSuccess());
        List<ConnectResultCallback> listenerList = new ArrayList<>();
        synchronized (PikeConnectManager.class) {
            listenerList.addAll(listeners);
            listeners.clear();
            if (listenerList.isEmpty()) {
                LogHelper.error(LOG_TAG, "{method_common = disPatchConnectResult, mListenerList为空 = ", listenerList);
                return;
            }
            LogHelper.info(LOG_TAG, "{method_common = disPatchConnectResult, 正常分发，mListenerList = ", listenerList);
            for (ConnectResultCallback connectListener : listenerList) {
                connectListener.onConnectResult(connectResult);
            }
        }
    }

    /**
     * Holder class for lazy, once-only creation of the singleton.
     */
    private static class ConnectManagerHolder {
        private static final PikeConnectManager INSTANCE = new PikeConnectManager();
    }
}
