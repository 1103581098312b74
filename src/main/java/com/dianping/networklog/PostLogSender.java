/*
 * Sends one LogRecord on a sender thread. run() checks the record and its local file, then picks a
 * path by taskType: 1 and 3 post, and 2 goes through sendFile with a GET request. Afterwards it
 * may delete the file and always calls finish(). Replies are parsed into a code where 0 is
 * success, positive server codes are shifted by 1000, and -1 means no usable reply. The listener
 * receives -101 to -104 as results, or 401 when there is no local file.
 */
package com.dianping.networklog;

import android.text.TextUtils;
import android.util.Log;

import com.dianping.networklog.monitor.MonitorReporter;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

/** 使用 POST 方式发送日志记录的发送器实现。 */
class PostLogSender extends LogSender {

    /** 注入待发送的日志记录。 */
    public PostLogSender(LogRecord record) {
        super(record);
    }

    /** 统一解析响应体，返回错误码或 0 表示成功。 */
    private int parseResponse(byte[] response) throws JSONException {
        int code = -1;
        if (response != null) {
            String content = new String(response);
            if (LoganConfig.DEBUG) {
                Log.d("Logan", "[doPostRequest] response: " + content);
            }
            if (!TextUtils.isEmpty(content)) {
                JSONObject obj = new JSONObject(content);
                boolean success = obj.optBoolean("success", false);
                if (success) {
                    code = 0;
                } else {
                    // For example, {"success":false,"code":5} yields 1005, while a missing or
                    // non-positive code is kept as is (-1 by default).
                    code = obj.optInt("code", -1);
                    if (code > 0) {
                        code += 1000;
                    }
                }
                String taskId = null;
                try {
                    // A taskid inside the data object, on success or failure, is stored against
                    // the task key; a malformed data string is ignored.
                    String data = obj.optString("data");
                    if (!TextUtils.isEmpty(data) && !data.equalsIgnoreCase("null")) {
                        JSONObject dat = new JSONObject(data);
                        taskId = dat.optString("taskid");
                    }
                } catch (JSONException ignore) {
                }
                if (!TextUtils.isEmpty(taskId)) {
                    LoganConfig.updateTask(record.taskKey, taskId);
                }
            }
        }
        return code;
    }

    /** 使用 POST 方式上报并处理响应。 */
    private boolean sendByPost() {
        int code = -1;
        try {
            byte[] response = payloadBuilder.buildPostBody(record);
            code = parseResponse(response);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // A JSON error leaves code at -1, so the send counts as failed and updateTask is called
        // with the file name and null.
        boolean success = code == 0;
        if (!success) {
            LoganConfig.updateTask(record.fileName, null);
        }
        // POST outcomes are reported as uploads and GET outcomes (below) as retries, each with the
        // file size and the code.
        MonitorReporter.getInstance().reportUpload((int) record.size, code);
        return success;
    }

    /** 使用 GET 方式上报并处理响应。 */
    private boolean sendByGet() {
        int code = -1;
        try {
            byte[] response = payloadBuilder.buildGetBody(record);
            code = parseResponse(response);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        boolean success = code == 0;
        if (!success) {
            LoganConfig.updateTask(record.fileName, null);
        }
        MonitorReporter.getInstance().reportRetry((int) record.size, code);
        return success;
    }

    /** 使用 POST 方式上报并回调结果。 */
    private int sendFailedPath() {
        int code;
        if (sendByPost()) {
            // -103 marks success and -104 failure; sendFile uses the same pair.
            code = -103;
        } else {
            code = -104;
        }
        if (sendListener != null) {
            sendListener.onSendResult(record.taskKey, code);
        }
        return code;
    }

    /** 执行普通日志 GET 上报并更新错误码。 */
    private int sendFile(LogTask task, File file) {
        int code = 0;
        // In upload mode with attempts below size, the GET send is disabled, so the task ends as
        // UPLOAD_FAIL with the code from the step before; logType is 200 either way.
        if (record.isUploadMode && record.attempts < record.size) {
            record.logType = 200;
            record.enabled = false;
        } else {
            record.logType = 200;
            record.enabled = true;
        }
        // Unless flagR is set, the record is updated first and the listener gets -101 if
        // updateRecord returns true, otherwise -102, before the final code.
        if (!record.flagR) {
            if (payloadBuilder.updateRecord(record, false)) {
                code = -101;
            } else {
                code = -102;
            }
            if (sendListener != null) {
                sendListener.onSendResult(record.taskKey, code);
            }
        }
        LogTask.State state;
        if (record.enabled) {
            if (sendByGet()) {
                code = -103;
                state = LogTask.State.UPLOAD_SUCCESS;
            } else {
                code = -104;
                state = LogTask.State.UPLOAD_FAIL;
            }
        } else {
            state = LogTask.State.UPLOAD_FAIL;
        }
        // The task state is stored before the final listener call.
        task.state = state;
        storage.updateTask(task);
        if (sendListener != null) {
            sendListener.onSendResult(record.taskKey, code);
        }
        return code;
    }

    /** 执行完整发送流程，含路径校验与最终清理。 */
    @Override
    public void run() {
        if (record == null || TextUtils.isEmpty(record.fileName)) {
            finish();
            return;
        }
        // Copies the identifying fields into a new task that starts as UPLOAD_ING; only the NOFile
        // branch and sendFile store it.
        LogTask task = new LogTask();
        task.uploadMode = record.isUploadMode;
        task.attempts = record.attempts;
        task.taskKey = record.taskKey;
        task.appKey = record.appKey;
        task.tag = record.tag2;
        task.state = LogTask.State.UPLOAD_ING;
        if (TextUtils.isEmpty(record.localPath)) {
            // With no local path, only taskType 2 stores the NOFile state, but every type reports
            // 401 and stops.
            if (record.taskType == 2) {
                record.enabled = false;
                record.logType = 401;
                task.state = LogTask.State.NOFile;
                storage.updateTask(task);
                payloadBuilder.updateRecord(record, false);
            }
            if (sendListener != null) {
                sendListener.onSendResult(record.taskKey, 401);
            }
            finish();
            return;
        }
        int code = 0;
        File logFile = new File(record.localPath);
        // Sending needs an existing regular file, a true isRecordValid and a non-empty signature;
        // otherwise nothing is sent and no result is posted.
        if (logFile.exists() && logFile.isFile() && isRecordValid(record) && !TextUtils.isEmpty(record.signature)) {
            record.size = logFile.length();
            switch (record.taskType) {
                case 1:
                case 3:
                    code = sendFailedPath();
                    break;
                case 2:
                    code = sendFile(task, logFile);
                    break;
                // Other task types leave code at 0 and send nothing.
                default:
                    break;
            }
            // The file is deleted after a successful send (-103) in shard mode, or whenever its
            // name equals the current getNowMillis value, whatever the result. When LogSendThread
            // made a ".copy" for that name, localPath points at the copy.
            if ((code == -103 && LoganConfig.useShard)
                    || record.fileName.equals(String.valueOf(TimeUtil2.getNowMillis()))) {
                logFile.delete();
            }
        }
        finish();
    }
}
