/*
 * Declares the MVP pair for the voice-package settings screen. The presenter takes selection, save
 * and preview requests for a VoiceType. The view renders the chosen type, the preview button's
 * state and label, the title, the tip text and save success. Each side is bound to the other
 * through the Presenter and LoadingView generics.
 */
package com.sankuai.ng.business.setting.biz.pos.voice.voicetype;

import com.sankuai.ng.business.setting.common.interfaces.voice.VoiceConfig.VoiceType;
import com.sankuai.ng.common.mvp.LoadingView;
import com.sankuai.ng.common.mvp.Presenter;

public interface VoiceTypeContract {

    interface VoiceTypePresenter extends Presenter<VoiceTypeView> {
        /**
         * 选择语音包
         */
        void onVoiceTypeSelected(VoiceType type);

        /**
         * 设置语音包
         */
        void setVoiceType(VoiceType voiceType);

        /**
         * 保存语音包
         */
        void saveVoiceType();

        /**
         * 试听语音包
         */
        void playVoice(VoiceType type);
    }

    interface VoiceTypeView extends LoadingView<VoiceTypePresenter> {
        /**
         * 当前选中语音
         */
        void showVoiceType(VoiceType voiceType);

        /**
         * 更新试听按钮状态
         */
        void updatePlayButton(VoiceType type, boolean play, String buttonText);

        /**
         * 页面title
         */
        void showTitle(String title);

        /**
         * 页面提示文案
         */
        void showTip(String tipText);

        /**
         * 保存成功
         */
        void onSaveSuccess();
    }
}
