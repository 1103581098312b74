package com.sankuai.ng.account.common;

import com.sankuai.ng.account.to.DeviceRuleTO;
import com.sankuai.ng.commonutils.Pair;
import com.sankuai.ng.component.devicesdk.callback.CompletionCallback;
import com.sankuai.ng.component.devicesdk.callback.PairCallback;

import io.reactivex.Single;
import io.reactivex.Observable;

import java.util.List;

/**
 * 设备操作回调接口
 * 提供设备相关的操作回调
 */
public interface DeviceOperations {

    /**
     * 连接设备 - 连接设备到服务器
     * @param token 设备令牌
     * @param deviceId 设备ID
     * @return 连接结果
     */
    Single<Boolean> connectDevice(String token, String deviceId);

    /**
     * 应用设备规则 - 应用设备绑定规则
     * @param rules 规则列表
     * @return 应用结果（成功标志和规则）
     */
    Single<Pair<Boolean, DeviceRuleTO>> applyDeviceRules(List<DeviceRuleTO> rules);

    /**
     * 注册回调 - 注册设备操作回调
     * @param callbackType 回调类型
     * @param callback 回调实例
     */
    void registerCallback(int callbackType, CompletionCallback callback);

    /**
     * 设置设备模式 - 设置设备工作模式
     * @param autoStatus 自动状态
     * @param accountId 账户ID
     * @param callback 回调实例
     */
    void setDeviceMode(boolean autoStatus, int accountId, PairCallback callback);

    /**
     * 观察设备连接状态 - 监听设备就绪状态变化
     * @return 设备状态变化流
     */
    Observable<Boolean> observeReady();

    /**
     * 断开设备 - 主动断开设备连接
     */
    void disconnect();

    /**
     * 判断设备是否连接
     * @return 连接结果
     */
    Boolean isConnected();

    /**
     * 获取设备ID - 获取当前连接的设备ID
     */
    String getDeviceId();

    /**
     * 获取设备类型 - 获取当前连接的设备类型
     */
    String getDeviceType();

}
