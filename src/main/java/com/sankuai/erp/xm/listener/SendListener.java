package com.sankuai.erp.xm.listener;

import com.sankuai.erp.xm.UserInfo;

import java.util.List;

/**
 * Progress of an outgoing transfer: before the first send, per receiver progress and result
 * (0: delivered, else an error code), and the final lists of receivers that got it and did not.
 */
public interface SendListener {
    void onPreSend(String taskId);

    void onItemProgress(String taskId, UserInfo receiver, int progress);

    void onItemResult(String taskId, UserInfo receiver, int resCode);

    void onResult(String taskId, List<UserInfo> success, List<UserInfo> failed);
}
