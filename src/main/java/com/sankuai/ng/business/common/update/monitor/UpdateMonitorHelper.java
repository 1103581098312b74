/*
 * Reports an app update's stages (check, notify, download, install) to the monitoring service,
 * keeping one trace ID per update across them. Check reports build UpdateRecords with a fresh
 * trace ID and a check type, add them to a static in-memory MonitorInfoList and save it as JSON in
 * the monitor cache directory. Later stage reports look records up by check type, or walk all of
 * them, and send events tagged with the stored trace ID. Install reports clear both memory and
 * file, and reportSilentInstallResult reloads the file first when memory is empty.
 */
package com.sankuai.ng.business.common.update.monitor;

import com.sankuai.ng.business.common.monitor.RmsMonitorManager;
import com.sankuai.ng.business.common.monitor.bean.manage.bean.CheckUpdateInfo;
import com.sankuai.ng.business.common.update.CheckUpdateResult;
import com.sankuai.ng.business.common.update.UpdateInfo;
import com.sankuai.ng.business.common.update.UpdateManager2;
import com.sankuai.ng.common.download.DownloadCanceledException;
import com.sankuai.ng.common.download.DownloadException;
import com.sankuai.ng.common.download.DownloadNoSpaceException;
import com.sankuai.ng.common.download.DownloadServerUnavailableException;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.FileUtils;
import com.sankuai.ng.commonutils.GsonUtils;
import com.sankuai.ng.commonutils.StringUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public final class UpdateMonitorHelper {

    private static final String LOG_TAG = "UpdateMonitorHelper";

    /**
     * File name inside the monitor config's cache directory; every read, write and delete here
     * uses this same path.
     */
    private static final String CACHE_FILE_NAME = "update_info_cache.json";

    /**
     * Shared by all report methods: check reports fill it and install reports reset it.
     */
    private static MonitorInfoList cache = new MonitorInfoList();

    private UpdateMonitorHelper() {
    }

    /**
     * Reads the file only when the memory cache is null or empty, so records already in memory
     * take precedence. Without a monitor config it leaves the cache as it is; empty file content
     * gives a fresh empty list.
     */
    private static void loadCache() {
        if (cache != null && !CollectionUtils.isEmpty(cache.getInfos())) {
            return;
        }
        if (RmsMonitorManager.getInstance().getMonitorConfig() == null) {
            return;
        }
        String cacheContent = FileUtils.readString(new File(RmsMonitorManager.getInstance().getMonitorConfig().getCacheDir(), CACHE_FILE_NAME));
        if (StringUtils.isEmpty(cacheContent)) {
            cache = new MonitorInfoList();
            return;
        }
        cache = GsonUtils.fromJson(cacheContent, MonitorInfoList.class);
    }

    /**
     * Builds "<prefix>_<random UUID>" when the update environment is set, otherwise a bare random
     * UUID; each call yields a new ID.
     */
    private static String generateTraceId() {
        return UpdateManager2.getInstance().getEnvironment() != null
                ? UpdateManager2.getInstance().getEnvironment().getTraceIdPrefix() + "_" + UUID.randomUUID().toString()
                : UUID.randomUUID().toString();
    }


    /**
     * Writes the JSON from MonitorInfoList.toString to the cache file; without a monitor config
     * nothing is written and only the memory copy exists.
     */
    private static void saveCache() {
        if (RmsMonitorManager.getInstance().getMonitorConfig() == null || cache == null) {
            return;
        }
        FileUtils.writeString(new File(RmsMonitorManager.getInstance().getMonitorConfig().getCacheDir(), CACHE_FILE_NAME), cache.toString(), false);
    }

    /**
     * The memory reset happens even without a monitor config, in which case the file is left in
     * place.
     */
    private static void clearCache() {
        cache = new MonitorInfoList();
        if (RmsMonitorManager.getInstance().getMonitorConfig() != null) {
            FileUtils.deleteFile(new File(RmsMonitorManager.getInstance().getMonitorConfig().getCacheDir(), CACHE_FILE_NAME));
        }
    }

    /**
     * Converts the raw check result into UpdateInfo items with forceupdate 1 or 0, additional
     * always false and no configJson, so reportCheckUpdates can only derive type 1 or 4 from this
     * path. The passed currentAppVersion becomes versioninfo.currentVersion, which
     * reportCheckUpdates records as the target version. A null result or empty update list gives
     * an empty list, which is logged and not reported.
     */
    public static void reportCheckUpdate(long costTime, CheckUpdateResult resultData, int currentAppVersion) {
        List<UpdateInfo> updateInfoList = new ArrayList<>();
        if (resultData != null && !CollectionUtils.isEmpty(resultData.updates)) {
            for (CheckUpdateResult.Body body2 : resultData.updates) {
                UpdateInfo updateInfo = new UpdateInfo();
                UpdateInfo.VersionInfo versionInfo = new UpdateInfo.VersionInfo();
                versionInfo.forceupdate = body2.forceUpdate ? 1 : 0;
                versionInfo.additional = false;
                versionInfo.appurl = body2.appUrl;
                versionInfo.versionname = body2.versionName;
                versionInfo.currentVersion = currentAppVersion;
                updateInfo.versioninfo = versionInfo;
                updateInfoList.add(updateInfo);
            }
        }
        UpdateMonitorHelper.reportCheckUpdates(costTime, updateInfoList);
    }

    /**
     * Records a type-5 entry appended without clearing earlier records, reports it at once with
     * zero cost time, then saves the cache.
     */
    public static void reportCheckStart(int currentAppVersion, String appUrl, int targetAppVersion) {
        MonitorInfoList.UpdateRecord updateRecord = new MonitorInfoList.UpdateRecord();
        updateRecord.setTargetAppVersion(targetAppVersion);
        updateRecord.setTraceId(generateTraceId());
        updateRecord.setDownloadUrl(appUrl);
        updateRecord.setSilentUpdate(false);
        updateRecord.setCurrentAppVersion(currentAppVersion);
        updateRecord.setTargetAppVersion(targetAppVersion);
        updateRecord.setUpdateCheckType(5);
        cache.add(updateRecord);
        CheckUpdateInfo info = CheckUpdateInfo.CheckUpdateInfoBuilder.aCheckUpdateInfo()
                .withAction("CHECK_UPDATE")
                .withBusinessId(updateRecord.getTraceId())
                .withTargetAppVersion(String.valueOf(updateRecord.getTargetAppVersion()))
                .withCostTime(0L)
                .withCheckUpdateResult(updateRecord.getUpdateCheckType())
                .build();
        RmsMonitorManager.getInstance().reportImmediately(info);
        saveCache();
    }

    public static void reportCheckUpdates(long costTime, List<UpdateInfo> updateInfoList) {
        // Returns before clearCache, so on an empty list the previous records stay.
        if (CollectionUtils.isEmpty(updateInfoList)) {
            LogHelper.info(LOG_TAG, "check update is null, don't report");
            return;
        }
        // Clearing first leaves only this batch in the cache, so later stage reports match records
        // from the latest check.
        clearCache();
        for (UpdateInfo updateInfo : updateInfoList) {
            int currentAppVersion = UpdateManager2.getInstance().getEnvironment().getVersionCode();
            // Type rules, later ones overriding earlier: 1 normal, 2 additional (which also
            // records the additional version code as current), 3 when configJson marks it silent,
            // 4 when forceupdate is 1. For example an additional, silent, forced update ends as 4;
            // an additional, non-silent, non-forced one stays 2.
            int checkUpdateResult;
            if (updateInfo.versioninfo.additional) {
                currentAppVersion = UpdateManager2.getInstance().getEnvironment().getAdditionalVersionCode();
                checkUpdateResult = 2;
            } else {
                checkUpdateResult = 1;
            }
            if (updateInfo.versioninfo.configJson != null && updateInfo.versioninfo.configJson.silentUpdate) {
                checkUpdateResult = 3;
            }
            if (updateInfo.versioninfo.forceupdate == 1) {
                checkUpdateResult = 4;
            }
            MonitorInfoList.UpdateRecord updateRecord = new MonitorInfoList.UpdateRecord();
            updateRecord.setTargetAppVersion(updateInfo.versioninfo.currentVersion);
            updateRecord.setTraceId(generateTraceId());
            // Prefers the HTTPS URL and falls back to appurl when it is empty.
            updateRecord.setDownloadUrl(StringUtils.isEmpty(updateInfo.versioninfo.appHttpsUrl)
                    ? updateInfo.versioninfo.appurl : updateInfo.versioninfo.appHttpsUrl);
            // Without configJson, silentUpdate keeps its default of false.
            if (updateInfo.versioninfo.configJson != null) {
                updateRecord.setSilentUpdate(updateInfo.versioninfo.configJson.silentUpdate);
            }
            updateRecord.setCurrentAppVersion(currentAppVersion);
            updateRecord.setUpdateCheckType(checkUpdateResult);
            cache.add(updateRecord);
            CheckUpdateInfo info = CheckUpdateInfo.CheckUpdateInfoBuilder.aCheckUpdateInfo()
                    .withAction("CHECK_UPDATE")
                    .withBusinessId(updateRecord.getTraceId())
                    .withTargetAppVersion(String.valueOf(updateRecord.getTargetAppVersion()))
                    .withCostTime(costTime)
                    .withCheckUpdateResult(checkUpdateResult)
                    .build();
            RmsMonitorManager.getInstance().reportImmediately(info);
        }
        // Saved once after the loop, so the file holds the whole batch.
        saveCache();
    }

    /**
     * Independent of the cache: gets a fresh trace ID and sends result both as check result and as
     * result code.
     */
    public static void reportCheckError(int result, String errMsg) {
        CheckUpdateInfo info = CheckUpdateInfo.CheckUpdateInfoBuilder.aCheckUpdateInfo()
                .withAction("CHECK_UPDATE")
                .withBusinessId(generateTraceId())
                .withCheckUpdateResult(result)
                .withResult(result)
                .withErrMsg(errMsg)
                .build();
        RmsMonitorManager.getInstance().reportImmediately(info);
    }

    /**
     * Silent notifications go only to the first type-3 record; otherwise one event is sent per
     * cached record, all with the same result. The cache is neither loaded nor cleared here.
     */
    public static void reportNotifyUpdate(int result, boolean isSilent) {
        if (cache == null) {
            return;
        }
        if (isSilent) {
            MonitorInfoList.UpdateRecord updateRecord = cache.findByUpdateCheckType(3);
            if (updateRecord == null) {
                return;
            }
            CheckUpdateInfo info = CheckUpdateInfo.CheckUpdateInfoBuilder.aCheckUpdateInfo()
                    .withAction("NOTIFY_UPDATE")
                    .withBusinessId(updateRecord.getTraceId())
                    .withCheckUpdateResult(updateRecord.getUpdateCheckType())
                    .withNotifyUpdateResult(result)
                    .withResult(result)
                    .withTargetAppVersion(String.valueOf(updateRecord.getTargetAppVersion()))
                    .build();
            RmsMonitorManager.getInstance().reportImmediately(info);
        } else {
            for (MonitorInfoList.UpdateRecord updateRecord : cache.getInfos()) {
                CheckUpdateInfo info = CheckUpdateInfo.CheckUpdateInfoBuilder.aCheckUpdateInfo()
                        .withAction("NOTIFY_UPDATE")
                        .withBusinessId(updateRecord.getTraceId())
                        .withCheckUpdateResult(updateRecord.getUpdateCheckType())
                        .withNotifyUpdateResult(result)
                        .withResult(result)
                        .withTargetAppVersion(String.valueOf(updateRecord.getTargetAppVersion()))
                        .build();
                RmsMonitorManager.getInstance().reportImmediately(info);
            }
        }
    }

    /**
     * Reports only the first record whose type equals checkUpdateResult; nothing is sent if none
     * matches.
     */
    public static void reportDownloadUpdate(int checkUpdateResult, long costTime) {
        if (cache == null) {
            return;
        }
        MonitorInfoList.UpdateRecord updateRecord = cache.findByUpdateCheckType(checkUpdateResult);
        if (updateRecord == null) {
            return;
        }
        CheckUpdateInfo info = CheckUpdateInfo.CheckUpdateInfoBuilder.aCheckUpdateInfo()
                .withAction("DOWNLOAD_UPDATE")
                .withBusinessId(updateRecord.getTraceId())
                .withCheckUpdateResult(checkUpdateResult)
                .withTargetAppVersion(String.valueOf(updateRecord.getTargetAppVersion()))
                .withCostTime(costTime)
                .build();
        RmsMonitorManager.getInstance().reportImmediately(info);
    }

    /**
     * Sends one DOWNLOAD_UPDATE event per cached record, with no check type set; an empty cache
     * sends nothing.
     */
    public static void reportDownloadError(int result, String errMsg) {
        if (cache == null) {
            return;
        }
        for (MonitorInfoList.UpdateRecord updateRecord : cache.getInfos()) {
            CheckUpdateInfo info = CheckUpdateInfo.CheckUpdateInfoBuilder.aCheckUpdateInfo()
                    .withAction("DOWNLOAD_UPDATE")
                    .withBusinessId(updateRecord.getTraceId())
                    .withTargetAppVersion(String.valueOf(updateRecord.getTargetAppVersion()))
                    .withResult(result)
                    .withErrMsg(errMsg)
                    .build();
            RmsMonitorManager.getInstance().reportImmediately(info);
        }
    }

    /**
     * Maps the exception type to a code and message, e.g. DownloadNoSpaceException gives code 3
     * and the disk-space text, then sends it for every cached record through reportDownloadError.
     */
    public static void reportDownloadException(DownloadException exception) {
        int code = downloadErrorCode(exception);
        String msg = downloadErrorMessage(exception);
        reportDownloadError(code, msg);
    }

    /**
     * Any other DownloadException, including a plain one, maps to 5.
     */
    private static int downloadErrorCode(DownloadException exception) {
        if (exception instanceof DownloadCanceledException) {
            // 下载被取消
            return (2);
        } else if (exception instanceof DownloadNoSpaceException) {
            // 存储空间不足
            return (3);
        } else if (exception instanceof DownloadServerUnavailableException) {
            // 网络错误
            return (4);
        } else {
            // 未知错误
            return 5;
        }
    }

    /**
     * Fixed texts for the three known causes; any other exception falls back to its own
     * getMessage().
     */
    private static String downloadErrorMessage(DownloadException exception) {
        if (exception instanceof DownloadCanceledException) {
            // 下载被取消
            return "下载请求已取消";
        } else if (exception instanceof DownloadNoSpaceException) {
            // 存储空间不足
            return "磁盘空间不足，请清理磁盘空间后重新下载";
        } else if (exception instanceof DownloadServerUnavailableException) {
            // 网络错误
            return "网络连接异常，请检查网络设置";
        } else {
            // 未知错误
            return exception.getMessage();
        }
    }

    /**
     * Reports the first record of the given type and then clears memory and file, so later stage
     * reports find nothing until the next check saves records. If no record matches, the cache is
     * kept.
     */
    public static void reportInstallResult(int checkUpdateResult) {
        if (cache == null) {
            return;
        }
        MonitorInfoList.UpdateRecord updateRecord = cache.findByUpdateCheckType(checkUpdateResult);
        if (updateRecord == null) {
            return;
        }
        CheckUpdateInfo info = CheckUpdateInfo.CheckUpdateInfoBuilder.aCheckUpdateInfo()
                .withAction("INSTALL_UPDATE_RESULT")
                .withBusinessId(updateRecord.getTraceId())
                .withTargetAppVersion(String.valueOf(updateRecord.getTargetAppVersion()))
                .withCheckUpdateResult(checkUpdateResult)
                .build();
        RmsMonitorManager.getInstance().reportImmediately(info);
        clearCache();
    }

    /**
     * Same lookup and clearing as reportInstallResult, with result and errMsg attached.
     */
    public static void reportInstallResultWithError(int checkUpdateResult, int result, String errMsg) {
        if (cache == null) {
            return;
        }
        MonitorInfoList.UpdateRecord updateRecord = cache.findByUpdateCheckType(checkUpdateResult);
        if (updateRecord == null) {
            return;
        }
        CheckUpdateInfo info = CheckUpdateInfo.CheckUpdateInfoBuilder.aCheckUpdateInfo()
                .withAction("INSTALL_UPDATE_RESULT")
                .withBusinessId(updateRecord.getTraceId())
                .withTargetAppVersion(String.valueOf(updateRecord.getTargetAppVersion()))
                .withCheckUpdateResult(checkUpdateResult)
                .withResult(result)
                .withErrMsg(errMsg)
                .build();
        RmsMonitorManager.getInstance().reportImmediately(info);
        clearCache();
    }

    /**
     * Reloads the saved records when memory is empty, then reports on the first type-3 record.
     */
    public static void reportSilentInstallResult() {
        loadCache();
        if (cache == null) {
            LogHelper.info(LOG_TAG, "after install but cache is null");
            return;
        }
        // This type-1 lookup only logs; its result is replaced by the type-3 lookup below.
        MonitorInfoList.UpdateRecord updateRecord = cache.findByUpdateCheckType(1);
        if (updateRecord == null) {
            LogHelper.info(LOG_TAG, "update NORMAL_UPDATE  but cache is null");
        }
        updateRecord = cache.findByUpdateCheckType(3);
        if (updateRecord == null) {
            LogHelper.info(LOG_TAG, "update SILENT_UPDATE  but cache is null");
            return;
        }
        // 0 when the running version code equals the record's target, otherwise 12 with an error
        // message; e.g. target 120 with running 119 gives 12.
        int installRet = 0;
        if (updateRecord.getTargetAppVersion() != UpdateManager2.getInstance().getEnvironment().getVersionCode()) {
            installRet = 12;
        }
        CheckUpdateInfo info = CheckUpdateInfo.CheckUpdateInfoBuilder.aCheckUpdateInfo()
                .withAction("INSTALL_UPDATE_RESULT")
                .withBusinessId(updateRecord.getTraceId())
                .withCheckUpdateResult(updateRecord.getUpdateCheckType())
                .withTargetAppVersion(String.valueOf(updateRecord.getTargetAppVersion()))
                .withResult(installRet)
                .withErrMsg(installRet == 0 ? "" : "安装失败或者商家取消安装")
                .build();
        RmsMonitorManager.getInstance().reportImmediately(info);
        // After clearing, a second call reports nothing unless a new check has saved records.
        clearCache();
    }
}
