/*
 * Answers a JavaScript request for the clipboard text. It first checks the "Pasteboard" permission
 * under the page's scene token, and it reads the clipboard only inside the asynchronous permission
 * result. A denial replies with the permission error code instead.
 */
package com.dianping.titans.js.jshandler;

import android.content.Context;
import android.text.TextUtils;

import com.meituan.android.clipboard.ClipboardHelper;
import com.sankuai.titans.result.PermissionCallback;
import com.sankuai.titans.result.PermissionUtils2;

import org.json.JSONObject;

/**
 * 读粘切板
 */
public class ClipboardReadHandler extends BaseJsHandler {

    @Override
    public void handle() {
        String sceneToken = getSceneToken();

        PermissionUtils2.checkPermission((Context) getJsHost().getActivity(), "Pasteboard", sceneToken, new PermissionCallback() {
            @Override
            public void onResult(boolean result, int errcode) {

                if (!result) {
                    jsCallbackError(errcode, "no permission for clipboard，sceneToken:" + sceneToken);
                    return;
                }
                CharSequence s = ClipboardHelper.getText(getSceneToken(), "knb", null);
                JSONObject data = new JSONObject();
                try {
                    // A null or empty clipboard is sent as an empty string, so "data" is always
                    // present in a successful reply.
                    data.put("data", TextUtils.isEmpty(s) ? "" : s);
                    jsCallback(data);
                } catch (Exception e) {
                    // Error code 3200 is used when building or sending the reply throws.
                    jsCallbackError(3200, e.getMessage());
                }

            }
        });

    }

}
