package com.sankuai.ng.common.log.bean;

import com.google.gson.annotations.SerializedName;
import com.sankuai.ng.common.annotation.Keep;

/**
 * 捞取日志任务完成后上报：任务id、上传的文件名和地址
 */
@Keep
public class EmisGainReportBody {

    @SerializedName("taskId")
    private int taskId;

    @SerializedName("fileName")
    private String fileName;

    @SerializedName("url")
    private String url;

    public EmisGainReportBody() {
    }

    public EmisGainReportBody(int taskId, String fileName, String url) {
        this.taskId = taskId;
        this.fileName = fileName;
        this.url = url;
    }

    public int getTaskId() {
        return taskId;
    }

    public String getFileName() {
        return fileName;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public String toString() {
        return "EmisGainReportBody{taskId=" + taskId + ", fileName='" + fileName + '\'' + ", url='" + url + '\'' + '}';
    }
}
