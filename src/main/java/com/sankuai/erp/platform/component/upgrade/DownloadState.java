package com.sankuai.erp.platform.component.upgrade;

/**
 * Whether an update download is running in this process; set by UpdateManager when it starts one,
 * cleared when it ends or the user cancels it in UpdateDialog, so a second check does not start a
 * second download.
 */
public final class DownloadState {

    public static volatile boolean isDownloading;

    private DownloadState() {
    }
}
