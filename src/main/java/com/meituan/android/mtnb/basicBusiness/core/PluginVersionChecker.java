/*
 * Answers checkVersion: for each requested name of the form group.module.method, it looks up the
 * registered command and reports that command's version, or "0" when none is registered. Names
 * that do not split into exactly three parts are skipped. The code is always 0. The message is
 * "success" only when at least one version was recorded, and "failed" otherwise, including when
 * there is no bridge.
 */
package com.meituan.android.mtnb.basicBusiness.core;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.meituan.android.interfaces.HandlerKey;
import com.meituan.android.interfaces.JsCommand;
import com.meituan.android.interfaces.JsRequest;
import com.meituan.android.mtnb.WebViewCommand;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 按 "a.b.c" 形式的名称查询已注册处理器的版本号
 */
public class PluginVersionChecker extends WebViewCommand {

    @Override
    protected Object execute(JsRequest jsRequest) {

        PluginVersionResponse response = new PluginVersionResponse();
        if (getBridge() != null) {
            PluginVersionRequest pluginVersionRequest = null;
            try {
            // Malformed arguments are ignored and treated like an empty list, so the reply is code
            // 0 with message "failed".
            pluginVersionRequest = new Gson().fromJson(request.getArgs(), PluginVersionRequest.class);
            } catch (Exception ignore) {
            }
            PluginVersionResult result = new PluginVersionResult(new HashMap<String, String>());
            if (pluginVersionRequest != null && pluginVersionRequest.getPackageNames() != null
                    && pluginVersionRequest.getPackageNames().size() > 0) {
                for (String packageName : pluginVersionRequest.getPackageNames()) {
                    // Splits on a literal dot: "basic.core.init" gives group "basic", module
                    // "core" and method "init", while "core.init" has two parts and is skipped.
                    String[] splitStrings = TextUtils.split(packageName, "\\.");
                    if (splitStrings == null || splitStrings.length != 3) {
                        continue;
                    }
                    String loadedVersionStr;
                    HandlerKey key = new HandlerKey();
                    key.setGroup(splitStrings[0]);
                    key.setModule(splitStrings[1]);
                    key.setMethod(splitStrings[2]);
                    JsCommand command = getBridge().getHandlerRegistry().findCommand(key);
                    if (command != null) {
                        loadedVersionStr = command.getVersion();
                    } else {
                        // 未找到对应处理器
                        loadedVersionStr = "0";
                    }
                    // Keys keep the name exactly as requested, so a repeated name overwrites the
                    // same entry.
                    result.getVersions().put(packageName, loadedVersionStr);
                }
            }
            // With a bridge, result is always set, even to an empty map; without one it stays
            // null.
            response.result = result;
        }
        jsRequest.setStatus(10);

        response.code = 0;
        if (response.result != null && response.result.getVersions() != null
                && response.result.getVersions().size() > 0) {
            response.message = "success";
        } else {
            response.message = "failed";
        }

        return response;
    }

    /**
     * Gson fills packageNames from the page's arguments; it is null when the field is absent.
     */
    class PluginVersionRequest {
        private List<String> packageNames;

        public List<String> getPackageNames() {
            return packageNames;
        }

        public void setPackageNames(List<String> packageNames) {
            this.packageNames = packageNames;
        }
    }

    class PluginVersionResponse {
        int code;
        String message;
        PluginVersionResult result;
    }

    class PluginVersionResult {
        Map<String, String> versions;

        PluginVersionResult(Map<String, String> versions) {
            this.versions = versions;
        }

        Map<String, String> getVersions() {
            return this.versions;
        }
    }
}
