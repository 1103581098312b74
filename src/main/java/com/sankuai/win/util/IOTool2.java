/*
 * Static helpers for blocking stream I/O and a compact binary format. The readers pull bytes from
 * an InputStream into ByteBuffer2 or a fixed array, and the HTTP helpers send their response
 * bodies through those readers. Most stream and HTTP errors are logged through LogHelper and
 * returned as null or false rather than thrown, while the DataReader/DataWriter serializers let
 * IOException propagate. Each write method emits an int count followed by the elements, and its
 * matching read method expects the same order. Null and empty arrays are both written as count 0,
 * and the readers turn that back into null, so an empty array never round-trips.
 */
package com.sankuai.win.util;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.win.util.io.DataReader;
import com.sankuai.win.util.io.DataWriter;

import java.io.ByteArrayInputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.Socket;
import java.net.URL;
import java.nio.channels.Selector;
import java.util.zip.CRC32;
import java.util.zip.ZipFile;

public class IOTool2 {
    private static final String TAG = "IOTool";

    public static String readLineUtf8(InputStream in, byte[] buf) {
        return readLine(in, buf, "UTF-8");
    }

    /**
     * Bytes are read one at a time up to LF, CR or end of stream; the terminator is not stored.
     * Bytes past buf.length are dropped with an error logged for each one, but reading goes on to
     * the terminator so the next call starts at the next line. Example: input "ab\r\ncd" with a
     * one-byte buf stores 'a', drops 'b', consumes "\r\n" and returns "a".
     */
    public static String readLine(InputStream in, byte[] buf, String charset) {
        int count = 0;
        int len = -1;
        int maxLen = buf.length;
        try {
            while (true) {
                len = in.read();
                if (len == -1) break;
                // A bare LF ends the line, so "\n" on its own yields an empty string rather than
                // null.
                if (len == '\n') {
                    break;
                }
                // After a CR the next byte is read and discarded whatever it is, which takes the
                // LF of a CRLF pair.
                if (len == '\r') {
                    in.read();
                    break;
                }
                if (count < maxLen) {
                    buf[count++] = (byte) len;
                    continue;
                } else {
                    //超出限制
                    LogHelper.error(TAG, "readLine buf size too small");
                }
            }
        } catch (Exception e) {
            // A read failure ends the loop, and the bytes stored so far are still decoded and
            // returned.
            LogHelper.logError(TAG, e);
        }
        // Null means end of stream with nothing stored; an empty line returns "" instead.
        if (len == -1 && count == 0) {
            return null;
        }
        String ret = null;
        try {
            // If the charset name is unsupported, the catch below decodes with the platform
            // default charset.
            ret = new String(buf, 0, count, charset);
        } catch (Throwable e) {
            LogHelper.logError(TAG, e);
            ret = new String(buf, 0, count);
        }
        return ret;
    }

    /**
     * Loops because one read may return fewer than len bytes. Returns false on early end of stream
     * or on an exception, leaving the first off bytes already filled. Example: len 10 satisfied by
     * reads of 6 and 4 returns true.
     */
    public static boolean readFully(InputStream in, byte[] buf, int off, int len) {
        try {
            while (len > 0) {
                int count = in.read(buf, off, len);
                if (count == -1) {
                    LogHelper.info(TAG, "readFully size=" + len);
                    return false;
                }
                off += count;
                len -= count;
            }
            return true;
        } catch (Exception e) {
            LogHelper.logError(TAG, e);
            return false;
        }
    }

    public static boolean readFullyInto(InputStream in, byte[] buf) {
        return readFully(in, buf, 0, buf.length);
    }

    /**
     * Never asks for more than the remaining count, so bytes after the first len stay in the
     * stream. Example: len 20000 is read in chunks of at most 8192, 8192 and 3616. Returns null on
     * early end or failure. The return value is computed before the finally block closes the
     * buffer.
     */
    private static byte[] readExactBytes(InputStream in, int len) {
        ByteBuffer2 buf = new ByteBuffer2(1024);
        byte[] chunk = new byte[8192];
        try {
            int remaining = len;
            while (remaining > 0) {
                int count = in.read(chunk, 0, Math.min(chunk.length, remaining));
                if (count == -1) {
                    LogHelper.info(TAG, "readFully size=" + remaining);
                    return null;
                }
                buf.write(chunk, 0, count);
                remaining -= count;
            }
            buf.flush();
            return buf.toByteArray();
        } catch (Exception e) {
            LogHelper.logError(TAG, e);
            return null;
        } finally {
            closeQuietly(buf);
        }
    }

