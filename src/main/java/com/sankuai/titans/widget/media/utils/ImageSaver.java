/*
 * Downloads images, saves them to shared storage and keeps a process-wide list of cached paths.
 * downloadImage wraps a request in ImageDownloadTask and hands it to TaskExecutor. The task
 * fetches the URL with the given headers and streams the body through saveImage. On Q and later,
 * saveImage writes into a new MediaStore row; below Q it writes the file directly, then inserts or
 * updates that file's MediaStore row. DownloadCallback is called on the worker thread that ran the
 * task, not on the main thread.
 */
package com.sankuai.titans.widget.media.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.webkit.URLUtil;

import com.meituan.android.privacy.interfaces.ContentResolverApi;
import com.sankuai.titans.result.util.ContentUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ImageSaver {
    public static final int UNSET_CODE = 0;
    /**
     * Shared by all callers; the three static synchronized accessors below lock on the class.
     */
    private static final List<String> cachedPaths = new ArrayList<>();

    private ImageSaver() {
    }

    public static synchronized void setCachedPaths(List<String> _cachedPaths) {
        cachedPaths.clear();
        // The list is cleared before copying, so passing the list returned by getCachedPaths
        // leaves it empty.
        cachedPaths.addAll(_cachedPaths);
    }

    /**
     * Returns the stored list itself, not a copy, so reads and changes made through it happen
     * outside the class lock.
     */
    public static synchronized List<String> getCachedPaths() {
        return cachedPaths;
    }

    public static synchronized void clearCachedPaths() {
        cachedPaths.clear();
    }

    /**
     * getContext supplies the context used for saving; onError gets a short reason: "no
     * http/https", "error" or "oom".
     */
    public static interface DownloadCallback {
        Context getContext();

        void onSuccess(String url, Uri uri);

        void onError(String url, String reason);
    }

    /**
     * Returns at once; the outcome arrives later through callback. headers must be non-null
     * because its entries are always read; a null map ends in onError with "error".
     */
    public static void downloadImage(String url, HashMap<String, String> headers, String providerAuthority, DownloadCallback callback) {
        ImageDownloadTask downloadTask = new ImageDownloadTask(url, callback, headers, providerAuthority);
        execute(downloadTask);
    }

    public static void execute(Runnable runnable) {
        TaskExecutor.getInstance().execute(runnable);
    }

    static class ImageDownloadTask implements Runnable {

        private final String url;
        private final String providerAuthority;
        DownloadCallback callback;
        private HashMap<String, String> headers;

        public ImageDownloadTask(String url, DownloadCallback callback, HashMap<String, String> headers, String providerAuthority) {
            this.url = url;
            this.callback = callback;
            this.headers = headers;
            this.providerAuthority = providerAuthority;
        }

        @Override
        public void run() {
            try {
                // Only http and https URLs are fetched; anything else reports "no http/https"
                // before storage or network are touched.
                if (!URLUtil.isHttpsUrl(url) && !URLUtil.isHttpUrl(url)) {
                    callback.onError(url, "no http/https");
                    return;
                }

                File imageFile = MediaFileUtils.createFile(Environment.DIRECTORY_PICTURES);
                URL pictureUrl = new URL(url);
                HttpURLConnection urlConnection = (HttpURLConnection) pictureUrl.openConnection();
                urlConnection.setDoInput(true);
                Set<Map.Entry<String, String>> entrySet = headers.entrySet();
                for (Map.Entry<String, String> entry : entrySet) {
                    urlConnection.addRequestProperty(entry.getKey(), entry.getValue());
                }
                urlConnection.connect();
                InputStream inputStream = null;
                // The stream is closed and the connection dropped in finally, whether or not
                // saveImage throws; any exception still reaches the outer catch.
                try {
                    inputStream = urlConnection.getInputStream();
                    // The file's own name is passed as the title, which only the pre-Q path of
                    // saveImage uses.
                    saveImage(callback.getContext(), imageFile, imageFile.getName(), "image/*", inputStream, providerAuthority);
                } finally {
                    if (inputStream != null) {
                        inputStream.close();
                    }
                    urlConnection.disconnect();
                }
                // The callback gets a file URI built from imageFile, not the URI that saveImage
                // returns.
                Uri imageFileUri = Uri.fromFile(imageFile);
                callback.onSuccess(url, imageFileUri);
            } catch (Exception e) {
                callback.onError(url, "error");
            } catch (OutOfMemoryError error) {
                callback.onError(url, "oom");
            }
        }
    }

    // Preview builds of Q report the old SDK_INT, so the codename is checked as well.
    private static int getSdkInt() {
        return Build.VERSION.CODENAME.charAt(0) == 'Q' ? Build.VERSION_CODES.Q : Build.VERSION.SDK_INT;
    }

    /**
     * Inserts one row holding the file's absolute path and name into the image or video table. The
     * insert goes through the resolver that ContentUtils returns for providerAuthority, and the
     * method returns the insert's URI; saveImage treats null as failure.
     */
    public static Uri insertMedia(Context mContext, boolean image, File sourceFile, String providerAuthority) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DATA, sourceFile.getAbsolutePath());
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, sourceFile.getName());
        String state = Environment.getExternalStorageState();
        Uri url;
        if (image) {
            url = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        } else {
            url = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        }
        ContentResolverApi api = ContentUtils.getContentResolver(mContext, providerAuthority);
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            Uri insertUri = api.insert(url, values);
            return insertUri;
        } else {
            Uri urlUri = api.insert(url, values);
            return urlUri;
        }
    }

    /**
     * Copies in 10 KB chunks until read returns 0 or -1; a null stream or output writes nothing.
     * Neither stream is closed here, because the callers own them.
     */
    private static void copyStream(InputStream inputStream, OutputStream fos) throws IOException {
        if (inputStream == null || fos == null) {
            return;
        }

        byte[] buffer = new byte[10 * 1024];

        int count;
        while ((count = inputStream.read(buffer)) > 0) {
            fos.write(buffer, 0, count);
        }
    }

    /**
     * Returns the content URI of the new MediaStore row on Q and later, or a file URI below Q.
     * title and mime are used only on the pre-Q path.
     */
    public static Uri saveImage(@NonNull Context context,
                                @NonNull File file,
                                String title, String mime,
                                InputStream inputStream,
                                String providerAuthority) throws IOException {

        if (getSdkInt() >= Build.VERSION_CODES.Q) {
            // The row is created first so its content URI can be opened for writing; a failed
            // insert or open is raised as IOException.
            Uri uri = insertMedia(context, true, file, providerAuthority);
            if (uri == null) {
                throw new IOException("insert error");
            }
            // The descriptor is opened through the app's own resolver, while insertMedia went
            // through providerAuthority's resolver.
            ParcelFileDescriptor pfd = context.getContentResolver().openFileDescriptor(uri, "w");
            if (pfd == null) {
                throw new IOException("open error");
            }
            try(FileOutputStream fos = new ParcelFileDescriptor.AutoCloseOutputStream(pfd)) {
                copyStream(inputStream, fos);
            } catch (Exception e) {
                throw e;
            }
            return uri;
        } else {
            // Missing parent directories are created before the file is written.
            File parentFile = file.getParentFile();
            if (!parentFile.exists()) {
                parentFile.mkdirs();
            }

            try(OutputStream fos = new FileOutputStream(file)) {
                copyStream(inputStream, fos);
            } catch (Exception e) {
                throw e;
            }

            ContentValues values = new ContentValues(7);
            values.put(MediaStore.Images.Media.TITLE, title);
            values.put(MediaStore.Images.Media.DISPLAY_NAME, title);
            values.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis());
            values.put(MediaStore.Images.Media.MIME_TYPE, mime);
            values.put(MediaStore.Images.ImageColumns.DATA, file.getAbsolutePath());

            Cursor cursor = null;
            ContentResolver cr = context.getContentResolver();
            try {
                // Looks for an existing row by exact absolute path, so saving to the same path
                // again updates that row instead of adding a second one.
                cursor = cr.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null,
                        MediaStore.Images.ImageColumns.DATA + "=?", new String[]{file.getAbsolutePath()}, null);


                if (cursor == null || !cursor.moveToFirst()) {
                    cr.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                } else {
                    long imageId = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.ImageColumns._ID));
                    Uri uri = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, String.valueOf(imageId));
                    cr.update(uri, values, null, null);
                }
            } catch (Exception e) {
                // The file is already written; failing to index it in the media store is ignored.
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }

            return Uri.fromFile(file);
        }
    }
}
