package com.sankuai.ng.business.callnumber;

/**
 * CallNumberManager extends this, so every manager receives voice data callbacks.
 */
public interface VoiceDataListener {
    /**
     * 语音数据
     *
     * @param voiceData {@link VoiceData}
     */
    void onVoiceData(VoiceData voiceData);
}
