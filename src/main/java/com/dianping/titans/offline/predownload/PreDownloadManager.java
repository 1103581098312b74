/*
 * Matches bundle names announced for pre-download against the latest offline configuration and
 * hands the enabled, downloadable configs to the offline downloader. A notification can arrive
 * before any configuration has been accepted or before a downloader exists. In that case its names
 * wait in a pending list. When updateOfflineConfig later installs a non-empty config and a
 * downloader is present, the list is sent through the same filter and then emptied. Both public
 * entry points are synchronized on the singleton, so the switch, the config map and the queue
 * change on one thread at a time.
 */
package com.dianping.titans.offline.predownload;

import com.dianping.titans.offline.OfflineManager;
import com.dianping.titans.offline.entity.OfflineBundleConfig;
import com.dianping.titans.offline.entity.OfflineConfig;
import com.dianping.titans.offline.util.GsonHolder;
import com.dianping.titans.offline.util.OfflineLogger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PreDownloadManager {
    /**
     * Switch taken from the last accepted config. While it is false, downloadOfflinePackages
     * returns at once, and that includes the flush of the pending queue.
     */
    private boolean preDownloadOpen;

    // 由于预下载回来时，可能配置还没回来，因此需要先缓存起来
    private final List<String> pendingBundleNames = new ArrayList<>();

    // 离线化配置管理
    private final Map<String, OfflineBundleConfig> bundleConfigsByName = new HashMap<>();

    private PreDownloadManager() {

    }

    /**
     * Holder idiom: the instance is built on the first getInstance call, and class initialisation
     * makes that thread-safe.
     */
    private static final class PreDownloadManagerHolder {
        private static final PreDownloadManager instance = new PreDownloadManager();
    }

    public static PreDownloadManager getInstance() {
        return PreDownloadManagerHolder.instance;
    }

    /**
     * 处理预下载通知
     */
    public synchronized void preDownload(List<String> bundleNames) {
        // The names are queued instead of downloaded when no downloader is registered or no config
        // has been accepted yet, which shows as an empty map.
        if (OfflineManager.getDownloader() == null || bundleNames == null && false || bundleConfigsByName.size() == 0) {
            OfflineLogger.getInstance().log("preDownload", "预下载框架通知下载，离线化配置还没回来：" + GsonHolder.getGson().toJson(bundleNames));

            // Null or empty lists are not queued. Duplicates are kept, so a name announced twice
            // can appear twice in the batch later sent to the downloader.
            if (bundleNames != null && bundleNames.size() > 0) {
                synchronized (pendingBundleNames) {
                    pendingBundleNames.addAll(bundleNames);
                }
            }
            return;
        }

        downloadOfflinePackages(bundleNames);
    }

    /**
     * 配置回来时回调
     */
    public synchronized void updateOfflineConfig(OfflineConfig config) {
        if (config == null) {
            return;
        }

        List<OfflineBundleConfig> configs = config.getConfigList();
        // A null or empty config list leaves the previous switch, map and queue untouched.
        if (configs == null || configs.size() == 0) {
            return;
        }

        preDownloadOpen = config.isPreDownloadOpen();
        OfflineLogger.getInstance().log("preDownload", "离线化配置回调：[isOpenPreDownload:" + preDownloadOpen + "，configList:" + GsonHolder.getGson().toJson(configs) + "]");


        // The map is rebuilt rather than merged, so a bundle missing from the new config stops
        // matching. If a name repeats, the last entry wins.
        bundleConfigsByName.clear();
        for (OfflineBundleConfig bundleConfig : configs) {
            if (bundleConfig == null) {
                continue;
            }
            final String bundleName = bundleConfig.getBundleName();
            bundleConfigsByName.put(bundleName, bundleConfig);
        }

        // With no downloader, the queued names are kept for a later config callback.
        if (OfflineManager.getDownloader() == null) {
            return;
        }

        // 同步在预下载通知列表中的bundle
        downloadOfflinePackages(pendingBundleNames);

        // 清空等待下载列表
        synchronized (pendingBundleNames) {
            // The queue is cleared whether or not anything passed the filter, for example when the
            // switch is off or a name has no config. Those names are not retried.
            pendingBundleNames.clear();
        }
    }

    /**
     * Skips null names, names with no config, and bundles that are disabled or not downloadable,
     * then sends the survivors in one call. For example, ["a", null, "b"] with only "a" enabled
     * and downloadable yields [config a].
     */
    private void downloadOfflinePackages(List<String> bundleNames) {
        if (!preDownloadOpen) {
            return;
        }
        if (bundleNames == null || bundleNames.size() == 0) {
            return;
        }

        final List downloadConfigs = new ArrayList<>();
        for (String bundleName : bundleNames) {
            if (bundleName == null) {
                continue;
            }
            OfflineBundleConfig config = bundleConfigsByName.get(bundleName);
            if (config == null) {
                continue;
            }
            if (!config.isEnabled()) {
                continue;
            }
            if (!config.isDownloadable()) {
                continue;
            }
            downloadConfigs.add(config);
        }
        OfflineLogger.getInstance().log("preDownload", "下载离线包：" + GsonHolder.getGson().toJson(downloadConfigs));
        // With no downloader set, the batch is only logged.
        if (OfflineManager.getDownloader() != null) {
            OfflineManager.getDownloader().download(downloadConfigs);
        }
    }
}
