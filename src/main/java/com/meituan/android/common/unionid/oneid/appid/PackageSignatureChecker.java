/*
 * Decides whether an installed package is signed by one of four known certificates. getSign
 * returns the first non-null signature bytes that PackageManager reports. checkSign turns those
 * bytes into a String, hashes it with TomDigest and looks the digest up in SIGN_MD5S. Any failure
 * along the way returns false.
 */
package com.meituan.android.common.unionid.oneid.appid;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.meituan.android.common.unionid.TomDigest;

import java.util.Arrays;
import java.util.List;

public class PackageSignatureChecker {

    /**
     * Matched with List.contains, so a digest must equal an entry exactly, including letter case.
     */
    private static final List<String> SIGN_MD5S = Arrays
            .asList("69898dff4a7be36cf36a49cf9970d19a",
                    "e5c418104f3e3e404b254ebcd484bc8a", "70e6aa01811e50d4f114125e9a0e09d9",
                    "c5004af5f0b10acbcb031e9e61df2fd8");

    PackageSignatureChecker() {

    }

    @SuppressLint("PackageManagerGetSignatures")
    static byte[] getSign(Context context, String pkg) {
        try {
            PackageInfo pkgInfo = context
                    .getPackageManager()
                    .getPackageInfo(pkg, PackageManager.GET_SIGNATURES);
            // Only the first signature with non-null bytes is used, and any further signers are
            // ignored.
            for (int i = 0, size = pkgInfo.signatures.length; i < size; i++) {
                byte[] sign = pkgInfo.signatures[i].toByteArray();
                if (sign != null) {
                    return sign;
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            // A package that is not installed gives null.
            return null;
        }
        return null;
    }

    static boolean checkSign(Context context, String pkg) {
        // A null or empty package name is rejected before any PackageManager lookup.
        if (TextUtils.isEmpty(pkg)) {
            return false;
        }
        try {
            // A null from getSign makes new String throw NullPointerException, which the catch
            // turns into false. The bytes are decoded with the default charset before hashing.
            String md5 = TomDigest.getStringMd5(new String(getSign(context, pkg)));
            return SIGN_MD5S.contains(md5);
        } catch (Exception e) {
            return false;
        }
    }
}
