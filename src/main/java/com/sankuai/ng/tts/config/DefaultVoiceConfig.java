/*
 * Loads voice settings from a bundled asset. The constructor reads the asset as one string, parses
 * it into a ConfigEntity and stores it in that class's static field. Both getters read that shared
 * field, so every instance returns whatever the most recent constructor parsed.
 */
package com.sankuai.ng.tts.config;

import android.content.Context;

import com.sankuai.ng.common.annotation.Keep;
import com.sankuai.ng.tts.util.JsonHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;

@Keep
public class DefaultVoiceConfig implements VoiceConfig {

    public DefaultVoiceConfig(Context context) {
        String json = assetsToString(context, "voice_mapping.json");
        // On a parse error JsonHelper yields null and that null is stored; the getters below need
        // a non-null entity.
        ConfigEntity.mConfigEntity = JsonHelper.fromJson(json, ConfigEntity.class);
    }

    @Override
    public String getAssetsDirectory() {
        return ConfigEntity.mConfigEntity.getAssetsDirectory();
    }

    @Override
    public HashMap<String, String> getWordVoiceMapping() {
        return ConfigEntity.mConfigEntity.getWordVoiceMapping();
    }

    /**
     * 读取assets文件 返回字符串
     */
    public static String assetsToString(Context context, String assetsName) {
        StringBuilder builder = new StringBuilder();
        BufferedReader bufferedReader = null;
        try {
            bufferedReader = new BufferedReader(new InputStreamReader(context.getAssets().open(assetsName), "UTF-8"));
            String line = "";
            // readLine drops line terminators, so lines are joined with no separator; an
            // IOException stops reading and the text read so far, possibly empty, is returned.
            while ((line = bufferedReader.readLine()) != null) {
                builder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return builder.toString();
    }

}
