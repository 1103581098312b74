package com.sankuai.ng.business.setting.biz.device.scale.core;

import com.sankuai.erp.device.serial.weight.EScaleSDK;
import com.sankuai.erp.device.serial.weight.WeightTypeEnum;
import com.sankuai.ng.business.setting.biz.device.scale.SettingEScale;
import com.sankuai.ng.business.setting.common.interfaces.scale.EScaleCallback;
import com.sankuai.ng.common.log.LogHelper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 电子秤管理：持有当前的秤（启动时取上次保存的秤），向监听者通知秤的变化，保存称重播报和
 * 稳定判定参数。秤是否接上由秤 SDK 决定：收银称重一体机内置的秤总是接上的。
 */
public final class EScaleManager {

    private static final String TAG = "EScaleManager";
    private static final EScaleManager INSTANCE = new EScaleManager();

    private final SettingEScaleStorage storage = new SettingEScaleStorage();
    private final EScaleConfigUpdater configUpdater = new EScaleConfigUpdater();
    private final List<EScaleCallback> listeners = new CopyOnWriteArrayList<>();

    private SettingEScale scale;
    private boolean broadcasting;
    // 重量稳定判定参数：稳定值、范围、判定间隔和超时
    private long steady;
    private long range;
    private long interval;
    private long timeout;

    private EScaleManager() {
        scale = storage.getScale();
        if (scale != null) {
            scale.isConnected = isConnected(scale);
            configUpdater.updateConfigCenter(scale);
        }
    }

    public static EScaleManager getInstance() {
        return INSTANCE;
    }

    /**
     * @return 当前的秤（已连接或上次保存的），没有时为null
     */
    public synchronized SettingEScale getScale() {
        return scale;
    }

    /**
     * @return 已连接的秤，没有时为null
     */
    public synchronized SettingEScale getCurrentScale() {
        return scale != null && scale.isConnected ? scale : null;
    }

    public void addListener(EScaleCallback callback) {
        if (callback != null && !listeners.contains(callback)) {
            listeners.add(callback);
        }
    }

    public void removeListener(EScaleCallback callback) {
        listeners.remove(callback);
    }

    public synchronized boolean isConnected() {
        return scale != null && scale.isConnected;
    }

    public boolean isConnected(SettingEScale target) {
        if (target == null || target.weightType == null) {
            return false;
        }
        WeightTypeEnum integrated = EScaleSDK.getInstance().getIntergratedEscale();
        return integrated != null && integrated.getCode() == target.weightType.getCode();
    }

    /**
     * 称重播报打开且秤已连接时为称重中
     */
    public synchronized boolean isWeighing() {
        return broadcasting && isConnected();
    }

    public synchronized void start() {
        LogHelper.info(TAG, "start, connected=" + isConnected());
        broadcasting = true;
    }

    public synchronized void stop() {
        LogHelper.info(TAG, "stop");
        broadcasting = false;
    }

    public synchronized void setRange(long steady, long range) {
        this.steady = steady;
        this.range = range;
    }

    public synchronized void setInterval(long interval) {
        this.interval = interval;
    }

    public synchronized void setTimeout(long timeout) {
        this.timeout = timeout;
    }

    /**
     * 设置当前秤的称重模式并保存（同步备份）
     */
    public void setWeightMode(boolean isWeightMode) {
        SettingEScale current;
        synchronized (this) {
            if (scale == null) {
                LogHelper.warn(TAG, "setWeightMode: no scale");
                return;
            }
            scale.isWeightMode = isWeightMode;
            current = scale;
        }
        storage.save(true, current);
    }

    /**
     * 恢复备份的秤配置：保存（不再同步备份）、更新厂商驱动配置并通知监听者
     */
    public void saveConfig(SettingEScale config) {
        if (config == null) {
            return;
        }
        config.isConnected = isConnected(config);
        synchronized (this) {
            scale = config;
        }
        storage.save(false, config);
        configUpdater.updateConfigCenter(config);
        for (EScaleCallback listener : listeners) {
            listener.onDeviceChanged(config);
        }
    }
}
