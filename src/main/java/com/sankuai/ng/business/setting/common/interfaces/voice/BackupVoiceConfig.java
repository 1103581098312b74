/*
 * Keep-annotated wrapper holding a VoiceConfig list as one object; the constructor stores the
 * given reference.
 */
package com.sankuai.ng.business.setting.common.interfaces.voice;

import com.sankuai.ng.common.annotation.Keep;

import java.util.List;

@Keep
public class BackupVoiceConfig {
    public List<VoiceConfig> list;

    public BackupVoiceConfig(List<VoiceConfig> list) {
        this.list = list;
    }
}
