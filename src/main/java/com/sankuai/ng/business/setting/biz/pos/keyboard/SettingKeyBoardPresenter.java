/*
 * Connects the keyboard settings view to the shared KeyBoardConfigStorage instance. It shows the
 * stored or default config on load, and it writes the config and tells the view on save. Each step
 * is logged through LogHelper.monitor under one tag.
 */
package com.sankuai.ng.business.setting.biz.pos.keyboard;

import com.sankuai.ng.business.setting.common.interfaces.keyboard.KeyBoardConfig;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.mvp.BasePresenter;

public class SettingKeyBoardPresenter extends BasePresenter<KeyBoardContract.KeyBoardViewContract> implements KeyBoardContract.KeyBoardPresenterContract {
    private static final String TAG = "SettingKeyBoardPresenter";
    /**
     * 键盘配置的存储类
     */
    private KeyBoardConfigStorage configStorage = KeyBoardConfigStorage.getInstance();

    /**
     * 读取存储的键盘配置，并调用showConfig方法进行展示
     */
    @Override
    public void loadConfig() {
        LogHelper.monitor(TAG, "初始化拉取键盘设置配置");
        // Never passes null to the view, because getConfig swaps in a default when nothing is
        // stored.
        getView().showConfig(configStorage.getConfig());
    }

    /**
     * 保存设置配置
     * 主要调用存储类的saveConfig方法
     */
    @Override
    public void saveConfig(KeyBoardConfig config) {
        LogHelper.monitor(TAG, "保存键盘设置配置");
        configStorage.saveConfig(config);
        // Called only after saveConfig has returned, so the view is told about the save after the
        // write is handed to storage.
        getView().onConfigSaved();
    }
}
