/*
 * Singleton facade over SmartPlateSdk for smart plate hardware. It stores the chosen config
 * through SmartPlateStorage, connects either with a saved port or after a port search, and fans
 * SDK events out to registered listeners. Connection results come through onResult, which is
 * registered as the SDK's status listener in initialize, and reach connectionListeners. Tag reads
 * arrive in readCallback, are converted to SmartPlateItem lists and reach tagListeners. initialize
 * must run before the other SDK calls. destroy resets the initialized flag so initialization can
 * run again.
 */
package com.sankuai.ng.business.setting.biz.device.smartplate.base;

import com.sankuai.erp.hid.SmartPlateSdk;
import com.sankuai.erp.hid.TagCallbackStrategy;
import com.sankuai.erp.hid.bean.HIDSmartPlateConfig;
import com.sankuai.erp.hid.bean.Tag;
import com.sankuai.erp.hid.bean.TagInfo;
import com.sankuai.erp.hid.callback.PowerCallback;
import com.sankuai.erp.hid.callback.SmartPlateConfigCallback;
import com.sankuai.erp.hid.callback.SmartPlateTagCallback;
import com.sankuai.erp.hid.callback.SmartPlateTagsCallback;
import com.sankuai.erp.hid.constants.SmartPlateCode;
import com.sankuai.erp.hid.constants.SmartPlateEnum;
import com.sankuai.erp.hid.constants.StrategyEnum;
import com.sankuai.erp.hid.exception.HIDException;
import com.sankuai.erp.hid.util.OsUtils;
import com.sankuai.ng.business.setting.biz.device.smartplate.config.SmartPlateConfig;
import com.sankuai.ng.business.setting.common.interfaces.smartplate.SmartPlateItem;
import com.sankuai.ng.business.setting.common.interfaces.smartplate.SmartPlateItemsListener;
import com.sankuai.ng.business.setting.common.interfaces.smartplate.SmartPlateStateListener;
import com.sankuai.ng.business.setting.common.interfaces.smartplate.SmartPlateSwitchListener;
import com.sankuai.ng.business.setting.util.PlatformUtil;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.commonutils.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 智能餐牌服务实现
 */

public final class SmartPlateManager implements PowerCallback, SmartPlateService {
    private static final String TAG = "SmartPlateManager";

    /**
     * Plain lists, so listeners are called in registration order. The add methods keep each
     * listener at most once.
     */
    private List<SmartPlateStateListener> connectionListeners;
    private List<SmartPlateItemsListener> tagListeners;

    //region converter
    private SmartPlateConfigConverter configConverter;
    private SmartPlateTagConverter tagConverter;
    //endregion

    private SmartPlateStorage storage;

    /**
     * Shared by startAutoRead and readAllTags, so both deliver results through notifyTagsRead.
     */
    private SmartPlateTagsCallback readCallback = new SmartPlateTagsCallback() {
        @Override
        public void onTags(List<Tag> tags) {
            LogHelper.info(TAG, "startAutoReadService，收到结果：" +
                    (tags == null ? "null" : tags.toString())
            );
            notifyTagsRead(tagConverter.fromList(tags));
        }

        @Override
        public void onSmartPlateCode(SmartPlateCode smartPlateCode) {
            LogHelper.info(TAG, String.format("startAutoReadService,code = %s,message = %s", smartPlateCode.getCode(), smartPlateCode.getMessage()));
            // Any status code instead of tags is reported to listeners as an empty item list.
            notifyTagsRead(new ArrayList<SmartPlateItem>());
        }
    };

    private SmartPlateManager() {
        connectionListeners = new ArrayList<>();
        tagListeners = new ArrayList<>();

        configConverter = new SmartPlateConfigConverter();
        tagConverter = new SmartPlateTagConverter();
        storage = new SmartPlateStorage();
    }

    /**
     * 获取单例
     *
     * @return
     */
    public static SmartPlateManager getInstance() {
        return SingletonHolder.instance;
    }

    //region private methods
    private static AtomicBoolean initialized = new AtomicBoolean();

