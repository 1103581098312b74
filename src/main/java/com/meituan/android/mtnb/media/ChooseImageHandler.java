/*
 * Parses the page's image-picking options from the command's request params and returns them as
 * the command result for ChooseImageDispatchHandler to act on. The nested types describe the
 * chooser contract. ChooseImageListener receives the options together with a ChooseCallback. The
 * chooser reports back a ChooseImageResult holding a code, a message and an ImageInfoList. The
 * command reports API version "2.0".
 */
package com.meituan.android.mtnb.media;

import com.google.gson.Gson;
import com.meituan.android.interfaces.JsRequest;
import com.meituan.android.mtnb.BaseCommand;

import java.util.List;

public class ChooseImageHandler extends BaseCommand {
    @Override
    protected Object execute(JsRequest request) {
        // Status 11 is only transient, since nothing between here and the status-10 step can
        // return early.
        request.setStatus(11);
        ChooseImageOptions options = null;
        try {
            // Malformed JSON is swallowed, so options stays null and the dispatch handler sends an
            // error reply.
            options = new Gson().fromJson(this.request.getParams(), ChooseImageOptions.class);
        } catch (Exception e) {

        }
        // Status 10 and the callback id are set whether or not parsing succeeded. A null result is
        // therefore still dispatched and then answered with an error.
        request.setStatus(10);
        request.setCallbackId(this.request.getCallbackId());
        return options;
    }

    @Override
    public String getApiVersion() {
        return "2.0";
    }

    /**
     * Called by the chooser with its result, which ImageChooseCallback forwards to the page.
     */
    public interface ChooseCallback {
        void onChosen(ChooseImageResult data);
    }

    /**
     * Implemented by the activity or by the bridge's media chooser; the dispatch handler checks
     * the activity first.
     */
    public interface ChooseImageListener {
        void choose(ChooseImageOptions options, ChooseCallback callback);
    }

    /**
     * Filled by Gson from the params. Keys missing from the JSON keep Java defaults, so counts and
     * sizes read 0, compressed reads false and the strings are null.
     */
    public static class ChooseImageOptions {
        private String title;
        private int maxCount;
        private boolean compressed;
        private String outputFormat;
        private int maxWidth;
        private int maxHeight;
        private int quality;
        private int minWidth;
        private int minHeight;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getMaxCount() {
            return maxCount;
        }

        public void setMaxCount(int maxCount) {
            this.maxCount = maxCount;
        }

        public boolean isCompressed() {
            return compressed;
        }

        public void setCompressed(boolean compressed) {
            this.compressed = compressed;
        }

        public String getOutputFormat() {
            return outputFormat;
        }

        public void setOutputFormat(String outputFormat) {
            this.outputFormat = outputFormat;
        }

        public int getMaxWidth() {
            return maxWidth;
        }

        public void setMaxWidth(int maxWidth) {
            this.maxWidth = maxWidth;
        }

        public int getMaxHeight() {
            return maxHeight;
        }

        public void setMaxHeight(int maxHeight) {
            this.maxHeight = maxHeight;
        }

        public int getQuality() {
            return quality;
        }

        public void setQuality(int quality) {
            this.quality = quality;
        }

        public int getMinWidth() {
            return minWidth;
        }

        public void setMinWidth(int minWidth) {
            this.minWidth = minWidth;
        }

        public int getMinHeight() {
            return minHeight;
        }

        public void setMinHeight(int minHeight) {
            this.minHeight = minHeight;
        }
    }

    /**
     * One chosen image: its file path, width, height and MIME type.
     */
    public static class ImageInfo {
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

    /**
     * Wraps the chosen images in a single list field.
     */
    public static class ImageInfoList {
        private List<ImageInfo> images;

        public List<ImageInfo> getImages() {
            return images;
        }

        public void setImages(List<ImageInfo> images) {
            this.images = images;
        }
    }

    /**
     * The chooser's reply: a code and a message, plus the chosen images in data.
     * ImageChooseCallback passes it to the page as the response data.
     */
    public static class ChooseImageResult {
        int code;
        String message;
        ImageInfoList data;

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

        public ImageInfoList getData() {
            return data;
        }

        public void setData(ImageInfoList data) {
            this.data = data;
        }
    }
}
