/*
 * Provides file and package integrity checks. verifyMd5 compares a caller-given hex digest with
 * the result of computeMd5. getApkSignature reads every non-META-INF entry of an APK through
 * readEntryCertificates and requires one consistent signer set across them. Most failures come
 * back as false or null, but a read error while hashing is thrown as a RuntimeException. The
 * verifyEnabled switch is only stored and logged here.
 */
package com.meituan.mars.android.libmain.utils;

import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

//校验工具
public class SignatureVerifier {
    private static boolean verifyEnabled = false;

    //根据传入的MD5值校验文件MD5
    public static boolean verifyMd5(String md5, File file) {

        // An empty expected value or a null file counts as a mismatch, not an error.
        if (TextUtils.isEmpty(md5) || file == null) {
            return false;
        }

        String md5Retrived = computeMd5(file);
        if (md5Retrived == null) {
            return false;
        } else {
            // The comparison ignores case, so an uppercase expected digest still matches the
            // lowercase hex that computeMd5 produces.
            return md5Retrived.equalsIgnoreCase(md5);
        }
    }

    public static String computeMd5(File file) {
        MessageDigest digester = null; // for MD5 checksums
        try {
            digester = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            LogUtils.log(e);
            return null;
        }
        InputStream is = null;
        try {
            is = new FileInputStream(file);
        } catch (FileNotFoundException e) {
            LogUtils.log(e);
            return null;
        }
        // The file is hashed in 8 KB chunks, so it never has to fit in memory.
        byte[] buffer = new byte[8192];
        int read;
        try {
            while ((read = is.read(buffer)) > 0) {
                digester.update(buffer, 0, read);
            }
            byte[] md5sum = digester.digest();
            // Signum 1 keeps the digest positive, and toString(16) drops leading zeros. For
            // example, a digest whose first byte is 0x0a gives 31 hex digits, and the padding
            // below restores 32 by prefixing '0'.
            BigInteger bigInt = new BigInteger(1, md5sum);
            String output = bigInt.toString(16);
            // Fill to 32 chars
            String md5 = String.format("%32s", output).replace(' ', '0');
            return md5;
        } catch (IOException e) {
			// Unlike the setup failures above, a read error escapes as an unchecked exception, so
			// it also reaches callers of verifyMd5.
			throw new RuntimeException("Unable to process file for MD5", e);
        } finally {
            try {
                is.close();
            } catch (IOException e) {
                LogUtils.log(e);
            }
        }
    }


    /**
     * 获取apk签名
     *
     * @param apkPath String
     * @return 签名信息
     * Signature
     */
    public static byte[] getApkSignature(String apkPath) {
        Certificate[] certs = null;
        JarFile jarFile = null;
        try {

            byte readBuffer[];
            JarEntry jarEntry;
            readBuffer = new byte[64000];
            jarFile = new JarFile(apkPath);
            Enumeration e = jarFile.entries();
            while (e.hasMoreElements()) {
                jarEntry = (JarEntry) e.nextElement();
                // Directories carry no data, and META-INF holds the signature files themselves,
                // which are not covered as signed entries.
                if (jarEntry.isDirectory() || jarEntry.getName().startsWith("META-INF/")) {
                    continue;
                }
                // Every entry must carry certificates, all with the same signers.
                Certificate[] entryCerts = readEntryCertificates(jarFile, jarEntry, readBuffer);
                if (entryCerts == null || entryCerts.length == 0) {
                    return null;
                }
                // The first entry's signers become the reference set. Every later entry must match
                // it exactly, compared as sets so order does not matter.
                if (certs == null) {
                    certs = entryCerts;
                } else if (!new HashSet<Certificate>(Arrays.asList(certs)).equals(new HashSet<Certificate>(Arrays.asList(entryCerts)))) {
                    return null;
                }
            }

            if (certs != null && certs.length > 0) {
                // Only the first certificate of the reference set is returned, in encoded form. An
                // archive with no qualifying entries leaves certs null and falls through to null.
                return certs[0].getEncoded();
            }
        } catch (Exception e) {
            LogUtils.d("getApkSignInfo " + e.getMessage());
        } finally {
            if (jarFile != null) {
                try {
                    jarFile.close();
                } catch (IOException ioException) {
                    LogUtils.d("jarFile close exception: " + ioException.getMessage());
                }
            }
        }
        return null;
    }

    /**
     * 获取证书列表
     */
    private static Certificate[] readEntryCertificates(JarFile jarFile, JarEntry jarEntry, byte[] readBuffer) {
        InputStream is = null;
        try {
            is = jarFile.getInputStream(jarEntry);
            // An entry must be read to its end before JarEntry.getCertificates reports its
            // verified signers; the shared 64000-byte buffer just absorbs the data.
            while (is.read(readBuffer, 0, readBuffer.length) != -1) {
            }
            is.close();
            return jarEntry != null ? jarEntry.getCertificates() : null;
        } catch (Exception e) {
            return null;
        }
    }

    public static void setVerifyEnabled(boolean enabled) {
        LogUtils.d("VerifyUtils set signature verify function to: " + enabled);
        verifyEnabled = enabled;
    }

    public static boolean isVerifyEnabled() {
        LogUtils.d("VerifyUtils get signature verify function state: " + verifyEnabled);
        return verifyEnabled;
    }
}
