/*
 * Compresses byte arrays with gzip or Snappy, either bare or behind a two-byte marker. decompress
 * looks at the first two bytes to pick a decoder and hands back the input unchanged when it
 * recognizes none. The marker constants are the contract between the compress methods and
 * decompress. For the gzip and Snappy signatures the stream is rewound so the decoder reads those
 * bytes itself, while for the other markers decoding starts right after them. At class load it
 * also reads the local IP, swimlane and cell once through ProcessInfoUtil into constants for the
 * rest of the program.
 */
package com.meituan.mtrace;

import com.sankuai.inf.octo.mns.util.ProcessInfoUtil;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.xerial.snappy.Snappy;
import org.xerial.snappy.SnappyInputStream;
import org.xerial.snappy.SnappyOutputStream;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/**
 * 数据压缩解压工具类<p>用于gzip和snappy</p>
 * <p>类加载时通过{@link ProcessInfoUtil}读取本机IP、泳道和cell信息</p>
 * @see ProcessInfoUtil
 */
@SuppressWarnings({"all"})
public class CompressionUtil {

    private static final Logger LOG = LoggerFactory.getLogger(CompressionUtil.class);
    // Chunk size for every copy loop below; it only affects how many read/write rounds run, not
    // the output.
    private static int BUFFER_SIZE = 256;

    public static final String LOCAL_IP;
    public static final String SWIMLANE;
    public static final String CELL;

    static {
        // A failed IP lookup is logged and leaves an empty string, while swimlane and cell
        // failures fall back to null with no log; none of them stop class loading.
        String tempIp = "";
        try {
            tempIp = ProcessInfoUtil.getLocalIpV4();
        } catch (Exception e) {
            LOG.warn("Get ip exception from mns-invoker", e);
        }
        LOCAL_IP = tempIp;

        String tempSwimlane = null;
        try {
            tempSwimlane = ProcessInfoUtil.getSwimlane();
        } catch (Exception e) {
            // Just eat exception
        }
        SWIMLANE = tempSwimlane;
        String tempCell = null;
        try {
            tempCell = ProcessInfoUtil.getCell();
        } catch (Exception e) {
            // Just eat exception
        }
        CELL = tempCell;
        // Logged once per class load, after all three lookups have settled.
        LOG.info("Mtrace Read System Info local ip {} local swimlane {} local cell {}", LOCAL_IP, SWIMLANE, CELL);
    }

    public static final byte[] GZIP_MAGIC = new byte[]{(byte) 0x1f, (byte) 0x8b};
    public static final byte[] GZIP_ALT_MAGIC = new byte[]{(byte) 0x1f, (byte) 0x95};
    public static final byte[] SNAPPY_MAGIC = new byte[]{(byte) 0x82, 'S'};
    public static final byte[] SNAPPY_FRAMED_MAGIC = new byte[]{(byte) 0x82, ']'};
    public static final byte[] SNAPPY_RAW_MAGIC = new byte[]{(byte) 0x82, 'T'};

    private CompressionUtil() {
    }

