package com.sankuai.erp.core.monitor;

import com.sankuai.erp.peripheral.monitor.bean.NetworkState;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * 打印机最近的网络状态缓存，每台打印机保留最近 {@link #MAX_STATES} 条，由定时上报读取
 */
final class NetworkStateCache {

    static final int MAX_STATES = 10;

    private static final Map<String, LinkedList<NetworkState>> STATES = new HashMap<>();

    private NetworkStateCache() {
    }

    static synchronized void put(String puid, NetworkState state) {
        if (puid == null || state == null) {
            return;
        }
        LinkedList<NetworkState> states = STATES.get(puid);
        if (states == null) {
            states = new LinkedList<>();
            STATES.put(puid, states);
        }
        states.addLast(state);
        while (states.size() > MAX_STATES) {
            states.removeFirst();
        }
    }

    /**
     * @return 该打印机缓存的网络状态（副本），没有时为空列表
     */
    static synchronized List<NetworkState> get(String puid) {
        LinkedList<NetworkState> states = puid == null ? null : STATES.get(puid);
        return states == null ? new ArrayList<NetworkState>() : new ArrayList<>(states);
    }
}
