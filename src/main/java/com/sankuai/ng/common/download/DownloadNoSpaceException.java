/*
 * Download failure raised when writing the file throws an IOException whose message contains
 * ENOSPC.
 */
package com.sankuai.ng.common.download;

public class DownloadNoSpaceException extends DownloadException {
    public DownloadNoSpaceException() {
    }

    public DownloadNoSpaceException(String message) {
        super(message);
    }

    public DownloadNoSpaceException(String message, Throwable cause) {
        super(message, cause);
    }

    public DownloadNoSpaceException(Throwable cause) {
        super(cause);
    }
}
