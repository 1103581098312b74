/*
 * Uploads log files through the monitor config's file uploader, and declares a Retrofit-style API
 * for asking the server for an upload authorization.
 */
package com.sankuai.ng.business.common.monitor.reporter;

import com.sankuai.ng.business.common.monitor.RmsMonitorManager;
import com.sankuai.ng.common.network.ApiResponse;
import com.sankuai.ng.common.network.UniqueKey;
import com.sankuai.ng.retrofit2.Call;
import com.sankuai.ng.retrofit2.http.Body;
import com.sankuai.ng.retrofit2.http.POST;

/**
 * 日志文件上传
 */
public final class ReportUploader {

    private ReportUploader() {
    }

    /**
     * The file is uploaded under the "rms-monitor" argument and the given file name; a failed
     * upload returns "".
     */
    static String uploadFile(String filePath, String fileName) {
        if (RmsMonitorManager.getInstance().getMonitorConfig().getMssFileUpload().uploadFile(filePath, "rms-monitor", fileName)) {
            return String.format("", "",
                "rms-monitor", fileName);
        }
        return "";
    }

    /**
     * The UniqueKey value picks which configured network service handles this interface.
     */
    @UniqueKey("rmsAPI")
    public interface UploadApi {

        @POST("/api/v1/support/secrets/s3/authorization")
        Call<ApiResponse<String>> getUploadAuthorization(@Body SignBody body);
    }

}
