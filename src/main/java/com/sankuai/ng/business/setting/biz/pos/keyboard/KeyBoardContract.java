/*
 * Defines the view and presenter pair for the keyboard settings screen. The presenter loads and
 * saves a KeyBoardConfig. The view displays it and is told once a save has finished.
 */
package com.sankuai.ng.business.setting.biz.pos.keyboard;

import com.sankuai.ng.business.setting.common.interfaces.keyboard.KeyBoardConfig;
import com.sankuai.ng.common.mvp.LoadingStateView;
import com.sankuai.ng.common.mvp.Presenter;

public interface KeyBoardContract {
    interface KeyBoardViewContract extends LoadingStateView<KeyBoardPresenterContract> {

        void showConfig(KeyBoardConfig configBean);

        void onConfigSaved();
    }


    interface KeyBoardPresenterContract extends Presenter<KeyBoardViewContract> {

        void loadConfig();

        void saveConfig(KeyBoardConfig configBean);
    }
}
