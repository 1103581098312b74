package com.meituan.android.common.channel;

import android.content.Context;

import java.io.IOException;
import java.util.zip.ZipFile;

/**
 * Reads the distribution channel written into the installed APK as its zip comment (channel
 * packaging leaves the signed content as it is). "" when the APK carries none or cannot be read.
 */
public final class ChannelReader {

    private ChannelReader() {
    }

    public static String readChannel(Context context) {
        if (context == null || context.getApplicationInfo() == null || context.getApplicationInfo().sourceDir == null) {
            return "";
        }
        try (ZipFile apk = new ZipFile(context.getApplicationInfo().sourceDir)) {
            String comment = apk.getComment();
            return comment == null ? "" : comment.trim();
        } catch (IOException e) {
            return "";
        }
    }
}
