package com.sankuai.sjst.rms.ls.login.service;

import com.sankuai.sjst.local.server.xm.UserInfo;
import com.sankuai.sjst.rms.ls.common.constant.DeviceKey;
import com.sankuai.sjst.rms.ls.common.push.MessageEnum;
import com.sankuai.sjst.rms.ls.control.common.QuotaNoEnum;
import com.sankuai.sjst.rms.ls.login.to.DeviceLoginInfoTO;
import com.sankuai.sjst.rms.ls.login.to.DeviceTO;

import java.util.List;
import java.util.Set;

/**
 * Device login registry. Devices are identified by DeviceKey (id, app code, type), so one deviceId
 * can be logged in under several keys.
 */
public interface IDeviceService {
    /**
     * 获取已登录的设备列表
     * @return List<DeviceTO>
     */
    List<DeviceTO> getDeviceList();

    /**
     * 获取已登录设备列表（已下线，在缓冲期内）
     * @return List<DeviceTO>
     */
    List<DeviceTO> getActiveDeviceList();

    /**
     * 根据deviceId查询设备名称
     * @param deviceId 设备号
     * @return deviceName
     */
    String getDeviceName(int deviceId, int deviceType);

    /**
     * 设备下线回调
     */
    void frozenCallback();

    /**
     * 设备登出
     * @param deviceId
     * @param buinsessCode
     * @param quotaNoEnum
     */
    void deviceLogoutBySystem(Integer deviceId, List<Integer> buinsessCode, QuotaNoEnum quotaNoEnum);

    /**
     * 设备登出,同时下发消息
     * @param deviceId
     * @param buinsessCode
     * @param quotaNoEnum
     * @param messageEnum
     * @param message
     */
    void deviceLogoutBySystemWithMsg(Integer deviceId, List<Integer> buinsessCode, QuotaNoEnum quotaNoEnum, MessageEnum messageEnum, String message);

    /**
     * 获取新品显示人信息
     * @param poiId
     * @param accountId
     * @param profileType
     * @return
     */
    UserInfo getXmUserInfo(int poiId, int accountId, int profileType);

    /**
     * 通过ids查询设备信息,并填充运行时状态
     *
     * @param deviceIds 设备ids
     * */
    List<DeviceLoginInfoTO> getByIds(List<Integer> deviceIds);

    /**
     * Returns a set of keys because several devices and app codes can share one type.
     */
    Set<DeviceKey> getDeviceKeysByDeviceType(int deviceType);

    /**
     * A single deviceId may map to more than one key, one per app code and type combination.
     */
    Set<DeviceKey> getDeviceKeysByDeviceId(int deviceId);

    /**
     * 通过deviceId和appCode 判断一个设备是否处于登录状态
     * @param deviceKey deviceKey
     * @return true-处于登录状态
     */
    boolean isDeviceLoginById(DeviceKey deviceKey);
    /**
     * 强制下线掉master设备
     * @return
     */
    boolean logoutMasterDeviceBySystem();
}
