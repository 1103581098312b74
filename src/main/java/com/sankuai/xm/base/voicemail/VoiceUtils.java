/*
 * Static helpers: random UUID strings, a null-tolerant permission check and slash-aware path
 * joining.
 */
package com.sankuai.xm.base.voicemail;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import java.util.UUID;

public class VoiceUtils {
    public static String generateUuid() {
        return UUID.randomUUID().toString();
    }

    public static boolean hasRecordAudioPermission(Context context) {
        return hasPermission(context, "android.permission.RECORD_AUDIO");
    }

    public static boolean hasPermission(Context context, String permission) {
        // A null context or empty name gives false instead of an exception.
        if(context == null || TextUtils.isEmpty(permission)) {
            return false;
        } else {
            int perm = context.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid());
            return perm == PackageManager.PERMISSION_GRANTED;
        }
    }

    public static String joinPath(String path, String fileName) {
        String result = path;
        // A null or empty path is returned unchanged and fileName is ignored; otherwise exactly
        // one slash is ensured, so joinPath("/a", "b") and joinPath("/a/", "b") both give "/a/b",
        // while an empty fileName gives "/a/".
        if(!TextUtils.isEmpty(path)) {
            if(!path.endsWith("/")) {
                result = path + "/";
            }

            if(!TextUtils.isEmpty(fileName)) {
                result = result + fileName;
            }
        }

        return result;
    }
}