    /**
     * Uses a pooled buffer and returns null when none can be obtained. A read returning zero or
     * less ends the loop. The input stream is closed on both the success and the failure path, so
     * callers must not reuse it; the HTTP helpers rely on this for their unknown-length branch.
     */
    public static byte[] readAllBytes(InputStream in) {
        ByteBuffer2 buf = ByteBuffer2.obtain();
        if (buf == null) {
            return null;
        }
        try {
            if (in != null) {
                byte[] buf2 = new byte[1024];
                try {
                    while (true) {
                        int count = in.read(buf2);
                        if (count <= 0) {
                            break;
                        }
                        buf.write(buf2, 0, count);
                    }
                } catch (Throwable e) {
                    LogHelper.logError(TAG, e);
                    closeQuietly(in);
                    return null;
                }
                try {
                    buf.flush();
                    closeQuietly(buf);
                } catch (Exception e) {
                }
                closeQuietly(in);
            }
            return buf.toByteArray();
        } finally {
            closeQuietly(buf);
        }
    }

    /**
     * Cancellation is checked after each chunk. A cancelled read returns the bytes collected so
     * far, not null, while a read exception returns null. The stream is closed on every path, and
     * a flush failure still returns the collected bytes.
     */
    public static byte[] readAllBytesWithCallback(InputStream in, StatusListener callback) {
        ByteBuffer2 buf = new ByteBuffer2(1024);
        byte[] buf2 = new byte[1024];
        try {
            do {
                int count = in.read(buf2);
                if (count <= 0) {
                    break;
                }
                buf.write(buf2, 0, count);
            } while (callback == null || !callback.isCancelled());
        } catch (Throwable e) {
            LogHelper.logError(TAG, e);
            closeQuietly(buf);
            closeQuietly(in);
            return null;
        }
        try {
            buf.flush();
        } catch (Exception e) {
            if (null != in) {
                closeQuietly(in);
            }
            return buf.toByteArray();
        }
        try {
            closeQuietly(buf);
        } catch (Exception e2) {
        }
        if (null != in) {
            closeQuietly(in);
        }
        return buf.toByteArray();
    }

    /**
     * 获取指定长度的数据
     */
    public static byte[] readBytesWithCallback(InputStream in, StatusListener callback, int fileLen) {
        // Allocates exactly fileLen bytes. Each chunk size is passed to callback.isSupported
        // before the cancel check. Early end of stream or any Throwable, including
        // NegativeArraySizeException for a negative fileLen, yields null. Cancellation breaks out
        // but returns the full-size array, with only the first off bytes filled and the rest zero.
        // The stream is always closed.
        int totalLen = fileLen;
        int off = 0;
        byte[] buf = null;
        try {
            buf = new byte[totalLen];

            while (totalLen > 0) {
                int count = in.read(buf, off, totalLen);
                if (count <= 0) {
                    // 失败了
                    buf = null;
                    break;
                }
                off += count;
                totalLen -= count;

                if (null != callback) {
                    callback.isSupported(count);
                    if (callback.isCancelled()) {
                        break;
                    }
                }
            }
        } catch (Throwable e) {
            LogHelper.logError(TAG, e);
            buf = null;
        } finally {
            if (null != in) {
                closeQuietly(in);
            }
        }
        return buf;
    }

    /**
     * Exceptions are swallowed without logging, and whatever was read before the failure is
     * returned. Unlike readAllBytes, the input stream is left open for the caller.
     */
    public static byte[] readAllBytesQuietly(InputStream in) {
        ByteBuffer2 buf = new ByteBuffer2(1024);
        byte[] buf2 = new byte[1024];
        try {
            while (true) {
                int count = in.read(buf2);
                if (count > 0) {
                    buf.write(buf2, 0, count);
                } else {
                    break;
                }
            }
            buf.flush();
        } catch (Exception e2) {
        } finally {
            closeQuietly(buf);
        }
        return buf.toByteArray();
    }

