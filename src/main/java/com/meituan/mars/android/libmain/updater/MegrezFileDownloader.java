/*
 * Fetches the collector jar into app-private storage and loads it. needsDownload compares two
 * preference timestamps and checks the file size. downloadJar fetches through the holder's
 * NetworkRequester, or through a plain HttpURLConnection carrying the app name, SDK version and
 * app version as query parameters. The bytes go to megrez.jar under files/repo/report/<folder>/,
 * and a non-empty file is passed to MegrezJarLoader. describeFiles lists that folder for
 * diagnostics.
 */
package com.meituan.mars.android.libmain.updater;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import com.meituan.mars.android.libmain.megrez.MegrezJarLoader;
import com.meituan.mars.android.libmain.provider.NetworkRequester;
import com.meituan.mars.android.libmain.provider.NetworkRequesterHolder;
import com.meituan.mars.android.libmain.provider.ProviderConfig;
import com.meituan.mars.android.libmain.utils.LogUtils;
import com.sankuai.common.utils.IoUtils;
import com.sankuai.ng.common.env.HostSetting;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class MegrezFileDownloader {

    public static final String TAG;

    /**
     * Base download address, run through HostSetting.url once at class load; buildDownloadUrl
     * appends the query parameters.
     */
    private static final String JAR_DOWNLOAD_URL = HostSetting.url("https://apimobile.meituan.com/download/locatejar");

    private static final String JAR_NAME = "megrez";

    private static final String JAR_SUFFIX = ".jar";

    static {
        TAG = "e";
    }

    private static class InstanceHolder {

        private static final MegrezFileDownloader INSTANCE = new MegrezFileDownloader();
    }

    /**
     * lazy loading single ton
     * @return instance
     */
    static MegrezFileDownloader getInstance() {
        return InstanceHolder.INSTANCE;
    }
    /**
     * compare the update time in sp with the update time recorded at the last
     * jar download, and check whether the jar file is empty
     */
    boolean needsDownload(Context context) {
        SharedPreferences preferences = ConfigCenter.getPreferences(context);
        // Example: update_time 500 and last_update_time 400 means a download is needed; after a
        // successful download, MegrezFileManager copies 500 into last_update_time, so the check
        // turns false unless the file is empty. Calling getJarFile also creates the folder.
        long jarUpdateTime = preferences.getLong("update_time", 0L);
        //上一次拉取jar文件成功时记录的更新时间
        long lastJarUpdateTime = preferences.getLong("last_update_time", 0L);
        //没有jar文件或者jar文件空，需要下载jar文件
        //或者更新时间大于上一次拉取jar文件时记录的时间，也需要下载
        if (getJarFile(context).length() == 0 || lastJarUpdateTime < jarUpdateTime) {
            LogUtils.d("MegrezFileDownloader " + getJarFile(context).length() + " lastJarUpdateTime: "
                    + lastJarUpdateTime + " updateTime: " + jarUpdateTime);
            return true;
        }
        return false;
    }

    /**
     * Returns true only when the fetch reported success and the file on disk exists and is
     * non-empty; the jar is loaded before returning.
     */
    boolean downloadJar(Context context) {
        if (context == null) {
            return false;
        }
        // Uses the requester from NetworkRequesterHolder, not the one injected into ConfigUpdater.
        NetworkRequester requester = NetworkRequesterHolder.getNetworkRequester();
        boolean fetchSuccess;
        if (requester != null) {
            fetchSuccess = fetchJarWithRetrofit(context, requester);
        } else {
            fetchSuccess = fetchJarWithUrlConnection(context);
        }
        if (!fetchSuccess) {
            LogUtils.d(TAG + "download error");
            return false;
        }

        File jarFile = getJarFile(context);
        // A fetch can report success and still leave an empty file, for example when the body has
        // zero length.
        if (!jarFile.exists() || jarFile.length() == 0) {
            LogUtils.d(TAG + "file read error right after download success");
            return false;
        }
        //获取jar文件成功
        MegrezJarLoader.loadJar(context, jarFile);
        return fetchSuccess;
    }

    /**
     * Any exception from the request or from writing becomes false; writeJarToFile rethrows its
     * failures unchecked, so they land here.
     */
    private boolean fetchJarWithRetrofit(Context context, NetworkRequester requester) {
        LogUtils.d(TAG + "start fetching new Jar by retrofit");
        SourceAppInfo sourceAppInfo = new SourceAppInfo(context);
        String sourceAppName = sourceAppInfo.getAppName();
        String sdkVersion = sourceAppInfo.getSdkVersion();
        String sourceAppVersion = sourceAppInfo.getAppVersion();
        try {
            InputStream in = requester.getMegrezJarFile(sourceAppName, sdkVersion, sourceAppVersion);
            writeJarToFile(context, in);
            LogUtils.d(TAG + " fetch new Jar by retrofit success");
            return true;
        } catch (Exception e) {
            LogUtils.d(TAG + e.getMessage());
            return false;
        }
    }

    /**
     * Sets a 15 s connect timeout and disconnects in finally on every path; any Throwable,
     * including one from a null URL, yields false.
     */
    private boolean fetchJarWithUrlConnection(Context context) {
        HttpURLConnection jarConn = null;
        try {
            URL url = buildDownloadUrl(context);
            jarConn = (HttpURLConnection) url.openConnection();
            LogUtils.d(TAG + " fetch new Jar by url conn: " + url.toString());
            jarConn.setRequestProperty("X-Stream-Response", "1");
            jarConn.setRequestProperty("parse", "false");
            jarConn.setDoOutput(true);
            jarConn.setDoInput(true);
            jarConn.setConnectTimeout(15 * 1000);

            writeJarToFile(context, jarConn.getInputStream());
            return true;
        } catch (Throwable e) {
            LogUtils.log(MegrezFileDownloader.class, e);
            return false;
        } finally {
            if (jarConn != null) {
                jarConn.disconnect();
            }
        }
    }

    /**
     * Overwrites megrez.jar from the start, 4096 bytes at a time. Both streams are closed on
     * success and again quietly in finally, so failure paths release them too. Errors are rethrown
     * as RuntimeException so callers report false.
     */
    private void writeJarToFile(Context context, InputStream in) {
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(getJarFile(context));
            byte[] buffer = new byte[4096];
            int length;
            while ((length = in.read(buffer, 0, buffer.length)) != -1) {
                out.write(buffer, 0, length);
            }
            out.close();
            in.close();
            LogUtils.d("Write Jar to file success");
        } catch (Exception e) {
            LogUtils.d("Write Jar to file error");
            throw new RuntimeException(e);
        } finally {
            IoUtils.closeQuietly(out);
            IoUtils.closeQuietly(in);
        }
    }

    /**
     * Returns null if building the URL fails; the caller's catch then turns that into a failed
     * fetch.
     */
    private URL buildDownloadUrl(Context context) {
        URL url = null;
        Uri.Builder builder = Uri.parse(JAR_DOWNLOAD_URL).buildUpon();
        SourceAppInfo sourceAppInfo = new SourceAppInfo(context);
        builder.appendQueryParameter("appPackageName", sourceAppInfo.getAppName());
        builder.appendQueryParameter("locationSDKVersion", sourceAppInfo.getSdkVersion());
        builder.appendQueryParameter("appVersion", sourceAppInfo.getAppVersion());
        try {
            String jarUrl = builder.build().toString();
            LogUtils.d(TAG + " megrez url is: " + jarUrl);
            url = new URL(jarUrl);
        } catch (Exception e) {
            LogUtils.d("Create download URL error" + e.getMessage());
        }
        return url;
    }

    private File getJarFile(Context context) {
        return resolveFile(context, JAR_NAME, JAR_SUFFIX);
    }

    /**
     * Creates the folder on demand, so every caller that resolves the jar also makes sure its
     * directory exists.
     */
    private File resolveFile(Context context, String prefix, String surfix) {
        File folder = new File(getRepoDir(context));
        if (!folder.exists()) {
            folder.mkdirs();
        }
        return new File(folder,prefix + surfix);
    }

    /**
     * The path is the app files dir plus repo/report/, the ProviderConfig folder name and a
     * trailing slash.
     */
    private static String getRepoDir(Context context) {
        return context.getFilesDir() + "/repo/report/" + ProviderConfig.getInstance(context).getFolderName() + "/";
    }

    /**
     * Sizes are shown in whole KB by integer division; for example, 1500 bytes prints as 1.
     */
    public static String describeFiles(Context context) {
        File folder = new File(getRepoDir(context));
        if (!folder.exists()) {
            return "no dir exist";
        }
        File[] files = folder.listFiles();
        StringBuilder builder = new StringBuilder();
        for (File f: files) {
            builder.append("name:")
                    .append(f.getName())
                    .append(":")
                    .append(f.length()/1024)
                    .append(" ");
        }
        return builder.toString();
    }

}
