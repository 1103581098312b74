package com.meituan.epassport.theme;

/**
 * The theme the SDK was installed with (EPassportSDK.install); screens read it through ThemeConfig.
 * Until install runs it holds the Builder's defaults.
 */
public class ThemeHolder {
    public static EPassportTheme theme = new EPassportTheme.Builder().build();
}
