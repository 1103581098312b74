/*
 * Turns a File into a Uri for another app to open: a FileProvider content Uri on Android 7.0 and
 * later, and a plain file Uri on older versions.
 */
package com.meituan.epassport.manage;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;

import com.meituan.epassport.base.EPassport;

import java.io.File;

public class FileUriHelper {

    public static Uri getFileUri(File f) {
        Context context = EPassport.getContext();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The authority must match a FileProvider declared as the app's package name plus
            // .epassport.provider, or getUriForFile fails.
            return FileProvider.getUriForFile(
                    context, context.getPackageName() + ".epassport.provider", f);
        }
        return Uri.fromFile(f);
    }
}
