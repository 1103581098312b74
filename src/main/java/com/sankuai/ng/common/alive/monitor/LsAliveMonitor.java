/*
 * Process-wide monitor of local server start-up that reads the ls.start file under baseDir, parses
 * it as LsStartInfo and sends start success, timeout, error and request-failure events to
 * RmsMonitorManager. Every check and error report first calls refreshTraceId, which moves
 * currentTraceId into previousTraceId, and the background task then matches file contents and
 * reports against previousTraceId. Work runs on pooled executor threads, so checkStartFile and
 * reportRequestError return before the file is read or anything is sent. status holds the latest
 * reported outcome, while the static lastStatus keeps only the status seen when the first check
 * completed.
 */
package com.sankuai.ng.common.alive.monitor;

import com.sankuai.ng.business.common.monitor.RmsMonitorManager;
import com.sankuai.ng.business.common.monitor.bean.base.CommonBusinessInfo;
import com.sankuai.ng.business.common.monitor.bean.manage.ManageModuleEnum;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.threadpool.ThreadPools;
import com.sankuai.ng.commonutils.FileUtils;
import com.sankuai.ng.commonutils.GsonUtils;
import com.sankuai.ng.commonutils.StringUtils;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public final class LsAliveMonitor {
    private static final String TAG = "LsAliveMonitorHelper";
    private static final String ACTION_LS_START_TIMEOUT = "LS_START_TIMEOUT";
    public static final String ACTION_START_LS_SUCCESS = "START_LS_SUCCESS";
    private static final String STATUS_LS_ERROR = "LS_ERROR";
    private static final String ACTION_REQUEST_ERROR = "ACTION_REQUEST_LS_ERROR";
    private static final String ACTION_POS_CALL_ERROR = "POS_CALL_LS_ERROR";

    private static final String LS_START_FILE_NAME = "ls.start";

    /**
     * Static, so the first completed check in the process fixes lastStatus; later checks never
     * change it.
     */
    private static boolean firstRun = true;

    private static String lastStatus;

    /**
     * Set by the success, timeout, error and request-failure reports to the action just sent; null
     * until one of them runs.
     */
    private String status;

    /**
     * Parent of ls.start; if never set, new File treats the name as a relative path.
     */
    private String baseDir;
    private String loginTraceId;
    private String previousTraceId;
    private String currentTraceId;

    /**
     * Seeds currentTraceId so the first check has a previousTraceId to compare with.
     */
    private LsAliveMonitor() {
        refreshTraceId();
    }

    private static final class InstanceHolder {
        private static final LsAliveMonitor INSTANCE = new LsAliveMonitor();
    }

    public static LsAliveMonitor getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public String getTraceId() {
        return currentTraceId;
    }

    public void setBaseDir(String baseDir) {
        this.baseDir = baseDir;
    }

    public void setLoginTraceId(String loginTraceId) {
        this.loginTraceId = loginTraceId;
    }

    public String getStatus() {
        return status;
    }

    public String getLastStatus() {
        return lastStatus;
    }

    /**
     * Each call shifts the id window: ids A then B leave previous A and current B, and another
     * call leaves previous B.
     */
    public void refreshTraceId() {
        previousTraceId = currentTraceId;
        currentTraceId = UUID.randomUUID().toString();
    }

    /**
     * 检查LS启动文件
     */
    public void checkStartFile(boolean alive, boolean finalCheck) {
        // After this, previousTraceId is the id that was current when the call started, unless
        // another refresh runs before the task reads it.
        refreshTraceId();

        ThreadPools.newPooledExecutor().execute(new Runnable() {
            @Override
            public void run() {
                File file = new File(baseDir, LS_START_FILE_NAME);
                boolean fileExists = file.exists();
                LsStartInfo lsStartInfo = null;
                if (fileExists) {
                    // Waits up to 5000 ms for the lock; an empty result leaves lsStartInfo null,
                    // so no report branch applies to an existing file.
                    String result = readStartFile(file, 5000);
                    if (!StringUtils.isEmpty(result)) {
                        lsStartInfo = GsonUtils.fromJson(result, LsStartInfo.class);
                    }
                }
                // 判断逻辑：
                // 文件存在，读到文件，服务可达，且最终状态，则上报成功
                if (fileExists && lsStartInfo != null && lsStartInfo.isSuccess() && alive && finalCheck) {
                    // A mismatch returns from the whole task, skipping the later branches and the
                    // firstRun update.
                    if (!lsStartInfo.getTraceId().equals(previousTraceId)) {
                        // 非该次启动的状态
                        return;
                    }
                    reportStartSuccess(lsStartInfo);
                }
                // 文件不存在，服务可达，非最终状态，则上报超时
                if (!fileExists && alive && !finalCheck) {
                    reportStartTimeout();
                }
                // 文件内容存在，但有异常，非最终状态，则上报异常
                if (fileExists && lsStartInfo != null && !lsStartInfo.isSuccess() && !finalCheck) {
                    if (!lsStartInfo.getTraceId().equals(previousTraceId)) {
                        // 非该次启动的状态
                        return;
                    }
                    // When alive is also true, this branch and the next both fire, so one failed
                    // file yields an error report and a request-failure report.
                    reportStartError(lsStartInfo);
                }
                // 文件内容存在，但有异常，服务可达，非最终状态，则上报请求异常
                if (fileExists && lsStartInfo != null && !lsStartInfo.isSuccess()  &&alive && !finalCheck) {
                    if (!lsStartInfo.getTraceId().equals(previousTraceId)) {
                        // 非该次启动的状态
                        return;
                    }
                    reportRequestFailure(lsStartInfo);
                }
                // Copies status once per process, e.g. START_LS_SUCCESS if the first check
                // reported success, otherwise the prior value, initially null.
                if (firstRun) {
                    lastStatus = status;
                    firstRun = false;
                }
            }
        });
    }

    /**
     * 上报POS发起的LS调用失败数据
     */
    public void reportRequestError(int errorCode, String errorMsg, final String scene) {
        // The report's business id is previousTraceId, the id current before this refresh; status
        // is left unchanged.
        refreshTraceId();
        ThreadPools.newPooledExecutor().execute(new Runnable() {
            @Override
            public void run() {
                int manageModuleEnum = ManageModuleEnum.SMART_LS_START.getType();
                CommonBusinessInfo bean = CommonBusinessInfo.CommonBusinessInfoBuilder.aCommonBusinessInfo()
                        .withModuleType(manageModuleEnum)
                        .withAction(ACTION_POS_CALL_ERROR)
                        .withBusinessId(previousTraceId)
                        .withResult(errorCode)
                        .withErrMsg(errorMsg)
                        .withDesc("LS启动异常::" + scene)
                        .withEventTime(System.currentTimeMillis())
                        .build();
                // Sent on the pooled thread, so the caller never blocks on reporting.
                RmsMonitorManager.getInstance().reportImmediately(bean);
            }
        });
    }

    /**
     * 上报启动成功数据
     */
    private void reportStartSuccess(LsStartInfo lsStartInfo) {
        // Context always has lsVersion and adds loginTraceId only when it is non-empty.
        Map<String, Object> map = new HashMap<>();
        map.put("lsVersion", lsStartInfo.getLsVersion());
        if (!StringUtils.isEmpty(loginTraceId)) {
            map.put("loginTraceId", loginTraceId);
        }
        status = ACTION_START_LS_SUCCESS;
        int manageModuleEnum = ManageModuleEnum.SMART_LS_START.getType();
        // Cost time is endTime minus startTime, e.g. 1000 and 4500 give 3500; the business id is
        // the file's trace id.
        CommonBusinessInfo bean = CommonBusinessInfo.CommonBusinessInfoBuilder.aCommonBusinessInfo()
                .withModuleType(manageModuleEnum)
                .withAction(ACTION_START_LS_SUCCESS)
                .withCostTime(lsStartInfo.getEndTime() - lsStartInfo.getStartTime())
                .withBusinessId(lsStartInfo.getTraceId())
                .withDesc("LS启动成功")
                .withEventTime(System.currentTimeMillis())
                .withContext(map)
                .build();
        RmsMonitorManager.getInstance().reportImmediately(bean);
    }

    /**
     * 上报启动超时数据
     */
    private void reportStartTimeout() {
        Map<String, Object> map = new HashMap<>();
        if (!StringUtils.isEmpty(loginTraceId)) {
            map.put("loginTraceId", loginTraceId);
        }
        // No file data exists here, so the business id is previousTraceId and the context holds
        // only loginTraceId.
        status = ACTION_LS_START_TIMEOUT;
        int manageModuleEnum = ManageModuleEnum.SMART_LS_START.getType();
        CommonBusinessInfo bean = CommonBusinessInfo.CommonBusinessInfoBuilder.aCommonBusinessInfo()
                .withModuleType(manageModuleEnum)
                .withAction(ACTION_LS_START_TIMEOUT)
                .withBusinessId(previousTraceId)
                .withDesc("LS启动超时")
                .withEventTime(System.currentTimeMillis())
                .withContext(map)
                .build();
        RmsMonitorManager.getInstance().reportImmediately(bean);
    }

    /**
     * 上报启动异常数据
     */
    private void reportStartError(LsStartInfo lsStartInfo) {
        Map<String, Object> map = new HashMap<>();
        map.put("lsVersion", lsStartInfo.getLsVersion());
        if (!StringUtils.isEmpty(loginTraceId)) {
            map.put("loginTraceId", loginTraceId);
        }
        // Carries the file's result code and error message into the event.
        status = STATUS_LS_ERROR;
        int manageModuleEnum = ManageModuleEnum.SMART_LS_START.getType();
        CommonBusinessInfo bean = CommonBusinessInfo.CommonBusinessInfoBuilder.aCommonBusinessInfo()
                .withModuleType(manageModuleEnum)
                .withAction(STATUS_LS_ERROR)
                .withBusinessId(lsStartInfo.getTraceId())
                .withResult(lsStartInfo.getResult())
                .withErrMsg(lsStartInfo.getErrorMsg())
                .withDesc("LS启动异常")
                .withEventTime(System.currentTimeMillis())
                .withContext(map)
                .build();
        RmsMonitorManager.getInstance().reportImmediately(bean);
    }

    /**
     * 上报请求异常数据
     */
    private void reportRequestFailure(LsStartInfo lsStartInfo) {

        // Repeats the trace-id match from checkStartFile, so info from another run is never
        // reported here.
        if (!lsStartInfo.getTraceId().equals(previousTraceId)) {
            return;
        }

        status = ACTION_REQUEST_ERROR;
        Map<String, Object> map = new HashMap<>();

        map.put("lsVersion", lsStartInfo.getLsVersion());
        if (!StringUtils.isEmpty(loginTraceId)) {
            map.put("loginTraceId", loginTraceId);
        }
        int manageModuleEnum = ManageModuleEnum.SMART_LS_START.getType();
        CommonBusinessInfo bean = CommonBusinessInfo.CommonBusinessInfoBuilder.aCommonBusinessInfo()
                .withModuleType(manageModuleEnum)
                .withAction(ACTION_REQUEST_ERROR)
                .withBusinessId(lsStartInfo.getTraceId())
                .withResult(lsStartInfo.getResult())
                .withErrMsg(lsStartInfo.getErrorMsg())
                .withDesc("LS请求异常")
                .withEventTime(System.currentTimeMillis())
                .withContext(map)
                .build();
        RmsMonitorManager.getInstance().reportImmediately(bean);
    }

    /**
     * 加锁读取文件，读取后删除文件
     */
    private String readStartFile(File file, long timeout) {
        RandomAccessFile randomAccessFile = null;
        FileLock fileLock = null;
        try {
            // rw mode is needed because FileChannel.tryLock takes an exclusive lock, which
            // requires a writable channel.
            randomAccessFile = new RandomAccessFile(file, "rw");
            FileChannel channel = randomAccessFile.getChannel();
            long maxLockMillis = timeout;
            long lockedMillis = 0;
            // Polls once per second: with 5000 ms there are at most five attempts before giving
            // up.
            while (fileLock == null && lockedMillis < maxLockMillis) {
                fileLock = channel.tryLock();
                if (fileLock == null) {
                    lockedMillis += 1000;
                    Thread.sleep(1000);
                }
            }

            // Lock not obtained; returns empty, and the finally block still deletes the file.
            if (fileLock == null) {
                return "";
            }

            return FileUtils.readFile(file);

        } catch (IOException | InterruptedException e) {
            LogHelper.warn(TAG, "read ls.start exception::", e);
            return "";
        } finally {
            // Closing the file also closes its channel, releasing the lock before the delete.
            if (randomAccessFile != null) {
                try {
                    randomAccessFile.close();
                } catch (IOException e) {
                }
            }
            // Deletes ls.start on every path, whether read or not, so a later check finds no file
            // unless it is written again.
            try {
                FileUtils.delete(file);
            } catch (Exception e) {
            }
        }

    }

}
