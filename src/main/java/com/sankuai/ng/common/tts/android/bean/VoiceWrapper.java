/*
 * Value object that carries the TTS config, client id and text to VoicePlayTask. It has getters
 * and no setters, so values are fixed by the nested builder.
 */
package com.sankuai.ng.common.tts.android.bean;

import com.meituan.ai.speech.embedtts.TTSConfig;
import com.sankuai.ng.common.annotation.Keep;

/**
 * @Description: 中间传递数据的VO
 */

@Keep
public class VoiceWrapper {
    private TTSConfig ttsConfig;
    private String clientId;
    private String playVoice;

    public TTSConfig getTTSConfig() {
        return ttsConfig;
    }

    public String getClientId() {
        return clientId;
    }

    public String getPlayVoice() {
        return playVoice;
    }

    /**
     * Get one through aVoiceWrapper(). Any field left unset stays null, and VoicePlayTask's checks
     * later reject it.
     */
    public static final class VoiceWrapperBuilder {
        private TTSConfig ttsConfig;
        private String clientId;
        private String playVoice;

        private VoiceWrapperBuilder() {
        }

        public static VoiceWrapperBuilder aVoiceWrapper() {
            return new VoiceWrapperBuilder();
        }

        public VoiceWrapperBuilder withTtsConfig(TTSConfig ttsConfig) {
            this.ttsConfig = ttsConfig;
            return this;
        }

        public VoiceWrapperBuilder withClientId(String clientId) {
            this.clientId = clientId;
            return this;
        }

        public VoiceWrapperBuilder withPlayVoice(String playVoice) {
            this.playVoice = playVoice;
            return this;
        }

        /**
         * Each build call makes a new VoiceWrapper from the builder's current values, so one
         * builder can produce several wrappers and later with-calls do not change wrappers already
         * built.
         */
        public VoiceWrapper build() {
            VoiceWrapper voiceWrapper = new VoiceWrapper();
            voiceWrapper.clientId = this.clientId;
            voiceWrapper.playVoice = this.playVoice;
            voiceWrapper.ttsConfig = this.ttsConfig;
            return voiceWrapper;
        }
    }
}
