/*
 * Keeps the latest global injection config in a static field that a Horn listener refreshes.
 * injectScripts turns each configured script URL into a javascript: snippet that appends a script
 * element to the page head. registerHornListener must run before injectScripts can yield anything,
 * and until a valid value arrives injection does nothing.
 */
package com.sankuai.titans.adapter.base.observers.jsinject;

import android.text.TextUtils;

import com.meituan.android.common.horn.Horn;
import com.meituan.android.common.horn.HornListener;
import com.sankuai.titans.protocol.utils.JsonUtils2;

import java.util.HashSet;

public class GlobalScriptInjector {
    private static final String CONFIG_KEY = "script_global_inject_list";
    private static GlobalInjectConfig config;

    public static void registerHornListener() {
        final HornListener hornListener = new HornListener() {
            @Override
            public void onChanged(boolean status, String value) {
                // A failed or empty update is ignored and leaves the previous config in place.
                if (!status || TextUtils.isEmpty(value)) {
                    return;
                }

                // A parse failure is swallowed the same way, so a malformed value never clears a
                // working config.
                try {
                    config = JsonUtils2.getGson().fromJson(value, GlobalInjectConfig.class);
                } catch (Exception ignored) {
                }
            }
        };
        Horn.accessCache(CONFIG_KEY, hornListener);
        Horn.register(CONFIG_KEY, hornListener);
    }

    public static void injectScripts(ScriptCallback callback) {
        if (config == null) {
            return;
        }
        if (!config.enable) {
            return;
        }
        if (config.scriptList == null || config.scriptList.size() == 0) {
            return;
        }

        // The HashSet drops duplicate URLs, so iteration does not follow the list order.
        for (String script : new HashSet<>(config.scriptList)) {
            if (TextUtils.isEmpty(script)) {
                continue;
            }
            String s = String.format("javascript:(function(){\nvar script = document.createElement('script');\nscript.src = '%s';\ndocument.head.appendChild(script);\n})();", script);
            callback.execute(s);
        }
    }
}