    /**
     * 初始化 {@link SmartPlateManager}
     */
    @Override
    public void initialize() {
        if (isInitialized()) {
            LogHelper.info(TAG, "已经进行了初始化");
            return;
        }
        try {
            LogHelper.info(TAG, "开始初始化");
            SmartPlateSdk.init();
            initialized.set(true);
            // If this call throws, the flag is already true, so initialize will not retry until
            // destroy resets it.
            SmartPlateSdk.setConnectStatusChangeListener(this);
        } catch (Exception e) {
            LogHelper.error(TAG, "SmartPlateManager 初始化异常，" + "Exception = " + e);
        }
    }

    private boolean isInitialized() {
        return initialized.get();
    }

    /**
     * 配置并连接智能餐牌
     *
     * @param config
     * @param startAutoRead
     */
    @Override
    public void connect(SmartPlateConfig config, boolean startAutoRead) {
        connectWithBackup(config, startAutoRead, true);
    }

    /**
     * 配置并连接智能餐牌
     *
     * @param config
     * @param startAutoRead
     * @param syncSetting
     */
    @Override
    public void connectWithBackup(final SmartPlateConfig config, final boolean startAutoRead, final boolean syncSetting) {
        if (config == null || config.getSmartPlateEnum() == null) {
            LogHelper.info(TAG, "config == null || config.getSmartPlateEnum() == null");
            return;
        }
        // The config is saved before connecting, so applyConfig can read it back through
        // getCurrentConfig and add the port.
        storage.saveConfig(syncSetting, config);
        LogHelper.info(TAG, String.format("start connect，backup = %s，%s", config.toString(), syncSetting));

        // 有缓存串口或在Linux上时直接使用已保存的串口，否则搜索串口
        if ((startAutoRead && !StringUtils.isEmpty(config.getPort())) || OsUtils.isLinux()) {
            LogHelper.info(TAG, "useCacheCOM,port = " + config.getPort() + "，Platform is Linux = " + OsUtils.isLinux());
            useCacheCOM(config, syncSetting);
        } else {
            searchAndConnect(config, syncSetting);
        }
    }

    private void searchAndConnect(final SmartPlateConfig config, final boolean syncSetting) {
        try {
            LogHelper.info(TAG, "开始进行串口搜索");
            SmartPlateSdk.searchSmartPlateConfig(config.getSmartPlateEnum(), new SmartPlateConfigCallback() {
                @Override
                public void onConfigProgress(HIDSmartPlateConfig config, int progress, int totalNum) {
                    LogHelper.info(TAG, "搜集串口进度,config = " + config.toString() + "，progress = " + progress + ",totalNum = " + totalNum);
                }

                @Override
                public void onConfig(HIDSmartPlateConfig config) {
                    LogHelper.info(TAG, "搜集串口成功,config = " + config.toString());
                    // Success only applies and stores the config. A true connection state reaches
                    // listeners only through onResult.
                    applyConfig(config, syncSetting);
                }

                @Override
                public void onError(String msg) {
                    LogHelper.info(TAG, "搜集串口失败,message = " + msg);
                    // A search failure is reported as disconnected, as is an HIDException thrown
                    // from the search call below.
                    notifyConnectionChanged(false);
                }
            });
        } catch (HIDException e) {
            notifyConnectionChanged(false);
            LogHelper.error(TAG, "搜索出现异常，HIDException = ", e);
        }
    }

    private void applyConfig(HIDSmartPlateConfig config, boolean syncSetting) {
        try {
            SmartPlateSdk.setSmartPlateConfig(config);
            LogHelper.info(TAG, "setSmartPlateConfig = " + config.toString());
            // Reads back the config saved in connectWithBackup. getCurrentConfig also stamps the
            // current connected state, which is saved along with the found port.
            SmartPlateConfig saveConfig = getCurrentConfig();
            saveConfig.setPort(config.getPort());
            storage.saveConfig(syncSetting, saveConfig);
        } catch (HIDException e) {
            LogHelper.error(TAG, e.getMessage());
        }
    }

