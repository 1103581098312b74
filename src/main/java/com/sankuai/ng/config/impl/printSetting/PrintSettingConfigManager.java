/*
 * Singleton print-setting provider that hands out the PrintConfig held by the inherited
 * ConfigHolder, which is constructed with the PRINT_SETTING update event.
 */
package com.sankuai.ng.config.impl.printSetting;

import com.sankuai.ng.config.events.ConfigUpdateEvent;
import com.sankuai.ng.config.impl.ConfigHolder;
import com.sankuai.ng.config.sdk.printSetting.PrintConfig;
import com.sankuai.ng.config.sdk.printSetting.PrintSettingProvider;

/**
 * 打印机设置接口服务类
 */
public final class PrintSettingConfigManager extends ConfigHolder<PrintConfig> implements PrintSettingProvider {

    /**
     * Holder idiom: INSTANCE is built on the first getInstance call, and JVM class initialization
     * makes that creation happen once across threads.
     */
    private static class InstanceHolder {
        static final PrintSettingConfigManager INSTANCE = new PrintSettingConfigManager();
    }

    public PrintSettingConfigManager() {
        super(ConfigUpdateEvent.PRINT_SETTING);
    }

    public static PrintSettingConfigManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    @Override
    public PrintConfig getPrintConfig() {
        return super.get();
    }

}
