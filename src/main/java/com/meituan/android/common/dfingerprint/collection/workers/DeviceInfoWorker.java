package com.meituan.android.common.dfingerprint.collection.workers;

import android.content.Context;
import android.media.AudioManager;
import android.os.Environment;
import android.os.StatFs;
import android.provider.Settings;

import java.io.BufferedReader;
import java.io.FileReader;

/**
 * Device values of the fingerprint. Each returns "unknown" when the value cannot be read.
 */
public final class DeviceInfoWorker {

    private static final String UNKNOWN = "unknown";

    private DeviceInfoWorker() {
    }

    /**
     * Free bytes of the system (root) partition.
     */
    public static String availableSystem() {
        try {
            StatFs stat = new StatFs(Environment.getRootDirectory().getPath());
            return String.valueOf(stat.getAvailableBlocksLong() * stat.getBlockSizeLong());
        } catch (Throwable e) {
            return UNKNOWN;
        }
    }

    /**
     * Total memory as the first line of /proc/meminfo gives it, in kB (e.g. "3891212").
     */
    public static String totalMemory() {
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/meminfo"))) {
            String line = reader.readLine();
            if (line != null && line.startsWith("MemTotal:")) {
                return line.substring("MemTotal:".length()).replace("kB", "").trim();
            }
        } catch (Throwable e) {
            // unknown below
        }
        return UNKNOWN;
    }

    /**
     * Screen brightness setting (0..255).
     */
    public static String brightness(Context context) {
        try {
            return String.valueOf(Settings.System.getInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS));
        } catch (Throwable e) {
            return UNKNOWN;
        }
    }

    /**
     * Current volume of the system stream.
     */
    public static String systemVolume(Context context) {
        try {
            AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            return am == null ? UNKNOWN : String.valueOf(am.getStreamVolume(AudioManager.STREAM_SYSTEM));
        } catch (Throwable e) {
            return UNKNOWN;
        }
    }
}
