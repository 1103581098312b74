/*
 * Builds the query URL of the general verification web page from the plugin's base URL, a
 * network-environment name and four caller values.
 */
package com.meituan.android.yoda.util;

import com.meituan.android.yoda.plugins.PluginManager;

public class WebUrlBuilder {

    public static String buildGeneralPageUrl(String signature, String channelSignature, String loggingTags, String extMetaData) {
        String env;
        // 1, 2 and 3 map to prod, staging and dev; any other value falls to the default name.
        switch (PluginManager.getInstance().getNetEnv()) {
            case 1:
                env = "prod";
                break;
            case 2:
                env = "staging";
                break;
            case 3:
                env = "dev";
                break;
            default:
                env = "meituan";
                break;
        }

        String baseURLString = PluginManager.getInstance().getBaseUrl();
        // The path is appended without a separator, so the base URL must end with "/".
        StringBuilder builder = new StringBuilder(baseURLString);
        // Values are appended without URL encoding, and a null argument appears as the text
        // "null". signature goes under requestCode, channelSignature under action, loggingTags
        // under theme, and extMetaData under listIndex.
        builder.append("v2/app/general_page?")
                .append("requestCode").append("=").append(signature).append("&")
                .append("action").append("=").append(channelSignature).append("&")
                .append("env").append("=").append(env).append("&")
                .append("theme").append("=").append(loggingTags).append("&")
                .append("listIndex").append("=").append(extMetaData).append("&")
                .append("succCallbackKNBFun").append("=").append("yodaWebCallback");

        return builder.toString();
    }

    @Deprecated
    public static String buildLegacyUrl(String path, String requestCode, String type) {
        // Returns null for any input.
        return null;
    }
}
