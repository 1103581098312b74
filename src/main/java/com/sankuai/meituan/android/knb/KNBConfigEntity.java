/*
 * Gson-mapped shape of the KNB configuration document, in which each top-level key such as
 * "cache", "access" or "switch" binds to one group class. Many fields also carry the
 * runtime-retained TiledConfig annotation, which gives a value a flat name such as "access_white"
 * that reflection can read alongside its nested JSON path. Several keys accept a camelCase name
 * plus a hyphenated alternate. The switch group supplies defaults for keys the document leaves
 * out.
 */
package com.sankuai.meituan.android.knb;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sankuai.titans.config.BridgeConfig;
import com.sankuai.titans.config.ConfigManager;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class KNBConfigEntity {

    @Expose
    @SerializedName("cache")
    CacheConfig cache;

    @Expose
    @SerializedName("report")
    public ReportConfig report;

    @Expose
    @SerializedName("access")
    AccessConfig access;

    @Expose
    @SerializedName("scheme")
    SchemeConfig scheme;

    @Expose
    @SerializedName("inject")
    public InjectConfig inject;

    @Expose
    @SerializedName("bridge")
    BridgeConfig bridge;

    @Expose
    @SerializedName("switch")
    SwitchConfig switchConfig;

    @Expose
    @SerializedName("update")
    UpdateConfig update;

    @Expose
    @SerializedName("design")
    DesignConfig design;

    @Expose
    @SerializedName("deploy")
    DeployConfig deploy;

    /**
     * Title bar design settings, kept as an org.json object under the flat name
     * "design_title_bar".
     */
    static final class DesignConfig {
        @Expose
        @SerializedName("titlebar")
        @TiledConfig(name = "design_title_bar")
        JSONObject titlebar;
    }

    static final class DeployConfig {
        @Expose
        @SerializedName("white")
        @TiledConfig(name = "deploy_white")
        List<String> white;
    }

    /**
     * Offline update entries, each a scope with its hash list; this group has no TiledConfig
     * names.
     */
    static final class UpdateConfig {
        @Expose
        @SerializedName("offline")
        List<OfflineItem> offline;
    }

    /**
     * The JSON key for ehwebviewList is "ehwebview", not the field's own name.
     */
    static final class SchemeConfig {
        @Expose
        @SerializedName("white")
        @TiledConfig(name = "scheme_white")
        List<String> whiteList;

        @Expose
        @SerializedName("ehwebview")
        @TiledConfig(name = "scheme_ehwebview")
        List<String> ehwebviewList;

    }

    /**
     * Feature switches. Gson builds this object through its no-argument constructor before filling
     * fields, so a key absent from the JSON keeps the initializer value; for example, a switch
     * object without "usingShark" still reads true.
     */
    static final class SwitchConfig {
        /**
         * Like most switches, this field is read from either the camelCase key or its hyphenated
         * alternate.
         */
        @Expose
        @SerializedName(value = "usingShark", alternate = {"using-shark"})
        @TiledConfig(name = "switch_using_shark")
        boolean usingShark = true;

        @Expose
        @SerializedName(value = "usingOffline", alternate = {"using-offline"})
        @TiledConfig(name = "switch_using_offline")
        boolean usingOffline = true;

        @Expose
        @SerializedName(value = "usingOfflineMainFrame", alternate = {"using-offline-main-frame"})
        @TiledConfig(name = "switch_offline_using_main_frame")
        boolean usingOfflineMainFrame = false;

        @Expose
        @SerializedName(value = "usingSlowdraw", alternate = {"using-slowdraw"})
        @TiledConfig(name = "switch_using_slow_draw")
        boolean usingSlowdraw = false;

        @Expose
        @SerializedName(value = "usingCheckSslError", alternate = {"using-check-ssl-error"})
        @TiledConfig(name = "switch_using_check_ssl_error")
        boolean usingCheckSslError = true;

        /**
         * Has no hyphenated alternate, so only the exact key "usingCheckHttpError" is read.
         */
        @Expose
        @SerializedName(value = "usingCheckHttpError")
        @TiledConfig(name = "switch_using_check_http_error")
        boolean usingCheckHttpError = true;


        /**
         * The only switch without a TiledConfig name, so it has no flat-name counterpart.
         */
        @Expose
        @SerializedName(value = "usingClearWebviewCache", alternate = {"using-clear-webview-cache"})
        boolean usingClearWebviewCache = false;

        @Expose
        @SerializedName(value = "usingEncode", alternate = {"using-encode"})
        @TiledConfig(name = "switch_using_encode")
        boolean usingEncode = false;

        @Expose
        @SerializedName(value = "revertFileChooserLogic")
        @TiledConfig(name = "switch_revert_file_chooser_logic")
        boolean revertFileChooserLogic = false;

        @Expose
        @SerializedName(value = "allowGeolocation")
        @TiledConfig(name = "switch_allow_geolocation")
        boolean allowGeolocation = false;
    }

    /**
     * Access rules kept as string lists, except certificate, which is typed as an org.json
     * JSONArray.
     */
    static final class AccessConfig {
        @Expose
        @SerializedName("white")
        @TiledConfig(name = "access_white")
        List<String> white;

        @Expose
        @SerializedName("black")
        @TiledConfig(name = "access_black")
        List<String> black;

        @Expose
        @SerializedName("internalWhite")
        @TiledConfig(name = "access_internalWhite")
        List<String> internalWhite;

        @Expose
        @SerializedName(value = "webActionBlack", alternate = {"web-action-black"})
        @TiledConfig(name = "access_web_action_black")
        List<String> webActionBlack;

        @Expose
        @SerializedName("shark")
        @TiledConfig(name = "access_shark")
        List<String> shark;

        @Expose
        @SerializedName("certificate")
        @TiledConfig(name = "access_certificate")
        JSONArray certificate;
    }

    public static final class ReportConfig {
        @Expose
        @SerializedName("devices")
        @TiledConfig(name = "report_devices")
        List<String> devices;

        /**
         * Accepts "reportDns" or "report_dns", and the alternate matches the TiledConfig flat
         * name.
         */
        @Expose
        @SerializedName(value = "reportDns", alternate = {"report_dns"})
        @TiledConfig(name = "report_dns")
        List<String> reportDns;

        @Expose
        @SerializedName("query")
        @TiledConfig(name = "report_query")
        List<String> query;
    }

    /**
     * The JSON key for debugJs is "debugSelector" or "debug-selector", while its flat name is
     * "inject_debug_js".
     */
    public static final class InjectConfig {
        @Expose
        @SerializedName(value = "debugSelector", alternate = {"debug-selector"})
        @TiledConfig(name = "inject_debug_js")
        public JSONArray debugJs;    // 调试代码注入

        @Expose
        @SerializedName("patch")
        @TiledConfig(name = "inject_patch_js")
        public JSONArray patch;
    }

    /**
     * customKey is public while the other fields are package-private, and these flat names have no
     * group prefix, unlike the other groups.
     */
    static final class CacheConfig {
        @Expose
        @SerializedName("customKey")
        @TiledConfig(name = "custom_key")
        public String customKey;

        @Expose
        @SerializedName("clear")
        @TiledConfig(name = "clear")
        List<String> clear;

        @Expose
        @SerializedName("clearFileList")
        @TiledConfig(name = "clearFileList")
        List<String> clearFileList;

    }

    static final class OfflineItem {
        @Expose
        @SerializedName("scope")
        String scope;

        @Expose
        @SerializedName("hash")
        List<String> hash;

        /**
         * Renders the item as JSON using the Gson from ConfigManager.getGson().
         */
        @Override
        public String toString() {
            return ConfigManager.getGson().toJson(this);
        }
    }

    /**
     * Holds a label id, label text and script string, each bound to a JSON key equal to its field
     * name.
     */
    public static final class ScriptLabel {
        @Expose
        @SerializedName(value = "labelId")
        public String labelId;

        @Expose
        @SerializedName(value = "label")
        public String label;

        @Expose
        @SerializedName(value = "script")
        public String script;
    }

    /**
     * Retained at runtime and allowed only on fields, so code can read each field's flat name by
     * reflection; the name defaults to empty.
     */
    @Retention(RetentionPolicy.RUNTIME)
    @Target({ElementType.FIELD})
    public @interface TiledConfig {
        String name() default "";
    }

}