    /**
     * No search is made. The port from the stored config goes straight to the SDK, even if empty
     * on Linux.
     */
    private void useCacheCOM(final SmartPlateConfig config, final boolean syncSetting) {
        HIDSmartPlateConfig hidSmartPlateConfig = new HIDSmartPlateConfig();
        hidSmartPlateConfig.setPort(config.getPort());
        hidSmartPlateConfig.setSmartPlateEnum(config.getSmartPlateEnum());
        applyConfig(hidSmartPlateConfig, syncSetting);
    }

    /**
     * 销毁服务
     */
    @Override
    public void destroy() {
        try {
            LogHelper.info(TAG, "destroy");
            // The status listener is cleared before the SDK is destroyed. If either call throws,
            // initialized stays true.
            SmartPlateSdk.clearConnectStatusChangeListener();
            SmartPlateSdk.destroy();
            initialized.set(false);
        } catch (HIDException ignore) {
        }
    }
    //endregion

    //region connection listeners
    @Override
    public void addConnectionListener(SmartPlateStateListener listener) {
        // Membership uses equals, so a listener already registered is not added again and gets
        // each event once.
        if (!connectionListeners.contains(listener)) {
            connectionListeners.add(listener);
        }
    }

    @Override
    public void removeConnectionListener(SmartPlateStateListener listener) {
        // Removes the first matching entry. An unregistered listener is a no-op.
        connectionListeners.remove(listener);
    }
    //endregion

    //region read tags listeners
    @Override
    public void addTagListener(SmartPlateItemsListener listener) {
        if (!tagListeners.contains(listener)) {
            tagListeners.add(listener);
        }
    }

    @Override
    public void removeTagListener(SmartPlateItemsListener listener) {
        tagListeners.remove(listener);
    }
    //endregion

    //region read tags
    @Override
    public void startAutoRead(final StrategyEnum strategyEnum, boolean syncSetting) {
        try {
            if (syncSetting) {
                // With syncSetting, applyStrategy also clears the strategy's cached tags before
                // reading starts.
                applyStrategy(strategyEnum);
            }
            SmartPlateSdk.setTagListHandleStrategy(strategyEnum);
            LogHelper.info(TAG, "startAutoReadService,strategy = " + (strategyEnum == null ? "null" : strategyEnum));
            SmartPlateSdk.startReadTagService(readCallback);
        } catch (HIDException e) {
            LogHelper.error(TAG, "startAutoReadService 出现异常 = ", e);
        }
    }

    @Override
    public void stopAutoRead() {
        try {
            LogHelper.info(TAG, "stopAutoReadService");
            SmartPlateSdk.stopReadTagService();
        } catch (HIDException e) {
            LogHelper.error(TAG, "stopAutoReadService 出现异常 = ", e);
        }
    }

    @Override
    public void readAllTags() {
        try {
            LogHelper.info(TAG, "readAllTag");
            SmartPlateSdk.readAllTag(readCallback);
        } catch (HIDException e) {
            LogHelper.error(TAG, "readAllTag 出现异常 = ", e);
        }
    }

    @Override
    public void writeAllTags(String tag, final SmartPlateSwitchListener switchListener) {
        try {
            LogHelper.info(TAG, "writeAllTag,data = " + tag);
            SmartPlateSdk.writeAllTag(tag, new SmartPlateTagCallback() {
                @Override
                public void onStart() {
                    LogHelper.info(TAG, "writeAllTag,onStart");
                }

                @Override
                public void onTag(final TagInfo tag, int index, int total) {
                    LogHelper.info(TAG, "writeAllTag,onProgress:TagInfo = " + tag.toString() + ",index = " + index + ",total = " + total);
                }

                @Override
                public void onSmartPlateCode(SmartPlateCode code) {
                    LogHelper.info(TAG, String.format("writeAllTag,code = %s,message = %s", code.getCode(), code.getMessage()));
                    if (switchListener != null) {
                        // The listener gets true only for SmartPlateCode.SUCCESS. If writeAllTag
                        // throws, it is never called.
                        switchListener.onSwitchChanged(code == SmartPlateCode.SUCCESS);
                    }
                }
            });
        } catch (HIDException e) {
            LogHelper.error(TAG, "writeAllTag 出现异常 = ", e);
        }
    }
    //endregion

