package com.meituan.android.uitool.utils;

/**
 * Switches of the UI inspection tool: whether it runs embedded in a host page, whether marking
 * is handled in place (otherwise the mark page opens), and whether one of its own pages is shown;
 * while one is, touches stay with the tool instead of also reaching the page below.
 */
public class FeatureSwitchUtils {
    private static volatile boolean embedded;
    private static volatile boolean markEnabled;
    private static volatile boolean uiShown;

    private FeatureSwitchUtils() {
    }

    public static boolean isEmbedded() {
        return embedded;
    }

    public static void setEmbedded(boolean value) {
        embedded = value;
    }

    public static boolean isMarkEnabled() {
        return markEnabled;
    }

    public static void setMarkEnabled(boolean value) {
        markEnabled = value;
    }

    public static void setUiShown(boolean shown) {
        uiShown = shown;
    }

    public static boolean shouldInterceptTouch() {
        return uiShown;
    }
}
