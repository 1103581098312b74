/*
 * Finds a version string by reflection. The "name" argument is treated as a package name, and the
 * static getVersion method of that package's VersionInfo class is invoked.
 */
package com.dianping.titans.js.jshandler;

import android.text.TextUtils;

import java.lang.reflect.Method;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * js 获取一些版本信息
 **/
public class VersionInfoHandler extends BaseJsHandler {

    @Override
    public void handle() {

        String version = null;
        try {
            //版本应该在java中定义好
            String packagePath = getJsBean().argsJson.optString("name");
            if (!TextUtils.isEmpty(packagePath)) {
                // For example, name "com.example.lib" loads com.example.lib.VersionInfo. A missing
                // class or method, a non-static method, or a non-String result leaves version
                // null.
                Class<?> cls = Class.forName(packagePath + ".VersionInfo");
                Method get = cls.getDeclaredMethod("getVersion");
                Object o = get.invoke(null);
                if (o instanceof String) {
                    version = (String) o;
                }
            } else {
                jsCallbackErrorMsg("empty name");
                return;
            }
        } catch (Throwable ignored) {

        }

        try {
            JSONObject resp = new JSONObject();
            // JSONObject.put with a null value removes the key, so an unresolved version replies
            // with an empty object.
            resp.put("version", version);
            jsCallback(resp);
        } catch (JSONException ignored) {
        }
    }
}
