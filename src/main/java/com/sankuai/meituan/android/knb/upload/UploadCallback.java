/*
 * Receives an upload's success or failure report and supplies the Context and business id used to
 * locate local files.
 */
package com.sankuai.meituan.android.knb.upload;

import android.content.Context;

public interface UploadCallback {
    void reportSuccess(String url, String fileName, String serverId, int serverStatus);

    void reportFailure(String reason, int code, String messageSuff, int serverStatus);

    String getBizId();

    Context getContext();
}
