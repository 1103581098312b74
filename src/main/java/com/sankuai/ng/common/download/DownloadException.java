package com.sankuai.ng.common.download;

/**
 * 下载失败，经 {@link IDownloadListener#onFailed(String, DownloadException)} 通知；子类区分取消、空间不足、服务不可用
 */
public class DownloadException extends Exception {

    public DownloadException() {
        super();
    }

    public DownloadException(String message) {
        super(message);
    }

    public DownloadException(String message, Throwable cause) {
        super(message, cause);
    }

    public DownloadException(Throwable cause) {
        super(cause);
    }
}
