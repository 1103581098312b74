/*
 * Holds parsed voice configuration: Gson fills the private fields from JSON keys matching their
 * names, and the static field shares one parsed instance.
 */
package com.sankuai.ng.tts.config;

import com.sankuai.ng.common.annotation.Keep;

import java.util.HashMap;

@Keep
public class ConfigEntity {

    public static ConfigEntity mConfigEntity;

    private String assetsdirectory;
    private HashMap<String, String> wordmapping;

    public String getAssetsDirectory() {
        return assetsdirectory;
    }

    public HashMap<String, String> getWordVoiceMapping() {
        return wordmapping;
    }

}
