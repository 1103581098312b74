package com.meituan.epassport.manage.utils.download;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.os.Environment;

/**
 * Checks and follow-up for FileDownloadTask: a download needs mounted external storage, and a
 * downloaded file is handed to the media scanner so file managers and the gallery list it.
 */
class DownloadHelper {

    static boolean canDownload() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    static void onDownloadSuccess(Context context, String path) {
        MediaScannerConnection.scanFile(context.getApplicationContext(), new String[]{path}, null, null);
    }
}
