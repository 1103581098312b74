/*
 * Compresses a byte array with a default java.util.zip.Deflater, producing zlib-wrapped output
 * collected in 1024-byte chunks. A null input yields an empty array. An exception during deflation
 * returns the input unchanged, so callers cannot tell raw data from compressed data by the return
 * type.
 */
package com.meituan.android.common.mtguard.utils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.Deflater;

public class ZipUtils {

    public static byte[] zip(byte[] data) {
        byte[] compressed = new byte[0];
        if (data == null) {
            return compressed;
        }
        Deflater compresser = new Deflater();
        compresser.reset();
        compresser.setInput(data);
        compresser.finish();
        ByteArrayOutputStream bos = new ByteArrayOutputStream(data.length);
        try {
            byte[] buf = new byte[1024];
            while (!compresser.finished()) {
                int i = compresser.deflate(buf);
                bos.write(buf, 0, i);
            }
            compressed = bos.toByteArray();
        } catch (Exception e) {
            e.printStackTrace();
            compressed = data;
        } finally {
            try {
                bos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // end releases the deflater's native memory; it sits after the try block, so it is reached
        // on both the success path and the fallback path.
        compresser.end();
        return compressed;
    }
}
