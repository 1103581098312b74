/*
 * Chooses between the PIKE and XM channel connections held in a static map, starts connections on
 * the chosen one, and tracks whether the PIKE channel is reachable. Each connect call bumps a
 * static reconnect counter; once it reaches three, later connects go to XM unless the remote
 * config forces PIKE. startCheckPikeAlive schedules a PikeAliveTask on the polling manager, whose
 * success path calls stopCheckPikeAlive and setPikeAlive, which subscribes or unsubscribes the
 * PIKE channel. All state is static, so every instance shares it.
 */
package com.sankuai.ng.business.channel;

import com.sankuai.ng.business.channel.common.ChannelMonitor;
import com.sankuai.ng.business.channel.common.ConnectResultCallback;
import com.sankuai.ng.business.channel.pike.PikeChannelManager;
import com.sankuai.ng.business.channel.xm.XmWaiterChannel;
import com.sankuai.ng.business.common.horn.HornConfigCenter;
import com.sankuai.ng.business.common.mobile.NetChannelManager;
import com.sankuai.ng.business.common.mobile.NetType;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.provider.BaseConfigProvider;
import com.sankuai.ng.common.polling.PollingManager;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * <p>
 * 网络连接管理
 *
 **/
public final class ConnectManager2 {
    private static final String TAG = "ConnectManager";

    /**
     * Stored by setProvider and returned by getProvider; nothing else here reads it.
     */
    private static BaseConfigProvider provider;

    private ConnectManager2() {
    }

    /**
     * Filled once in the static initialiser; a lookup for any NetType other than PIKE or XM
     * returns null, which getHost, getUrl and isConnected turn into null or false.
     */
    private static final Map<NetType, ChannelConnection> channels = new HashMap<>();

    private static final PikeAliveTask aliveTask = new PikeAliveTask();

    /**
     * 重连次数
     */
    private static int reconnectCount = 0;

    private static boolean pikeAlive = false;

    static {
        channels.put(NetType.PIKE, PikeChannelManager.getInstance());
        channels.put(NetType.XM, XmWaiterChannel.getInstance());
    }

    private static class InstanceHolder {
        private static final ConnectManager2 INSTANCE = new ConnectManager2();
    }

    public static ConnectManager2 getInstance() {
        return ConnectManager2.InstanceHolder.INSTANCE;
    }

    /**
     * Initialises each channel in the map, both PIKE and XM.
     */
    public void initChannels() {
        for (ChannelConnection channelConnection : channels.values()) {
            channelConnection.init();
        }
    }

    /**
     * 连接
     *
     * @param resultCallback 连接结果回调
     */
    public void connect(ConnectResultCallback resultCallback) {
        // The same random id goes to the monitor report and to the channel's connect call.
        String uuid = UUID.randomUUID().toString();

        NetType usedNet = selectNetType();
        String desc = "第 " + reconnectCount + " 次 通道连接开始" + "，使用 " + usedNet.name();
        ChannelMonitor.getInstance().report(6001048, "CONNECT_CHANNEL_START_CONNECT",
                uuid, desc, "", 0, new HashMap<String, Object>());
        LogHelper.info(TAG, "{method_common = connect,第 ", reconnectCount + " 连接，使用" + usedNet.name() + "通道");
        channels.get(selectNetType()).connect(resultCallback, uuid);

        // Incremented only after the attempt is started, so the first call reports attempt 0.
        reconnectCount++;
    }

    /**
     * 选择使用pike还是大象，具体逻辑根据业务做
     *
     * @return 使用的网络类型
     */
    private NetType selectNetType() {
        if (shouldUsePike()) {
            return NetType.PIKE;
        } else {
            return NetType.XM;
        }
    }

    /**
     * 关闭连接
     */
    public void disconnect() {
        LogHelper.info(TAG, "{method_common = disConnect, 主动断开通道连接}");
        // Disconnects every registered channel, not only the one chosen by the last connect.
        for (ChannelConnection channelConnection : channels.values()) {
            channelConnection.disconnect();
        }
    }

    /**
     * 重置
     */
    public void resetReconnectCount() {
        LogHelper.info(TAG, "{method_common = resetReconnectTime}");
        reconnectCount = 0;
    }

    /**
     * @return 是否应该使用pike
     */
    public boolean shouldUsePike() {
        // Example: with the config flag off, calls made with reconnectCount 0, 1 and 2 use PIKE;
        // from the fourth call on, XM is used until resetReconnectCount.
        if (HornConfigCenter.getInstance().businessConfig.justUsingPike) {
            return true;
        }
        return reconnectCount < 3;
    }

    /**
     * 开始轮询检测pike是否联通性
     */
    public void startCheckPikeAlive() {
        // Registers the shared task with the polling manager and starts polling; the interval
        // comes from PikeAliveTask.
        if (aliveTask != null) {
            LogHelper.info(TAG, "{method_common = startCheckPikeAlive，"
                    + "轮询检测pike通道连通性。当前通道是不是XM = ：", NetChannelManager.getInstance().isXm());
            PollingManager.getInstance().addTask(aliveTask);
            PollingManager.getInstance().start();
        }
    }

    /**
     * 停止检测
     */
    public void stopCheckPikeAlive() {
        if (aliveTask != null) {
            LogHelper.info(TAG, "{method_common = stopCheckPikeAlive,停止轮询}");
            // Only removes the task; the polling manager itself is not stopped here.
            PollingManager.getInstance().removeTask(aliveTask);
        }
    }

    /**
     * pike 连通性
     *
     * @return boolean
     */
    public boolean isPikeChannelAlive() {
        LogHelper.info(TAG, "{method_common = isPikeChannelAlive，pike通道连通性 = ", pikeAlive);
        return pikeAlive;
    }

    /**
     * 连通时订阅pike通道，否则取消订阅
     *
     * @param alive 连通结果
     */
    public void setPikeAlive(boolean alive) {
        // Stores the flag first so that isPikeChannelAlive reflects it, then true subscribes and
        // false unsubscribes the PIKE channel manager.
        ConnectManager2.pikeAlive = alive;
        if (ConnectManager2.pikeAlive) {
            //订阅通道
            PikeChannelManager.getInstance().subscribe();
        } else {
            //断开通道
            PikeChannelManager.getInstance().unsubscribe();
        }
    }

    public String getHost(NetType netType) {
        ChannelConnection channelConnection = channels.get(netType);
        if (channelConnection != null) {
            return channelConnection.getHost();
        }
        return null;
    }

    public String getUrl(NetType netType) {
        ChannelConnection channelConnection = channels.get(netType);
        if (channelConnection != null) {
            return channelConnection.getUrl();
        }
        return null;
    }

    public boolean isConnected(NetType netType) {
        ChannelConnection connection = channels.get(netType);
        if (connection != null) {
            return connection.isConnected();
        }

        return false;
    }

    /**
     * 提供 baseConfigprovider
     *
     * @param provider {@link BaseConfigProvider}
     */
    public void setProvider(BaseConfigProvider provider) {
        ConnectManager2.provider = provider;
    }

    /**
     * 获取 baseConfigprovider
     *
     * @return getProvider {@link BaseConfigProvider}
     */
    public BaseConfigProvider getProvider() {
        return provider;
    }
}
