/*
 * Source of the voice asset directory and a word-to-voice string mapping.
 */
package com.sankuai.ng.tts.config;

import java.util.HashMap;

public interface VoiceConfig {

    String getAssetsDirectory();

    HashMap<String, String> getWordVoiceMapping();

}
