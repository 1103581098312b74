/*
 * Initializes the settings module. onInit subscribes the backup and restore helpers to their RxBus
 * events, then calls initFromHorn on a new VoiceConfigStorage. The getters hand out the same
 * helper singletons.
 */
package com.sankuai.ng.business.setting.backup;

import com.sankuai.ng.business.setting.biz.pos.voice.VoiceConfigStorage;
import com.sankuai.ng.common.init.AbstractModuleInit;
import com.sankuai.ng.common.log.LogHelper;

/**
 * 模块初始化
 */
public class SettingsInit extends AbstractModuleInit {

    private static SettingsInit instance = new SettingsInit();

    public static SettingsInit getInstance() {
        return instance;
    }

    @Override
    public void onInit() {
        // The base init runs first, before any subscriptions are added.
        super.onInit();
        LogHelper.info(getName(), "SettingsInit");
        // The subscriptions are registered only here, so onInit running more than once would
        // double every backup and restore.
        SettingsBackupHelper.getInstance().subscribeEvents();
        RestoreHelper.getInstance().subscribeEvents();

        //初始化语音配置
        new VoiceConfigStorage().initFromHorn();
    }

    public SettingsBackupHelper getBackupHelper() {
        return SettingsBackupHelper.getInstance();
    }

    public RestoreHelper getRestoreHelper() {
        return RestoreHelper.getInstance();
    }

    @Override
    public String getName() {
        return "SettingsInit";
    }
}
