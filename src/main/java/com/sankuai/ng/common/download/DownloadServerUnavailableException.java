/*
 * Download failure used when the HTTP call fails outright or the response is unsuccessful or has
 * no body.
 */
package com.sankuai.ng.common.download;

public class DownloadServerUnavailableException extends DownloadException {
    public DownloadServerUnavailableException() {
    }

    public DownloadServerUnavailableException(String message) {
        super(message);
    }

    public DownloadServerUnavailableException(String message, Throwable cause) {
        super(message, cause);
    }

    public DownloadServerUnavailableException(Throwable cause) {
        super(cause);
    }
}
