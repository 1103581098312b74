/*
 * Assembles the parameter set for a Horn configuration request. A RequestBuilder or
 * ExtendedBuilder collects the caller's settings, and build() defaults extras to an empty map. The
 * matching private constructor copies the fields, then calls buildParams. That method merges
 * common params, device and app details, token, uuid, process name and a version marker, with the
 * caller's extras last. The extended path also carries per-key handlers and tags and leaves out
 * the os entry.
 */
package com.meituan.android.common.horn;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.meituan.android.common.horn.extra.uuid.UuidCallback;
import com.sankuai.common.utils.ProcessUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Horn 配置请求的参数封装
 */
class MemberPayManager {
    /**
     * Starts as the builder's extras and is replaced by the merged map only when buildParams
     * finishes without throwing.
     */
    Map<String, Object> params;
    Map<String, Object> configs;
    Map<String, String> tags;
    Map<String, HornListener> handlers;
    String from;
    HornListener listener;
    boolean testMode;

    private MemberPayManager(RequestBuilder builder) {
        this.params = builder.extras;
        this.configs = builder.configs;
        this.from = builder.from;
        this.listener = builder.listener;
        this.testMode = builder.testMode;
        buildParams(builder);
    }

    private MemberPayManager(ExtendedBuilder builder) {
        this.params = builder.extras;
        this.handlers = builder.handlers;
        this.tags = builder.tags;
        buildParams(builder);
    }

    /**
     * Later puts win, so caller extras added at the end override any built-in key such as
     * "version". A ConcurrentHashMap is used because the uuid callback can put "id" into this same
     * map later. It also rejects null keys and values, so a null anywhere throws, and the catch
     * leaves params as the raw extras.
     */
    private void buildParams(final RequestBuilder builder) {
        try {
            final Map<String, Object> map = new ConcurrentHashMap<>();
            Map<String, Object> cache = HornGlobal.configuration.getCommonParams();
            if (cache != null) {
                map.putAll(cache);
            }
            String from = builder.from;
            if (!TextUtils.isEmpty(from)) {
                map.put("from", from);
            }
            map.put("sdkVersion", HornUtils.getSdkVersion());
            map.put("deviceType", Build.MODEL);
            map.put("osVersion", Build.VERSION.RELEASE);
            map.put("appVersion", HornUtils.getAppVersion(builder.context));
            map.put("packageName", HornUtils.getPackageName(builder.context));
            String token = HornUtils.getToken(builder.context);
            // A null or empty token is sent as "", so the "token" key is always present.
            if (TextUtils.isEmpty(token)) {
                token = "";
            }
            map.put("token", token);
            String uuid = null;
            if (HornGlobal.configuration != null && HornGlobal.configuration.getUuidProvider() != null) {
                uuid = HornGlobal.configuration.getUuidProvider().getUuid(builder.context);
            }
            if (!TextUtils.isEmpty(uuid)) {
                map.put("id", uuid);
            } else {
                // With no uuid ready, "id" is missing from the map until the callback runs, and
                // the callback stores "" for an empty result.
                if (HornGlobal.configuration != null && HornGlobal.configuration.getUuidProvider() != null) {
                    // uuid 尚未就绪时异步获取
                    HornGlobal.configuration.getUuidProvider().requestUuid(builder.context, new UuidCallback() {
                        @Override
                        public void onResult(Context context, String uuid) {
                            map.put("id", TextUtils.isEmpty(uuid) ? "" : uuid);
                        }
                    });
                }
            }
            map.put("processName", ProcessUtils.getCurrentProcessName(builder.context));
            // Only plain RequestBuilder requests get "os". Test mode is looked up in
            // HornGlobal.testModes by the from value, not taken from the builder's testMode flag.
            // With from "x" mapped to true the value is "android_test"; an empty or unmapped from
            // gives "android".
            if (!(builder instanceof ExtendedBuilder)) {
                // 测试模式
                boolean testMode = false;
                if (!TextUtils.isEmpty(from)) {
                    Boolean flag = HornGlobal.testModes.get(from);
                    if (flag != null) {
                        testMode = flag;
                    }
                }
                if (testMode) {
                    map.put("os", "android_test");
                } else {
                    map.put("os", "android");
                }
            }
            map.put("version", "v1");
            map.putAll(builder.extras);
            this.params = map;
        } catch (Throwable throwable) {
            // ignore
        }
    }

    /**
     * create resources configurationRequest
     *
     */
    static class RequestBuilder {
        private final Context context;
        Map<String, Object> extras;

        private Map<String, Object> configs;
        private String from;
        private HornListener listener;
        private boolean testMode = false;

        RequestBuilder(Context context) {
            this.context = context;
        }

        RequestBuilder setConfigs(Map<String, Object> configs) {
            this.configs = configs;
            return this;
        }

        RequestBuilder setExtras(Map<String, Object> extras) {
            this.extras = extras;
            return this;
        }

        RequestBuilder setFrom(String from) {
            this.from = from;
            return this;
        }

        RequestBuilder setListener(HornListener listener) {
            this.listener = listener;
            return this;
        }

        RequestBuilder enableTestMode() {
            this.testMode = true;
            return this;
        }

        /**
         * Defaulting extras to an empty map keeps the final putAll in buildParams from failing on
         * null.
         */
        MemberPayManager build() {
            if (extras == null) {
                extras = new HashMap<>();
            }
            return new MemberPayManager(this);
        }
    }

    /**
     * Carries handlers and tags; its constructor path leaves configs, listener and testMode unset
     * on the manager.
     */
    static final class ExtendedBuilder extends RequestBuilder {
        private Map<String, HornListener> handlers = new HashMap<>();
        private Map<String, String> tags = new HashMap<>();

        ExtendedBuilder(Context context) {
            super(context);
        }

        ExtendedBuilder setTags(Map<String, String> tags) {
            this.tags = tags;
            return this;
        }

        ExtendedBuilder setHandlers(Map<String, HornListener> handlers) {
            this.handlers = handlers;
            return this;
        }

        /**
         * The override is needed so that the ExtendedBuilder constructor overload is chosen at
         * compile time, the one that stores handlers and tags. The inherited build() would pick
         * the RequestBuilder overload.
         */
        @Override
        MemberPayManager build() {
            if (extras == null) {
                extras = new HashMap<>();
            }
            return new MemberPayManager(this);
        }
    }
}
