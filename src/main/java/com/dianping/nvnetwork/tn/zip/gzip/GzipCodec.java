package com.dianping.nvnetwork.tn.zip.gzip;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/**
 * Gzip of whole byte arrays, and the shared exceptions the gzip codecs throw in place of the
 * failure they caught.
 */
public final class GzipCodec {
    public static final GzipEncodingException HEADER_ENCODE_ERROR = new GzipEncodingException("gzip header encode error");
    public static final GzipEncodingException BODY_ENCODE_ERROR = new GzipEncodingException("gzip body encode error");
    public static final GzipEncodingException COMPRESS_ERROR = new GzipEncodingException("gzip compress error");
    public static final GzipDecodingException DECODE_ERROR = new GzipDecodingException("gzip decode error");

    private GzipCodec() {
    }

    public static byte[] compress(byte[] data) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream(Math.max(32, data.length / 2));
        try (GZIPOutputStream gzip = new GZIPOutputStream(out)) {
            gzip.write(data);
        }
        return out.toByteArray();
    }

    public static byte[] decompress(byte[] data) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream(data.length * 2);
        try (GZIPInputStream gzip = new GZIPInputStream(new ByteArrayInputStream(data))) {
            byte[] buf = new byte[4096];
            int n;
            while ((n = gzip.read(buf)) != -1) {
                out.write(buf, 0, n);
            }
        }
        return out.toByteArray();
    }
}
