package com.dianping.base.push.pushservice.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

/** Checks on intents a push message asks to open. */
public final class IntentUtils {
    private IntentUtils() {
    }

    /**
     * True when the screen the intent opens belongs to this app or to an app signed like it, so a
     * push message cannot open another vendor's screens.
     */
    public static boolean isSameSignatureIntent(Context context, Intent intent) {
        if (context == null || intent == null) {
            return false;
        }
        PackageManager pm = context.getPackageManager();
        ResolveInfo info = pm.resolveActivity(intent, 0);
        if (info == null || info.activityInfo == null) {
            return false;
        }
        String target = info.activityInfo.packageName;
        return context.getPackageName().equals(target)
                || pm.checkSignatures(context.getPackageName(), target) == PackageManager.SIGNATURE_MATCH;
    }
}
