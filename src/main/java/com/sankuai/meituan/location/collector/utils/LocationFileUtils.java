/*
 * File and compression helpers for stored location data. They find the location_info file under
 * the locate storage prefix, gzip-compress and decompress byte arrays and streams, and delete
 * files under a directory tree. The gzip helpers report failure by logging and returning null
 * instead of throwing, so callers must check for null.
 */
package com.sankuai.meituan.location.collector.utils;

import android.content.Context;

import com.meituan.android.cipstorage.p;
import com.meituan.android.cipstorage.t;
import com.meituan.android.cipstorage.w;
import com.meituan.android.common.locate.util.LocateStorage;
import com.meituan.android.common.locate.util.LogUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class LocationFileUtils {

    /**
     * 位置信息文件名
     */
    private static final String FILE_NAME = "location_info";

    /**
     * 获取位置信息文件，不存在时创建
     *
     * @param context 应用上下文
     */
    public synchronized static File getLocationInfoFile(Context context) {
        w.a(context, LocateStorage.keyPrefix, t.d,
                FILE_NAME);
        File locationInfoFile = p.a(context, LocateStorage.keyPrefix, FILE_NAME, t.d);
        LogUtils.d("ReportUtils getLocationInfoFile " + locationInfoFile.getPath());
        // A missing file is created empty. A failed creation is only logged and the File is still
        // returned, so it may not exist.
        if (!locationInfoFile.exists()) {
            try {
                locationInfoFile.createNewFile();
            } catch (IOException e) {
                LogUtils.log(LocationFileUtils.class, e);
            }
        }
        return locationInfoFile;
    }

    /**
     * gzip压缩方法
     *
     * @param data 原始byte[]
     */
    public static byte[] gzipCompress(byte[] data) {
        byte[] resultData = null;
        ByteArrayOutputStream ostream;
        GZIPOutputStream gzout;
        try {
            ostream = new ByteArrayOutputStream();
            gzout = new GZIPOutputStream(ostream);
            gzout.write(data);
            // close must come before toByteArray, because it writes the remaining compressed data
            // and the gzip trailer.
            gzout.close();
            resultData = ostream.toByteArray();
            ostream.close();
            LogUtils.d("ReporterUtils execute gz result: " + resultData.length + ", original size: "
                    + data.length);
        } catch (Exception e) {
            // Any failure, including a null data array, returns null.
            resultData = null;
            LogUtils.log(LocationFileUtils.class, e);
        }
        return resultData;
    }

    /**
     * gzip解压缩文件
     *
     * @param data gzip压缩后的byte[]
     */
    public static byte[] gzipDecompress(byte[] data) {
        byte[] result = null;
        // Reads through a 10240-byte buffer until read returns -1, so output of any length is
        // gathered in the ByteArrayOutputStream.
        byte[] buffer = new byte[10240];

        try {
            ByteArrayInputStream in = new ByteArrayInputStream(data);
            GZIPInputStream gzin = new GZIPInputStream(in);
            DataInputStream din = new DataInputStream(gzin);

            ByteArrayOutputStream out = new ByteArrayOutputStream();
            int length = -1;
            while ((length = din.read(buffer, 0, buffer.length)) != -1) {
                out.write(buffer, 0, length);
            }
            result = out.toByteArray();

            din.close();
            gzin.close();
            in.close();
        } catch (Exception e) {
            // Input that is not gzip, or is truncated, gives null. Only a short message is logged,
            // not the exception.
            LogUtils.d("ReportUtils execute unzip error");
        }
        return result;
    }

    /**
     * gzip解压缩流
     *
     * @param data gzip压缩数据流
     */
    public static byte[] gzipDecompressStream(InputStream data) {
        byte[] result = null;
        byte[] buffer = new byte[10240];

        try {
            GZIPInputStream gzin = new GZIPInputStream(data);
            DataInputStream din = new DataInputStream(gzin);

            ByteArrayOutputStream out = new ByteArrayOutputStream();
            int length = -1;
            while ((length = din.read(buffer, 0, buffer.length)) != -1) {
                out.write(buffer, 0, length);
            }
            result = out.toByteArray();

            din.close();
            gzin.close();
            // Closes the caller's stream on success. On failure it is left open.
            data.close();
        } catch (Exception e) {
            LogUtils.d("ReportUtils execute unzip error");
        }
        return result;
    }

    /**
     * Deletes every file under directory, descending into subdirectories. The directories
     * themselves, including directory, are not removed. Delete results are ignored, and a
     * directory whose listFiles returns null is skipped.
     */
    public static synchronized void deleteRecursively(File directory) {
        if (directory.isFile()) {
            directory.delete();
            return;
        } else if (directory.isDirectory()) {
            File[] files = directory.listFiles();
            if (files == null) {
                return;
            }
            for (File file : files) {
                deleteRecursively(file);
            }
        }

    }
}
