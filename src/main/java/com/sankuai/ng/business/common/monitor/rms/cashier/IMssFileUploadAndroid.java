package com.sankuai.ng.business.common.monitor.rms.cashier;

import android.content.Context;

import com.sankuai.ng.business.common.monitor.reporter.ReportUploader;
import com.sankuai.ng.business.common.monitor.reporter.SignBody;
import com.sankuai.ng.business.common.setting.SettingManager;
import com.sankuai.ng.common.log.ObjectUploader;
import com.sankuai.ng.common.network.ApiResponse;
import com.sankuai.ng.common.network.NetworkManager;
import com.sankuai.ng.retrofit2.Response;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * mss 文件上传：签名由服务端（ReportUploader.UploadApi）给出，文件以 PUT 写到对象存储。
 * The storage host is read from the setting "mss_host" (e.g. "https://host"); without it nothing
 * is uploaded.
 */
public class IMssFileUploadAndroid implements ObjectUploader {

    private static final Logger log = LoggerFactory.getLogger(IMssFileUploadAndroid.class);

    private static final String KEY_MSS_HOST = "mss_host";

    private static final String CONTENT_TYPE = "application/octet-stream";

    private final Context context;

    public IMssFileUploadAndroid(Context context) {
        this.context = context;
    }

    @Override
    public boolean uploadFile(String sourceObjectKey, String destinationBucketName, String destinationObjectKey) {
        File file = new File(sourceObjectKey);
        String host = SettingManager.getInstance().getString(KEY_MSS_HOST, "");
        if (!file.isFile() || host == null || host.isEmpty()) {
            log.warn("mss upload skipped, file:{}, host:{}", sourceObjectKey, host);
            return false;
        }
        try {
            SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
            format.setTimeZone(TimeZone.getTimeZone("GMT"));
            String date = format.format(new Date());
            String resource = "/" + destinationBucketName + "/" + destinationObjectKey;
            String signToString = "PUT\n\n" + CONTENT_TYPE + "\n" + date + "\n" + resource;
            Response<ApiResponse<String>> response = NetworkManager.getService(ReportUploader.UploadApi.class)
                    .getUploadAuthorization(new SignBody(signToString)).execute();
            if (response == null || !response.isSuccessful() || response.body() == null
                    || !response.body().isSuccessful() || response.body().getData() == null) {
                log.warn("mss upload authorization failed, object:{}", resource);
                return false;
            }
            HttpURLConnection connection = (HttpURLConnection) new URL(host + resource).openConnection();
            try {
                connection.setRequestMethod("PUT");
                connection.setDoOutput(true);
                connection.setFixedLengthStreamingMode(file.length());
                connection.setRequestProperty("Date", date);
                connection.setRequestProperty("Content-Type", CONTENT_TYPE);
                connection.setRequestProperty("Authorization", response.body().getData());
                try (InputStream in = new FileInputStream(file); OutputStream out = connection.getOutputStream()) {
                    byte[] buffer = new byte[8192];
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                    }
                }
                int code = connection.getResponseCode();
                log.info("mss upload {}, code:{}", resource, code);
                return code >= 200 && code < 300;
            } finally {
                connection.disconnect();
            }
        } catch (Exception e) {
            log.error("mss upload failed, file:{}", sourceObjectKey, e);
            return false;
        }
    }
}
