/*
 * Stores and reads cache files under the titans directory. getCacheFile resolves a File for a key
 * and makes sure its parent directory exists, buildCacheKey turns a URL into that key, and the
 * read, write and copy helpers move text or bytes, mostly through 4 KB buffers. getDirSize and
 * deleteRecursively walk a tree depth first and both report sizes in bytes, so callers can compare
 * the space used with the space freed. writeStream and copyStream hand both streams, including the
 * caller's input, to ServiceUtils.closeQuietly when they finish.
 */
package com.dianping.titans.service;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.meituan.android.cipstorage.p;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.Set;
import java.util.TreeSet;

public class TitansFileUtils {

    /**
     * 超过该大小的文本文件分块读取
     */
    public static final int MAX_TEXT_FILE_SIZE = 10 * 1024;

    /**
     * Returns null when no file comes back for the key, when it has no parent, or when the missing
     * parent directory cannot be created; only the directory is made here, and the file itself is
     * not created.
     */
    public static File getCacheFile(Context context, String cacheKey) {
        File cacheFile = p.b(context, TITANS_DIR, cacheKey);
         if (cacheFile != null) {
            File parentDir = cacheFile.getParentFile();
            if (parentDir != null) {
                if (!parentDir.exists() && !parentDir.mkdirs()) {
                    return null;
                }
                return cacheFile;
            }
        }
        return null;
    }

    static String buildCacheKey(String url, boolean ignoreQueryParams) {
        StringBuilder key = new StringBuilder();
        try {
            Uri uri = Uri.parse(url);
            if (TextUtils.isEmpty(uri.getScheme())) {
                uri = Uri.parse("adapter://" + url);
            }
            key.append(uri.getAuthority()).append(uri.getPath());
            // Opaque URIs have no query to read, and getQueryParameterNames throws on them, so
            // they keep only the authority and path.
            if (!ignoreQueryParams && uri.isHierarchical()) {
                Set<String> keys = new TreeSet<>(uri.getQueryParameterNames());
                for (String queryName : keys) {
                    // getQueryParameter yields only the first value of a repeated name, and the
                    // TreeSet holds each name once, so "a=1&a=2" contributes only "a1".
                    key.append(queryName).append(uri.getQueryParameter(queryName));
                }
            }
        } catch (Throwable e) {
            // Any parse failure drops the partial key and uses the raw URL instead, so a key is
            // still produced for encoding.
            key.setLength(0);
            key.append(url);
        }
        return ServiceUtils.encode(key.toString());
    }

    public static final String TITANS_DIR = "titans";

    /**
     * Sums the lengths of all regular files below dir recursively; a null or missing path, or a
     * directory that cannot be listed, counts as 0.
     */
    static long getDirSize(File dir) {
        if (dir == null || !dir.exists()) {
            return 0;
        }

        long size = 0;
        if (dir.isFile()) {
            size = dir.length();
        } else {
            File[] subFiles = dir.listFiles();

            if (subFiles != null && subFiles.length >= 1) {
                for (File file : subFiles) {
                    size += getDirSize(file);
                }
            }
        }
        return size;
    }

    public static long delete(File file) {
        return deleteRecursively(file, true);
    }

    /**
     * delete recursively
     */
    public static long deleteRecursively(File file, boolean deleteSelf) {
        if (file == null || !file.exists()) {
            return 0;
        }
        long fileSize = 0L;
        if (file.isFile()) {
            fileSize = file.length();
            // A file counts toward the total only if its delete succeeds, so the result is the
            // number of bytes actually freed.
            return file.delete() ? fileSize : 0;
        } else {
            File[] subFiles = file.listFiles();

            if (subFiles != null && subFiles.length > 0) {
                for (File subFile : subFiles) {
                    // deleteSelf is passed down unchanged, so with false every nested directory is
                    // kept and only files are removed; with true, the result of deleting a
                    // directory is ignored and adds nothing to the total.
                    fileSize += deleteRecursively(subFile, deleteSelf);
                }
            }
            if (deleteSelf) {
                file.delete();
            }
        }
        return fileSize;
    }

    static void writeString(File file, String string) throws IOException {
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            // getBytes uses the platform default charset, the same one the InputStreamReader in
            // readString decodes with.
            out.write(string.getBytes());
            out.flush();
        } finally {
            ServiceUtils.closeQuietly(out);
        }
    }

    static void writeStream(File file, InputStream in) throws IOException {
        BufferedOutputStream out = null;
        try {
            out = new BufferedOutputStream(new FileOutputStream(file));
            byte[] b = new byte[4 * 1024];
            int len;
            while (true) {
                len = in.read(b, 0, b.length);
                if (len == -1) {
                    break;
                }
                out.write(b, 0, len);
            }
        } finally {
            ServiceUtils.closeQuietly(out);
            ServiceUtils.closeQuietly(in);
        }
    }

    static String readString(File file) throws IOException {
        InputStreamReader reader = null;
        try {
            reader = new InputStreamReader(new BufferedInputStream(new FileInputStream(file)));
            // len is the size in bytes and is compared against MAX_TEXT_FILE_SIZE; for example, a
            // 20000-byte file takes the chunked path with a builder presized to 10000 chars.
            int len = (int) file.length();

            //文件太大全部读到内存有OOM风险
            if (len > MAX_TEXT_FILE_SIZE) {
                char[] buf = new char[4 * 1024];
                StringBuilder builder = new StringBuilder(len / 2);
                while (true) {
                    int read = reader.read(buf);
                    if (-1 == read) {
                        break;
                    }
                    builder.append(buf, 0, read);
                }
                return builder.toString();
            }

            char[] buffer = new char[len];
            // A single read call fills a buffer sized to the file length in bytes, and the String
            // is built from the count that read returns rather than from the buffer length.
            int read = reader.read(buffer);
            return new String(buffer, 0, read);
        } finally {
            ServiceUtils.closeQuietly(reader);
        }
    }

    /**
     * Reads {@code buffer.length} bytes from {@code in}, returning when the buffer
     * is full or the stream is exhausted. If the stream does not
     * have enough data to fill {@code buffer}, {@code buffer} will be filled
     * with as much data as possible.
     * <p>
     * This operation calls {@link InputStream#read} until the buffer is full
     * or until {@code read} returns -1 to indicate the end of
     * the stream.
     *
     * @param in     the stream to read data from.
     * @param buffer the buffer to fill.
     * @return the number of bytes actually read.
     * @throws IOException if a read error occurs.
     */
    static int readFully(InputStream in, byte[] buffer) throws IOException {
        int length = buffer.length;
        int offset = 0;
        while (length > 0) {
            int count = in.read(buffer, offset, length);
            if (count == -1) {
                break;
            }
            offset += count;
            length -= count;
        }
        return offset;
    }

    /**
     * 把in复制到out，结束后关闭in和out
     */
    public static void copyStream(InputStream in, OutputStream out) throws IOException {
        try {
            byte[] b = new byte[4 * 1024];
            int len;
            while (true) {
                len = in.read(b, 0, b.length);
                if (len == -1) {
                    break;
                }
                out.write(b, 0, len);
            }
        } finally {
            ServiceUtils.closeQuietly(out);
            ServiceUtils.closeQuietly(in);
        }
    }
}
