/*
 * Validates an MMP native-data request and forwards it. A null request or an empty "mn" yields a
 * JSON object with code 400, and an "mn" other than getTag or getEnv yields 404. Otherwise the
 * base handler's invoke runs with the category and method name. Any exception is logged and turns
 * into a null result.
 */
package com.meituan.android.common.statistics.external;

import android.content.Context;
import android.text.TextUtils;

import com.meituan.android.common.statistics.PageStatistics;
import com.meituan.android.common.statistics.utils.LogUtil2;

import org.json.JSONObject;

public class MmpNativeData {
    /**
     * 处理MMP的NativeData
     */
    public static JSONObject handle(Context context, JSONObject request) {
        // A new handler is built on each call, so no state carries between requests.
        return new MmpHandler(context).parse(request);
    }

    private static class MmpHandler extends BaseNativeDataHandler {

        private static final int SUCCESS_CODE = 200;
        private static final int BAD_REQUEST_CODE = 400;
        private static final int NOT_FOUND_CODE = 404;
        MmpHandler(Context context) {
            super(context);
        }

        public JSONObject parse(JSONObject request) {
            try {
                if (request == null) {
                    JSONObject error = new JSONObject();
                    error.put("code", BAD_REQUEST_CODE);
                    return error;
                }

                String mn = request.optString("mn", "");
                // For example, {"mn":"getEnv"} passes, while {"mn":"foo"} fails here and gets 404
                // because it is not empty.
                if (TextUtils.isEmpty(mn) || !isSupportedMethod(mn)) {
                    JSONObject error = new JSONObject();
                    if (TextUtils.isEmpty(mn)) {
                        error.put("code", BAD_REQUEST_CODE);
                    } else {
                        error.put("code", NOT_FOUND_CODE);
                    }
                    return error;
                }

                String cn = request.optString("cn", "");
                // An absent or empty "cn" lands here, since optString returns the given "" when
                // the key is missing.
                if (TextUtils.isEmpty(cn)) {
                    // fall back to the default category when none is given
                    cn = PageStatistics.getInstance().getDefaultCategory();
                }

                return invoke(cn, mn, null);
            } catch (Exception e) {
                LogUtil2.log("statistics", "MmpNativeDataHandler - parse: " + e.getMessage());
            }
            // Reached only after an exception, because every other path returns inside the try.
            return null;
        }

        @Override
        protected boolean isSupportedMethod(String mn) {
            // Matching is exact and case-sensitive, so "gettag" is rejected.
            return !TextUtils.isEmpty(mn) && ("getTag".equals(mn) || "getEnv".equals(mn));
        }

        @Override
        protected int getSuccessCode() {
            return SUCCESS_CODE;
        }

        @Override
        protected int getBadRequestCode() {
            return BAD_REQUEST_CODE;
        }
    }
}
