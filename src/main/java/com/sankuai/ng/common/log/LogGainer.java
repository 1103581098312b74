/*
 * Singleton that, once init has checked and stored a LogGainConfig, listens for push messages
 * asking for logs. Each message's task id, directory and time window go to a pooled thread. There
 * LogFinder zips the matching files, an uploader from the config's factory sends the zip, and on
 * success the zip is deleted and EmisReporter reports the object's URL. uploadRecentLogs runs the
 * same find, upload and report chain on demand for the past seven days, and reads the config that
 * init sets.
 */
package com.sankuai.ng.common.log;

import com.sankuai.ng.common.push.PushManager;
import com.sankuai.ng.common.push.handler.UniqueIdMsgHandler;
import com.sankuai.ng.common.threadpool.ThreadPools;
import com.sankuai.ng.commonutils.DateUtils;
import com.sankuai.ng.commonutils.FileUtils;
import com.sankuai.ng.commonutils.StringUtils;

import java.io.File;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Description mss 初始化类
 * 
 **/
public final class LogGainer {

    private static final String TAG = "LogGainer";
    private static final String DEFAULT_PUSH_TOPIC = "3";

    /**
     * volatile so the double-checked lock in getInstance never hands out a half-built instance.
     */
    private static volatile LogGainer instance;
    /**
     * Assigned only by init after every check passes, so a failed init leaves the earlier config
     * in place.
     */
    private LogGainConfig config;

    private LogGainer() {
    }

    public static LogGainer getInstance() {
        if (instance == null) {
            synchronized (LogGainer.class) {
                if (instance == null) {
                    instance = new LogGainer();
                }
            }
        }
        return instance;
    }

    /**
     * @param config 初始化及获取日志配置类
     */
    public void init(LogGainConfig config) {
        if (config == null) {
            throw new IllegalArgumentException("config == null");
        }
        if (config.getMssFileUploadFactory() == null) {
            throw new IllegalArgumentException("mssFileUploadFactory is null");
        }
        if (StringUtils.isEmpty(config.getMssBaseUrl())) {
            throw new IllegalArgumentException("mssBaseUrl is Illegal");
        }
        if (StringUtils.isEmpty(config.getLogBaseDir())) {
            throw new IllegalArgumentException("logBaseDir is Illegal");
        }
        if (StringUtils.isEmpty(config.getAccessKey())) {
            throw new IllegalArgumentException("accessKey is Illegal");
        }
        if (StringUtils.isEmpty(config.getSecretKey())) {
            throw new IllegalArgumentException("secretKey is Illegal");
        }
        if (StringUtils.isEmpty(config.getHostname())) {
            throw new IllegalArgumentException("hostname is Illegal");
        }
        if (StringUtils.isEmpty(config.getBucketName())) {
            throw new IllegalArgumentException("bucketName is Illegal");
        }

        this.config = config;

        // A non-empty pushTopic from the config overrides the default topic.
        String topic = DEFAULT_PUSH_TOPIC;
        if (!StringUtils.isEmpty(this.config.getPushTopic())) {
            topic = this.config.getPushTopic();
        }
        PushManager.getInstance().registerMsgHandler(topic, new UniqueIdMsgHandler() {
            @Override
            public void handleMsg(String data, String uniqueId, String debugTag) {
                if (data == null) {
                    return;
                }

                LogHelper.info(TAG, "log gain push data : " + data);

                JSONObject json = null;
                // Bad JSON is logged and leaves json null, so no task runs, though the debug tag
                // below is still set.
                try {
                    json = new JSONObject(data);
                } catch (JSONException e) {
                    LogHelper.error(TAG, "push data parse error ", e);
                }

                if (json != null) {
                    // optInt and optString give 0 and an empty string for missing keys. An empty
                    // dir makes findLogFile search from the parent of logBaseDir.
                    final int taskId = json.optInt("taskId");
                    final String dir = json.optString("dir");
                    final String startTime = json.optString("startTime");
                    final String endTime = json.optString("endTime");

                    // Search, zip and upload run on a pool thread, so the push callback returns at
                    // once.
                    ThreadPools.newPooledExecutor().execute(new Runnable() {
                        @Override
                        public void run() {
                            findZipAndUpload(taskId, dir, startTime, endTime);
                        }
                    });
                }

                PushManager.getInstance().setDebugTag(debugTag);
            }

            // The variant without a debug tag is left empty, so only the three-argument callback
            // does any work.
            @Override
            public void handleMsg(String data, String uniqueId) {
            }
        });
    }