    /**
     * 判断魔数数据是否相同
     * @param a MAGIC数据
     * @param b MAGIC数据
     * @return 前两个字节相同则为true，否则为false
     */
    public static boolean hasSameMagic(byte[] a, byte[] b) {
        // Only the first two bytes are compared, so longer arrays still match on a prefix: {0x1f,
        // 0x8b, 0x08} against GZIP_MAGIC gives true. Any array shorter than 2 gives false, and two
        // nulls count as equal.
        if (a == null && b == null) {
            return true;
        } else if (a == null || b == null) {
            return false;
        } else if (a.length < 2 || b.length < 2) {
            return false;
        } else if (a[0] != b[0]) {
            return false;
        } else if (a[1] != b[1]) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Gzip方式数据压缩
     * @param data 要压缩的数据
     * @return 压缩后的数据
     * @throws Exception io异常
     */
    public static byte[] gzipCompress(final byte[] data) throws Exception {
        ByteArrayInputStream bis = new ByteArrayInputStream(data);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        GZIPOutputStream gzipos = new GZIPOutputStream(baos);
        byte[] buf = new byte[BUFFER_SIZE];
        int count;
        try {
            while ((count = bis.read(buf)) != -1) {
                gzipos.write(buf, 0, count);
            }
            // finish writes the gzip trailer into baos; reading toByteArray before it would return
            // a truncated stream.
            gzipos.finish();
            byte compressedData[] = baos.toByteArray();
            return compressedData;
        } finally {
            // Closing happens after the bytes were already taken, so it cannot change the returned
            // array.
            gzipos.close();
            bis.close();
        }
    }

    /**
     * Gzip方式数据压缩<p>压缩数据前写入GZIP_ALT_MAGIC头</p>
     * @param data 需要压缩的数据
     * @return 带头部的压缩数据
     * @throws Exception io异常
     */
    public static byte[] gzipCompressWithMagic(final byte[] data) throws Exception {
        ByteArrayInputStream bis = new ByteArrayInputStream(data);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // The marker goes into baos before GZIPOutputStream is built, because its constructor
        // writes the gzip header at once. The result is 2 marker bytes followed by a complete gzip
        // stream.
        baos.write(GZIP_ALT_MAGIC);
        GZIPOutputStream gzipos = new GZIPOutputStream(baos);
        byte[] buf = new byte[BUFFER_SIZE];
        int count;
        try {
            while ((count = bis.read(buf)) != -1) {
                gzipos.write(buf, 0, count);
            }
            gzipos.finish();
            byte compressedData[] = baos.toByteArray();
            return compressedData;
        } finally {
            gzipos.close();
            bis.close();
        }
    }

    /**
     * Snappy方式数据压缩
     * @param data 要压缩的数据
     * @return 压缩后的数据
     * @throws IOException io异常
     */
    public static byte[] snappyCompress(final byte[] data) throws IOException {
        ByteArrayInputStream bis = new ByteArrayInputStream(data);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        SnappyOutputStream snappyos = new SnappyOutputStream(baos);
        byte[] buf = new byte[BUFFER_SIZE];
        int count;
        try {
            while ((count = bis.read(buf)) != -1) {
                snappyos.write(buf, 0, count);
            }
            // flush pushes the data the Snappy stream still buffers into baos, so toByteArray sees
            // every compressed byte.
            snappyos.flush();
            byte compressedData[] = baos.toByteArray();
            return compressedData;
        } finally {
            snappyos.close();
            bis.close();
        }
    }

    /**
     * Snappy方式数据压缩<p>压缩数据前写入SNAPPY_FRAMED_MAGIC头</p>
     * @param data 要压缩的数据
     * @return 带头部的压缩数据
     * @throws IOException io异常
     */
    public static byte[] snappyCompressWithMagic(final byte[] data) throws IOException {
        ByteArrayInputStream bis = new ByteArrayInputStream(data);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // As with the gzip variant, the marker precedes everything the Snappy stream writes,
        // including its own header.
        baos.write(SNAPPY_FRAMED_MAGIC);
        SnappyOutputStream snappyos = new SnappyOutputStream(baos);
        byte[] buf = new byte[BUFFER_SIZE];
        int count;
        try {
            while ((count = bis.read(buf)) != -1) {
                snappyos.write(buf, 0, count);
            }
            snappyos.flush();
            byte compressedData[] = baos.toByteArray();
            return compressedData;
        } finally {
            snappyos.close();
            bis.close();
        }
    }

    @Deprecated
    public static byte[] snappyCompressRaw(final byte[] data) throws IOException {
        // Do compression
        int maxCompressedLength = Snappy.maxCompressedLength(data.length);
        // Capacity is the prefix length plus what maxCompressedLength returns for this input
        // length. The compressed bytes start at offset 2, after the prefix.
        ByteBuffer compressed = java.nio.ByteBuffer.allocate(CompressionUtil.SNAPPY_RAW_MAGIC.length + maxCompressedLength);
        // The marker occupies offsets 0 and 1, and Snappy.compress writes directly into the
        // backing array starting at offset 2.
        compressed.put(CompressionUtil.SNAPPY_RAW_MAGIC);
        int compressedSize = Snappy.compress(data, 0, data.length,
                compressed.array(), CompressionUtil.SNAPPY_RAW_MAGIC.length);

        // The buffer is rewound and only marker plus actual compressed length is copied out. For
        // example, with a capacity of 2 + 40 and compressedSize 12, the result is 14 bytes.
        compressed.rewind();
        byte[] r = new byte[CompressionUtil.SNAPPY_RAW_MAGIC.length + compressedSize];
        compressed.get(r);
        return r;
    }

    /**
     * 数据解压
     * @param data 被压缩的数据
     * @return 解压后的数据，无法识别头部时返回原数据
     * @throws Exception io和解码异常
     */
    public static byte[] decompress(final byte[] data) throws Exception {
        ByteArrayInputStream bis = new ByteArrayInputStream(data);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        InputStream uis;

        // 是否有解压头
        byte[] h = new byte[]{0, 0};
        // Inputs shorter than two bytes come back untouched. Empty input reads -1 and a one-byte
        // input reads 1, and neither equals 2.
        if (h.length != bis.read(h)) {
            return data;
        }

        if (Arrays.equals(h, GZIP_MAGIC)) {
            // These two bytes belong to the gzip header itself, so reset returns the stream to
            // position 0 for GZIPInputStream to parse them.
            bis.reset();
            uis = new GZIPInputStream(bis);
        } else if (Arrays.equals(h, GZIP_ALT_MAGIC)) {
            // Here the two bytes are only a prefix, and the decoder starts reading right after
            // them.
            uis = new GZIPInputStream(bis);
        } else if (Arrays.equals(h, SNAPPY_MAGIC)) {
            bis.reset();
            uis = new SnappyInputStream(bis);
        } else if (Arrays.equals(h, SNAPPY_FRAMED_MAGIC)) {
            uis = new SnappyInputStream(bis);
        } else if (Arrays.equals(h, SNAPPY_RAW_MAGIC)) {
            uis = new SnappyInputStream(bis);
        } else {
            return data;
        }
        byte[] buf = new byte[BUFFER_SIZE];
        int count;
        try {
            while ((count = uis.read(buf)) != -1) {
                baos.write(buf, 0, count);
            }
            byte v[] = baos.toByteArray();
            return v;
        } finally {
            // Closing the decoder also closes the underlying byte stream it wraps.
            uis.close();
            baos.close();
        }
    }
}
