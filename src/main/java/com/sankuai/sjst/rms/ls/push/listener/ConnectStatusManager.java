/*
 * Keeps connection-change listeners in three static registries and fans each connect or disconnect
 * event out to them. One registry is notified for every client, one is keyed by push channel and
 * one by app code. The channel is inferred from the client object's type, and the app code from
 * the client's code. Each listener call goes to a shared thread pool as its own task, so callers
 * return before listeners run, and listeners may run in any order.
 */
package com.sankuai.sjst.rms.ls.push.listener;

import com.corundumstudio.socketio.SocketIOClient;
import com.sankuai.sjst.local.server.utils.CollectionUtils;
import com.sankuai.sjst.local.server.utils.ThreadUtil;
import com.sankuai.sjst.local.server.xm.UserInfo;
import com.sankuai.sjst.rms.ls.common.constant.AppCodeEnum;
import com.sankuai.sjst.rms.ls.push.PushClient;
import com.sankuai.sjst.rms.ls.push.constant.PushChannelEnum;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import lombok.extern.slf4j.Slf4j;

@Slf4j
public class ConnectStatusManager {

    private static List<ConnectStatusChangeListener> listeners = new ArrayList<>();
    private static Map<PushChannelEnum, List<ConnectStatusChangeListener>> pushChannel2Listeners = new ConcurrentHashMap<>();
    private static Map<AppCodeEnum, List<ConnectStatusChangeListener>> appCode2Listeners = new ConcurrentHashMap<>();

    public static void addListener(ConnectStatusChangeListener listener) {
        if(null != listener){
            addListener(null, null, listener);
        }
    }

    /**
     * A listener given both a channel and an app code lands in both maps. For a client matching
     * both, it is then called twice per event.
     */
    public static void addListener(PushChannelEnum pushChannel, AppCodeEnum appCode, ConnectStatusChangeListener listener) {
        if (listener == null) {
            return;
        }
        if (pushChannel == null && appCode == null) {
            // 无指定，默认监听所有类型的连接变化
            listeners.add(listener);
        }
        if (pushChannel != null) {
            // Creates the per-channel list on first use; a CopyOnWriteArrayList lets notification
            // iterate while other threads add.
            if (CollectionUtils.isEmpty(pushChannel2Listeners.get(pushChannel))) {
                pushChannel2Listeners.put(pushChannel, new CopyOnWriteArrayList<>());
            }
            pushChannel2Listeners.get(pushChannel).add(listener);
        }
        if (appCode != null) {
            if (CollectionUtils.isEmpty(appCode2Listeners.get(appCode))) {
                appCode2Listeners.put(appCode, new CopyOnWriteArrayList<>());
            }
            appCode2Listeners.get(appCode).add(listener);
        }
    }

    /**
     * Submits in a fixed order: the global list, then the channel list, then the app-code list.
     * For example, a SocketIOClient with a known app code reaches the global, WS and that code's
     * listeners.
     */
    public static void handleConnectStatusChange(ConnectActionEnum connectActionEnum, PushClient pushClient) {
        execute(connectActionEnum, pushClient, true, listeners);

        PushChannelEnum pushChannelEnum = getPushChannel(pushClient);
        // When the client type maps to no channel, the ternary skips the lookup, because
        // ConcurrentHashMap.get throws on a null key.
        execute(connectActionEnum, pushClient, pushChannelEnum != null, pushChannelEnum != null ? pushChannel2Listeners.get(pushChannelEnum) : null);

        AppCodeEnum appCodeEnum = AppCodeEnum.getByCode(pushClient.getAppCode());
        execute(connectActionEnum, pushClient, appCodeEnum != null, appCodeEnum != null ? appCode2Listeners.get(appCodeEnum) : null);
    }

    private static void execute(final ConnectActionEnum connectActionEnum, final PushClient pushClient, boolean condition, List<ConnectStatusChangeListener> transferLiRos) {
        if (condition && CollectionUtils.isNotEmpty(transferLiRos)) {
            for (final ConnectStatusChangeListener listener : transferLiRos) {
                try {
                    // The try covers only the submission to the pool; an exception thrown by
                    // statusChange happens later on a pool thread and is not logged here.
                    ThreadUtil.getThreadPool().execute(new Runnable() {
                        @Override
                        public void run() {
                            listener.statusChange(connectActionEnum, pushClient);
                        }
                    });
                } catch (Exception e) {
                    log.error("@{} handleConnectStatusChange error action:{}, pushClient:{}", listener.getClass().getSimpleName(), connectActionEnum, pushClient, e);
                }
            }
        }
    }

    /**
     * Any client object that is not a SocketIOClient, UserInfo or String yields null, which leaves
     * the channel listeners out.
     */
    private static PushChannelEnum getPushChannel(PushClient pushClient) {
        if (pushClient.getClient() instanceof SocketIOClient) {
            return PushChannelEnum.WS;
        } else if (pushClient.getClient() instanceof UserInfo) {
            return PushChannelEnum.XM;
        } else if (pushClient.getClient() instanceof String) {
            return PushChannelEnum.PIKE_IOT;
        }
        return null;
    }
}
