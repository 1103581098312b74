package com.sankuai.ng.business.setting.biz.device.smartplate.base;

import com.sankuai.erp.hid.constants.StrategyEnum;
import com.sankuai.ng.business.setting.biz.device.smartplate.config.SmartPlateConfig;
import com.sankuai.ng.business.setting.common.interfaces.smartplate.SmartPlateItemsListener;
import com.sankuai.ng.business.setting.common.interfaces.smartplate.SmartPlateStateListener;
import com.sankuai.ng.business.setting.common.interfaces.smartplate.SmartPlateSwitchListener;

import java.util.List;

/**
 * 智能餐牌服务接口
 */
public interface SmartPlateService {

    /**
     * 初始化 {@link SmartPlateManager}
     */
    void initialize();

    /**
     * 设置读取Tag的处理策略
     *
     * @param strategyEnum
     */
    void applyStrategy(StrategyEnum strategyEnum);

    /**
     * 开始常驻读取所有Tag
     *
     * @param strategyEnum
     * @param syncSetting
     */
    void startAutoRead(StrategyEnum strategyEnum, boolean syncSetting);

    /**
     * 配置并连接智能餐牌
     *
     * @param config
     * @param startAutoRead
     */
    void connect(SmartPlateConfig config, boolean startAutoRead);

    /**
     * 配置并连接智能餐牌
     *
     * @param config
     * @param startAutoRead
     * @param syncSetting
     */
    void connectWithBackup(SmartPlateConfig config, boolean startAutoRead, boolean syncSetting);

    /**
     * 注册智能餐牌 已连接/未连接 状态监听器
     *
     * @param listener
     */
    void addConnectionListener(SmartPlateStateListener listener);

    /**
     * 注册智能餐牌读取到Tag的监听器
     *
     * @param listener
     */
    void addTagListener(SmartPlateItemsListener listener);

    /**
     * 写Tag
     */
    void writeAllTags(String tag, SmartPlateSwitchListener switchListener);

    /**
     * 判断当前配置的智能餐牌类型是否与参数一致
     *
     * @param config 待比较的配置
     */
    boolean isConnectedTo(SmartPlateConfig config);

    /**
     * 停止读取Tag
     */
    void stopAutoRead();

    /**
     * 读取全部Tag
     */
    void readAllTags();

    /**
     * 销毁
     */
    void destroy();

    /**
     * 解注册智能餐牌 已连接/未连接 状态监听器
     *
     * @param listener
     */
    void removeConnectionListener(SmartPlateStateListener listener);

    /**
     * 解注册智能餐牌读取到Tag的监听器
     *
     * @param listener
     */
    void removeTagListener(SmartPlateItemsListener listener);

    /**
     * 是否已经连接
     *
     * @return {@link Boolean#TRUE} or {@link Boolean#FALSE}
     */
    boolean isConnected();

    /**
     * 获取可选的智能餐牌配置
     *
     * @return
     */
    List<SmartPlateConfig> getSmartPlateConfigs();

    /**
     * 获取智能餐牌当前的配置参数
     *
     * @return
     */
    SmartPlateConfig getCurrentConfig();

    /**
     * 设置智能餐牌是否开启
     *
     * @param smartPlateEnable
     */
    void setSmartPlateEnable(boolean smartPlateEnable);

    /**
     * 获取智能餐牌是否已经开启
     *
     * @return
     */
    boolean isSmartPlateEnabled();
}
