/*
 * Chain step that writes fixed "code" and "key" entries into the JSON object it receives,
 * replacing any values already stored under those names.
 */
package com.meituan.android.common.locate.mtbf.impl;

import com.meituan.android.common.locate.mtbf.spec.ChainHandler;
import com.meituan.android.common.locate.util.LogUtils;

import org.json.JSONObject;

/**
 * 对要上传的JSON添加鉴权信息，包换Code和Key
 *
 */
public class AuthJsonFilter extends ChainHandler<JSONObject> {
    private static final String AUTH_CODE = "YOUR_AUTH_CODE";
    private static final String AUTH_KEY = "YOUR_AUTH_KEY";

    public String tag;

    @Override
    public void process(JSONObject param) {
        // A null param throws on the first put; that exception is caught and only logged.
        try {
            // 在数据中增加鉴权代码和key
            param.put("code", AUTH_CODE);
            param.put("key", AUTH_KEY);
        } catch (Throwable e) {
            LogUtils.log(e);
        }
    }
}
