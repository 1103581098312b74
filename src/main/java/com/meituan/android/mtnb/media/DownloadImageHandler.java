/*
 * Parses a download request, made of a url and a timeout, from the command's request params and
 * returns it as the result for DownloadImageDispatchHandler. DownloadListener receives that
 * request together with a DownloadCallback. The downloader answers with a DownloadResult holding a
 * code, a message and an ImageFile path.
 */
package com.meituan.android.mtnb.media;

import com.google.gson.Gson;
import com.meituan.android.interfaces.JsRequest;
import com.meituan.android.mtnb.BaseCommand;

public class DownloadImageHandler extends BaseCommand {

    @Override
    protected Object execute(JsRequest request) {
        request.setStatus(11);
        DownloadRequest downloadRequest = null;
        try {
            // A parse failure keeps status 11 and returns the error message so the page gets a reply.
            downloadRequest = new Gson().fromJson(this.request.getParams(), DownloadRequest.class);
        } catch (Exception e) {
            request.setCallbackId(this.request.getCallbackId());
            return e.getMessage();
        }
        // On success, status 10 and the callback id go with the parsed request. Gson returns null
        // for null params, and that case also ends here with status 10.
        request.setStatus(10);
        request.setCallbackId(this.request.getCallbackId());
        return downloadRequest;
    }

    public interface DownloadListener {
        void download(DownloadRequest request, DownloadCallback callback);
    }

    public interface DownloadCallback {
        void onDownloaded(DownloadResult data);
    }

    /**
     * Filled by Gson; a missing timeout reads 0 and a missing url reads null.
     */
    public static class DownloadRequest {
        private int timeout;
        private String url;

        public int getTimeout() {
            return timeout;
        }

        public void setTimeout(int timeout) {
            this.timeout = timeout;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * Location of the downloaded file, held in a public field with no accessors.
     */
    public static final class ImageFile {
        public String path;
    }

    /**
     * The downloader's reply; ImageDownloadCallback sends it to the page as the response data with
     * status 10.
     */
    public static class DownloadResult {
        private int code;
        private String message;
        private ImageFile file;

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public ImageFile getFile() {
            return file;
        }

        public void setFile(ImageFile file) {
            this.file = file;
        }
    }
}