    /**
     * Returns the filled buffer itself, unclosed, so ownership passes to the caller, who must
     * close it. The input stream is not closed. On failure the buffer is closed here and null is
     * returned.
     */
    public static ByteBuffer2 readAllToBuffer(InputStream in) {
        ByteBuffer2 buf = ByteBuffer2.obtain();
        byte[] buf2 = new byte[1024];
        try {
            while (true) {
                int count = in.read(buf2);
                if (count > 0) {
                    buf.write(buf2, 0, count);
                } else {
                    break;
                }
            }
            buf.flush();
        } catch (Throwable th) {
            LogHelper.logError(TAG, th);
            closeQuietly(buf);
            return null;
        }
        return buf;
    }

    /**
     * Null is ignored and any Throwable from close is suppressed, so this can sit in finally
     * blocks without masking an earlier exception.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Throwable th) {
            }
        }
    }

    /**
     * Same null-tolerant, exception-swallowing close pattern as closeQuietly, applied to specific
     * resource types.
     */
    public static void closeSocket(Socket socket) {
        if (socket != null) {
            try {
                socket.close();
            } catch (Throwable th) {
            }
        }
    }

    public static void closeZipFile(ZipFile zipFile) {
        if (zipFile != null) {
            try {
                zipFile.close();
            } catch (Throwable th) {
            }
        }
    }

    public static void closeSelector(Selector sel) {
        if (sel != null) {
            try {
                sel.close();
            } catch (Throwable th) {
            }
        }
    }

    /**
     * Zero or negative durations return at once. An interrupt ends the sleep early; because
     * Thread.sleep clears the interrupt status when it throws, the thread no longer appears
     * interrupted afterwards.
     */
    public static void sleepQuietly(long timeMs) {
        if (timeMs > 0) {
            try {
                Thread.sleep(timeMs);
            } catch (InterruptedException th) {
            }
        }
    }

