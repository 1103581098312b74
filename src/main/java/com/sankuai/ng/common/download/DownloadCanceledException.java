/*
 * Download failure reported when the call is canceled, either before the response is handled or
 * while the body is being written.
 */
package com.sankuai.ng.common.download;

public class DownloadCanceledException extends DownloadException {

    public DownloadCanceledException() {
        super();
    }

    public DownloadCanceledException(String message) {
        super(message);
    }

    public DownloadCanceledException(String message, Throwable cause) {
        super(message, cause);
    }

    public DownloadCanceledException(Throwable cause) {
        super(cause);
    }
}
