package com.sankuai.ng.business.callnumber.setting;

import com.sankuai.ng.common.mvp.IPresenter;
import com.sankuai.ng.common.mvp.MvpView;
import com.sankuai.sjst.rms.ls.callorder.to.CallOrderSetting;

import java.util.List;

/**
 * 叫号设置页：展示叫号配置的各设置项，修改后保存或恢复
 */
public interface CallSettingContract {

    interface IView extends MvpView {

        void showSettings(List<SettingItem> settings);

        /**
         * 第 index 行的数据已更新，重绘该行
         */
        void refreshItem(SettingItem item, int index);
    }

    interface Presenter extends IPresenter<IView> {

        void loadSettings();

        /**
         * 保存修改并应用到叫号配置
         */
        void saveSettings();

        /**
         * 放弃未保存的修改，恢复为当前配置
         */
        void resetSettings();

        void updateSwitch(SettingItem item, int index, boolean checked);

        void updateSingleOption(SettingItem item, int index, SettingOption option);

        void updateMultiOptions(SettingItem item, int index, List<SettingOption> options);

        void updateValue(SettingItem item, int index, Object value);

        void updateIntValue(SettingItem item, int index, int value);

        void updateTextValue(SettingItem item, int index, String value);

        /**
         * 编辑中的配置，叫号语试听用它的语速和次数
         */
        CallOrderSetting getVoiceConfig();
    }
}
