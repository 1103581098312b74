/*
 * Provides the byte-level steps of the log pipeline: appending bytes to a file and reading a whole
 * file, byte-flip encryption of each stored line, base32 text encoding and gzip compression.
 * LogFileStore uses encrypt and appendToFile when writing; LogUploader reads a file,
 * base32-encodes its still-encrypted bytes and gzips the JSON built around them.
 */
package com.meituan.mars.android.libmain.log;

import android.text.TextUtils;

import com.meituan.mars.android.libmain.utils.LogUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.zip.GZIPOutputStream;

/**
 * 包含压缩,加密,base32,文件读写的能力
 * 一般是存储时加密，上传前进行base32编码和压缩，这期间的操作都交给此类实现
 */
public class LogCodec {

    private static final String BASE32_ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567";

    /**
     * 存储文件
     *
     * @param file
     * @param content
     */
    public static final void appendToFile(File file, byte[] content) {

        try {
            // Opened in append mode, so each call adds to the end; a missing directory makes the
            // open fail, which is only logged.
            FileOutputStream fos = new FileOutputStream(file, true);
            try {
                fos.write(content);
            } finally {
                fos.close();
            }
        } catch (FileNotFoundException e) {
            LogUtils.log(LogCodec.class, e);
        } catch (IOException e) {
            LogUtils.log(LogCodec.class, e);
        }
    }

    /**
     * 读文件
     *
     * @param file
     */
    public static final byte[] readFile(File file) {
        FileInputStream fis;
        try {
            fis = new FileInputStream(file);
        } catch (FileNotFoundException e1) {
            // expected, just skip
            return null;
        }
        try {
            try {
                // Sizes the buffer from available() and reads once; a missing file or an
                // IOException gives null.
                byte[] bin = new byte[fis.available()];
                fis.read(bin);
                return bin;
            } finally {
                fis.close();
            }

        } catch (IOException e) {
            LogUtils.log(LogCodec.class, e);
        }
        return null;
    }

    /**
     * 数据压缩gzip
     *
     * @param content
     */
    public static byte[] compress(String content) {

        if (TextUtils.isEmpty(content))
            return null;

        ByteArrayOutputStream os = null;
        try {
            os = new ByteArrayOutputStream();
            // 使用默认缓冲区大小创建新的输出流
            GZIPOutputStream gzip = new GZIPOutputStream(os);
            // getBytes uses the platform default charset here, while encrypt fixes UTF-8.
            gzip.write(content.getBytes());
            // 写入输出流
            gzip.close();
            // Read only after close, which writes the gzip trailer, so the array is complete.
            byte[] b = os.toByteArray();
            os.flush();
            os.close();
            return b;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (IOException e) {
            LogUtils.log(LogCodec.class, e);
        }
        return null;
    }

    /**
     * 数据加密
     *
     * @param content
     */
    public static byte[] encrypt(String content) {
        if (TextUtils.isEmpty(content)) {
            return null;
        }

        byte[] log = null;
        try {
            log = content.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            LogUtils.d("encryptStr exception: " + e.getMessage());
            return null;
        }

        for (int i = 0; i < log.length; i++) {
            // NOT followed by XOR with 0x7F equals XOR with 0x80, so only the top bit of each byte
            // flips, e.g. 'A' 0x41 becomes 0xC1; applying it again restores the input.
            byte b = (byte) ~log[i];
            log[i] = (byte) (b ^ 0x7F);
        }
        return log;
    }

    /**
     * base32编码
     * 每五个bit进行一次编码,所以字符表长度是32
     *
     * @param data
     */
    public static String base32Encode(byte[] data) {
        // Emits one alphabet character per 5 bits with no padding, ceil(8n/5) characters for n
        // bytes; the capacity only presizes the buffer.
        StringBuffer result = new StringBuffer((data.length + 7) * 8 / 5);
        int pos = 0, idx, digit;
        int nextByte;
        for (int i = 0; i < data.length; ) {

            if (data[i] >= 0) {
                digit = data[i];
            } else {
                digit = data[i] + 256;
            }

            // When fewer than 5 bits remain in the current byte, takes its low 8-pos bits and
            // fills the rest from the next byte, or zeros past the end; e.g. "f" (0x66): pos 0
            // gives 01100 = 12 'M', then pos 5 takes 110 plus two zero bits, 11000 = 24 'Y',
            // giving "MY".
            if (pos > 3) {
                /* get the next byte */
                if ((i + 1) < data.length) {
                    if (data[i + 1] >= 0) {
                        nextByte = data[i + 1];
                    } else {
                        nextByte = data[i + 1] + 256;
                    }
                } else {
                    nextByte = 0;
                }

                digit = digit & (0xFF >> pos);
                pos = (pos + 5) % 8;
                digit <<= pos;
                digit |= nextByte >> (8 - pos);

                // move to the next byte
                i++;
            } else {
                digit = (digit >> (8 - (pos + 5))) & 0x1F;
                pos = (pos + 5) % 8;
                if (pos == 0) {
                    i++;
                }
            }

            result.append(BASE32_ALPHABET.charAt(digit));
        }

        return result.toString();
    }


}
