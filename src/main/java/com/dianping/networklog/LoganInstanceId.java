/*
 * Gives the app a random UUID that is kept in a file in an app-private directory, creating and
 * saving a new one when none can be read.
 */
package com.dianping.networklog;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;
import java.util.UUID;

class LoganInstanceId {

    private static String cachedInstanceId;

    /**
     * A value read from the file is returned but not cached, so later calls keep reading the file
     * until an id is created in this process.
     */
    static String getInstanceId(Context context) {
        if (cachedInstanceId != null) {
            return cachedInstanceId;
        }

        String iid = FileCopyUtil.readFile(getInstanceFile(context));
        if (TextUtils.isEmpty(iid)) {
            return createInstanceId(context);
        }

        return iid;
    }

    /**
     * The new id is cached right after the write, so later calls in this process return it without
     * touching the file.
     */
    private static String createInstanceId(Context context) {
        String instanceId = UUID.randomUUID().toString();
        FileCopyUtil.writeFile(getInstanceFile(context), instanceId);
        cachedInstanceId = instanceId;
        return instanceId;
    }


    /**
     * Returns null without a context; the networklog_v3 directory is the app-private one.
     */
    private static File getInstanceFile(Context context) {
        File dir = context == null ? null : context.getDir("networklog_v3", Context.MODE_PRIVATE);
        if (dir != null) {
            dir.mkdirs();
            return new File(dir, ".logan_instance_id");
        }

        return null;
    }
}
