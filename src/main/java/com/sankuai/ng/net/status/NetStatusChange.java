package com.sankuai.ng.net.status;

import com.sankuai.ng.net.status.status.CloudConnectStatus;
import com.sankuai.ng.net.status.status.LSConnectStatus;
import com.sankuai.ng.net.status.status.NetNotifyStatus;

/**
 * 一次网络状态更新：新的云端和主收银状态、更新前的状态和更新时间
 */
public class NetStatusChange {

    private final CloudConnectStatus cloudConnectStatus;
    private final LSConnectStatus lsConnectStatus;
    private final CloudConnectStatus lastCloudConnectStatus;
    private final LSConnectStatus lastLSConnectStatus;
    private final long updateTime;

    public NetStatusChange(CloudConnectStatus cloud, LSConnectStatus ls, CloudConnectStatus lastCloud, LSConnectStatus lastLs) {
        this.cloudConnectStatus = cloud;
        this.lsConnectStatus = ls;
        this.lastCloudConnectStatus = lastCloud;
        this.lastLSConnectStatus = lastLs;
        this.updateTime = System.currentTimeMillis();
    }

    public CloudConnectStatus getCloudConnectStatus() {
        return cloudConnectStatus;
    }

    public LSConnectStatus getLSConnectStatus() {
        return lsConnectStatus;
    }

    public NetNotifyStatus getNetNotifyStatus() {
        return NetNotifyStatus.from(cloudConnectStatus, lsConnectStatus);
    }

    public long getUpdateTime() {
        return updateTime;
    }

    /** 相对更新前是否有变化 */
    public boolean hasChange() {
        return hasChange(lastCloudConnectStatus, lastLSConnectStatus);
    }

    /** 相对给定的状态是否有变化 */
    public boolean hasChange(CloudConnectStatus cloud, LSConnectStatus ls) {
        return cloudConnectStatus != cloud || lsConnectStatus != ls;
    }

    @Override
    public String toString() {
        return "NetStatusChange{cloud=" + cloudConnectStatus + ", ls=" + lsConnectStatus
                + ", lastCloud=" + lastCloudConnectStatus + ", lastLs=" + lastLSConnectStatus + ", updateTime=" + updateTime + '}';
    }
}
