/*
 * Uploads a file named by a local id to a presigned URL given by the caller, using an HTTP PUT,
 * and reports the outcome through an UploadCallback. upload checks the arguments, openInputStream
 * turns the local id into a content-provider stream or a file stream, and putToUrl sends the bytes
 * and builds an UploadResult from the response status. On a non-2xx status the XML error body is
 * searched for its Message text, which goes into the failure report together with the HTTP status
 * message.
 */
package com.sankuai.meituan.android.knb.upload;

import android.content.Context;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import com.sankuai.common.utils.IoUtils;
import com.sankuai.titans.result.util.ContentUtils;

import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

public class PresignedUploader {

    /**
     * Only static methods are used; no instances are created.
     */
    private PresignedUploader() {
    }

    static void upload(JSONObject args, UploadCallback callback) {
        // A null argument object and a missing or empty presignedUrl both report code 520; an
        // invalid local id reports 521.
        if (args == null) {
            callback.reportFailure("require parameter", 520, "", 0);
            return;
        }

        String presignedUrl = UploadUtils.optString(args, "presignedUrl");
        if (TextUtils.isEmpty(presignedUrl)) {
            callback.reportFailure("require parameter", 520, "", 0);
            return;
        }

        String fileName = args.optString("fileName");
        String contentType = args.optString("contentType");

        // fileName must be a local id, not a raw path, because openInputStream parses it as a
        // local-id URI.
        if (!com.dianping.titans.utils.LocalIdUtils.isValidLocalId(fileName)) {
            callback.reportFailure("parameter error", 521, "", 0);
            return;
        }

        try {
            InputStream inputStream = openInputStream(callback.getContext(), fileName, callback.getBizId());
            UploadResult uploadResult = putToUrl(presignedUrl, inputStream, contentType);
            if (uploadResult != null) {
                if (uploadResult.isSuccess()) {
                    callback.reportSuccess("", "", "", 0);
                } else {
                    // The suffix joins the parsed Message text and the HTTP reason, e.g. "Access
                    // Denied/Forbidden" with status 403; with no Message element the first part is
                    // the string "null".
                    callback.reportFailure("uploader error", 2021, uploadResult.errorMessage + "/" + uploadResult.statusMessage, uploadResult.statusCode);
                }
            }
        } catch (Exception e) {
            // Any exception from opening the file, connecting or sending is reported as 2021 with
            // server status 0.
            callback.reportFailure("uploader error", 2021, e.getLocalizedMessage(), 0);
        }
    }

    /**
     * A local id whose URI has the "content" scheme is read through ContentUtils for the bizId;
     * any other id maps to a file scoped by bizId, and null is returned when that file does not
     * exist.
     */
    static InputStream openInputStream(Context context, String fileName, String bizId) throws Exception {
        Uri uri = com.dianping.titans.utils.LocalIdUtils.parseLocalIdUri(fileName);
        if (TextUtils.equals("content", uri.getScheme())) {
            return ContentUtils.getInstance(context, bizId).openInputStream(uri);
        }
        File file = com.dianping.titans.utils.LocalIdUtils.getLocalIdFile(fileName, bizId);
        return file.exists() ? new FileInputStream(file) : null;
    }

    @NonNull
    static UploadResult putToUrl(String urlString, InputStream inputStream, String ignored) throws Exception {
        HttpURLConnection connection = null;
        OutputStream outputStream = null;

        try {
            URL url = new URL(urlString);
            connection = (HttpURLConnection) url.openConnection();
            connection.setReadTimeout(10 * 1000);
            connection.setConnectTimeout(10 * 1000);
            connection.setDoInput(true);
            connection.setDoOutput(true);
            connection.setUseCaches(false);
            connection.setRequestMethod("PUT");
            connection.setRequestProperty("Connection", "Keep-Alive");
            connection.setRequestProperty("Charset", "UTF-8");
            // The Content-Type header is sent empty; the content type argument is not used
            connection.setRequestProperty("Content-Type", "");

            // Bytes are copied in chunks of up to 4096 bytes until read returns -1.
            outputStream = connection.getOutputStream();
            byte[] buf = new byte[4096];
            int len = 0;
            while ((len = inputStream.read(buf)) != -1) {
                outputStream.write(buf, 0, len);
            }
            inputStream.close();
            outputStream.close();
            outputStream.flush();

            UploadResult result = new UploadResult();
            // getResponseCode waits for the server's reply once the body has been written.
            result.statusCode = connection.getResponseCode();
            if (!result.isSuccess()) {
                result.readErrorBody(connection.getErrorStream());
                result.statusMessage = connection.getResponseMessage();
            }
            return result;
        } catch (Exception e) {
            throw e;
        } finally {
            // Runs on both success and failure, so the streams and connection are released even
            // when an exception is rethrown.
            IoUtils.closeQuietly(outputStream);
            IoUtils.closeQuietly(inputStream);
            if (null != connection) {
                connection.disconnect();
            }
        }
    }

    /**
     * statusMessage and errorMessage stay null for a successful upload.
     */
    static class UploadResult {
        int statusCode;
        String statusMessage;
        String errorMessage;

        boolean isSuccess() {
            // Any 2xx code counts as success, e.g. 204 passes while 199 and 300 fail.
            return statusCode >= 200 && statusCode < 300;
        }

        // Reads the text of the first <Message> element from an XML error body
        void readErrorBody(InputStream error) throws Exception {
            // With no error stream, errorMessage stays null.
            if (error == null) {
                if (error != null) {
                    error.close();
                }
                return;
            }
            try {
                XmlPullParser xmlPullParser = XmlPullParserFactory.newInstance().newPullParser();
                xmlPullParser.setInput(error, "utf-8");
                // Depth is 0 before the first event, so the loop runs until the document ends
                // unless a Message start tag is found first.
                int parentDepth = xmlPullParser.getDepth();
                int eventType;
                while (((eventType = xmlPullParser.next()) != XmlPullParser.END_TAG || xmlPullParser.getDepth() > parentDepth)
                        && eventType != XmlPullParser.END_DOCUMENT) {
                    if (eventType != XmlPullParser.START_TAG) {
                        continue;
                    }
                    // The first Message element at any depth wins, e.g. <Error><Message>Access
                    // Denied</Message></Error> gives "Access Denied".
                    if ("Message".equals(xmlPullParser.getName())) {
                        errorMessage = xmlPullParser.nextText();
                        break;
                    }
                }
            } finally {
                // The error stream is closed whether parsing finishes, breaks early or throws.
                if (error != null) {
                    error.close();
                }
            }
        }
    }
}
