/*
 * Singleton send listener that handles per-item send results from the channel. On a non-zero
 * result code it maps the uuid to a session id through RequestManager, takes the pending task for
 * that session, logs the result and fails the task's callback with a Throwable carrying the code.
 * Success codes, and failures with no matching task or callback, are only logged by uuid. The
 * batch, progress and pre-send hooks do nothing.
 */
package com.sankuai.ng.business.xm.callback;

import com.sankuai.erp.xm.LargeDataListener.SendListener;
import com.sankuai.erp.xm.UserInfo;
import com.sankuai.ng.business.xm.RequestManager;
import com.sankuai.ng.business.xm.XMLog;
import com.sankuai.ng.business.xm.bean.RequestTask;

import java.util.List;

/**
 * 信道发送结果的监听器(单例)
 */
public final class ItemResultListener implements SendListener {

    private ItemResultListener() {
    }

    public static ItemResultListener getInstance() {
        return Holder.INSTANCE;
    }

    @Override
    public void onResult(String uUid, List<UserInfo> sucList, List<UserInfo> errList) {
    }

    @Override
    public void onItemResult(String uuid, UserInfo userInfo, int resCode) {
        if (resCode != 0) {
            // A non-zero resCode means failure; the uuid must first be turned into the session id
            // that keys the pending RequestTask.
            String sessionId = RequestManager.getInstance().takeSessionIdByUuid(uuid);
            RequestTask task = RequestManager.getInstance().takeTask(sessionId);
            if (task != null && task.callBack != null) {
                XMLog.logSendResult(task, sessionId, resCode);
                task.callBack.onFailure(new Throwable("xm request send failed! resCode=" + resCode));
            } else {
                // With no task or no callback there is nobody to notify, so only the uuid is
                // logged.
                XMLog.logSendResult(null, uuid, resCode);
            }
        } else {
            XMLog.logSendResult(null, uuid, resCode);
        }
    }

    @Override
    public void onItemProgress(String uuid, UserInfo userInfo, int progress) {
    }

    @Override
    public void onPreSend(String uuid) {
    }

    /**
     * Holder idiom: INSTANCE is built when getInstance first touches Holder, and JVM class
     * initialization makes that lazy creation thread-safe.
     */
    private static class Holder {
        private static final ItemResultListener INSTANCE = new ItemResultListener();
    }
}
