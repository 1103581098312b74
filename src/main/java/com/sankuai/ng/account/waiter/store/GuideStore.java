package com.sankuai.ng.account.waiter.store;

/**
 * Remembers whether the scan-IP guide has been shown, in the app's common preferences.
 */
public final class GuideStore {

    private static final String SCAN_IP_GUIDE_SHOWN_KEY = "scan_ip_guide_shown";
    private static final GuideStore INSTANCE = new GuideStore();

    private GuideStore() {
    }

    public static GuideStore getInstance() {
        return INSTANCE;
    }

    public boolean isGuideShown() {
        return StoreManager.getCommonPreferences().getBoolean(SCAN_IP_GUIDE_SHOWN_KEY, false);
    }

    public void setGuideShown(boolean shown) {
        StoreManager.getCommonPreferences().putBoolean(SCAN_IP_GUIDE_SHOWN_KEY, shown).apply();
    }
}
