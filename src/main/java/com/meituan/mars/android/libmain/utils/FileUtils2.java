/*
 * Byte and file helpers: appending and reading raw file bytes, writing text, walking a directory
 * tree to delete files, GZIP compression and decompression, a one-byte XOR transform of UTF-8
 * text, and base32 encoding with the RFC 3548 alphabet. The methods share no state and do not call
 * one another. Most catch their own exceptions, log them, and return null, false or nothing
 * instead of throwing. writeString and deleteRecursively are static synchronized, so calls to
 * either of them are serialized on the class lock.
 */
package com.meituan.mars.android.libmain.utils;

import android.text.TextUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class FileUtils2 {
    /**
     * RFC 3548 compliant "base32" alphabets.
     */
    private final static String BASE32_ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567";

    /**
     * Opens the file in append mode, so data goes after any existing content and a missing file is
     * created. Failures to open or write are logged, not thrown.
     */
    public static final void appendBytes(File file, byte[] data){
        try {
            FileOutputStream fos=new FileOutputStream(file, true);
            try {
                fos.write(data);
            } finally {
                fos.close();
            }
        }catch(FileNotFoundException e){
            LogUtils.log(FileUtils2.class, e);
        }catch(IOException e){
            LogUtils.log(FileUtils2.class, e);
        }
    }

    /**
     * Returns false after logging if opening or writing throws. Flush and close run in finally
     * whether or not the write succeeded.
     */
    public static synchronized boolean writeString(File file,String s,boolean append) {
        FileWriter writer = null;
        try{
            writer = new FileWriter(file, append);
            writer.write(s);
            return true;
        } catch(Exception e){
            LogUtils.log(FileUtils2.class, e);
            return false;
        } finally{
            try{
                if(writer != null){
                    writer.flush();
                    writer.close();
                }
            }catch(IOException e) {
                LogUtils.log(FileUtils2.class, e);
            }
        }
    }

    public static final byte[] readBytes(File file){
        FileInputStream inputStream;
        try{
            inputStream = new FileInputStream(file);
        }catch(FileNotFoundException e1){
            // A missing or unopenable file gives null without logging.
            return null;
        }
        try {
            try {
                byte[] buff = new byte[inputStream.available()];
                inputStream.read(buff);
                return buff;
            } finally {
                inputStream.close();
            }
        } catch (IOException e) {
            LogUtils.log(FileUtils2.class, e);
        }
        return null;
    }

    public static synchronized void deleteRecursively(File dir){
        if(dir.isFile()){
            dir.delete();
        } else if(dir.isDirectory()){
            File[] files = dir.listFiles();
            // listFiles returns null on an I/O error or an unreadable directory; the walk then
            // stops at that directory.
            if (files == null) {
                return;
            }
            for(File del : files){
                deleteRecursively(del);
            }
        }
    }

    /**
     * GZip压缩
     */
    public static byte[] gzipString(String str) {
        // Both null and "" return null before any stream is opened.
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            GZIPOutputStream gzip = new GZIPOutputStream(out);

            // getBytes() uses the platform default charset, which is UTF-8 on Android.
            gzip.write(str.getBytes());
            // Closing the GZIP stream writes its trailer into out. toByteArray is taken only after
            // that, so the returned bytes form a complete GZIP member.
            gzip.close();
            byte[] ret = out.toByteArray();
            out.flush();
            out.close();
            return ret;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (IOException e) {
            LogUtils.log(FileUtils2.class, e);
        }
        return null;

    }

    /**
     * GZip压缩
     */
    public static byte[] gzip(byte[] data) {
        byte[] b = null;
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            GZIPOutputStream gzip = new GZIPOutputStream(bos);
            // A null data array throws here; the exception is logged and null is returned.
            gzip.write(data);
            gzip.close();
            b = bos.toByteArray();
            bos.close();
            LogUtils.d("ReporterUtils execute gz result: " + b.length +  ", original size: " + data.length );
        } catch (Exception ex) {
            LogUtils.log(FileUtils2.class, ex);
        }
        return b;
    }

    /**
     * GZip解压缩
     */
    public static byte[] gunzip(byte[] data) {
        byte[] b = null;
        // The 50 KB buffer only sets the chunk size. Output collects in a growing
        // ByteArrayOutputStream, so any decompressed size is gathered.
        byte[] buf = new byte[1024*50];
        try {
            ByteArrayInputStream bis = new ByteArrayInputStream(data);
            GZIPInputStream gzip = new GZIPInputStream(bis);
            DataInputStream in = new DataInputStream((gzip));
            int n = 0;

            ByteArrayOutputStream out = new ByteArrayOutputStream();
            while ((n = in.read(buf, 0, buf.length)) != -1) {
                out.write(buf, 0, n);
            }
            b = out.toByteArray();
            in.close();
            gzip.close();
            bis.close();
        } catch (Exception ex) {
            // A bad header, truncated or corrupt data, or null input all end here and return null.
            // Bytes decoded before the failure are dropped, because b is set only after the loop.
            LogUtils.d("ReportUtils execute unzip error");
        }
        return b;
    }

    public static byte[] gunzipStream(InputStream inputStream) {
        byte[] b = null;
        byte[] buf = new byte[1024*10];
        try {
            GZIPInputStream gzip = new GZIPInputStream(inputStream);
            DataInputStream in = new DataInputStream((gzip));
            int n = 0;

            ByteArrayOutputStream out = new ByteArrayOutputStream();
            while ((n = in.read(buf, 0, buf.length)) != -1) {
                out.write(buf, 0, n);
            }
            b = out.toByteArray();
            in.close();
            gzip.close();
            // On success the caller's inputStream is closed here as well, so the caller should not
            // read from it again.
            inputStream.close();
        } catch (Exception ex) {
            LogUtils.d("ReportUtils execute unzip error");
        }
        return b;
    }

    /**
     * 异或加密
     */
    public static byte[] xorEncrypt(String originStr) {
        if (TextUtils.isEmpty(originStr)) {
            return null;
        }

        // Each byte becomes (~b) ^ 0x7f, which equals b ^ 0x80. For example, 'A' (0x41) becomes
        // ~0x41 = 0xBE, then 0xBE ^ 0x7F = 0xC1. Applying the same step twice restores the
        // original bytes.
        byte sep = 0x7f;
        byte[] result = null;
        try {
            result = originStr.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            LogUtils.d("encryptStr exception: " + e.getMessage());
            return null;
        }

        for (int i = 0; i < result.length; ++i) {
            result[i] = (byte) (((byte) ~result[i]) ^ sep);
        }
        return result;
    }

    /**
     * BASE32编码
     */
    public static String base32Encode(byte[] binaryData) {
        // preallocate output string builder to correct size.
        StringBuffer stringBuilder = new StringBuffer(((binaryData.length + 7) * 8) / 5);
        // i is the index of the input byte, and index is the bit offset (0 to 7) inside that byte
        // where the next 5-bit digit starts.
        int i = 0, index = 0, digit = 0;
        int currByte, nextByte;

        while (i < binaryData.length) {
            currByte = (binaryData[i] >= 0) ? binaryData[i] : (binaryData[i] + 256);

            /* Is the current digit going to span a byte boundary? */
            if (index > (8 - 5)) {
                // The digit crosses into the next byte when it starts past bit 3. Past the last
                // byte, zero bits fill the gap.
                if ((i + 1) < binaryData.length)
                    nextByte = (binaryData[i + 1] >= 0) ? binaryData[i + 1] : (binaryData[i + 1] + 256);
                else
                    nextByte = 0;

                // Example at index 6: keep the low 2 bits of currByte (0xFF >> 6 = 0x03). index
                // becomes 3, those bits shift left by 3, and the top 3 bits of nextByte (nextByte
                // >> 5) fill the rest, giving 5 bits.
                digit = currByte & (0xFF >> index);
                index = (index + 5) % 8;
                digit <<= index;
                digit |= nextByte >> (8 - index);
                i++;
            } else {
                // The digit lies inside currByte. When index wraps to exactly 0, all 8 bits of the
                // byte are used and i advances.
                digit = (currByte >> (8 - (index + 5))) & 0x1F;
                index = (index + 5) % 8;
                if (index == 0)
                    i++;
            }

            // One character is written per 5 bits, with no '=' padding. Trace for the single byte
            // 0xFF: the first digit is 0xFF >> 3 = 31, giving '7'. Then index 5 crosses the
            // boundary: 0xFF & 0x07 = 7, shifted left 2 gives 28 (nextByte is 0), giving '4'.
            // Result: "74".
            stringBuilder.append(BASE32_ALPHABET.charAt(digit));
        }
        return stringBuilder.toString();
    }
}
