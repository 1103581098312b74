package com.sankuai.ng.business.setting.ui.mobile.biz.payment.quick;

import com.sankuai.ng.business.setting.base.storage.PreferenceStorageBase;

/**
 * 快速收银引导弹窗的“不再提示”记录（移动端）
 */
public final class MobileQuickPaymentTypeHelper extends PreferenceStorageBase {

    private static final String PREFS_FILE = "file_setting_quick_payment_types";
    private static final String KEY_NOTE_MESSAGE_CHECKED = "key_quick_pay_guide_not_note";

    private static final MobileQuickPaymentTypeHelper INSTANCE = new MobileQuickPaymentTypeHelper();

    private MobileQuickPaymentTypeHelper() {
    }

    public static MobileQuickPaymentTypeHelper getInstance() {
        return INSTANCE;
    }

    /**
     * 是否已勾选“不再提示”
     */
    public boolean isNoteMessageChecked() {
        return getPreference(PREFS_FILE).getBoolean(KEY_NOTE_MESSAGE_CHECKED, false);
    }

    public void setNoteMessageChecked(boolean checked) {
        getPreference(PREFS_FILE).putBoolean(KEY_NOTE_MESSAGE_CHECKED, checked).apply();
    }

    /**
     * 未勾选“不再提示”时展示引导
     */
    public boolean shouldShowGuide() {
        return !isNoteMessageChecked();
    }
}
