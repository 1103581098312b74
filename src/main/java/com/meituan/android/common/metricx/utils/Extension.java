package com.meituan.android.common.metricx.utils;

import android.content.Context;

import java.io.File;

/**
 * Working folders of the metrics tools: each tool gets a folder under the app's files dir,
 * metricx/NAME, made on demand.
 */
public final class Extension {

    private Extension() {
    }

    /** The folder metricx/{@code name} under the files dir (created when missing); null without a context. */
    public static File getSubDir(Context context, String name) {
        if (context == null) {
            return null;
        }
        File dir = new File(new File(context.getFilesDir(), "metricx"), name);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }
}
