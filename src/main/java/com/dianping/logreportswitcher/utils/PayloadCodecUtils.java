/*
 * Static helpers for payload handling: decryptAes and gunzip each map a byte array to a new one
 * and return null for null or empty input. parseVersionCode turns the app version name into an
 * integer; getVersionName loads that name once and caches it in the static versionName field.
 */
package com.dianping.logreportswitcher.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.text.TextUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class PayloadCodecUtils {


    private static final String aesKey = "YOUR_AES_KEY_16B";
    private static final String aesIv = "YOUR_AES_IV_16B_";
    public static String versionName;

    /**
     * Uses AES/CBC/PKCS5Padding with aesKey as ASCII key bytes and aesIv, in the default charset,
     * as the IV. init throws if the key length is not a valid AES size, and doFinal throws on bad
     * padding.
     */
    public static byte[] decryptAes(byte[] cliepher) throws Exception {
        if (isNullOrEmpty(cliepher)) {
            return null;
        }

        byte[] aesKeyData = aesKey.getBytes("ASCII");
        SecretKeySpec key = new SecretKeySpec(aesKeyData, "AES");
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        IvParameterSpec iv = new IvParameterSpec(aesIv.getBytes());
        cipher.init(Cipher.DECRYPT_MODE, key, iv);
        return cipher.doFinal(cliepher);
    }

    /**
     * Inflates the whole gzip buffer in memory in 4 KB reads; input that is not gzip makes the
     * GZIPInputStream constructor throw.
     */
    public static byte[] gunzip(byte[] compressed) throws IOException {
        if (isNullOrEmpty(compressed))
            return null;

        GZIPInputStream gzipInputStream = new GZIPInputStream(new ByteArrayInputStream(compressed));
        ByteArrayOutputStream baos = new ByteArrayOutputStream(16384);

        byte[] buf = new byte[4096];
        int readLen;
        while ((readLen = gzipInputStream.read(buf)) > 0) {
            baos.write(buf, 0, readLen);
        }
        gzipInputStream.close();
        baos.close();
        return baos.toByteArray();
    }

    public static boolean isNullOrEmpty(byte[] data) {
        return data == null || data.length == 0;
    }

    /**
     * Keeps the first run of digits and dots and drops the dots, so "10.12.3-beta" gives 10123. A
     * name with no digits, or a value beyond int range, yields 0.
     */
    public static int parseVersionCode(Context context) {
        if (context == null) {
            return 0;
        }

        try {
            String verisionName = getVersionName(context);
            Pattern pattern = Pattern.compile("(\\d+\\.?)+");
            Matcher matcher = pattern.matcher(verisionName);
            if (matcher.find()) {
                String match = matcher.group();
                if (match != null) {
                    verisionName = match.replace(".", "");
                }
                return Integer.parseInt(verisionName);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Only a non-empty cached name skips the lookup, so an empty result is retried on each call;
     * null is stored as "".
     */
    public static synchronized String getVersionName(Context context) {
        if (TextUtils.isEmpty(versionName)) {
            try {
                PackageInfo pinfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                versionName = pinfo.versionName;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (versionName == null) {
            versionName = "";
        }
        return versionName;
    }

    /**
     * Returns -1, 0 or 1; for example compareLong(3, 5) is -1.
     */
    public static int compareLong(long left, long right) {
        return (left < right) ? -1 : ((left == right) ? 0 : 1);
    }
}
