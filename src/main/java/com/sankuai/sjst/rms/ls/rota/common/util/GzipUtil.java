/*
 * Converts text to and from gzip-compressed, Base64-encoded form. compressToString encodes a
 * string as UTF-8, gzips it and emits URL-safe Base64; uncompressToString reverses this by
 * decoding the Base64, gunzipping and decoding UTF-8. IO failures in these two public string
 * methods are logged and rethrown as RmsException with a system error code. unCompress works on
 * raw gzip bytes instead.
 */
package com.sankuai.sjst.rms.ls.rota.common.util;

import com.sankuai.sjst.rms.ls.common.exception.RmsException;
import com.sankuai.sjst.rms.ls.common.msg.constants.LsExceptionCode;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.codec.binary.Base64;

/**
 * @desp gzip格式字符串解析工具类
 **/
@Slf4j
public class GzipUtil {

    /**
     * Read buffer size for the gunzip copy loops; it affects only how many reads are made, not the
     * result.
     */
    private static final int BYTE_LEN = 256 ;

    public static final String GZIP_ENCODE_UTF_8 = "UTF-8";

    private GzipUtil(){
    }

    /**
     * Returns null for null or empty input, and also when the bytes are not valid gzip, because
     * the IOException is caught and logged here; only a failing close in finally can still throw.
     */
    private static String uncompressToString(byte[] bytes, String encoding) throws IOException {
        if (bytes == null || bytes.length == 0) {
            return null;
        }
        String result;
        ByteArrayOutputStream out = null;
        ByteArrayInputStream in = null;
        GZIPInputStream gunzip = null;
        try {
            out = new ByteArrayOutputStream();
            in = new ByteArrayInputStream(bytes);
            gunzip = new GZIPInputStream(in);
            byte[] buffer = new byte[BYTE_LEN];
            int n;
            while((n = gunzip.read(buffer)) >= 0){
                out.write(buffer, 0, n);
            }
            result = out.toString(encoding);
        } catch (IOException e) {
            log.error("uncompressToString error.", e);
            result = null;
        } finally {
            if (gunzip != null) {
                gunzip.close();
            }
            if(out != null) {
                out.close();
            }
            if(in != null) {
                in.close();
            }
        }
        return result;
    }

    /**
     * Gunzips raw bytes; null or empty input gives an empty array, a bad stream throws.
     */
    public static byte[] unCompress(byte[] bytes) throws IOException {
        if (bytes == null || bytes.length == 0) {
            return new byte[0];
        }
        try (GZIPInputStream gunzip = new GZIPInputStream(new ByteArrayInputStream(bytes));
             ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            byte[] buffer = new byte[BYTE_LEN];
            int n;
            while ((n = gunzip.read(buffer)) >= 0) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }

    public static String uncompressToString(String compressedStr) {
        String resultStr;
        try {
            // Commons Codec decoding accepts both the URL-safe and the standard Base64 alphabet,
            // so output of compressToString round-trips here.
            resultStr = uncompressToString(base64String2ByteFun(compressedStr), GZIP_ENCODE_UTF_8);
        } catch (IOException e) {
            log.error("uncompressToString error.", e);
            throw new RmsException(LsExceptionCode.SYSTEM_ERROR);
        }
        return resultStr;
    }

    private static byte[] compress(String str, String encoding) throws IOException {
        // Null or empty input gives null rather than the gzip of an empty string.
        if (str == null || str.length() == 0) {
            return null;
        }
        ByteArrayOutputStream out = null;
        GZIPOutputStream gzip = null;
        byte[] resultByte = null;
        try {
            out = new ByteArrayOutputStream();
            gzip = new GZIPOutputStream(out);
            gzip.write(str.getBytes(encoding));
            // The gzip stream is closed before reading the buffer so that its trailer is written;
            // closing it again in finally has no further effect.
            gzip.close();
            resultByte = out.toByteArray();
        } finally {
            if(gzip != null) {
                gzip.close();
            }
            if(out != null) {
                out.close();
            }
        }
        return resultByte;
    }

    public static String compressToString(String oriStr){
        String resultStr;
        try {
            resultStr = byte2Base64StringFun(compress(oriStr,GZIP_ENCODE_UTF_8));
        } catch (IOException e) {
            log.error("compressToString error.", e);
            throw new RmsException(LsExceptionCode.SYSTEM_ERROR);
        }
        return resultStr;
    }

    public static byte[] base64String2ByteFun(String base64Str){
        return Base64.decodeBase64(base64Str);
    }

    public static String byte2Base64StringFun(byte[] bytes){
        // URL-safe encoding uses '-' and '_' and drops '=' padding, so the result can be placed in
        // URLs unchanged.
        return Base64.encodeBase64URLSafeString(bytes);
    }

}
