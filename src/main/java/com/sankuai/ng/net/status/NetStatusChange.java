package com.sankuai.ng.net.status;

import com.sankuai.ng.net.status.status.CloudConnectStatus;
import com.sankuai.ng.net.status.status.LSConnectStatus;
import com.sankuai.ng.net.status.status.NetNotifyStatus;

/**
 * 一次网络检查的结果：对外状态、云端与主收银的状态、检查时间，以及上一次的对外状态。
 */
public class NetStatusChange {
    private final NetNotifyStatus netNotifyStatus;
    private final NetNotifyStatus lastNetNotifyStatus;
    private final CloudConnectStatus cloudConnectStatus;
    private final LSConnectStatus lsConnectStatus;
    private final long updateTime;

    public NetStatusChange(NetNotifyStatus netNotifyStatus, NetNotifyStatus lastNetNotifyStatus,
                           CloudConnectStatus cloudConnectStatus, LSConnectStatus lsConnectStatus, long updateTime) {
        this.netNotifyStatus = netNotifyStatus;
        this.lastNetNotifyStatus = lastNetNotifyStatus;
        this.cloudConnectStatus = cloudConnectStatus;
        this.lsConnectStatus = lsConnectStatus;
        this.updateTime = updateTime;
    }

    public NetNotifyStatus getNetNotifyStatus() {
        return netNotifyStatus;
    }

    public CloudConnectStatus getCloudConnectStatus() {
        return cloudConnectStatus;
    }

    public LSConnectStatus getLSConnectStatus() {
        return lsConnectStatus;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    /**
     * 对外状态是否与上一次不同
     */
    public boolean hasChange() {
        return netNotifyStatus != lastNetNotifyStatus;
    }

    /**
     * 云端或主收银的状态是否与给定的不同
     */
    public boolean hasChange(CloudConnectStatus cloud, LSConnectStatus ls) {
        return cloudConnectStatus != cloud || lsConnectStatus != ls;
    }

    @Override
    public String toString() {
        return "NetStatusChange{netNotifyStatus=" + netNotifyStatus + ", last=" + lastNetNotifyStatus
                + ", cloud=" + cloudConnectStatus + ", ls=" + lsConnectStatus + ", updateTime=" + updateTime + '}';
    }
}
