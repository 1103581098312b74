/*
 * Measures the byte sizes of files, directory trees and zip archives, and turns byte counts into
 * rounded values or readable strings. getSizeInUnit and getReadableSize pick the single-file or
 * recursive directory measurer, catch any exception, and hand the total to convertSize or
 * formatSize. A failure therefore shows up as 0 rather than as an error. The File and DioFile
 * measurers take the size from an opened stream's available() rather than from a file-length call.
 */
package com.meituan.msi.util.file;

import com.meituan.dio.easy.DioFile;
import com.meituan.msi.log.MsiLogger;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * 文件大小工具类
 */

public class FileSizeUtils {

    /**
     * 单位byte
     */
    public static final int UNIT_BYTE = 1;

    /**
     * 单位kb
     */
    public static final int UNIT_KB = 2;

    /**
     * 单位mb
     */
    public static final int UNIT_MB = 3;

    /**
     * 单位gb
     */
    public static final int UNIT_GB = 4;

    /**
     * 获取文件或者文件夹的大小
     *
     * @param url 文件或者文件夹的url
     * @param unit 返回的大小单位
     * @return size 返回文件或者文件夹的大小unit 单位
     */
    public static double getSizeInUnit(String url, int unit) {
        DioFile file = new DioFile(url);
        long length = 0;
        try {
            // A DioFile directory that reports isDioFile is measured as one stream, like a plain
            // file; other directories are walked.
            if (file.isDirectory()) {
                if (file.isDioFile()) {
                    length = FileSizeUtils.getFileSize(file);
                } else {
                    length = FileSizeUtils.getDirectorySize(file);
                }
            } else {
                length = FileSizeUtils.getFileSize(file);
            }
        } catch (Exception e) {
            // Any failure, including one partway through a directory walk, leaves length at 0.
            e.printStackTrace();
            MsiLogger.log("获取文件大小失败，文件不存在!");
        }
        return convertSize(length, unit);
    }

    /**
     * 获取文件或者文件夹的大小
     *
     * @param url 文件或者文件夹的url
     * @return 返回文件或者文件夹的大小（单位最匹配）
     */
    public static String getReadableSize(String url) {
        // Uses java.io.File, so the isDioFile branch of getSizeInUnit has no counterpart here.
        File file = new File(url);
        long length = 0;
        try {
            if (file.isDirectory()) {
                length = FileSizeUtils.getDirectorySize(file);
            } else {
                length = FileSizeUtils.getFileSize(file);
            }
        } catch (Exception e) {
            e.printStackTrace();
            MsiLogger.log("获取文件大小失败，" + e.getMessage());
        }
        return FileSizeUtils.formatSize(length);
    }

    /**
     * 获取文件的大小
     *
     * @param file 文件
     * @return size 返回文件的大小，单位为byte
     * @throws Exception 获取文件大小抛出异常
     */
    public static long getFileSize(File file) throws Exception {
        long size = 0;
        if (file.exists()) {
            FileInputStream fis = new FileInputStream(file);
            try {
                // For a FileInputStream freshly opened on a regular file, available() gives the
                // bytes left to read, which is the whole file.
                size = fis.available();
            } finally {
                fis.close();
            }
        } else {
            // A missing file counts as 0.
            MsiLogger.log("获取文件大小失败，文件不存在!");
        }
        return size;
    }

    /**
     * 获取文件夹的大小
     *
     * @param filePath 文件夹
     * @return size 返回文件夹的大小，单位为byte
     * @throws Exception 获取文件夹大小抛出异常
     */
    private static long getDirectorySize(File filePath) throws Exception {
        long size = 0;
        // listFiles returns null when the path cannot be listed; the exception that follows
        // reaches the public callers, which report 0 for the whole tree.
        File fileList[] = filePath.listFiles();
        int fileListLength = fileList.length;
        for (int i = 0; i < fileListLength; i++) {
            if (fileList[i].isDirectory()) {
                size += getDirectorySize(fileList[i]);
            } else {
                size += getFileSize(fileList[i]);
            }
        }
        return size;
    }

