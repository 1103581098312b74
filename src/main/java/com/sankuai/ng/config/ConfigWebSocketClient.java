/*
 * Listens on the local-server socket for three config message types and turns each message into a
 * config sync. subscribe and unsubscribe register or remove this single handler for all three
 * types, and the subscribed flag prevents repeat registration. handleMessage fills a
 * ConfigExtParam from the message header and data. It then routes prepare and commit messages to a
 * pre-config sync, and every other type to a normal sync that may run once more if the cv is still
 * behind.
 */
package com.sankuai.ng.config;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.websocket.Message;
import com.sankuai.ng.common.websocket.MessageHandler;
import com.sankuai.ng.common.websocket.ServerRegistry;
import com.sankuai.ng.common.websocket.SocketConnection;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.GsonUtils;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

final class ConfigWebSocketClient implements MessageHandler {
    /**
     * These three constants are the msgType values this handler registers for and compares in
     * handleMessage.
     */
    private static final String MSG_CONFIG_CHANGED = "configchanged";
    private static final String MSG_CONFIG_CHANGE_PREPARE = "CONFIG_CHANGE_PREPARE";
    private static final String MSG_CONFIG_CHANGE_COMMIT = "CONFIG_CHANGE_COMMIT";
    private static final String TAG = "ConfigWebSocketClient";

    /**
     * Tracks whether the handlers are registered; subscribe and unsubscribe return early when it
     * already has the wanted value.
     */
    private AtomicBoolean subscribed = new AtomicBoolean(false);

    private ConfigWebSocketClient() {
    }

    public static ConfigWebSocketClient getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private static class SingletonHolder {

        static final ConfigWebSocketClient INSTANCE = new ConfigWebSocketClient();

    }

    public boolean isSubscribed() {
        return subscribed.get();
    }

    public void subscribe() {
        if (subscribed.get()) {
            return;
        }
        SocketConnection socket = ServerRegistry.getInstance().getLocalServer();
        if (!socket.isConnected()) {
            socket.connect();
        }

        socket.subscribe(MSG_CONFIG_CHANGED, this);
        socket.subscribe(MSG_CONFIG_CHANGE_PREPARE, this);
        socket.subscribe(MSG_CONFIG_CHANGE_COMMIT, this);

        subscribed.set(true);
    }

    public void unsubscribe() {
        if (!subscribed.get()) {
            return;
        }
        SocketConnection socket = ServerRegistry.getInstance().getLocalServer();

        // Removal uses the same three types and this instance, matching what subscribe registered.
        socket.unsubscribe(MSG_CONFIG_CHANGED, this);
        socket.unsubscribe(MSG_CONFIG_CHANGE_PREPARE, this);
        socket.unsubscribe(MSG_CONFIG_CHANGE_COMMIT, this);

        subscribed.set(false);
    }

    @Override
    public void handleMessage(Message message) {
        if (message == null) {
            return;
        }
        LogHelper.info(TAG, message.toString());
        final ConfigExtParam param = new ConfigExtParam();
        // Header and cv parsing share one try block. If any step throws, the failure is logged and
        // reported, and the message is still routed using whatever fields were set before the
        // throw.
        try {
            // header
            if (!CollectionUtils.isEmpty(message.header)) {
                Object mnsMsgId = message.header.get("mnsMsgId");
                if (mnsMsgId instanceof String) {
                    param.msgUniqueID = mnsMsgId.toString();
                }

                Object operationUuids = message.header.get("operationUuids");
                if (operationUuids instanceof String) {
                    // operationUuids arrives as a JSON string and is kept only when it parses to a
                    // list.
                    Object json = GsonUtils.fromJson(operationUuids.toString(), List.class);
                    if (json instanceof List) {
                        param.operationUuids = (List<String>) json;
                    }
                }
            }

            // cv
            final JSONObject object = new JSONObject(message.data);
            // Data without a cv field yields 0, which a current cv of 0 or more already meets, so
            // no retry follows.
            final long cv = object.optLong("cv", 0);
            param.msgCv = cv;
            LogHelper.info(TAG, "handleMessage start " + param);
            ConfigUpdateReporter.report("POS收到WS更新通知", param);
        } catch (Exception e) {
            LogHelper.warn(TAG, "message data 解析错误", e);
            ConfigUpdateReporter.reportErrorWithDesc("POS收到WS更新通知", param, "message data 解析错误", e);
        }
        // Routing is by msgType: prepare runs a CONFIG_PRE_RELEASE sync, commit runs a
        // CONFIG_PRE_COMMIT sync, and configchanged or any unknown type runs a normal sync that
        // allows one retry.
        if (MSG_CONFIG_CHANGE_PREPARE.equals(message.msgType)) {
            // 预同步开始消息
            LogHelper.error(TAG, "预同步配置 收到预同步-变更-消息");
            syncPreConfig(param, false);
        } else if (MSG_CONFIG_CHANGE_COMMIT.equals(message.msgType)) {
            // 预同步生效消息
            LogHelper.error(TAG, "预同步配置 收到预同步-生效-消息");
            syncPreConfig(param, true);
        } else {
            // 普通配置同步消息
            syncConfig(param, true);
        }
    }

    /**
     * 同步配置，支持补偿同步
     */
    private void syncConfig(final ConfigExtParam param, final boolean tryAgain) {
        // Progress values are ignored; only completion and error matter here. An error ends the
        // attempt without a retry.
        ConfigSyncManager.getInstance().syncConfig(ConfigSyncType.AUTOMATIC, param)
                .subscribe(Functions.emptyConsumer(),
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                LogHelper.warn(TAG, "handleMessage syncConfig onError " + param, throwable);
                                ConfigUpdateReporter.reportError("POS处理WS消息失败", param, throwable);
                            }
                        },
                        new Action() {
                            @Override
                            public void run() throws Exception {
                                LogHelper.info(TAG, "handleMessage syncConfig onComplete " + param);
                                ConfigUpdateReporter.report("POS处理WS消息完毕", param);
                                // 判断当前cv
                                if (!tryAgain) {
                                    return;
                                }
                                // After a completed sync, the cv is compared with the message's
                                // cv. For msgCv 120 and a current cv of 115, the sync runs once
                                // more with tryAgain false, so one message leads to at most two
                                // syncs.
                                if (ConfigVersion.getCurrentCv() >= param.msgCv) {
                                    return;
                                }
                                LogHelper.warn(TAG, "handleMessage syncConfig " + "cv=" + ConfigVersion.getCurrentCv() + "< msgCv=" + param.msgCv);
                                syncConfig(param, false);
                                ConfigUpdateReporter.reportWithDesc("POS再处理一次WS消息", "再处理 " + "cv=" + ConfigVersion.getCurrentCv() + "< msgCv=" + param.msgCv, param);
                            }
                        });
    }

    /**
     * 同步预配置
     */
    private void syncPreConfig(final ConfigExtParam param, boolean commit) {
        // Unlike syncConfig, there is no cv check or retry here, and failures are only logged.
        final ConfigSyncType syncType = commit ? ConfigSyncType.CONFIG_PRE_COMMIT : ConfigSyncType.CONFIG_PRE_RELEASE;
        ConfigSyncManager.getInstance().syncConfig(syncType, param).subscribe(
                Functions.emptyConsumer(),
                new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogHelper.error(TAG, "预同步配置失败 消息处理失败", throwable);
                    }
                });
    }

}
