package com.sankuai.ng.common.websocket;

import com.sankuai.ng.common.websocket.heartbeat.HeartBeatConfig;

import java.util.Map;

public interface SocketConfig {

    /**
     * template to generate socket-io url like:
     * <p>
     * http://<主pos ip>:<pos端口>/?poiId=xx&deviceId=yy&deviceType=zz
     * <p>
     */
    String getUrl();

    /**
     * socket额外的连接头
     *
     * @return 不要为null，如果不需要，直接返回Collections.emptyMap()
     */
    Map<String, String> getHeaders();

    /**
     * 副pos是否每次url都可能更新，如果是，则重连可以刷新url
     * 主pos对应的host总是127.0.0.1，不需要常更新。
     */
    boolean isForceReconnect();

    /**
     * Read on every connect in SocketIOManager; the heartbeat helper created then uses it.
     */
    HeartBeatConfig getHeartBeatProvider();

}
