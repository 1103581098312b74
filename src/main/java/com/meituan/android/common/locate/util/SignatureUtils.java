/*
 * Static helpers that hash a file with MD5, read this app's own signing certificate from
 * PackageManager, and read the signer certificate of an APK file by scanning its jar entries.
 * getApkSignature checks each entry through readEntryCertificates and requires every entry's
 * certificate set to equal the first entry's, using sameCertificates. verifyEnabled is a
 * process-wide flag with a logged setter and getter.
 */
package com.meituan.android.common.locate.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.cert.Certificate;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

public class SignatureUtils {

    /**
     * Starts as false until setVerifyEnabled is called.
     */
    private static boolean verifyEnabled;

    /**
     * 计算文件的MD5的值
     * @param file
     * @return
     */
    public static String computeFileMd5(File file){
        // Directories and missing paths give the empty string, and so does any exception while
        // reading.
        if (!file.isFile()) {
            return "";
        }
        MessageDigest messageDigest;
        String md5_Value = "";
        byte[] buffer = new byte[4096];
        int len;
        try {
            messageDigest = MessageDigest.getInstance("MD5");
            FileInputStream in = new FileInputStream(file);
            while ((len = in.read(buffer, 0, 1024)) != -1) {
                messageDigest.update(buffer, 0, len);
            }
            in.close();
        } catch (Exception e) {
            return "";
        }
        // Signum 1 keeps the digest positive; toString(16) gives lowercase hex without leading
        // zeros, so the result can be shorter than 32 characters.
        BigInteger bigInt = new BigInteger(1, messageDigest.digest());
        md5_Value = bigInt.toString(16);
        return md5_Value;
    }

    /**
     * 获取自身签名
     * @param context
     * @return
     */
    @SuppressLint("PackageManagerGetSignatures")
    public static byte[] getSelfSignature(Context context) {

        // Starts as an empty array so callers get a non-null result when the lookup fails or there
        // are no signatures.
        byte []result = {};

        try {
            PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            // 通过返回的包信息获得签名数组
            Signature[] signs = pi.signatures;
            // Only the first signer's bytes are returned.
            if (signs.length > 0)
                result = signs[0].toByteArray();
        } catch (Throwable e) {// 出现异常时返回空数组
            LogUtils.d("getSelfCert exception: " + e.getMessage() );
        }
        return result;
    }

    /**
     * 获取APK的签名
     * @param apkPath
     * @return
     */
    public static byte[] getApkSignature(String apkPath) {
        // Returns null when the file cannot be opened, any file entry lacks certificates, or entries differ in signers.
        byte[] signBytes = null;
        Certificate[] certs = null;
        // One buffer is reused for every entry, since whatever is read into it is thrown away.
        byte[] readBuffer = new byte[64 * 1000];
        JarFile jarFile = null;

        try {
            jarFile = new JarFile(apkPath);
            Enumeration<JarEntry> entries = jarFile.entries();
            while (entries.hasMoreElements()) {
                JarEntry je = entries.nextElement();
                // Signature files under META-INF are not themselves signed entries, so they are
                // skipped.
                if (je.isDirectory() || je.getName().startsWith("META-INF/")) {
                    // We don't care about these.
                    continue;
                }
                // Read in the data of the file to retrieve the certificates
                // from this particular entry.
                Certificate[] entryCerts = readEntryCertificates(jarFile, je, readBuffer);
                if (entryCerts == null || entryCerts.length == 0) {
                    return null;
                }
                // The first signed entry's certificate set becomes the reference that every later
                // entry must equal.
                if (certs == null) {
                    certs = entryCerts;
                } else if (!sameCertificates(certs, entryCerts)) {
                    return null;
                }
            }
            if (certs != null && certs.length > 0) {
                // Returns the encoded form of the first certificate in the reference set; an
                // archive with no entries to check leaves this null.
                signBytes = certs[0].getEncoded();
            }
        } catch (Exception e) {
            LogUtils.d("getApkSignInfo " + e.getMessage());
        }
        finally {
            // Closing runs even after an early return, and a failure to close is only logged.
            try {
                if (jarFile != null) {
                    jarFile.close();
                    jarFile = null;
                }
            } catch (IOException e) {
                LogUtils.d("jarFile close exception: " + e.getMessage());
            }
        }
        return signBytes;
    }


    private static java.security.cert.Certificate[] readEntryCertificates(JarFile jarFile, JarEntry je, byte[] readBuffer) {
        try {
            InputStream inputStream = jarFile.getInputStream(je);

            // Read the entire stream, so that the jar certificate codepath
            // will parse the certificates for us.
            while (inputStream.read(readBuffer, 0, readBuffer.length) != -1)
                ;
            inputStream.close();
            // Any exception while opening or reading the entry returns null, which the caller
            // treats as an unsigned entry and so rejects the whole archive.
            return je != null ? je.getCertificates() : null;
        }
        catch (Exception e) {
            LogUtils.d("readEntryCertificates exception: " + e.getMessage());
        }
        return null;
    }

    private static boolean sameCertificates(Certificate[] a, Certificate[] b) {
        // Set equality ignores order and duplicates, and Certificate.equals compares the encoded
        // forms.
        return new HashSet<Certificate>(Arrays.asList(a)).equals(new HashSet<Certificate>(Arrays.asList(b)));
    }

    public static void setVerifyEnabled(boolean verifyEnabled) {
        LogUtils.d("VerifyUtils set signature verify function to: " + verifyEnabled);
        SignatureUtils.verifyEnabled = verifyEnabled;
    }

    public static boolean isVerifyEnabled() {
        LogUtils.d("VerifyUtils get signature verify function state: " + verifyEnabled);
        return verifyEnabled;
    }
}
