package com.sankuai.sjst.rms.ls.common.push;

import java.util.List;
import java.util.Set;

/**
 * Implementations deliver a Message and report connection state per PoiId.
 */
public interface IPushSender {

    /**
     * 推送消息
     *
     * @param message 消息
     */
    void send(Message message);

    /**
     * 检查PoiId对应的DeviceType是否已经连接
     *
     * @param deviceType 终端类型
     * @param poiIdSet   PoiId集
     * @return true 存在已经连接的设备
     */
    boolean haveConnectedDevice(int deviceType , Set<Integer> poiIdSet);

    /**
     * 从第三方渠道查询连接状态
     * */
    List<DeviceConnectStatus> getThirdPartyConnectStatus(Set<Integer> poiIdSet);

}
