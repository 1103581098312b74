/*
 * Supplies the sender identity put into each ping and the timing, in seconds, that HeartBeatHelper
 * schedules with.
 */
package com.sankuai.ng.common.websocket.heartbeat;

public interface HeartBeatConfig {

    int getDeviceId();

    int getDeviceType();

    int getPoiId();

    int getHeartBeatInterval();

    int getHeartBeatTimeout();

    boolean isHeartBeatStart();
}
