/*
 * Receives pre-download notifications through the IPreDownload callback. It logs each request to
 * standard output and to the offline logger, with the bundle list rendered as JSON. It then passes
 * the bundle names to the PreDownloadManager singleton.
 */
package com.dianping.titans.offline.predownload;

import com.dianping.titans.offline.util.GsonHolder;
import com.dianping.titans.offline.util.OfflineLogger;
import com.sankuai.meituan.ipredownload.IPreDownload;

import java.util.List;
import java.util.Map;

public class OfflinePreDownload implements IPreDownload {
    /**
     * 预下载通知
     */
    @Override
    public void onPreDownload(String preloadType, String routerUrl, List<String> resBundleNameList, Map<String, String> params) {
        System.out.println("预下载框架通知下载：[preloadType:" + preloadType + ",routerUrl:" + routerUrl + ",resBundleNameList:" + GsonHolder.getGson().toJson(resBundleNameList) + "]");
        OfflineLogger.getInstance().log("preDownload", "预下载框架通知下载：[preloadType:" + preloadType + ",routerUrl:" + routerUrl + ",resBundleNameList:" + GsonHolder.getGson().toJson(resBundleNameList) + "]");

        // The call is made even when the list is null or empty; the manager decides whether to
        // queue the names, drop them or download them.
        PreDownloadManager.getInstance().preDownload(resBundleNameList);
    }
}
