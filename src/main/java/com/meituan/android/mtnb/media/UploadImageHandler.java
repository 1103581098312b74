/*
 * Parses the list of local paths to upload from the command's request params and returns it as the
 * result for UploadImageDispatchHandler. UploadListener receives those params together with an
 * UploadCallback. The uploader answers with an UploadResult: a code, a message and an
 * UploadItemList. Each item in that list has a path, width, height and MIME type. The command does
 * no uploading itself.
 */
package com.meituan.android.mtnb.media;

import com.google.gson.Gson;
import com.meituan.android.interfaces.JsRequest;
import com.meituan.android.mtnb.BaseCommand;

import java.util.List;

public class UploadImageHandler extends BaseCommand {

    @Override
    protected Object execute(JsRequest request) {
        // Status 11 is only transient, since nothing between here and the status-10 step can
        // return early.
        request.setStatus(11);
        UploadImageHandler.UploadParams params = null;
        try {
            // Malformed JSON is swallowed, leaving params null, and the dispatch handler then
            // sends an error reply.
            params = new Gson().fromJson(this.request.getParams(), UploadImageHandler.UploadParams.class);
        } catch (Exception e) {
        }
        // Status 10 and the callback id are set even when params is null. The dispatcher's status
        // filter therefore lets the request through to its error reply.
        request.setStatus(10);
        request.setCallbackId(this.request.getCallbackId());
        return params;
    }

    public interface UploadCallback {
        void onUploaded(UploadImageHandler.UploadResult data);
    }

    public interface UploadListener {
        void upload(UploadImageHandler.UploadParams data, UploadCallback callback);
    }

    /**
     * Filled by Gson; a missing paths key leaves the list null.
     */
    public static class UploadParams {
        private List<String> paths;

        public List<String> getPaths() {
            return paths;
        }

        public void setPaths(List<String> paths) {
            this.paths = paths;
        }
    }

    public static class UploadItemList {
        private List<UploadItem> items;

        public List<UploadItem> getItems() {
            return items;
        }

        public void setItems(List<UploadItem> items) {
            this.items = items;
        }
    }

    /**
     * The uploader's reply; ImageUploadCallback sends it as the response data with status 10.
     */
    public static class UploadResult {
        private int code;
        private String message;
        private UploadItemList data;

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

        public UploadItemList getData() {
            return data;
        }

        public void setData(UploadItemList data) {
            this.data = data;
        }
    }

    /**
     * One uploaded image, as reported back by the uploader.
     */
    public static class UploadItem {
        private String path;
        private int width;
        private int height;
        private String mimeType;

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public int getWidth() {
            return width;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public int getHeight() {
            return height;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public String getMimeType() {
            return mimeType;
        }

        public void setMimeType(String mimeType) {
            this.mimeType = mimeType;
        }
    }
}
