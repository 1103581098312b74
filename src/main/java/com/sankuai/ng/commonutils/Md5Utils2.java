/*
 * Computes MD5 digests of byte arrays and files and renders them as lowercase hex. md5OfFile
 * streams the file through a DigestInputStream and passes the 16-byte result to toHexString. All
 * three hashing methods return null instead of throwing when hashing fails.
 */
package com.sankuai.ng.commonutils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.DigestInputStream;
import java.security.MessageDigest;

/**
 * MD5 哈希工具类
 * 提供MD5哈希计算、文件校验等功能。
 */
public final class Md5Utils2 {
    private Md5Utils2() {}

    /**
     * 计算字节数组的 MD5 哈希值（十六进制字符串）
     *
     * @param dataBytes 待哈希的字节数组
     * @return MD5 哈希的十六进制字符串
     */
    public static final String md5Hex(byte[] dataBytes) {
        char hexDigits[] = {
                '0', '1', '2', '3', '4', '5',
                '6', '7', '8', '9', 'a', 'b',
                'c', 'd', 'e', 'f'
        };
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.update(dataBytes);
            byte[] mdTwo = digest.digest();
            int length = mdTwo.length;
            // Each byte becomes two hex characters, so the 16-byte MD5 digest gives 32 characters.
            char dataWrited[] = new char[length * 2];
            int current = 0;
            for (int i = 0; i < length; i++) {
                byte b = mdTwo[i];
                // The >>> operator binds tighter than &, so this takes the high nibble. For byte
                // 0xAB (-85) it gives 'a', and the next line gives 'b'.
                dataWrited[current++] = hexDigits[b >>> 4 & 0xf];
                dataWrited[current++] = hexDigits[b & 0xf];
            }
            return new String(dataWrited);
        } catch (Exception eTwo) {
            // Any exception, checked or unchecked, results in null.
            return null;
        }
    }

    /**
     * 计算字节数组的 MD5 哈希值（字节数组）
     *
     * @param dataBytes 待哈希的字节数组
     * @return MD5 哈希的字节数组
     */
    public static final byte[] md5Bytes(byte[] dataBytes) {
        try {
            MessageDigest eDigest = MessageDigest.getInstance("MD5");
            eDigest.update(dataBytes);
            return eDigest.digest();
        } catch (Exception eTwo) {
            return null;
        }
    }

    /**
     * 计算文件的 MD5 哈希值
     *
     * @param file 文件对象
     * @param bufferSize 缓冲区大小
     * @return 文件的MD5哈希值（十六进制字符串），失败返回null
     * @throws IOException 文件读取异常
     */
    public static String md5OfFile(File file, int bufferSize) throws IOException {

        FileInputStream fis = null;
        DigestInputStream dis = null;
        // 摘要算法
        MessageDigest msgDigest = null;
        try {
            // 获取 MD5 算法对象
            msgDigest = MessageDigest.getInstance("MD5");
            fis = new FileInputStream(file);
            // 创建 DigestInputStream 对象
            dis = new DigestInputStream(fis, msgDigest);
            byte[] buffer = new byte[bufferSize];
            // read returns -1 at end of file. bufferSize must be positive: with a zero-length
            // buffer, read returns 0 and the loop stops before anything is hashed.
            while (dis.read(buffer) > 0) {
                // 分块重复读取，一直读取到文件末尾
                continue;
            }
            // 获取最终的摘要
            msgDigest = dis.getMessageDigest();
            // 拿到结果，也是字节数组，包含16个元素
            byte[] resultByteArray = msgDigest.digest();

            // 同样，把字节数组转换成字符串
            return toHexString(resultByteArray);
        } catch (Exception e) {
            return null;
        } finally {
            try {
                // dis or fis is still null if opening the file failed. The empty catches absorb
                // that case and any close error, and closing dis also closes fis.
                dis.close();
            } catch (Exception e) {
            }
            try {
                fis.close();
            } catch (Exception e) {
            }
        }
    }

    /**
     * 将字节数组转换为十六进制字符串
     *
     * @param bytes 待转换的字节数组
     * @return 十六进制字符串
     */
    public static String toHexString(byte[] bytes) {

        StringBuilder hexValue = new StringBuilder();
        for (int i = 0; i < bytes.length; i++) {
            // Masking turns the signed byte into a value from 0 to 255. Values below 16 get a
            // leading 0 so that each byte fills two characters, for example 0x0F gives "0f".
            int val = ((int) bytes[i]) & 0xff;
            if (val < 16) {
                hexValue.append("0");
            }
            hexValue.append(Integer.toHexString(val));
        }
        return hexValue.toString();
    }

}