    /**
     * 查找并上传日志
     *
     * @param taskId 任务id
     * @param relativePath 相对路径
     * @param startTime 开始时间 yyyy-MM-dd HH:mm
     * @param endTime 结束时间 yyyy-MM-dd HH:mm
     */
    private void findZipAndUpload(int taskId, String relativePath, String startTime, String endTime) {
        File logFile = findLogFile(relativePath, startTime, endTime);
        if (logFile == null) {
            return;
        }

        LogHelper.info(TAG, "findAndZipLogByCondition end, logFile = " + logFile.getPath());
        // Object names carry the current millis: bucket logs at 5 gives logs-5.zip, so each upload
        // gets its own key.
        final String objectName = String.format(Locale.CHINA, "%s-%d.zip", config.getBucketName(), DateUtils.now());
        if (uploadZip(logFile, objectName)) {
            // The URL is joined as baseUrl/bucket/objectName and is reported only after a
            // successful upload.
            String url = String.format("%s/%s/%s", config.getMssBaseUrl(), config.getBucketName(), objectName);

            // 主动获取反馈服务器
            EmisReporter.gainReport(taskId, logFile.getName(), url);
        }
    }

    /**
     * 查找并上传指定日志
     * 
     * @param dir
     * @param taskId
     */
    public void uploadRecentLogs(String dir, String taskId) {
        // The window is fixed at the last seven days (7 × 86,400,000 ms) under a fixed relative
        // path. dir and taskId are only passed on to the report.
        File logFile = findLogFile("meituan/rms_pos", DateUtils.formatDate(System.currentTimeMillis() - 7 * 86400000l),
                DateUtils.formatDate(System.currentTimeMillis()));
        if (logFile == null) {
            return;
        }

        LogHelper.info(TAG, "findAndZipLogByCondition end, logFile = " + logFile.getPath());
        final String objectName = String.format(Locale.CHINA, "%s-%d.zip", config.getBucketName(), DateUtils.now());
        if (uploadZip(logFile, objectName)) {
            String url = String.format("%s/%s/%s", config.getMssBaseUrl(), config.getBucketName(), objectName);

            // 主动获取反馈服务器
            EmisReporter.gainReport(dir, taskId, config.getPeriod(), config.getOs(), logFile.getName(), url);
        }
    }

    private File findLogFile(String relativePath, String startTime, String endTime) {
        LogHelper.info(TAG, "findAndZipLogByCondition start, subDir = " + relativePath + " startTime = " + startTime + " endTime = " + endTime);
        String base = config.getLogBaseDir();

        // An empty or separator-only path moves base up to the parent of logBaseDir, so the search
        // covers that parent.
        if (StringUtils.isEmpty(relativePath) || File.separator.equals(relativePath)) {
            base = new File(base).getParent();
        }

        return LogFinder.findAndZipLogs(base, relativePath, startTime, endTime, config.getCreateTimeProviders());
    }

    /**
     * 上传zip日志
     * 
     * @param zipFile
     * @return 上传成功返回true。否则为false
     */
    private boolean uploadZip(File zipFile, String objectName) {
        // A new uploader is built for each upload from the stored keys and hostname.
        ObjectUploader uploader = config.getMssFileUploadFactory().createUploader(config.getAccessKey(), config.getSecretKey(), config.getHostname());

        LogHelper.info(TAG, "file gainUpload to mss start, bucketName = " + config.getBucketName() + "  objectName = " + objectName);
        boolean uploadResult = uploader.uploadFile(zipFile.getPath(), config.getBucketName(), objectName);

        if (uploadResult) {
            LogHelper.info(TAG, "file gainUpload to mss success, bucketName = " + config.getBucketName() + "  objectName = " + objectName);
            // The zip is deleted only after a successful upload; after a failed one it stays on
            // disk.
            FileUtils.deleteFile(zipFile);
        }

        return uploadResult;
    }
}
