/*
 * Declares the presenter and view pair for the voice settings page. The presenter loads and saves
 * VoiceConfig entries and can detach. The view shows per-category lists, edit rows and a switch,
 * and can append rows.
 */
package com.sankuai.ng.business.setting.biz.pos.voice;

import com.sankuai.ng.business.setting.common.interfaces.voice.VoiceConfig;
import com.sankuai.ng.common.mvp.LoadingStateView;
import com.sankuai.ng.common.mvp.Presenter;

import java.util.List;

public interface VoiceContract {
    interface VoicePresenter extends Presenter<VoiceView> {
        void loadVoiceConfigs();

        void saveVoiceConfig(VoiceConfig config);

        void detach();
    }

    interface VoiceView extends LoadingStateView<VoicePresenter> {
        void showCategory(VoiceConfig.Catagory catagory, List<VoiceConfig> configs);

        void showItems(List<VoiceEditState> items);

        void showSwitch(boolean on);

        /**
         * SettingVoicePresenter passes the flat list of group headers and paired rows here.
         */
        void appendItems(List<VoiceEditState> items);
    }
}
