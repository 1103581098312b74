/*
 * Named constants for audio formats, text formats and voice names, plus a check that a voice name
 * is one of the two supported voices.
 */
package com.meituan.ai.speech.embedtts.constant;

import android.support.annotation.Keep;
import android.text.TextUtils;

@Keep
public class TTSSettings {

    public static final String OUTPUT_AUDIO_FORMAT_PCM = "pcm";
    public static final String OUTPUT_AUDIO_FORMAT_WAV = "wav";
    public static final String OUTPUT_AUDIO_FORMAT_MP3 = "mp3";

    public static final String TEXT_FORMAT_XML = "xml";
    public static final String TEXT_FORMAT_TEXT = "text";

    public static final String VOICE_NAME_XIAO_QI = "xiaoqi";
    public static final String VOICE_NAME_XIAO_YU = "xiaoyu";

    public static final String DEFAULT_VOICE_NAME = VOICE_NAME_XIAO_QI;

    /**
     * Backing list for checkVoiceNameValid; supportVoiceNameList() returns this same array, so
     * writing into it changes which names are accepted.
     */
    private static final String[] supportVoiceNameList = {VOICE_NAME_XIAO_QI, VOICE_NAME_XIAO_YU};

    /**
     * Null or empty names return false before the loop; matching is exact and case-sensitive, so
     * "XiaoQi" is rejected.
     */
    public static boolean checkVoiceNameValid(String voiceName) {
        if (TextUtils.isEmpty(voiceName)) {
            return false;
        }

        for (String name : supportVoiceNameList) {
            if (name.equals(voiceName)) {
                return true;
            }
        }

        return false;
    }

    public static String[] supportVoiceNameList() {
        return supportVoiceNameList;
    }
}