    /**
     * Sends postData as the POST body with 10-second connect and read timeouts and returns the
     * response body, or null on any failure. An error HTTP status makes getInputStream throw,
     * which also ends in null.
     */
    public static byte[] postBytesToUrl(String targetUrl, byte[] postData) {
        InputStream input = null;
        OutputStream out = null;
        byte[] result = null;
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(targetUrl)
                    .openConnection();
            // Output must be enabled before getOutputStream, or the connection refuses a request
            // body.
            conn.setDoOutput(true);
            conn.setConnectTimeout(10 * 1000);
            conn.setReadTimeout(10 * 1000);

            conn.setRequestMethod("POST");
            conn.setRequestProperty("Charset", "UTF-8");
            conn.setRequestProperty(
                    "User-Agent",
                    "Mozilla/5.0 (Windows NT 6.1; WOW64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/39.0.2171.95 Safari/537.36");


            out = conn.getOutputStream();
            out.write(postData);
            out.flush();
            // Asking for the content length makes the connection read the response headers, so the
            // body must already have been written and flushed.
            int len = conn.getContentLength();
            // With no Content-Length, the body is read to the end through readAllBytes, which also
            // closes the stream. That path returns before disconnect.
            if (len < 0) {
                return readAllBytes(conn.getInputStream());
            }
            input = conn.getInputStream();
            // readExactBytes returns null when the body is shorter than the header claims, leaving
            // result null.
            byte[] data = readExactBytes(input, len);
            conn.disconnect();
            if (data != null) {
                result = data;
            }
        } catch (Exception e) {
            LogHelper.logError(TAG, e);
        } finally {
            // The finally block also runs after the early return above, so the request output
            // stream is closed on every path.
            closeQuietly(input);
            closeQuietly(out);
        }
        return result;
    }

    /**
     * Plain GET (the default method) with the same User-Agent and 10-second timeouts. Asking for
     * the content length triggers the connection and reads the headers. Failures are logged as an
     * error message and return null.
     */
    public static byte[] downloadUrl(String url) {
        InputStream input = null;
        byte[] result = null;
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(url)
                    .openConnection();
            conn.setRequestProperty(
                    "User-Agent",
                    "Mozilla/5.0 (Windows NT 6.1; WOW64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/39.0.2171.95 Safari/537.36");

            conn.setConnectTimeout(10 * 1000);
            conn.setReadTimeout(10 * 1000);
            int len = conn.getContentLength();
            //长度未定义，直接读完
            if (len < 0) {
                return readAllBytes(conn.getInputStream());
            }
            input = conn.getInputStream();
            byte[] data = readExactBytes(input, len);
            conn.disconnect();
            if (data != null) {
                result = data;
            }
        } catch (Exception e) {
            LogHelper.error(TAG, "通过URL下载图片：" + e);
        } finally {
            closeQuietly(input);
        }
        return result;
    }

    /**
     * With a known length, onStart(len) is called and then readBytesWithCallback reports each
     * chunk; on cancellation that path returns a full-length array only partly filled. With an
     * unknown length, onStart is never called, and readAllBytesWithCallback returns just the bytes
     * read before cancellation.
     */
    public static byte[] downloadUrlWithProgress(String url, StatusListener callback) {
        InputStream input = null;
        byte[] result = null;
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(url)
                    .openConnection();
            conn.setRequestProperty(
                    "User-Agent",
                    "Mozilla/5.0 (Windows NT 6.1; WOW64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/39.0.2171.95 Safari/537.36");
            conn.setConnectTimeout(10 * 1000);
            conn.setReadTimeout(10 * 1000);
            int len = conn.getContentLength();
            if (len < 0) {
                return readAllBytesWithCallback(conn.getInputStream(), callback);
            }
            if (callback != null) {
                callback.onStart(len);
            }
            input = conn.getInputStream();

            byte[] data = readBytesWithCallback(input, callback, len);

            conn.disconnect();
            result = data;
        } catch (Throwable e) {
            LogHelper.logError(TAG, e);
        } finally {
            // readBytesWithCallback has already closed input; closing it again here goes through
            // closeQuietly.
            closeQuietly(input);
        }
        return result;
    }

    /**
     * CRC32 yields an unsigned 32-bit value. The int cast keeps its bits, so values of 2^31 and
     * above turn negative; for example 0xFFFFFFFF becomes -1.
     */
    public static int crc32(byte[] buf) {
        CRC32 crc32 = new CRC32();
        crc32.update(buf);
        return (int) crc32.getValue();
    }

    public static int crc32Range(byte[] buf, int offset, int len) {
        CRC32 crc32 = new CRC32();
        crc32.update(buf, offset, len);
        return (int) crc32.getValue();
    }

    /**
     * Keeps the unsigned checksum as a non-negative long, in the range 0 to 4294967295.
     */
    public static long crc32Long(byte[] buf, int offset, int len) {
        CRC32 crc32 = new CRC32();
        crc32.update(buf, offset, len);
        return crc32.getValue();
    }

    /**
     * Writes an int length and then the bytes. Null and empty both write 0, which readBytes reads
     * back as null.
     */
    public static void writeBytes(DataWriter writer, byte[] bb) throws IOException {
        if (bb == null || bb.length <= 0) {
            writer.writeInt(0);
            return;
        }
        writer.writeInt(bb.length);
        writer.write(bb, 0, bb.length);
    }

    /**
     * Writes only the first len bytes of bb. A len of zero or less writes just a zero count, even
     * when bb holds data.
     */
    public static void writeBytesWithLength(DataWriter writer, byte[] bb, int len) throws IOException {
        if (bb == null || len <= 0) {
            writer.writeInt(0);
            return;
        }
        writer.writeInt(len);
        writer.write(bb, 0, len);
    }

    /**
     * The count is checked against reader.remaining() before allocating, so a corrupt length
     * throws instead of allocating a huge array. A zero or negative count returns null without
     * reading further.
     */
    public static byte[] readBytes(DataReader reader) throws IOException {
        byte[] bb = null;
        int count = reader.readInt();
        if (count > 0) {
            if (count > reader.remaining()) {
                throw new IOException("length " + count + " exceeds remaining " + reader.remaining());
            }
            bb = new byte[count];
            reader.readFully(bb);
        }
        return bb;
    }

    public static void writeInts(DataWriter writer, int[] arr) throws IOException {
        if (arr == null || arr.length <= 0) {
            writer.writeInt(0);
            return;
        }
        writer.writeInt(arr.length);
        for (int v : arr) {
            writer.writeInt(v);
        }
    }

    /**
     * Each long is narrowed to its low 32 bits; for example 4294967297 (2^32 + 1) is written as 1.
     * Values outside the int range therefore do not survive readLongsAsInts.
     */
    public static void writeLongsAsInts(DataWriter writer, long[] arr) throws IOException {
        if (arr == null || arr.length <= 0) {
            writer.writeInt(0);
            return;
        }
        writer.writeInt(arr.length);
        for (long v : arr) {
            writer.writeInt((int) v);
        }
    }

    public static void writeLongs(DataWriter writer, long[] arr) throws IOException {
        if (arr == null || arr.length <= 0) {
            writer.writeInt(0);
            return;
        }
        writer.writeInt(arr.length);
        for (long v : arr) {
            writer.writeLong(v);
        }

    }

    /**
     * Each element is auto-unboxed, so a null element throws NullPointerException partway through,
     * after the count has already been written.
     */
    public static void writeLongObjects(DataWriter writer, Long[] arr) throws IOException {
        if (arr == null || arr.length <= 0) {
            writer.writeInt(0);
            return;
        }
        writer.writeInt(arr.length);
        for (Long v : arr) {
            writer.writeLong(v);
        }
    }

    /**
     * The count must be positive and strictly less than rb.remaining(); otherwise null is returned
     * with the count already consumed. This bound is stricter than the one in readBytes.
     */
    public static int[] readInts(DataReader rb) throws IOException {
        if (rb == null) {
            return null;
        }
        int len = rb.readInt();
        if (len > 0 && len < rb.remaining()) {
            int[] arr = new int[len];
            for (int i = 0; i < arr.length; i++) {
                arr[i] = rb.readInt();
            }
            return arr;
        }
        return null;
    }

    /**
     * Each stored int is widened with sign extension, so a stored -1 becomes -1L rather than
     * 4294967295.
     */
    public static long[] readLongsAsInts(DataReader rb) throws IOException {
        if (rb == null) {
            return null;
        }
        int len = rb.readInt();
        if (len > 0 && len < rb.remaining()) {
            long[] arr = new long[len];
            for (int i = 0; i < arr.length; i++) {
                arr[i] = rb.readInt();
            }
            return arr;
        }
        return null;
    }

    public static long[] readLongs(DataReader rb) throws IOException {
        if (rb == null) {
            return null;
        }
        int len = rb.readInt();
        if (len > 0 && len < rb.remaining()) {
            long[] arr = new long[len];
            for (int i = 0; i < arr.length; i++) {
                arr[i] = rb.readLong();
            }
            return arr;
        }
        return null;
    }

    public static Long[] readLongObjects(DataReader rb) throws IOException {
        if (rb == null) {
            return null;
        }
        int len = rb.readInt();
        if (len > 0 && len < rb.remaining()) {
            Long[] arr = new Long[len];
            for (int i = 0; i < arr.length; i++) {
                arr[i] = rb.readLong();
            }
            return arr;
        }
        return null;
    }

    /**
     * Serializes with writeStrings into a pooled buffer and Base64-encodes it. A serialization
     * error is only logged, so the text then holds whatever was written before it. The return
     * value is computed before the buffer is closed. Null or empty input gives "".
     */
    public static String encodeStrings(String[] arr) {
        if (arr != null && arr.length != 0) {
            ByteBuffer2 bb = ByteBuffer2.obtain();
            try {
                try {
                    writeStrings(bb, arr);
                } catch (Throwable e) {
                    LogHelper.logError(TAG, e);
                }
                return Base64Codec.encode(bb);
            } finally {
                closeQuietly(bb);
            }
        }
        return "";
    }

    /**
     * Same as encodeStrings but uses the writeStringsRaw element format, which
     * readLengthPrefixedStrings reads.
     */
    public static String encodeStringsDirect(String[] arr) {
        if (arr != null && arr.length != 0) {
            ByteBuffer2 bb = ByteBuffer2.obtain();
            try {
                try {
                    writeStringsRaw(bb, arr);
                } catch (Throwable e) {
                    LogHelper.logError(TAG, e);
                }
                return Base64Codec.encode(bb);
            } finally {
                closeQuietly(bb);
            }
        }
        return "";
    }

    /**
     * Returns the raw, unencoded buffer, which the caller owns and must close. For null or empty
     * input nothing is written, so there is no zero count field, unlike writeStrings.
     */
    public static ByteBuffer2 encodeStringsToBuffer(String[] arr) {
        if (arr != null && arr.length != 0) {
            ByteBuffer2 bb = new ByteBuffer2(512);
            try {
                writeStrings(bb, arr);
            } catch (Throwable e) {
                LogHelper.logError(TAG, e);
            }
            return bb;
        }
        return new ByteBuffer2(8);
    }

    /**
     * The initial capacity is arr.length * 4 + 8; for example, three ints give 20. Only the first
     * bb.size() bytes of the backing array are gzip-compressed and then Base64-encoded. Calling
     * with no arguments yields "".
     */
    public static String encodeInts(int... arr) {
        if (arr != null && arr.length != 0) {
            ByteBuffer2 bb = new ByteBuffer2(arr.length * 4 + 8);
            try {
                writeInts(bb, arr);
            } catch (Throwable e) {
                LogHelper.logError(TAG, e);
            }
            return Base64Codec.encodeBytes(GzipUtils.compress(bb.getBuffer(), 0, bb.size()));
        }
        return "";
    }

    /**
     * Uses the same count bound as readInts. Elements are read with readString, matching
     * writeStrings.
     */
    public static String[] readStrings(DataReader rb) throws IOException {
        if (rb == null) {
            return null;
        }
        int count = rb.readInt();
        if (count > 0 && count < rb.remaining()) {
            String[] ret = new String[count];
            for (int i = 0; i < ret.length; i++) {
                ret[i] = rb.readString();
            }
            return ret;
        }
        return null;
    }

    /**
     * Same as readStrings but reads elements with readStringRaw, matching writeStringsRaw.
     */
    public static String[] readLengthPrefixedStrings(DataReader rb) throws IOException {
        if (rb == null) {
            return null;
        }
        int count = rb.readInt();
        if (count > 0 && count < rb.remaining()) {
            String[] ret = new String[count];
            for (int i = 0; i < ret.length; i++) {
                ret[i] = rb.readStringRaw();
            }
            return ret;
        }
        return null;
    }

    /**
     * Each row is read with readStrings, so a null or empty row written by writeStringMatrix reads
     * back as null.
     */
    public static String[][] readStringMatrix(DataReader rb) throws IOException {
        if (rb == null) {
            return (String[][]) null;
        }
        int count = rb.readInt();
        if (count > 0 && count < rb.remaining()) {
            String[][] ret = new String[count][];
            for (int i = 0; i < ret.length; i++) {
                ret[i] = readStrings(rb);
            }
            return ret;
        }
        return (String[][]) null;
    }

    /**
     * Each string carries its own length prefix, checked against the remaining bytes before
     * allocating, and is decoded as GBK. A zero length yields "", so a null written by
     * writeGbkStrings comes back as an empty string.
     */
    public static String[] readGbkStrings(DataReader rb) throws IOException {
        if (rb == null) {
            return null;
        }
        int count = rb.readInt();
        if (count > 0 && count < rb.remaining()) {
            String[] ret = new String[count];
            for (int i = 0; i < ret.length; i++) {
                int strLen = rb.readLengthPrefix();
                if (strLen > rb.remaining()) {
                    throw new IOException("length " + strLen + " exceeds remaining " + rb.remaining());
                }
                byte[] bb = new byte[strLen];
                rb.readFully(bb);
                ret[i] = new String(bb, "GBK");
            }
            return ret;
        }
        return null;
    }

    /**
     * Each element is handed to writeString as is; how null elements are encoded is up to
     * DataWriter.
     */
    public static void writeStrings(DataWriter writer, String[] arr) throws IOException {
        if (arr == null || arr.length <= 0) {
            writer.writeInt(0);
            return;
        }
        writer.writeInt(arr.length);
        for (String str : arr) {
            writer.writeString(str);
        }
    }

    public static void writeStringsRaw(DataWriter writer, String[] arr) throws IOException {
        if (arr == null || arr.length <= 0) {
            writer.writeInt(0);
            return;
        }
        writer.writeInt(arr.length);
        for (String str : arr) {
            writer.writeStringRaw(str);
        }
    }

    /**
     * Writes the row count, then each row with its own count through writeStrings; a null row is
     * written as count 0.
     */
    public static void writeStringMatrix(DataWriter writer, String[][] arr) throws IOException {
        if (arr == null || arr.length <= 0) {
            writer.writeInt(0);
            return;
        }
        writer.writeInt(arr.length);
        for (String[] itArr : arr) {
            writeStrings(writer, itArr);
        }
    }

    public static void writeGbkStrings(DataWriter writer,
                                       String[] arr) throws IOException {
        if (arr == null || arr.length <= 0) {
            writer.writeInt(0);
            return;
        }
        writer.writeInt(arr.length);
        for (int i = 0; i < arr.length; ++i) {
            String str = arr[i];
            // Null and empty strings share the zero-length form, so the reader cannot tell them
            // apart.
            if (str == null || str.length() < 1) {
                writer.writeLengthPrefix(0);
            } else {
                byte[] bb = arr[i].getBytes("GBK");
                writer.writeLengthPrefix(bb.length);
                writer.write(bb);
            }
        }
    }

    public static ByteBuffer2 decodeGzipBuffer(String text) {
        // The prefix is the Base64 form of the gzip header's first bytes, so non-gzip text is
        // rejected before any decoding.
        if (text == null || !text.startsWith("H4sIAA")) {
            return null;
        }
        byte[] buf = Base64Codec.decode(text);
        if (buf != null) {
            return GzipUtils.decompressToBuffer(buf);
        }
        return null;
    }

    /**
     * Base64-decodes, gunzips and then parses with readStrings. Any failure is logged and gives
     * null, as does text that StringTool.isNotEmpty rejects. The decompressed buffer is closed
     * after parsing.
     */
    public static String[] decodeStrings(String text) {
        if (!StringTool.isNotEmpty(text)) {
            return null;
        }
        try {
            byte[] buf = Base64Codec.decode(text);
            if (buf != null) {
                ByteBuffer2 bb = GzipUtils.decompressToBuffer(buf);
                if (bb != null) {
                    try {
                        return readStrings(bb);
                    } catch (Throwable e) {
                        LogHelper.logError(TAG, e);
                    } finally {
                        closeQuietly(bb);
                    }
                }
            }
        } catch (Throwable e2) {
            LogHelper.logError(TAG, e2);
        }
        return null;
    }

    /**
     * Same pipeline as decodeStrings, but parses with readLengthPrefixedStrings for text built in
     * the writeStringsRaw format.
     */
    public static String[] decodeLengthPrefixedStrings(String text) {
        if (!StringTool.isNotEmpty(text)) {
            return null;
        }
        try {
            byte[] buf = Base64Codec.decode(text);
            if (buf != null) {
                ByteBuffer2 bb = GzipUtils.decompressToBuffer(buf);
                if (bb != null) {
                    try {
                        return readLengthPrefixedStrings(bb);
                    } catch (Throwable e) {
                        LogHelper.logError(TAG, e);
                    } finally {
                        closeQuietly(bb);
                    }
                }
            }
        } catch (Throwable e2) {
            LogHelper.logError(TAG, e2);
        }
        return null;
    }

    /**
     * Unlike decodeStrings, there is no exception handling here, so failures from the codec or
     * gzip calls reach the caller.
     */
    public static byte[] decodeBytes(String text) {
        if (text == null || text.isEmpty()) {
            return null;
        }
        byte[] buf = Base64Codec.decode(text);
        if (buf != null) {
            return GzipUtils.decompress(buf);
        }
        return null;
    }

    /**
     * Reads ByteArrayInputStream's internal buf, pos and count fields by reflection and builds a
     * slice from offset pos with length count - pos, which are the unread bytes. The stream
     * position is not advanced.
     */
    public static ByteArraySlice toByteSlice(ByteArrayInputStream bais) {
        if (bais != null) {
            try {
                Class<?> clz = bais.getClass();
                // getDeclaredField only sees fields declared by the runtime class itself, so for a
                // subclass of ByteArrayInputStream the lookup throws and null is returned.
                Field field1 = clz.getDeclaredField("buf");
                Field field2 = clz.getDeclaredField("pos");
                Field field3 = clz.getDeclaredField("count");
                field1.setAccessible(true);
                field2.setAccessible(true);
                field3.setAccessible(true);
                int pos = (Integer) field2.get(bais);
                int count = (Integer) field3.get(bais);
                return new ByteArraySlice((byte[]) field1.get(bais), pos, count - pos);
            } catch (Throwable e) {
                LogHelper.logError(TAG, e);
            }
        }
        return null;
    }

}
