package com.sankuai.erp.xm.listener;

import com.sankuai.erp.xm.UserInfo;

/**
 * Progress of an incoming transfer: begin (total size), progress (percent), end (the data) or error.
 */
public interface ReceiveListener {
    void onBegin(String taskId, UserInfo sender, short dataType, int totalSize);

    void onProgress(String taskId, UserInfo sender, short dataType, int progress);

    void onEnd(String taskId, UserInfo sender, short dataType, byte[] data);

    void onError(String taskId, UserInfo sender, short dataType, int errorCode);
}
