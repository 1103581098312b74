/*
 * Turns a parameter map or a string into an encoded string. The text's bytes are compressed with
 * Deflater, and the result is passed to XxteaCodec.encode. Any failure on this path returns an
 * empty string instead of throwing.
 */
package com.meituan.android.yoda.model.behavior.tool;

import com.meituan.android.yoda.xxtea.XxteaCodec;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.Deflater;
import java.util.zip.Inflater;

/**
 * 数据加密类.
 */
public class DataCodec {
    public static String encryptString(String text) {
        try {
            // getBytes uses the platform default charset.
            byte[] pre = text.getBytes();
            byte[] input = deflate(pre);
            return XxteaCodec.encode(input);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        // Reached only when a Throwable was caught, e.g. for a null text.
        return "";
    }

    /**
     * Joins "key=value" pairs with "&" and does no escaping. E.g. {a=1, b=2} gives "a=1&b=2" or
     * "b=2&a=1", since HashMap iteration order is unspecified. A null or empty map returns ""
     * without encoding.
     */
    public static String buildQueryString(HashMap<String, String> params) {
        if (params == null || params.size() == 0) {
            return "";
        }
        StringBuilder stringBuilder = new StringBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            stringBuilder.append(entry.getKey());
            stringBuilder.append("=");
            stringBuilder.append(entry.getValue());
            stringBuilder.append("&");
        }
        // Removes the "&" appended after the last pair.
        return encryptString(stringBuilder.deleteCharAt(stringBuilder.length()-1).toString());
    }

    private static byte[] deflate(byte[] bytes) {
        // If compressing throws, the uncompressed input is returned.
        byte[] output = bytes;
        Deflater compresser = new Deflater();
        compresser.reset();
        compresser.setInput(bytes);
        // finish marks the input complete, so the loop below drains all compressed output until
        // finished() is true.
        compresser.finish();
        // The initial capacity is only a size hint; the stream grows as needed.
        ByteArrayOutputStream bos = new ByteArrayOutputStream(bytes.length);
        try {
            byte[] buf = new byte[1024];
            while (!compresser.finished()) {
                int i = compresser.deflate(buf);
                bos.write(buf, 0, i);
            }
            output = bos.toByteArray();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                bos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Frees the native zlib resources held by the Deflater.
        compresser.end();
        return output;
    }

    private static byte[] inflate(byte[] bytes) {
        byte[] output = bytes;
        Inflater decompresser = new Inflater();
        decompresser.reset();
        decompresser.setInput(bytes);
        ByteArrayOutputStream bos = new ByteArrayOutputStream(bytes.length);
        try {
            byte[] buf = new byte[1024];
            while (!decompresser.finished()) {
                int i = decompresser.inflate(buf);
                bos.write(buf, 0, i);
            }
            output = bos.toByteArray();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                bos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        decompresser.end();
        return output;
    }
}
