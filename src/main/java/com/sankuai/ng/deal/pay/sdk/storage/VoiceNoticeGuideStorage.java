/*
 * Persists one flag recording whether the voice-notice guide dialog has been shown, in a dedicated
 * preferences file opened once by a lazily created singleton. The flag reads false until
 * markGuideShown stores true.
 */
package com.sankuai.ng.deal.pay.sdk.storage;

import com.sankuai.ng.common.preference.PreferenceManager2;
import com.sankuai.ng.common.preference.Preferences2;

/**
 * 语音播报引导弹窗配置信息
 */
public final class VoiceNoticeGuideStorage {
    private static final String settingsName = "OnlinePayVoiceNoticeGuideSettings";
    private static final String haveShowGuideKey = "OnlinePayVoiceNoticeHaveShowGuideKey";

    private final Preferences2 preferences;

    private VoiceNoticeGuideStorage() {
        preferences = PreferenceManager2.getInstance()
                .getPreferences(settingsName);
    }

    /**
     * The holder class is initialized only on the first getInstance call, and JVM class
     * initialization creates the instance and its preferences lookup exactly once.
     */
    private static class InstanceHolder {
        private static final VoiceNoticeGuideStorage INSTANCE = new VoiceNoticeGuideStorage();
    }

    public static VoiceNoticeGuideStorage getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public boolean isGuideShown() {
        return preferences.getBoolean(haveShowGuideKey, false);
    }

    public void markGuideShown() {
        preferences.putBoolean(haveShowGuideKey, true).apply();
    }
}
