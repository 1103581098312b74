package com.meituan.robust;

import android.content.Context;

import java.io.BufferedReader;
import java.io.InputStreamReader;

/**
 * The build's hash that hot patches are matched against: the first line of the asset
 * "robust.apkhash", written at build time. "" when there is none.
 */
public final class RobustApkHashUtils {
    public static final String APK_HASH_ASSET = "robust.apkhash";
    private static volatile String cached;

    private RobustApkHashUtils() {
    }

    public static String readRobustApkHash(Context context) {
        if (cached != null) {
            return cached;
        }
        if (context == null) {
            return "";
        }
        String hash = "";
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open(APK_HASH_ASSET), "UTF-8"))) {
            String line = reader.readLine();
            hash = line == null ? "" : line.trim();
        } catch (Exception ignored) {
            // no asset: no hash
        }
        cached = hash;
        return hash;
    }
}
