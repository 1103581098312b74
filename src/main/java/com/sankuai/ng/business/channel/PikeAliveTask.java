/*
 * Polling task that repeatedly tries to connect the PIKE channel and, on the first success, hands
 * control back to ConnectManager2. Each run reports a start event to ChannelMonitor and calls
 * PikeChannelManager.connect with a fresh id. A successful result stops the polling, marks PIKE
 * alive so that it is subscribed, and switches the current network type from XM to PIKE when XM is
 * in use. Failed results change nothing, so polling continues at the configured interval.
 */
package com.sankuai.ng.business.channel;

import com.sankuai.ng.business.channel.common.ChannelConnectResult;
import com.sankuai.ng.business.channel.common.ChannelMonitor;
import com.sankuai.ng.business.channel.common.ConnectResultCallback;
import com.sankuai.ng.business.channel.pike.PikeChannelManager;
import com.sankuai.ng.business.common.horn.HornConfigCenter;
import com.sankuai.ng.business.common.mobile.NetChannelManager;
import com.sankuai.ng.business.common.mobile.NetType;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.polling.BasePollingTask2;

import java.util.HashMap;
import java.util.UUID;

public class PikeAliveTask extends BasePollingTask2 {
    private static final String TAG = "PikeAliveTestTask";

    /**
     * Read once from the remote config when the class loads; later config changes do not alter the
     * interval.
     */
    private static long aliveInterval = HornConfigCenter.getInstance().businessConfig.pikeAliveInterval;

    @Override
    public long getInterval() {
        return aliveInterval;
    }

    @Override
    public void doAction() {
        String desc = "pike通道轮询检测连通性，horn轮询间隔时间" + aliveInterval;
        LogHelper.info(TAG, "{method_common = doAction, pike通道轮询检测连通性，horn轮询间隔时间：", aliveInterval);
        String uuid = UUID.randomUUID().toString();
        //上报一次
        ChannelMonitor.getInstance().report(6001048, "CONNECT_CHANNEL_POLLING_START",
                uuid, desc, "", 0, new HashMap<String, Object>());
        //开始轮询检测pike的连通性
        PikeChannelManager.getInstance().connect(new ConnectResultCallback() {
            @Override
            public void onConnectResult(ChannelConnectResult result) {
                // Runs whenever the connect attempt completes; only a successful result has any
                // effect.
                LogHelper.info(TAG, "{method_common = doAction，轮询检测pike连通性，result = }", result);
                //pike通道能连通
                if (result.getConnectSuccess()) {
                    //停止轮询
                    ConnectManager2.getInstance().stopCheckPikeAlive();
                    //订阅通道
                    ConnectManager2.getInstance().setPikeAlive(result.getConnectSuccess());
                    //如果当前是使用大象通道的，就将其改为使用pike通道
                    if (NetChannelManager.getInstance().isXm()) {
                        NetChannelManager.getInstance().setNetType(NetType.PIKE);
                        LogHelper.info(TAG, "{method_common = doAction,"
                                + " 轮询成功，设置当前连接为Pike，订阅pike下行消息}");
                    } else {
                        //如果当前不是大象，就不需要重新设置了。
                        LogHelper.info(TAG, "{method_common = doAction,"
                                + " 轮询成功，当前不是大象连接，不设置当前连接为Pike}");
                    }

                }

            }
        }, uuid);
    }

    @Override
    public boolean isNeedNetWork() {
        return false;
    }

    @Override
    public int getPriority() {
        return 90;
    }

    @Override
    public boolean isPolling() {
        return true;
    }

    @Override
    public String getTag() {
        return TAG;
    }
}
