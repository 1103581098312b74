/*
 * Sends request envelopes over the large-data channel and tracks each one until a reply, a send
 * failure or a timeout ends it. sendRequest registers a RequestTask under the header session id
 * and a random transport UUID, then sends. ResponseHandler2 later removes the task through
 * takeTask or takeSessionIdByUuid, and TimeoutHandler removes it when its delayed message fires.
 * The caller's thread, the "XMRequest" timeout thread and the receive callbacks all share
 * pendingTasks and uuidToSessionId, and every access to them goes through lock. Whichever path
 * takes a task first invokes its callback; later paths find nothing.
 */
package com.sankuai.ng.business.xm;

import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import com.sankuai.erp.xm.LargeDataController;
import com.sankuai.erp.xm.UserInfo;
import com.sankuai.ng.business.xm.bean.RequestData;
import com.sankuai.ng.business.xm.bean.RequestTask;
import com.sankuai.ng.business.xm.bean.XMData;
import com.sankuai.ng.business.xm.bean.XMHeader;
import com.sankuai.ng.business.xm.callback.ItemResultListener;
import com.sankuai.ng.business.xm.utils.IdGenerator2;
import com.sankuai.ng.business.xm.utils.XMJsonUtils;
import com.sankuai.ng.retrofit2.Header;
import com.sankuai.xm.base.AccountInfo;
import com.sankuai.xm.login.ConnectionClient;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class RequestManager {
    private static final String TAG = "RequestManager";

    /**
     * Keyed by header session id. uuidToSessionId maps the transport task UUID back to that key,
     * so callbacks that only know the UUID can find the task.
     */
    private Map<String, RequestTask> pendingTasks;
    private Map<String, String> uuidToSessionId;
    /**
     * Wall-clock time of the most recent send by any request; logTimeout reports elapsed time from
     * it.
     */
    private long lastSendTime;

    /**
     * Runs on the XMRequest thread when a task's delayed message fires. A task already taken by a
     * reply or a send failure is absent, and the message is then ignored.
     */
    class TimeoutHandler implements Handler.Callback {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg == null || msg.getData() == null) {
                return false;
            }

            String sessionId = msg.getData().getString("sessionId");

            RequestTask task;
            synchronized (lock) {
                task = pendingTasks.get(sessionId);
                pendingTasks.remove(sessionId);
                if (task == null) {
                    return false;
                }
                uuidToSessionId.remove(task.taskUuid);
                if (task.callBack != null) {
                    task.callBack.onFailure(new Throwable("xm response timeout"));
                }
                XMLog.logTimeout(task, sessionId, System.currentTimeMillis() - lastSendTime);
            }
            return false;
        }
    }

    public static RequestManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private final Object lock = new Object();
    private Handler handler;

    private RequestManager() {
        pendingTasks = new HashMap<>();
        uuidToSessionId = new HashMap<>();

        // A dedicated looper thread lets timeouts fire without depending on the caller's thread
        // having a looper.
        HandlerThread timeoutThread = new HandlerThread("XMRequest");
        timeoutThread.start();
        handler = new Handler(timeoutThread.getLooper(), new TimeoutHandler());
    }

    /**
     * A missing passport or empty user list skips sending and reports 401.
     * LargeDataController.send returning 0 counts as sent. Any other code fails the callback at
     * once and leaves no task registered.
     */
    void sendRequest(XMRequest request, RequestCallback callBack) {
        // resultCode stays 0 only when both checks below pass. Otherwise sessionId stays empty, so
        // the failure branch later calls onFailure directly with 401.
        int resultCode = 0;
        String sessionId = "";
        String taskUuid = "";
        boolean hasPassport = XMSessionManager.getInstance().isPassportValid();
        if(! hasPassport){
            resultCode = XMException.CODE_UNAUTHORIZED;
        }

        List<UserInfo> userInfos = XMSessionManager.getInstance().getUserInfos();
        if(userInfos == null || userInfos.isEmpty()){
            resultCode = XMException.CODE_UNAUTHORIZED;
        }
        if(resultCode == 0) {
            XMData<RequestData> xmData = new XMData<>();
            xmData.type = 1;
            RequestData data = new RequestData();
            data.path = request.getPath();
            // Example: path "/orders" with query "id=5" becomes "/orders?id=5"; an empty query
            // leaves the path unchanged.
            if (! TextUtils.isEmpty(request.getQuery())) {
                data.path = data.path + "?" + request.getQuery();
            }
            data.body = request.getBody();
            data.method = request.getMethod();
            data.headers = request.getHeaders();
            AccountInfo account = ConnectionClient.getInstance().getAccount();
            // Appends to the request's own header list, which must be non-null and mutable.
            if(account != null){
                data.headers.add(new Header("dxid", String.valueOf(account.getDxId())));
            }
            xmData.data = data;
            xmData.header = buildHeader();

            sessionId = xmData.header.sessionId;
            taskUuid = UUID.randomUUID().toString();

            String msg = XMJsonUtils.getGson().toJson(xmData);
            lastSendTime = System.currentTimeMillis();
            if (callBack != null) {
                RequestTask task = new RequestTask();
                task.sessionId = sessionId;
                task.taskUuid = taskUuid;
                task.callBack = callBack;
                task.request = request;
                // 20 000 ms. addTask uses it as the delay of the timeout message.
                task.timeout = 20 * 1000;
                // Registered before sending so a quick reply finds its task.
                addTask(task);
            }
            // Sent with data type 1023, the same type XMClient.init registers ResponseHandler2
            // for. A result of 0 means the send was accepted.
            resultCode = LargeDataController.getInstance().send(
                    msg.getBytes(),
                    taskUuid,
                    (short) 1023,
                    userInfos,
                    ItemResultListener.getInstance());
        }

        XMLog.logSendRequest(request, sessionId, resultCode);
        // takeTask both cancels the timer and removes the task. A null result means a reply or a
        // timeout already owns the task, so onFailure is not called a second time.
        if (resultCode != 0 && callBack != null
                && (TextUtils.isEmpty(sessionId) || takeTask(sessionId) != null)) {
            callBack.onFailure(new Throwable("xm request send failed, code=" + resultCode));
            return;
        }

        if (callBack == null) {
            XMLog.logSendRequest(request, sessionId, resultCode);
            return;
        }
    }

    XMHeader buildHeader() {
        // String.valueOf turns a null token into the text "null" instead of failing.
        String token = String.valueOf(XMSessionManager.getInstance().getPassportToken());
        String name = XMSessionManager.getInstance().getPassportName();
        XMHeader header = new XMHeader();
        // Example: token "T", name "N" and next id 7 give the session id "T:N:7".
        header.sessionId = token + ":" + name + ":" + IdGenerator2.nextId();
        // elapsedRealtime counts time since boot and is unaffected by wall-clock changes.
        header.time = SystemClock.elapsedRealtime();
        return header;
    }

    public RequestTask takeTask(String sessionId) {
        if (TextUtils.isEmpty(sessionId)) {
            return null;
        }

        // addTask sets the timeout message's what to the session id's hashCode, so this cancels
        // the pending timer for that session.
        handler.removeMessages(sessionId.hashCode());
        synchronized (lock) {
            RequestTask task = pendingTasks.get(sessionId);
            pendingTasks.remove(sessionId);
            if (task != null) {
                uuidToSessionId.remove(task.taskUuid);
            }
            return task;
        }
    }

    /**
     * Removes only the UUID mapping; callers pass the result to takeTask to remove the task
     * itself. Returns "" for an empty UUID and null for an unknown one.
     */
    public String takeSessionIdByUuid(String taskUuid) {
        if (TextUtils.isEmpty(taskUuid)) {
            return "";
        }
        synchronized (lock) {
            String sessionAuth = uuidToSessionId.get(taskUuid);
            uuidToSessionId.remove(taskUuid);
            return sessionAuth;
        }
    }


    /**
     * Null tasks and empty session ids are ignored. A session id that is already pending is logged
     * and left unchanged, and no second timer is posted.
     */
    private void addTask(RequestTask task) {
        if (task == null || TextUtils.isEmpty(task.sessionId)) {
            return;
        }
        String sessionAuth = task.sessionId;
        synchronized (lock) {
            if (pendingTasks.containsKey(sessionAuth)) {
                Log.e(TAG, "sessionId is added");
                return;
            }

            pendingTasks.put(sessionAuth, task);
            uuidToSessionId.put(task.taskUuid, sessionAuth);
        }

        // Posted after the lock is released. The session id travels in the Bundle for
        // TimeoutHandler.
        Message msg = new Message();
        Bundle data = new Bundle();
        data.putString("sessionId", sessionAuth);
        msg.what = sessionAuth.hashCode();
        msg.setData(data);
        handler.sendMessageDelayed(msg, task.timeout);
    }


    private static class InstanceHolder {
        private static final RequestManager INSTANCE = new RequestManager();
    }
}
