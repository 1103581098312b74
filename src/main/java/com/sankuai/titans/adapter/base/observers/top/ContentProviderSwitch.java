/*
 * Keeps a process-wide flag that gates content provider use, driven by a remote Horn config keyed
 * by the provider name. init registers one listener both for the cached value and for later
 * updates. Each successful, non-empty response is parsed as JSON, and the inverse of its forbidden
 * field becomes the flag. isProviderAllowed combines the flag with a check that the authority's
 * provider is available.
 */
package com.sankuai.titans.adapter.base.observers.top;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.meituan.android.common.horn.HornListener;
import com.sankuai.titans.protocol.utils.JsonUtils2;
import com.sankuai.titans.protocol.utils.ProviderUtils;

public class ContentProviderSwitch {
    /**
     * Starts true, so providers are allowed until a config with forbidden set to true arrives; a
     * failed or empty response leaves the last value in place.
     */
    private static boolean enabled = true;
    private static final String PROVIDER_NAME = "titans_content_provider";

    public static void init() {
        HornListener hornListener = new HornListener() {
            @Override
            public void onChanged(boolean succ, String response) {
                if (succ && !TextUtils.isEmpty(response)) {
                    ForbiddenConfig config = JsonUtils2.getGson().fromJson(response, ForbiddenConfig.class);
                    enabled = !config.forbidden;
                }
            }
        };
        // Both calls share one listener, so cached and live responses update the flag in the same
        // way.
        com.meituan.android.common.horn.Horn.accessCache(PROVIDER_NAME, hornListener);
        com.meituan.android.common.horn.Horn.register(PROVIDER_NAME, hornListener);
    }

    public static boolean isProviderAllowed(Context context, String authority) {
        // Short-circuits: when the flag is false, the availability lookup is skipped and false is
        // returned.
        return enabled && ProviderUtils.isProviderAvailable(context, authority);
    }

    private static class ForbiddenConfig {
        /**
         * A missing forbidden key leaves the boolean false, which keeps providers enabled.
         */
        @SerializedName("forbidden")
        @Expose
        private boolean forbidden;
    }
}
