/*
 * Moves preference data into CipStorage and deletes old SharedPreferences files. copyPrefsToCips
 * takes a snapshot with getAll and passes it to copyMapToCips, which writes each entry with the
 * CipStorage setter that matches its runtime type. deleteSharedPrefs removes a preferences file by
 * name, using the platform call where it exists and direct file deletion otherwise. Copying never
 * removes the source data.
 */
package com.sankuai.xm.base.sp;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import com.meituan.android.cipstorage.CipStorage;
import com.sankuai.xm.base.util.CollectionUtils2;
import com.sankuai.xm.base.util.FileUtils;
import com.sankuai.xm.log.Logger2;

import java.io.File;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.Set;

public class SharedPrefsMigrator {
    public static void copyPrefsToCips(final SharedPreferences sharedPreferences, final CipStorage cipStorage) {
        // If either argument is null, the copy does nothing.
        if (cipStorage == null || sharedPreferences == null) {
            return;
        }
        final Map<String, ?> data = sharedPreferences.getAll();
        copyMapToCips(data, cipStorage);
    }

    public static void copyMapToCips(final Map<String, ?> data, final CipStorage cipStorage) {
        if (data == null || data.isEmpty()) {
            return;
        }

        if (cipStorage == null) {
            return;
        }

        for (Map.Entry<String, ?> entry : data.entrySet()) {
            String key = entry.getKey();
            Object value = entry.getValue();
            // Null values are skipped before the log call, so they leave no trace in storage or in
            // the log.
            if (value == null) {
                continue;
            }

            // Entries are dispatched by runtime type; for example, an entry "count" mapped to
            // Integer 3 goes to setInteger("count", 3). Double has its own branch even though
            // getAll yields no doubles, which matters for maps passed in directly. Any type not
            // listed writes nothing.
            if (value instanceof String) {
                cipStorage.setString(key, (String) value);
            } else if (value instanceof Integer) {
                cipStorage.setInteger(key, (int) value);
            } else if (value instanceof Long) {
                cipStorage.setLong(key, (long) value);
            } else if (value instanceof Float) {
                cipStorage.setFloat(key, (float) value);
            } else if (value instanceof Double) {
                cipStorage.setDouble(key, (double) value);
            } else if (value instanceof Boolean) {
                cipStorage.setBoolean(key, (boolean) value);
            } else if (value instanceof Set) {
                final Set<?> set = (Set<?>) value;
                // Only string sets can be stored
                if (CollectionUtils2.first(set) instanceof String) {
                    cipStorage.setStringSet(key, (Set<String>) set);
                }
            }
            // Every non-null entry is logged, including ones whose type matched no branch and were
            // not stored.
            Logger2.info("SPUtils", "copyToCIPS::XMCIPS:: key = %s, value = %s", key, String.valueOf(value));
        }
    }

    /**
     * 直接删除 SharedPreferences 文件，不做任何校验
     */
    public static void deleteSharedPrefs(final Context context, final String prefsName) {
        // Context.deleteSharedPreferences exists from API 24 (N). Older versions need the file
        // path found another way.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            context.deleteSharedPreferences(prefsName);
        } else {
            try {
                // getMethod sees only public methods, inherited ones included. Any failure here,
                // such as a missing method or a null file, drops to the catch below.
                Method getSharedPreferencesPath = context.getClass().getMethod("getSharedPreferencesPath", String.class);
                File prefFile = (File) getSharedPreferencesPath.invoke(context, prefsName);
                // The boolean from delete is ignored, so a file that could not be deleted does not
                // trigger the fallback.
                prefFile.delete();
            } catch (Throwable e) {
                // Fall back to the usual location next to the cache directory
                final String pathString = context.getCacheDir() + "/../shared_prefs/" + prefsName + ".xml";
                FileUtils.deleteFile(pathString);
            }
        }
    }
}