    //region others
    @Override
    public void applyStrategy(StrategyEnum strategyEnum) {
        SmartPlateSdk.setTagListHandleStrategy(strategyEnum);
        // The cache is cleared on the strategy object the SDK reports after setting it. A null
        // strategy is skipped.
        TagCallbackStrategy strategy = SmartPlateSdk.getTagListHandleStrategy();
        if (strategy != null) {
            strategy.clearCache();
        }
    }

    @Override
    public boolean isConnected() {
        boolean connected;
        try {
            connected = SmartPlateSdk.getSmartPlateConnectStatus();
            LogHelper.info(TAG, "getConnectStatus = " + connected);
        } catch (HIDException e) {
            // Any SDK error is treated as disconnected rather than propagated.
            connected = false;
            LogHelper.error(TAG, "getConnectStatus  = false" + ",出现异常 = " + e.getMessage());
        }
        return connected;
    }

    /**
     * 返回所有智能餐牌类型，SIN_LAN仅在Windows系统返回
     *
     * @return
     */
    @Override
    public List<SmartPlateConfig> getSmartPlateConfigs() {
        final SmartPlateEnum[] generalEnumArray = SmartPlateEnum.values();
        List<SmartPlateEnum> enumList = new ArrayList<>();
        for (SmartPlateEnum smartPlateEnum : generalEnumArray) {
            // SIN_LAN is offered only on Windows. All other types are always included, in
            // SmartPlateEnum declaration order.
            if (smartPlateEnum == SmartPlateEnum.SIN_LAN) {
                if (PlatformUtil.isWindows()) {
                    enumList.add(smartPlateEnum);
                }
            } else {
                enumList.add(smartPlateEnum);
            }
        }
        return configConverter.fromList(enumList);
    }

    @Override
    public SmartPlateConfig getCurrentConfig() {
        final SmartPlateConfig currentConfig = storage.getConfig();
        if (currentConfig != null) {
            // Each call queries the SDK for the live connected state and writes it into the stored
            // object before returning it. Null is returned as is.
            currentConfig.setConnected(isConnected());
        }
        return currentConfig;
    }

    @Override
    public boolean isConnectedTo(SmartPlateConfig config) {
        final SmartPlateConfig currentConfig = getCurrentConfig();
        // True when both configs exist and their plate types match. The connected flag set by
        // getCurrentConfig plays no part.
        return currentConfig != null && config != null &&
                currentConfig.getSmartPlateEnum() == config.getSmartPlateEnum();
    }

    @Override
    public boolean isSmartPlateEnabled() {
        final boolean smartPlateEnable = storage.isEnabled();
        LogHelper.info(TAG, "isSmartPlateEnable = " + smartPlateEnable);
        return smartPlateEnable;
    }

    @Override
    public void setSmartPlateEnable(boolean smartPlateEnable) {
        LogHelper.info(TAG, "setSmartPlateEnable = " + smartPlateEnable);
        // Always passes true, so every change also goes through the storage's backup call.
        storage.setEnabled(true, smartPlateEnable);
    }
    //endregion

    //region HID internal callback
    @Override
    public void onResult(boolean result) {
        LogHelper.info(TAG, "onSmartPlateConnect = " + result);
        notifyConnectionChanged(result);
    }

    private void notifyConnectionChanged(boolean result) {
        for (final SmartPlateStateListener listener : connectionListeners) {
            // Null entries are skipped rather than failing the loop.
            if (listener != null) {
                listener.onStateChanged(result);
            }
        }
    }

    private void notifyTagsRead(final List<SmartPlateItem> data) {
        for (final SmartPlateItemsListener listener : tagListeners) {
            if (listener != null) {
                listener.onItemsChanged(data);
            }
        }
    }
    //endregion

    private static final class SingletonHolder {
        /**
         * Created once, when getInstance first touches this holder class.
         */
        private static final SmartPlateManager instance = new SmartPlateManager();

        private SingletonHolder() {
        }
    }
}
