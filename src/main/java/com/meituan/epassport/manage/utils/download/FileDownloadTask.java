/*
 * Downloads one URL on an AsyncTask worker thread into the app's external Pictures/customer
 * folder, under a random UUID name with the given suffix. On success the worker posts
 * MSG_DOWNLOAD_DONE with the file's Uri to the supplied Handler, then returns the absolute path.
 * onPostExecute then shows a success toast and hands the path to DownloadHelper, or shows a
 * failure toast when the path is empty. Each handled failure path returns an empty string.
 */
package com.meituan.epassport.manage.utils.download;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.meituan.epassport.base.utils.ToastUtils;
import com.meituan.epassport.manage.FileUriHelper;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.UUID;

import okio.BufferedSink;
import okio.Okio;

public class FileDownloadTask extends AsyncTask<String, Void, String> {
    public static final int MSG_DOWNLOAD_DONE = 1000;
    /**
     * One static client is shared by every task.
     */
    private static final OkHttpClient httpClient = new OkHttpClient();
    /**
     * Held weakly so a running download does not keep the Context alive. Once the Context is
     * collected, the download is dropped and no toast is shown.
     */
    private WeakReference<Context> contextRef;
    private String fileSuffix;
    private Handler handler;


    public FileDownloadTask(Context context, Handler handler, String fileSuffix) {
        this.contextRef = new WeakReference<Context>(context);
        this.fileSuffix = fileSuffix;
        this.handler = handler;
    }

    protected String downloadFile(String... params) {
        if (params == null) {
            return "";
        }
        // Exactly one URL is accepted, and zero or several give an empty result.
        if (params.length < 1 || params.length > 1) {
            return "";
        }
        final String url = params[0];
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        Request request = new Request.Builder().url(url).build();
        try {
            // Checked before any network request is made, and a false result counts as failure.
            if (!DownloadHelper.canDownload()) {
                return "";
            }
            Response response = httpClient.newCall(request).execute();
            // A failed response still has its body closed so the connection is released.
            if (!response.isSuccessful()) {
                response.body().close();
                return "";
            }
            String photoName = UUID.randomUUID().toString();
            Context context = contextRef.get();
            // The context is read only after the response arrives, because it may have been
            // collected during the request.
            if (context == null) {
                response.body().close();
                return "";
            }
            File photoDir = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                    "/customer");
            if (!photoDir.exists()) {
                photoDir.mkdirs();
            }
            // For example, the suffix jpg gives a file named as a random UUID followed by .jpg
            // inside the customer folder.
            File imageFile = new File(photoDir, photoName + "." + fileSuffix);
            BufferedSink sink = null;
            try {
                sink = Okio.buffer(Okio.sink(imageFile));
                sink.writeAll(response.body().source());
            } finally {
                // The nested finally closes the response body even if closing the file sink
                // throws.
                try {
                    if (sink != null) {
                        sink.close();
                    }
                } finally {
                    response.body().close();
                }
            }
            String imagePath = imageFile.getAbsolutePath();
            // Runs on the worker thread before the path is returned, so the Handler message is
            // sent before onPostExecute runs on the main thread.
            sendFileMessage(imageFile);
            return imagePath;
        } catch (IOException e) {
            return "";
        }

    }

    protected void showResult(String result) {
        if (contextRef == null) {
            return;
        }
        Context context = contextRef.get();
        if (context == null) {
            return;
        }
        if (!TextUtils.isEmpty(result)) {
            ToastUtils.showCenteredToast(context, "下载成功");
            DownloadHelper.onDownloadSuccess(context, result);
        } else {
            ToastUtils.showCenteredToast(context, "下载失败");
        }
    }


    @Override
    protected String doInBackground(String... params) {
        return downloadFile(params);
    }

    @Override
    protected void onPostExecute(String result) {
        showResult(result);
    }

    private void sendFileMessage(File file) {
        Message message = Message.obtain();
        message.what = MSG_DOWNLOAD_DONE;
        Bundle bundle = new Bundle();
        // A receiver of MSG_DOWNLOAD_DONE finds the file Uri, built by FileUriHelper, under the
        // key "uri" in the message data.
        bundle.putParcelable("uri", FileUriHelper.getFileUri(file));
        message.setData(bundle);
        handler.sendMessage(message);
    }

}