    /**
     * 获取文件的大小
     *
     * @param file 文件
     * @return size 返回文件的大小，单位为byte
     * @throws Exception 获取文件大小抛出异常
     */
    public static long getFileSize(DioFile file) throws Exception {
        long size = 0;
        if (file.exists()) {
            InputStream fis = null;
            try {
                // The stream is closed in finally even if available() throws.
                fis = file.getInputStream();
                size = fis.available();
            } finally {

                if (fis != null) {
                    fis.close();
                }
            }
        } else {
            MsiLogger.log("获取文件大小失败，文件不存在!");
        }
        return size;
    }

    /**
     * 获取文件夹的大小
     *
     * @param filePath 文件夹
     * @return size 返回文件夹的大小，单位为byte
     * @throws Exception 获取文件夹大小抛出异常
     */
    private static long getDirectorySize(DioFile filePath) throws Exception {
        long size = 0;
        DioFile fileList[] = filePath.listFiles();
        int fileListLength = fileList.length;
        for (int i = 0; i < fileListLength; i++) {
            if (fileList[i].isDirectory()) {
                // Nested entries follow the same isDioFile rule as getSizeInUnit.
                if (fileList[i].isDioFile()) {
                    size += getFileSize(fileList[i]);
                } else {
                    size += getDirectorySize(fileList[i]);
                }

            } else {
                size += getFileSize(fileList[i]);
            }
        }
        return size;
    }

    /**
     * 返回字符串的字符长度，单位最匹配
     *
     * @param data 字符串
     * @return 字符串的字符长度
     */
    public static String getReadableLength(String data) {
        // Counts chars, not encoded bytes, yet formats them with byte units: "abc" gives "3B", and
        // null gives "0B".
        return formatSize(data == null ? 0 : data.length());
    }

    /**
     * 将大小长整形数据转换成自适应单位的字符串
     *
     * @param size 文件大小byte为单位的
     * @return size 文件大小（单位最匹配）
     */
    public static String formatSize(long size) {
        // Each larger unit multiplies by 100, rounds, then divides by 100 to keep two decimals:
        // 1536 bytes gives 150.0, rounds to 150, becomes 1.5, and prints as "1.5KB".
        if (size == 0) {
            return "0B";
        } else if (size < 1024) {
            return size + "B";
        } else if (size < 1024 * 1024) {
            return Math.round(size * 100.0 / 1024) / 100.0 + "KB";
        } else if (size < 1024 * 1024 * 1024) {
            return Math.round(size * 100.0 / (1024 * 1024)) / 100.0 + "MB";
        } else {
            return Math.round(size * 100.0 / (1024 * 1024 * 1024)) / 100.0 + "GB";
        }
    }

    /**
     * 将byte 为单位的大小换算成unit 为单位的浮点型
     *
     * @param size byte 为单位的大小
     * @param unit 换算单位
     * @return size 换算后大小值
     */
    public static double convertSize(long size, int unit) {
        // An unknown unit leaves realSize at 0. Example: 1572864 bytes with UNIT_MB gives
        // 157286400 / 1048576 = 150, rounded to 150, then 1.5.
        double realSize = 0;
        switch (unit) {
            case UNIT_BYTE:
                realSize = size;
                break;
            case UNIT_KB:
                realSize = Math.round(size * 100.0 / 1024) / 100.0;
                break;
            case UNIT_MB:
                realSize = Math.round(size * 100.0 / (1024 * 1024)) / 100.0;
                break;
            case UNIT_GB:
                realSize = Math.round(size * 100.0 / (1024 * 1024 * 1024)) / 100.0;
                break;
        }
        return realSize;
    }

    /**
     * 获取压缩文件内容大小，无法按压缩包读取时返回文件本身大小
     *
     * @param url 压缩文件的url
     * @return 压缩包文件大小
     */
    public static long getArchiveSize(String url) {
        // Sums each entry's uncompressed size from ZipEntry.getSize. If the file cannot be read as
        // a zip, the IOException falls back to File.length, which is 0 for a missing path.
        long size = 0;
        ZipFile zipFile = null;
        try {
            try {
                zipFile = new ZipFile(url);
                Enumeration<?> entries = zipFile.entries();
                while (entries.hasMoreElements()) {
                    ZipEntry entry = (ZipEntry) entries.nextElement();
                    size += entry.getSize();
                }
                zipFile.close();
            } catch (IOException e) {
                size = new File(url).length();
            }
        } finally {
            // Closes the archive when an exception skipped the close inside the try.
            if (zipFile != null) {
                try {
                    zipFile.close();
                } catch (IOException e1) {
                }
            }
        }
        return size;
    }

}
