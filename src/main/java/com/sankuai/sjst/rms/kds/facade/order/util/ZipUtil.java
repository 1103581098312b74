/*
 * Packs a string into a compact text form and back. compress gzips the string's
 * platform-default-charset bytes and Base64-encodes the result, and uncompress reverses both
 * steps, so valid input to uncompress is output of compress. On failure, compress logs and
 * rethrows, while uncompress logs and returns null.
 */
package com.sankuai.sjst.rms.kds.facade.order.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Base64;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import lombok.extern.slf4j.Slf4j;

/**
 * Turns text into gzip bytes encoded as Base64 so the result can travel as a String. uncompress
 * must decode with the same codec.
 */
@Slf4j
public class ZipUtil {

    /**
     * 压缩
     *
     */
    public static String compress(String str) throws IOException {
        // Null and empty input pass through unchanged, so compress("") returns "" rather than an
        // encoded empty gzip stream, and uncompress mirrors this.
        if (str == null || str.length() == 0) {
            return str;
        }

        GZIPOutputStream gzipOutputStream = null;
        // gzip压缩
        ByteArrayOutputStream bio = new ByteArrayOutputStream();
        try {
            gzipOutputStream = new GZIPOutputStream(bio);
            gzipOutputStream.write(str.getBytes());
        } catch (IOException e) {
            log.warn("压缩失败", e);
            throw e;

        } finally {
            if (gzipOutputStream != null) {
                try {
                    // Closing finishes the gzip stream and writes its trailer into bio, so the
                    // Base64 encoding below must read bio only after this finally block runs.
                    gzipOutputStream.close();
                } catch (IOException e) {
                    log.warn("out流关闭失败", e);
                }
            }
        }
        return Base64.getEncoder().encodeToString(bio.toByteArray());
    }

    /**
     * 解压缩
     */
    public static String uncompress(String str) {
        if (null == str || str.length() == 0) {
            return str;
        }
        GZIPInputStream gunzip = null;
        String result = null;
        ByteArrayOutputStream bio = new ByteArrayOutputStream();
        ByteArrayInputStream bin = null;
        byte[] buffer = new byte[1024];
        try {
            // Input that is not valid Base64 makes decode throw IllegalArgumentException, which
            // the IOException catch below does not handle, so it reaches the caller.
            bin = new ByteArrayInputStream(Base64.getDecoder().decode(str));
            gunzip = new GZIPInputStream(bin);
            int n;
            // Reads in chunks of up to 1024 bytes until end of stream. For example, 2500
            // decompressed bytes arrive as 1024, 1024 and 452.
            while ((n = gunzip.read(buffer)) != -1) {
                bio.write(buffer, 0, n);
            }

            // Decodes with the platform default charset, which matches getBytes() in compress only
            // when both sides run with the same default.
            result = bio.toString();
        } catch (IOException e) {
            // Corrupt or truncated gzip data ends here, and the method returns null because result
            // keeps its initial value.
            log.warn("解压缩失败", e);
        } finally {
            //流关闭
            if (gunzip != null) {
                try {
                    gunzip.close();
                } catch (IOException e) {
                    log.warn("GzipIn流关闭失败", e);
                }
            }
            if(bin!= null){
                try {
                    bin.close();
                } catch (IOException e) {
                    log.warn("ByteArrayInputStream流关闭失败", e);
                }
            }
            try {
                bio.close();
            } catch (IOException e) {
                log.warn("ByteArrayOutputStream", e);
            }

        }

        return result;
    }

}
