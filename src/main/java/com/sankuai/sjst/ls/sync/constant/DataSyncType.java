package com.sankuai.sjst.ls.sync.constant;

/**
 * @Description 同步类型
 */
public enum DataSyncType {
    /**
     * 上传
     */
    UPLOAD,
    /**
     * 下载
     */
    DOWNLOAD
}
