/*
 * Decides whether an installed package is signed with one of a fixed set of certificates: getSign
 * fetches its first signature bytes and checkSign compares their MD5 with an allow list.
 */
package com.meituan.uuid;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import java.util.Arrays;
import java.util.List;

public class PackageSignatureChecker {

    /**
     * checkSign needs an exact string match against these lowercase hex digests.
     */
    private final static List<String> SIGN_MD5S = Arrays.asList(
            "69898dff4a7be36cf36a49cf9970d19a",
            "e5c418104f3e3e404b254ebcd484bc8a",
            "70e6aa01811e50d4f114125e9a0e09d9",
            "c5004af5f0b10acbcb031e9e61df2fd8");

    PackageSignatureChecker() {}

    /**
     * Returns the first non-null signature bytes, or null when the package is not installed (the
     * failure is reported) or none qualifies.
     */
    @SuppressLint("PackageManagerGetSignatures")
    static byte[] getSign(Context app, String pkg) {
        PackageInfo pinfo;
        try {
            pinfo = app.getPackageManager().getPackageInfo(pkg,
                    PackageManager.GET_SIGNATURES);
            int count = pinfo.signatures.length;
            for (int i = 0; i < count; i++) {
                byte[] b = pinfo.signatures[i].toByteArray();
                if(b != null){
                    return b;
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            UUIDHelper.getInstance().getEventLogProvider().throwableReport(e);
        }
        return null;
    }


    static boolean checkSign(Context app, String pkg){
        if(TextUtils.isEmpty(pkg)){
            return false;
        }
        boolean checked = false;
        try {
            byte[] b = getSign(app,  pkg);
            // A null from getSign makes this throw, and the catch turns that into false.
            String s = new String(b);
            String md5 = TomDigest.getStringMd5(s);
            checked = SIGN_MD5S.contains(md5);
        } catch (Exception e) {
            UUIDHelper.getInstance().getEventLogProvider().throwableReport(e);
        }
        return checked;
    }

}
