/*
 * Static helpers for the collector's location data: they find or create a private location-info
 * file, gzip-compress and decompress bytes or streams, and delete files under a directory tree.
 * Failures are logged and the compress and decompress methods return null rather than throw, so
 * callers must check the result.
 */
package com.meituan.mars.android.collector.utils;

import android.content.Context;

import com.meituan.mars.android.libmain.provider.ProviderConfig;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class LocationFileUtils {

    private static final String locationInfoFileName = "location_info";

    /**
     * Synchronized on the class so concurrent callers don't race between the exists check and
     * creation; the same File is returned even if creation failed, so it may not exist.
     */
    public static synchronized File getLocationInfoFile(Context context) {
        File cacheDir = context.getFilesDir();
        // The name is the fixed base plus a suffix from ProviderConfig, so each suffix maps to its
        // own file in the app's files directory.
        final File file = new File(cacheDir, locationInfoFileName + ProviderConfig.getInstance(context).getFileSuffix());
        if (file.exists()) {
            return file;
        } else {
            try {
                file.createNewFile();
            } catch (IOException e) {
                LogUtils.log(LocationFileUtils.class, e);
            }
        }
        return file;
    }

    /**
     * Returns null on any failure, including null input.
     */
    public static byte[] gzipCompress(byte[] paramBytes) {
        byte[] resultBytes = null;
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            GZIPOutputStream gzipOutput = new GZIPOutputStream(out);
            gzipOutput.write(paramBytes);
            // Closing the gzip stream writes its trailer; reading the buffer before this would
            // give truncated gzip data.
            gzipOutput.close();
            resultBytes = out.toByteArray();
            out.close();
            LogUtils.d("ReporterUtils execute gz result: " + resultBytes.length + ", original size: " + paramBytes.length);
        } catch (Exception ex) {
            resultBytes = null;
            LogUtils.log(LocationFileUtils.class, ex);
        }

        return resultBytes;
    }

    /**
     * Null input or data that isn't valid gzip throws inside the try, so the result stays null.
     */
    public static byte[] gzipDecompress(byte[] paramBytes) {
        byte[] resultBuff = new byte[10240];
        byte[] resultBytes = null;
        try {
            ByteArrayInputStream inputStream = new ByteArrayInputStream(
                    paramBytes);
            GZIPInputStream ginzip = new GZIPInputStream(inputStream);
            DataInputStream in = new DataInputStream(ginzip);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // Copies in chunks of up to 10240 bytes until read returns -1, e.g. 25000 decompressed
            // bytes could arrive as 10240, 10240 and 4520.
            do {
                int len = in.read(resultBuff, 0, resultBuff.length);
                if (len == -1) {
                    break;
                }
                out.write(resultBuff, 0, len);
            } while (true);

            resultBytes = out.toByteArray();

            in.close();
            ginzip.close();
            inputStream.close();
        } catch (Exception ex) {
            LogUtils.d("ReportUtils execute unzip error");
        }

        return resultBytes;
    }

    /**
     * Closes the caller's stream on both success and failure, so it can't be reused after this
     * call.
     */
    public static byte[] gzipDecompressStream(InputStream paramStream) {
        byte[] resultBuff = new byte[10240];
        byte[] resultBytes = null;
        GZIPInputStream ginzip = null;
        try {
            // ginzip 开始
            ginzip = new GZIPInputStream(paramStream);
            DataInputStream in = new DataInputStream(ginzip);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            do {
                int len = in.read(resultBuff, 0, resultBuff.length);
                if (len == -1) {
                    break;
                }
                out.write(resultBuff, 0, len);
            } while (true);

            resultBytes = out.toByteArray();

            in.close();
            ginzip.close();
            paramStream.close();
        } catch (Exception ex) {
            LogUtils.d("ReportUtils execute unzip error");
            // Closing ginzip also closes paramStream; if the GZIPInputStream constructor threw,
            // ginzip is null and the stream is closed directly.
            try {
                if (ginzip != null) {
                    ginzip.close();
                } else {
                    paramStream.close();
                }
            } catch (IOException ignored) {
            }
        }

        return resultBytes;
    }

    // 递归删除文件夹内的文件
    public static synchronized void deleteRecursively(File file) {
        if (file.isFile()) {
            file.delete(); // 如果是文件，删除
        } else if (file.isDirectory()) {
            // listFiles returns null when the directory can't be read, which the null check skips.
            // Only files are deleted, so the directories themselves remain.
            File files[] = file.listFiles(); // 如果包含文件进行删除操作
            if (files != null) {
                for (File rFile : files) {
                    deleteRecursively(rFile); // 递 归调用本身
                }
            }
        }
    }
}
