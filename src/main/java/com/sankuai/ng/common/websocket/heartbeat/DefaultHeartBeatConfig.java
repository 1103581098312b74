/*
 * Supplies heartbeat settings. Device id and poi id are read from the UserCenter2 singleton on
 * every call, and the device type depends on whether this is the master POS. Timing is fixed at a
 * 10-second ping interval with a 5-second reply timeout, with heartbeats enabled.
 */
package com.sankuai.ng.common.websocket.heartbeat;

import com.sankuai.ng.common.info.UserCenter2;

public abstract class DefaultHeartBeatConfig implements HeartBeatConfig {
    @Override
    public int getDeviceId() {
        return UserCenter2.getInstance().getDeviceId();
    }

    @Override
    public int getPoiId() {
        return UserCenter2.getInstance().getPoiId();
    }

    @Override
    public int getDeviceType() {
        // 主收银设备为 1，其他设备为 2
        return UserCenter2.getInstance().isMasterPos() ? 1 : 2;
    }
    @Override
    public int getHeartBeatInterval() {
        return 10;
    }
    @Override
    public int getHeartBeatTimeout() {
        return 5;
    }
    @Override
    public boolean isHeartBeatStart() {
        return true;
    }
}
